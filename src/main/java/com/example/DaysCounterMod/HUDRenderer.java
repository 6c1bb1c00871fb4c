/*
 * Draws an in-game day counter as a client overlay and keeps its settings in a Forge Configuration
 * file. The constructor loads the settings into static fields, builds and registers six key
 * bindings and two client commands, and subscribes the instance to the event bus. saveConfig
 * writes those fields back and is shared with the commands. Toggle keys and commands save at once,
 * while positions moved by held keys in the client tick are saved on world unload. Each
 * text-overlay event turns world time into days and draws either a bar with centered text or the
 * text alone, at the active style's position.
 */
package com.example.DaysCounterMod;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@Mod.EventBusSubscriber(modid = DaysCounterMod.MODID, value = Side.CLIENT)
public class HUDRenderer {
  /**
   * Shared by the renderer, the tick handler and the toggle key; false stops both drawing and
   * keyboard moves.
   */
  public static boolean hudEnabled;
  private static KeyBinding toggleHUDKey;
  private static KeyBinding moveHUDUpKey;
  private static KeyBinding moveHUDDownKey;
  private static KeyBinding moveHUDLeftKey;
  private static KeyBinding moveHUDRightKey;
  private static KeyBinding toggleStyleKey;
  /**
   * Each style keeps its own position pair, so switching style restores where that style was last
   * placed.
   */
  public static int defaultHudX;
  public static int defaultHudY;
  public static int transparentHudX;
  public static int transparentHudY;
  public static boolean transparentStyle;
  /**
   * Colors are 0xRRGGBB with no alpha byte; these initializers match the config defaults and are
   * overwritten by loadConfig.
   */
  public static int transparentFontColor = 0xFF0000;
  public static int defaultFontColor = 0xFFFFFF;
  /**
   * Per instance and never reset, so the welcome message appears only on the first qualifying
   * world load after this object is created.
   */
  private boolean messageSent = false;
  private static Configuration config;

  /**
   * Order matters: config must be created and loaded before key codes are read from it, and
   * bindings must exist before registration. Key codes are limited to 0 to 255 and read only here;
   * saveConfig does not rewrite them.
   */
  public HUDRenderer() {
    File configFile = new File("config/" + DaysCounterMod.MODID + ".cfg");
    config = new Configuration(configFile);
    loadConfig();
    toggleHUDKey = new KeyBinding("key.toggleHUD",
        config.getInt("toggleHUDKey", "Keybindings", Keyboard.KEY_H, 0, 255, "Key to toggle HUD"), "key.categories.misc");
    moveHUDUpKey = new KeyBinding("key.moveHUDUp",
        config.getInt("moveHUDUpKey", "Keybindings", Keyboard.KEY_UP, 0, 255, "Key to move HUD up"), "key.categories.misc");
    moveHUDDownKey = new KeyBinding("key.moveHUDDown",
        config.getInt("moveHUDDownKey", "Keybindings", Keyboard.KEY_DOWN, 0, 255, "Key to move HUD down"), "key.categories.misc");
    moveHUDLeftKey = new KeyBinding("key.moveHUDLeft",
        config.getInt("moveHUDLeftKey", "Keybindings", Keyboard.KEY_LEFT, 0, 255, "Key to move HUD left"), "key.categories.misc");
    moveHUDRightKey = new KeyBinding("key.moveHUDRight",
        config.getInt("moveHUDRightKey", "Keybindings", Keyboard.KEY_RIGHT, 0, 255, "Key to move HUD right"), "key.categories.misc");
    toggleStyleKey = new KeyBinding("key.toggleStyle",
        config.getInt("toggleStyleKey", "Keybindings", Keyboard.KEY_J, 0, 255, "Key to toggle HUD style"), "key.categories.misc");
    ClientRegistry.registerKeyBinding(toggleHUDKey);
    ClientRegistry.registerKeyBinding(moveHUDUpKey);
    ClientRegistry.registerKeyBinding(moveHUDDownKey);
    ClientRegistry.registerKeyBinding(moveHUDLeftKey);
    ClientRegistry.registerKeyBinding(moveHUDRightKey);
    ClientRegistry.registerKeyBinding(toggleStyleKey);
    ClientCommandHandler.instance.func_71560_a(new DaysColorCommand());
    ClientCommandHandler.instance.func_71560_a(new CommandSetHUD());
    MinecraftForge.EVENT_BUS.register(this);
  }

