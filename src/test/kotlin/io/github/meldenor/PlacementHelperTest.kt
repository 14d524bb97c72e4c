/*
 * Uses items on a placed enchantable drill or saw and checks what changes. use calls m_6227_ on
 * the block at pos with a hit near its south face, so most tests watch the block at south. They
 * check whether a new enchanted machine appears there, which state and enchantment it takes, and
 * what the player's stack loses. The last test empties a saw's inventory into an empty hand.
 */
package io.github.meldenor

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.drill.DrillBlock
import com.simibubi.create.content.kinetics.saw.SawBlock
import com.simibubi.create.content.kinetics.saw.SawBlockEntity
import io.github.meldenor.blockentity.EnchantableBlockEntity
import io.github.meldenor.example.Host
import io.github.meldenor.example.Host.enchanted
import io.github.meldenor.registry.BlockRegistration
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.phys.BlockHitResult
import net.minecraft.world.phys.Vec3
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class PlacementHelperTest {
    private val level = Host.level()
    private val pos = BlockPos(0, 64, 0)
    private val south = pos.m_121945_(Direction.SOUTH)

    /** Uses the player's held stack on the block at pos, aiming at its south face. */
    private fun use(player: Player) = level.m_8055_(pos).let {
        // The block at pos spans z 0 to 1, so z = .95 sits just inside its south face, matching
        // Direction.SOUTH.
        it.m_60734_().m_6227_(it, level, pos, player, InteractionHand.MAIN_HAND, BlockHitResult(Vec3(.5, 64.5, .95), Direction.SOUTH, pos, false))
    }

    /**
     * A stack of count drills carrying level 2 of f_44987_, the enchantment MachineBlockTest names
     * fortune.
     */
    private fun fortuneDrills(count: Int) = enchanted(AllBlocks.MECHANICAL_DRILL, Enchantments.f_44987_ to 2, count = count)

    @Test
    fun `an enchanted drill on an enchantable drill places one on the nearest free side off its axis`() {
        Host.place(level, pos, enchanted(AllBlocks.MECHANICAL_DRILL, Enchantments.f_44984_ to 3))
        // Replaces the state at pos with one whose FACING is EAST, so the drill's axis is x and
        // both north and south lie off it.
        level.m_46597_(pos, level.m_8055_(pos).m_61124_(DrillBlock.FACING, Direction.EAST))
        val player = Host.player(level, fortuneDrills(2))
        assertEquals(InteractionResult.SUCCESS, use(player))
        val placed = level.m_8055_(south)
        assertSame(BlockRegistration.ENCHANTABLE_MECHANICAL_DRILL.get(), placed.m_60734_())
        // The new drill copies the clicked drill's facing, while its enchantment comes from the
        // held stack, not from the block.
        assertEquals(Direction.EAST, placed.m_61143_(DrillBlock.FACING))
        assertEquals(2, (level.m_7702_(south) as EnchantableBlockEntity).getEnchantmentLevel(Enchantments.f_44987_))
        // One of the two held drills was used up.
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_())

        player.m_150110_().f_35937_ = true
        use(player)
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_())
    }

    @Test
    fun `the drill places nothing when sneaking, with no free side, or for an unenchanted item`() {
        Host.place(level, pos, enchanted(AllBlocks.MECHANICAL_DRILL, Enchantments.f_44984_ to 1))
        val sneaking = Host.player(level, fortuneDrills(1)).apply { m_20260_(true) }
        // Sneaking makes the use return PASS, and so does an unenchanted drill item on the next
        // line.
        assertEquals(InteractionResult.PASS, use(sneaking))
        assertEquals(InteractionResult.PASS, use(Host.player(level, ItemStack(AllBlocks.MECHANICAL_DRILL))))
        assertTrue(level.m_8055_(south).m_247087_())

        // With all four horizontal neighbours filled there is no free side, so the next use must
        // leave the single drill in hand.
        listOf(Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST)
            .forEach { level.m_46597_(pos.m_121945_(it), Blocks.f_50069_.m_49966_()) }
        val player = Host.player(level, fortuneDrills(1))
        use(player)
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_())
    }

    @Test
    fun `an enchanted saw on an enchantable saw places one lined up with it`() {
        Host.place(level, pos, enchanted(AllBlocks.MECHANICAL_SAW, Enchantments.f_44984_ to 1))
        // Sets both saw properties to true so the test can see whether the placed saw copies them.
        level.m_46597_(pos, level.m_8055_(pos).m_61124_(SawBlock.AXIS_ALONG_FIRST_COORDINATE, true).m_61124_(SawBlock.FLIPPED, true))
        assertEquals(InteractionResult.SUCCESS, use(Host.player(level, enchanted(AllBlocks.MECHANICAL_SAW, Enchantments.f_44985_ to 1))))
        val placed = level.m_8055_(south)
        assertSame(BlockRegistration.ENCHANTABLE_MECHANICAL_SAW.get(), placed.m_60734_())
        // The placed saw faces UP and matches the clicked saw's axis and flip flags.
        assertEquals(listOf(Direction.UP, true, true), listOf(SawBlock.FACING, SawBlock.AXIS_ALONG_FIRST_COORDINATE, SawBlock.FLIPPED).map { placed.m_61143_(it) })
        assertEquals(1, (level.m_7702_(south) as EnchantableBlockEntity).getEnchantmentLevel(Enchantments.f_44985_))
    }

    @Test
    fun `an empty hand on an upward saw takes its items`() {
        Host.place(level, pos, enchanted(AllBlocks.MECHANICAL_SAW, Enchantments.f_44984_ to 1))
        val inventory = (level.m_7702_(pos) as SawBlockEntity).inventory
        // Slot 0 of the saw's inventory is given three millstones for the player to take.
        inventory.setStackInSlot(0, ItemStack(AllBlocks.MILLSTONE, 3))
        val player = Host.player(level)
        assertEquals(InteractionResult.SUCCESS, use(player))
        assertTrue(inventory.getStackInSlot(0).m_41619_())
        // All three arrive as one stack in the player's f_35974_ list.
        assertEquals(listOf(3), player.m_150109_().f_35974_.map { it.m_41613_() })
    }
}
