// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

public record ModConfig(Type getType, IConfigSpec<?> getSpec, String getModId) {
    public enum Type { COMMON, CLIENT, SERVER }
}
