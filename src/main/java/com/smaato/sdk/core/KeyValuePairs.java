package com.smaato.sdk.core;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.collections.Maps;

import java.util.List;
import java.util.Map;

/**
 * The publisher's custom targeting: each key has a list of values.
 */
public final class KeyValuePairs {

    @NonNull
    private final Map<String, List<String>> pairs;

    public KeyValuePairs(@NonNull Map<String, List<String>> pairs) {
        // Copies the map and keeps its key order; the value lists are shared, not copied.
        this.pairs = Maps.toImmutableMap(pairs);
    }

    @NonNull
    public Map<String, List<String>> getAllKeyValuePairs() {
        return pairs;
    }
}
