package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

// Stand-in for Forge's client command handler: runs the player's chat commands by name.
public class ClientCommandHandler {
  public static final ClientCommandHandler instance = new ClientCommandHandler();
  private final Map<String, CommandBase> commands = new HashMap<>();

  public void func_71560_a(CommandBase command) {
    commands.put(command.func_71517_b(), command);
  }

  public void executeCommand(ICommandSender sender, String line) {
    String[] words = line.substring(1).split(" ");
    CommandBase command = commands.get(words[0]);
    if (command == null) {
      // Goes on to the server, which knows no such command.
      sender.func_145747_a(new TextComponentString("§cUnknown command."));
    } else if (command.func_82362_a() > 0) {
      // The client player has permission level 0.
      sender.func_145747_a(new TextComponentString("§cYou do not have permission to use this command."));
    } else {
      command.func_184881_a(null, sender, Arrays.copyOfRange(words, 1, words.length));
    }
  }
}
