/*
 * Drives the mod by typing lines into the text client through Player, then checks the chat lines,
 * the drawing and the settings file. The mod is loaded once for the whole class and all tests
 * share its state. So each test joins a world, sets any position or colour it reads, and presses H
 * or J a second time to put the toggle back. Only the welcome test has an order; the rest run
 * after it, and none may rely on their order.
 */
package com.example.DaysCounterMod;

import static com.example.DaysCounterMod.Player.load;
import static com.example.DaysCounterMod.Player.play;
import static com.example.DaysCounterMod.Player.settings;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The mod's jobs, loaded once with no settings file. Each test sets the state it reads.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DaysCounterModTest {
  /**
   * Holds the settings file as loading first wrote it, because other tests rewrite the file before
   * this one may run.
   */
  private static String loaded;

  @BeforeAll
  static void start() throws Exception {
    // With null, any old settings file is deleted first, so every entry the mod reads takes its
    // default.
    load(null);
    loaded = settings();
  }

  @Test
  void loadingWritesTheSettingsAndRegistersTheCommands() throws Exception {
    for (String entry : new String[] {"hudEnabled=true", "defaultHudX=50", "defaultHudY=50", "transparentHudX=50",
        "transparentHudY=50", "transparentStyle=false", "transparentFontColor=16711680", "defaultFontColor=16777215"}) {
      assertTrue(loaded.contains("General." + entry + "\n"), loaded);
    }
    // Getting the usage lines shows that both commands are registered and run at permission level
    // 0, since ClientCommandHandler answers an unknown command, or a higher level, with its own
    // error.
    assertEquals("[chat] §cИспользование: /sethud <x> <y>\n[chat] Usage: /dayscolor <hex_color> (e.g., FF0000 for red)\n",
        play("join 0", "/sethud", "/dayscolor"));
  }

  // First to join, so the welcome has not been shown yet.
  @Test
  @Order(1)
  void joiningWelcomesOnce() throws Exception {
    assertEquals("[chat] Welcome! The HUD counts the days of this world.\n", play("join 0", "leave", "join 0"));
  }

  @Test
  void hTogglesTheHud() throws Exception {
    // With the HUD off, a render draws nothing, and each toggle is written to the file at once.
    assertEquals("[chat] HUD off\n", play("join 0", "press H", "render"));
    assertTrue(settings().contains("General.hudEnabled=false\n"));
    assertEquals("[chat] HUD on\n", play("press H"));
    assertTrue(settings().contains("General.hudEnabled=true\n"));
  }

  @Test
  void jTogglesTheStyle() throws Exception {
    assertEquals("[chat] HUD style: transparent\n", play("join 0", "press J"));
    assertTrue(settings().contains("General.transparentStyle=true\n"));
    assertEquals("[chat] HUD style: default\n", play("press J"));
    assertTrue(settings().contains("General.transparentStyle=false\n"));
  }

  @Test
  void heldArrowsMoveTheActiveStyleFiveATick() throws Exception {
    // Two ticks with RIGHT and DOWN held move the box from 100,100 to 110,110, so its border is
    // drawn at 109,109. The tick with the chat screen open and the tick with the HUD off move
    // nothing. In the transparent style, one tick of LEFT and UP moves the text to 95,95.
    String frames = play("join 0", "/sethud 100 100", "hold RIGHT", "hold DOWN", "tick 2", "chat", "tick", "close",
        "press H", "tick", "press H", "release RIGHT", "release DOWN", "render",
        "press J", "/sethud 100 100", "hold LEFT", "hold UP", "tick", "release LEFT", "release UP", "render", "press J");
    assertTrue(frames.contains("rect 109,109 211,121 #FF000000\n"), frames);
    assertTrue(frames.contains("text \"Day 0\" 95,95 "), frames);
  }

  @Test
  void leavingSavesKeyMoves() throws Exception {
    // One tick with LEFT held moves X from 100 to 95, and leaving the world writes that value.
    play("join 0", "/sethud 100 100", "hold LEFT", "tick", "release LEFT", "leave");
    assertTrue(settings().contains("General.defaultHudX=95\n"));
  }

  @Test
  void aFrameDrawsTheDayInTheActiveStyle() throws Exception {
    // Time 50000 is two whole 24000-tick days. "Day 2" is 5 characters of 6 pixels, so 30 wide,
    // centred in the 100-wide box at 50: 50 + (100 - 30) / 2 = 85.
    play("join 50000", "/sethud 50 50", "/dayscolor FFFFFF");
    assertEquals("rect 49,49 151,61 #FF000000\nrect 50,50 150,60 #80000000\nrect 50,50 52,60 #FF00FF00\n"
        + "text \"Day 2\" 85,50 #FFFFFF\n", play("render"));
    // Position 1000,1000 is held inside the 427x240 screen: 427 - 100 = 327 and 240 - 10 = 230.
    // Also 3600000 / 24000 = 150.
    play("join 3600000", "/sethud 1000 1000");
    assertEquals("rect 326,229 428,241 #FF000000\nrect 327,230 427,240 #80000000\nrect 327,230 427,240 #FF00FF00\n"
        + "text \"Day 150\" 356,230 #FFFFFF\n", play("render"));
    // The transparent text is held in by its own size: 427 - 42 = 385 for seven characters, and
    // 240 - 9 = 231 for the font height.
    play("press J", "/sethud 1000 1000", "/dayscolor 0000FF");
    assertEquals("text \"Day 150\" 385,231 #0000FF\n", play("render"));
    play("press J");
  }

  @Test
  void sethudSetsTheActiveStylesPosition() throws Exception {
    assertEquals("[chat] §aПозиция обычного HUD установлена: X=10 Y=20\n", play("join 0", "/sethud 10 20"));
    assertTrue(settings().contains("General.defaultHudX=10\nGeneral.defaultHudY=20\n"));
    // Neither a missing Y nor a word in place of a number moves the box, which is still drawn
    // around 10,20.
    String refused = play("/sethud 30", "/sethud 30 a", "render");
    assertTrue(refused.startsWith("[chat] §cИспользование: /sethud <x> <y>\n[chat] §cОшибка: X и Y должны быть числами!\n"
        + "rect 9,19 "), refused);
    assertTrue(settings().contains("General.defaultHudX=10\nGeneral.defaultHudY=20\n"));
    assertTrue(play("press J", "/sethud 30 40", "press J").contains("прозрачного HUD установлена: X=30 Y=40"));
    assertTrue(settings().contains("General.transparentHudX=30\nGeneral.transparentHudY=40\n"));
  }

  @Test
  void dayscolorSetsTheActiveStylesColour() throws Exception {
    assertEquals("[chat] Default style font color set to 00ff00\n", play("join 0", "/dayscolor 00ff00"));
    assertTrue(settings().contains("General.defaultFontColor=65280\n"));
    // Two arguments give the usage line, -1 fails the range check, and a leading # is not read as
    // hex; none of them changes the stored colour.
    assertEquals("[chat] Usage: /dayscolor <hex_color> (e.g., FF0000 for red)\n"
        + "[chat] Color must be between 000000 and FFFFFF.\n[chat] Invalid hex color. Use format like FF0000.\n",
        play("/dayscolor 1 2", "/dayscolor -1", "/dayscolor #FF0000"));
    assertTrue(settings().contains("General.defaultFontColor=65280\n"));
    assertTrue(play("press J", "/dayscolor 0000FF", "press J").contains("Transparent style font color set to 0000FF"));
    assertTrue(settings().contains("General.transparentFontColor=255\n"));
  }
}
