/*
 * Collects named and unnamed class factories into a map that DiConstructor.create merges. of()
 * hands a fresh registry to a callback, so all registrations are done before the registry is
 * returned. Keys are strings built by key, so one class under different names holds separate
 * factories.
 */
package com.smaato.sdk.core.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of class factories, keyed by class and an optional name; DiConstructor.create joins
 * registries into one container.
 */
public final class DiRegistry {

    /**
     * Package-private so that DiConstructor can copy the entries directly.
     */
    @NonNull
    final Map<String, ClassFactory<?>> factories = new HashMap<>();

    private DiRegistry() {
    }

    @NonNull
    public static DiRegistry of(@NonNull Consumer<DiRegistry> registrations) {
        final DiRegistry registry = new DiRegistry();
        registrations.accept(registry);
        return registry;
    }

    public <T> void registerFactory(@NonNull Class<T> clazz, @NonNull ClassFactory<T> factory) {
        registerFactory(null, clazz, factory);
    }

    public <T> void registerFactory(@Nullable String name, @NonNull Class<T> clazz,
                                    @NonNull ClassFactory<T> factory) {
        // Registering the same key again replaces the earlier factory, and a null factory throws
        // here.
        factories.put(key(name, clazz), Objects.requireNonNull(factory));
    }

    @NonNull
    static String key(@Nullable String name, @NonNull Class<?> clazz) {
        return name == null ? clazz.getName() : name + "@" + clazz.getName();
    }
}
