package com.smaato.sdk.core.tracker;

/**
 * Told when a tracked view has become visible.
 */
public interface VisibilityTrackerListener {
    /**
     * Takes no arguments, so a listener must know which view it tracks.
     */
    void onVisibilityHappen();
}
