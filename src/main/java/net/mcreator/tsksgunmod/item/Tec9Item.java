/*
 * Registers a held ranged item and its bullet entity, and supplies the bullet's client renderer
 * and box model. initElements queues suppliers for the item and the entity type, and Forge fills
 * the two static holders from the registry, so the bullet code relies on that injection having
 * happened. While the item is in use, onUsingTick on the server looks for ammo, creative mode or
 * an enchantment, then spawns a bullet, plays a sound, takes ammo and hands a dependency map to
 * Tec9RangeditemusedProcedure. On the client, CustomRender turns Modelbullet along the bullet's
 * yaw and interpolated pitch.
 */
package net.mcreator.tsksgunmod.item;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.itemgroup.PistolsItemGroup;
import net.mcreator.tsksgunmod.procedures.Tec9RangeditemusedProcedure;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@TSKsGunModElements.ModElement.Tag
public class Tec9Item extends TSKsGunModElements.ModElement {
	/**
	 * Forge's object holder injection fills this after registration; it stays null until then, so
	 * nothing may read it during class loading.
	 */
	@ObjectHolder("tskgm:tec9")
	public static final Item block = null;
	/**
	 * Injected the same way; the bullet constructors and ItemRanged pass it as the entity type.
	 */
	@ObjectHolder("tskgm:entitybullettec9")
	public static final EntityType arrow = null;
	public Tec9Item(TSKsGunModElements instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// With tracking range 64 and update interval 1, clients get the bullet's position every
		// tick. The custom client factory sends spawn packets to the packet constructor, and the
		// hitbox is 0.5 by 0.5.
		elements.entities
				.add(() -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
						.setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybullettec9").setRegistryName("entitybullettec9"));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client side only: each bullet is drawn by a CustomRender built from the render manager.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(PistolsItemGroup.tab).func_200918_c(22));
			setRegistryName("tec9");
		}
		@Override
		public UseAction func_77661_b(ItemStack stack) {
			// Reports bow-style use.
			return UseAction.BOW;
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only marks the hand as in use and returns SUCCESS with the held stack; shots come
			// from onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
		@Override
		public int func_77626_a(ItemStack itemstack) {
			// At 72000 ticks, use does not run out on its own in normal play.
			return 72000;
		}
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only the server player branch fires, so the spawn, the sound and the ammo change
			// happen once and not again on the client.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// A slotID of -1 means no ammo. The loop stops at the first main-inventory stack
				// holding PistolbulletItem.block, so only that stack is drawn from.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(PistolbulletItem.block, 1).func_77973_b()) {
						slotID = i;
						break;
					}
				}
				if ((entity.field_71075_bZ.field_75098_d) || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || (slotID != -1)) {
					float power = 20.0f;
					Tec9Item.ArrowCustomEntity entityarrow = new Tec9Item.ArrowCustomEntity(arrow, entity, world);
					// Launches along the look vector with velocity power * 2 = 40 and inaccuracy
					// 0, so there is no spread.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2f, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.25);
					entityarrow.func_70240_a(0);
					// Wears the gun by one point per shot; the break callback receives the hand in
					// use.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					{
						int x = (int) entity.field_70165_t;
						int y = (int) entity.field_70163_u;
						int z = (int) entity.field_70161_v;
						// The int casts truncate toward zero, so x = -3.7 becomes -3. Pitch:
						// nextFloat 0 gives 1/1 + 10 = 11, and nextFloat near 1 gives 1/1.5 + 10 ≈
						// 10.67.
						world.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z,
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tskgm:tec9_shot"))), SoundCategory.PLAYERS, 1, (1f / (field_77697_d.nextFloat() * 0.5f + 1f)) + (power / 2));
					}
					// Creative or enchanted shots take no ammo, and the bullet can be picked up in
					// creative only.
					if ((entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0)) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Reached in survival without the enchantment only, so slotID was set.
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// Damageable ammo loses durability, and only when that damage breaks it
						// does the stack shrink by one and its damage reset to 0. Other ammo loses
						// one item per shot.
						if (new ItemStack(PistolbulletItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									// An emptied stack is taken out of the inventory.
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
					// Spawned only after the ammo is settled, and before the procedure runs.
					world.func_217376_c(entityarrow);
					{
						int x = (int) entity.field_70165_t;
						int y = (int) entity.field_70163_u;
						int z = (int) entity.field_70161_v;
						// The procedure reads these values by key, so the key strings must match
						// what it expects.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						Tec9RangeditemusedProcedure.executeProcedure($_dependencies);
					}
				}
				// Runs on every server tick of use, whether or not a shot was fired.
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet's contents and takes its type from the injected arrow holder.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, x, y, z, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, entity, world);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so the client builds the bullet through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Shows the ammo item as the bullet's client-side look.
			return new ItemStack(PistolbulletItem.block, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			// The stack handed over when the bullet is picked up.
			return new ItemStack(PistolbulletItem.block, 1);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, sets the hit entity's func_85035_bI count one lower.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			World world = field_70170_p;
			func_212360_k();
			// Once the base tick sets field_70254_i, the bullet is removed, so spent bullets do
			// not linger.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final EntityModel model = new Modelbullet();
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}
		@Override
		public void func_76986_a(ArrowCustomEntity bullet, double x, double y, double z, float yaw, float partialTicks) {
			// Binds the texture that func_110775_a returns. The push and pop keep this bullet's
			// transform from leaking into later draws.
			this.func_180548_c(bullet);
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(yaw, 0.0f, 1.0f, 0.0f);
			// Interpolates pitch between ticks: prev 10, current 20 and partialTicks 0.5 give 90 -
			// 10 - 5 = 75 degrees.
			GlStateManager.rotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0f, 0.0f, 0.0f);
			// A scale of 0.0625 (1/16) turns model pixels into blocks.
			model.func_78088_a(bullet, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
			GlStateManager.popMatrix();
		}
		@Override
		protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}
	public static class Modelbullet extends EntityModel<Entity> {
		private final RendererModel bone;
		public Modelbullet() {
			// Sizes the texture as 16 by 16; every box samples it from offset (4, 5).
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new RendererModel(this);
			// Pivot 23 units up, so the boxes sit just above the model origin.
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.0F, -2.0F, -2.0F, 2, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -2.5F, -2.0F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, 0.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));
			// Four 1-unit cubes at z -2.5 and five more at z -3 to -3.25 taper the front into a
			// point.
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.5F, -1.5F, -2.5F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, 0.5F, -1.5F, -2.5F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -2.5F, -2.5F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -0.5F, -2.5F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -2.0F, -3.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.0F, -1.5F, -3.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, 0.0F, -1.5F, -3.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -1.5F, -3.25F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -0.5F, -2.0F, 1, 1, 4, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Ignores the pose arguments and draws the single bone at the given scale.
			bone.func_78785_a(scale);
		}
		/**
		 * Sets all three rotation fields of a part in one call.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
