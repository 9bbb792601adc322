/*
 * Holds one OpenRTB-style bid request and turns it into a JSONObject. BidRequestFactory builds it
 * by filling a BidRequestBuilder, checking the builder's fields and then calling the
 * package-private constructor. toJson asks each nested model for its own JSON, then leaves out
 * optional lists that are empty and a user that is null.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.ub.JsonLists;
import com.smaato.sdk.ub.config.Regs;
import com.smaato.sdk.ub.errorreporter.User;
import com.smaato.sdk.ub.util.JsonConvertible;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class BidRequest implements JsonConvertible {

    @NonNull
    public final String id;

    /**
     * Limited to 0 or 1: BidRequestFactory.create rejects any other value before it calls the
     * constructor.
     */
    private int test; // 0:off, 1:on

    @NonNull
    private List<Imp> imps;

    private long tmax;

    /**
     * Written as "at"; BidRequestFactory.create sets it to 2.
     */
    private int at;

    private int allimps;

    @NonNull
    private App app;

    @Nullable
    private User user;

    @NonNull
    private List<String> blockedCategories;

    @NonNull
    private List<String> blockedAdvertisers;

    @NonNull
    private List<String> whiteSeats;

    @NonNull
    private Device device;

    @NonNull
    private Map<String, Object> extensions;

    @NonNull
    private Regs regs;

    @NonNull
    private List<String> currencies;

    /**
     * Stores the arguments as given, with no copying or checks. The factory first passes the lists
     * and the map through Lists.toImmutableList and Maps.toImmutableMap and checks the required
     * values.
     */
    BidRequest(@NonNull String id,
               int test,
               long tmax,
               int at,
               int allimps,
               @NonNull App app,
               @NonNull Device device,
               @NonNull List<Imp> imps,
               @NonNull List<String> whiteSeats,
               @NonNull List<String> currencies,
               @NonNull List<String> blockedCategories,
               @NonNull List<String> blockedAdvertisers,
               @NonNull Map<String, Object> extensions,
               @NonNull Regs regs,
               @Nullable User user) {
        this.test = test;
        this.at = at;
        this.allimps = allimps;

        this.id = id;
        this.whiteSeats = whiteSeats;
        this.device = device;
        this.app = app;
        this.tmax = tmax;
        this.imps = imps;
        this.currencies = currencies;
        this.blockedCategories = blockedCategories;
        this.blockedAdvertisers = blockedAdvertisers;
        this.extensions = extensions;
        this.regs = regs;
        this.user = user;
    }

    /**
     * Fills a HashMap and passes it to the JSONObject(Map) constructor. Nested models are
     * converted to JSONObjects first, while the string lists go in as List values, which
     * JSONObject wraps as arrays.
     */
    @Override
    @NonNull
    public JSONObject toJson() {
        final Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("test", test);
        map.put("at", at);
        map.put("tmax", tmax);
        map.put("app", app.toJson());
        map.put("imp", JsonLists.toJson(imps));
        map.put("device", device.toJson());
        map.put("allimps", allimps);
        map.put("regs", regs.toJson());
        map.put("ext", new JSONObject(extensions));

        // Empty lists are left out rather than sent as empty arrays. For example, a request with
        // one currency and no seats gets "cur" but no "wseat".
        if (!whiteSeats.isEmpty()) {
            map.put("wseat", whiteSeats);
        }
        if (!currencies.isEmpty()) {
            map.put("cur", currencies);
        }
        if (!blockedCategories.isEmpty()) {
            map.put("bcat", blockedCategories);
        }
        if (!blockedAdvertisers.isEmpty()) {
            map.put("badv", blockedAdvertisers);
        }
        // user is the only nullable member, and its key is left out when it is absent.
        if (null != user) {
            map.put("user", user.toJson());
        }

        return new JSONObject(map);
    }

    /**
     * Mutable holder with public nullable fields, filled by a consumer in BidRequestFactory.create
     * and checked there before its values reach the constructor. It has no seat or blocked-list
     * fields; the factory passes those to the constructor directly.
     */
    public static final class BidRequestBuilder {
        @Nullable
        public String id;
        @Nullable
        public Integer test;
        @Nullable
        public List<Imp> imps;
        @Nullable
        public Long tmax;
        @Nullable
        public Integer at;
        @Nullable
        public Integer allimps;
        @Nullable
        public App app;
        @Nullable
        public User user;
        @Nullable
        public Device device;
        @Nullable
        public Map<String, Object> ext;
        @Nullable
        public Regs regs;
        @Nullable
        public List<String> currencies;

        BidRequestBuilder() {
        }
    }
}
