/*
 * Null checks that throw NullPointerException, with or without a message, and a transform that
 * passes null through.
 */
package com.smaato.sdk.core.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.fi.Function;

public final class Objects {

    private Objects() {
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T object, @Nullable String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * Null stays null; any other value goes through the function.
     */
    @Nullable
    public static <T, R> R transformOrNull(@Nullable T object, @NonNull Function<T, R> function) {
        // The function never receives null, so it needs no null check; the result can still be
        // null if the function returns null.
        return object == null ? null : function.apply(object);
    }
}
