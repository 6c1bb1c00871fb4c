package net.minecraft.client.resources;

import java.util.Properties;

// Stand-in for the game's translations: the lines of the loaded language file.
public class I18n {
  public static final Properties LANG = new Properties();

  public static String func_135052_a(String key, Object... args) {
    return String.format(LANG.getProperty(key, key), args);
  }
}
