/*
 * Stand-in for the instrumentation runtime's bridge, which the app's build injects and no registry
 * serves: answers whether an SDK is enabled from the setting in Settings, starts timing for
 * enabled SDKs, and makes the empty objects that disabled code paths return.
 */
package com.safedk.android.internal;

import com.safedk.android.analytics.StartTimeStats;

import java.lang.reflect.Field;

public final class DexBridge {

    private DexBridge() {
    }

    public static boolean isSDKEnabled(String sdk) {
        return !Settings.isListed(Settings.DISABLED_SDKS, sdk);
    }

    /**
     * Takes "sdk|signature" and starts timing the signature only when that SDK is enabled.
     */
    public static void startMeasureIfSDKEnabled(String sdkAndSignature) {
        final int bar = sdkAndSignature.indexOf('|');
        final String sdk = sdkAndSignature.substring(0, bar);
        if (isSDKEnabled(sdk)) {
            StartTimeStats.getInstance().startMeasure(sdk, sdkAndSignature.substring(bar + 1));
        }
    }

    /**
     * Takes a type descriptor such as "Landroid/widget/FrameLayout$LayoutParams;" and returns an
     * instance of that class made without running a constructor, so every field is 0, false or
     * null.
     */
    public static Object generateEmptyObject(String typeDescriptor) {
        final String className = typeDescriptor.substring(1, typeDescriptor.length() - 1).replace('/', '.');
        try {
            final Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            final Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return unsafeClass.getMethod("allocateInstance", Class.class)
                    .invoke(field.get(null), Class.forName(className));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make an empty " + className, e);
        }
    }
}
