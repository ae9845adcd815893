// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
	public final EntityEquipmentSlot armorType;
	public final int damageReduceAmount;

	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot armorType) {
		this.armorType = armorType;
		this.damageReduceAmount = material.reductionAmounts[armorType.getIndex()];
		func_77656_e(material.durability * DURABILITY_BY_SLOT[armorType.getIndex()]);
		field_77777_bU = 1;
	}

	/** Durability of each piece, feet to head, before the material's factor. */
	private static final int[] DURABILITY_BY_SLOT = {13, 15, 16, 11};

	/** An armour material, as the mod adds it through EnumHelper. */
	public static class ArmorMaterial {
		public final String name, textureName;
		public final int durability, enchantability;
		/** Armour points of each piece, feet to head. */
		public final int[] reductionAmounts;
		public final SoundEvent soundEvent;
		public final float toughness;

		public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability,
				SoundEvent soundEvent, float toughness) {
			this.name = name;
			this.textureName = textureName;
			this.durability = durability;
			this.reductionAmounts = reductionAmounts;
			this.enchantability = enchantability;
			this.soundEvent = soundEvent;
			this.toughness = toughness;
		}
	}
}
