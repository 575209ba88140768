/*
 * Tests the mod's zombies and related entities in the shared Host.overworld: the infected zombie's
 * attributes, goals, immunities, bite, touch infection and natural spawns; toxic zombie victims;
 * radiated zombie spawns and hit effects; the seat entity; and three spawn eggs. Helpers add an
 * entity at 0,64,0, count entities by class, write out a goal selector as text, and ask
 * SpawnPlacements whether a type may spawn at a given height. Random outcomes are tested by
 * repeating until a result appears, with a fixed limit on tries so that a missing outcome fails
 * instead of hanging.
 */
package net.telrodor.infectionmod;

import static net.telrodor.infectionmod.init.InfectionmodModEntities.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.telrodor.infectionmod.entity.InfectedZombieEntity;
import net.telrodor.infectionmod.entity.ToxicZombieEntity;
import net.telrodor.infectionmod.init.InfectionmodModBiomes;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.item.BazookaItem;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Infected, toxic and radiated zombies, the seat, and the three zombie eggs. */
class ZombieTest extends HostTest {
    private static <T extends Entity> T add(EntityType<? extends T> type, Level level) {
        T entity = type.m_20615_(level);
        entity.m_6034_(0, 64, 0);
        level.m_7967_(entity);
        return entity;
    }

    private static long count(Class<?> type) {
        return Host.overworld.entities.stream().filter(type::isInstance).count();
    }

    private static String goals(GoalSelector selector) {
        // Each goal prints as its number followed by its class name, using the superclass for
        // anonymous classes, for example 1MeleeAttackGoal; entries are joined by single spaces in
        // the selector's order.
        return selector.m_148105_().stream().map(g -> g.m_26012_() + (g.m_26015_().getClass().isAnonymousClass()
                ? g.m_26015_().getClass().getSuperclass() : g.m_26015_().getClass()).getSimpleName()).collect(Collectors.joining(" "));
    }

    private static boolean spawns(EntityType<?> type, int y) {
        // Each call uses a new unseeded Random, so results can vary between calls, which is why
        // the tests repeat them.
        return SpawnPlacements.m_21759_(type, Host.overworld, MobSpawnType.NATURAL, new BlockPos(0, y, 0), new Random());
    }

    @Test
    void infectedZombieAttributesGoalsAndImmunities() {
        InfectedZombieEntity zombie = add(INFECTED_ZOMBIE.get(), Host.overworld);
        // Seven attribute values, compared in exactly this order.
        assertEquals(List.of(0.3, 80.0, 3.0, 6.0, 16.0, 0.4, 0.5), List.of(Attributes.f_22279_, Attributes.f_22276_, Attributes.f_22284_,
                Attributes.f_22281_, Attributes.f_22277_, Attributes.f_22278_, Attributes.f_22282_).stream().map(zombie::m_21133_).toList());
        assertEquals("1MeleeAttackGoal 3RandomStrollGoal 5RandomLookAroundGoal 6FloatGoal 7BreakDoorGoal 8MoveBackToVillageGoal", goals(zombie.f_21345_));
        assertEquals("2NearestAttackableTargetGoal 4HurtByTargetGoal", goals(zombie.f_21346_));
        Entity arrow = BazookaItem.arrow.m_20615_(Host.overworld);
        // Every one of these sources must be refused, leaving the value at 80 as checked next.
        for (DamageSource source : List.of(DamageSource.m_19346_(arrow, player), new DamageSource("potion", new ThrownPotion(null, Host.overworld), null),
                new DamageSource("cloud", new AreaEffectCloud(null, Host.overworld), null), DamageSource.f_19315_, DamageSource.f_19314_, DamageSource.f_19312_,
                DamageSource.f_19306_, DamageSource.m_19373_(null), new DamageSource("trident"), DamageSource.f_19320_, new DamageSource("witherSkull")))
            assertFalse(zombie.m_6469_(source, 5), source.m_19385_());
        assertEquals(80, zombie.m_21223_());
        // A player's source is accepted and removes the full 5, taking the value from 80 to 75.
        assertTrue(zombie.m_6469_(DamageSource.m_19344_(player), 5));
        assertEquals(75, zombie.m_21223_());
    }

