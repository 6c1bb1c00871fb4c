package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.minecraftforge.fml.relauncher.Side;

// Stand-in for Forge's mod marks.
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
  String modid();

  String name();

  String version();

  @Retention(RetentionPolicy.RUNTIME)
  @interface EventHandler {
  }

  /**
   * Kept only at compile time and never scanned, so it registers nothing, unlike Forge, which
   * registers the static handlers of a class that carries it.
   */
  @interface EventBusSubscriber {
    String modid();

    Side[] value();
  }
}
