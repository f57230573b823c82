/*
 * Mutable name and preview bitmap of one theme card. The bitmap is held by reference, and both
 * fields start null.
 */
package com.belnevia.wisedu.entity;

import android.graphics.Bitmap;

/**
 * One theme card of the theme picker: its name and its preview picture.
 */
public class ThemeEntity {

    private String name;
    private Bitmap themeBg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bitmap getThemeBg() {
        return themeBg;
    }

    public void setThemeBg(Bitmap themeBg) {
        this.themeBg = themeBg;
    }
}
