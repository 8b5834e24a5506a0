// Stand-in for Album 2.1.3 (com.yanzhenjie.album; served, but built on the old support library): the picker's look (title, bar colours); kept, not drawn.
package com.yanzhenjie.album.api.widget;

import android.content.Context;

/**
 * Holds a picker style, two bar colours and a title set through Builder; at build time the title
 * becomes the given string if set, else the resource id read through Context.getString, else
 * empty.
 */
public class Widget {
    public static final int STYLE_LIGHT = 1;
    public static final int STYLE_DARK = 2;
    private final Context context;
    private final int uiStyle;
    private final int statusBarColor;
    private final int toolBarColor;
    private final String title;

    private Widget(Builder builder) {
        context = builder.context;
        uiStyle = builder.uiStyle;
        statusBarColor = builder.statusBarColor;
        toolBarColor = builder.toolBarColor;
        title = builder.title != null ? builder.title : builder.titleRes != 0 ? context.getString(builder.titleRes) : "";
    }

    public static Builder newLightBuilder(Context context) {
        return new Builder(context, STYLE_LIGHT);
    }

    public static Builder newDarkBuilder(Context context) {
        return new Builder(context, STYLE_DARK);
    }

    public int getUiStyle() { return uiStyle; }

    public int getStatusBarColor() { return statusBarColor; }

    public int getToolBarColor() { return toolBarColor; }

    public String getTitle() { return title; }

    public static class Builder {
        private final Context context;
        private final int uiStyle;
        private int statusBarColor;
        private int toolBarColor;
        private String title;
        private int titleRes;

        Builder(Context context, int uiStyle) {
            this.context = context;
            this.uiStyle = uiStyle;
        }

        public Builder statusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder toolBarColor(int color) {
            toolBarColor = color;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder title(int title) {
            this.titleRes = title;
            return this;
        }

        public Widget build() {
            return new Widget(this);
        }
    }
}
