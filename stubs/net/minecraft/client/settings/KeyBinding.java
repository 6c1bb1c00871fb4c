package net.minecraft.client.settings;

// Stand-in for the game's key binding: counts the presses of its key.
public class KeyBinding {
  private final int keyCode;
  public int presses;

  public KeyBinding(String description, int keyCode, String category) {
    this.keyCode = keyCode;
  }

  public boolean func_151468_f() {
    if (presses == 0) {
      return false;
    }
    presses--;
    return true;
  }

  public int func_151463_i() {
    return keyCode;
  }
}
