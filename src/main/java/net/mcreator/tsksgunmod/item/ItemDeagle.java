/*
 * Defines a pistol item that fires a custom projectile, along with the projectile's entity entry,
 * its renderer and its box model. The element registers suppliers for the item and entity, then
 * binds the inventory model and the renderer on the client. Right-clicking only starts item use,
 * and all firing happens in onUsingTick on the server. Each tick there scans the inventory for a
 * bullet, then spawns the projectile, plays the shot sound, consumes ammo and hands context to a
 * procedure. The renderer draws every projectile of this class with Modelbullet and one texture.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabPistols;
import net.mcreator.tsksgunmod.procedure.ProcedureDeagleRangedItemUsed;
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
public class ItemDeagle extends ElementsTSKsGunMod.ModElement {
	/**
	 * Stays null until Forge's object holder injection fills it with the item registered as
	 * "tskgm:deagle", so registerModels depends on that injection having run.
	 */
	@GameRegistry.ObjectHolder("tskgm:deagle")
	public static final Item block = null;
	/**
	 * Passed with the registry name to the entity entry builder as the projectile's numeric id.
	 */
	public static final int ENTITYID = 40;

	public ItemDeagle(ElementsTSKsGunMod instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction, so each instance is built only when the element list is
		// consumed, not when this element is created.
		elements.items.add(() -> new RangedItem());
		// The tracker settings are a range of 64, an update frequency of 1, and velocity updates
		// sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletdeagle"), ENTITYID).name("entitybulletdeagle").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:deagle", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The constructor reference fits the factory shape that takes a RenderManager.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, RenderCustom::new);
	}
	public static class RangedItem extends Item {
		/**
		 * The registry name "deagle" under the mod's namespace must match the object holder id so
		 * that the static field receives this instance.
		 */
		public RangedItem() {
			func_77656_e(9);
			func_77664_n();
			func_77655_b("deagle");
			setRegistryName("deagle");
			field_77777_bU = 1;
			func_77637_a(TabPistols.tab);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			// Returning on the client keeps projectile spawning, ammo use and the procedure to a
			// single run on the server.
			World world = entityLivingBase.field_70170_p;
			if (world.field_72995_K)
				return;
			if (entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// -1 marks "no bullet found". The scan keeps the first main-inventory slot whose
				// item and metadata both match a fresh bullet stack.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemPistolbullet.block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemPistolbullet.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Firing is allowed in creative mode, with the checked enchantment on the gun, or
				// when a bullet stack was found. In the first two cases slotID may still be -1, so
				// the creative and enchantment branch below must not read the slot.
				if (entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					// The velocity argument becomes power * 2 = 40 with inaccuracy 0. The sound
					// pitch is 1 / (r * 0.5 + 1) + 10, where r is in [0, 1), so it lies between
					// about 10.67 and 11.
					float power = 20;
					EntityArrow entityarrow = new ItemDeagle.EntityArrowCustom(world, entity);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.4);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// The casts truncate toward zero, so a position of -3.7 becomes -3, not -4.
					int x = (int)entity.field_70165_t;
					int y = (int)entity.field_70163_u;
					int z = (int)entity.field_70161_v;
					world.func_184148_a((EntityPlayer)null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:deagle_shot")), SoundCategory.NEUTRAL, 1, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + power / 2);
					// This repeats the first two parts of the firing gate, so the else branch runs
					// only when the scan set slotID to a real slot.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Ammo is taken one of two ways, chosen by a property of a fresh bullet
						// stack. The first path works on the slot found by the scan. The second
						// removes by item match, with -1 as the metadata argument and a count of
						// 1.
						if (new ItemStack(ItemPistolbullet.block, 1).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								// Consumes one bullet from the first matching slot found above.
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							entity.field_71071_by.func_174925_a(new ItemStack(ItemPistolbullet.block, 1).func_77973_b(), -1, 1,
									null);
						}
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					{
						// Context is passed by string key. x, y and z are the truncated ints from
						// above, boxed as Integer.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureDeagleRangedItemUsed.executeProcedure($_dependencies);
					}
				}
				// Runs after every server-side attempt, whether or not a shot was fired.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Only starts item use and returns SUCCESS with the held stack; the shot itself
			// happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}
	}
	/**
	 * The three constructors forward to the matching parent constructors. The world-only one is
	 * the form Forge uses when it creates the registered entity from the world.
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

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// After the parent handling, writes back the hit entity's func_85035_bI value minus
			// one through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			{
				// Checked after the parent update, so the projectile is passed to the world's
				// func_72900_e on the same tick that field_70254_i becomes true.
				if (this.field_70254_i) {
					this.field_70170_p.func_72900_e(this);
				}
			}
		}
	}
	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			field_76989_e = 0.1F;
		}

		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			func_180548_c(bullet);
			// The push/pop pair keeps this projectile's translation and rotations from affecting
			// anything drawn afterward.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// Rotates about X by 90 minus the interpolated pitch. With a previous pitch of 10, a
			// current pitch of 20 and partialTicks 0.5, the angle is 90 - 10 - 5 = 75.
			GL11.glRotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
			// 0.0625 is 1/16, so 16 model units span one block.
			model.func_78088_a(bullet, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		}
	
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}
	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			// The texture is 16 by 16, and every box below samples it at offset (4, 5).
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// The boxes are placed relative to this rotation point, at y = 23.
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			// A 2 by 2 by 4 core runs from z -2 to 2, and 1 by 1 strips on each side round out its
			// cross-section. The later small boxes, reaching to z = -3.25, form a narrower tip at
			// the front.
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
			bone.func_78785_a(scale);
		}

		/**
		 * Writes the three given angles onto the supplied renderer; none of the shown code calls
		 * it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
