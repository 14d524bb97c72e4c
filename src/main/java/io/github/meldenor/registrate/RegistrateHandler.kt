/*
 * Platform hook that supplies the shared CreateRegistrate and runs its registration.
 */
package io.github.meldenor.registrate

import com.simibubi.create.foundation.data.CreateRegistrate

interface RegistrateHandler {
    fun getRegistrate(): CreateRegistrate

    fun register()
}
