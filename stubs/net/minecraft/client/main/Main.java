package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

// Stand-in for the game client: loads a mod as Forge does, then plays it from input lines.
public class Main {
  /**
   * Reads its input lines from standard input and opens no window, unlike the game's Main, which
   * parses launch options and starts the game.
   */
  public static void main(String[] args) throws Exception {
    System.setProperty("org.apache.logging.log4j.level", "INFO");
    System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
    load(args[0]);
    play(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
  }

  public static void load(String modClass) throws Exception {
    Class<?> type = Class.forName(modClass);
    String lang = "/assets/" + type.getAnnotation(Mod.class).modid() + "/lang/en_us.lang";
    try (InputStream in = type.getResourceAsStream(lang)) {
      if (in != null) {
        I18n.LANG.load(new InputStreamReader(in, StandardCharsets.UTF_8));
      }
    }
    Object mod = type.newInstance();
    for (Method method : type.getMethods()) {
      // Only init handlers run here; Forge also fires pre-init and post-init events, so a mod's
      // work in those never happens.
      if (method.isAnnotationPresent(Mod.EventHandler.class)
          && method.getParameterTypes()[0] == FMLInitializationEvent.class) {
        method.invoke(mod, new FMLInitializationEvent());
      }
    }
  }

  public static void play(BufferedReader in) throws Exception {
    Minecraft mc = Minecraft.func_71410_x();
    for (String line; (line = in.readLine()) != null; ) {
      String[] words = line.trim().split(" +");
      String arg = words.length > 1 ? words[1] : "";
      try {
        switch (words[0]) {
          case "join":
            mc.field_71439_g = new EntityPlayerSP();
            mc.field_71441_e = new WorldClient(Long.parseLong(arg));
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(mc.field_71441_e));
            break;
          case "leave":
            if (mc.field_71441_e != null) {
              MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(mc.field_71441_e));
            }
            mc.field_71441_e = null;
            mc.field_71439_g = null;
            break;
          case "press":
            int key = key(arg);
            for (KeyBinding binding : ClientRegistry.BINDINGS) {
              if (binding.func_151463_i() == key) {
                binding.presses++;
              }
            }
            boolean held = !Keyboard.DOWN.add(key);
            MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
            if (!held) {
              Keyboard.DOWN.remove(key);
            }
            break;
          case "hold":
            Keyboard.DOWN.add(key(arg));
            break;
          case "release":
            Keyboard.DOWN.remove(key(arg));
            break;
          case "tick":
            for (int n = arg.isEmpty() ? 1 : Integer.parseInt(arg); n > 0; n--) {
              MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
              MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            }
            break;
          case "chat":
            mc.field_71462_r = new GuiChat();
            break;
          case "close":
            mc.field_71462_r = null;
            break;
          case "render":
            // Only the Text overlay event is posted here, whereas Forge's in-game GUI also posts
            // Pre and Post events for each HUD element.
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
            break;
          default:
            if (!line.startsWith("/") || mc.field_71439_g == null) {
              throw new IllegalArgumentException();
            }
            ClientCommandHandler.instance.executeCommand(mc.field_71439_g, line);
        }
      } catch (IllegalArgumentException | ReflectiveOperationException e) {
        System.out.println("not known: " + line);
      }
    }
  }

  private static int key(String name) throws ReflectiveOperationException {
    return Keyboard.class.getField("KEY_" + name).getInt(null);
  }
}
