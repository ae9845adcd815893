/*
 * Defines a throwable molotov made of four parts: a bow-style item, a burning arrow entity that it
 * launches when released, and the client renderer and box model that draw that projectile.
 * initElements adds factories for the item and the entity to the shared element lists.
 * registerModels and preInit run only on the client, where they bind the inventory model and the
 * entity renderer. Right-click starts using the item; on release the item spawns the projectile,
 * takes one item unless the player is in creative or the stack is enchanted, and then runs a used
 * procedure. The projectile runs a hit procedure at its block position when it strikes a living
 * entity or lands, and it removes itself on landing.
 */
package net.mcreator.tsksgunmod.item;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSpecial;
import net.mcreator.tsksgunmod.procedure.ProcedureMolotovBulletHitsBlock;
import net.mcreator.tsksgunmod.procedure.ProcedureMolotovRangedItemUsed;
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
public class ItemMolotov extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this in with the item registered under this name once registration runs, and it
	 * is null before that. The model binding and the inventory search both read it, so they must
	 * run after item registration.
	 */
	@GameRegistry.ObjectHolder("tskgm:molotov")
	public static final Item block = null;
	/**
	 * Numeric id passed with the entity's resource name when the entity entry is built.
	 */
	public static final int ENTITYID = 10;

	public ItemMolotov(ElementsTSKsGunMod instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// A tracking range of 64 blocks, an update every tick and velocity updates keep client
		// copies of the fast projectile in step with the server.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletmolotov"), ENTITYID).name("entitybulletmolotov").tracker(64, 1, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the item to the inventory variant of its model; it needs the holder
		// field to be filled already.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:molotov", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory receives the render manager when renderers are built, so each
		// EntityArrowCustom is drawn by a RenderCustom.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderCustom(renderManager);
		});
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			// Max damage 0 makes the item not damageable, and that decides the consumption branch
			// on release. The item is held in full 3D and stacks to at most 6.
			func_77656_e(0);
			func_77664_n();
			func_77655_b("molotov");
			setRegistryName("molotov");
			field_77777_bU = 6;
			func_77637_a(TabSpecial.tab);
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// Stays -1 when no matching stack is in the main inventory; the fire check below
				// then depends on creative mode, the enchantment or the off hand.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Fires in creative, with the checked enchantment on the held stack, or when a
				// matching stack was found or is held in the off hand; otherwise the release is
				// ignored.
				if (entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1 || entity.func_184586_b(EnumHand.OFF_HAND).func_77973_b() == block) {
					// The shot speed is power * 2 = 4 with zero spread, so the throw follows the
					// look vector exactly; the sound pitch also adds power / 2 = 1.
					float power = 2;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					// Sets the projectile silent and critical, with base damage 1.5, no knockback
					// and fire lasting 100 seconds.
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(true);
					entityarrow.func_70239_b(1.5);
					entityarrow.func_70240_a(0);
					entityarrow.func_70015_d(100);
					itemstack.func_77972_a(1, entity);
					// Integer casts truncate toward zero, so a player at x = -3.7 plays the sound
					// at -3, not -4.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("item.firecharge.use")),
							SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + power / 2);
					// Creative or enchanted throws cost nothing, and their projectile can be
					// picked up only in creative.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// With max damage 0 this is false, so the else branch runs and removes one
						// matching item from the inventory.
						if (new ItemStack(block, 1).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							// Metadata -1 and a null tag match any damage value and any NBT, and a
							// count of 1 removes at most one item.
							entity.field_71071_by.func_174925_a(new ItemStack(block, 1).func_77973_b(), -1, 1, null);
						}
					}
					// Adds the projectile to the server world; clients then see it through entity
					// tracking.
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("itemstack", itemstack);
						// Runs after the projectile is created, with the thrower and the used
						// stack as its inputs.
						ProcedureMolotovRangedItemUsed.executeProcedure($_dependencies);
					}
				}
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Marking the hand active starts the use timer, and releasing the button later calls
			// the release handler. Returning SUCCESS with the current stack leaves the held stack
			// unchanged.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			// Shows the bow-drawing pose while the item is held.
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is one hour at 20 ticks per second, so use never ends by itself and the
			// throw always waits for the release.
			return 72000;
		}
	}
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The world-only constructor is the one the entity registry uses to create instances, for
		 * example on the client; the item uses the shooter constructor.
		 */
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
			// Vanilla hit handling runs first. The target's stuck-arrow count is then lowered by
			// one to offset the one added on hit, so no arrow shows in the target.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			World world = field_70170_p;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// Receives the projectile's truncated block coordinates and its world.
				ProcedureMolotovBulletHitsBlock.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// The super call moves the projectile and sets the in-ground flag, so checking after
			// it catches a landing in the same tick.
			super.func_70071_h_();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			World world = field_70170_p;
			if (this.field_70254_i) {
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ProcedureMolotovBulletHitsBlock.executeProcedure($_dependencies);
				}
				// Removing the entity at once means the landing procedure runs once per
				// projectile, and the projectile never stays on the ground to be picked up.
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/molotov_texture.png");
		private final ModelBase model = new Modelmolotov();
		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			// Shadow radius of 0.1 blocks.
			field_76989_e = 0.1F;
		}
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// The texture has to be bound before the model draws.
			func_180548_c(bullet);
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// Pitch is interpolated between the last tick and the current one. For example,
			// previous 10, current 20 and partialTicks 0.5 give 90 - 10 - 5 = 75 degrees, so the
			// model is tilted 90 degrees when the pitch is zero.
			GL11.glRotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F,
					0.0F, 0.0F);
			// A scale of 0.0625 = 1/16 makes one model unit one pixel of a block. The push and pop
			// keep these transforms to this entity.
			model.func_78088_a(bullet, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		}
		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}
	public static class Modelmolotov extends ModelBase {
		private final ModelRenderer molotov;
		private final ModelRenderer cloth;
		private final ModelRenderer bottle;
		private final ModelRenderer fire;
		public Modelmolotov() {
			// The texture is 64 by 64, and box offsets such as (51, 3) and (16, 35) index into it.
			field_78090_t = 64;
			field_78089_u = 64;
			molotov = new ModelRenderer(this);
			// The pivot sits 16 units down and 1 back. The rotation is 1.6581 rad (about 95
			// degrees) about x and -0.7854 rad (-45 degrees) about y, and the children at pivot 0
			// inherit it.
			molotov.func_78793_a(0.0F, 16.0F, -1.0F);
			setRotationAngle(molotov, 1.6581F, -0.7854F, 0.0F);
			cloth = new ModelRenderer(this);
			cloth.func_78793_a(0.0F, 0.0F, 0.0F);
			// Children move and render with their parent, so rendering molotov alone draws the
			// cloth, the bottle and the fire.
			molotov.func_78792_a(cloth);
			// ModelBox arguments are texture u and v, the corner x, y, z, the sizes along x, y, z,
			// the inflation and the mirror flag.
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, -0.5F, -17.75F, -0.5F, 0, 24, 0, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, -0.5F, -13.0F, 2.5F, 0, 1, 0, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, -0.5F, -13.0F, 2.25F, 0, 0, 1, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, 0.0F, -13.0F, 2.25F, 0, 0, 1, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, -0.5F, -12.0F, 3.0F, 0, 1, 0, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, -0.5F, -11.0F, 3.5F, 0, 1, 0, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, -0.5F, -11.0F, 3.5F, 0, 1, 1, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, -0.5F, -10.0F, 4.25F, 0, 4, 1, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, 0.0F, -13.0F, 2.5F, 0, 1, 0, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, 0.0F, -12.0F, 3.0F, 0, 1, 0, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, 0.0F, -11.0F, 3.5F, 0, 1, 0, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, 0.0F, -11.0F, 3.5F, 0, 1, 1, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, 0.0F, -10.0F, 4.25F, 0, 4, 1, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, 0.0F, -18.0F, 1.5F, 0, 5, 0, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, -0.5F, -18.0F, 1.5F, 0, 5, 0, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, 0.0F, -17.25F, 0.0F, 0, 0, 2, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, -0.5F, -17.25F, 0.0F, 0, 0, 2, 0.0F, false));
			cloth.field_78804_l.add(new ModelBox(cloth, 51, 3, 0.0F, -17.75F, -0.5F, 0, 24, 0, 0.0F, false));
			bottle = new ModelRenderer(this);
			bottle.func_78793_a(0.0F, 0.0F, 0.0F);
			molotov.func_78792_a(bottle);
			bottle.field_78804_l.add(new ModelBox(bottle, 16, 35, -4.0F, -10.0F, -4.0F, 8, 18, 8, 0.0F, false));
			bottle.field_78804_l.add(new ModelBox(bottle, 16, 35, -3.5F, -11.0F, -3.5F, 7, 1, 7, 0.0F, false));
			bottle.field_78804_l.add(new ModelBox(bottle, 16, 35, -3.0F, -12.0F, -3.0F, 6, 1, 6, 0.0F, false));
			bottle.field_78804_l.add(new ModelBox(bottle, 16, 35, -2.5F, -13.0F, -2.5F, 5, 1, 5, 0.0F, false));
			bottle.field_78804_l.add(new ModelBox(bottle, 16, 35, -1.5F, -16.5F, -0.5F, 1, 4, 1, 0.0F, false));
			bottle.field_78804_l.add(new ModelBox(bottle, 16, 35, 0.5F, -16.5F, -0.5F, 1, 4, 1, 0.0F, false));
			bottle.field_78804_l.add(new ModelBox(bottle, 16, 35, -1.5F, -16.5F, -1.5F, 3, 4, 1, 0.0F, false));
			bottle.field_78804_l.add(new ModelBox(bottle, 16, 35, -1.5F, -16.5F, 0.5F, 3, 4, 1, 0.0F, false));
			fire = new ModelRenderer(this);
			fire.func_78793_a(0.0F, 0.0F, 0.0F);
			molotov.func_78792_a(fire);
			fire.field_78804_l.add(new ModelBox(fire, 2, 45, -0.775F, -6.85F, 3.875F, 1, 1, 1, 0.0F, false));
			fire.field_78804_l.add(new ModelBox(fire, 3, 37, 0.125F, -6.35F, 6.125F, 0, 0, 0, 0.0F, false));
			fire.field_78804_l.add(new ModelBox(fire, 3, 37, -0.875F, -7.35F, 6.125F, 0, 0, 0, 0.0F, false));
			fire.field_78804_l.add(new ModelBox(fire, 3, 37, -0.375F, -4.35F, 4.125F, 0, 0, 0, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the root is rendered, and the animation arguments are not read, so the model
			// stays static.
			molotov.func_78785_a(scale);
		}
		/**
		 * Angles are in radians about x, y and z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
