/*
 * Defines an M60 weapon element: an item that, while held in use, fires one custom projectile per
 * server tick as long as the user passes the ammo check, plus that projectile's entity, renderer
 * and model. initElements queues suppliers for the item and the entity entry, registerModels binds
 * the item's inventory model, and preInit binds RenderCustom to the projectile class on the
 * client. Each shot spawns an EntityArrowCustom, plays a sound, uses up ammo or sets a pickup
 * status, then hands a dependency map to ProcedureM249Rangeditemused. RenderCustom draws every
 * projectile with one Modelbullet and a fixed texture.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabLmgs;
import net.mcreator.tsksgunmod.procedure.ProcedureM249Rangeditemused;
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
public class ItemM60 extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this field with the registered item named tskgm:m60; it is null until then, so
	 * registerModels depends on running after registration.
	 */
	@GameRegistry.ObjectHolder("tskgm:m60")
	public static final Item block = null;
	/**
	 * Numeric id passed together with the entitybulletm60 resource location when the projectile
	 * entry is built.
	 */
	public static final int ENTITYID = 54;

	/**
	 * Passes the mod instance and 135 to the element base.
	 */
	public ItemM60(ElementsTSKsGunMod instance) {
		super(instance, 135);
	}

	@Override
	public void initElements() {
		// Suppliers defer creating the item and the entity entry until the element loader calls
		// them; the tracker settings are a 64-block range, an update every tick and velocity
		// updates on.
		elements.items.add(() -> new RangedItem());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletm60"), ENTITYID).name("entitybulletm60").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the item to the inventory variant of the tskgm:m60 model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:m60", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds one RenderCustom from the render manager it is given.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(102);
			func_77664_n();
			field_77777_bU = 1;
			func_77655_b("m60");
			// The name m60 matches the path in the holder and model locations, so the static block
			// field resolves to this item.
			setRegistryName("m60");
			func_77637_a(TabLmgs.tab);
		}

		/**
		 * Runs each tick while the item is in use; only a server-side player shoots, so a client
		 * or non-player user does nothing.
		 */
		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entity, int count) {
			World world = entity.field_70170_p;
			if (!world.field_72995_K && entity instanceof EntityPlayerMP) {
				EntityPlayerMP player = (EntityPlayerMP) entity;
				// find the first inventory slot holding SMG ammo
				int slotID = -1;
				for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = player.field_71071_by.field_70462_a.get(i);
					// A slot matches when both func_77973_b and func_77960_j equal those of a
					// fresh one-item ItemSmgbullet stack; the break keeps the lowest-numbered
					// matching slot.
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemSmgbullet.block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemSmgbullet.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Fires if field_75098_d is set, the gun has Enchantments.field_185312_x above
				// level zero, or ammo was found; otherwise nothing spawns but the tick still
				// reaches func_184597_cx.
				if (player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0
						|| slotID != -1) {
					float power = 25;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, player);
					// Passes the look vector's three components, then power * 2, which is 50, and
					// 0.
					entityarrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
							player.func_70040_Z().field_72449_c, power * 2f, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.2);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, player);
					// Casting truncates toward zero, so a player at x = -3.7 gives -3, not -4;
					// these ints place the sound and go to the procedure.
					int x = (int) player.field_70165_t;
					int y = (int) player.field_70163_u;
					int z = (int) player.field_70161_v;
					// With nextFloat in [0, 1) the pitch is 1 / (r * 0.5 + 1) + 12.5, so it lies
					// between about 13.17 (r near 1) and 13.5 (r = 0).
					world.func_184148_a((EntityPlayer) null, x, y, z,
							(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:m249_shot"))),
							SoundCategory.NEUTRAL, 1,
							1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + power / 2.0F);
					// The creative and enchantment check comes first because slotID may still be
					// -1 here, and reading slot -1 in the damageable branch would fail.
					if (player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(ItemSmgbullet.block, 1).func_77984_f()) {
						ItemStack stack = player.field_71071_by.func_70301_a(slotID);
						if (stack.func_96631_a(1, field_77697_d, player)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						(player.field_71071_by).func_174925_a(new ItemStack(ItemSmgbullet.block, 1).func_77973_b(), -1, 1, null);
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					// The procedure receives the shooter, the truncated coordinates, the gun stack
					// and the world under these keys, and runs only on ticks that fired.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", player);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureM249Rangeditemused.executeProcedure($_dependencies);
				}
				// Called on every server tick for a player, whether or not a shot fired.
				player.func_184597_cx();
			}
		}

		/**
		 * Calls func_184598_c on the used hand and returns SUCCESS with the stack func_184586_b
		 * gives for that hand.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		/**
		 * Both overrides below ignore the stack: one returns BOW, the other 72000.
		 */
		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
	}

	/**
	 * Projectile fired by the M60; its three constructors forward to the matching super
	 * constructors.
	 */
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

		/**
		 * After super's handling, lowers the hit entity's func_85035_bI value by one through
		 * func_85034_r, so 3 becomes 2.
		 */
		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked right after super's tick, so once field_70254_i becomes true the projectile
			// is removed within that same tick.
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}

	/**
	 * Draws each EntityArrowCustom with one shared Modelbullet and the bullet texture; the
	 * constructor sets field_76989_e to 0.1.
	 */
	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// Binds the entity's texture before drawing; the push and pop keep the translate and
			// rotations from reaching later rendering.
			func_180548_c(bullet);
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0, 1, 0);
			// Pitch is interpolated between the previous and current value: with field_70127_C 10,
			// field_70125_A 20 and partialTicks 0.5 the X rotation is 90 - 15 = 75 degrees.
			GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0,
					0);
			// 0.0625 is 1/16, the scale the model's box units are drawn at.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GL11.glPopMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}

	/**
	 * Bullet shape built from boxes on one bone, every box using texture offset 4, 5 on a 16 by 16
	 * texture, with the bone's origin at y 23.
	 */
	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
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
			// Renders the bone and all its boxes at the given scale; the animation arguments are
			// ignored.
			bone.func_78785_a(scale);
		}

		/**
		 * Copies x, y and z into the part's field_78795_f, field_78796_g and field_78808_h.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
