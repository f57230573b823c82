/*
 * Holds the share offer of one web page: an enabled flag plus title, body, icon URL and target
 * URL, each set through its own setter. A new instance is disabled, with every text null, until
 * setEnabled(true) is called.
 */
package com.belnevia.wisedu.bean;

/**
 * What a web page offers for sharing (read by WebShareParser); disabled until a page offers it.
 */
public class WebShareBean {

    private boolean enabled;
    private String shareTitle;
    private String shareBody;
    private String shareIconUrl;
    private String shareUrl;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareBody() {
        return shareBody;
    }

    public void setShareBody(String shareBody) {
        this.shareBody = shareBody;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String toString() {
        // Only the flag, the title and the URL are printed; the body and the icon URL are left
        // out.
        return "WebShareBean{" + enabled + ", " + shareTitle + ", " + shareUrl + "}";
    }
}