  /**
   * Reading an entry with a default also adds it when missing, so the first run writes a file of
   * defaults; saving happens only when something changed. Positions are limited to 0 to 1000 and
   * colors to 0 to 0xFFFFFF.
   */
  private void loadConfig() {
    config.load();
    hudEnabled = config.getBoolean("hudEnabled", "General", true, "Enable HUD by default");
    defaultHudX = config.getInt("defaultHudX", "General", 50, 0, 1000, "Default style X position");
    defaultHudY = config.getInt("defaultHudY", "General", 50, 0, 1000, "Default style Y position");
    transparentHudX = config.getInt("transparentHudX", "General", 50, 0, 1000, "Transparent style X position");
    transparentHudY = config.getInt("transparentHudY", "General", 50, 0, 1000, "Transparent style Y position");
    transparentStyle = config.getBoolean("transparentStyle", "General", false, "Use transparent HUD style by default");
    transparentFontColor = config.getInt("transparentFontColor", "General", 0xFF0000, 0, 0xFFFFFF, "Font color for transparent HUD style (hex)");
    defaultFontColor = config.getInt("defaultFontColor", "General", 0xFFFFFF, 0, 0xFFFFFF, "Font color for default HUD style (hex)");
    if (config.hasChanged()) {
      config.save();
    }
  }

  @SubscribeEvent
  public void onKeyInput(InputEvent.KeyInputEvent event) {
    Minecraft mc = Minecraft.func_71410_x();
    // With no player there is nobody to message, so presses are dropped.
    if (mc.field_71439_g == null) {
      return;
    }
    if (toggleHUDKey.func_151468_f()) {
      hudEnabled = !hudEnabled;
      mc.field_71439_g.func_145747_a(new TextComponentString(
          I18n.func_135052_a("message.hud_toggle", hudEnabled ? I18n.func_135052_a("message.enabled") : I18n.func_135052_a("message.disabled"))
      ));
      // Toggles save at once, unlike moves made in onClientTick.
      saveConfig();
    }
    if (toggleStyleKey.func_151468_f()) {
      transparentStyle = !transparentStyle;
      mc.field_71439_g.func_145747_a(new TextComponentString(
          I18n.func_135052_a("message.style_toggle", transparentStyle ? I18n.func_135052_a("message.transparent") : I18n.func_135052_a("message.default"))
      ));
      saveConfig();
    }
  }

  @SubscribeEvent
  public void onClientTick(TickEvent.ClientTickEvent event) {
    // The tick event fires for both phases; acting only on END moves the HUD once per tick rather
    // than twice.
    if (event.phase != TickEvent.Phase.END) {
      return;
    }
    Minecraft mc = Minecraft.func_71410_x();

    if (mc.field_71439_g == null || !hudEnabled) {
      return;
    }
    // While chat is open, held move keys are ignored so typing does not shift the HUD.
    if (mc.field_71462_r instanceof GuiChat) {
      return;
    }
    // Move HUD based on key presses
    if (Keyboard.isKeyDown(moveHUDUpKey.func_151463_i())) {
      // Reads the held key state rather than presses, so holding a key keeps moving. Opposite keys
      // held together cancel out. Moves stop at 0 and 1000, the range the config reads, and are
      // saved later, on world unload or another save.
      if (transparentStyle) {
        transparentHudY = Math.max(0, transparentHudY - 5);
      } else {
        defaultHudY = Math.max(0, defaultHudY - 5);
      }
    }
    if (Keyboard.isKeyDown(moveHUDDownKey.func_151463_i())) {
      if (transparentStyle) {
        // Example: at 998, one tick of holding down gives min(1000, 1003) = 1000.
        transparentHudY = Math.min(1000, transparentHudY + 5);
      } else {
        defaultHudY = Math.min(1000, defaultHudY + 5);
      }
    }
    if (Keyboard.isKeyDown(moveHUDLeftKey.func_151463_i())) {
      if (transparentStyle) {
        transparentHudX = Math.max(0, transparentHudX - 5);
      } else {
        defaultHudX = Math.max(0, defaultHudX - 5);
      }
    }
    if (Keyboard.isKeyDown(moveHUDRightKey.func_151463_i())) {
      if (transparentStyle) {
        transparentHudX = Math.min(1000, transparentHudX + 5);
      } else {
        defaultHudX = Math.min(1000, defaultHudX + 5);
      }
    }
  }

