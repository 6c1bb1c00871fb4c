package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

// Stand-in for Forge's client registry: the key bindings in the game's controls.
public class ClientRegistry {
  public static final List<KeyBinding> BINDINGS = new ArrayList<>();

  public static void registerKeyBinding(KeyBinding binding) {
    BINDINGS.add(binding);
  }
}
