// Stand-in for Forge's ModConfig (through Forge Config API Port): a mod's config of one type.
package net.minecraftforge.fml.config;

public record ModConfig(Type getType, IConfigSpec<?> getSpec, String getModId) {
    public enum Type { COMMON, CLIENT, SERVER }
}
