/*
 * Registers seven entity types under the "infectionmod" namespace and wires them into two mod-bus
 * events. Each type's builder is assembled when this class loads. The private register helper
 * defers the final m_20712_ call into the registry supplier, so the EntityType itself is created
 * only during Forge registration. Common setup then runs each entity class's static init on the
 * main thread. Attribute creation pairs each registered type with the attributes its class builds,
 * and it depends on registration having finished so the get() calls resolve.
 */
package net.telrodor.infectionmod.init;

import net.telrodor.infectionmod.entity.InfectedZombieEntity;
import net.telrodor.infectionmod.entity.PrisonerZombieEntity;
import net.telrodor.infectionmod.entity.RadiatedZombieEntity;
import net.telrodor.infectionmod.entity.RidableEntity;
import net.telrodor.infectionmod.entity.ScientistZombieEntity;
import net.telrodor.infectionmod.entity.ToxicZombieEntity;
import net.telrodor.infectionmod.entity.WorkerZombieEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfectionmodModEntities {
    /**
     * The namespace string prefixes every id registered here, for example
     * "infectionmod:toxic_zombie".
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES,
            "infectionmod");
    /**
     * All seven types share tracking range 64, an update interval of 3 and velocity updates, so a
     * change meant for every mob has to be made seven times.
     */
    public static final RegistryObject<EntityType<InfectedZombieEntity>> INFECTED_ZOMBIE = register("infected_zombie",
            EntityType.Builder.<InfectedZombieEntity>m_20704_(InfectedZombieEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(InfectedZombieEntity::new).m_20719_().m_20699_(0.8F, 1.9F));
    /**
     * Of the seven builders, only infected and radiated zombies call m_20719_; this one and the
     * other four do not. The float pair 0.6F, 1.8F is shared with the scientist, prisoner and
     * worker zombies. Infected uses 0.8F, 1.9F and radiated uses 0.5F, 1.8F.
     */
    public static final RegistryObject<EntityType<ToxicZombieEntity>> TOXIC_ZOMBIE = register("toxic_zombie",
            EntityType.Builder.<ToxicZombieEntity>m_20704_(ToxicZombieEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(ToxicZombieEntity::new).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<RadiatedZombieEntity>> RADIATED_ZOMBIE = register("radiated_zombie",
            EntityType.Builder.<RadiatedZombieEntity>m_20704_(RadiatedZombieEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(RadiatedZombieEntity::new).m_20719_().m_20699_(0.5F, 1.8F));
    /**
     * This type is also registered under MobCategory.MONSTER. Its second float, 0.5F, is far below
     * the 1.8F–1.9F used by the six zombie types.
     */
    public static final RegistryObject<EntityType<RidableEntity>> RIDABLE = register("ridable",
            EntityType.Builder.<RidableEntity>m_20704_(RidableEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(RidableEntity::new).m_20699_(0.6F, 0.5F));
    public static final RegistryObject<EntityType<ScientistZombieEntity>> SCIENTIST_ZOMBIE = register("scientist_zombie",
            EntityType.Builder.<ScientistZombieEntity>m_20704_(ScientistZombieEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(ScientistZombieEntity::new).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<PrisonerZombieEntity>> PRISONER_ZOMBIE = register("prisoner_zombie",
            EntityType.Builder.<PrisonerZombieEntity>m_20704_(PrisonerZombieEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(PrisonerZombieEntity::new).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<WorkerZombieEntity>> WORKER_ZOMBIE = register("worker_zombie",
            EntityType.Builder.<WorkerZombieEntity>m_20704_(WorkerZombieEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(WorkerZombieEntity::new).m_20699_(0.6F, 1.8F));

    /**
     * The builder is captured by the lambda and finished only when Forge runs the supplier. The
     * same string is used both as the registry key and as the argument to m_20712_, so passing
     * "ridable" yields the id "infectionmod:ridable". A repeated name makes REGISTRY.register
     * reject the entry.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
            EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork defers the lambda until parallel mod setup is over and runs it on the main
        // thread. The seven init calls therefore run one after another, in the order listed, with
        // no other mod's setup interleaved.
        event.enqueueWork(() -> {
            InfectedZombieEntity.init();
            ToxicZombieEntity.init();
            RadiatedZombieEntity.init();
            RidableEntity.init();
            ScientistZombieEntity.init();
            PrisonerZombieEntity.init();
            WorkerZombieEntity.init();
        });
    }

    /**
     * Each type declared above needs one put here, and all seven have one. A new living type
     * without an entry has no attribute set registered for it.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The value stored is whatever m_22265_ returns when called on the builder from
        // createAttributes.
        event.put(INFECTED_ZOMBIE.get(), InfectedZombieEntity.createAttributes().m_22265_());
        event.put(TOXIC_ZOMBIE.get(), ToxicZombieEntity.createAttributes().m_22265_());
        event.put(RADIATED_ZOMBIE.get(), RadiatedZombieEntity.createAttributes().m_22265_());
        event.put(RIDABLE.get(), RidableEntity.createAttributes().m_22265_());
        event.put(SCIENTIST_ZOMBIE.get(), ScientistZombieEntity.createAttributes().m_22265_());
        event.put(PRISONER_ZOMBIE.get(), PrisonerZombieEntity.createAttributes().m_22265_());
        event.put(WORKER_ZOMBIE.get(), WorkerZombieEntity.createAttributes().m_22265_());
    }
}
