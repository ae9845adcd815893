/*
 * Defines a mod element for a ranged SMG item that fires custom projectiles while its use is held,
 * together with the projectile entity, its box model and its renderer. initElements queues
 * suppliers for the item and the entity entry. On the client, registerModels binds the inventory
 * model and preInit links the entity class to RenderCustom. While use is held,
 * RangedItem.onUsingTick acts only on the server: it spawns at most one EntityArrowCustom per call
 * when ammo or a bypass condition allows, takes ammo, then passes position, world and stack to
 * ProcedureMiniuziRangedItemUsed.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSmgs;
import net.mcreator.tsksgunmod.procedure.ProcedureMiniuziRangedItemUsed;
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
public class ItemMini_uzi extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this static final field from the registry under tskgm:mini_uzi, so it stays null
	 * until the item is registered; registerModels reads it and depends on that having happened.
	 */
	@GameRegistry.ObjectHolder("tskgm:mini_uzi")
	public static final Item block = null;
	/**
	 * Network ID paired with the entity's resource location in initElements; Forge requires it to
	 * differ from every other entity ID this mod registers.
	 */
	public static final int ENTITYID = 27;

	public ItemMini_uzi(ElementsTSKsGunMod instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the item and the entity entry are built only when the
		// element lists are consumed, not when this element is constructed.
		elements.items.add(() -> new RangedItem());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletmini_uzi"), ENTITYID).name("entitybulletmini_uzi")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:mini_uzi", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The constructor reference acts as the factory, so the renderer is created later with a
		// RenderManager rather than here.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, RenderCustom::new);
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(34);
			func_77664_n();
			func_77655_b("mini_uzi");
			setRegistryName("mini_uzi");
			field_77777_bU = 1;
			this.func_77637_a(TabSmgs.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Returns on the client, so spawning, sound, ammo use and the procedure all happen
			// only on the server side.
			if (world.field_72995_K)
				return;
			// Only EntityPlayerMP users reach the firing logic; any other living user does
			// nothing.
			if (entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// find the first inventory slot holding SMG bullets
				int slotID = -1;
				// Matches both item and metadata against a fresh one-count ItemStack of
				// ItemSmgbullet.block; slotID stays -1 when no slot matches.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemSmgbullet.block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemSmgbullet.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// A shot needs the flag field_75098_d on field_71075_bZ, a nonzero level of
				// Enchantments.field_185312_x on the held stack, or a found bullet slot; otherwise
				// nothing fires and no ammo is taken.
				if ((entity.field_71075_bZ.field_75098_d)
						|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || slotID != -1) {
					float power = 25;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// Aims along the vector from func_70040_Z; with power 25 the fourth argument
					// is 25 * 2 = 50 and the fifth is 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.24);
					entityarrow.func_70240_a(0);
					// The gun's own stack takes func_77972_a(1, entity) on every shot, including
					// the bypass cases that use no ammo.
					itemstack.func_77972_a(1, entity);
					// The casts truncate toward zero, so an x of -3.7 gives -3 rather than the
					// block coordinate -4 for the sound and the procedure.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
			    	// The pitch is 1 / (r * 0.5 + 1) + 12.5: with r = 0 it is 13.5, and as r nears
			    	// 1 it falls to about 13.17.
			    	world.func_184148_a((EntityPlayer)null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:uzi_shot")), SoundCategory.NEUTRAL, 1.0F, 1 / (field_77697_d.nextFloat() * 0.5F + 1) + power / 2);
					// Same two bypass tests as the firing condition; when either holds, no ammo is
					// removed and pickup is set to CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Reaching this branch means the firing condition passed through a found
						// slot, so slotID is a valid index here.
						if (new ItemStack(ItemSmgbullet.block, 1).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							// Removes one bullet by item match rather than from the slot found
							// above.
							entity.field_71071_by.func_174925_a(new ItemStack(ItemSmgbullet.block, 1).func_77973_b(), -1, 1, null);
						}
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					{
						// The procedure reads its inputs by these string keys, so the names must
						// match what ProcedureMiniuziRangedItemUsed expects; it runs only after a
						// shot.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureMiniuziRangedItemUsed.executeProcedure($_dependencies);
					}
				}
				// Runs on every server call for a player user, whether or not a shot was fired
				// this time.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starting use here is what leads to onUsingTick being called while the button is
			// held; the stack in that hand is returned with SUCCESS.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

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
	 * Projectile model of 14 boxes on one renderer pivoted at 0, 23, 0, all sharing texture offset
	 * 4, 5.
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
			// Only bone is drawn; the pose arguments are ignored.
			bone.func_78785_a(scale);
		}

		/**
		 * Sets all three rotation fields of a renderer in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			this.field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(bullet);
			// The push and pop bracket the translate and rotations so they do not carry over into
			// whatever is drawn after this projectile.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// Interpolates between the previous and current field_70125_A values: with 10 and 20
			// at partialTicks 0.5 the angle is 90 - 10 - 5 = 75.
			GL11.glRotatef(90.0F - bullet.field_70127_C
					- (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
			// 0.0625 is 1/16, the scale passed to every box of the model.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625F);
			GL11.glPopMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}

	/**
	 * The three constructors forward unchanged to the matching EntityTippedArrow constructors;
	 * onUsingTick uses the shooter form.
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
			// the bullet should not show up as an arrow stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The check follows super so it sees field_70254_i as left by this tick's update
			// before removing the entity.
			super.func_70071_h_();
			// bullets vanish once they land in a block
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
}
