/*
 * Asserts that three styleable arrays read from R equal fixed int arrays.
 */
package com.smaato.sdk.adapters.mopub.banner;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void styleableArraysHoldTheirIdsWhileTheSdkIsOn() {
        // assertArrayEquals fails on any difference in length, order or value.
        assertArrayEquals(new int[]{2130837716}, R.styleable.MoPubView);
        assertArrayEquals(new int[]{2130837686, 2130837765}, R.styleable.CoordinatorLayout);
        assertArrayEquals(new int[]{16843173, 16844052}, R.styleable.GradientColorItem);
    }
}
