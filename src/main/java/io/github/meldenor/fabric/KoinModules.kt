/*
 * Binds each platform-neutral interface to its Fabric implementation for Koin, and every binding
 * except the fake player is a singleton. These modules must be loaded into the global Koin context
 * before CreateEnchantableMachinery.REGISTRATE or FakePlayers resolve from it.
 */
package io.github.meldenor.fabric

import io.github.fabricators_of_create.porting_lib.transfer.item.ItemStackHandler
import io.github.meldenor.fabric.registrate.RegistrateHandlerImpl
import io.github.meldenor.fabric.util.AlternativePlacementHelperImpl
import io.github.meldenor.fabric.util.ItemEntityDataHelperImpl
import io.github.meldenor.fabric.util.ItemStackHandlerHelperImpl
import io.github.meldenor.fabric.util.SideExecutorHelperImpl
import io.github.meldenor.registrate.RegistrateHandler
import io.github.meldenor.util.interfaces.AlternativePlacementHelper
import io.github.meldenor.util.interfaces.ItemEntityDataHelper
import io.github.meldenor.util.interfaces.ItemStackHandlerHelper
import io.github.meldenor.util.interfaces.SideExecutorHelper
import net.fabricmc.fabric.api.entity.FakePlayer
import net.minecraft.class_3218
import net.minecraft.class_3222
import org.koin.dsl.module

/**
 * One handler shared by every REGISTRATE read.
 */
val registrateModule = module { single<RegistrateHandler> { RegistrateHandlerImpl() } }

/**
 * A factory, so each resolution calls FakePlayer.get with the level passed through parametersOf;
 * FakePlayers caches the result per level.
 */
val fakePlayerModule = module { factory<class_3222> { (level: class_3218) -> FakePlayer.get(level) } }

val alternativePlacementHelperModule = module { single<AlternativePlacementHelper> { AlternativePlacementHelperImpl() } }

val itemEntityDataHelperModule = module { single<ItemEntityDataHelper> { ItemEntityDataHelperImpl() } }

val sideExecutorHelperModule = module { single<SideExecutorHelper> { SideExecutorHelperImpl() } }

val itemStackHandlerHelperModule =
    module { single<ItemStackHandlerHelper<ItemStackHandler>> { ItemStackHandlerHelperImpl() } }
