/*
 * Serialises OpenRTB regs as a JSON object: coppa is always written, and ext.gdpr only when a
 * value was given.
 */
package com.smaato.sdk.ub.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.ub.util.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OpenRTB 2.5 regs: coppa, and ext.gdpr when it is known.
 */
public final class Regs implements JsonConvertible {

    private final int coppa;
    @Nullable
    private final Integer gdpr;

    public Regs(int coppa, @Nullable Integer gdpr) {
        this.coppa = coppa;
        this.gdpr = gdpr;
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        try {
            final JSONObject json = new JSONObject().put("coppa", coppa);
            // A null gdpr leaves out the whole ext object; for example Regs(1, null) gives
            // {"coppa":1}.
            if (gdpr != null) {
                json.put("ext", new JSONObject().put("gdpr", gdpr));
            }
            return json;
        } catch (JSONException e) {
            // Rethrown unchecked, so that toJson needs no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
