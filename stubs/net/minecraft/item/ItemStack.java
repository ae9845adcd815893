// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** Some count of one item, with the damage it has taken (its metadata). */
public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;
	private int damage;
	/** The enchantments on the stack, with their levels. */
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? null : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public void func_77966_a(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int func_77960_j() {
		return damage;
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_77964_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int func_77958_k() {
		return func_190926_b() ? 0 : item.getMaxDamage();
	}

	public boolean func_77984_f() {
		return !func_190926_b() && item.isDamageable();
	}

	/** Adds the damage; true when that takes it past its max damage. */
	public boolean func_96631_a(int amount, Random random, EntityPlayerMP player) {
		// The game lets Unbreaking skip some of the damage; the random and player are unused here.
		if (!func_77984_f())
			return false;
		func_77964_b(damage + amount);
		return damage > func_77958_k();
	}

	/** Wears the stack by use; past its max damage one item breaks. Creative players wear nothing. */
	public void func_77972_a(int amount, EntityLivingBase user) {
		if (user instanceof EntityPlayer && ((EntityPlayer) user).field_71075_bZ.field_75098_d)
			return;
		if (func_96631_a(amount, null, null)) {
			func_190918_g(1);
			damage = 0;
		}
	}

	public ActionResult<ItemStack> useItemRightClick(World world, EntityPlayer player, EnumHand hand) {
		return item.func_77659_a(world, player, hand);
	}

	@Override
	public String toString() {
		return count + "x" + item + "@" + damage;
	}
}
