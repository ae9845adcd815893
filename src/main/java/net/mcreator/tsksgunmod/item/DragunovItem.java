/*
 * Registers a sniper rifle item, the bullet entity it fires and, on the client, a renderer that
 * draws that bullet as a small box model. Holding use on the rifle makes the server fire one
 * bullet per use tick while the player is in creative mode, the rifle has the checked enchantment,
 * or a bullet item is in the main inventory. Each shot damages the rifle, plays a shot sound, uses
 * ammo when needed, spawns the bullet and then runs a procedure with a map of the shot's context.
 * The bullet removes itself once it lands in the ground.
 */
package net.mcreator.tsksgunmod.item;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.itemgroup.SnipersItemGroup;
import net.mcreator.tsksgunmod.procedures.DragunovRangeditemusedProcedure;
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
public class DragunovItem extends TSKsGunModElements.ModElement {
	/**
	 * Both fields start null and are filled by Forge's object holder injection once items and
	 * entity types with these ids are registered, so they can only be read after registration.
	 */
	@ObjectHolder("tskgm:dragunov")
	public static final Item block = null;
	@ObjectHolder("tskgm:entitybulletdragunov")
	public static final EntityType arrow = null;
	public DragunovItem(TSKsGunModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// Suppliers defer building the item and entity type until the element system registers
		// them.
		elements.items.add(() -> new ItemRanged());
		// The bullet is 0.5 by 0.5, tracked within 64 blocks and updated every tick with velocity,
		// so fast shots stay in step on clients; the registry name must match the id in the holder
		// field above.
		elements.entities
				.add(() -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletdragunov")
						.setRegistryName("entitybulletdragunov"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client-only setup that ties the bullet class to CustomRender.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(SnipersItemGroup.tab).func_200918_c(12));
			setRegistryName("dragunov");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// The bow action gives the bow-drawing pose while use is held.
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts the held use, which drives onUsingTick on later ticks.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks, one hour at 20 ticks a second, so use in practice lasts until the
			// player lets go.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Shots are fired only on the server and only by server players, so clients never
			// spawn bullets.
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity)) {
				return;
			}
			ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
			// Holds the first main-inventory slot with a bullet item, or -1 if there is none.
			int slotID = -1;
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
				if (stack != null && stack.func_77973_b() == new ItemStack(SniperbulletItem.block, 1).func_77973_b()) {
					slotID = i;
					break;
				}
			}
			// Creative mode or the enchantment fire without ammo; otherwise a found bullet slot is
			// needed.
			if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0
					|| slotID != -1) {
				// The velocity passed on is power * 2 = 100 with zero inaccuracy, so every shot
				// flies straight along the look vector.
				float power = 50.0f;
				{
					ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2F, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.25);
					entityarrow.func_70240_a(0);
					// Costs the rifle one point of durability per shot; the callback runs when it
					// breaks and reports the break for the active hand.
					itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1): r = 0 gives 1 + 25
					// = 26 and r near 1 gives about 0.667 + 25 = 25.667.
					world.func_184148_a((PlayerEntity) null, (int) x, (int) y, (int) z,
							(net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("tskgm:dragunov_shot")),
							SoundCategory.PLAYERS, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// Free shots mark the bullet creative-pickup-only so no ammo can be gained
					// from it.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						{
							// Without creative mode or the enchantment a bullet was found, so slotID
							// is a real slot here.
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							// A damageable bullet item loses durability instead of count; only
							// when that breaks it is shrunk by one and its damage reset, and an
							// emptied stack is removed from the inventory.
							if ((new ItemStack((SniperbulletItem.block), 1)).func_77984_f()) {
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
					// Spawned only after its flight, pickup status and ammo use are settled.
					world.func_217376_c(entityarrow);
				}
				{
					// The procedure reads its inputs from this map by key; the coordinates are the
					// player's position cut to whole numbers.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", (int) entity.field_70165_t);
					$_dependencies.put("y", (int) entity.field_70163_u);
					$_dependencies.put("z", (int) entity.field_70161_v);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					DragunovRangeditemusedProcedure.executeProcedure($_dependencies);
				}
			}
			// Runs on every server-player tick that reaches this point, whether or not a shot
			// fired.
			entity.func_184597_cx();
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Clients build the bullet from the spawn packet using the registered type in the holder
		 * field.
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
			// Forge's spawn packet lets the client use the custom client factory set at
			// registration.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// The item stack shown when the entity is drawn as an item.
			return new ItemStack(SniperbulletItem.block, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			// The stack a player gets on picking the bullet up.
			return new ItemStack(SniperbulletItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, the target's stuck-arrow count is lowered by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			this.func_212360_k();
			// A bullet that has landed in the ground is removed at once instead of staying in the
			// block.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static class Modelbullet extends EntityModel<Entity> {
		private final RendererModel bone;

		public Modelbullet() {
			// The texture is 16 by 16 pixels.
			field_78090_t = 16;
			field_78089_u = 16;

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			// Every box takes the same texture offset (4, 5); a 2 by 2 by 4 body with thinner side
			// strips runs along z, and small cubes near z = -3 form the tip.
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
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Only the bone is drawn; the pose arguments are ignored.
			bone.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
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
			// The texture must be bound before the model is drawn.
			this.func_180548_c(bullet);
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(yaw, 0, 1, 0);
			// Pitch is interpolated between the last two ticks: prev 10, current 20, partialTicks
			// 0.5 gives 90 - 10 - 5 = 75 degrees about x.
			GlStateManager.rotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			// A scale of 0.0625 is 1/16, so one model unit equals one texture pixel; the push and
			// pop around this keep the transform from leaking to later renders.
			model.func_78088_a(bullet, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GlStateManager.popMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}
}
