// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
	/** Every sound by name: the game's own (those the mod looks up) and the registered ones. */
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();
	static {
		// Other game sounds give null here; the game registers them all.
		for (String name : new String[]{"item.armor.equip_iron", "item.armor.equip_leather", "entity.splash_potion.throw",
				"item.firecharge.use", "entity.zombie.ambient", "entity.zombie.hurt", "entity.zombie.death"}) {
			ResourceLocation location = new ResourceLocation(name);
			field_187505_a.map.put(location, new SoundEvent(location).setRegistryName(location));
		}
	}
	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation soundName) {
		this.soundName = soundName;
	}

	@Override
	public String toString() {
		return soundName.toString();
	}
}
