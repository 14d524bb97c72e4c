/*
 * Answers Enchantment's item check for machine items before Minecraft's own logic runs.
 */
package io.github.meldenor.mixin

import io.github.meldenor.util.enchantableCanApply
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.enchantment.Enchantment
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

/**
 * A machine item takes the enchantments that its enchantable counterpart's canApply accepts.
 */
@Mixin(Enchantment::class)
abstract class EnchantmentMixin {
    @Inject(method = ["m_6081_"], at = [At("HEAD")], cancellable = true)
    private fun canEnchantMachine(stack: ItemStack, cir: CallbackInfoReturnable<Boolean>) {
        // The cast through Any is needed because the mixin class is unrelated to Enchantment at
        // compile time; setting a return value cancels the check, while null leaves it to run on.
        enchantableCanApply(this as Any as Enchantment, stack)?.let { cir.returnValue = it }
    }
}
