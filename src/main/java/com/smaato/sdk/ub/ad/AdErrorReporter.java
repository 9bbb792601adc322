/*
 * Turns an ad-loading failure into an error report. report maps each handled AdLoader.Error onto
 * an ErrorCategory, and the ErrorReportBuilder builds a report from that category, the API context
 * and the request time. The ErrorReporter then sends that report, and any error left unmapped is
 * not reported.
 */
package com.smaato.sdk.ub.ad;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ErrorReporting;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.ub.errorreporter.ErrorReporter;

final class AdErrorReporter implements ErrorReporting {

    @NonNull
    private final ErrorReporter reporter;

    @NonNull
    private final ErrorReportBuilder builder;

    AdErrorReporter(@NonNull ErrorReporter reporter, @NonNull ErrorReportBuilder builder) {
        this.reporter = Objects.requireNonNull(reporter);
        this.builder = builder;
    }

    @Override
    public final void report(@NonNull SomaApiContext context, @NonNull AdLoader.Error error, long requestTime) {
        final ErrorCategory category;
        switch (error) {
            // Several distinct failures share one category, so PRESENTER_BUILDER_GENERIC,
            // INVALID_RESPONSE and API errors reach the builder as NO_AD.
            case NO_AD:
            case PRESENTER_BUILDER_GENERIC:
            case INVALID_RESPONSE:
            case API:
                category = ErrorCategory.NO_AD;
                break;
            case BAD_REQUEST:
            case CONFIGURATION_ERROR:
                category = ErrorCategory.BAD_REQUEST;
                break;
            case TTL_EXPIRED:
                category = ErrorCategory.TTL_EXPIRED;
                break;
            case CREATIVE_RESOURCE_EXPIRED:
                category = ErrorCategory.CREATIVE_RESOURCE_EXPIRED;
                break;
            // Any other error value ends here, so nothing is built or sent.
            default: {
                return;
            }
        }
        reporter.report(builder.build(category, context, requestTime));
    }
}
