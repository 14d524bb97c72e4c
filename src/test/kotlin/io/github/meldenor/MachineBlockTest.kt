/*
 * Places enchanted Create machine items and checks that each becomes the mod's enchantable block
 * and that its enchantments come back out again. placeAll fills a level with one enchanted machine
 * per Host.placeable pair, whose first element is Create's entry and whose second is the
 * enchantable block. The tests zip the positions back with those pairs to check the placed block,
 * a save-and-load round trip, loot drops and pick-block.
 */
package io.github.meldenor

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.drill.DrillBlockEntity
import com.simibubi.create.foundation.block.IBE
import io.github.meldenor.blockentity.EnchantableBlockEntity
import io.github.meldenor.example.Host
import io.github.meldenor.example.Host.enchanted
import io.github.meldenor.util.center
import io.github.meldenor.util.enchantableCanApply
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.storage.loot.LootParams
import net.minecraft.world.level.storage.loot.parameters.LootContextParams
import net.minecraft.world.phys.BlockHitResult
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class MachineBlockTest {
    private val level = Host.level()
    private val efficiency = Enchantments.f_44984_
    private val silkTouch = Enchantments.f_44985_
    private val unbreaking = Enchantments.f_44986_
    private val fortune = Enchantments.f_44987_
    private val mending = Enchantments.f_44962_

    /** Places each machine enchanted with Efficiency III and Fortune II, one every other block. */
    private fun placeAll() = Host.placeable.mapIndexed { i, (create) ->
        val stack = enchanted(create, efficiency to 3, fortune to 2)
        // Spacing of 2 * i puts machine 0 at x = 0, machine 1 at x = 2 and so on, so no two placed
        // machines touch.
        BlockPos(2 * i, 64, 0).also { Host.place(level, it, stack) }
    }

    @Test
    fun `an enchanted machine item places the enchantable counterpart, which keeps the enchantments through NBT`() {
        for ((pos, machine) in placeAll().zip(Host.placeable)) {
            val state = level.m_8055_(pos)
            assertSame(machine.second.get(), state.m_60734_())
            val be = level.m_7702_(pos) as EnchantableBlockEntity
            // The enchantments are compared as an ordered list, so they must be stored in the
            // order they were given, efficiency then fortune.
            assertEquals(listOf(efficiency to 3, fortune to 2), be.enchantments.map { it.f_44947_ to it.f_44948_ })
            // A second block entity made from the block is given the placed one's m_187482_
            // through m_142466_, and it must still report efficiency at level 3.
            val loaded = (state.m_60734_() as IBE<*>).m_142194_(pos, state)
            loaded.m_142466_(level.m_7702_(pos).m_187482_())
            assertEquals(3, (loaded as EnchantableBlockEntity).getEnchantmentLevel(efficiency))
        }
        val plain = Host.place(level, BlockPos(0, 70, 0), ItemStack(AllBlocks.MECHANICAL_DRILL))
        assertSame(AllBlocks.MECHANICAL_DRILL.get(), plain.m_60734_())
        // Comparing the exact class, rather than using an is-check, makes sure an unenchanted
        // drill keeps Create's own block entity type.
        assertSame(DrillBlockEntity::class.java, level.m_7702_(BlockPos(0, 70, 0)).javaClass)
    }

    @Test
    fun `breaking drops Create's item with the stored enchantments, or a plain one without the block entity`() {
        for ((pos, machine) in placeAll().zip(Host.placeable)) {
            val state = level.m_8055_(pos)
            // These loot params carry the placed block entity under f_81462_; the plain builder
            // below leaves it out, which should give a drop without enchantments.
            val withEntity = LootParams.Builder(level).m_287289_(LootContextParams.f_81462_, level.m_7702_(pos))
            val drops = state.m_60734_().m_49635_(state, withEntity)
            assertEquals(1, drops.size)
            assertSame(machine.first.m_5456_(), drops[0].m_41720_())
            // The tags must equal those of a freshly enchanted stack, so the drop carries nothing
            // beyond the two enchantments.
            assertEquals(enchanted(machine.first, efficiency to 3, fortune to 2).m_41785_(), drops[0].m_41785_())
            // single() also fails the test if the loot gives more or fewer than one stack.
            val plain = state.m_60734_().m_49635_(state, LootParams.Builder(level)).single()
            assertSame(machine.first.m_5456_(), plain.m_41720_())
            assertFalse(plain.m_41793_())
        }
    }

    @Test
    fun `pick-block gives Create's item with the stored enchantments`() {
        for ((pos, machine) in placeAll().zip(Host.placeable)) {
            val state = level.m_8055_(pos)
            val hit = BlockHitResult(pos.center, Direction.UP, pos, false)
            val picked = state.m_60734_().getCloneItemStack(state, hit, level, pos, Host.player(level))
            assertSame(machine.first.m_5456_(), picked.m_41720_())
            assertEquals(enchanted(machine.first, efficiency to 3, fortune to 2).m_41785_(), picked.m_41785_())
        }
    }

    @Test
    fun `each enchantable block gives Create's item, and all but the saw show Create's name`() {
        for ((create, block) in Host.machines) {
            assertSame(create.get().m_5456_(), block.get().m_5456_())
            if (create != AllBlocks.MECHANICAL_SAW) assertEquals(create.get().m_49954_(), block.get().m_49954_())
        }
    }

    @Test
    fun `each machine item takes only the enchantments its block's canApply names`() {
        val all = listOf(efficiency, silkTouch, unbreaking, fortune, mending)
        // Each expected list keeps the order of all, since filter below preserves that order and
        // assertEquals compares lists in order.
        val digging = listOf(efficiency, silkTouch, fortune)
        val accepted = mapOf(
            AllBlocks.MECHANICAL_DRILL to digging,
            AllBlocks.MECHANICAL_SAW to digging,
            AllBlocks.ENCASED_FAN to listOf(efficiency),
            AllBlocks.MECHANICAL_HARVESTER to listOf(fortune),
            AllBlocks.MECHANICAL_MIXER to listOf(efficiency),
            AllBlocks.MECHANICAL_PRESS to listOf(efficiency),
            AllBlocks.MILLSTONE to listOf(efficiency),
            AllBlocks.CRUSHING_WHEEL to listOf(efficiency, silkTouch),
        )
        for ((machine, enchantments) in accepted) {
            // Only a result of exactly true counts, so false and null both mean not accepted; the
            // machine id labels any failure.
            assertEquals(enchantments, all.filter { enchantableCanApply(it, ItemStack(machine)) == true }, machine.id.toString())
        }
        // For an item with no enchantable counterpart the function answers null rather than false.
        assertNull(enchantableCanApply(efficiency, ItemStack(BlockItem(Blocks.f_50069_))))
    }
}
