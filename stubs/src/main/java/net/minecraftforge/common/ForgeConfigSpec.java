// Stand-in for Forge.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<IntValue> values = new ArrayList<>();
    private CommentedFileConfig file;

    public void setConfig(CommentedFileConfig file) {
        this.file = file;
        file.load();
        for (IntValue value : values) {
            value.value = file.get(value.path) instanceof Integer read && read >= value.min && read <= value.max
                    ? read : value.defaultValue;
            file.setComment(value.path, value.comment);
        }
        save();
    }

    public void save() {
        values.forEach(value -> file.set(value.path, value.value));
        file.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            comment = " " + String.join("\n ", lines);
            return this;
        }

        /**
         * Forge also appends a Range line to the comment and clears the comment after each value;
         * here the comment is kept as given and carries over.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            IntValue value = new IntValue();
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.comment = comment;
            value.value = value.defaultValue = defaultValue;
            value.min = min;
            value.max = max;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class IntValue {
        private List<String> path;
        private String comment;
        private int defaultValue;
        private int min;
        private int max;
        private int value;

        public Integer get() {
            return value;
        }

        public void set(Integer value) {
            this.value = value;
        }
    }
}
