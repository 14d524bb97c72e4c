/*
 * Fabric data-generation entry point that gives the shared REGISTRATE a fresh pack from the
 * generator, plus an existing-file helper, so it can write its generated data.
 */
package io.github.meldenor.fabric

import io.github.meldenor.CreateEnchantableMachinery
import io.github.fabricators_of_create.porting_lib.data.ExistingFileHelper
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator

class CreateEnchantableMachineryDatagen : DataGeneratorEntrypoint {
    override fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator) {
        val helper = ExistingFileHelper.withResourcesFromArg()
        CreateEnchantableMachinery.REGISTRATE.setupDatagen(fabricDataGenerator.createPack(), helper)
    }
}
