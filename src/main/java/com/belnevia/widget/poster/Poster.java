package com.belnevia.widget.poster;

import java.io.Serializable;

/**
 * One carousel entry: the image url, the uri opened on a tap, and the poster id.
 */
public class Poster implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String url;
    private String uri;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
