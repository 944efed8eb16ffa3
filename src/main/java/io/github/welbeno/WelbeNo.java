/*
 * Registers the four waxed plant blocks and one block item for each through deferred registers. It
 * attaches those registers and a common config to the mod event bus. It offers an in-game config
 * screen only on a client with Cloth Config loaded. The RegistryObject fields are the shared
 * handles that ClientColorHandler and both waxing handlers use, and each item's supplier reads its
 * block's handle, so items are built only after the blocks exist.
 */
package io.github.welbeno;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(WelbeNo.MODID)
public class WelbeNo {
    public static final String MODID = "welbeno";
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Entries are created only once the register is attached to the mod bus in the constructor;
     * get() on a RegistryObject before that fails.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /**
     * WAXED_LARGE_FERN is built from WaxedBigFern; each item below reuses its block's registry
     * name.
     */
    public static final RegistryObject<Block> WAXED_GRASS = BLOCKS.register("waxed_grass", WaxedGrass::new);
    public static final RegistryObject<Block> WAXED_TALL_GRASS = BLOCKS.register("waxed_tall_grass",
            WaxedTallGrass::new);
    public static final RegistryObject<Block> WAXED_FERN = BLOCKS.register("waxed_fern", WaxedFern::new);
    public static final RegistryObject<Block> WAXED_LARGE_FERN = BLOCKS.register("waxed_large_fern",
            WaxedBigFern::new);

    /**
     * The block is read inside the supplier, not at class load, since WAXED_GRASS holds no block
     * until block registration has run.
     */
    public static final RegistryObject<Item> WAXED_GRASS_ITEM = ITEMS.register("waxed_grass",
            () -> new BlockItem(WAXED_GRASS.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));
    public static final RegistryObject<Item> WAXED_TALL_GRASS_ITEM = ITEMS.register("waxed_tall_grass",
            () -> new BlockItem(WAXED_TALL_GRASS.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));
    public static final RegistryObject<Item> WAXED_FERN_ITEM = ITEMS.register("waxed_fern", () -> new BlockItem(
            WAXED_FERN.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));
    public static final RegistryObject<Item> WAXED_LARGE_FERN_ITEM = ITEMS.register("waxed_large_fern",
            () -> new BlockItem(WAXED_LARGE_FERN.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));

    public WelbeNo(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        modEventBus.addListener(this::commonSetup);

        BLOCKS.register(modEventBus);

        ITEMS.register(modEventBus);

        // Registers this instance's non-static @SubscribeEvent methods on the game event bus,
        // unlike the class-level subscribers elsewhere in the mod.
        MinecraftForge.EVENT_BUS.register(this);

        // The common spec carries WAX_USES_PER_HONEYCOMB, which WaxingData reads on every waxing
        // use.
        context.registerConfig(ModConfig.Type.COMMON, WelbeNoConfig.COMMON_SPEC);

        // This only logs a warning. The mod still runs without Cloth Config, but
        // WelbeNoClothConfigScreen must not be loaded then.
        if (!ModList.get().isLoaded("cloth_config")) {
            LOGGER.warn("==============================================");
            LOGGER.warn("Waxed Plants: Cloth Config is NOT installed!");
            LOGGER.warn("The config GUI will NOT be available.");
            LOGGER.warn("Please install Cloth Config to edit settings in-game.");
            LOGGER.warn("==============================================");
        } else if (FMLEnvironment.dist == Dist.CLIENT) {
            // WelbeNoClothConfigScreen is named only inside the factory lambda, so it is first
            // touched when the screen is opened, not when this constructor runs.
            context.registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class, () ->
                    new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> WelbeNoClothConfigScreen.create(parent)));
        }
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    @Mod.EventBusSubscriber(modid = WelbeNo.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }
    }
}
