/*
 * Tests enchantable crushing wheels through Host, with two wheels at x 0 and x 2 and the
 * controller slot at x 1. Each speed change re-runs the controller update, so the assertions read
 * the controller right after the setSpeed they depend on.
 */
package io.github.meldenor

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.base.KineticBlockEntity
import com.simibubi.create.content.kinetics.crusher.CrushingWheelBlock
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlock
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlockEntity
import com.simibubi.create.foundation.advancement.AllAdvancements
import io.github.meldenor.blockentity.EnchantableBlockEntity
import io.github.meldenor.example.Host
import io.github.meldenor.example.Host.enchanted
import io.github.meldenor.registry.BlockRegistration
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.block.Blocks
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class CrushingWheelTest {
    /**
     * A new level per test instance, since JUnit makes one instance per test method, so blocks
     * never carry over between tests.
     */
    private val level = Host.level()
    private val left = BlockPos(0, 64, 0)
    private val controller = BlockPos(1, 64, 0)
    private val right = BlockPos(2, 64, 0)

    /** Places a wheel turning about the given axis from the stack. */
    private fun wheel(pos: BlockPos, stack: ItemStack, axis: Direction.Axis = Direction.Axis.Z): KineticBlockEntity {
        val state = Host.place(level, pos, stack)
        level.m_46597_(pos, state.m_61124_(CrushingWheelBlock.AXIS, axis))
        return level.m_7702_(pos) as KineticBlockEntity
    }

    /**
     * Every enchanted wheel also carries silk touch 1; only the efficiency level differs.
     */
    private fun enchantedWheel(pos: BlockPos, efficiency: Int, axis: Direction.Axis = Direction.Axis.Z) =
        wheel(pos, enchanted(AllBlocks.CRUSHING_WHEEL, Enchantments.f_44984_ to efficiency, Enchantments.f_44985_ to 1), axis)

    private fun controllerEntity() = level.m_7702_(controller) as CrushingWheelControllerBlockEntity

    @Test
    fun `two enchantable wheels turning apart make a valid controller with both wheels' enchantments`() {
        val a = enchantedWheel(left, 2)
        val b = enchantedWheel(right, 3)
        a.setSpeed(64f)
        val state = level.m_8055_(controller)
        assertSame(BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER.get(), state.m_60734_())
        assertEquals(true, state.m_61143_(CrushingWheelControllerBlock.VALID))
        assertEquals(Direction.UP, state.m_61143_(CrushingWheelControllerBlock.f_52588_))
        // Only a turns here and b has not been given a speed, and the test expects no enchantments
        // on the controller yet.
        assertTrue((controllerEntity() as EnchantableBlockEntity).enchantments.isEmpty())
        // Each expected crushing speed is the wheel speed divided by 50: 64 gives 1.28, 128 gives
        // 2.56 and 300 gives 6.
        assertEquals(1.28f, controllerEntity().crushingspeed)
        assertEquals(setOf(AllAdvancements.CRUSHING_WHEEL), a.awarded)

        b.setSpeed(-300f)
        val enchantments = (controllerEntity() as EnchantableBlockEntity).enchantments.map { it.f_44947_ to it.f_44948_ }
        // Both wheels count once b turns: efficiency 2 + 3 = 5, while silk touch stays at 1 rather
        // than 1 + 1.
        assertEquals(listOf(Enchantments.f_44984_ to 5, Enchantments.f_44985_ to 1), enchantments)

        a.setSpeed(300f)
        assertEquals(6f, controllerEntity().crushingspeed)
        // awarded is a set, so reaching speed 300 adds CRUSHER_MAXED beside the earlier award.
        assertEquals(setOf(AllAdvancements.CRUSHING_WHEEL, AllAdvancements.CRUSHER_MAXED), a.awarded)

        b.setSpeed(300f)
        a.setSpeed(-300f)
        // With a now negative and b positive, the test expects f_52588_ to read DOWN instead of
        // the UP seen earlier.
        assertEquals(Direction.DOWN, level.m_8055_(controller).m_61143_(CrushingWheelControllerBlock.f_52588_))
    }

    @Test
    fun `the controller is invalid for wheels turning alike, gone for crossed axes and when a wheel goes`() {
        val a = enchantedWheel(left, 1)
        val b = enchantedWheel(right, 1)
        b.setSpeed(32f)
        a.setSpeed(32f)
        // Wheels turning the same way give an invalid controller with crushing speed 0.
        assertEquals(false, level.m_8055_(controller).m_61143_(CrushingWheelControllerBlock.VALID))
        assertEquals(0f, controllerEntity().crushingspeed)

        level.m_7471_(right, false)
        assertSame(Blocks.f_50016_, level.m_8055_(controller).m_60734_())

        // A wheel on the crossed Y axis gives no controller, even after a's speed change re-runs
        // the update.
        enchantedWheel(right, 1, Direction.Axis.Y)
        a.setSpeed(-32f)
        assertSame(Blocks.f_50016_, level.m_8055_(controller).m_60734_())
    }

    @Test
    fun `a wheel beside Create's wheel replaces Create's controller and drives its speed`() {
        level.m_46597_(controller, AllBlocks.CRUSHING_WHEEL_CONTROLLER.getDefaultState())
        // The plain stack is not enchanted, so Host.place keeps Create's own wheel.
        wheel(right, ItemStack(AllBlocks.CRUSHING_WHEEL)).setSpeed(-128f)
        val a = enchantedWheel(left, 2)
        a.setSpeed(128f)
        assertSame(BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER.get(), level.m_8055_(controller).m_60734_())
        assertEquals(2.56f, controllerEntity().crushingspeed)
        // Only the enchantable wheel's efficiency 2 reaches the controller; Create's wheel adds
        // nothing.
        assertEquals(2, (controllerEntity() as EnchantableBlockEntity).getEnchantmentLevel(Enchantments.f_44984_))
    }
}
