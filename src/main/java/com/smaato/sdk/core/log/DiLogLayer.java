/*
 * Fetches the container's Logger; the container reruns the registered factory on each call, so
 * each call can give a new instance.
 */
package com.smaato.sdk.core.log;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiLogLayer {

    private DiLogLayer() {
    }

    @NonNull
    public static Logger getLoggerFrom(@NonNull DiConstructor diConstructor) {
        return diConstructor.get(Logger.class);
    }
}
