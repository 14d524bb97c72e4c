/*
 * Runs the mod's data generators into a temporary directory. It then drives the mod through Host
 * in one shared level and prints each result: enchanted machines placed from items, held machines
 * used on placed ones, and two enchanted crushing wheels forming a controller. The later steps
 * print pick-block items and drops, the enchantments each machine item accepts, and the fake
 * player cache across a level unload.
 */
package io.github.meldenor.example

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.base.KineticBlockEntity
import com.simibubi.create.content.kinetics.crusher.CrushingWheelBlock
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlockEntity
import com.simibubi.create.content.kinetics.saw.SawBlockEntity
import io.github.meldenor.blockentity.EnchantableBlockEntity
import io.github.meldenor.entity.BlockBreaker
import io.github.meldenor.example.Host.enchanted
import io.github.meldenor.util.center
import io.github.meldenor.util.enchantableCanApply
import java.nio.file.Files
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.world.InteractionHand
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.storage.loot.LootParams
import net.minecraft.world.level.storage.loot.parameters.LootContextParams
import net.minecraft.world.phys.BlockHitResult

/**
 * Initializing this touches Host first, so the mod's entrypoints and the server-started event run
 * before main.
 */
private val level = Host.level()
private val efficiency = Enchantments.f_44984_
private val silkTouch = Enchantments.f_44985_
private val fortune = Enchantments.f_44987_

/**
 * The cast fails unless an enchantable block entity stands at pos; each enchantment prints as its
 * registry id and level, separated by commas.
 */
private fun enchantmentsAt(pos: BlockPos) = (level.m_7702_(pos) as EnchantableBlockEntity).enchantments
    .joinToString { "${BuiltInRegistries.ENCHANTMENT.m_7981_(it.f_44947_)} ${it.f_44948_}" }

/** Uses the held stack on the middle of the block at pos. */
private fun use(pos: BlockPos, player: Player) = level.m_8055_(pos).let {
    // Uses the same centered top-face hit as Host.place, but on pos itself, so the block there
    // handles the use.
    it.m_60734_().m_6227_(it, level, pos, player, InteractionHand.MAIN_HAND, BlockHitResult(pos.center, Direction.UP, pos, false))
}

/**
 * enchantmentsAt runs after placement, so the stack must be an enchanted machine item that places
 * an enchantable counterpart.
 */
private fun place(pos: BlockPos, stack: ItemStack) =
    println("placed ${Host.place(level, pos, stack)} at $pos with [${enchantmentsAt(pos)}]")

fun main() {
    // Each fabric-datagen entrypoint adds its providers to one generator before run writes them,
    // and every written file is listed relative to the temporary directory.
    val output = Files.createTempDirectory("datagen")
    val generator = FabricDataGenerator(output)
    FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint::class.java)
        .forEach { it.onInitializeDataGenerator(generator) }
    generator.run()
    Files.walk(output).filter(Files::isRegularFile).forEach { println("datagen wrote ${output.relativize(it)}") }

    val drill = BlockPos(0, 64, 0)
    val saw = BlockPos(4, 64, 0)
    place(drill, enchanted(AllBlocks.MECHANICAL_DRILL, efficiency to 3, fortune to 2))
    place(saw, enchanted(AllBlocks.MECHANICAL_SAW, efficiency to 1))
    place(BlockPos(8, 64, 0), enchanted(AllBlocks.ENCASED_FAN, efficiency to 2))

    val player = Host.player(level, enchanted(AllBlocks.MECHANICAL_DRILL, fortune to 1, count = 2))
    player.m_20260_(true)
    val north = drill.m_121945_(Direction.NORTH)
    println("sneaking with an enchanted drill on the drill: ${use(drill, player)}, north of it: ${level.m_8055_(north)}")
    player.m_20260_(false)
    println("enchanted drill on the drill: ${use(drill, player)}, drills left in hand: ${player.m_21120_(InteractionHand.MAIN_HAND).m_41613_()}")
    // Expects the use without sneaking to have left an enchantable drill north of the placed one,
    // since enchantmentsAt casts.
    println("  north of it: ${level.m_8055_(north)} with [${enchantmentsAt(north)}]")
    player.m_21008_(InteractionHand.MAIN_HAND, enchanted(AllBlocks.MECHANICAL_SAW, silkTouch to 1))
    println("enchanted saw on the saw: ${use(saw, player)}, north of it: [${enchantmentsAt(saw.m_121945_(Direction.NORTH))}]")
    (level.m_7702_(saw) as SawBlockEntity).inventory.setStackInSlot(0, ItemStack(AllBlocks.MILLSTONE, 5))
    // Five millstones now sit in slot 0 of the saw, so the emptied hand's use shows what a loaded
    // saw gives the player.
    player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_)
    println("empty hand on the saw: ${use(saw, player)}, player now holds ${player.m_150109_().f_35974_}")

    val wheels = listOf(BlockPos(0, 64, 10) to 2, BlockPos(2, 64, 10) to 3).map { (pos, efficiencyLevel) ->
        place(pos, enchanted(AllBlocks.CRUSHING_WHEEL, efficiency to efficiencyLevel, silkTouch to 1))
        // Placement picks its own axis; forcing Z on the wheels at x 0 and x 2 lines them up
        // across x 1.
        level.m_46597_(pos, level.m_8055_(pos).m_61124_(CrushingWheelBlock.AXIS, Direction.Axis.Z))
        level.m_7702_(pos) as KineticBlockEntity
    }
    // These are opposite signs, which CrushingWheelTest expects to make a valid controller; the
    // controller is read only after both calls.
    wheels[0].setSpeed(128f)
    wheels[1].setSpeed(-128f)
    val controller = BlockPos(1, 64, 10)
    val crushingSpeed = (level.m_7702_(controller) as CrushingWheelControllerBlockEntity).crushingspeed
    println("wheels at 128 and -128: ${level.m_8055_(controller)} between them with [${enchantmentsAt(controller)}]")
    println("  crushing speed $crushingSpeed, advancements ${wheels[0].awarded.map { it.id }}")

    for (pos in listOf(drill, saw)) {
        val state = level.m_8055_(pos)
        val hit = BlockHitResult(pos.center, Direction.UP, pos, false)
        println("pick-block on $state gives ${state.m_60734_().getCloneItemStack(state, hit, level, pos, player)}")
        val loot = LootParams.Builder(level).m_287289_(LootContextParams.f_81462_, level.m_7702_(pos))
        println("  breaking it drops ${state.m_60734_().m_49635_(state, loot)}")
        level.m_7471_(pos, false)
    }

    // In the game EnchantmentMixin asks enchantableCanApply from Enchantment's can-enchant check.
    val all = listOf(efficiency, silkTouch, Enchantments.f_44986_, fortune, Enchantments.f_44962_)
    // Only each pair's Create machine is used, and == true counts a null answer, meaning no
    // enchantable counterpart, as not accepted.
    for ((machine) in Host.placeable) {
        val accepted = all.filter { enchantableCanApply(it, ItemStack(machine)) == true }
        println("${machine.id} takes ${accepted.map { BuiltInRegistries.ENCHANTMENT.m_7981_(it) }}")
    }

    // getFakePlayer caches one player per level until unload removes it, so a different object
    // afterwards shows that the event cleared the entry.
    val fakePlayer = BlockBreaker.getFakePlayer(level)
    ServerWorldEvents.UNLOAD.invoker().onWorldUnload(Host.server, level)
    println("level unloaded; the block breaker's fake player was dropped: ${fakePlayer !== BlockBreaker.getFakePlayer(level)}")
}
