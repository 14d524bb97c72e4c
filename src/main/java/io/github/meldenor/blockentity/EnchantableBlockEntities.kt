/*
 * Subclasses each Create machine block entity so that it also implements EnchantableBlockEntity.
 * Eight of them append one EnchantmentBehaviour after Create's own behaviours; the interface's
 * default enchantments property reads that behaviour, and the behaviour saves and loads the list.
 * The harvester instead overrides the property and hooks its own save and load. The crushing wheel
 * entity also updates its neighbouring controllers through EnchantableCrushingWheelBlock whenever
 * its speed changes.
 */
package io.github.meldenor.blockentity

import com.simibubi.create.content.contraptions.actors.harvester.HarvesterBlockEntity
import com.simibubi.create.content.kinetics.crusher.CrushingWheelBlockEntity
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlockEntity
import com.simibubi.create.content.kinetics.drill.DrillBlockEntity
import com.simibubi.create.content.kinetics.fan.EncasedFanBlockEntity
import com.simibubi.create.content.kinetics.millstone.MillstoneBlockEntity
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity
import com.simibubi.create.content.kinetics.saw.SawBlockEntity
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour
import com.simibubi.create.foundation.utility.Iterate
import io.github.meldenor.block.EnchantableCrushingWheelBlock
import net.minecraft.core.BlockPos
import net.minecraft.nbt.CompoundTag
import net.minecraft.world.item.enchantment.EnchantmentInstance
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.state.BlockState

// Each machine's Create entity with an EnchantmentBehaviour added to its own behaviours; Create's
// harvester entity has none, so the harvester's keeps the list and saves it itself.

class EnchantableMechanicalDrillBlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) :
    DrillBlockEntity(type, pos, state), EnchantableBlockEntity {
    /**
     * Create's behaviours go in first and the enchantment behaviour is appended, so the
     * interface's default property finds it by type and it saves and loads with the entity.
     */
    override fun addBehaviours(behaviours: MutableList<BlockEntityBehaviour>) =
        super.addBehaviours(behaviours).also { behaviours.add(EnchantmentBehaviour(this)) }
}

class EnchantableMechanicalSawBlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) :
    SawBlockEntity(type, pos, state), EnchantableBlockEntity {
    override fun addBehaviours(behaviours: MutableList<BlockEntityBehaviour>) =
        super.addBehaviours(behaviours).also { behaviours.add(EnchantmentBehaviour(this)) }
}

class EnchantableEncasedFanBlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) :
    EncasedFanBlockEntity(type, pos, state), EnchantableBlockEntity {
    override fun addBehaviours(behaviours: MutableList<BlockEntityBehaviour>) =
        super.addBehaviours(behaviours).also { behaviours.add(EnchantmentBehaviour(this)) }
}

class EnchantableMechanicalHarvesterBlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) :
    HarvesterBlockEntity(type, pos, state), EnchantableBlockEntity {
    /**
     * Starts empty, so a harvester with no saved list reports level 0 for every enchantment.
     */
    override var enchantments: List<EnchantmentInstance> = emptyList()

    /**
     * Adds the Enchantments list to the tag after Create's own save.
     */
    override fun m_183515_(tag: CompoundTag) = super.m_183515_(tag).also { writeEnchantments(tag) }

    /**
     * Reads back the list that writeEnchantments saved under Enchantments, replacing the field
     * after Create's own load.
     */
    override fun m_142466_(tag: CompoundTag) = super.m_142466_(tag).also { setEnchantment(tag.m_128437_("Enchantments", 10)) }
}

class EnchantableMechanicalMixerBlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) :
    MechanicalMixerBlockEntity(type, pos, state), EnchantableBlockEntity {
    override fun addBehaviours(behaviours: MutableList<BlockEntityBehaviour>) =
        super.addBehaviours(behaviours).also { behaviours.add(EnchantmentBehaviour(this)) }
}

class EnchantableMechanicalPressBlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) :
    MechanicalPressBlockEntity(type, pos, state), EnchantableBlockEntity {
    override fun addBehaviours(behaviours: MutableList<BlockEntityBehaviour>) =
        super.addBehaviours(behaviours).also { behaviours.add(EnchantmentBehaviour(this)) }
}

class EnchantableMillstoneBlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) :
    MillstoneBlockEntity(type, pos, state), EnchantableBlockEntity {
    override fun addBehaviours(behaviours: MutableList<BlockEntityBehaviour>) =
        super.addBehaviours(behaviours).also { behaviours.add(EnchantmentBehaviour(this)) }
}

class EnchantableCrushingWheelControllerBlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) :
    CrushingWheelControllerBlockEntity(type, pos, state), EnchantableBlockEntity {
    /**
     * The controller carries the behaviour like the placed machines; the tests read its
     * enchantments after the wheels' speeds change.
     */
    override fun addBehaviours(behaviours: MutableList<BlockEntityBehaviour>) =
        super.addBehaviours(behaviours).also { behaviours.add(EnchantmentBehaviour(this)) }
}

/**
 * Like Create's wheel entity, it recomputes the controllers on every side when its speed changes.
 */
class EnchantableCrushingWheelBlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) :
    CrushingWheelBlockEntity(type, pos, state), EnchantableBlockEntity {
    override fun addBehaviours(behaviours: MutableList<BlockEntityBehaviour>) =
        super.addBehaviours(behaviours).also { behaviours.add(EnchantmentBehaviour(this)) }

    /**
     * After Create's own handling, asks the block to update the controller on each side; the cast
     * fails if this entity ever sits on a block other than EnchantableCrushingWheelBlock. A speed
     * change on either wheel is enough for the controller to pick up new speeds and enchantments,
     * as CrushingWheelTest checks.
     */
    override fun onSpeedChanged(previousSpeed: Float) {
        super.onSpeedChanged(previousSpeed)
        for (direction in Iterate.directions) {
            (m_58900_().m_60734_() as EnchantableCrushingWheelBlock).updateControllers(m_58900_(), level, m_58899_(), direction)
        }
    }
}
