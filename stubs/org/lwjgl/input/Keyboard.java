package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

// Stand-in for LWJGL 2's keyboard: the key codes the mod uses and the keys held down.
public class Keyboard {
  public static final int KEY_H = 35;
  public static final int KEY_J = 36;
  public static final int KEY_UP = 200;
  public static final int KEY_DOWN = 208;
  public static final int KEY_LEFT = 203;
  public static final int KEY_RIGHT = 205;
  public static final Set<Integer> DOWN = new HashSet<>();

  public static boolean isKeyDown(int key) {
    return DOWN.contains(key);
  }
}
