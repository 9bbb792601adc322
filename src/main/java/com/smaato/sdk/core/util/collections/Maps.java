/*
 * Builds maps that keep insertion order: a read-only copy of an existing map, or a new map derived
 * from items by two functions.
 */
package com.smaato.sdk.core.util.collections;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Function;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps {

    private Maps() {
    }

    @NonNull
    public static <K, V> Map<K, V> toImmutableMap(@NonNull Map<K, V> map) {
        // The LinkedHashMap keeps the source's iteration order, and copying cuts later changes to
        // the source off from the result; the values themselves are shared, not copied.
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    /**
     * One entry per item, keyed and valued by the two functions; a later item wins on a repeated
     * key.
     */
    @NonNull
    public static <T, K, V> Map<K, V> toMap(@NonNull Collection<T> items,
                                            @NonNull Function<? super T, ? extends K> keyFunction,
                                            @NonNull Function<? super T, ? extends V> valueFunction) {
        // The returned map can be modified, unlike the map from toImmutableMap.
        final Map<K, V> map = new LinkedHashMap<>();
        for (T item : items) {
            map.put(keyFunction.apply(item), valueFunction.apply(item));
        }
        return map;
    }
}
