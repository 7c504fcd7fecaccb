/*
 * Holds one text entry made of a title, a name and an info string, plus an integer id. Each string
 * must be non-null both in the constructor and in its setter, since a null makes the Kotlin checks
 * throw at once. As a result the getters only return values that passed those checks.
 */
package com.bramedor.learntrading.infomodel;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselModel {
    private int id;

    private String info;

    private String name;

    private String title;

    /**
     * Parameters come in the order title, name, info, which differs from the field order. Callers
     * passing three strings must follow this order, because a swap still compiles.
     */
    public CarouselModel(String title, String name, String info) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(info, "info");
        this.title = title;
        this.name = name;
        this.info = info;
    }

    /**
     * The constructor never sets id, so it stays 0 until setId is called. Unlike the other
     * accessors, getId and setId are not final and can be overridden.
     */
    public int getId() {
        return this.id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public final void setInfo(String info) {
        Intrinsics.checkNotNullParameter(info, "<set-?>");
        this.info = info;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
