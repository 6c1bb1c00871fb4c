package net.minecraftforge.common.config;

// Stand-in for Forge's settings entry.
public class Property {
  String value;
  boolean changed;

  Property(Object value, boolean changed) {
    this.value = String.valueOf(value);
    this.changed = changed;
  }

  public void set(Object value) {
    // Flags a change only when the text differs, while Forge's set always flags one.
    changed |= !this.value.equals(String.valueOf(value));
    this.value = String.valueOf(value);
  }
}