    @Test
    void hittingAnInfectedZombieMaySummonAZombieWithABite() {
        InfectedZombieEntity zombie = add(INFECTED_ZOMBIE.get(), Host.overworld);
        // Up to 2000 hits stop at the first plain Zombie; 80 is set again after each hit so the
        // target lasts through the loop.
        for (int i = 0; i < 2000 && count(Zombie.class) == 0; i++) {
            Host.attack(player, zombie);
            zombie.m_21153_(80);
        }
        // Because the loop stops at the first summon, exactly one zombie and one bite sound are
        // expected.
        assertEquals(1, count(Zombie.class));
        assertEquals(1, Host.overworld.sounds.stream().filter(s -> s.sound().getRegistryName().toString().equals("infectionmod:infected_zombie.bite")).count());
    }

    @Test
    void touchingAnInfectedZombieInfectsWithinTheBound() {
        InfectedZombieEntity zombie = add(INFECTED_ZOMBIE.get(), Host.overworld);
        setInfection(player, 10);
        // Touches until the infection moves off 10, trying at most 200 times.
        for (int i = 0; i < 200 && vars(player).InfParam == 10; i++)
            zombie.m_6123_(player);
        double gain = vars(player).InfParam - 10;
        // The gain must lie strictly between 2 and 4 and must not be a whole number, so 2.7 passes
        // but 3.0 fails.
        assertTrue(gain > 2 && gain < 4 && gain != Math.rint(gain), "gain " + gain);
        // The client copy must equal the server value after the change.
        assertEquals(vars(player).InfParam, clientVars().InfParam);
        // Starting from 99, a gain in that range would pass 100, so the result must stop at
        // exactly 100.
        setInfection(player, 99);
        for (int i = 0; i < 200 && vars(player).InfParam == 99; i++)
            zombie.m_6123_(player);
        assertEquals(100, vars(player).InfParam);
    }

