// Stand-in for NeoForge's net.neoforged.api.distmarker.OnlyIn: marks side-only code; nothing strips it here.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
