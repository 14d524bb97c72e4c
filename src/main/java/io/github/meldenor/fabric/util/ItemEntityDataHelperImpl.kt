/*
 * Answers ItemEntityDataHelper requests for an item entity's persistent data by returning that
 * entity's customData compound.
 */
package io.github.meldenor.fabric.util

import io.github.meldenor.util.interfaces.ItemEntityDataHelper

import net.minecraft.class_1542
import net.minecraft.class_2487

class ItemEntityDataHelperImpl : ItemEntityDataHelper {
    override fun entityPersistentData(itemEntity: class_1542): class_2487 {
        return itemEntity.customData
    }
}
