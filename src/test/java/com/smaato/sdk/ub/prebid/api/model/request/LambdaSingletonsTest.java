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
            registry.registerFactory("https_only", Boolean.class, di -> true);
        });
        final DiConstructor di = DiConstructor.create(hostRegistry,
                DiRegistry.of(_$$Lambda$g$S4gYZ4NiP1GwNzKPIspErdm4hcw.INSTANCE));

        for (Class<?> registered : Arrays.asList(BidRequestFactory.class, ImpFactory.class, AppBidRequestFactory.class,
                DeviceFactory.class, UserInfoMapper.class, GeoProvider.class)) {
            assertTrue(registered.isInstance(di.get(registered)));
        }
        assertTrue(_$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc.INSTANCE.get(di) instanceof BidRequestFactory);
        assertTrue(_$$Lambda$g$gpsHQWscvISrtWe4Sys0iYtIgYM.INSTANCE.get(di) instanceof ImpFactory);
        assertTrue(_$$Lambda$g$jYiRh8j3gBTZ7r8YYUZ0xXszziA.INSTANCE.get(di) instanceof AppBidRequestFactory);
        assertTrue(_$$Lambda$g$uJ98hvHA5A1VV0e__LbcjVacZ3U.INSTANCE.get(di) instanceof DeviceFactory);
        assertTrue(_$$Lambda$g$urXepi9bEUWonNDUaDb_x2stZBA.INSTANCE.get(di) instanceof UserInfoMapper);
        assertTrue(_$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ.INSTANCE.get(di) instanceof GeoProvider);

        assertTrue(_$$Lambda$g$a$CPsBSOo261q6EXn1xC__LT45ijw.INSTANCE.test(AdFormat.RICH_MEDIA));
        assertTrue(_$$Lambda$g$a$CPsBSOo261q6EXn1xC__LT45ijw.INSTANCE.test(AdFormat.STATIC_IMAGE));
        assertFalse(_$$Lambda$g$a$CPsBSOo261q6EXn1xC__LT45ijw.INSTANCE.test(AdFormat.VIDEO));

        final Map.Entry<String, ?> entry = new AbstractMap.SimpleEntry<>("key", Arrays.asList("a", "b"));
        assertEquals("cs_key", _$$Lambda$p$JrPLdCMoRmSahcqjhRSvxU4EERo.INSTANCE.apply(entry));
        assertEquals("a,b", _$$Lambda$p$UkZ9hqHV1YAH9QqP90x0epG251g.INSTANCE.apply(entry));

        final Object uuid = _$$Lambda$W_d7bUiJ6rz_arh6euqzITU7sSM.INSTANCE.get();
        assertTrue(uuid instanceof UUID);
        assertNotEquals(uuid, _$$Lambda$W_d7bUiJ6rz_arh6euqzITU7sSM.INSTANCE.get());
    }
}
