// Stand-in for Minecraft's NBT Tag: a value in a compound or list.
package net.minecraft.nbt;

public interface Tag {
}
