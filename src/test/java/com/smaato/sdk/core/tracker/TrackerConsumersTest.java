/*
 * Checks that two singleton consumers each run the callback handed to them, and that the rect
 * supplier singleton returns a new object on each get.
 */
package com.smaato.sdk.core.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerConsumersTest {

    @Test
    public void consumersCallTheirListenerAndTheSupplierGivesAFreshRect() {
        final AtomicInteger calls = new AtomicInteger();

        ImpressionStateConsumer.INSTANCE.accept(calls::incrementAndGet);
        VisibilityHappenConsumer.INSTANCE.accept(calls::incrementAndGet);

        // One increment from each consumer gives 2.
        assertEquals(2, calls.get());
        // assertNotSame compares identity, so a supplier that returned one shared rect would fail
        // even if the values matched.
        assertNotSame(RectSupplier.INSTANCE.get(), RectSupplier.INSTANCE.get());
    }
}
