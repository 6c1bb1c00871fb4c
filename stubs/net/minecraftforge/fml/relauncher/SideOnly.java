package net.minecraftforge.fml.relauncher;

// Stand-in for Forge's side mark.
public @interface SideOnly {
  Side value();
}
