package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Stand-in for Forge's settings file: one "category.name=value" line an entry.
public class Configuration {
  private final File file;
  private final Map<String, Property> entries = new LinkedHashMap<>();

  /**
   * Does not read the file, unlike Forge's constructor, which loads it; here stored values are
   * seen only after load.
   */
  public Configuration(File file) {
    this.file = file;
  }

  public void load() {
    entries.clear();
    try {
      for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
        int eq = line.indexOf('=');
        if (eq > 0) {
          entries.put(line.substring(0, eq), new Property(line.substring(eq + 1), false));
        }
      }
    } catch (IOException e) {
      // No file yet: every entry gets its default.
    }
  }

  public void save() {
    List<String> lines = new ArrayList<>();
    for (Map.Entry<String, Property> entry : entries.entrySet()) {
      lines.add(entry.getKey() + "=" + entry.getValue().value);
      entry.getValue().changed = false;
    }
    try {
      file.getAbsoluteFile().getParentFile().mkdirs();
      Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public boolean hasChanged() {
    for (Property property : entries.values()) {
      if (property.changed) {
        return true;
      }
    }
    return false;
  }

  public Property get(String category, String key, Object defaultValue) {
    return entries.computeIfAbsent(category + "." + key, k -> new Property(defaultValue, true));
  }

  /**
   * Here a stored value other than true reads as false, whereas Forge returns the default for a
   * value that is not a boolean.
   */
  public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
    return Boolean.parseBoolean(get(category, name, defaultValue).value);
  }

  public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
    int value;
    try {
      value = Integer.parseInt(get(category, name, defaultValue).value);
    } catch (NumberFormatException e) {
      value = defaultValue;
    }
    return Math.max(minValue, Math.min(maxValue, value));
  }
}
