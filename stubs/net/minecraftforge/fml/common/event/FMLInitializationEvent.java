package net.minecraftforge.fml.common.event;

// Stand-in for Forge's init lifecycle event.
public class FMLInitializationEvent {
}
