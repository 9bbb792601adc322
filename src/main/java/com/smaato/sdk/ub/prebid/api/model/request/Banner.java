/*
 * Holds one banner impression and writes it as JSON. The keys w, h, id, btype, battr, mimes and
 * expdir are always written. The keys api, wmin, wmax, hmin, hmax, pos and topframe are written
 * only when set. Instances come only from BannerBuilder, whose build fills the id, size, api and
 * MIME types and passes null for every optional Integer. As a result, builder-made banners carry
 * none of the min, max, pos or topframe keys.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.collections.Sets;
import com.smaato.sdk.ub.util.JsonConvertible;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class Banner implements JsonConvertible {

    private int w;

    private int h;

    @NonNull
    private String id;

    @NonNull
    private List<String> mimes;

    @NonNull
    private Set<Integer> expdir;

    @NonNull
    private Set<Integer> api;

    @NonNull
    private Set<Integer> btype;

    @NonNull
    private Set<Integer> battr;

    @Nullable
    private Integer wMax;

    @Nullable
    private Integer wMin;

    @Nullable
    private Integer hMin;

    @Nullable
    private Integer hMax;

    @Nullable
    private Integer pos;

    @Nullable
    private Integer topFrame;

    /**
     * The constructor is private, so BannerBuilder.build is the only way in. The sets and list go
     * through requireNonNull, while the Integer bounds may be null.
     */
    private Banner(@NonNull String id,
            int width,
            int height,
            @NonNull Set<Integer> api,
            @NonNull List<String> mimes,
            @NonNull Set<Integer> btype,
            @NonNull Set<Integer> battr,
            @NonNull Set<Integer> expdir,
            @Nullable Integer wMin,
            @Nullable Integer wMax,
            @Nullable Integer hMin,
            @Nullable Integer hMax,
            @Nullable Integer pos,
            @Nullable Integer topFrame) {
        this.id = Objects.requireNonNull(id);
        this.w = width;
        this.h = height;
        this.api = Objects.requireNonNull(api);
        this.btype = Objects.requireNonNull(btype);
        this.battr = Objects.requireNonNull(battr);
        this.mimes = Objects.requireNonNull(mimes);
        this.expdir = Objects.requireNonNull(expdir);
        this.wMax = wMax;
        this.wMin = wMin;
        this.hMax = hMax;
        this.hMin = hMin;
        this.pos = pos;
        this.topFrame = topFrame;
    }

    @NonNull
    @Override
    public final JSONObject toJson() {
        final Map<String, Object> result = new HashMap<>();
        result.put("w", w);
        result.put("h", h);
        result.put("id", id);
        result.put("btype", btype);
        result.put("battr", battr);
        result.put("mimes", mimes);
        result.put("expdir", expdir);
        // An empty api set is left out instead of being written as an empty array; for example, a
        // request without rich media produces no api key.
        if (!api.isEmpty()) {
            result.put("api", api);
        }
        if (wMin != null) {
            result.put("wmin", wMin);
        }
        if (wMax != null) {
            result.put("wmax", wMax);
        }
        if (hMin != null) {
            result.put("hmin", hMin);
        }
        if (hMax != null) {
            result.put("hmax", hMax);
        }

        if (pos != null) {
            result.put("pos", pos);
        }
        if (topFrame != null) {
            result.put("topframe", topFrame);
        }
        return new JSONObject(result);
    }

    /**
     * The public mutable fields are filled by the Consumer in AbstractBannerFactory and then
     * passed to build, which requires id, width, height and mimes.
     */
    public final static class BannerBuilder {
        @Nullable
        public String id;

        @Nullable
        public Set<Integer> api;

        @Nullable
        public Integer width;

        @Nullable
        public Integer height;

        @Nullable
        public List<String> mimes;

        /**
         * btype, battr and expdir get no values from the builder. api may be null here, and all
         * four go through Sets.toImmutableSet.
         */
        Banner build() {
            return new Banner(Objects.requireNonNull(this.id),
                    Objects.requireNonNull(this.width),
                    Objects.requireNonNull(this.height),
                    Sets.toImmutableSet(this.api),
                    Lists.toImmutableList(Objects.requireNonNull(this.mimes)),
                    Sets.toImmutableSet(null),
                    Sets.toImmutableSet(null),
                    Sets.toImmutableSet(null),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        }

        BannerBuilder() {
        }
    }
}
