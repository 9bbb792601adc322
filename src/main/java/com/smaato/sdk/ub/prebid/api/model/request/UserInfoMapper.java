/*
 * Turns the app's UserInfo and optional key-value pairs into the User that is sent with a bid
 * request. Gender and birth year are included only when the current GDPR data allows that personal
 * field. The consent string is copied in every case. Extras become custom string entries with
 * prefixed keys and comma-joined values.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.Gender;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.UserInfo;
import com.smaato.sdk.core.gdpr.PiiParam;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.Joiner;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Maps;
import com.smaato.sdk.ub.errorreporter.User;

import java.util.Map;

class UserInfoMapper {

    @NonNull
    private final SomaGdprDataSource dataSource;
    @NonNull
    private final CurrentTimeProvider timeProvider;

    UserInfoMapper(@NonNull SomaGdprDataSource dataSource, @NonNull CurrentTimeProvider timeProvider) {
        this.dataSource = Objects.requireNonNull(dataSource);
        this.timeProvider = Objects.requireNonNull(timeProvider);
    }

    /**
     * getSomaGdprData is called separately for each field, so each permission check and the
     * consent string read the data source again.
     */
    @NonNull
    public User buildUser(@NonNull UserInfo userInfo,
                          @Nullable KeyValuePairs extras) {

        final String userInfoGender = dataSource.getSomaGdprData().isUsageAllowedFor(PiiParam.GENDER) ?
                Objects.transformOrNull(userInfo.getGender(), this::genderCode) :
                null;

        final Integer userInfoBirthYear = dataSource.getSomaGdprData().isUsageAllowedFor(PiiParam.AGE) ?
                Objects.transformOrNull(userInfo.getAge(), this::toBirthYear) :
                null;

        return new User(
                userInfoGender,
                userInfoBirthYear,
                Objects.transformOrNull(extras, this::mapExtensions),
                userInfo.getKeywords(),
                dataSource.getSomaGdprData().getConsentString());
    }

    /**
     * Each entry becomes one string pair. For example, key "sport" with values tennis and golf
     * maps to "cs_sport" with the values joined by a comma.
     */
    @NonNull
    private Map<String, String> mapExtensions(@NonNull KeyValuePairs extra) {
        return Maps.toMap(extra.getAllKeyValuePairs().entrySet(),
                UserInfoMapper::formatKey,
                UserInfoMapper::joinValues
        );
    }

    static String formatKey(Map.Entry<String, ?> it) {
        return String.format("cs_%s", it.getKey());
    }

    static String joinValues(Map.Entry<String, ?> entry) {
        // The value is cast to a raw Iterable, so every value in the KeyValuePairs map must be
        // iterable.
        return Joiner.join(",", (Iterable) entry.getValue());
    }

    @NonNull
    private Integer toBirthYear(int age) {
        // Subtracts the age from the current year: age 30 in year Y gives Y - 30.
        return timeProvider.getCurrentYear() - age;
    }

    @NonNull
    private String genderCode(@NonNull Gender gender) {
        // Only MALE, FEMALE and OTHER map to codes; any other Gender constant throws
        // IllegalArgumentException.
        switch (Objects.requireNonNull(gender)) {
            case MALE:
                return "M";
            case FEMALE:
                return "F";
            case OTHER:
                return "O";
            default:
                throw new IllegalArgumentException("Unable to parse unknown Gender: %s" + gender.name());
        }
    }
}
