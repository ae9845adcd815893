/*
 * Registers a sniper rifle item, its bullet projectile entity and a client renderer for that
 * bullet through the mod's element lists. Right-clicking starts use of the item. On the server,
 * the use tick looks for ammo in the player's main inventory and fires once if the player has
 * ammo, is in creative mode or has the checked enchantment on the gun. A shot spends ammo, plays a
 * sound and passes its context to a procedure, and use is then ended. The renderer draws the
 * bullet model along the projectile's interpolated pitch.
 */
package net.mcreator.tsksgunmod.item;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSnipers;
import net.mcreator.tsksgunmod.procedure.ProcedureL118A1RangedItemUsed;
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
public class ItemL118A1 extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this through the ObjectHolder with the item registered as "tskgm:l118a1", so it
	 * is null until item registration has run; registerModels depends on that order.
	 */
	@GameRegistry.ObjectHolder("tskgm:l118a1")
	public static final Item block = null;

	/**
	 * Numeric id sent with the entity's registry name when the entity entry is built; Forge
	 * expects it to be unique among this mod's entities.
	 */
	public static final int ENTITYID = 29;

	public ItemL118A1(ElementsTSKsGunMod instance)

	{
		super(instance, 3);

	}

	@Override
	public void initElements() {
		// Suppliers defer construction until the mod consumes its element lists, so no item or
		// entity entry exists at class load.
		elements.items.add(() -> new RangedItem());
		// The tracker settings track the bullet within 64 blocks, update it every tick and send
		// velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletl118a1"), ENTITYID).name("entitybulletl118a1")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override

	public void registerModels(ModelRegistryEvent event)

	{
		// Binds metadata 0 of the item to the "inventory" variant of the same resource name.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("tskgm:l118a1", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event)

	{

		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderCustom(renderManager));

	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(7);
			func_77664_n();

			field_77777_bU = 1;
			func_77655_b("l118a1");
			// With the mod id, this registry path yields "tskgm:l118a1", the id the ObjectHolder
			// field and model binding use.
			setRegistryName("l118a1");

			func_77637_a(TabSnipers.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Only a server-side player can fire; other users and client ticks skip everything,
			// including the call that ends use.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				int slotID = -1;
				ItemStack stack;
				// Takes the first slot whose item and metadata both match a fresh ammo stack;
				// slotID stays -1 when no slot matches.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					stack = entity.field_71071_by.field_70462_a.get(i);
					if ((stack != null) && (stack.func_77973_b() == new ItemStack(ItemSniperbullet.block, 1).func_77973_b())
							&& (stack.func_77960_j() == new ItemStack(ItemSniperbullet.block, 1).func_77960_j())) {
						slotID = i;
						break;
					}
				}
				// Any one of three conditions allows a shot: the creative flag, an enchantment
				// level above 0 on the gun, or ammo found by the scan.
				if ((entity.field_71075_bZ.field_75098_d)
						|| ((EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || (slotID != -1))) {
					float power = 50;
					// The look vector gives the direction; power * 2 = 100 is passed as the speed
					// argument, with 0 as the spread argument.
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a,
							entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2,
							0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.3);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// The int casts truncate toward zero, so a position of -0.5 becomes 0 rather
					// than -1.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("tskgm:as50_fire")),
							SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// Re-tests the creative and enchantment conditions; when either holds, no ammo
					// is spent and the bullet is marked CREATIVE_ONLY for pickup.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = net.minecraft.entity.projectile.EntityArrow.PickupStatus.CREATIVE_ONLY;

					} else {
						// Damageable ammo loses durability first and is only removed when that
						// damage call reports it broke. slotID is only read in this branch when it
						// was found, because creative and the enchantment are handled above.
						if (new ItemStack(ItemSniperbullet.block, 1).func_77984_f()) {
							if (entity.field_71071_by.func_70301_a(slotID).func_96631_a(1, field_77697_d, entity)) {
								entity.field_71071_by.func_70301_a(slotID).func_190918_g(1);
								entity.field_71071_by.func_70301_a(slotID).func_77964_b(0);
							}
						} else {
							// Removes one matching item from the whole inventory, not only from
							// slotID; -1 and null put no limit on metadata or NBT.
							entity.field_71071_by.func_174925_a(new ItemStack(ItemSniperbullet.block, 1).func_77973_b(),
									-1, 1, null);
						}
					}
					if (!world.field_72995_K)
						world.func_72838_d(entityarrow);

					{
						// The procedure reads its inputs by these string keys; x, y and z are the
						// truncated coordinates, not the exact position.
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureL118A1RangedItemUsed.executeProcedure($_dependencies);
					}
				}
				// This runs on every server tick of use, whether or not a shot was fired, so one
				// use fires at most once.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starting active use of the hand is what makes onUsingTick run; the held stack is
			// returned unchanged.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;

		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The long use duration keeps use from expiring on its own before the first tick can
			// fire.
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
			super.func_184548_a(entity);
			// After the inherited hit handling, lowers by one the count read through func_85035_bI
			// on the entity that was hit.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// After the normal arrow update, the bullet removes itself from its world once this
			// inherited flag is set.
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}

	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			// The 16x16 texture size matches the texture offsets (4, 5) that every box shares.
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// The pivot sits 23 units down; the boxes below are placed relative to it.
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

	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {

			super(renderManager);
			this.field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float yaw, float partialTicks) {
			// The texture must be bound before the model draws, because the model uses whatever
			// texture is current.
			this.func_180548_c(bullet);

			GL11.glPushMatrix();

			// Push and pop confine these translate and rotate steps to this bullet only.
			GL11.glTranslatef((float) x, (float) y, (float) z);

			GL11.glRotatef(yaw, 0.0f, 1.0f, 0.0f);

			// Uses the pitch interpolated for this frame: with a previous pitch of 10, a current
			// pitch of 20 and partialTicks 0.5, the angle is 90 - 10 - 5 = 75.
			GL11.glRotatef(
					90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0f, 0.0f,
					0.0f);


			// A scale of 0.0625 draws each model unit as 1/16 of a block.
			model.func_78088_a(bullet, 0F, 0F, 0F, 0F, 0F, 0.0625f);
			GL11.glPopMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(Entity entity) {

			// Every bullet shares this one texture, whatever entity is passed in.
			return texture;

		}
	}
}
