/*
 * Builds sets that keep insertion order, from varargs or as a read-only copy of a collection.
 */
package com.smaato.sdk.core.util.collections;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Sets {

    private Sets() {
    }

    @SafeVarargs
    @NonNull
    public static <T> Set<T> of(@NonNull T... items) {
        // A duplicate collapses to its first occurrence, and the result can be modified.
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    /**
     * An unmodifiable copy; null gives an empty set.
     */
    @NonNull
    public static <T> Set<T> toImmutableSet(@Nullable Collection<? extends T> collection) {
        // Copying means later changes to the source do not show through.
        return collection == null ? Collections.emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<>(collection));
    }
}
