package net.minecraft.client.renderer.vertex;

// Stand-in for the game's vertex format.
public class VertexFormat {
}
