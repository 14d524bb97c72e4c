/*
 * The two sides that SideExecutorHelper.runWhenOn can be asked to run on.
 */
package io.github.meldenor.util

enum class Side {
    CLIENT,
    SERVER,
}
