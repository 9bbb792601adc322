/*
 * Builds the JSON for one user from five nullable values stored unchanged by the constructor,
 * leaving out any field that is null. The ext map and the consent string are merged into one
 * nested ext object. That object is attached only when it holds at least one key, so a user with
 * nothing known serializes to an empty object.
 */
package com.smaato.sdk.ub.errorreporter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.ub.util.JsonConvertible;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OpenRTB 2.5 user: gender, yob and keywords, with the consent string and the publisher's cs_ keys
 * in ext; unknown values are left out.
 */
public final class User implements JsonConvertible {

    @Nullable
    private final String gender;
    @Nullable
    private final Integer yob;
    @Nullable
    private final Map<String, String> ext;
    @Nullable
    private final String keywords;
    @Nullable
    private final String consent;

    public User(@Nullable String gender,
                @Nullable Integer yob,
                @Nullable Map<String, String> ext,
                @Nullable String keywords,
                @Nullable String consent) {
        this.gender = gender;
        this.yob = yob;
        this.ext = ext;
        this.keywords = keywords;
        this.consent = consent;
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        try {
            // Building a new JSONObject from the map lets consent be added below without putting
            // it into the caller's map. A null ext starts from an empty object.
            final JSONObject extension = ext == null ? new JSONObject() : new JSONObject(ext);
            extension.putOpt("consent", consent);
            final JSONObject json = new JSONObject()
                    .putOpt("gender", gender)
                    .putOpt("yob", yob)
                    .putOpt("keywords", keywords);
            // putOpt skips a null consent, so a null or empty ext with no consent leaves length 0
            // and no ext key at all.
            if (extension.length() > 0) {
                json.put("ext", extension);
            }
            return json;
        } catch (JSONException e) {
            // Rethrowing unchecked keeps toJson free of a throws clause, as the interface declares
            // it.
            throw new IllegalStateException(e);
        }
    }
}
