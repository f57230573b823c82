package com.belnevia.widget.activity.gallery;

import java.io.Serializable;

/**
 * One image of the gallery, by its URL; passed in intent extras and pager arguments.
 */
public class GalleryEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
