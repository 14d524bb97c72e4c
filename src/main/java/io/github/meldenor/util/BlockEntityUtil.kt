/*
 * Adds a non-null view of a block entity's level.
 */
package io.github.meldenor.util

import net.minecraft.world.level.Level
import net.minecraft.world.level.block.entity.BlockEntity

/**
 * Throws IllegalStateException via checkNotNull whenever level is null.
 */
val BlockEntity.nonNullLevel: Level
    get() = checkNotNull(level)
