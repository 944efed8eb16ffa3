// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

public class BlockBehaviour {
    public final Properties properties;

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        // Ignores the player and tool and always divides by 30; Minecraft scales by the tool's
        // speed, divides by 100 when the tool cannot harvest, and gives 0 for unbreakable blocks.
        return properties.destroyTime == 0 ? 1.0F : 1.0F / properties.destroyTime / 30.0F;
    }

    public enum OffsetType {
        NONE, XZ, XYZ
    }

    public static class Properties {
        public Material material;
        public float destroyTime;
        public float explosionResistance;
        public SoundType soundType;
        public boolean hasCollision = true;
        public OffsetType offsetType = OffsetType.NONE;

        public static Properties m_60939_(Material material) {
            Properties properties = new Properties();
            properties.material = material;
            return properties;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        public Properties m_222979_(OffsetType offsetType) {
            this.offsetType = offsetType;
            return this;
        }
    }
}
