/*
 * Stands in for the game so examples and tests can run the mod. Its init starts the mod and fires
 * the server-started event once, level and player build fresh objects on the one server, enchanted
 * builds item stacks, and place reproduces a block item's placement with the mod's placement hook
 * applied. Properties initialize in text order, so server exists before init fires the event, and
 * machines is built after the entrypoints have run.
 */
package io.github.meldenor.example

import com.simibubi.create.AllBlocks
import io.github.meldenor.registry.BlockRegistration
import io.github.meldenor.util.center
import io.github.meldenor.util.enchantablePlacementState
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.server.MinecraftServer
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.InteractionHand
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.item.enchantment.Enchantment
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.phys.BlockHitResult

/**
 * Plays the game's part: starts the mod through the entrypoints that fabric.mod.json names, starts
 * the server, and places items as Minecraft's BlockItem does.
 */
object Host {
    val server = MinecraftServer()

    init {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer::class.java).forEach { it.onInitialize() }
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer::class.java).forEach { it.onInitializeClient() }
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server)
    }

    /** Each Create machine and its enchantable counterpart. */
    val machines = listOf(
        AllBlocks.MECHANICAL_DRILL to BlockRegistration.ENCHANTABLE_MECHANICAL_DRILL,
        AllBlocks.MECHANICAL_SAW to BlockRegistration.ENCHANTABLE_MECHANICAL_SAW,
        AllBlocks.ENCASED_FAN to BlockRegistration.ENCHANTABLE_ENCASED_FAN,
        AllBlocks.MECHANICAL_HARVESTER to BlockRegistration.ENCHANTABLE_MECHANICAL_HARVESTER,
        AllBlocks.MECHANICAL_MIXER to BlockRegistration.ENCHANTABLE_MECHANICAL_MIXER,
        AllBlocks.MECHANICAL_PRESS to BlockRegistration.ENCHANTABLE_MECHANICAL_PRESS,
        AllBlocks.MILLSTONE to BlockRegistration.ENCHANTABLE_MILLSTONE,
        AllBlocks.CRUSHING_WHEEL to BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL,
        AllBlocks.CRUSHING_WHEEL_CONTROLLER to BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER,
    )

    /** The eight that a player places from an item. */
    val placeable = machines.dropLast(1)

    /**
     * Each call gives a new level on the shared server, so callers that make one per test never
     * see each other's blocks.
     */
    fun level() = ServerLevel(server)

    /**
     * The cast fails for a level that is not a ServerLevel; the stack goes into the main hand,
     * where placement and use read it.
     */
    fun player(level: Level, stack: ItemStack = ItemStack.f_41583_) =
        ServerPlayer(level as ServerLevel).apply { m_21008_(InteractionHand.MAIN_HAND, stack) }

    /**
     * Pairs are applied in the order given; because count follows the vararg, callers must pass it
     * by name, as in count = 2.
     */
    fun enchanted(item: ItemLike, vararg enchantments: Pair<Enchantment, Int>, count: Int = 1) =
        ItemStack(item, count).apply { enchantments.forEach { (e, level) -> m_41663_(e, level) } }

    /**
     * A player places the stack on top of the block below pos. In the game BlockItemMixin calls
     * enchantablePlacementState inside BlockItem's placement state; here the host calls it.
     */
    fun place(level: Level, pos: BlockPos, stack: ItemStack): BlockState {
        val player = player(level, stack)
        val hit = BlockHitResult(pos.center, Direction.UP, pos.m_121945_(Direction.DOWN), false)
        val context = BlockPlaceContext(player, InteractionHand.MAIN_HAND, stack, hit)
        // The cast requires a block item, and the !! throws when neither the item's block nor its
        // counterpart yields a state; for an unenchanted stack the item's own state is kept.
        val state = enchantablePlacementState(context, (stack.m_41720_() as BlockItem).m_40614_().m_5573_(context))!!
        level.m_46597_(pos, state)
        // Runs after the state is written, so the block entity at pos exists when the placed
        // block's hook receives the player and stack; the result is then read back from the level
        // rather than taken from the local state.
        state.m_60734_().m_6402_(level, pos, state, player, stack)
        return level.m_8055_(pos)
    }
}
