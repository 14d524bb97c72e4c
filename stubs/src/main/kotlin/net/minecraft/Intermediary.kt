// Stand-in for Fabric's intermediary names: each names the Minecraft class of the stand-ins.
package net.minecraft

/**
 * Kotlin aliases here, whereas under Fabric's intermediary mappings these names are the actual
 * runtime class names.
 */
typealias class_1268 = net.minecraft.world.InteractionHand
typealias class_1269 = net.minecraft.world.InteractionResult
typealias class_1542 = net.minecraft.world.entity.item.ItemEntity
typealias class_1657 = net.minecraft.world.entity.player.Player
typealias class_174 = net.minecraft.advancements.CriteriaTriggers
typealias class_1747 = net.minecraft.world.item.BlockItem
typealias class_1750 = net.minecraft.world.item.context.BlockPlaceContext
typealias class_1838 = net.minecraft.world.item.context.UseOnContext
typealias class_1937 = net.minecraft.world.level.Level
typealias class_2248 = net.minecraft.world.level.block.Block
typealias class_2338 = net.minecraft.core.BlockPos
typealias class_2487 = net.minecraft.nbt.CompoundTag
typealias class_2741 = net.minecraft.world.level.block.state.properties.BlockStateProperties
typealias class_3218 = net.minecraft.server.level.ServerLevel
typealias class_3222 = net.minecraft.server.level.ServerPlayer
typealias class_3419 = net.minecraft.sounds.SoundSource
typealias class_3468 = net.minecraft.stats.Stats
typealias class_3612 = net.minecraft.world.level.material.Fluids
typealias class_3965 = net.minecraft.world.phys.BlockHitResult
