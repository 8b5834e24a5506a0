/*
 * Model for a grid cell that pairs an image URL with a showAdd flag. The four-argument constructor
 * follows the Kotlin default-argument convention.
 */
package com.rendara.superapp.ui.mine.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageBean {
    private String imageUrl;
    private boolean showAdd;

    public ImageBean(boolean showAdd, String imageUrl) {
        this.showAdd = showAdd;
        this.imageUrl = imageUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean getShowAdd() {
        return this.showAdd;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    // Default-argument constructor: bit 2 of the mask selects an empty image URL.
    public ImageBean(boolean showAdd, String imageUrl, int mask, DefaultConstructorMarker marker) {
        // Only the 2 bit is tested: mask 2 or 3 replaces imageUrl, while mask 0 or 1 keeps the
        // imageUrl passed in.
        this(showAdd, (mask & 2) != 0 ? "" : imageUrl);
    }
}
