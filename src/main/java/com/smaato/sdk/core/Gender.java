/*
 * The gender a publisher can report for the user in UserInfo.
 */
package com.smaato.sdk.core;

public enum Gender {
    MALE,
    FEMALE,
    OTHER
}
