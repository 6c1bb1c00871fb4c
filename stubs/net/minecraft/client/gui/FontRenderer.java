package net.minecraft.client.gui;

// Stand-in for the game's font: 6 pixels a character, drawn strings printed.
public class FontRenderer {
  public final int field_78288_b = 9;

  public int func_78256_a(String text) {
    return 6 * text.length();
  }

  public void func_175063_a(String text, float x, float y, int color) {
    System.out.printf("text \"%s\" %d,%d #%06X%n", text, (int) x, (int) y, color);
  }
}
