/*
 * Registers a sniper rifle item and its bullet entity, plus the item model and bullet renderer on
 * the client. Right-clicking only starts using the rifle; the shot happens on the server in the
 * per-tick use callback. That callback checks for creative mode, the Infinity enchantment or a
 * sniper bullet in the main inventory. It then spawns a fast projectile, wears the rifle, plays a
 * sound, spends ammo, runs a procedure and stops the use. The bullet removes itself once it lands
 * in a block, and its renderer draws a small box model along the bullet's yaw and interpolated
 * pitch.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSnipers;
import net.mcreator.tsksgunmod.procedure.ProcedureInterventionRangeditemused;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@ElementsTSKsGunMod.ModElement.Tag
public class ItemIntervention extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this in with the item registered as tskgm:intervention; until registration it
	 * holds null, so registerModels relies on running after items are registered.
	 */
	@GameRegistry.ObjectHolder("tskgm:intervention")
	public static final Item block = null;
	public static final int ENTITYID = 55;
	public ItemIntervention(ElementsTSKsGunMod instance) {
		super(instance, 136);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// The tracker sends updates to clients within 64 blocks every tick, including velocity, so
		// the fast bullet moves smoothly on clients.
		elements.entities.add(() -> EntityEntryBuilder.create()
				.entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletintervention"), ENTITYID)
				.name("entitybulletintervention")
				.tracker(64, 1, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("tskgm:intervention", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
	}
public static class RangedItem extends Item {
		public RangedItem() {
			// Durability of 9, and each shot adds 1 damage to the rifle.
			func_77656_e(9);
			func_77664_n();
			func_77655_b("intervention");
			setRegistryName("intervention");
			// The rifle does not stack.
			field_77777_bU = 1;
			func_77637_a(TabSnipers.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Only the server fires, so clients never spawn a second bullet of their own.
			if (world.field_72995_K)
				return;
			if (entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// Stays -1 when no bullet is found, which the check below reads as no ammo.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					// Matches both the item and the metadata of a fresh one-bullet stack, and the
					// first matching slot in main-inventory order wins.
					if (stack != null && stack.func_77973_b() == (new ItemStack(ItemSniperbullet.block, 1)).func_77973_b() && stack.func_77960_j() == (new ItemStack(ItemSniperbullet.block, 1)).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Any one of creative mode, Infinity on the rifle or found ammo allows a shot;
				// otherwise nothing fires, but the use is still stopped below.
				if (entity.field_71075_bZ.field_75098_d || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || slotID != -1) {
					float power = 50;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// Velocity is power * 2 = 100 with zero inaccuracy, along the shooter's look
					// vector.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					// The bullet is silent and never critical, with damage 0.3 and no knockback.
					entityarrow.func_70239_b(0.3);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// The int cast truncates toward zero, so x = -3.7 becomes -3 rather than the
					// floor value -4.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1/(r*0.5+1) + power/2 for r in [0,1): the first term falls in
					// (0.667, 1], so with power 50 the pitch lies in (25.67, 26].
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:as50_fire")), SoundCategory.NEUTRAL,
							1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// Free shots spend no ammo, and their bullets can only be picked up by
					// creative players.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Creative and enchanted shots never come here, so slotID is the slot
						// that the search found.
						if ((new ItemStack(ItemSniperbullet.block, 1)).func_77984_f()) {
							// If the bullet item has durability, the found stack takes 1 damage;
							// when that breaks it, one bullet is removed and the damage reset so
							// the next bullet starts whole.
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							// Otherwise one bullet of any metadata is removed from wherever it
							// sits in the inventory, with a limit of 1.
							entity.field_71071_by.func_174925_a(new ItemStack(ItemSniperbullet.block, 1).func_77973_b(), -1, 1, null);
						}
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					// The procedure gets the shooter, the truncated block coordinates, the rifle
					// stack and the world by key, after the bullet has been spawned.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureInterventionRangeditemused.executeProcedure($_dependencies);
				}
				// Ends the use after this first server tick whether or not a shot fired, so one
				// right-click gives at most one shot instead of one per tick.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Only starts using the item; firing happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			// Holds the rifle in the bow-drawing pose while in use.
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A 72000-tick use limit, though onUsingTick ends the use after the first server tick.
			return 72000;
		}
	}
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			// The parent hit handler adds one to the target's stuck-arrow count; subtracting it
			// again leaves no arrow shown stuck in the target.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// despawn once stuck in a block
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
	// Renders the bullet entity
	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();
		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			// Shadow radius 0.1 under the bullet.
			field_76989_e = 0.1f;
		}
		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// Binds the bullet texture before drawing; the push and pop keep these transforms from
			// leaking into later renders.
			this.func_180548_c(bullet);
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0f, 1.0f, 0.0f);
			// Pitch is interpolated between the last two ticks: prev 10, current 20, partialTicks
			// 0.5 gives 90 - 10 - 5 = 75 degrees about the X axis.
			GL11.glRotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks,
					1.0f, 0.0f, 0.0f);
			// Scale 0.0625 is 1/16, so model coordinates are in sixteenths of a block.
			model.func_78088_a(bullet, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625f);
			GL11.glPopMatrix();
		}
		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}
	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;
		public Modelbullet() {
			// 16x16 texture, and every box below samples it from offset (4, 5).
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// Pivot sits 23 units down, and each box is placed relative to it.
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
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
			// Renders only the single bone; the pose arguments are ignored.
			bone.func_78785_a(scale);
		}
		/**
		 * Sets a part's rotation angles about X, Y and Z in radians; render applies no rotation
		 * here.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
