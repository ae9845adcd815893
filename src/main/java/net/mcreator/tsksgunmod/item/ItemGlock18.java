/*
 * Registers a pistol item, its bullet projectile, and the projectile's renderer and model with the
 * mod's element system. initElements supplies factories for the item and the entity entry, and the
 * client-only registerModels and preInit attach the inventory model and the renderer. On the
 * server, each use tick of the held item looks for pistol bullets in the main inventory. If it
 * finds one, or the holder is exempt, it spawns a projectile, charges the gun and the ammo, plays
 * a sound and hands the context to ProcedureGlock18RangedItemUsed.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabPistols;
import net.mcreator.tsksgunmod.procedure.ProcedureGlock18RangedItemUsed;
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
public class ItemGlock18 extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this holder once the item named tskgm:glock18 is registered, so it reads null
	 * before then; registerModels depends on it being set.
	 */
	@GameRegistry.ObjectHolder("tskgm:glock18")
	public static final Item block = null;
	/**
	 * Paired with the name entitybulletglock18 when the projectile's entity entry is built.
	 */
	public static final int ENTITYID = 33;

	public ItemGlock18(ElementsTSKsGunMod instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction, so each item and entity entry is created only when the
		// element system invokes the lambda.
		elements.items.add(() -> new RangedItem());
		// tracker(64, 1, true) gives a tracking range of 64, an update frequency of 1 and velocity
		// updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletglock18"), ENTITYID).name("entitybulletglock18").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 maps to the glock18 model's inventory variant.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:glock18", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderCustom(renderManager);
		});
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(32);
			func_77664_n();
			func_77655_b("glock18");
			setRegistryName("glock18");
			field_77777_bU = 1;
			this.func_77637_a(TabPistols.tab);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Returns a fixed 72000 for every stack; counted in ticks at 20 per second, that is
			// one hour.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Client-side worlds and non-player users skip all of this, so projectiles are only
			// ever created on the server.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// first main inventory slot holding pistol bullets, or -1
				int slotID = -1;
			// Linear scan that stops at the first match, so ammo is always taken from the
			// lowest-index slot holding bullets.
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
			ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
			// A slot matches only when both its item and its metadata equal those of a fresh
			// one-item bullet stack.
			if ((stack != null) && (stack.func_77973_b() == new ItemStack(ItemPistolbullet.block, 1).func_77973_b())
			&& (stack.func_77960_j() == new ItemStack(ItemPistolbullet.block, 1).func_77960_j())) {
			slotID = i;
			// A shot needs any one of three things: the creative flag, a level above 0 of the
			// enchantment on the gun itself, or a found ammo slot.
			break;}} if (((entity.field_71075_bZ.field_75098_d) || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || slotID != -1)) {
				float power = 20;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// Speed is power * 2 = 40, and inaccuracy 0 sends the projectile straight
					// along the player's direction components.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.2);
					entityarrow.func_70240_a(0);
					// Each shot charges the gun's own stack 1 point of damage, whatever ammo path
					// follows.
					itemstack.func_77972_a(1, entity);
				// The int casts truncate toward zero, so a position of -3.7 becomes -3, not -4.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1). That gives about 0.67
				// to 1 plus 10, so roughly 10.67 to 11.
				world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("tskgm:pistol_shot")), SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
				// Repeats the exemption check from the firing condition; exempt shots consume no
				// ammo and are marked CREATIVE_ONLY for pickup.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Damageable ammo loses durability instead of count; slotID is valid here
					// because, outside creative and the enchantment, a slot was found.
					if (new ItemStack(ItemPistolbullet.block, 1).func_77984_f()) {
										ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
										// When the damage call returns true, one item is removed
										// from that stack and its damage is reset to 0, so the
										// next bullet starts fresh.
										if (stack.func_96631_a(1, field_77697_d, entity)) {
										stack.func_190918_g(1);
										stack.func_77964_b(0);
										}
					} else {
						// Passes only the bullet item, -1, 1 and no tag, not slotID, so the
						// inventory call chooses which bullet to take.
						entity.field_71071_by.func_174925_a(new ItemStack(ItemPistolbullet.block, 1).func_77973_b(), -1, 1, null);
					}
				}
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
					{
							// The procedure receives values by these string keys, with the
							// coordinates as the truncated ints rather than the exact position.
							HashMap<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							$_dependencies.put("itemstack", itemstack);
							$_dependencies.put("world", world);
							ProcedureGlock18RangedItemUsed.executeProcedure($_dependencies);
					}
			}
			// Runs for every server-side player tick, whether or not a shot was fired.
			entity.func_184597_cx();}}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Right-click only starts using the held item and reports SUCCESS; all firing happens
			// in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}
	}
/**
 * Three constructors exist; the world-only form is the one an entity registry needs to recreate
 * the projectile.
 */
public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World world) {
			super(world);
		}
		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		} 
		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// After the parent's hit handling, subtracts one from the struck entity's counter,
			// reading it through func_85035_bI.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
				// Checked after the parent update each tick; once the flag is set, the projectile
				// is passed to the world's removal call.
				if (this.field_70254_i) {
					this.field_70170_p.func_72900_e(this);
				}
		}
	}public static class RenderCustom extends Render {
		/**
		 * A single static texture is shared by every renderer instance.
		 */
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();
		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			this.field_76989_e = 0.1f;
		}
		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float yaw, float partialTicks) {
			// The texture is bound before any matrix changes, so the model draws with it.
			this.func_180548_c(bullet);
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(yaw, 0F, 1F, 0F);
			// Interpolates pitch between the previous and current values: previous 10, current 20
			// and partialTicks 0.5 give 90 - 10 - 5 = 75 degrees about the x axis.
			GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			// A scale of 0.0625 is 1/16, turning model units into sixteenths of a block.
			model.func_78088_a(bullet, 0F, 0F, 0F, 0F, 0F, 0.0625f);
			GL11.glPopMatrix();
		}
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;
		public Modelbullet() {
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// The bone pivots at y = 23, and every box is offset from that point.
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
			bone.func_78785_a(scale);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
