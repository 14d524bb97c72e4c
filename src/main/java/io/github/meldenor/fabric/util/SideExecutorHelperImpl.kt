/*
 * Maps the shared Side enum onto Fabric's EnvType and uses EnvExecutor so the given block runs
 * only in the matching environment.
 */
package io.github.meldenor.fabric.util

import io.github.meldenor.util.Side
import io.github.meldenor.util.interfaces.SideExecutorHelper
import io.github.fabricators_of_create.porting_lib.util.EnvExecutor

import net.fabricmc.api.EnvType

class SideExecutorHelperImpl : SideExecutorHelper {
    override fun runWhenOn(side: Side, block: () -> Unit) {
        when (side) {
            // The lambda returns a Runnable that wraps block instead of calling block itself, so
            // block runs only if EnvExecutor invokes that Runnable.
            Side.CLIENT -> EnvExecutor.runWhenOn(EnvType.CLIENT) { Runnable {
                block()
            } }
            Side.SERVER -> EnvExecutor.runWhenOn(EnvType.SERVER) { Runnable {
                block()
            } }
        }
    }
}
