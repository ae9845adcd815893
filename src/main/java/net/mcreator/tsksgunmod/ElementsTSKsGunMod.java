/*
 * Collects every class tagged ModElement.Tag into a sorted list and gathers what those elements
 * add. preInit builds and sorts the elements, and then each element's initElements adds suppliers
 * to items or entities. TSKsGunMod later calls those suppliers inside the registry events, and it
 * forwards the init, preInit and model hooks to each element in sorted order. The constructor
 * fills the static sounds map, and registerSounds reads it.
 */
package net.mcreator.tsksgunmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

/**
 * Holds the mod's elements and what they add: the items and entity entries (built when their
 * registry event comes) and the mod's sounds.
 */
public class ElementsTSKsGunMod {
	/**
	 * After preInit this list is in ascending sortid order, and TSKsGunMod walks it for the init,
	 * preInit and model hooks, so elements run in that order.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Holds suppliers rather than items, so nothing is built until TSKsGunMod.registerItems calls
	 * get; item constructors can therefore read creative tab fields that were set during preInit.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityEntry>> entities = new ArrayList<>();
	/**
	 * Static, so every instance shares it; each constructor call puts the same 26 keys again and
	 * replaces their values.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public ElementsTSKsGunMod() {
		// Each of the 26 names becomes both the map key and the event's own location in the tskgm
		// namespace, e.g. "m4_reload" maps to tskgm:m4_reload.
		for (String sound : new String[]{"as50_fire", "cross_shot", "deagle_shot", "dragunov_shot", "gl_shot", "grease_shot", "m16_shot",
				"m1_g_shot", "m249_shot", "m4_reload", "m4_shot", "m82_shot", "minigun_shot", "mosin_shot", "mp40_shot", "mp7_shot", "p90_shot",
				"pistol_shot", "python_shot", "rpk_shot", "scar_shot", "sg556_shot", "tec9_shot", "ump_shot", "usp_shot", "uzi_shot"})
			sounds.put(new ResourceLocation("tskgm", sound), new SoundEvent(new ResourceLocation("tskgm", sound)));
	}

	/** Builds one instance of every class tagged ModElement.Tag, sorts them and lets each add its parts. */
	public void preInit(FMLPreInitializationEvent event) {
		// One try surrounds the whole loop, so the first class that fails to load or construct
		// ends the scan; elements added before it are kept and are still sorted and initialised
		// below.
		try {
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses of ModElement are kept, and each must have a public
				// constructor whose parameter type is exactly this class; this container is passed
				// to it.
				if (clazz.getSuperclass() == ElementsTSKsGunMod.ModElement.class)
					elements.add((ElementsTSKsGunMod.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorts by sortid through compareTo, so EntityZombiesoldier (24) comes before TabSnipers
		// (58), which comes before TabMisc (59).
		Collections.sort(elements);
		// Runs after sorting, so the initElements calls, and the order of the suppliers they add,
		// follow sortid.
		elements.forEach(ElementsTSKsGunMod.ModElement::initElements);
	}

	/**
	 * Sets each event's registry name from its map key before registering it; HashMap iteration
	 * gives no fixed registration order.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityEntry>> getEntities() {
		return entities;
	}

	/**
	 * Base for every tagged element: it holds the shared container and a sort key, with empty
	 * hooks that subclasses override as needed.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsTSKsGunMod elements;
		protected final int sortid;

		public ModElement(ElementsTSKsGunMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives ascending sortid order; with the keys used here (24 to 216) it
			// cannot overflow.
			return this.sortid - other.sortid;
		}
	}
}
