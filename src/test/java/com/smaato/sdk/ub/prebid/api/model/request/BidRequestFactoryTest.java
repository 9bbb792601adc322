/*
 * Builds bid requests end to end and inspects the resulting JSON. Each test stages host state,
 * initialises the SDK, asks its BidRequestFactory for a request, and reads the JSON from toJson.
 * The request is built from a fixed ad request and a PrebidInitConfig of 500. The tests cover how
 * the presenter class shapes the single impression (banner, interstitial or rewarded) and how
 * location, network, ad-tracking limit, TCF consent and COPPA land in device, user and regs. They
 * also cover missing values being left out or defaulted, and the error for a banner whose only
 * format is video.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.smaato.sdk.core.Gender;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterConfig;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.ad.UserInfo;
import com.smaato.sdk.core.util.collections.Sets;
import com.smaato.sdk.ub.UBBannerSize;
import com.smaato.sdk.ub.config.PrebidInitConfig;
import com.smaato.sdk.ub.config.UbConfig;
import com.smaato.sdk.ub.prebid.PrebidAdRequest;
import com.smaato.sdk.ub.prebid.api.PrebidRequestException;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BidRequestFactoryTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // setCoppa is a static call, so it is reset after each test; the first test expects
        // regs.coppa to be 0.
        SmaatoSdk.setCoppa(false);
    }

    private JSONObject request(Class<?> presenter, UBBannerSize bannerSize, AdFormat... formats) {
        // Fixed inputs: ad space space-7 and publisher publisher-1. The user is female, aged 30,
        // with two keywords, and there is one key-value pair, interest mapped to [a, b].
        final PrebidAdRequest adRequest = new PrebidAdRequest(Sets.of(formats), new AdPresenterConfig(presenter),
                "space-7", bannerSize, "publisher-1", new UserInfo(Gender.FEMALE, 30, "sports,news"),
                new KeyValuePairs(Collections.singletonMap("interest", Arrays.asList("a", "b"))));
        // toJson renders the built request into the object that each test reads.
        return SmaatoSdk.init(application, true, new UbConfig("http://127.0.0.1:9/"))
                .get(BidRequestFactory.class)
                .create(adRequest, new PrebidInitConfig(500))
                .toJson();
    }

    @Test
    public void bannerRequestGivesOneBannerImp() throws Exception {
        final JSONObject json = request(BannerAdPresenter.class, new UBBannerSize(AdDimension.MEDIUM_RECTANGLE),
                AdFormat.STATIC_IMAGE, AdFormat.RICH_MEDIA);

        assertEquals(1, json.getJSONArray("imp").length());
        final JSONObject imp = json.getJSONArray("imp").getJSONObject(0);
        final JSONObject banner = imp.getJSONObject("banner");
        // MEDIUM_RECTANGLE maps to w 300 and h 250.
        assertEquals(300, banner.getInt("w"));
        assertEquals(250, banner.getInt("h"));
        assertEquals("[6,7]", banner.getJSONArray("api").toString());
        // Five types: three image types for STATIC_IMAGE plus two for RICH_MEDIA, as
        // MimeTypeMapper gives them.
        assertEquals(5, banner.getJSONArray("mimes").length());
        assertFalse(imp.has("video"));
        assertEquals(0, imp.getInt("instl"));
        // getInt converts a numeric value, so a floor written as 1 or 1.0 both pass.
        assertEquals(1, imp.getInt("bidfloor"));
        assertEquals(0, imp.getInt("secure"));
        assertEquals("space-7", imp.getString("tagid"));
        // The single impression shares its id with the request itself.
        assertEquals(json.getString("id"), imp.getString("id"));
        assertEquals("publisher-1", json.getJSONObject("app").getString("id"));
        assertEquals("[\"USD\"]", json.getJSONArray("cur").toString());
        // tmax carries the 500 passed through PrebidInitConfig.
        assertEquals(500, json.getLong("tmax"));
        assertEquals(0, json.getJSONObject("regs").getInt("coppa"));
        // No gdpr flag was stored in this test, and regs is expected to have no ext.
        assertFalse(json.getJSONObject("regs").has("ext"));
    }

    @Test
    public void interstitialVideoRequestGivesBannerAndSkippableVideo() throws Exception {
        final JSONObject imp = request(InterstitialAdPresenter.class, null, AdFormat.STATIC_IMAGE, AdFormat.VIDEO)
                .getJSONArray("imp").getJSONObject(0);

        // Only STATIC_IMAGE is among the banner-type formats here, so the banner lists three
        // types; VIDEO adds the video object.
        assertEquals(3, imp.getJSONObject("banner").getJSONArray("mimes").length());
        final JSONObject video = imp.getJSONObject("video");
        // The interstitial video is skippable with skipmin 5 and rewarded 0; the rewarded test
        // expects skip 0 and rewarded 1.
        assertEquals(1, video.getInt("skip"));
        assertEquals(5, video.getInt("skipmin"));
        assertEquals(0, video.getJSONObject("ext").getInt("rewarded"));
        assertEquals("video/mp4", video.getJSONArray("mimes").getString(0));
        assertEquals(1, imp.getJSONObject("ext").getInt("privacyIcon"));
        // instl is 1 for interstitial and rewarded presenters, against 0 for the banner in the
        // first test.
        assertEquals(1, imp.getInt("instl"));
    }

    @Test
    public void rewardedVideoRequestGivesRewardedVideoOnly() throws Exception {
        final JSONObject imp = request(RewardedAdPresenter.class, null, AdFormat.VIDEO)
                .getJSONArray("imp").getJSONObject(0);

        // With VIDEO as the only format, no banner object is sent.
        assertFalse(imp.has("banner"));
        final JSONObject video = imp.getJSONObject("video");
        assertEquals(0, video.getInt("skip"));
        assertEquals(1, video.getJSONObject("ext").getInt("rewarded"));
        assertEquals(1, imp.getInt("instl"));
    }

    @Test
    public void deviceUserAndRegsFollowTheHostState() throws Exception {
        // Grants fine location and sets a last known GPS fix; its coordinates should come back in
        // device.geo.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        final Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(52.5);
        location.setLongitude(13.25);
        location.setTime(1000);
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // A connected wifi network should map to connectiontype 2, as DeviceUtils.toConnectionType
        // gives for WIFI.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // limit_ad_tracking 0 should show as lmt 0; the next test leaves it unset and expects lmt
        // 1.
        Settings.Secure.putInt(application.getContentResolver(), "limit_ad_tracking", 0);
        // IAB TCF keys in the default preferences: gdprApplies comes back as regs.ext.gdpr and the
        // TC string as user.ext.consent. commit writes synchronously, so both are stored before
        // the request is built.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_TCString", "consent-string")
                .commit();
        SmaatoSdk.setCoppa(true);

        final JSONObject json = request(BannerAdPresenter.class, new UBBannerSize(AdDimension.XX_LARGE),
                AdFormat.STATIC_IMAGE);

        final JSONObject device = json.getJSONObject("device");
        assertEquals(52.5, device.getJSONObject("geo").getDouble("lat"), 0.001);
        assertEquals(13.25, device.getJSONObject("geo").getDouble("lon"), 0.001);
        assertEquals(2, device.getInt("connectiontype"));
        assertEquals(0, device.getInt("lmt"));
        assertEquals(1, json.getJSONObject("regs").getInt("coppa"));
        assertEquals(1, json.getJSONObject("regs").getJSONObject("ext").getInt("gdpr"));
        final JSONObject user = json.getJSONObject("user");
        assertEquals("consent-string", user.getJSONObject("ext").getString("consent"));
        // The interest pair becomes cs_interest with its values joined by a comma: [a, b] becomes
        // a,b.
        assertEquals("a,b", user.getJSONObject("ext").getString("cs_interest"));
        assertEquals("F", user.getString("gender"));
        // yob is derived from the age, so the expected value is the current calendar year minus
        // 30.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 30, user.getInt("yob"));
        assertEquals("sports,news", user.getString("keywords"));
    }

    @Test
    public void unknownHostStateIsLeftOutOrSentAsUnknown() throws Exception {
        // No active network is expected to give connectiontype 0. No location permission is
        // granted, so geo should be absent.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putInt("IABTCF_gdprApplies", 1)
                .commit();

        final JSONObject json = request(BannerAdPresenter.class, new UBBannerSize(AdDimension.XX_LARGE),
                AdFormat.STATIC_IMAGE);

        final JSONObject device = json.getJSONObject("device");
        assertFalse(device.has("geo"));
        assertEquals(0, device.getInt("connectiontype"));
        // With limit_ad_tracking never written, lmt is expected to be 1.
        assertEquals(1, device.getInt("lmt"));
        final JSONObject user = json.getJSONObject("user");
        // With gdprApplies 1 and no TC string stored, gender and yob are expected to be absent
        // even though the UserInfo carries them.
        assertFalse(user.has("gender"));
        assertFalse(user.has("yob"));
        // getJSONObject would throw if ext were missing, so ext is still sent, but without a
        // consent key.
        assertFalse(user.getJSONObject("ext").has("consent"));
    }

    @Test
    public void bannerRequestWithOnlyVideoThrows() {
        // A banner presenter given only VIDEO, which is not a static format, must make create
        // throw PrebidRequestException rather than return a request.
        assertThrows(PrebidRequestException.class,
                () -> request(BannerAdPresenter.class, new UBBannerSize(AdDimension.XX_LARGE), AdFormat.VIDEO));
    }
}
