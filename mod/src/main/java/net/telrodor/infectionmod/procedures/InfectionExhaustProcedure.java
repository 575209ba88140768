/*
 * Runs once per player tick to grow a per-player infection value, InfParam, and to advance the
 * counters kept beside it in the InfectionmodModVariables capability. When IfArmorSetProcedure
 * returns false and the player is in survival or adventure, InfParam grows in the radiated_plains
 * biome within a height band and while holding RADIATED_DIRT; higher values add growth and mob
 * effects of their own, and the total is capped at 100. After that, for any entity, the game mode
 * is stored as playerMode, lastHit and sleepTime count down, and a finished sleep countdown can
 * bank an amount in infReduce. infReduce is then drained into InfParam at 0.05 per tick. Each step
 * reads the capability afresh, so later checks in the same tick see what earlier steps wrote.
 */
package net.telrodor.infectionmod.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.telrodor.infectionmod.init.InfectionmodModBlocks;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InfectionExhaustProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase is handled, so the body runs once per tick instead of once per
			// phase. The player's own level and its m_20185_, m_20186_ and m_20189_ values become
			// world, x, y and z.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event: it passes null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Runs the infection branch first and the bookkeeping for playerMode, lastHit, sleepTime and
	 * infReduce second, so the drain at the end works on InfParam as already raised and capped in
	 * this tick.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Infection builds up only when IfArmorSetProcedure reports false. When it reports true,
		// growth, effects and the cap are skipped, but the countdowns below still run.
		if (!IfArmorSetProcedure.execute(world, x, y, z, entity)) {
			// Each anonymous object wraps one game-mode test. This pair accepts survival or
			// adventure, so creative and spectator players never gain InfParam here.
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					// A ServerPlayer's mode is read from its f_8941_ field. Otherwise, when
					// m_5776_ on the entity's level holds, it is looked up through the Minecraft
					// instance's m_91403_ by the player's profile id, and a null entry gives
					// false.
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					// Entities that are neither a ServerPlayer nor a Player passing that check
					// count as not in this mode.
					return false;
				}
			}.checkGamemode(entity) || new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
					}
					return false;
				}
			}.checkGamemode(entity))) {
				// The entity's own height must lie strictly between 40 and 110. The biome, however,
				// is looked up at the x, y, z passed in, not at the entity's own values.
				if (entity.m_20186_() > 40 && entity.m_20186_() < 110 && (entity
						.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam < 100
						&& new ResourceLocation("infectionmod:radiated_plains").equals(world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName())) {
					{
						// Adds 0.1 * Difficulty per tick, e.g. 0.2 at Difficulty 2.
						double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam + 0.1 * ((InfectionmodModVariables.WorldVariables.get(world)).Difficulty);
						// Writes go through ifPresent, so an entity without the capability stores
						// nothing and every read falls back to a fresh PlayerVariables. Each write
						// also calls syncPlayerVariables.
						entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InfParam = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The lower bound falls with Difficulty: 70 at Difficulty 1, 60 at 2, 50 at 3.
				if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam >= 80 - 10 * ((InfectionmodModVariables.WorldVariables.get(world)).Difficulty)
						&& (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam <= 100) {
					// The inner band lies above 95 - 10 * Difficulty and below 100, which is 85 at
					// Difficulty 1, 75 at 2 and 65 at 3. At exactly 100 the test fails, so the
					// else branch adds the small increment and the cap below brings the value back
					// to 100.
					if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam > 95 - 10
									* ((InfectionmodModVariables.WorldVariables.get(world)).Difficulty)
							&& (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam < 100) {
						{
							// Growth here is m_14064_ over 0.005 to 0.01 with a new Random,
							// multiplied by Difficulty.
							double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
									+ Mth.m_14064_(new Random(), 0.005, 0.01) * ((InfectionmodModVariables.WorldVariables.get(world)).Difficulty);
							entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.InfParam = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Both effects are reapplied every tick in this band with a 40-tick
						// duration. They persist while InfParam stays above the inner bound and
						// run out 40 ticks after it drops below.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0, (true), (false)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 40, 0, (true), (false)));
					} else {
						{
							// Below the inner bound the growth uses the smaller range 0.001 to
							// 0.003, again times Difficulty, so InfParam keeps rising while it is
							// in the band, even outside the biome.
							double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
									+ Mth.m_14064_(new Random(), 0.001, 0.003) * ((InfectionmodModVariables.WorldVariables.get(world)).Difficulty);
							entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.InfParam = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Needs both an m_14064_ roll over 1 to 1000 at or under 4 * Difficulty (8 at
					// Difficulty 2) and an InfParam of at least 90. The f_19614_ check means an
					// active effect is never restarted; it can only be rolled again after it ends.
					if (Mth.m_14064_(new Random(), 1, 1000) <= 4 * ((InfectionmodModVariables.WorldVariables.get(world)).Difficulty)
							&& (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam >= 90) {
						if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)))) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 40, 2, (true), (false)));
						}
					}
					// At 99 or more, f_19602_ is added only when the entity lacks it, so its 40
					// ticks run out before it is renewed.
					if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam >= 99) {
						if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19602_)))) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 40, 0, (true), (false)));
						}
					}
				}
				// Independent of biome and band: whenever m_36063_ on the player's m_150109_ is
				// true for a RADIATED_DIRT stack, InfParam gains 0.0025 * Difficulty, which is
				// 0.005 at Difficulty 2. Non-players never qualify.
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModBlocks.RADIATED_DIRT.get())) : false) == true) {
					{
						double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam + 0.0025 * ((InfectionmodModVariables.WorldVariables.get(world)).Difficulty);
						entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InfParam = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Caps InfParam at 100 after this tick's increments push it over.
				if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam > 100) {
					{
						double _setval = 100;
						entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InfParam = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// Store the current game mode: 0 survival, 1 creative, 2 adventure, 3 spectator
		if (new Object() {
			// Unlike the test above, this chain runs for every entity whatever IfArmorSetProcedure
			// returns. If no mode matches, playerMode keeps its previous value.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			{
				double _setval = 0;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerMode = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			{
				double _setval = 1;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerMode = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			{
				double _setval = 2;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerMode = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			{
				double _setval = 3;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerMode = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// lastHit drops by one each tick while it is positive; for example, 3 reaches 0 after
		// three ticks.
		if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionmodModVariables.PlayerVariables())).lastHit > 0) {
			{
				double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionmodModVariables.PlayerVariables())).lastHit - 1;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lastHit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// sleepTime counts down to 1 rather than 0. The tick on which it equals 1 is handled once
		// below and resets it, so a countdown starting at 5 fires on the fifth tick.
		if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionmodModVariables.PlayerVariables())).sleepTime > 1) {
			{
				double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionmodModVariables.PlayerVariables())).sleepTime - 1;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sleepTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionmodModVariables.PlayerVariables())).sleepTime == 1) {
			// infReduce grows and the m_36324_ value is scaled only if world is a Level whose
			// m_46461_ holds. Otherwise the countdown still resets without any reward.
			if (world instanceof Level _lvl ? _lvl.m_46461_() : false) {
				{
					// Adds m_14064_ over 8 / Difficulty to 16 / Difficulty, with bounds 4 and 8 at
					// Difficulty 2, so a higher Difficulty banks less.
					double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new InfectionmodModVariables.PlayerVariables())).infReduce + Mth.m_14064_(new Random(),
									8 / ((InfectionmodModVariables.WorldVariables.get(world)).Difficulty), 16 / ((InfectionmodModVariables.WorldVariables.get(world)).Difficulty));
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.infReduce = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Sets the m_36324_ value to its m_38702_ reading times 0.6, truncated by the int
				// cast: 20 becomes 12 and 15 becomes 9.
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((int) ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) * (0.6)));
			}
			{
				// Reset to 0 on both paths, so neither branch above runs again until sleepTime is
				// set back above 1.
				double _setval = 0;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sleepTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The drain needs both counters positive and moves 0.05 from infReduce off InfParam each
		// tick. For example, infReduce 4 lasts 80 ticks and lowers InfParam by 4, unless InfParam
		// reaches 0 first.
		if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionmodModVariables.PlayerVariables())).infReduce > 0
				&& (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam > 0) {
			{
				double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionmodModVariables.PlayerVariables())).infReduce - 0.05;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.infReduce = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam - 0.05;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each draining tick also passes m_21223_ plus 0.025 to m_21153_, which adds up to 2
			// over 80 ticks.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.025));
		} else if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam < 0) {
			{
				// Reached when the drain has pushed InfParam below 0, as in 0.03 - 0.05 = -0.02.
				// On the next tick the drain test fails and both counters reset to 0, dropping any
				// infReduce that is left.
				double _setval = 0;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.infReduce = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
