/*
 * Adjusts InfParam after an item use finishes, with two independent config-gated branches checked
 * in order. When FOOD_INFECTION is on, matching foods add a random amount scaled by the world
 * Difficulty, capped at 100. When FOOD_REDUCE is on, four specific items subtract a random amount
 * divided by Difficulty, floored at 0. Each write goes through the capability and is followed by
 * syncPlayerVariables.
 */
package net.telrodor.infectionmod.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.telrodor.infectionmod.configuration.ConfigConfiguration;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FoodInfectionProcedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		// The event is forwarded only when it has an entity; that entity's f_19853_ field serves
		// as the world.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getItem());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	// Low-nutrition food raises the infection level, a few plant foods lower it
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (((ConfigConfiguration.FOOD_INFECTION.get()) == true)) {
			// Two items always match. Any other item matches only if m_41472_ is true, its
			// m_38744_ value lies in 1..3, it lacks the forge:crops tag and it is none of three
			// excluded items.
			if ((((itemstack).m_41720_() == Items.f_42583_) || ((itemstack).m_41720_() == Items.f_42591_)
					|| ((itemstack).m_41720_().m_41472_()
							&& ((itemstack).m_41720_().m_41472_()
									? (itemstack).m_41720_().m_41473_().m_38744_()
									: 0) <= 3
							&& ((itemstack).m_41720_().m_41472_()
									? (itemstack).m_41720_().m_41473_().m_38744_()
									: 0) > 0
							&& !(itemstack).m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))
							&& ((itemstack).m_41720_() != Items.f_42572_)
							&& ((itemstack).m_41720_() != Items.f_42780_)
							&& ((itemstack).m_41720_() != Items.f_42575_)))) {
				{
					// The missing-capability default feeds the read, but ifPresent then writes
					// nothing. Example: random term 2, Difficulty 1.5, InfParam 10 becomes 13.
					double _setval = entity
							.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new InfectionmodModVariables.PlayerVariables()).InfParam
							+ (Mth.m_14064_(new Random(), 0, 4)
									* (InfectionmodModVariables.WorldVariables.get(world).Difficulty));
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.InfParam = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The cap is a second write, so InfParam is synced above 100 first; for example,
				// 98 + 5 becomes 103, then 100.
				if ((((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionmodModVariables.PlayerVariables()).InfParam) > 100))) {
					{
						double _setval = (100);
						entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.InfParam = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
		}
		if ((((ConfigConfiguration.FOOD_REDUCE.get()) == true) && (((itemstack).m_41720_() == Items.f_42787_)
				|| ((itemstack).m_41720_() == Items.f_42437_) || ((itemstack).m_41720_() == Items.f_42677_)
				|| ((itemstack).m_41720_() == Items.f_42436_)))) {
			{
				// Dividing by Difficulty means a higher Difficulty shrinks the reduction; for
				// example, a random term of 3 with Difficulty 2 removes 1.5.
				double _setval = entity
						.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionmodModVariables.PlayerVariables()).InfParam
						- (Mth.m_14064_(new Random(), 1, 4)
								/ (InfectionmodModVariables.WorldVariables.get(world).Difficulty));
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.InfParam = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Clamps an overshoot back to 0, again as a separate synced write.
			if ((((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new InfectionmodModVariables.PlayerVariables()).InfParam) < 0))) {
				{
					double _setval = (0);
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.InfParam = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// These four m_41524_ calls, each with 160, run whenever a listed item is used,
			// whether or not InfParam changed.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(Items.f_42787_, 160);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(Items.f_42677_, 160);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(Items.f_42437_, 160);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(Items.f_42436_, 160);
		}
	}
}
