package com.smaato.sdk.core.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * The container: each get runs the registered factory, so every call gives a new instance.
 */
public final class DiConstructor {

    @NonNull
    private final Map<String, ClassFactory<?>> factories;

    private DiConstructor(@NonNull Map<String, ClassFactory<?>> factories) {
        this.factories = factories;
    }

    /**
     * A later registry's factory replaces an earlier one for the same class and name.
     */
    @NonNull
    public static DiConstructor create(@NonNull DiRegistry... registries) {
        // Registries are merged in argument order; with no arguments, every get throws.
        final Map<String, ClassFactory<?>> factories = new HashMap<>();
        for (DiRegistry registry : registries) {
            factories.putAll(registry.factories);
        }
        return new DiConstructor(factories);
    }

    @NonNull
    public <T> T get(@NonNull Class<T> clazz) {
        return get(null, clazz);
    }

    @NonNull
    public <T> T get(@Nullable String name, @NonNull Class<T> clazz) {
        // The key joins name and class, so a named and an unnamed binding of one class never
        // collide.
        final ClassFactory<?> factory = factories.get(DiRegistry.key(name, clazz));
        if (factory == null) {
            // An unregistered key fails here rather than returning null.
            throw new IllegalStateException("No factory registered for " + DiRegistry.key(name, clazz));
        }
        // cast throws ClassCastException if the factory yields another type.
        return clazz.cast(factory.get(this));
    }
}
