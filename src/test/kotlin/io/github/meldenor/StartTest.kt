/*
 * Checks what the mod's entry points leave behind. These are the registry entries, block mappings
 * and Flywheel instances for every pair in Host.machines, the client config registration, and the
 * language file written by data generation. The client and data-generation entrypoints are looked
 * up through FabricLoader and run by hand before their results are read.
 */
package io.github.meldenor

import com.jozufozu.flywheel.api.MaterialManager
import com.jozufozu.flywheel.backend.instancing.InstancedRenderRegistry
import com.simibubi.create.foundation.block.IBE
import fuzs.forgeconfigapiport.api.config.v2.ForgeConfigRegistry
import io.github.meldenor.blockentity.EnchantableBlockEntity
import io.github.meldenor.config.Config
import io.github.meldenor.example.Host
import io.github.meldenor.util.EnchantableBlockMapping
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.core.BlockPos
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceLocation
import net.minecraftforge.fml.config.ModConfig
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Files
import java.nio.file.Path

class StartTest {
    private val machines = Host.machines

    @Test
    fun `server start registers the nine blocks and block entities and maps the eight placeable machines`() {
        for ((create, block) in machines) {
            // The block and its block entity type are both looked up under the mod id plus the
            // path of the block's id.
            val id = ResourceLocation("createenchantablemachinery", block.id.m_135815_())
            val type = (block.get() as IBE<*>).blockEntityType
            assertSame(block.get(), BuiltInRegistries.BLOCK.m_7745_(id))
            assertSame(type, BuiltInRegistries.BLOCK_ENTITY_TYPE.m_7745_(id))
            // The type must accept the block's default state and must build an
            // EnchantableBlockEntity for it.
            assertTrue(type.m_155262_(block.getDefaultState()))
            assertTrue(type.m_155264_(BlockPos(0, 0, 0), block.getDefaultState()) is EnchantableBlockEntity)
            // Host.machines has nine pairs, matching the nine-entry list in the next test; all but
            // the last map Create's block to its enchantable one.
            val expected = if (create == machines.last().first) null else block.get()
            assertSame(expected, EnchantableBlockMapping.getAlternativeBlock(create.get()))
        }
    }

    @Test
    fun `each enchantable block entity gets Create's Flywheel instance for its machine`() {
        // MaterialManager has no members, so an empty object will do.
        val materials = object : MaterialManager {}
        val instances = machines.map { (_, block) ->
            InstancedRenderRegistry.createInstance(materials, (block.get() as IBE<*>).m_142194_(BlockPos(0, 0, 0), block.getDefaultState()))?.javaClass?.simpleName
        }
        // Entries four and nine are null because createInstance returns null when no factory is
        // configured for that block entity type.
        assertEquals(
            listOf(
                "DrillInstance", "SawInstance", "FanInstance", null, "MixerInstance", "PressInstance", "MillstoneCogInstance",
                "CutoutRotatingInstance", null
            ),
            instances
        )
    }

    @Test
    fun `client start registers the client config under the mod id`() {
        // Runs every registered client entrypoint, as the game would on client start.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer::class.java).forEach { it.onInitializeClient() }
        assertTrue(ModConfig(ModConfig.Type.CLIENT, Config.clientSpec, "createenchantablemachinery") in ForgeConfigRegistry.INSTANCE.configs)
    }

    @Test
    fun `data generation writes the registrate's names into the pack it creates`(@TempDir output: Path) {
        val generator = FabricDataGenerator(output)
        FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint::class.java)
            .forEach { it.onInitializeDataGenerator(generator) }
        generator.run()
        // Reads the English language file that the generator wrote under the temporary output
        // folder.
        val lang = Files.readString(output.resolve("assets/createenchantablemachinery/lang/en_us.json"))
        assertTrue("\"block.createenchantablemachinery.enchantable_mechanical_drill\": \"Enchantable Mechanical Drill\"" in lang)
        // Expects one line per block: nine keys with the block prefix, one for each enchantable
        // block.
        assertEquals(9, lang.lines().count { "block.createenchantablemachinery." in it })
    }
}
