// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.potion;

public class Potion {
	public final String name;

	public Potion(String name) {
		this.name = name;
	}
}
