/*
 * Holds the video object of a prebid request and turns it into JSON with short keys such as w, h,
 * skipmin and mimes. Builder is a mutable holder with public nullable fields, which
 * AdRequestFactory fills and checks before it calls the package-private constructor. PrebidVideo
 * keeps the values in private fields with no setters. toJson always writes size, skip, skipmin,
 * boxing, durations, mimes, protocols and ext. It adds the optional integers only when they are
 * non-null, and the sets and companion list only when they are non-empty.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.ub.JsonLists;
import com.smaato.sdk.ub.util.JsonConvertible;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class PrebidVideo implements JsonConvertible {

    /**
     * All fields start null and nothing here checks them. The constructor takes primitive ints for
     * the required values, so a null left in one of those fields throws NullPointerException on
     * unboxing unless it is caught by a check first.
     */
    public static final class Builder {

        @Nullable
        public Integer width;
        @Nullable
        public Integer height;
        @Nullable
        public Integer skip;
        @Nullable
        public Integer skipMin;
        @Nullable
        public Integer minDuration;
        @Nullable
        public Integer maxDuration;
        @Nullable
        public Integer boxingAllowed;
        @Nullable
        public List<String> mimes;
        @Nullable
        public Set<Integer> protocols;
        @Nullable
        public Set<Integer> playbackMethod;
        @Nullable
        public Set<Integer> api;
        @Nullable
        public Integer linearity;
        @Nullable
        public Integer startDelay;
        @Nullable
        public Map<String, Object> ext;
    }

    /**
     * Primitives, so these keys are always present in the JSON output, even when a value is 0.
     */
    private int width;
    private int height;
    private int skip;
    private int skipMin;
    private int minDuration;
    private int maxDuration;
    private int boxingAllowed;
    @NonNull
    private List<String> mimes;
    @NonNull
    private Set<Integer> protocols;

    /**
     * Must be non-null, because toJson calls isEmpty on it, and likewise on playbackMethod,
     * delivery, api and companionAd.
     */
    @NonNull
    private Set<Integer> battr;

    @NonNull
    private Set<Integer> playbackMethod;

    @NonNull
    private Set<Integer> delivery;
    @NonNull
    private Set<Integer> api;

    /**
     * Written through JsonLists.toJson rather than put into the map as a raw list.
     */
    @NonNull
    private List<Banner> companionAd;
    @NonNull
    private Map<String, Object> ext;

    /**
     * Nullable so that the key can be left out of the JSON entirely, as with the other nullable
     * integers below.
     */
    @Nullable
    private Integer linearity;

    @Nullable
    private Integer startDelay;

    @Nullable
    private Integer sequence;

    @Nullable
    private Integer maxExtended;

    @Nullable
    private Integer minBitrate;

    @Nullable
    private Integer maxBitrate;

    /**
     * Stores the arguments as given, with no range checks or copies, so callers are expected to
     * pass immutable collections, as AdRequestFactory does.
     */
    PrebidVideo(int width, int height, int skip, int skipMin, int minDuration, int maxDuration, int boxingAllowed, @NonNull List<String> mimes,
                       @NonNull Set<Integer> protocols, @NonNull Set<Integer> playbackMethod, @NonNull Set<Integer> api,
                       @NonNull Set<Integer> battr, @NonNull Set<Integer> delivery,
                       @NonNull List<Banner> companionAd, @NonNull Map<String, Object> ext,
                       @Nullable Integer linearity, @Nullable Integer startDelay,
                       @Nullable Integer sequence, @Nullable Integer maxExtended, @Nullable Integer minBitrate, @Nullable Integer maxBitrate) {
        this.width = width;
        this.height = height;
        this.skip = skip;
        this.skipMin = skipMin;
        this.boxingAllowed = boxingAllowed;
        this.mimes = mimes;
        this.protocols = protocols;
        this.battr = battr;
        this.playbackMethod = playbackMethod;
        this.delivery = delivery;
        this.api = api;
        this.companionAd = companionAd;
        this.ext = ext;

        this.maxDuration = maxDuration;
        this.linearity = linearity;
        this.startDelay = startDelay;
        this.minDuration = minDuration;
        this.sequence = sequence;
        this.maxExtended = maxExtended;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        // Lists and sets go into the map as they are, and the JSONObject constructor turns them
        // into JSON arrays.
        final Map<String, Object> map = new HashMap<>();
        map.put("w", width);
        map.put("h", height);
        map.put("skip", skip);
        map.put("skipmin", skipMin);
        map.put("boxingallowed", boxingAllowed);
        map.put("mimes", mimes);
        map.put("protocols", protocols);

        map.put("minduration", minDuration);
        map.put("maxduration", maxDuration);
        // ext is wrapped in its own JSONObject so it is written as a nested object, for example
        // {"rewarded":1} for a rewarded request.
        map.put("ext", new JSONObject(ext));

        if (linearity != null) {
            map.put("linearity", linearity);
        }
        if (startDelay != null) {
            map.put("startdelay", startDelay);
        }
        // Empty sets are left out. AdRequestFactory always passes an empty playback method set, so
        // "playbackmethod" never appears in its requests.
        if (!battr.isEmpty()) {
            map.put("battr", battr);
        }
        if (!playbackMethod.isEmpty()) {
            map.put("playbackmethod", playbackMethod);
        }
        if (!delivery.isEmpty()) {
            map.put("delivery", delivery);
        }
        if (!api.isEmpty()) {
            map.put("api", api);
        }
        if (!companionAd.isEmpty()) {
            map.put("companionad", JsonLists.toJson(companionAd));
        }
        // sequence, maxExtended and the bitrates are written only when set; AdRequestFactory
        // passes null for all four.
        if (sequence != null) {
            map.put("sequence", sequence);
        }

        if (maxExtended != null) {
            map.put("maxextended", maxExtended);
        }

        if (minBitrate != null) {
            map.put("minbitrate", minBitrate);
        }
        if (maxBitrate != null) {
            map.put("maxbitrate", maxBitrate);
        }

        return new JSONObject(map);
    }
}
