/*
 * Lazily creates one CreateRegistrate for the "createenchantablemachinery" id on the first
 * getRegistrate call and keeps it in the field; register() goes through the same getter.
 */
package io.github.meldenor.fabric.registrate

import com.simibubi.create.foundation.data.CreateRegistrate

import io.github.meldenor.registrate.RegistrateHandler

class RegistrateHandlerImpl : RegistrateHandler {
    private var registrate: CreateRegistrate? = null

    override fun getRegistrate(): CreateRegistrate {
        if (registrate == null) {
            registrate = CreateRegistrate.create("createenchantablemachinery")
        }

        // The !! cannot fail here because the branch above assigns the field whenever it was null.
        return registrate!!
    }

    override fun register() {
        getRegistrate().register()
    }
}
