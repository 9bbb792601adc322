/*
 * Joins items into one string, putting the delimiter only between neighbouring items.
 */
package com.smaato.sdk.core.util;

import androidx.annotation.NonNull;

public final class Joiner {

    private Joiner() {
    }

    /**
     * For example, join(",", [a, b]) gives "a,b".
     */
    @NonNull
    public static String join(@NonNull CharSequence delimiter, @NonNull Iterable<?> items) {
        final StringBuilder builder = new StringBuilder();
        // The first item is written with no separator and each later one gets the delimiter first,
        // so an empty iterable gives an empty string.
        String separator = "";
        for (Object item : items) {
            builder.append(separator).append(item);
            separator = delimiter.toString();
        }
        return builder.toString();
    }
}
