/*
 * Copies collections into read-only lists and tests whether any item matches a predicate.
 */
package com.smaato.sdk.core.util.collections;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.fi.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Lists {

    private Lists() {
    }

    /**
     * An unmodifiable copy; null gives an empty list.
     */
    @NonNull
    public static <T> List<T> toImmutableList(@Nullable Collection<? extends T> collection) {
        // The copy is taken first, so later changes to the source do not show through the returned
        // list.
        return collection == null ? Collections.emptyList()
                : Collections.unmodifiableList(new ArrayList<>(collection));
    }

    public static <T> boolean any(@NonNull Iterable<T> items, @NonNull Predicate<? super T> predicate) {
        // Stops at the first match; an empty iterable gives false.
        for (T item : items) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }
}
