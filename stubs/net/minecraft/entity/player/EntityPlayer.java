// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public abstract class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final CooldownTracker cooldownTracker = new CooldownTracker();

	public EntityPlayer(World world) {
		super(world);
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	@Override
	public float getEyeHeight() {
		// The game lowers this while sneaking or sleeping.
		return 1.62F;
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			return field_71071_by.field_70462_a.get(field_71071_by.currentItem);
		return slot.isArmor() ? field_71071_by.armorInventory.get(slot.getIndex()) : field_71071_by.offHandInventory.get(0);
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.currentItem, stack);
		else if (slot.isArmor())
			field_71071_by.armorInventory.set(slot.getIndex(), stack);
		else
			field_71071_by.offHandInventory.set(0, stack);
	}

	/** A right-click with the item in that hand: nothing while the item is on cooldown. */
	public EnumActionResult rightClick(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || cooldownTracker.func_185141_a(stack.func_77973_b()))
			return EnumActionResult.PASS;
		ActionResult<ItemStack> result = stack.useItemRightClick(field_70170_p, this, hand);
		return result.getType();
	}

	/**
	 * One player tick: the START event, the cooldowns, the item in use and the potion effects, the
	 * worn armour, then the END event.
	 */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		cooldownTracker.tick();
		super.func_70071_h_();
		for (ItemStack stack : field_71071_by.armorInventory)
			if (!stack.func_190926_b())
				stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
