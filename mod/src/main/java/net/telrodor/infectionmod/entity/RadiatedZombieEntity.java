/*
 * A Monster that fights in melee and is offered as a monster spawn through the Forge-bus
 * BiomeLoadingEvent handler. Whether it really spawns is left to RadiatedZombieSpawningProcedure,
 * which init() installs as the spawn rule. When a player is the source of damage, m_6469_ runs
 * RadiatedZombiePotionProcedure before the usual handling. Its goals match the other zombies, its
 * ambient and death sounds come from the mod's own namespace, and createAttributes() gives it the
 * highest values of the zombie types.
 */
package net.telrodor.infectionmod.entity;

import net.telrodor.infectionmod.init.InfectionmodModEntities;
import net.telrodor.infectionmod.procedures.RadiatedZombiePotionProcedure;
import net.telrodor.infectionmod.procedures.RadiatedZombieSpawningProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RadiatedZombieEntity extends Monster {
	/**
	 * Read by part 002's renderer handler; set in init(), at common setup.
	 */
	public static EntityType<RadiatedZombieEntity> entity;

	/**
	 * Each biome load event adds one entry, and its last two numbers fix every group at exactly
	 * one zombie.
	 */
	@SubscribeEvent
	public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
		// Offered in every biome; the spawn rule in init() decides where it really spawns.
		event.getSpawns().getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(InfectionmodModEntities.RADIATED_ZOMBIE.get(), 8, 1, 1));
	}

	/**
	 * The packet is not read; RADIATED_ZOMBIE supplies the type either way.
	 */
	public RadiatedZombieEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InfectionmodModEntities.RADIATED_ZOMBIE.get(), world);
	}

	public RadiatedZombieEntity(EntityType<RadiatedZombieEntity> type, Level world) {
		super(type, world);
		// f_21364_ is 10 here and in ToxicZombieEntity, against 5 in the Prisoner, Scientist and
		// Worker zombies.
		f_21364_ = 10;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Speed 1.0, and true keeps chasing an unseen target. The lower number wins only within
		// the same selector.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// This is 4 plus the target's m_20205_ value squared; for 0.6 that gives 4.36.
				return 4d + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.5));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[0]));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
		// The predicate passes every difficulty, so it never stops door breaking.
		this.f_21345_.m_25352_(7, new BreakDoorGoal(this, e -> true));
		this.f_21345_.m_25352_(8, new MoveBackToVillageGoal(this, 0.6, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SoundEvent m_7515_() {
		// The ambient and death sounds use the infectionmod namespace, while the step and hurt
		// sounds reuse vanilla zombie sounds.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infectionmod:radiated_zombie_state"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infectionmod:radiated_zombie_death"));
	}

	/**
	 * instanceof is false for a null or non-player source, so those skip the procedure. The
	 * procedure runs before super decides, so it runs whatever super returns, and super's result
	 * is passed back unchanged.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// A player's hit gives this zombie the procedure's effects, then deals its damage as usual.
		if (source.m_7639_() instanceof Player sourceentity)
			RadiatedZombiePotionProcedure.execute(this, sourceentity);
		return super.m_6469_(source, amount);
	}

	public static void init() {
		entity = InfectionmodModEntities.RADIATED_ZOMBIE.get();
		// Spawning rests wholly on RadiatedZombieSpawningProcedure; no difficulty or m_21400_ test
		// is made here, and pos is passed as three separate values read from it.
		SpawnPlacements.m_21754_(InfectionmodModEntities.RADIATED_ZOMBIE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> RadiatedZombieSpawningProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
	}

	/**
	 * The values are higher than the Prisoner-type zombies' (0.3, 40, 4, 5 against 0.25, 20, 2,
	 * 3), and the last one stays 16.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
