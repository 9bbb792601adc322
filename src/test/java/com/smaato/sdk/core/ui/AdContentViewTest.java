/*
 * Tests an ad container view through a small subclass that makes its static layout-params factory
 * callable. With the disabled-SDKs property unset, the view measures to the exact specs, centres a
 * child and has its constructor time logged. With the property naming the package, it measures to
 * zero, hands out all-zero params and logs no timing.
 */
package com.smaato.sdk.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.safedk.android.internal.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdContentViewTest {

    /**
     * EXACTLY specs force the size, so a working view must measure to exactly 400 by 300.
     */
    private static final int EXACTLY_400 = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
    private static final int EXACTLY_300 = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);

    static final class BannerView extends AdContentView {
        BannerView(Context context) {
            super(context);
        }

        /**
         * A static wrapper lets the tests reach the parent's static factory without building a
         * view.
         */
        static FrameLayout.LayoutParams params(int width, int height) {
            return generateDefaultLayoutParams(width, height);
        }
    }

    @After
    public void enableSdk() {
        // The property is JVM-wide, so it is cleared after every test.
        System.clearProperty(Settings.DISABLED_SDKS);
    }

    private static boolean constructorTimed() {
        // Matches by prefix because the logged line ends with a measured duration that differs
        // between runs.
        return ShadowLog.getLogsForTag("Instrumentation").stream().anyMatch(log -> log.msg.startsWith("StartTimeStats> com.smaato "
                + "Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;)V took"));
    }

    @Test
    public void centresItsChildAndMeasuresNormallyWhileTheSdkIsOn() {
        final BannerView view = new BannerView(RuntimeEnvironment.getApplication());
        final View child = new View(RuntimeEnvironment.getApplication());
        view.addView(child, BannerView.params(100, 50));

        view.measure(EXACTLY_400, EXACTLY_300);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        assertEquals(400, view.getMeasuredWidth());
        assertEquals(300, view.getMeasuredHeight());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity);
        // Worked centring: (400 - 100) / 2 = 150 across and (300 - 50) / 2 = 125 down.
        assertEquals(150, child.getLeft());
        assertEquals(125, child.getTop());
        assertTrue(constructorTimed());
    }

    @Test
    public void takesNoSpaceAndGivesEmptyParamsWhileTheSdkIsOff() {
        // Set before the view is constructed, so construction itself already runs with the package
        // switched off.
        System.setProperty(Settings.DISABLED_SDKS, "com.smaato");
        final BannerView view = new BannerView(RuntimeEnvironment.getApplication());

        view.measure(EXACTLY_400, EXACTLY_300);
        final FrameLayout.LayoutParams params = BannerView.params(100, 50);

        assertEquals(0, view.getMeasuredWidth());
        assertEquals(0, view.getMeasuredHeight());
        // These params are requested after the property is set, and all three fields come back
        // zero instead of 100, 50 and CENTER.
        assertEquals(0, params.width);
        assertEquals(0, params.height);
        assertEquals(0, params.gravity);
        assertFalse(constructorTimed());
    }
}
