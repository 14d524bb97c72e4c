// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();

    public Player(Level level) { super(level); }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public boolean m_36326_() { return abilities.f_35938_; }

    /**
     * Always false here, whereas Minecraft reads the game mode.
     */
    public boolean m_5833_() { return false; }

    public boolean m_7500_() { return abilities.f_35937_; }

    public final boolean method_7337() { return m_7500_(); }

    /** Statistics are only shown to players, so none is kept here. */
    public void m_36246_(Stat<?> stat) {
    }

    public final void method_7259(Stat<?> stat) { m_36246_(stat); }
}