  @SubscribeEvent
  @SideOnly(Side.CLIENT)
  public void onWorldLoad(WorldEvent.Load event) {
    Minecraft mc = Minecraft.func_71410_x();
    if (event.getWorld().field_72995_K && mc.field_71439_g != null && !messageSent) {
      mc.field_71439_g.func_145747_a(new TextComponentString(I18n.func_135052_a("message.welcome")));
      messageSent = true;
    }
  }

  @SubscribeEvent
  @SideOnly(Side.CLIENT)
  public void onWorldUnload(WorldEvent.Unload event) {
    // Saves only when the unloaded world has field_72995_K set; this is where moves from held keys
    // reach the file.
    if (event.getWorld().field_72995_K) {
      saveConfig();
    }
  }

  @SubscribeEvent
  @SideOnly(Side.CLIENT)
  public void onRenderGameOverlay(RenderGameOverlayEvent.Text event) {
    if (!hudEnabled) {
      return;
    }

    Minecraft mc = Minecraft.func_71410_x();
    if (mc.field_71441_e == null || mc.field_71439_g == null) {
      return;
    }

    long worldTime = mc.field_71441_e.func_72820_D();
    // A day is 24000 time units, so time 50000 gives day 2 and the count starts at 0.
    long days = worldTime / 24000L;

    ScaledResolution res = new ScaledResolution(mc);
    int screenWidth = res.func_78326_a();
    int screenHeight = res.func_78328_b();

    int progressBarWidth = 100;
    int progressBarHeight = 10;
    // Measures the same translated string renderText draws, so the transparent-style clamp keeps
    // the whole text on screen.
    int textWidth = mc.field_71466_p.func_78256_a(I18n.func_135052_a("hud.day", days));
    // One pixel per day, full from day 100 on; day 37 gives (37 / 100.0f) * 100 = 37 pixels.
    int filledWidth = (int) ((Math.min(days, 100) / 100.0f) * progressBarWidth);

    if (transparentStyle) {
      // The stored position is clamped to the visible area only for drawing. Example: screen width
      // 427, text width 60 and x 400 give min(367, 400) = 367; if the text is wider than the
      // screen the outer max holds x at 0.
      int x = Math.max(0, Math.min(screenWidth - textWidth, transparentHudX));
      int y = Math.max(0, Math.min(screenHeight - mc.field_71466_p.field_78288_b, transparentHudY));
      renderText(mc, x, y, textWidth, mc.field_71466_p.field_78288_b, days, transparentFontColor);
    } else {
      // The default style clamps against the 100 by 10 bar rather than the text.
      int x = Math.max(0, Math.min(screenWidth - progressBarWidth, defaultHudX));
      int y = Math.max(0, Math.min(screenHeight - progressBarHeight, defaultHudY));
      // Drawn back to front: a one-pixel opaque black frame, a half-transparent dark background,
      // then the green fill; each later rectangle paints over the earlier, so reordering hides
      // parts.
      drawRect(x - 1, y - 1, x + progressBarWidth + 1, y + progressBarHeight + 1, 0xFF000000);
      drawRect(x, y, x + progressBarWidth, y + progressBarHeight, 0x80000000);
      drawRect(x, y, x + filledWidth, y + progressBarHeight, 0xFF00FF00);
      // Drawn after the rectangles so the text stays on top, centered inside the bar box.
      renderText(mc, x, y, progressBarWidth, progressBarHeight, days, defaultFontColor);
    }
  }

