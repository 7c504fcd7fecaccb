/*
 * Holds one gallery entry: an int image value with a title and a subtitle. The two strings are
 * checked for null on construction and in their setters. Neither the image value nor the id is
 * checked.
 */
package com.bramedor.learntrading.infomodel;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryView {
    private int id;
    private int img;

    private String subtitle;

    private String title;

    /**
     * id is not a parameter, so it stays 0 until setId is called.
     */
    public GalleryView(int img, String title, String subtitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.img = img;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final int getId() {
        return this.id;
    }

    public final int getImg() {
        return this.img;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * No check is made here, so any int, including 0 or a negative, is stored as given.
     */
    public final void setImg(int img) {
        this.img = img;
    }

    public final void setSubtitle(String subtitle) {
        Intrinsics.checkNotNullParameter(subtitle, "<set-?>");
        this.subtitle = subtitle;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
