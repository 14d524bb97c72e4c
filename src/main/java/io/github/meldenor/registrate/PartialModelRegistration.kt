package io.github.meldenor.registrate

/**
 * Partial models of the mod's own. The enchantable machines are drawn with Create's partial models,
 * so there are none to load yet.
 */
object PartialModelRegistration {
    fun register() {
    }
}
