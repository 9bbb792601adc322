/*
 * Sends report URLs as fire-and-forget HTTP GETs. report starts a new thread for each call and
 * returns at once. On that thread, send opens the connection, reads only the status code and then
 * disconnects.
 */
package com.smaato.sdk.ub.errorreporter;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Delivers each report, a full report URL, in one HTTP GET on a thread of its own; a failed
 * delivery is logged, not thrown.
 */
public class ErrorReporter {

    /**
     * Used for both connecting and reading, so one delivery can take up to about twenty seconds.
     */
    private static final int TIMEOUT_MILLIS = 10_000;

    @NonNull
    private final Logger logger;

    public ErrorReporter(@NonNull Logger logger) {
        this.logger = Objects.requireNonNull(logger);
    }

    public void report(@NonNull String report) {
        new Thread(() -> send(report), "ErrorReporter").start();
    }

    private void send(@NonNull String report) {
        // The outer try also catches runtime failures, so none escapes the background thread.
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(report).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            try {
                final int code = connection.getResponseCode();
                // Codes of 400 and above are logged, and codes below 400 pass silently.
                if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    logger.error("Error report refused with HTTP %d: %s", code, report);
                }
            } finally {
                // Done in finally, so the connection is released even when reading the status code
                // throws.
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            logger.error("Error report not delivered: %s (%s)", report, e);
        }
    }
}
