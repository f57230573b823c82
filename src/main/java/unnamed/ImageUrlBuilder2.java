/*
 * Builds image and upload URLs as the file-server domain, then "/", then a path, then optionally
 * "/" and an id. The domain is read from ServiceClient2's FS_URL on first use and cached in a
 * static field. For example, getUserAvatarUrl(42) gives domain + "/user-avatar/42". The small and
 * large variants differ only by the z0 or z1 path segment.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.belnevia.sdk.android.AbsApplication;

public class ImageUrlBuilder2 {

    /**
     * While the cached value is null or empty, each call reads FS_URL again, so an empty FS_URL is
     * never fixed in the cache.
     */
    private static final String getDomain() {
        final String domain;
        if (TextUtils.isEmpty(ImageUrlBuilder2.domain)) {
            ImageUrlBuilder2.domain = ServiceClient2.getInstance(AbsApplication.getInstance()).FS_URL;
            Log.v("ddd", "domain:" + ImageUrlBuilder2.domain);
            domain = ImageUrlBuilder2.domain;
        } else {
            domain = ImageUrlBuilder2.domain;
        }
        return domain;
    }

    private static String domain;

    /**
     * For example, buildIdUrl("post-img/z0", 7) returns domain + "/post-img/z0/7".
     */
    public static final String buildIdUrl(String method, long id) {
        return getDomain() + "/" + method + "/" + id;
    }

    /**
     * This is the same as buildIdUrl but with no id segment. For example, getUploadUrl gives
     * domain + "/api/upload".
     */
    public static final String buildDomainUrl(String method) {
        return getDomain() + "/" + method;
    }

    public static final String getUserAvatarUrl(long sUid) {
        return buildIdUrl("user-avatar", sUid);
    }

    public static final String getPostImageSmallUrl(long fid) {
        return buildIdUrl("post-img/z0", fid);
    }

    public static final String getPostImageLargeUrl(long fid) {
        return buildIdUrl("post-img/z1", fid);
    }

    public static final String getPostImageUrl(long fid) {
        return buildIdUrl("post-img", fid);
    }

    public static final String getReplyImageSmallUrl(long fid) {
        return buildIdUrl("reply-img/z0", fid);
    }

    public static final String getReplyImageLargeUrl(long fid) {
        return buildIdUrl("reply-img/z1", fid);
    }

    public static final String getReplyImageUrl(long fid) {
        return buildIdUrl("reply-img", fid);
    }

    public static final String getUploadUrl() {
        return buildDomainUrl("api/upload");
    }
}
