// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.item;

import java.util.Random;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	protected static Random field_77697_d = new Random();
	/** Most items of this kind that one stack holds. */
	protected int field_77777_bU = 64;
	private int maxDamage;
	private CreativeTabs tab;

	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	/** Whether its stacks wear: it has a max damage. */
	public boolean isDamageable() {
		// The game also requires the item to have no subtypes or a stack limit of 1.
		return maxDamage > 0;
	}

	public int getItemStackLimit() {
		return field_77777_bU;
	}

	/** Held like a tool: only how it is drawn, which the stand-in does not do. */
	public Item func_77664_n() {
		return this;
	}

	/** The name that translations key on: the stand-in shows no text. */
	public Item func_77655_b(String name) {
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public CreativeTabs getCreativeTab() {
		return tab;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.NONE;
	}

	/** How many ticks a use lasts. */
	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	/** Right-click with the item in hand. */
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	/** Each tick of a use. */
	public void onUsingTick(ItemStack stack, EntityLivingBase user, int count) {
	}

	/** The user let go before the use ran out. */
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase user, int timeLeft) {
	}

	/** Each tick while worn. */
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
	}

	public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
		return null;
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		return null;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
