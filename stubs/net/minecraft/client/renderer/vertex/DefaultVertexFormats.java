package net.minecraft.client.renderer.vertex;

// Stand-in for the game's vertex formats.
public class DefaultVertexFormats {
  public static final VertexFormat field_181706_f = new VertexFormat();
}
