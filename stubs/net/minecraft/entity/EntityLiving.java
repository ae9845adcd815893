// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/** A mob: AI task lists, equipment in its hands and armour slots, experience and drops. */
public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	protected int field_70728_aV;
	private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
	private final ItemStack[] armour = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};

	public EntityLiving(World world) {
		super(world);
		// Runs on client worlds too; the game fills the AI lists only on the server.
		func_184651_r();
	}

	/** Fills the AI task lists. */
	protected void func_184651_r() {
	}

	public int getExperienceValue() {
		return field_70728_aV;
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return (slot.isArmor() ? armour : hands)[slot.getIndex()];
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		(slot.isArmor() ? armour : hands)[slot.getIndex()] = stack;
	}

	public SoundEvent func_184639_G() {
		return null;
	}

	/** The item it drops on death, or null. */
	protected Item func_146068_u() {
		return null;
	}

	/** Drops its loot: one of the item it drops. */
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// Always one item, looting ignored; the game drops 0 to 2 plus 0 to looting more.
		Item item = func_146068_u();
		if (item != null)
			func_70099_a(new ItemStack(item, 1), 0);
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		EntityItem drop = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(drop);
		return drop;
	}

	@Override
	public void func_70645_a(DamageSource source) {
		if (!field_70170_p.field_72995_K)
			func_70628_a(true, 0);
		super.func_70645_a(source);
	}
}
