// Stand-in for Fabric API's FakePlayer: a server player that no person controls.
package net.fabricmc.fabric.api.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
    protected FakePlayer(ServerLevel world) { super(world); }

    public static FakePlayer get(ServerLevel world) { return new FakePlayer(world); }
}
