package io.github.meldenor.blockentity

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour
import net.minecraft.nbt.CompoundTag
import net.minecraft.nbt.ListTag
import net.minecraft.world.item.enchantment.Enchantment
import net.minecraft.world.item.enchantment.EnchantmentHelper
import net.minecraft.world.item.enchantment.EnchantmentInstance

/**
 * A block entity that keeps the enchantments of the item it was placed from. By default they live in
 * its EnchantmentBehaviour, so they are saved and loaded with the entity; an entity without
 * behaviours overrides [enchantments] and saves them itself through [writeEnchantments].
 */
interface EnchantableBlockEntity {
    var enchantments: List<EnchantmentInstance>
        get() = enchantmentBehaviour().enchantments
        set(value) { enchantmentBehaviour().enchantments = value }

    /**
     * The stored level of the enchantment, or 0 when it is not stored.
     */
    fun getEnchantmentLevel(enchantment: Enchantment): Int =
        enchantments.firstOrNull { it.f_44947_ == enchantment }?.f_44948_ ?: 0

    /**
     * Replaces the stored enchantments with those of an item stack's enchantment tag list.
     */
    fun setEnchantment(tag: ListTag) {
        enchantments = EnchantmentHelper.m_44882_(tag).map { (enchantment, level) -> EnchantmentInstance(enchantment, level) }
    }

    /**
     * Writes the enchantments to the NBT in the item stack's format.
     */
    fun writeEnchantments(nbt: CompoundTag) {
        val tagList = ListTag()
        enchantments.forEach {
            val entry = CompoundTag()
            entry.m_128359_("id", EnchantmentHelper.m_182432_(it.f_44947_).toString())
            entry.m_128376_("lvl", it.f_44948_.toShort())
            tagList.add(entry)
        }
        nbt.m_128365_("Enchantments", tagList)
    }

    private fun enchantmentBehaviour() = (this as SmartBlockEntity).getBehaviour(EnchantmentBehaviour.TYPE)
}

/**
 * Holds the enchantments and saves and loads them with the entity.
 */
class EnchantmentBehaviour(be: SmartBlockEntity) : BlockEntityBehaviour(be) {
    var enchantments: List<EnchantmentInstance> = emptyList()

    override fun getType() = TYPE

    override fun write(nbt: CompoundTag, clientPacket: Boolean) = (blockEntity as EnchantableBlockEntity).writeEnchantments(nbt)

    override fun read(nbt: CompoundTag, clientPacket: Boolean) {
        (blockEntity as EnchantableBlockEntity).setEnchantment(nbt.m_128437_("Enchantments", 10))
    }

    companion object {
        val TYPE = BehaviourType<EnchantmentBehaviour>()
    }
}
