/*
 * Exercises the mod's waxing, unwaxing, colours, block shape and config through a Host and plain
 * Level objects instead of a running game. Each test first calls start, which builds the Host over
 * the temporary folder and starts a server level. click and waxes then place plants at POS and
 * right-click them through that host. A second start replaces both fields, which the config and
 * reload tests rely on. Results are read from the returned InteractionResults, block states,
 * recorded level events, item counts and the config file.
 */
package io.github.welbeno;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

class WelbeNoTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    @TempDir
    Path dir;
    Host host;
    ServerLevel level;

    void start(String... mods) throws Exception {
        host = new Host(Dist.CLIENT, dir, mods);
        level = host.startServer(dir.resolve("world"));
    }

    /**
     * A DoublePlantBlock gets both halves and is clicked on its upper half, so the tests also
     * check that the top half acts for the whole plant.
     */
    InteractionResult click(Level level, boolean creative, Block plant, ItemStack held) {
        boolean tall = plant instanceof DoublePlantBlock;
        if (tall) {
            DoublePlantBlock.m_153173_(level, plant.m_49966_(), POS, 3);
        } else {
            level.m_7731_(POS, plant.m_49966_(), 3);
        }
        Player player = new Player(level, creative);
        player.hands[0] = held;
        return host.rightClick(player, tall ? POS.m_7494_() : POS);
    }

    /**
     * Each click puts fresh grass at POS, so every click is one waxing use; the result is how many
     * of the nine honeycombs were used up.
     */
    int waxes(int times) {
        ItemStack honeycomb = new ItemStack(Items.f_42784_, 9);
        for (int i = 0; i < times; i++) {
            click(level, false, Blocks.f_50034_, honeycomb);
        }
        return 9 - honeycomb.count;
    }

    @Test
    void loadRegistersThePlantsAndConfigAndWarnsWithoutClothConfig() throws Exception {
        // Output is captured only around start, where the missing Cloth Config warning is printed.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log));
        start();
        System.setOut(out);
        for (String name : List.of("grass", "tall_grass", "fern", "large_fern")) {
            BlockItem item = (BlockItem) ForgeRegistries.ITEMS.entries.get("welbeno:waxed_" + name);
            assertSame(ForgeRegistries.BLOCKS.entries.get("welbeno:waxed_" + name), item.block);
            assertSame(CreativeModeTab.f_40750_, item.tab);
        }
        assertTrue(log.toString().contains("Cloth Config is NOT installed!"));
        assertNull(host.openConfigScreen());
    }

    @Test
    void honeycombWaxesAndAxeUnwaxesEachPlantWholeTillTheAxeBreaks() throws Exception {
        start();
        // plants[i + 2] is the waxed form of plants[i].
        Block[] plants = {Blocks.f_50034_, Blocks.f_50359_, WelbeNo.WAXED_GRASS.get(), WelbeNo.WAXED_TALL_GRASS.get()};
        // Three damaging uses break it, dropping count from 1 to 0; the loop makes two, and the
        // last two clicks try a creative and then a survival use.
        ItemStack axe = new ItemStack(new AxeItem(3), 1);
        for (int i = 0; i < 2; i++) {
            assertEquals(SUCCESS, click(level, false, plants[i], new ItemStack(Items.f_42784_, 1)));
            assertEquals(plants[i + 2].m_49966_(), level.m_8055_(POS));
            assertEquals(SUCCESS, click(level, false, plants[i + 2], axe));
            assertEquals(plants[i].m_49966_(), level.m_8055_(POS));
        }
        assertSame(Blocks.f_50359_, level.m_8055_(POS.m_7494_()).block());
        // One event per block half changed: the grass waxed and then unwaxed, then both tall grass
        // halves waxed and then both unwaxed.
        assertEquals(List.of("3003 0 64 0", "3004 0 64 0", "3003 0 64 0", "3003 0 65 0", "3004 0 64 0", "3004 0 65 0"), level.events);
        click(level, true, plants[2], axe);
        click(level, false, plants[2], axe);
        assertEquals(0, axe.count);
    }

    @Test
    void theClientOnlyCancelsOtherItemsOrBlocksPassAndHoneycombGoesEveryNthUseButNotInCreative() throws Exception {
        start();
        // Clicks on a client-side level still report SUCCESS but must record no events.
        Level client = new Level(true);
        ItemStack axe = new ItemStack(new AxeItem(9), 1);
        assertEquals(SUCCESS, click(client, false, Blocks.f_50034_, new ItemStack(Items.f_42784_, 1)));
        assertEquals(SUCCESS, click(client, false, WelbeNo.WAXED_FERN.get(), axe));
        assertEquals(List.of(), client.events);
        // The wrong item, the wrong block, or an axe on an unwaxed plant all give PASS.
        assertEquals(PASS, click(level, false, Blocks.f_50034_, new ItemStack(Items.f_42574_, 1)));
        assertEquals(PASS, click(level, false, Blocks.f_50016_, new ItemStack(Items.f_42784_, 1)));
        assertEquals(PASS, click(level, false, Blocks.f_50035_, axe));
        assertEquals(List.of(), level.events);
        // With three uses per honeycomb, the creative use takes nothing, and of the next three
        // uses only the third takes one: 1, 0, 1.
        WelbeNoConfig.WAX_USES_PER_HONEYCOMB.set(3);
        ItemStack creative = new ItemStack(Items.f_42784_, 1);
        click(level, true, Blocks.f_50034_, creative);
        assertEquals(List.of(1, 0, 1), List.of(creative.count, waxes(2), waxes(1)));
        // Zero means the honeycomb is never used up.
        WelbeNoConfig.WAX_USES_PER_HONEYCOMB.set(0);
        assertEquals(0, waxes(4));
    }

    @Test
    void shearsBreakAWaxedPlantAtOnce() throws Exception {
        start();
        Player player = new Player(level, false);
        // 0.6 is the waxed grass destroy time in the stub formula, and the same division order
        // keeps the float comparison exact; shears give 1, breaking at once.
        assertEquals(1 / 0.6F / 30, WelbeNo.WAXED_GRASS.get().m_5880_(null, player, level, POS));
        player.hands[0] = new ItemStack(Items.f_42574_, 1);
        assertEquals(1, WelbeNo.WAXED_TALL_GRASS.get().m_5880_(null, player, level, POS));
        assertEquals(new VoxelShape(2, 0, 2, 14, 13, 14), ((WaxedFern) WelbeNo.WAXED_FERN.get()).m_5940_(null, level, POS, null));
    }

    @Test
    void waxedPlantsTakeTheGrassColour() throws Exception {
        start();
        level.grassColors.put(POS, 0x123456);
        BlockColor block = host.blockColors.colors.get(WelbeNo.WAXED_GRASS.get());
        ItemColor item = host.itemColors.colors.get(WelbeNo.WAXED_LARGE_FERN_ITEM.get());
        // A known position gives the level's colour; a null level and position fall back to
        // temperature 0.5, downfall 1.0.
        assertEquals(List.of(0x123456, GrassColor.m_46415_(0.5, 1.0)), List.of(block.getColor(null, level, POS, 0), block.getColor(null, null, null, 0)));
        assertEquals(List.of(GrassColor.m_46415_(0.5, 1.0), 0xFFFFFF), List.of(item.getColor(null, 0), item.getColor(null, 1)));
    }

    @Test
    void theConfigFileSetsWaxingAndAnOutOfRangeValueBecomesTheDefault() throws Exception {
        Path file = Files.createDirectories(dir.resolve("config")).resolve("welbeno-common.toml");
        Files.writeString(file, "[waxing]\nwax_uses_per_honeycomb = 1\n");
        start();
        assertEquals(1, waxes(1));
        Files.writeString(file, "[waxing]\nwax_uses_per_honeycomb = 257\n");
        start();
        // 257 is outside 0 to 256, so the restarted config falls back to the default 16 and writes
        // the range comment into the file.
        assertEquals(16, WelbeNoConfig.WAX_USES_PER_HONEYCOMB.get());
        assertTrue(Files.readString(file).contains("# Must be in range of 0 to 256"));
    }

    @Test
    void theConfigScreenSavesOnlyAValueInRange() throws Exception {
        start("cloth_config");
        ClothConfigScreen screen = (ClothConfigScreen) host.openConfigScreen();
        // The first entry of the first category is the uses field; 257 fails the range check,
        // while 1 is written to the file and used at once.
        screen.builder.categories.values().iterator().next().entries.get(0).value = 257;
        assertFalse(screen.save());
        screen.builder.categories.values().iterator().next().entries.get(0).value = 1;
        assertTrue(screen.save());
        assertTrue(Files.readString(dir.resolve("config/welbeno-common.toml")).contains("wax_uses_per_honeycomb = 1"));
        assertEquals(1, waxes(1));
    }

    @Test
    void theWaxCountSurvivesASaveAndAReload() throws Exception {
        start();
        // Fifteen uses under the default of 16 take nothing; after saving and restarting, the next
        // use takes one, so the count survived.
        waxes(15);
        level.m_8895_().save();
        start();
        assertEquals(1, waxes(1));
    }
}
