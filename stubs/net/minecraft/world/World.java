package net.minecraft.world;

// Stand-in for the game's world.
public class World {
  public boolean field_72995_K;
  protected long time;

  public long func_72820_D() {
    return time;
  }
}
