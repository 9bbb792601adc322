package com.smaato.sdk.core.gdpr;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

/**
 * Reads the IAB TCF values that consent tools store in the app's default SharedPreferences.
 */
public class SomaGdprDataSource {

    private static final String GDPR_APPLIES = "IABTCF_gdprApplies";
    private static final String TC_STRING = "IABTCF_TCString";

    @NonNull
    private final Context context;

    public SomaGdprDataSource(@NonNull Context context) {
        this.context = Objects.requireNonNull(context);
    }

    /**
     * A snapshot of the stored values, read on each call.
     */
    @NonNull
    public SomaGdprData getSomaGdprData() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // An absent key gives null; a present key is true only when it holds 1, so 0 or any other
        // number is false. A value stored as a non-int makes getInt throw ClassCastException.
        final Boolean gdprApplies = preferences.contains(GDPR_APPLIES)
                ? preferences.getInt(GDPR_APPLIES, 0) == 1
                : null;
        // A missing consent string is null.
        return new SomaGdprData(gdprApplies, preferences.getString(TC_STRING, null));
    }
}
