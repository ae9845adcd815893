// Stand-in for Forge's class of the same name (stubs/, never packed into the mod).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInLauncher;

public interface IForgeRegistryEntry<V> {
	ResourceLocation getRegistryName();

	/** A registry name without a namespace takes the id of the mod being loaded. */
	@SuppressWarnings("unchecked")
	abstract class Impl<T> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName;

		public final T setRegistryName(String name) {
			return setRegistryName(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(StandInLauncher.activeModId, name));
		}

		/**
		 * Forge throws if a name is already set.
		 */
		public final T setRegistryName(ResourceLocation name) {
			registryName = name;
			return (T) this;
		}

		@Override
		public final ResourceLocation getRegistryName() {
			return registryName;
		}
	}
}
