// Stand-in for Minecraft's CriteriaTriggers.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;

public final class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger f_10591_ = new ItemUsedOnLocationTrigger();
    public static final ItemUsedOnLocationTrigger field_1191 = f_10591_;
}
