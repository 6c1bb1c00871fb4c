/*
 * Starts the mod from a settings file written beforehand and checks what becomes of out-of-range
 * numbers and a changed key code.
 */
package com.example.DaysCounterMod;

import static com.example.DaysCounterMod.Player.load;
import static com.example.DaysCounterMod.Player.play;
import static com.example.DaysCounterMod.Player.settings;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The mod loaded, in a JVM of its own, with a settings file written before.
 */
class SettingsFileTest {
  @Test
  void outOfRangeValuesAreClampedAndKeyCodesReplaceTheDefaults() throws Exception {
    // After the press, -5 is saved as 0, 5000 as 1000, 16777216 as 16777215 and -1 as 0. Key 208
    // is DOWN, so DOWN toggles the HUD and H does nothing.
    load("General.defaultHudX=-5\nGeneral.defaultHudY=5000\nGeneral.defaultFontColor=16777216\n"
        + "General.transparentFontColor=-1\nKeybindings.toggleHUDKey=208\n");
    // Joins in a call of its own, so nothing printed on joining gets into the asserted output.
    play("join 0");
    assertEquals("[chat] HUD off\n", play("press H", "press DOWN"));
    String saved = settings();
    for (String entry : new String[] {"defaultHudX=0", "defaultHudY=1000", "defaultFontColor=16777215", "transparentFontColor=0"}) {
      assertTrue(saved.contains("General." + entry + "\n"), saved);
    }
  }
}
