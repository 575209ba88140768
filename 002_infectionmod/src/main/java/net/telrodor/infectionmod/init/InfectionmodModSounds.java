/*
 * Declares the mod's sound events in a deferred register for the infectionmod namespace, with one
 * handle per sound. The events are created when the sound event registry is filled. Each supplier
 * builds its event from a ResourceLocation whose path repeats the registration name exactly, so
 * the registry key and the event's own location agree.
 */
package net.telrodor.infectionmod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfectionmodModSounds {
    /**
     * Like the item register, this must be declared above its entries, because static fields
     * initialize in order.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
            "infectionmod");

    /**
     * m_262824_ receives the full location. If this string and the registration name ever differ,
     * the event would be registered under one name while carrying another. Dotted names such as
     * infected_zombie.state1 and underscored ones such as zombie_damaged are both valid resource
     * paths.
     */
    public static final RegistryObject<SoundEvent> INFECTED_ZOMBIE_STATE1 = REGISTRY.register("infected_zombie.state1",
            () -> SoundEvent.m_262824_(new ResourceLocation("infectionmod", "infected_zombie.state1")));

    public static final RegistryObject<SoundEvent> INFECTED_ZOMBIE_DEATH = REGISTRY.register("infected_zombie.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("infectionmod", "infected_zombie.death")));

    public static final RegistryObject<SoundEvent> INFECTED_ZOMBIE_BITE = REGISTRY.register("infected_zombie.bite",
            () -> SoundEvent.m_262824_(new ResourceLocation("infectionmod", "infected_zombie.bite")));

    public static final RegistryObject<SoundEvent> TOXIC_ZOMBIE_STATE1 = REGISTRY.register("toxic_zombie.state1",
            () -> SoundEvent.m_262824_(new ResourceLocation("infectionmod", "toxic_zombie.state1")));

    public static final RegistryObject<SoundEvent> BOSS_ZOMBIE_GROWL = REGISTRY.register("boss_zombie.growl",
            () -> SoundEvent.m_262824_(new ResourceLocation("infectionmod", "boss_zombie.growl")));

    public static final RegistryObject<SoundEvent> ZOMBIE_DAMAGED = REGISTRY.register("zombie_damaged",
            () -> SoundEvent.m_262824_(new ResourceLocation("infectionmod", "zombie_damaged")));

    public static final RegistryObject<SoundEvent> RADIATED_ZOMBIE_STATE = REGISTRY.register("radiated_zombie_state",
            () -> SoundEvent.m_262824_(new ResourceLocation("infectionmod", "radiated_zombie_state")));

    public static final RegistryObject<SoundEvent> RADIATED_ZOMBIE_DEATH = REGISTRY.register("radiated_zombie_death",
            () -> SoundEvent.m_262824_(new ResourceLocation("infectionmod", "radiated_zombie_death")));

    public static final RegistryObject<SoundEvent> ZOMBIE_AMBIENT = REGISTRY.register("zombie_ambient",
            () -> SoundEvent.m_262824_(new ResourceLocation("infectionmod", "zombie_ambient")));
}
