package com.smaato.sdk.core.tracker;

public final class ImpressionDetector {

    /**
     * Not instantiable; it only holds the Callback interface.
     */
    private ImpressionDetector() {
    }

    /**
     * Told when an ad's impression state has been detected.
     */
    public interface Callback {
        void onImpressionStateDetected();
    }
}
