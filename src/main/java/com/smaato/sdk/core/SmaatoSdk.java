/*
 * Starts the SDK by building one dependency container, and keeps the publisher's COPPA flag as
 * process-wide static state. init checks its arguments and registers core factories that capture
 * the application, the https flag and the UbConfig. It then joins that registry with two more into
 * a DiConstructor. setCoppa and getCoppa read and write one volatile field, and init does not
 * touch it.
 */
package com.smaato.sdk.core;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.ub.ad.Coordinates;
import com.smaato.sdk.ub.config.UbConfig;
import com.smaato.sdk.ub.errorreporter.ErrorReporter;
import com.smaato.sdk.ub.prebid.api.model.request.App;

/**
 * The SDK's start, and the publisher's COPPA setting.
 */
public final class SmaatoSdk {

    /**
     * volatile, so a value set on one thread is seen on others; it is false until setCoppa is
     * called.
     */
    private static volatile boolean coppa;

    private SmaatoSdk() {
    }

    /**
     * Builds the SDK's one container from the core registry and the request and error-report
     * registries; callers take BidRequestFactory, ErrorReporting and the rest from it.
     */
    @NonNull
    public static DiConstructor init(@NonNull Application application, boolean httpsOnly, @NonNull UbConfig ubConfig) {
        // The checks fail here rather than later, because the factories below only capture these
        // values and would hand out null when asked.
        Objects.requireNonNull(application);
        Objects.requireNonNull(ubConfig);
        final DiRegistry coreRegistry = DiRegistry.of(registry -> {
            registry.registerFactory(Application.class, di -> application);
            registry.registerFactory(DataCollector.class, di -> new DataCollector(application));
            registry.registerFactory(SomaGdprDataSource.class, di -> new SomaGdprDataSource(application));
            registry.registerFactory(CurrentTimeProvider.class, di -> new CurrentTimeProvider());
            // Registered under a name, so it is looked up as get("https_only", Boolean.class) and
            // stays apart from any unnamed Boolean.
            registry.registerFactory("https_only", Boolean.class, di -> httpsOnly);
            registry.registerFactory(Logger.class, di -> new Logger());
            // The container runs a factory again on each get, so every ErrorReporter made here
            // gets a newly created Logger.
            registry.registerFactory(ErrorReporter.class, di -> new ErrorReporter(DiLogLayer.getLoggerFrom(di)));
            registry.registerFactory(UbConfig.class, di -> ubConfig);
        });
        // A registry later in this list replaces the entries of earlier ones with the same key, so
        // these two could override a core factory.
        return DiConstructor.create(coreRegistry, App.createDiRegistry(), Coordinates.createRegistry());
    }

    public static void setCoppa(boolean enabled) {
        coppa = enabled;
    }

    public static boolean getCoppa() {
        return coppa;
    }
}
