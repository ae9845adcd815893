// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76421_d = new Potion("slowness");
	public static final Potion field_76439_r = new Potion("night_vision");
}
