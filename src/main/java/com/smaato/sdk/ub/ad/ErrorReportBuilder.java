/*
 * Turns an error category and the failed request's context into a report URL string. It reads
 * fresh device info from DataCollector on every build and logs the result at debug level. It only
 * builds the string, and the caller decides whether and how to send it.
 */
package com.smaato.sdk.ub.ad;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.SystemInfo;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkConnectionType;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.ub.config.UbConfig;

/**
 * Builds one error report: the error-report address of UbConfig with the category, the request's
 * publisher and ad space, the request time and the device's user agent and connection as query
 * parameters.
 */
final class ErrorReportBuilder {

    @NonNull
    private final Logger logger;
    @NonNull
    private final DataCollector dataCollector;
    @NonNull
    private final UbConfig ubConfig;

    ErrorReportBuilder(@NonNull Logger logger, @NonNull DataCollector dataCollector, @NonNull UbConfig ubConfig) {
        this.logger = Objects.requireNonNull(logger);
        this.dataCollector = Objects.requireNonNull(dataCollector);
        this.ubConfig = Objects.requireNonNull(ubConfig);
    }

    @NonNull
    String build(@NonNull ErrorCategory category, @NonNull SomaApiContext context, long requestTime) {
        // Read once per report, so the user agent and connection describe the device when the
        // report is built, not when the request was made.
        final SystemInfo systemInfo = dataCollector.getSystemInfo();
        // Null when the device has no connected network, and the report then sends NONE for the
        // connection.
        final NetworkConnectionType connectionType = systemInfo.getNetworkConnectionType();
        // Uri.Builder encodes each value, so spaces or ampersands in the user agent do not break
        // the query.
        final String report = Uri.parse(ubConfig.getErrorReportUrl()).buildUpon()
                .appendQueryParameter("category", category.name())
                .appendQueryParameter("publisher", context.getPublisherId())
                .appendQueryParameter("adspace", context.getAdSpaceId())
                .appendQueryParameter("requestTime", String.valueOf(requestTime))
                .appendQueryParameter("ua", systemInfo.getUserAgent())
                .appendQueryParameter("connection", connectionType == null ? "NONE" : connectionType.name())
                .build()
                .toString();
        logger.debug("Error report: %s", report);
        return report;
    }
}
