/*
 * One contract for model types that render themselves as a JSONObject, which User implements.
 */
package com.smaato.sdk.ub.util;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface JsonConvertible {
    @NonNull
    JSONObject toJson();
}
