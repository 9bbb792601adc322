package com.smaato.sdk.core.ad;

/**
 * Banner sizes and the full-screen sizes of phones and tablets, in density-independent pixels.
 */
public enum AdDimension {
    /**
     * Width first, then height; the landscape entries are the portrait pairs swapped, for example
     * 320x480 becomes 480x320.
     */
    XX_LARGE(320, 50),
    MEDIUM_RECTANGLE(300, 250),
    LEADERBOARD(728, 90),
    FULLSCREEN_PORTRAIT(320, 480),
    FULLSCREEN_LANDSCAPE(480, 320),
    FULLSCREEN_PORTRAIT_TABLET(768, 1024),
    FULLSCREEN_LANDSCAPE_TABLET(1024, 768);

    private final int width;
    private final int height;

    AdDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
