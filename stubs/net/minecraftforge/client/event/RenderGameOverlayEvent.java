package net.minecraftforge.client.event;

// Stand-in for Forge's HUD drawing events.
public class RenderGameOverlayEvent {
  public static class Text extends RenderGameOverlayEvent {
  }
}
