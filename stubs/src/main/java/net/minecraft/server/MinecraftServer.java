// Stand-in for Minecraft's server: it only stands for the running server here.
package net.minecraft.server;

public class MinecraftServer {
}
