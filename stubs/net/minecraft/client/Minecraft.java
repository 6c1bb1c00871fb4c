package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;

// Stand-in for the game instance: the player, world, open screen and font that the client sets.
public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public EntityPlayerSP field_71439_g;
  public WorldClient field_71441_e;
  public GuiScreen field_71462_r;
  public final FontRenderer field_71466_p = new FontRenderer();

  public static Minecraft func_71410_x() {
    return INSTANCE;
  }
}
