// The stand-in's own host: loads the mod as Forge would and plays the game.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;

public class Host {
    public final FMLJavaModLoadingContext context;
    public final RegisterColorHandlersEvent.Block blockColors = new RegisterColorHandlersEvent.Block();
    public final RegisterColorHandlersEvent.Item itemColors = new RegisterColorHandlersEvent.Item();

    public Host(Dist dist, Path gameDir, String... installedMods) throws Exception {
        URL modsToml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
        // Only the first mods entry is read, while Forge loads every mod the file lists.
        String modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        ModList.modIds = Stream.concat(Stream.of(installedMods), Stream.of(modId)).toList();
        FMLEnvironment.dist = dist;
        MinecraftForge.EVENT_BUS = new IEventBus();
        context = new FMLJavaModLoadingContext(modId, gameDir);
        IEventBus modBus = context.getModEventBus();

        Class<?> modClass = null;
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name, false, Host.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                modClass = mod != null && mod.value().equals(modId) ? type : modClass;
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Subscriber classes join the buses before the mod is constructed; Forge adds them
                // after, so here their listeners precede those the constructor adds.
                if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);

        // Only blocks and items get a RegisterEvent, blocks first; Forge fires one per registry.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(blockColors);
            modBus.post(itemColors);
        }
    }

    public ServerLevel startServer(Path worldFolder) {
        ServerLevel level = new ServerLevel(worldFolder);
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        return level;
    }

    public InteractionResult rightClick(Player player, BlockPos pos) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos);
        // Only a canceled event gives its cancellation result; anything else is PASS, with no
        // vanilla block use after it.
        return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : InteractionResult.PASS;
    }

    public Screen openConfigScreen() {
        Supplier<?> factory = context.extensionPoints.get(ConfigScreenFactory.class);
        // Calls the screen function with null for both the game and the parent screen.
        return factory == null ? null : ((ConfigScreenFactory) factory.get()).screenFunction().apply(null, null);
    }

    /** The example; its arguments name other mods as installed. */
    public static void main(String[] args) throws Exception {
        Host host = new Host(Dist.CLIENT, Path.of("run"), args);
        System.out.println("Items: " + ForgeRegistries.ITEMS.entries.keySet());
        if (host.openConfigScreen() instanceof ClothConfigScreen screen) {
            screen.builder.categories.values().iterator().next().entries.get(0).value = 2;
            System.out.println("Config screen saves 2: " + screen.save() + Files.readString(Path.of("run/config/welbeno-common.toml")));
        }
        ServerLevel level = host.startServer(Path.of("run/world"));
        Player player = new Player(level, false);
        ItemStack honeycomb = new ItemStack(Items.f_42784_, 16);
        ItemStack axe = new ItemStack(new AxeItem(59), 1);
        Block[] plants = {Blocks.f_50034_, Blocks.f_50035_, Blocks.f_50359_, Blocks.f_50360_};
        for (int x = 0; x < 4; x++) {
            BlockPos pos = new BlockPos(x, 64, 0);
            if (x < 2) {
                level.m_7731_(pos, plants[x].m_49966_(), 3);
            } else {
                DoublePlantBlock.m_153173_(level, plants[x].m_49966_(), pos, 3);
            }
            for (ItemStack held : new ItemStack[] {honeycomb, axe}) {
                player.hands[0] = held;
                host.rightClick(player, x < 2 ? pos : pos.m_7494_());
                System.out.print((held == axe ? "; unwaxed: " : "Waxed: ") + level.m_8055_(pos) + " " + level.m_8055_(pos.m_7494_()));
            }
            System.out.println();
        }
        System.out.println("Honeycomb left: " + honeycomb.count + " of 16; axe damage: " + axe.damage + " of 59");
        level.m_8895_().save();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.grassColors.put(pos, GrassColor.m_46415_(0.25D, 0.8D));
        BlockColor color = host.blockColors.colors.get(ForgeRegistries.BLOCKS.entries.get("welbeno:waxed_grass"));
        System.out.printf("Waxed grass colour in two biomes: %06X %06X; its item: %06X%n", color.getColor(null, level, pos, 0),
                color.getColor(null, level, pos.m_7494_(), 0), host.itemColors.colors.get(ForgeRegistries.ITEMS.entries.get("welbeno:waxed_grass")).getColor(null, 0));
    }
}
