/*
 * Registers a hostile biped mob type named "zombiesoldier", a spawn egg for it, and on the client
 * a biped renderer with an armour layer. initElements must fill the static entity field before the
 * packet constructor runs, because that constructor builds instances from it. Each CustomEntity is
 * equipped with a knife and body armour at construction and gets melee and targeting goals. On
 * every call of its update override it passes itself, truncated coordinates and its world to
 * ZombiesoldierOnEntityTickUpdateProcedure.
 */
package net.mcreator.tsksgunmod.entity;

import java.util.HashMap;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.item.BulletproofItem;
import net.mcreator.tsksgunmod.item.KnifeItem;
import net.mcreator.tsksgunmod.itemgroup.MiscItemGroup;
import net.mcreator.tsksgunmod.procedures.ZombiesoldierOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@TSKsGunModElements.ModElement.Tag
public class ZombiesoldierEntity extends TSKsGunModElements.ModElement {
	/**
	 * Holds the built type. Both constructors and the spawn egg read it, so it must be set before
	 * any of them are used.
	 */
	public static EntityType entity = null;

	public ZombiesoldierEntity(TSKsGunModElements instance) {
		super(instance, 24);
		// Registering on the mod event bus is what lets the client-only model handler below
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory points at the packet constructor, which delegates to this same static
		// type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("zombiesoldier")
						.setRegistryName("zombiesoldier");
		// Added after the assignment above, so the supplier and the spawn egg see a non-null type.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -12890060, -3538944, new Item.Properties().func_200916_a(MiscItemGroup.tab))
						.setRegistryName("zombiesoldier"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The anonymous subclass fixes one texture for every instance, whatever entity is
			// passed in.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("tskgm:textures/3149babfdc958a9a880d0d71f2c88aef46edf751.png");
				}
			};
			// The armour layer uses two biped models inflated by 0.5 and 1.0, so equipped armour
			// such as the chest piece set in the constructor is drawn over the body.
			customRender.func_177094_a(
					new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
			return customRender;
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The type comes from the static field, not from the packet.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Equipment is set in the constructor, so every instance has it, including ones
			// created from spawn packets.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(KnifeItem.block, 1));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(BulletproofItem.body, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals take priorities 1, 3 and 4 and behaviour goals 2 and 5 to 8; lower
			// numbers win within each selector.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			// Speed multiplier 1.2; the true flag is passed through to MeleeAttackGoal.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70715_bh
					.func_75776_a(4, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, true));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 0.23f));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the default special drops, so this single extra stack is added on top of
			// them on every such call.
			this.func_199701_a_(new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by name in the Forge sound registry on every call instead of
			// being cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.zombie.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.zombie.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The int cast truncates toward zero, not down: x = -3.7 becomes -3, while flooring
			// would give -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			// The procedure reads its inputs by these string keys, so the key names must match
			// what it expects.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ZombiesoldierOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is changed only if the entity has it; a missing one is skipped rather
			// than throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
}
