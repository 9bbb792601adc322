package com.smaato.sdk.core.ad;

import androidx.annotation.Nullable;

import com.smaato.sdk.core.Gender;

/**
 * What the publisher knows of the user; each value may be unknown.
 */
public final class UserInfo {

    @Nullable
    private final Gender gender;
    /**
     * Boxed so that null can mean unknown rather than age zero.
     */
    @Nullable
    private final Integer age;
    @Nullable
    private final String keywords;

    /**
     * Any argument may be null for unknown; nothing is validated, so a negative age passes
     * through.
     */
    public UserInfo(@Nullable Gender gender, @Nullable Integer age, @Nullable String keywords) {
        this.gender = gender;
        this.age = age;
        this.keywords = keywords;
    }

    @Nullable
    public Gender getGender() {
        return gender;
    }

    @Nullable
    public Integer getAge() {
        return age;
    }

    /**
     * Comma-separated, as OpenRTB sends them.
     */
    @Nullable
    public String getKeywords() {
        return keywords;
    }
}
