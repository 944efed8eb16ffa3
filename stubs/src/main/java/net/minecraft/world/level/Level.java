// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /** Each level event as "type x y z". */
    public final List<String> events = new ArrayList<>();
    public final Map<BlockPos, Integer> grassColors = new HashMap<>();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    /**
     * Ignores the flags and returns true; Minecraft also sends neighbour and client updates.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public void m_46796_(int type, BlockPos pos, int data) {
        events.add(type + " " + pos.x() + " " + pos.y() + " " + pos.z());
    }
}
