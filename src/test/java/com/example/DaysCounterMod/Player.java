package com.example.DaysCounterMod;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.main.Main;

/**
 * Plays the mod in the stand-in client: loads it once, types input lines, reads what is printed.
 */
final class Player {
  static final Path SETTINGS = Paths.get("config", DaysCounterMod.MODID + ".cfg");

  /**
   * Loads the mod with the given settings file, or with none when settings is null.
   */
  static void load(String settings) throws Exception {
    Files.deleteIfExists(SETTINGS);
    if (settings != null) {
      Files.createDirectories(SETTINGS.getParent());
      Files.write(SETTINGS, settings.getBytes(StandardCharsets.UTF_8));
    }
    Main.load(DaysCounterMod.class.getName());
  }

  static String play(String... lines) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      Main.play(new BufferedReader(new StringReader(String.join("\n", lines))));
    } finally {
      System.setOut(console);
    }
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }

  static String settings() throws Exception {
    return new String(Files.readAllBytes(SETTINGS), StandardCharsets.UTF_8);
  }
}
