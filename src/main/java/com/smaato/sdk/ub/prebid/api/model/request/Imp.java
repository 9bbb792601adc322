/*
 * Holds one impression of a bid request and turns it into a JSONObject, filling a HashMap the same
 * way as BidRequest. ImpFactory.createImp checks the required ImpBuilder fields and then calls the
 * package-private constructor. Banner and video serialize themselves, and like the display manager
 * strings they are written only when present.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.ub.util.JsonConvertible;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * OpenRTB 2.3 Section 3.2.2
 */
public final class Imp implements JsonConvertible {

    // Required
    @NonNull
    private String id;

    // Required
    @NonNull
    private Map<String, Object> ext;

    @Nullable
    private Banner banner;

    @Nullable
    private PrebidVideo video;

    @Nullable
    private String displayManager;

    @Nullable
    private String displayManagerVer;

    @NonNull
    private String tagId;

    /**
     * Sent as "instl". ImpFactory sets 1 for interstitial or rewarded presenters and 0 otherwise.
     */
    private int instl;

    /**
     * An int, not a decimal price. ImpFactory stores 1 or 0 depending on its bidFloorFlag.
     */
    private int bidFloor;

    @NonNull
    private String bidFloorCur;

    private int secure;

    /**
     * Stores the arguments as given. The rule that a banner or a video must be present is enforced
     * in ImpFactory.createImp, not here.
     */
    Imp(@NonNull String id,
        int instl,
        int secure,
        int bidfloor,
        @NonNull String bidFloorCur,
        @NonNull String tagId,
        @NonNull Map<String, Object> ext,
        @Nullable Banner banner,
        @Nullable PrebidVideo video,
        @Nullable String displayManager,
        @Nullable String displayManagerVer) {
        this.id = id;
        this.video = video;
        this.banner = banner;
        this.tagId = tagId;
        this.ext = ext;
        this.instl = instl;
        this.bidFloor = bidfloor;
        this.bidFloorCur = bidFloorCur;
        this.secure = secure;
        this.displayManager = displayManager;
        this.displayManagerVer = displayManagerVer;
    }

    /**
     * The id, secure, instl, bid floor, currency, tagid and ext keys are always written. The
     * optional parts follow only when they are set.
     */
    @Override
    @NonNull
    public JSONObject toJson() {
        final Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("secure", secure);
        map.put("instl", instl);
        map.put("bidfloor", bidFloor);
        map.put("bidfloorcur", bidFloorCur);
        map.put("tagid", tagId);
        map.put("ext", new JSONObject(ext));

        if (banner != null) {
            map.put("banner", banner.toJson());
        }

        if (video != null) {
            map.put("video", video.toJson());
        }

        // ImpFactory passes null for both display manager arguments, so these branches see null
        // for every imp it builds.
        if (!TextUtils.isEmpty(displayManager)) {
            map.put("displaymanager", displayManager);
        }

        if (!TextUtils.isEmpty(displayManagerVer)) {
            map.put("displaymanagerver", displayManagerVer);
        }

        return new JSONObject(map);
    }

    /**
     * Mutable holder filled by the consumer in createImp. It has no display manager fields;
     * createImp passes null for them directly.
     */
    public static final class ImpBuilder {
        @Nullable
        public String id;
        @Nullable
        public Map<String, Object> ext;
        @Nullable
        public Banner banner;
        @Nullable
        public PrebidVideo video;
        @Nullable
        public String tagId;
        @Nullable
        public Integer instl;
        @Nullable
        public Integer bidFloor;
        @Nullable
        public String bidFloorCur;
        @Nullable
        public Integer secure;

        ImpBuilder() {
        }
    }
}
