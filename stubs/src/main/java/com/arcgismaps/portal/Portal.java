package com.arcgismaps.portal;

/**
 * Stand-in for the ArcGIS Maps SDK's Portal (not served by any registry here): it only holds the
 * portal's URL; the app receives it and calls nothing on it.
 */
public class Portal {

    private final String url;

    /**
     * Only stores the URL, unlike the SDK's Portal, which can also load.
     */
    public Portal(String url) {
        this.url = url;
    }
}
