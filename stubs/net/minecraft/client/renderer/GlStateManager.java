package net.minecraft.client.renderer;

// Stand-in for the game's GL state: there is no renderer here.
public class GlStateManager {
  public static void func_179147_l() {
  }

  public static void func_179084_k() {
  }

  public static void func_179090_x() {
  }

  public static void func_179098_w() {
  }

  public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
  }
}
