// Stand-in for Forge's class of the same name (stubs/, never packed into the mod).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Entries by registry name; a name can be registered once. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries;

	public ForgeRegistry() {
		this(new LinkedHashMap<>());
	}

	public ForgeRegistry(Map<ResourceLocation, V> entries) {
		this.entries = entries;
	}

	@Override
	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null)
			throw new IllegalArgumentException("Registered with no registry name: " + value);
		if (entries.containsKey(name))
			throw new IllegalArgumentException("Registered twice: " + name);
		entries.put(name, value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	@Override
	public Collection<V> getValuesCollection() {
		return entries.values();
	}
}
