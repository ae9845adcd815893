/*
 * Defines a ranged rifle item, the bullet entity it fires, and the client-side renderer and box
 * model that draw that bullet. The item and the bullet's entity type are registered as suppliers,
 * and the two static holder fields are filled by registry name once registration has run. While
 * the item is in use, each server tick looks for ammo or an exemption, then spawns a bullet, plays
 * a shot sound, takes ammo when not exempt and passes the shot's context to a separate procedure
 * as a keyed map. The renderer draws each bullet with the model, turned by the bullet's yaw and
 * interpolated pitch.
 */
package net.mcreator.tsksgunmod.item;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.itemgroup.RiflesItemGroup;
import net.mcreator.tsksgunmod.procedures.M1_garandRangeditemusedProcedure;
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
public class M1_garandItem extends TSKsGunModElements.ModElement {
	/**
	 * Starts as null and gets its value from Forge's object holder lookup, so it must not be read
	 * before registration has finished.
	 */
	@ObjectHolder("tskgm:m1_garand")
	public static final Item block = null;
	@ObjectHolder("tskgm:entitybulletm1_garand")
	public static final EntityType arrow = null;
	public M1_garandItem(TSKsGunModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The entity type is sent to tracking clients every tick within a range of 64 and has a
		// 0.5 by 0.5 box. On the client it is built through the packet constructor.
		elements.entities.add(() -> (EntityType<ArrowCustomEntity>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletm1_garand").setRegistryName("entitybulletm1_garand"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Runs only on the client, because the renderer and model classes are client-only.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The numbers here are the creative tab and a durability of 10, which the damage call
			// in onUsingTick draws down one point per shot.
			super(new Item.Properties().func_200916_a(RiflesItemGroup.tab).func_200918_c(10));
			setRegistryName("m1_garand");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A very long use time keeps the item in use until the player releases it.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only a server-side player can fire, so a client running the same tick spawns nothing
			// twice.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				int slotID = -1;
				// Scans the main inventory from index 0 and stops at the first stack holding the
				// rifle bullet item. slotID stays -1 when there is none.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(RiflebulletItem.block, 1).func_77973_b()) {
						slotID = i;
						break;
					}
				}
				// Fires if the player has the ability flag checked here, if the item carries a
				// level above zero of the checked enchantment, or if ammo was found. With none of
				// the three, no bullet spawns.
				if (entity.field_71075_bZ.field_75098_d
						|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || slotID != -1) {
					float power = 25;
					ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
					// Aims along the player's look vector at a speed of power times two, 25 × 2 =
					// 50, with zero spread.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b((double) 0.26);
					entityarrow.func_70240_a(0);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// Casting truncates toward zero, so a position of -3.7 becomes -3 and the
					// sound plays at that whole-number point.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1 / (r × 0.5 + 1) + power / 2, with r in [0, 1). For power 25 this
					// gives a value just above 13.17 up to 13.5.
					world.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("tskgm:m1_g_shot")),
							SoundCategory.PLAYERS, (float) 1, (float) (1 / (field_77697_d.nextFloat() * 0.5F + 1.0F) + (power / 2)));
					// Exempt shots make a bullet whose pickup status is CREATIVE_ONLY and spend no
					// ammo. Only the non-exempt branch uses slotID, and that branch is reached
					// only when slotID is not -1.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						{
							final ItemStack stack = (ItemStack) entity.field_71071_by.func_70301_a(slotID);
							// The ammo path depends on a check made on a fresh one-count bullet
							// stack. In the first path the stack shrinks only when the call on the
							// random source returns true. In the other it always shrinks by one.
							// In both, an emptied stack is then removed from the inventory.
							if (new ItemStack(RiflebulletItem.block, 1).func_77984_f()) {
								if (stack.func_96631_a(1, field_77697_d, entity)) {
									stack.func_190918_g(1);
									stack.func_196085_b(0);
									if (stack.func_190926_b()) {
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
					}
					// The bullet enters the world only after its aim, damage and pickup status are
					// set.
					world.func_217376_c(entityarrow);
					{
						// The procedure looks up its inputs by these string keys, so renaming a
						// key breaks that lookup.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						M1_garandRangeditemusedProcedure.executeProcedure($_dependencies);
					}
				}
				// Runs on every server tick that reaches this branch, whether or not a shot was
				// fired.
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet's contents and uses the static holder type, so it needs the
		 * registered type to be in place on the client.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so that the client builds this entity through its
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The bullet shows as and gives back a one-count stack of the rifle bullet item.
			return new ItemStack(RiflebulletItem.block, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(RiflebulletItem.block, 1);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Once the base hit handling has run, lowers a counter on the struck entity by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			// Reads the base class's flag after the inherited tick. When it is set, the call
			// inside removes the bullet.
			this.func_212360_k();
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
		public void func_76986_a(ArrowCustomEntity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// Binds this renderer's texture before drawing. The push and the pop keep these
			// transforms from reaching later renders.
			func_180548_c(bullet);
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(entityYaw, 0.0f, 1.0f, 0.0f);
			// Interpolates pitch between the last and the current tick. For example, with a
			// previous pitch of 10, a current pitch of 20 and partialTicks 0.5, the tilt is 90 −
			// 10 − 5 = 75 degrees.
			GlStateManager.rotatef((90.0f - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks), 1.0f, 0.0f, 0.0f);
			// A scale of 0.0625, which is 1/16, turns model pixel units into blocks.
			model.func_78088_a(bullet, 0, 0, 0, 0f, 0, 0.0625f);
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
			// The texture is 16 by 16. Every box below samples from offset (4, 5).
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new RendererModel(this);
			// Sets the pivot 23 units down, near the model's base line.
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			// A 2 by 2 by 4 core is surrounded by four 1 by 1 by 4 ribs. The 1-unit boxes from z
			// -2.5 to -3.25 then narrow the front into a tip.
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.0F, -2.0F, -2.0F, 2, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -2.5F, -2.0F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, 0.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));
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
			bone.func_78785_a(scale);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Sets all three rotation fields at once.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
