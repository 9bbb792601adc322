/*
 * Wires the request package's dependency registrations into a DI container and then exercises its
 * singleton function objects one by one. A host registry supplies the application, a data
 * collector, a GDPR source, a clock and a named https_only flag. The package's registrations are
 * layered on top through RegisterFactoriesConsumer. The test then checks each class factory, the
 * static-format predicate, the key and value mappers for custom pairs, and the UUID supplier.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.util.CurrentTimeProvider;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LambdaSingletonsTest {

    @SuppressWarnings("unchecked")
    @Test
    public void eachLambdaDoesWhatItsMethodDoes() {
        final Application application = RuntimeEnvironment.getApplication();
        final DiRegistry hostRegistry = DiRegistry.of(registry -> {
            registry.registerFactory(Application.class, di -> application);
            registry.registerFactory(DataCollector.class, di -> new DataCollector(application));
            registry.registerFactory(SomaGdprDataSource.class, di -> new SomaGdprDataSource(application));
            registry.registerFactory(CurrentTimeProvider.class, di -> new CurrentTimeProvider());
            // Registered under the name https_only, so it is looked up by name and type together
            // rather than by type alone.
            registry.registerFactory("https_only", Boolean.class, di -> true);
        });
        // The container combines two registries: the host one above and one filled by
        // RegisterFactoriesConsumer.INSTANCE.
        final DiConstructor di = DiConstructor.create(hostRegistry,
                DiRegistry.of(RegisterFactoriesConsumer.INSTANCE));

        for (Class<?> registered : Arrays.asList(BidRequestFactory.class, ImpFactory.class, AppBidRequestFactory.class,
                DeviceFactory.class, UserInfoMapper.class, GeoProvider.class)) {
            // isInstance is false for null, so each lookup must both resolve and return the
            // expected type.
            assertTrue(registered.isInstance(di.get(registered)));
        }
        // Calling each ClassFactory singleton directly against the same container tests the lambda
        // itself, not only its registration.
        assertTrue(BidRequestFactoryClassFactory.INSTANCE.get(di) instanceof BidRequestFactory);
        assertTrue(ImpFactoryClassFactory.INSTANCE.get(di) instanceof ImpFactory);
        assertTrue(AppBidRequestFactoryClassFactory.INSTANCE.get(di) instanceof AppBidRequestFactory);
        assertTrue(DeviceFactoryClassFactory.INSTANCE.get(di) instanceof DeviceFactory);
        assertTrue(UserInfoMapperClassFactory.INSTANCE.get(di) instanceof UserInfoMapper);
        assertTrue(GeoProviderClassFactory.INSTANCE.get(di) instanceof GeoProvider);

        // RICH_MEDIA and STATIC_IMAGE count as static; VIDEO does not.
        assertTrue(StaticFormatPredicate.INSTANCE.test(AdFormat.RICH_MEDIA));
        assertTrue(StaticFormatPredicate.INSTANCE.test(AdFormat.STATIC_IMAGE));
        assertFalse(StaticFormatPredicate.INSTANCE.test(AdFormat.VIDEO));

        // A list value, the same shape the factory test passes through KeyValuePairs.
        final Map.Entry<String, ?> entry = new AbstractMap.SimpleEntry<>("key", Arrays.asList("a", "b"));
        // The key gets a cs_ prefix and the values are joined by a comma: key with [a, b] gives
        // cs_key and a,b.
        assertEquals("cs_key", FormatKeyFunction.INSTANCE.apply(entry));
        assertEquals("a,b", JoinValuesFunction.INSTANCE.apply(entry));

        final Object uuid = RandomUuidSupplier.INSTANCE.get();
        assertTrue(uuid instanceof UUID);
        // UUID equality compares values, so two calls must produce different random ids.
        assertNotEquals(uuid, RandomUuidSupplier.INSTANCE.get());
    }
}
