package net.minecraft.client.renderer;

// Stand-in for the game's tessellator: draw prints the quad built in its buffer.
public class Tessellator {
  private static final Tessellator INSTANCE = new Tessellator();
  private final BufferBuilder buffer = new BufferBuilder();

  public static Tessellator func_178181_a() {
    return INSTANCE;
  }

  public BufferBuilder func_178180_c() {
    return buffer;
  }

  public void func_78381_a() {
    System.out.printf("rect %d,%d %d,%d #%08X%n", (int) buffer.left, (int) buffer.top, (int) buffer.right,
        (int) buffer.bottom, buffer.argb);
  }
}
