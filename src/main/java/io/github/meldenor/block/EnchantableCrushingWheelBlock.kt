/*
 * Crushing wheel blocks that carry enchantments and drop or clone as Create's plain wheel with
 * those enchantments copied onto the item. Placing copies the item's enchantments onto the block
 * entity. updateControllers decides whether a controller belongs between this wheel and a matching
 * wheel two blocks away, and which VALID and facing values it needs. It places, rewrites or clears
 * that controller and merges both wheels' enchantment levels into the controller's block entity.
 * It finishes by asking the controller block to recompute its crushing speed. Both Create's own
 * wheel and controller blocks and the enchantable variants count as partners, so mixed pairs still
 * link.
 */
package io.github.meldenor.block

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.crusher.CrushingWheelBlock
import com.simibubi.create.content.kinetics.crusher.CrushingWheelBlockEntity
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlock
import com.simibubi.create.foundation.block.IBE
import com.simibubi.create.foundation.utility.Iterate

import io.github.meldenor.blockentity.EnchantableBlockEntity
import io.github.meldenor.registry.BlockEntityRegistration
import io.github.meldenor.registry.BlockRegistration

import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.nbt.CompoundTag
import net.minecraft.nbt.ListTag
import net.minecraft.network.chat.MutableComponent
import net.minecraft.util.Mth
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.enchantment.Enchantment
import net.minecraft.world.item.enchantment.EnchantmentHelper
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.BlockGetter
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.storage.loot.LootParams
import net.minecraft.world.level.storage.loot.parameters.LootContextParams
import net.minecraft.world.phys.HitResult
import net.minecraft.world.phys.Vec3

/**
 * Accepts only the two enchantments listed in canApply, and reuses Create's wheel name and item.
 */
class EnchantableCrushingWheelBlock(properties: BlockBehaviour.Properties) : CrushingWheelBlock(properties), EnchantableBlock {
    @Deprecated("Deprecated in Java")
    override fun m_6810_(state: BlockState, level: Level, pos: BlockPos, newState: BlockState, isMoving: Boolean) {
        // Every neighbour off the wheel's own axis that holds either controller variant is passed
        // to level.m_7471_ before the block entity handling in IBE.onRemove.
        for (direction in Iterate.directions) if (direction.m_122434_() != state.m_61143_(AXIS) && (AllBlocks.CRUSHING_WHEEL_CONTROLLER.has(level.m_8055_(pos.m_121945_(direction))) || BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER.has(level.m_8055_(pos.m_121945_(direction))))) level.m_7471_(pos.m_121945_(direction), isMoving)
        IBE.onRemove(state, level, pos, newState)
    }

