package net.minecraft.client.gui;

// Stand-in for the game's chat screen.
public class GuiChat extends GuiScreen {
}
