// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * An arrow: each tick it moves by its motion, sticks in the first non-air block it enters, or
 * hits the first living entity (not its shooter) whose box it enters.
 */
public abstract class EntityArrow extends Entity {
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public Entity field_70250_c;
	protected boolean field_70254_i;
	private double damage = 2;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		func_70012_b(x, y, z, 0, 0);
	}

	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.getEyeHeight() - 0.1, shooter.field_70161_v);
		field_70250_c = shooter;
		if (shooter instanceof EntityPlayer)
			field_70251_a = PickupStatus.ALLOWED;
	}

	/** Sets the motion along x, y, z at that speed, scattered by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		motionX = (x / length + rand.nextGaussian() * 0.0075 * inaccuracy) * velocity;
		motionY = (y / length + rand.nextGaussian() * 0.0075 * inaccuracy) * velocity;
		motionZ = (z / length + rand.nextGaussian() * 0.0075 * inaccuracy) * velocity;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	/** Knockback on a hit: the stand-in's hits push nothing. */
	public void func_70240_a(int knockbackStrength) {
	}

	/** A critical arrow only trails particles in the game. */
	public void func_70243_d(boolean critical) {
	}

	public boolean isInGround() {
		return field_70254_i;
	}

	public double getSpeed() {
		return Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
	}

	/** Called after the arrow has hurt a living entity. */
	protected void func_184548_a(EntityLivingBase living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		double speed = getSpeed();
		int steps = Math.max(1, (int) Math.ceil(speed / 0.25));
		for (int i = 1; i <= steps; i++) {
			double x = field_70165_t + motionX * i / steps, y = field_70163_u + motionY * i / steps, z = field_70161_v + motionZ * i / steps;
			if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != Blocks.field_150350_a) {
				func_70012_b(x, y, z, rotationYaw, field_70125_A);
				motionX = motionY = motionZ = 0;
				field_70254_i = true;
				return;
			}
			EntityLivingBase hit = livingAt(x, y, z);
			if (hit != null) {
				func_70012_b(x, y, z, rotationYaw, field_70125_A);
				// The game adds random extra damage for a critical arrow; this stub has none.
				hit.func_70097_a(new DamageSource("arrow"), (float) Math.ceil(speed * damage));
				hit.func_85034_r(hit.func_85035_bI() + 1);
				func_184548_a(hit);
				func_70106_y();
				return;
			}
		}
		// The game adds gravity and drag to the motion each tick; here it never changes in flight.
		func_70012_b(field_70165_t + motionX, field_70163_u + motionY, field_70161_v + motionZ, rotationYaw, field_70125_A);
	}

	private EntityLivingBase livingAt(double x, double y, double z) {
		for (Entity entity : field_70170_p.loadedEntityList)
			if (entity instanceof EntityLivingBase && entity != field_70250_c && !entity.field_70128_L
					&& Math.abs(entity.field_70165_t - x) <= entity.width / 2 && Math.abs(entity.field_70161_v - z) <= entity.width / 2
					&& y >= entity.field_70163_u && y <= entity.field_70163_u + entity.height)
				return (EntityLivingBase) entity;
		return null;
	}
}
