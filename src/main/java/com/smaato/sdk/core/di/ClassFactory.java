package com.smaato.sdk.core.di;

import androidx.annotation.NonNull;

/**
 * Makes one instance of a registered class, taking what it depends on from the container.
 */
public interface ClassFactory<T> {
    /**
     * Invoked on every lookup of its key; the result is not cached.
     */
    T get(@NonNull DiConstructor diConstructor);
}
