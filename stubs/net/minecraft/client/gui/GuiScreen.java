package net.minecraft.client.gui;

// Stand-in for the game's screen type.
public class GuiScreen {
}
