/*
 * A crushing wheel controller that reuses Create's name and item but uses the enchantable
 * controller block entity type. Its updateSpeed zeroes the crushing speed when the state is not
 * VALID. Otherwise it takes the speed from the first adjacent enchantable wheel whose axis differs
 * from the direction toward it, then syncs and grants advancements.
 */
package io.github.meldenor.block

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlock
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlockEntity
import com.simibubi.create.foundation.advancement.AllAdvancements
import com.simibubi.create.foundation.utility.Iterate

import io.github.meldenor.blockentity.EnchantableCrushingWheelBlockEntity
import io.github.meldenor.registry.BlockEntityRegistration
import io.github.meldenor.registry.BlockRegistration

import kotlin.math.absoluteValue

import net.minecraft.core.BlockPos
import net.minecraft.network.chat.MutableComponent
import net.minecraft.world.item.Item
import net.minecraft.world.level.LevelAccessor
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.properties.BlockStateProperties

class EnchantableCrushingWheelControllerBlock(properties: BlockBehaviour.Properties) : CrushingWheelControllerBlock(properties) {
    fun updateSpeed(state: BlockState, world: LevelAccessor, pos: BlockPos) {
        withBlockEntityDo(world, pos) { be ->
            if (!state.m_61143_(VALID)) {
                if (be.crushingspeed != 0f) {
                    be.crushingspeed = 0f
                    be.sendData()
                }
                return@withBlockEntityDo
            }

            for (direction in Iterate.directions) {
                val neighbour = world.m_8055_(pos.m_121945_(direction))
                // Skips any position without a wheel of either variant, and any wheel whose axis
                // matches the axis of the direction toward it.
                if (AllBlocks.CRUSHING_WHEEL.has(neighbour).not() && BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL.has(neighbour).not() || neighbour.m_61143_(
                        BlockStateProperties.f_61365_
                    ) === direction.m_122434_()
                ) continue

                val entity = world.m_7702_(pos.m_121945_(direction))

                if (entity is EnchantableCrushingWheelBlockEntity) {
                    // Plain Create wheels pass the filter above but fail this type check, so they
                    // never set the speed. For example, speed -128 gives 2.56.
                    be.crushingspeed = (entity.speed / 50f).absoluteValue
                    be.sendData()

                    entity.award(AllAdvancements.CRUSHING_WHEEL)
                    if (entity.speed > 255) entity.award(AllAdvancements.CRUSHER_MAXED)
                    // Only the first matching wheel counts, because the loop stops here.
                    break
                }
            }
        }
    }

    override fun m_49954_(): MutableComponent {
        return AllBlocks.CRUSHING_WHEEL_CONTROLLER.get().m_49954_()
    }

    override fun getBlockEntityType(): BlockEntityType<out CrushingWheelControllerBlockEntity?> {
        return BlockEntityRegistration.ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER.get()
    }

    override fun m_5456_(): Item {
        return AllBlocks.CRUSHING_WHEEL_CONTROLLER.m_5456_()
    }
}