    @Test
    void infectedZombieSpawnsInEveryBiomeByItsRuleButNotInPeaceful() {
        for (Biome biome : ForgeRegistries.BIOMES.getValues())
            assertTrue(biome.spawns.spawners.get(MobCategory.MONSTER).contains(new MobSpawnSettings.SpawnerData(INFECTED_ZOMBIE.get(), 8, 1, 1)), biome.getRegistryName().toString());
        // A block at y 63 and a light level of 0 everywhere: a spawn at 64, right on the block,
        // must pass, while a spawn at 70 must not.
        Host.overworld.m_46597_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_());
        Host.overworld.light = pos -> 0;
        assertTrue(spawns(INFECTED_ZOMBIE.get(), 64));
        assertFalse(spawns(INFECTED_ZOMBIE.get(), 70));
        Host.overworld.difficulty = Difficulty.PEACEFUL;
        // Peaceful difficulty must refuse the same spawn that passed a moment ago.
        assertFalse(spawns(INFECTED_ZOMBIE.get(), 64));
    }

    @Test
    void toxicZombieVictimsRiseAsToxicZombiesOrLeaveSlimes() {
        ToxicZombieEntity toxic = add(TOXIC_ZOMBIE.get(), Host.overworld);
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 400 && seen.size() < 4; i++) {
            // Rounds alternate between the villager case, on even rounds, and the other victim, on
            // odd rounds.
            boolean villager = i % 2 == 0;
            long zombies = count(ToxicZombieEntity.class), slimes = count(Slime.class);
            add(villager ? EntityType.f_20492_ : EntityType.f_20501_, Host.overworld).m_6469_(DamageSource.m_19370_(toxic), 100);
            long risen = count(ToxicZombieEntity.class) - zombies, slimed = count(Slime.class) - slimes;
            // The villager case may raise at most one toxic zombie and never a slime; the other
            // case may leave at most one slime and never a toxic zombie.
            assertTrue(villager ? slimed == 0 && risen <= 1 : risen == 0 && slimed <= 1);
            // Each outcome is stored as the flag plus the number of new entities, so the four keys
            // needed are true 0, true 1, false 0 and false 1: each case must be seen both with and
            // without its result.
            seen.add(villager + " " + (risen + slimed));
        }
        assertEquals(4, seen.size());
    }

    @Test
    void radiatedZombieSpawnsOnlyWhereItsProcedureAllows() {
        Biome radiated = InfectionmodModBiomes.RADIATED_PLAINS.get();
        Host.overworld.light = pos -> 5;
        // With the default biome, all 100 tries must be refused.
        boolean allowed = false;
        for (int i = 0; i < 100 && !allowed; i++)
            allowed = spawns(RADIATED_ZOMBIE.get(), 64);
        assertFalse(allowed, "plains");
        // Every position now reports radiated plains, and at least one of 100 tries must pass.
        Host.overworld.biomes = pos -> radiated;
        for (int i = 0; i < 100 && !allowed; i++)
            allowed = spawns(RADIATED_ZOMBIE.get(), 64);
        assertTrue(allowed);
        // With a block now at y 65, every height must fail on every try: 40, 64 directly below the
        // block, and 65 inside it.
        Host.overworld.m_46597_(new BlockPos(0, 65, 0), Blocks.f_50069_.m_49966_());
        for (int y : new int[] {40, 64, 65})
            for (int i = 0; i < 100; i++)
                assertFalse(spawns(RADIATED_ZOMBIE.get(), y), "y " + y);
    }

    @Test
    void playerHittingARadiatedZombieGivesItTheProcedureEffects() {
        Mob zombie = add(RADIATED_ZOMBIE.get(), Host.overworld);
        // A hit from a zombie must add no effects, so only the player's hit gives them.
        zombie.m_6469_(DamageSource.m_19370_(add(EntityType.f_20501_, Host.overworld)), 1);
        assertTrue(zombie.m_21220_().isEmpty());
        Host.attack(player, zombie);
        MobEffectInstance speed = zombie.m_21124_(MobEffects.f_19596_);
        // The second effect is whichever of the two is present.
        MobEffectInstance other = zombie.m_21023_(MobEffects.f_19605_) ? zombie.m_21124_(MobEffects.f_19605_) : zombie.m_21124_(MobEffects.f_19600_);
        assertTrue(Set.of(1, 2).contains(speed.m_19564_()));
        // The values are compared in the listed order, and the last entry requires exactly 2
        // effects in total.
        assertEquals(List.of(80, 80, 1, 2), List.of(speed.m_19557_(), other.m_19557_(), other.m_19564_(), zombie.m_21220_().size()));
    }

    @Test
    void seatRemovesItselfOnTheServerOnceNobodyRides() {
        // One seat is placed on the server level and one on the level reached through
        // player.client, so the test can show that only the server seat goes away.
        Entity seat = add(RIDABLE.get(), Host.overworld), clientSeat = add(RIDABLE.get(), player.client.f_19853_);
        player.m_20329_(seat);
        // The seat must stay alive for three ticks while it is ridden.
        Host.tick(3);
        assertTrue(seat.m_6084_());
        player.m_8127_();
        // One tick after the rider leaves, the server seat must be gone from the entity list,
        // while the client seat is still alive.
        Host.tick();
        assertFalse(Host.overworld.entities.contains(seat));
        assertTrue(clientSeat.m_6084_());
    }

    @Test
    void zombieEggsSpawnTheirZombies() {
        for (var egg : List.of(InfectionmodModItems.SCIENTIST_ZOMBIE, InfectionmodModItems.PRISONER_ZOMBIE, InfectionmodModItems.WORKER_ZOMBIE)) {
            hold(egg.get());
            // The egg is used on the block at 5,63,5, and the spawned entity is expected one block
            // above it, at 5,64,5, with the held stack left empty.
            Host.useOn(player, InteractionHand.MAIN_HAND, new BlockPos(5, 63, 5));
            // The newest entity in the list is taken to be the spawned one, and the egg's name
            // must be its type name plus _spawn_egg.
            Entity spawned = Host.overworld.entities.get(Host.overworld.entities.size() - 1);
            assertEquals(egg.get().getRegistryName().m_135815_(), spawned.m_6095_().getRegistryName().m_135815_() + "_spawn_egg");
            assertEquals(new BlockPos(5, 64, 5), spawned.m_142538_());
            assertTrue(player.m_21205_().m_41619_());
        }
    }
}