  /**
   * Centers the text in the given box with integer division, e.g. a 100-wide box and 41-wide text
   * give x + 29. In transparent style the box width equals the text width, so the horizontal
   * offset is 0.
   */
  private void renderText(Minecraft mc, int x, int y, int width, int height, long days, int textColor) {
    String dayText = I18n.func_135052_a("hud.day", days);
    int dayTextWidth = mc.field_71466_p.func_78256_a(dayText);
    int dayTextX = x + (width - dayTextWidth) / 2;
    int dayTextY = y + (height - mc.field_71466_p.field_78288_b) / 2;
    mc.field_71466_p.func_175063_a(dayText, dayTextX, dayTextY, textColor);
  }

  /**
   * Draws a flat colored quad with texturing off and blending on, then restores both states for
   * later rendering; vertices go left-bottom, right-bottom, right-top, left-top.
   */
  private void drawRect(int left, int top, int right, int bottom, int color) {
    Tessellator tessellator = Tessellator.func_178181_a();
    BufferBuilder bufferbuilder = tessellator.func_178180_c();
    GlStateManager.func_179147_l();
    GlStateManager.func_179090_x();
    GlStateManager.func_179120_a(770, 771, 1, 0);
    // Color is 0xAARRGGBB: each byte is shifted down, masked and scaled to 0 to 1, so 0x80000000
    // gives black with alpha 128/255, about 0.5.
    float a = ((color >> 24) & 0xFF) / 255.0f;
    float r = ((color >> 16) & 0xFF) / 255.0f;
    float g = ((color >> 8) & 0xFF) / 255.0f;
    float b = (color & 0xFF) / 255.0f;
    bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181706_f);
    bufferbuilder.func_181662_b(left, bottom, 0.0D).func_181666_a(r, g, b, a).func_181675_d();
    bufferbuilder.func_181662_b(right, bottom, 0.0D).func_181666_a(r, g, b, a).func_181675_d();
    bufferbuilder.func_181662_b(right, top, 0.0D).func_181666_a(r, g, b, a).func_181675_d();
    bufferbuilder.func_181662_b(left, top, 0.0D).func_181666_a(r, g, b, a).func_181675_d();
    tessellator.func_78381_a();
    GlStateManager.func_179098_w();
    GlStateManager.func_179084_k();
  }

  /**
   * Static so the commands can call it, but config is set only in the constructor, so calling it
   * before any HUDRenderer exists throws a NullPointerException. Each call overwrites every value
   * and writes the file.
   */
  public static void saveConfig() {
    config.get("General", "hudEnabled", true).set(hudEnabled);
    config.get("General", "defaultHudX", 50).set(defaultHudX);
    config.get("General", "defaultHudY", 50).set(defaultHudY);
    config.get("General", "transparentHudX", 50).set(transparentHudX);
    config.get("General", "transparentHudY", 50).set(transparentHudY);
    config.get("General", "transparentStyle", false).set(transparentStyle);
    config.get("General", "transparentFontColor", 0xFF0000).set(transparentFontColor);
    config.get("General", "defaultFontColor", 0xFFFFFF).set(defaultFontColor);
    config.save();
  }

  /**
   * Sets the font color of the active style from one hex argument and saves.
   */
  private static class DaysColorCommand extends CommandBase {
    @Override
    public String func_71517_b() {
      return "dayscolor";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
      return "/dayscolor <hex_color> (e.g., FF0000 for red)";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
      if (args.length != 1) {
        sender.func_145747_a(new TextComponentString("Usage: " + func_71518_a(sender)));
        return;
      }
      try {
        // Base 16 accepts forms like ff0000 or a leading minus; the range check refuses negatives
        // and values above FFFFFF, e.g. 1000000 parses to 16777216. The reply echoes the argument
        // as typed.
        int color = Integer.parseInt(args[0], 16);
        if (color < 0 || color > 0xFFFFFF) {
          sender.func_145747_a(new TextComponentString("Color must be between 000000 and FFFFFF."));
          return;
        }
        if (transparentStyle) {
          transparentFontColor = color;
          sender.func_145747_a(new TextComponentString("Transparent style font color set to " + args[0]));
        } else {
          defaultFontColor = color;
          sender.func_145747_a(new TextComponentString("Default style font color set to " + args[0]));
        }
        saveConfig();
      } catch (NumberFormatException e) {
        sender.func_145747_a(new TextComponentString("Invalid hex color. Use format like FF0000."));
      }
    }

    @Override
    public int func_82362_a() {
      return 0;
    }
  }
}
