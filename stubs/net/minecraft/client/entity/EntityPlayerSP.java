package net.minecraft.client.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

// Stand-in for the game's client player: its chat messages are printed.
public class EntityPlayerSP implements ICommandSender {
  public void func_145747_a(TextComponentString message) {
    System.out.println("[chat] " + message);
  }
}
