/*
 * Mod entry point: it registers itself on the Forge event bus, drives the element container
 * through preInit and init, and answers the item, entity, sound and model registry events by
 * turning the container's suppliers and elements into registrations.
 */
package net.mcreator.tsksgunmod;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = TSKsGunMod.MODID, version = TSKsGunMod.VERSION)
public class TSKsGunMod {
	public static final String MODID = "tskgm";
	public static final String VERSION = "1.0.0";
	public ElementsTSKsGunMod elements = new ElementsTSKsGunMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Registering this instance is what delivers the @SubscribeEvent methods below.
		MinecraftForge.EVENT_BUS.register(this);
		elements.preInit(event);
		// Must follow elements.preInit, which fills the list this loop walks; before that call the
		// list is empty.
		elements.getElements().forEach(element -> element.preInit(event));
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Calls each supplier here, so every item is built at this point and registered in the
		// list's order.
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		// Entity entries are built the same way, inside this event.
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityEntry[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; each element binds its own models.
		elements.getElements().forEach(element -> element.registerModels(event));
	}
}
