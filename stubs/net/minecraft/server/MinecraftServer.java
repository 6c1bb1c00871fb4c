package net.minecraft.server;

// Stand-in for the game's server, only a parameter type here.
public class MinecraftServer {
}
