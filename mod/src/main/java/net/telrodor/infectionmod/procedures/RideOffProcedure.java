/*
 * Calls m_146870_ on a non-null entity only when m_20160_ on it and m_5776_ on its f_19853_ both
 * return false.
 */
package net.telrodor.infectionmod.procedures;

import net.minecraft.world.entity.Entity;

public class RideOffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_20160_() && !entity.f_19853_.m_5776_())
			entity.m_146870_();
	}
}
