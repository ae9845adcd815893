// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

/** Objects by key. */
public class RegistryNamespaced<K, V> {
	public final Map<K, V> map = new LinkedHashMap<>();

	public V func_82594_a(K key) {
		return map.get(key);
	}
}