    /**
     * The controller always sits at pos+side, with the partner wheel at pos+2*side, so a side
     * along the wheel's own axis never holds one and is ignored.
     */
    fun updateControllers(state: BlockState, level: Level?, pos: BlockPos, side: Direction) {
        if (side.m_122434_() == state.m_61143_(AXIS)) return
        if (level == null) return
        val controllerPos = pos.m_121945_(side)
        val otherWheelPos = pos.m_5484_(side, 2)
        // Either controller variant counts as existing, so a Create controller can be rewritten
        // into the enchantable one below.
        val controllerExists = AllBlocks.CRUSHING_WHEEL_CONTROLLER.has(level.m_8055_(controllerPos)) || BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER.has(level.m_8055_(controllerPos))
        val controllerIsValid = controllerExists && level.m_8055_(controllerPos)
            .m_61143_(CrushingWheelControllerBlock.VALID)
        val controllerOldDirection: Direction? =
            if (controllerExists) level.m_8055_(controllerPos).m_61143_(CrushingWheelControllerBlock.f_52588_) else null
        // Defaults give "no controller, invalid, facing DOWN". These stay unless a partner wheel
        // is found.
        var controllerShouldExist = false
        var controllerShouldBeValid = false
        var controllerNewDirection: Direction = Direction.DOWN
        val otherState = level.m_8055_(otherWheelPos)
        if (AllBlocks.CRUSHING_WHEEL.has(otherState) || BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL.has(otherState)) {
            controllerShouldExist = true
            val be = getBlockEntity(level, pos) as CrushingWheelBlockEntity?
            val otherBE = getBlockEntity(level, otherWheelPos) as CrushingWheelBlockEntity?
            if (be != null && otherBE != null && (be.speed > 0f) != (otherBE.speed > 0f) && be.speed != 0f) {
                val wheelAxis = state.m_61143_(AXIS)
                val sideAxis = side.m_122434_()
                // The sign of own speed, rounded to -1 or 1, is multiplied by an integer taken
                // from side. For example, speed -48 gives signum -1.0, which rounds to -1.
                val controllerADO = Math.round(Math.signum(be.speed)) * side.m_122421_().m_122540_()
                // Unit vectors of the wheel axis and the side axis are combined by m_82537_. The
                // components of the result, scaled by controllerADO, pick the new facing through
                // Direction.m_122366_.
                val controllerDirVec = Vec3(
                    if (wheelAxis === Direction.Axis.X) 1.0 else 0.0,
                    if (wheelAxis === Direction.Axis.Y) 1.0 else 0.0,
                    if (wheelAxis === Direction.Axis.Z) 1.0 else 0.0
                ).m_82537_(
                    Vec3(
                        if (sideAxis === Direction.Axis.X) 1.0 else 0.0, if (sideAxis === Direction.Axis.Y) 1.0 else 0.0, if (sideAxis === Direction.Axis.Z) 1.0 else 0.0
                    )
                )
                controllerNewDirection = Direction.m_122366_(
                    (controllerDirVec.f_82479_) * controllerADO,
                    (controllerDirVec.f_82480_) * controllerADO,
                    (controllerDirVec.f_82481_) * controllerADO
                )
                controllerShouldBeValid = true
            }
            // A partner wheel turned on a different axis still means no controller, even if the
            // speed test above set it valid.
            if (otherState.m_61143_(AXIS) != state.m_61143_(AXIS)) controllerShouldExist = false
        }
        // When no controller belongs here, any existing one is replaced by Blocks.f_50016_'s
        // default state. The early return skips the enchantment merge and the speed update.
        if (!controllerShouldExist) {
            if (controllerExists) level.m_46597_(controllerPos, Blocks.f_50016_.m_49966_())
            return
        }
        if (!controllerExists) {
            // A new controller is placed only if the current state passes m_247087_. Otherwise the
            // method returns without placing or updating anything.
            if (!level.m_8055_(controllerPos).m_247087_()) return
            level.m_46597_(
                controllerPos, BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER.defaultState.m_61124_(
                    CrushingWheelControllerBlock.VALID, controllerShouldBeValid
                ).m_61124_(
                    CrushingWheelControllerBlock.f_52588_, controllerNewDirection
                )
            )
        } else if (controllerIsValid != controllerShouldBeValid || controllerOldDirection != controllerNewDirection) level.m_46597_(
            controllerPos, BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER.defaultState.m_61124_(
                CrushingWheelControllerBlock.VALID, controllerShouldBeValid
            ).m_61124_(
                CrushingWheelControllerBlock.f_52588_, controllerNewDirection
            )
        )

        // controllerExists still holds the value read before any placement, so a controller placed
        // in this call does not get its enchantments here.
        if (controllerExists) {
            val ownBe = level.m_7702_(pos)
            val otherBE = level.m_7702_(otherWheelPos)
            val controllerBE = level.m_7702_(controllerPos)

            // Any block entity that is not an EnchantableBlockEntity counts as level 0, so plain
            // Create wheels add nothing.
            val ownEfficiencyLevel =
                if (ownBe is EnchantableBlockEntity) ownBe.getEnchantmentLevel(Enchantments.f_44984_) else 0
            val otherEfficiencyLevel =
                if (otherBE is EnchantableBlockEntity) otherBE.getEnchantmentLevel(Enchantments.f_44984_) else 0

            val ownSilkTouchLevel =
                if (ownBe is EnchantableBlockEntity) ownBe.getEnchantmentLevel(Enchantments.f_44985_) else 0
            val otherSilkTouchLevel =
                if (otherBE is EnchantableBlockEntity) otherBE.getEnchantmentLevel(Enchantments.f_44985_) else 0

            // The list is rebuilt from scratch on each call and holds only enchantments with a
            // positive sum. If neither wheel has any levels, the controller receives an empty
            // list.
            val tag = ListTag()
            val efficiencyTag = CompoundTag()
            val silkTouchTag = CompoundTag()

            if (ownEfficiencyLevel + otherEfficiencyLevel > 0) {
                // Both wheels' levels are added as they are. For example, levels 2 and 3 are
                // stored as lvl 5, as a short.
                efficiencyTag.m_128376_("lvl", (ownEfficiencyLevel + otherEfficiencyLevel).toShort())
                // The id is the string form of m_182432_'s result, or the literal "null" when that
                // returns null.
                efficiencyTag.m_128359_("id", EnchantmentHelper.m_182432_(Enchantments.f_44984_)?.toString() ?: "null")
                tag.add(efficiencyTag)
            }

            if (ownSilkTouchLevel + otherSilkTouchLevel > 0) {
                // Unlike the summed level above, this sum is passed to Mth.m_14045_ with the
                // bounds 0 and 1 before it is stored.
                silkTouchTag.m_128376_("lvl", Mth.m_14045_(ownSilkTouchLevel + otherSilkTouchLevel, 0, 1).toShort())
                silkTouchTag.m_128359_("id", EnchantmentHelper.m_182432_(Enchantments.f_44985_)?.toString() ?: "null")
                tag.add(silkTouchTag)
            }

            if (controllerBE is EnchantableBlockEntity) controllerBE.setEnchantment(tag)
        }

        // Runs on every path that gets this far, including when nothing changed, and reads the
        // controller's state again after any write above.
        BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER.get().updateSpeed(
            level.m_8055_(controllerPos), level, controllerPos
        )
    }

