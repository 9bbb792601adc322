/*
 * Abstract FrameLayout base for ad content that wraps each standard view constructor in logging
 * and start-up timing, offers centred layout params, and shrinks to zero size when the SDK enabled
 * check fails. Each public constructor hands its arguments, plus the result of startInitMeasure,
 * to a private twin, so logging and timing begin before the FrameLayout superclass runs. Each
 * public constructor then stops its timing. generateDefaultLayoutParams times
 * createDefaultLayoutParams and returns an empty object instead when the check fails.
 */
package com.smaato.sdk.core.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public abstract class AdContentView extends FrameLayout {

    /**
     * These private constructors only take the startInitMeasure result as an extra argument and do
     * not store it.
     */
    private AdContentView(Context context, StartTimeStats stats) {
        super(context);
    }

    private AdContentView(Context context, AttributeSet attrs, StartTimeStats stats) {
        super(context, attrs);
    }

    private AdContentView(Context context, AttributeSet attrs, int defStyleAttr, StartTimeStats stats) {
        super(context, attrs, defStyleAttr);
    }

    private AdContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, StartTimeStats stats) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Java needs this(...) to come first, so a static helper run inside its argument is the only
     * way to log and start timing before super(context) runs.
     */
    public AdContentView(@NonNull Context context) {
        this(context, startInitMeasure(
                "SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;)V",
                "com.smaato|Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;)V"));
        // The stop call runs in every case, even when the start was skipped because the SDK check
        // failed.
        StartTimeStats.getInstance().stopMeasure("Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;)V");
    }

    public AdContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, startInitMeasure(
                "SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V",
                "com.smaato|Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    public AdContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, startInitMeasure(
                "SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V",
                "com.smaato|Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    /**
     * The FrameLayout constructor that takes defStyleRes exists only from API 21, which is why the
     * annotation is here.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr, defStyleRes, startInitMeasure(
                "SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V",
                "com.smaato|Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/smaato/sdk/core/ui/AdContentView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
    }

    // Logs the constructor call and starts its measurement before the superclass is initialised.
    private static StartTimeStats startInitMeasure(String logMessage, String measureKey) {
        Logger.d(logMessage);
        StartTimeStats instance = StartTimeStats.getInstance();
        Logger.d(logMessage);
        // Timing starts only when the SDK check passes.
        DexBridge.startMeasureIfSDKEnabled(measureKey);
        return instance;
    }

    /**
     * Gravity.CENTER centres the child. For example, createDefaultLayoutParams(320, 50) gives a
     * 320 by 50 child centred in this frame. MATCH_PARENT or WRAP_CONTENT can be passed instead of
     * pixel sizes.
     */
    protected static @NonNull
    LayoutParams createDefaultLayoutParams(int width, int height) {
        return new LayoutParams(
                width,
                height,
                Gravity.CENTER);
    }

    protected static @NonNull
    LayoutParams generateDefaultLayoutParams(int width, int height) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ui/AdContentView;->generateDefaultLayoutParams(II)Landroid/widget/FrameLayout$LayoutParams;");
        // When the check fails, no centred params are built: the object from generateEmptyObject
        // is cast and returned instead, with no timing.
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return (LayoutParams) DexBridge.generateEmptyObject("Landroid/widget/FrameLayout$LayoutParams;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/core/ui/AdContentView;->generateDefaultLayoutParams(II)Landroid/widget/FrameLayout$LayoutParams;");
        // Only this delegation falls between the start and stop of the timing.
        LayoutParams params = createDefaultLayoutParams(width, height);
        instance.stopMeasure("Lcom/smaato/sdk/core/ui/AdContentView;->generateDefaultLayoutParams(II)Landroid/widget/FrameLayout$LayoutParams;");
        return params;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reporting 0 by 0 and returning keeps the view from taking any space when the check
        // fails. setMeasuredDimension is still needed, because an onMeasure that sets no size
        // makes the framework throw IllegalStateException.
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
