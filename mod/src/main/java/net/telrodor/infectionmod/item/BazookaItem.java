/*
 * Defines a rocket-shooting item and its projectile. The static arrow EntityType is built when the
 * class loads and is registered as infectionmod:bazooka_rocket by registerEntity on the MOD bus.
 * Using the item where the level's m_5776_ is false spawns an ArrowCustomEntity owned by the
 * player, runs the stack calls, and passes this item with 40 to m_36335_().m_41524_. The
 * projectile explodes when it hits an entity or a block and is then removed.
 */
package net.telrodor.infectionmod.item;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.init.InfectionmodModTabs;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BazookaItem extends Item {
	/**
	 * Built once at class load; clients receive velocity updates, the tracking range is 64, the
	 * update interval is 1, and the packet constructor serves as the client factory.
	 */
	public static final EntityType<ArrowCustomEntity> arrow = EntityType.Builder.<ArrowCustomEntity>m_20704_(ArrowCustomEntity::new, MobCategory.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.m_20699_(0.5f, 0.5f).m_20712_("bazooka_rocket");

	public BazookaItem() {
		super(new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD).m_41503_(100).m_41497_(Rarity.RARE));
	}

	@SubscribeEvent
	public static void registerEntity(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().register(arrow.setRegistryName(new ResourceLocation("infectionmod", "bazooka_rocket")));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		if (!world.m_5776_()) {
			// Passing the player to the three-argument constructor makes the player the
			// projectile's owner.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
			// The player is passed along with its m_146909_ and m_146908_ values, followed by 0,
			// 2f and 0; the flamethrower passes 1.5f in the same slot.
			entityarrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, 2f, 0);
			entityarrow.m_36781_(5);
			world.m_7967_(entityarrow);
			// The two follow-up calls run only for a ServerPlayer, and only when m_41629_ called
			// with 1 returns true.
			if (entity instanceof ServerPlayer _player && itemstack.m_41629_(1, world.m_5822_(), _player)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			entity.m_36335_().m_41524_(this, 40);
		}
		return InteractionResultHolder.m_19090_(itemstack);
	}

	public static class ArrowCustomEntity extends AbstractArrow implements ItemSupplier {
		/**
		 * Client factory constructor: the packet is ignored and the static arrow type is always
		 * used.
		 */
		public ArrowCustomEntity(PlayMessages.SpawnEntity packet, Level world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, Level world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, Level world) {
			super(type, entity, world);
		}

		@Override
		public Packet<?> m_5654_() {
			// Forge's spawning packet lets the client build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public ItemStack m_7846_() {
			return new ItemStack(InfectionmodModItems.BAZOOKA_BOX.get());
		}

		@Override
		protected ItemStack m_7941_() {
			return ItemStack.f_41583_;
		}

		@Override
		protected void m_5790_(EntityHitResult entityHitResult) {
			// super runs first and explode second; block hits follow the same order.
			super.m_5790_(entityHitResult);
			explode();
		}

		@Override
		protected void m_8060_(BlockHitResult blockHitResult) {
			super.m_8060_(blockHitResult);
			explode();
		}

		private void explode() {
			// The explosion is created only where m_5776_ is false, at the projectile's
			// coordinates with 3 and Explosion.BlockInteraction.BREAK; removal below runs on both
			// sides.
			if (!this.f_19853_.m_5776_())
				this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 3, Explosion.BlockInteraction.BREAK);
			this.m_146870_();
		}
	}
}
