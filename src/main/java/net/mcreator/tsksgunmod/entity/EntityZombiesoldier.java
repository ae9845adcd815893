/*
 * Adds a hostile biped mob under tskgm:zombiesoldier with entity ID 65. initElements queues a
 * supplier that builds its registry entry when the entity registry event fires, and the
 * client-side preInit binds a renderer that draws a ModelBiped with a fixed texture and an armour
 * layer. EntityCustom extends EntityMob, starts with an ItemBulletproof.body stack in its chest
 * slot, and sets its own AI tasks, vanilla zombie sounds, undead attribute and base attribute
 * values. EntityZombiesoldier_gun reuses both nested classes.
 */
package net.mcreator.tsksgunmod.entity;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemBulletproof;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTSKsGunMod.ModElement.Tag
public class EntityZombiesoldier extends ElementsTSKsGunMod.ModElement {
	/**
	 * Passed to the entry builder together with the registry name; EntityZombiesoldier_gun uses
	 * 66, so the two IDs differ.
	 */
	public static final int ENTITYID = 65;

	public EntityZombiesoldier(ElementsTSKsGunMod instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		// Tracking range 64, an update every 3 ticks, with velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("tskgm", "zombiesoldier"), ENTITYID)
				.name("zombiesoldier").tracker(64, 3, true).egg(-12890060, -3538944).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only; the factory builds a new RenderCustom for each RenderManager it is given.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderCustom(renderManager));
	}

	@SideOnly(Side.CLIENT)
	public static class RenderCustom extends RenderBiped<EntityCustom> {
		public RenderCustom(RenderManager renderManager) {
			super(renderManager, new ModelBiped(), 0.5f);
			// The LayerBipedArmor added here lets worn equipment, such as the chest stack, be
			// drawn over the model.
			func_177094_a(new LayerBipedArmor(this));
		}

		@Override
		protected ResourceLocation func_110775_a(EntityCustom entity) {
			// Builds a new location object on every call.
			return new ResourceLocation("tskgm:textures/3149babfdc958a9a880d0d71f2c88aef46edf751.png");
		}
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			// Reads ItemBulletproof.body at construction, so the item must already be registered
			// by the time a mob is created.
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemBulletproof.body, 1));
		}

		@Override
		protected void func_184651_r() {
			// Keeps whatever tasks the superclass adds, then adds these.
			super.func_184651_r();
			// Lower numbers take precedence: retaliation and attacking come before wandering.
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true));
			// There are two targeting tasks, one per player class; EntityPlayerMP is a subclass of
			// EntityPlayer, so server players match both, and the task with priority 3 is tried
			// first.
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, true));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, false, true));
			this.field_70714_bg.func_75776_a(5, new EntityAILeapAtTarget(this, 0.23f));
			this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(7, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			// Creates a one-item stack only to read its item back, so the result equals the Items
			// field itself.
			return new ItemStack(Items.field_151078_bh, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// The location has no namespace, so it resolves to minecraft:entity.zombie.ambient in
			// the sound registry; the lookup is repeated on each call.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The same lookup is used for the hurt sound; the damage source does not change the
			// result.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call comes first, so the attributes it registers exist before these
			// base values are set.
			super.func_110147_ax();
			// The same getter is called once for the check and again to set the value; any
			// attribute the mob lacks is left unset instead of failing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
		}
	}
}
