package com.example.DaysCounterMod;

import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Main mod class for Days Counter Mod.
 * Initializes the mod and registers event handlers.
 */
@Mod(modid = DaysCounterMod.MODID, name = DaysCounterMod.NAME, version = DaysCounterMod.VERSION)
public class DaysCounterMod {
  /**
   * MODID also names the config file in HUDRenderer, giving config/dayscountermod.cfg.
   */
  public static final String MODID = "dayscountermod";
  public static final String NAME = "Days Counter Mod";
  public static final String VERSION = "1.8";
  public static final Logger logger = LogManager.getLogger(NAME);

  /**
   * Mod initialization event.
   * Registers the HUD rendering event handler.
   *
   * @param event Initialization event
   */
  @Mod.EventHandler
  public void init(FMLInitializationEvent event) {
    logger.info("Days Counter Mod is initializing.");
    // Constructing HUDRenderer loads the config, registers the key bindings and client commands,
    // and subscribes that instance to the event bus.
    MinecraftForge.EVENT_BUS.register(new HUDRenderer());
    ClientCommandHandler.instance.func_71560_a(new CommandSetHUD());
  }
}
