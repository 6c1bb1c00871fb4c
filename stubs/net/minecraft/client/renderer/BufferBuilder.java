package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

// Stand-in for the game's vertex buffer: keeps the corners and colour of the quad being built.
public class BufferBuilder {
  double left, top, right, bottom;
  int argb;

  public void func_181668_a(int mode, VertexFormat format) {
    left = top = Double.MAX_VALUE;
    right = bottom = -Double.MAX_VALUE;
  }

  public BufferBuilder func_181662_b(double x, double y, double z) {
    left = Math.min(left, x);
    top = Math.min(top, y);
    right = Math.max(right, x);
    bottom = Math.max(bottom, y);
    return this;
  }

  public BufferBuilder func_181666_a(float r, float g, float b, float a) {
    argb = Math.round(a * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
    return this;
  }

  public void func_181675_d() {
  }
}
