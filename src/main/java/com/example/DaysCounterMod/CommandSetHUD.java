/*
 * Client chat command that parses two integers and stores them as the HUD position of whichever
 * style HUDRenderer has active, then saves the config so the position persists.
 */
package com.example.DaysCounterMod;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * Command to set custom HUD position
 */
public class CommandSetHUD extends CommandBase {
  @Override
  public String func_71517_b() {
    return "sethud";
  }

  @Override
  public String func_71518_a(ICommandSender sender) {
    return "/sethud <x> <y> — Устанавливает позицию HUD";
  }

  @Override
  public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
    // Fewer than two arguments only prints usage; arguments after the second are ignored.
    if (args.length < 2) {
      sender.func_145747_a(new TextComponentString("§cИспользование: /sethud <x> <y>"));
      return;
    }

    try {
      int x = Integer.parseInt(args[0]);
      int y = Integer.parseInt(args[1]);


      if (HUDRenderer.transparentStyle) {
        HUDRenderer.transparentHudX = x;
        HUDRenderer.transparentHudY = y;
        sender.func_145747_a(new TextComponentString("§aПозиция прозрачного HUD установлена: X=" + x + " Y=" + y));
      } else {
        HUDRenderer.defaultHudX = x;
        HUDRenderer.defaultHudY = y;
        sender.func_145747_a(new TextComponentString("§aПозиция обычного HUD установлена: X=" + x + " Y=" + y));
      }

      // Both numbers are parsed before anything is stored, so a bad value stores and saves
      // nothing. Values are kept as typed, with no 0 to 1000 limit; rendering clamps them to the
      // screen.
      HUDRenderer.saveConfig();
    } catch (NumberFormatException e) {
      sender.func_145747_a(new TextComponentString("§cОшибка: X и Y должны быть числами!"));
    }
  }

  @Override
  public int func_82362_a() {
    return 0;
  }
}
