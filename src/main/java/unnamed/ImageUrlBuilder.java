/*
 * Each getter puts its kind in front of the id and lets ImageUrlBuilder2.buildDomainUrl add the
 * domain; sanitizeKey separately turns a URL into a key that is safe to use as a file name.
 */
package unnamed;

/**
 * URLs of the files the app shows by id, on the file server of ImageUrlBuilder2:
 * domain + "/" + kind + "/" + id.
 */
public class ImageUrlBuilder {

    private static String buildIdUrl(String kind, Long id) {
        // For example, kind "app-icon" with id 42 gives the path "app-icon/42" before the domain
        // is added.
        return ImageUrlBuilder2.buildDomainUrl(kind + "/" + id);
    }

    public static final String getAppIconUrl(Long id) {
        return buildIdUrl("app-icon", id);
    }

    public static final String getAppScreenUrl(Long id) {
        return buildIdUrl("app-screen", id);
    }

    public static final String getPosterImageThumbUrl(Long fid) {
        // This kind itself contains a slash, giving paths such as "poster-img/z0/42".
        return buildIdUrl("poster-img/z0", fid);
    }

    public static final String getNewsIconUrl(Long id) {
        return buildIdUrl("news-icon", id);
    }

    public static final String getNewsAttachUrl(Long fid) {
        return buildIdUrl("news-attach", fid);
    }

    public static final String getAnncAttachUrl(Long fid) {
        return buildIdUrl("annc-attach", fid);
    }

    public static final String getYellowPageAvatarUrl(Long id) {
        return buildIdUrl("yellowpage-avatar", id);
    }

    public static final String getCviewImageUrl(Long id) {
        return buildIdUrl("cview-img", id);
    }

    public static final String getBusIconUrl(Long id) {
        return buildIdUrl("bus-icon", id);
    }

    /**
     * The url as a plain key: every character other than a letter, digit, '.', '_' or '-' becomes
     * '_'.
     */
    public static final String sanitizeKey(String url) {
        return url.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
