/*
 * Registers a long-use gun item together with a projectile entity, its renderer and a box model
 * for that projectile. While the item is held in use, each server tick looks for a rifle bullet
 * stack in the player's main inventory; if one is found, or either of two other checks on the
 * player and the gun passes, it fires a projectile. Each shot plays a sound, handles ammo, spawns
 * the projectile and then runs ProcedureFamasRangeditemused with a map of values. The renderer
 * draws each projectile with Modelbullet and one fixed texture.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabRifles;
import net.mcreator.tsksgunmod.procedure.ProcedureFamasRangeditemused;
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
public class ItemFamas extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this holder with the item registered as "tskgm:famas", so it stays null until
	 * registration injects it; registerModels relies on it being filled by then.
	 */
	@GameRegistry.ObjectHolder("tskgm:famas")
	public static final Item block = null;
	/**
	 * Passed with the "entitybulletfamas" name as the numeric id of the projectile entity entry.
	 */
	public static final int ENTITYID = 57;
	public ItemFamas(ElementsTSKsGunMod instance) {
		super(instance, 139);
	}

	@Override
	public void initElements() {
		// Suppliers defer building the item and entity entry until the element list is processed.
		elements.items.add(() -> new RangedItem());
		// The tracker values are a tracking range of 64, an update frequency of 1 and velocity
		// updates on.
		elements.entities.add(() -> EntityEntryBuilder.create()
				.entity(EntityArrowCustom.class).id(new ResourceLocation("tskgm", "entitybulletfamas"), ENTITYID)
				.name("entitybulletfamas").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("tskgm:famas", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Every EntityArrowCustom is drawn through a new RenderCustom built for the render manager
		// passed in.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderCustom(renderManager);
		});
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(32);
			func_77664_n();
			func_77655_b("famas");
			// The path "famas" must match the "tskgm:famas" holder above for block to be filled.
			setRegistryName("famas");
			this.field_77777_bU = 1;
			this.func_77637_a(TabRifles.tab);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
		    
			// The bow action gives the held pose while the use tick below does the firing.
			return EnumAction.BOW;
		}
		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is one hour at 20 ticks per second, so use practically never ends by
			// itself and onUsingTick keeps running while the button is held.
			return 72000;
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Always reports success with the held stack, without checking ammo; the ammo check
			// happens on each use tick.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}
		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			EntityPlayerMP entity = null;
			// Clients and non-player users do nothing, so shots, sounds and ammo are handled only
			// once, on the server.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				entity = (EntityPlayerMP) entityLivingBase;
		
				// slot of the first rifle bullet stack in the main inventory, -1 if none
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					// A stack matches when both its item and its metadata equal those of a fresh
					// one-item bullet stack.
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemRiflebullet.block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemRiflebullet.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// If none of the three checks passes, no shot is made this tick, but the call at
				// the end still runs.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					float power = 25.0F;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// The speed argument is power * 2, so 25 gives 50, with no spread.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.3);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// Casting truncates toward zero, so a position of -3.7 becomes -3, not -4.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1), so with power 25 it
					// lies between about 13.17 and 13.5.
					world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("tskgm:m4_shot"))),
							SoundCategory.NEUTRAL, 1, (1 / (field_77697_d.nextFloat() * 0.5f + 1)) + (power / 2));
					// When the creative or enchantment check passes, no ammo is spent and the
					// projectile is only marked creative-only for pickup.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(ItemRiflebullet.block, 1).func_77984_f()) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// The found stack loses one item and is reset to 0 only when func_96631_a
						// returns true.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						// This branch does not use slotID; it passes the bullet item, -1, 1 and
						// null to the inventory call.
						entity.field_71071_by.func_174925_a(new ItemStack(ItemRiflebullet.block, 1).func_77973_b(), -1, 1, null);
					}
					if (!world.field_72995_K)
						world.func_72838_d(entityarrow);
					{
						// The procedure receives the shooter, the truncated position, the gun
						// stack and the world under these string keys.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureFamasRangeditemused.executeProcedure($_dependencies);
					}
				}
				// Runs after every server tick of use by a player, whether or not a shot was
				// fired.
				entity.func_184597_cx();
			}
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
			super.func_184548_a(entity);
			// After the inherited hit handling, sets the hit entity's counter to one less than the
			// value it reads back.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		
		@Override 
		public void func_70071_h_(){
			super.func_70071_h_();
			// Once field_70254_i is true after the inherited update, the projectile passes itself
			// to the world's func_72900_e.
			if(field_70254_i) 
			{
	        	field_70170_p.func_72900_e(this);
	        }
		}  
	}

	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			// Sets the renderer's field_76989_e to 0.1.
			this.field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// The texture from func_110775_a is bound before the model is drawn.
			this.func_180548_c(bullet);
			// Push and pop keep the translation and rotations from leaking into later rendering.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0f, 1.0f, 0.0f);
			// Turns by 90 minus the pitch interpolated between the last two ticks; with previous
			// 10, current 20 and partialTicks 0.5 that is 90 - (10 + 5) = 75 degrees.
			GL11.glRotatef(90.0f - bullet.field_70127_C
					- (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0f,
					0.0f, 0.0f);
			// A scale of 0.0625 maps one model unit to 1/16 of a block.
			model.func_78088_a(bullet, 0.0f, 0.0f, 0f, 0.0f, 0f, 0.0625f);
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
			// The 16 by 16 texture size must match bullet_texture.png, since all boxes read
			// texture offset 4, 5 from it.
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// The pivot sits at y 23, and the boxes are placed around it with negative y offsets.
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
