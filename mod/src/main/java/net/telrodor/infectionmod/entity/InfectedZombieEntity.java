/*
 * Defines the infected zombie mob: a Monster with melee and targeting goals, custom sounds and a
 * long list of damage sources it refuses. Static hooks add it to the monster spawns of every
 * loaded biome and set its ground spawn rule, and createAttributes returns its attribute values.
 * Incoming damage and the m_5993_ override each run InfectedZombieHitProcedure with this mob's
 * world and coordinates. Player contact through m_6123_ runs InfectedCollideProcedure with the
 * touching player.
 */
package net.telrodor.infectionmod.entity;

import net.telrodor.infectionmod.init.InfectionmodModEntities;
import net.telrodor.infectionmod.procedures.InfectedCollideProcedure;
import net.telrodor.infectionmod.procedures.InfectedZombieHitProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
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
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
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
public class InfectedZombieEntity extends Monster {
	@SubscribeEvent
	public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
		// Adds the mob to the MONSTER spawner list of each biome that loads, with weight 8 and a
		// group size of exactly one, since the minimum and maximum are both 1.
		event.getSpawns().getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(InfectionmodModEntities.INFECTED_ZOMBIE.get(), 8, 1, 1));
	}

	/**
	 * Built from a Forge spawn message; it delegates to the type constructor using the registered
	 * INFECTED_ZOMBIE type.
	 */
	public InfectedZombieEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InfectionmodModEntities.INFECTED_ZOMBIE.get(), world);
	}

	public InfectedZombieEntity(EntityType<InfectedZombieEntity> type, Level world) {
		// The settings below apply to every instance, whichever constructor created it.
		super(type, world);
		f_21364_ = 15;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		// The Forge spawning packet is returned so that this modded type can be spawned on
		// clients.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Movement and attack goals go into f_21345_, and target goals (nearest player, hurt-by)
		// go into f_21346_; when goals compete, lower numbers win.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Attack reach is compared against squared distance: 4 plus the square of the
				// target's m_20205_ value. For example, 0.6 gives 4 + 0.36 = 4.36.
				return 4d + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.5));
		// Picks whatever hurt it as a target; the empty class array excludes no attacker type.
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[0]));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
		// The predicate accepts every difficulty, so door breaking is not limited by game
		// difficulty.
		this.f_21345_.m_25352_(7, new BreakDoorGoal(this, e -> true));
		this.f_21345_.m_25352_(8, new MoveBackToVillageGoal(this, 0.6, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each sound getter looks its sound up by id on every call. The infectionmod ids are the
		// mod's own, while ids with no namespace resolve in the minecraft namespace.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infectionmod:infected_zombie.state1"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Unlike the other sound methods, this one plays the sound itself, passing 0.15f and 1
		// with it.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infectionmod:infected_zombie.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// This runs before the immunity checks, so the procedure fires for every incoming damage
		// event, including those refused below.
		InfectedZombieHitProcedure.execute(this.f_19853_, m_20185_(), m_20186_(), m_20189_());
		// Immune to arrows, potions and a set of damage sources
		if (source.m_7640_() instanceof AbstractArrow) {
			return false;
		} else if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud) {
			return false;
		} else if (source == DamageSource.f_19315_) {
			return false;
		} else if (source == DamageSource.f_19314_) {
			return false;
		} else if (source == DamageSource.f_19312_) {
			return false;
		} else if (source == DamageSource.f_19306_) {
			return false;
		} else if (source.m_19372_()) {
			return false;
		} else if (source.m_19385_().equals("trident")) {
			return false;
		} else if (source == DamageSource.f_19320_) {
			return false;
		} else if (source.m_19385_().equals("witherSkull")) {
			return false;
		}
		// Only damage that passes every check above reaches the normal Monster handling.
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Calls the same procedure as the damage path, after the superclass has done its own
		// handling.
		InfectedZombieHitProcedure.execute(this.f_19853_, m_20185_(), m_20186_(), m_20189_());
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		// Passes the Player argument along with this mob's coordinates.
		InfectedCollideProcedure.execute(this.f_19853_, m_20185_(), m_20186_(), m_20189_(), sourceentity);
	}

	/**
	 * This must run after INFECTED_ZOMBIE is registered, because get() on the registry object
	 * reads the registered type.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(InfectionmodModEntities.INFECTED_ZOMBIE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> world.m_46791_() != Difficulty.PEACEFUL && Monster.m_33008_(world, pos, random) && Mob.m_21400_(entityType, world, reason, pos, random));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob attribute builder and sets seven attributes; each m_22268_ call
		// returns the builder, which is assigned back.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 80);
		builder = builder.m_22268_(Attributes.f_22284_, 3);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.4);
		builder = builder.m_22268_(Attributes.f_22282_, 0.5);
		return builder;
	}
}
