// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	/** Motion in blocks per tick along x, y and z. */
	public double motionX, motionY, motionZ;
	public float rotationYaw, field_70125_A, field_70127_C;
	public boolean field_70128_L;
	public float width = 0.6F, height = 1.8F;
	protected Random rand = new Random();
	private boolean sneaking;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		rotationYaw = yaw;
		field_70125_A = field_70127_C = pitch;
	}

	protected void func_70105_a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** The unit vector the entity looks along: yaw 0 faces +z, pitch 90 straight down. */
	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(rotationYaw), pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float getEyeHeight() {
		return height * 0.85F;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/** Riding another entity: nothing rides in the stand-in. */
	public boolean func_184218_aH() {
		return false;
	}

	/** Silent entities make no sounds of their own: the stand-in's arrows make none anyway. */
	public void func_174810_b(boolean silent) {
	}

	/** Sets it burning: nothing burns in the stand-in. */
	public void func_70015_d(int seconds) {
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/**
	 * Only carries pitch over; the game's tick also keeps last position and yaw.
	 */
	public void func_70071_h_() {
		field_70127_C = field_70125_A;
	}
}
