/*
 * Converts a list of JsonConvertible items into a JSONArray by calling each item's toJson and
 * appending the results in list order.
 */
package com.smaato.sdk.ub;

import androidx.annotation.NonNull;

import com.smaato.sdk.ub.util.JsonConvertible;

import java.util.List;

import org.json.JSONArray;

public final class JsonLists {

    private JsonLists() {
    }

    /**
     * Each item's toJson, in list order.
     */
    @NonNull
    public static JSONArray toJson(@NonNull List<? extends JsonConvertible> items) {
        // An empty list gives an empty array.
        final JSONArray array = new JSONArray();
        for (JsonConvertible item : items) {
            array.put(item.toJson());
        }
        return array;
    }
}
