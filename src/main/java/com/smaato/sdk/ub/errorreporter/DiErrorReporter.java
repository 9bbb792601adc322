/*
 * Looks up the container's ErrorReporter; the container reruns the registered factory on each
 * call.
 */
package com.smaato.sdk.ub.errorreporter;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiErrorReporter {

    private DiErrorReporter() {
    }

    @NonNull
    public static ErrorReporter getErrorReporterFrom(@NonNull DiConstructor diConstructor) {
        return diConstructor.get(ErrorReporter.class);
    }
}
