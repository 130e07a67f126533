// Stand-in for Minecraft's net.minecraft.advancements.critereon.StatePropertiesPredicate: property names with the values they must have.
package net.minecraft.advancements.critereon;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public record StatePropertiesPredicate(Map<String, String> properties) {
    public static class Builder {
        private final Map<String, String> properties = new LinkedHashMap<>();

        public static Builder properties() {
            return new Builder();
        }

        public Builder hasProperty(Property<Integer> property, int value) {
            // A repeated name overwrites its value; Minecraft's builder adds a matcher per call.
            properties.put(property.getName(), Integer.toString(value));
            return this;
        }

        public StatePropertiesPredicate build() {
            return new StatePropertiesPredicate(properties);
        }
    }
}
