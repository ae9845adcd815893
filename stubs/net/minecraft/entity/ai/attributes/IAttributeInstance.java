// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.entity.ai.attributes;

/** One attribute of one entity: its base value (the stand-in applies no modifiers). */
public class IAttributeInstance {
	private double baseValue;

	public IAttributeInstance(IAttribute attribute) {
		baseValue = attribute.defaultValue;
	}

	public void func_111128_a(double value) {
		baseValue = value;
	}

	public double func_111126_e() {
		return baseValue;
	}
}
