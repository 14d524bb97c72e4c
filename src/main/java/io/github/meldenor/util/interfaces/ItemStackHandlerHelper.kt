/*
 * Platform hook that reports how many slots a handler of type T has.
 */
package io.github.meldenor.util.interfaces

interface ItemStackHandlerHelper<T> {
    fun getSlots(itemStackHandler: T): Int
}
