/*
 * Groups a category name and an int image value with a list of CarouselModel entries. The category
 * and the list are checked for null, and id stays 0 until set.
 */
package com.bramedor.learntrading.infomodel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QuesListModel {

    private String category;
    private int id;
    private int img;

    private ArrayList<CarouselModel> myList;

    /**
     * The list reference is stored as passed, not copied. Later changes made by the caller to that
     * list show through getMyList, and changes through getMyList reach the caller's list.
     */
    public QuesListModel(int img, String category, ArrayList<CarouselModel> myList) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(myList, "myList");
        this.img = img;
        this.category = category;
        this.myList = myList;
    }

    public final String getCategory() {
        return this.category;
    }

    public final int getId() {
        return this.id;
    }

    public final int getImg() {
        return this.img;
    }

    /**
     * Returns the stored list itself. Adding or removing entries here changes this model's
     * contents without any setter.
     */
    public final ArrayList<CarouselModel> getMyList() {
        return this.myList;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImg(int img) {
        this.img = img;
    }

    /**
     * Replaces the whole list reference. A null throws, but an empty list is accepted.
     */
    public final void setMyList(ArrayList<CarouselModel> myList) {
        Intrinsics.checkNotNullParameter(myList, "<set-?>");
        this.myList = myList;
    }
}
