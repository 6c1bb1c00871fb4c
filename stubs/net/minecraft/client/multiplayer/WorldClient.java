package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

// Stand-in for the game's client world at a given time.
public class WorldClient extends World {
  public WorldClient(long time) {
    field_72995_K = true;
    this.time = time;
  }
}
