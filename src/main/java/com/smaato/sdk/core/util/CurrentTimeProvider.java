/*
 * Gives the current calendar year in the device's default time zone.
 */
package com.smaato.sdk.core.util;

import java.util.Calendar;

public class CurrentTimeProvider {

    public int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
