// Stand-in for Create's block entity types. Validity for Create's own blocks is not checked here.
package com.simibubi.create;

import java.util.Set;
import net.minecraft.world.level.block.entity.BlockEntityType;
import com.simibubi.create.content.kinetics.drill.DrillBlockEntity;
import com.simibubi.create.content.kinetics.saw.SawBlockEntity;
import com.simibubi.create.content.kinetics.fan.EncasedFanBlockEntity;
import com.simibubi.create.content.contraptions.actors.harvester.HarvesterBlockEntity;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;
import com.simibubi.create.content.kinetics.millstone.MillstoneBlockEntity;
import com.simibubi.create.content.kinetics.crusher.CrushingWheelBlockEntity;
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlockEntity;

public final class AllBlockEntityTypes {
    public static final BlockEntityType<DrillBlockEntity> DRILL = new BlockEntityType<>((pos, state) -> new DrillBlockEntity(AllBlockEntityTypes.DRILL, pos, state), Set.of());
    public static final BlockEntityType<SawBlockEntity> SAW = new BlockEntityType<>((pos, state) -> new SawBlockEntity(AllBlockEntityTypes.SAW, pos, state), Set.of());
    public static final BlockEntityType<EncasedFanBlockEntity> ENCASED_FAN = new BlockEntityType<>((pos, state) -> new EncasedFanBlockEntity(AllBlockEntityTypes.ENCASED_FAN, pos, state), Set.of());
    public static final BlockEntityType<HarvesterBlockEntity> HARVESTER = new BlockEntityType<>((pos, state) -> new HarvesterBlockEntity(AllBlockEntityTypes.HARVESTER, pos, state), Set.of());
    public static final BlockEntityType<MechanicalMixerBlockEntity> MECHANICAL_MIXER = new BlockEntityType<>((pos, state) -> new MechanicalMixerBlockEntity(AllBlockEntityTypes.MECHANICAL_MIXER, pos, state), Set.of());
    public static final BlockEntityType<MechanicalPressBlockEntity> MECHANICAL_PRESS = new BlockEntityType<>((pos, state) -> new MechanicalPressBlockEntity(AllBlockEntityTypes.MECHANICAL_PRESS, pos, state), Set.of());
    public static final BlockEntityType<MillstoneBlockEntity> MILLSTONE = new BlockEntityType<>((pos, state) -> new MillstoneBlockEntity(AllBlockEntityTypes.MILLSTONE, pos, state), Set.of());
    public static final BlockEntityType<CrushingWheelBlockEntity> CRUSHING_WHEEL = new BlockEntityType<>((pos, state) -> new CrushingWheelBlockEntity(AllBlockEntityTypes.CRUSHING_WHEEL, pos, state), Set.of());
    public static final BlockEntityType<CrushingWheelControllerBlockEntity> CRUSHING_WHEEL_CONTROLLER = new BlockEntityType<>((pos, state) -> new CrushingWheelControllerBlockEntity(AllBlockEntityTypes.CRUSHING_WHEEL_CONTROLLER, pos, state), Set.of());
}
