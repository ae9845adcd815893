// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.enchantment;

public class Enchantment {
	public final String name;

	public Enchantment(String name) {
		this.name = name;
	}
}
