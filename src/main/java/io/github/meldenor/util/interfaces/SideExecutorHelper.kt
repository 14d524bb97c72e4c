/*
 * Platform hook that runs a block of code for the given side.
 */
package io.github.meldenor.util.interfaces

import io.github.meldenor.util.Side

interface SideExecutorHelper {
    fun runWhenOn(side: Side, block: () -> Unit)
}
