/*
 * Resolves the mod's helper interfaces from the Koin context and checks each against a level from
 * Host, along with the center and nonNullLevel extensions. The breaker test shows that each
 * breaker hands out one fake player per level until the Fabric UNLOAD event fires for that level.
 * After that it hands out a different player there, while other levels keep theirs.
 */
package io.github.meldenor

import com.simibubi.create.AllBlocks
import com.simibubi.create.foundation.placement.PlacementOffset
import io.github.fabricators_of_create.porting_lib.transfer.item.ItemStackHandler
import io.github.meldenor.entity.BlockBreaker
import io.github.meldenor.entity.ContraptionBlockBreaker
import io.github.meldenor.example.Host
import io.github.meldenor.util.Side
import io.github.meldenor.util.center
import io.github.meldenor.util.interfaces.AlternativePlacementHelper
import io.github.meldenor.util.interfaces.ItemEntityDataHelper
import io.github.meldenor.util.interfaces.ItemStackHandlerHelper
import io.github.meldenor.util.interfaces.SideExecutorHelper
import io.github.meldenor.util.nonNullLevel
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.item.ItemEntity
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.phys.BlockHitResult
import net.minecraft.world.phys.Vec3
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.koin.core.context.GlobalContext
import java.util.function.Function

class HelperTest {
    private val koin = Host.run { GlobalContext.get() }
    private val level = Host.level()
    private val pos = BlockPos(0, 64, 0)

    /**
     * A player holding one of item aims at the top face at the centre of pos; only offset and
     * world change between calls.
     */
    private fun placeAlternative(offset: PlacementOffset, world: Level, item: BlockItem) = koin.get<AlternativePlacementHelper>()
        .placeAlternativeBlockInWorld(offset, world, item, Host.player(level, ItemStack(item)), InteractionHand.MAIN_HAND, BlockHitResult(pos.center, Direction.UP, pos, false))

    @Test
    fun `alternative placement passes on a failed offset, changes nothing on a client, and needs a counterpart`() {
        val drill = AllBlocks.MECHANICAL_DRILL.m_5456_() as BlockItem
        assertEquals(InteractionResult.PASS, placeAlternative(PlacementOffset.fail(), level, drill))
        val client = Level(true)
        // On the client level the call still reports SUCCESS, yet the next line shows pos still
        // holding f_50016_, so nothing was placed there.
        assertEquals(InteractionResult.SUCCESS, placeAlternative(PlacementOffset.success(pos, Function.identity()), client, drill))
        assertSame(Blocks.f_50016_, client.m_8055_(pos).m_60734_())
        // On the server level a plain BlockItem of f_50069_ has no enchantable counterpart, and
        // the helper throws IllegalStateException instead of placing anything.
        assertThrows(IllegalStateException::class.java) {
            placeAlternative(PlacementOffset.success(pos, Function.identity()), level, BlockItem(Blocks.f_50069_))
        }
    }

    @Test
    fun `item entity data, slot count and side executor work through Koin`() {
        val entity = ItemEntity(level, 0.0, 0.0, 0.0, ItemStack(AllBlocks.MILLSTONE))
        // assertSame requires the very object held in customData, so writes made through the
        // helper land on the entity itself.
        assertSame(entity.customData, koin.get<ItemEntityDataHelper>().entityPersistentData(entity))
        assertEquals(4, koin.get<ItemStackHandlerHelper<ItemStackHandler>>().getSlots(ItemStackHandler(4)))
        val ran = mutableListOf<Side>()
        // runWhenOn is offered every Side, and afterwards the list holds only CLIENT, so just that
        // block ran in this environment.
        Side.values().forEach { side -> koin.get<SideExecutorHelper>().runWhenOn(side) { ran += side } }
        assertEquals(listOf(Side.CLIENT), ran)
    }

    @Test
    fun `a level's unload drops both breakers' fake players for that level only`() {
        val other = Host.level()
        // This player is taken from a different level before the unload, to prove that the unload
        // leaves other levels' entries alone.
        val kept = BlockBreaker.getFakePlayer(other)
        val breakers = listOf(BlockBreaker, ContraptionBlockBreaker)
        val before = breakers.map { it.getFakePlayer(level) }
        assertEquals(before, breakers.map { it.getFakePlayer(level) })
        assertSame(level, before[0].m_9236_())
        ServerWorldEvents.UNLOAD.invoker().onWorldUnload(Host.server, level)
        breakers.zip(before).forEach { (breaker, player) -> assertNotSame(player, breaker.getFakePlayer(level)) }
        assertSame(kept, BlockBreaker.getFakePlayer(other))
    }

    @Test
    fun `center is the middle of the block and nonNullLevel needs a level`() {
        // center adds 0.5 on every axis, so (2, 64, -3) becomes (2.5, 64.5, -2.5).
        assertEquals(Vec3(2.5, 64.5, -2.5), BlockPos(2, 64, -3).center)
        Host.place(level, pos, ItemStack(AllBlocks.MILLSTONE))
        assertSame(level, level.m_7702_(pos).nonNullLevel)
        // This block entity is built straight from the block's m_142194_ and never placed, so it
        // has no level and nonNullLevel throws.
        val detached = AllBlocks.MILLSTONE.get().m_142194_(pos, AllBlocks.MILLSTONE.getDefaultState())
        assertThrows(IllegalStateException::class.java) { detached.nonNullLevel }
    }
}
