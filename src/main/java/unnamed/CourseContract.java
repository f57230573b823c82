/*
 * Builds the content-provider authority for course data from the app's configured prefix, and the
 * content URIs for the course and user-term tables under it.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

import com.belnevia.scc.android.sdk.client.AppConfig;

public class CourseContract {
    /**
     * A prefix of "p" gives the authority "p.course".
     */
    public static final String AUTHORITY = AppConfig.getAuthorityPrefix() + ".course";

    public static class CourseTableContract {
        public interface CourseColumns extends BaseColumns {
            Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/course");
        }
    }

    public static class UserTermContract {
        public interface UserTermColumns extends BaseColumns {
            Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/userterm");
        }
    }
}