    /**
     * Shows the same name as Create's wheel, so both variants look alike to players.
     */
    override fun m_49954_(): MutableComponent {
        return AllBlocks.CRUSHING_WHEEL.get().m_49954_()
    }

    /**
     * Points the IBE helpers such as getBlockEntity at the enchantable block entity type, which
     * the EnchantableBlockEntity checks here rely on.
     */
    override fun getBlockEntityType(): BlockEntityType<out CrushingWheelBlockEntity?> {
        return BlockEntityRegistration.ENCHANTABLE_CRUSHING_WHEEL.get()
    }

    @Deprecated("Deprecated in Java")
    override fun m_49635_(blockState: BlockState, builder: LootParams.Builder): MutableList<ItemStack> {
        val blockEntity = builder.m_287261_(LootContextParams.f_81462_)

        val stack = ItemStack(AllBlocks.CRUSHING_WHEEL)

        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.enchantments.forEach { stack.m_41663_(it.f_44947_, it.f_44948_) }
        }

        return mutableListOf(stack)
    }

    override fun m_5456_(): Item {
        return AllBlocks.CRUSHING_WHEEL.m_5456_()
    }

    /**
     * Builds the same stack as the drop, read from the live block entity at pos instead of the
     * loot parameters.
     */
    override fun getCloneItemStack(state: BlockState, target: HitResult, level: BlockGetter, pos: BlockPos, player: Player): ItemStack {
        val blockEntity = level.m_7702_(pos)

        val stack = ItemStack(AllBlocks.CRUSHING_WHEEL)

        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.enchantments.forEach { stack.m_41663_(it.f_44947_, it.f_44948_) }
        }

        return stack
    }

    /**
     * Runs the base placement first so the block entity exists, then hands it the stack's m_41785_
     * list. This is the reverse of the drop and clone copies above.
     */
    override fun m_6402_(worldIn: Level, pos: BlockPos, state: BlockState, placer: LivingEntity?, stack: ItemStack) {
        super.m_6402_(worldIn, pos, state, placer, stack)

        val blockEntity = worldIn.m_7702_(pos)
        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.setEnchantment(stack.m_41785_())
        }
    }

    /**
     * Accepts an enchantment only if it equals one of these two.
     */
    override fun canApply(enchantment: Enchantment) = enchantment in arrayOf(
        Enchantments.f_44984_,
        Enchantments.f_44985_
    )

}
