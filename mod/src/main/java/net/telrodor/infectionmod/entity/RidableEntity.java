/*
 * A PathfinderMob built from the RIDABLE type that hands itself to RideOffProcedure after every
 * m_8119_ call. init() stores the type and installs a ground spawn rule, and createAttributes()
 * supplies its base values.
 */
package net.telrodor.infectionmod.entity;

import net.telrodor.infectionmod.init.InfectionmodModEntities;
import net.telrodor.infectionmod.procedures.RideOffProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The invisible seat: it has no goals and removes itself once nothing rides it.
 */
public class RidableEntity extends PathfinderMob {
	/**
	 * Read by part 002's renderer handler; set in init(), at common setup.
	 */
	public static EntityType<RidableEntity> entity;

	/**
	 * The packet is ignored; the type always comes from RIDABLE.
	 */
	public RidableEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InfectionmodModEntities.RIDABLE.get(), world);
	}

	public RidableEntity(EntityType<RidableEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(true);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_8119_() {
		// super runs first, so RideOffProcedure sees the entity after the base class's work for
		// this call.
		super.m_8119_();
		RideOffProcedure.execute(this);
	}

	public static void init() {
		entity = InfectionmodModEntities.RIDABLE.get();
		// Unlike the zombie types, this rule has no difficulty test; Mob.m_21400_ alone decides.
		SpawnPlacements.m_21754_(InfectionmodModEntities.RIDABLE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> Mob.m_21400_(entityType, world, reason, pos, random));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
