// Stand-in for Fabric API's FakePlayer.
package net.fabricmc.fabric.api.entity;

import net.minecraft.server.level.*;

public class FakePlayer extends ServerPlayer {
    protected FakePlayer(ServerLevel world) { super(world); }

    /**
     * Builds a new player on each call, whereas Fabric reuses one per level.
     */
    public static FakePlayer get(ServerLevel world) { return new FakePlayer(world); }
}
