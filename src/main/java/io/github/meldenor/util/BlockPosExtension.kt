package io.github.meldenor.util

import net.minecraft.core.BlockPos
import net.minecraft.world.phys.Vec3

/**
 * Extension property to get the center of the Block as Vec3.
 */
val BlockPos.center: Vec3
    // Adds 0.5 to each value, so 2, 64, -3 becomes 2.5, 64.5, -2.5.
    get() = Vec3(m_123341_() + 0.5, m_123342_() + 0.5, m_123343_() + 0.5)
