// Stand-in for Forge's IConfigSpec (through Forge Config API Port).
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
}
