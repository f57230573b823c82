/*
 * Downloads the page body into memory and decodes it as UTF-8. One pattern finds each meta tag and
 * another finds its quoted attributes. The og: properties are kept in a map, which then fills the
 * bean. A failure at any point keeps whatever was collected before it.
 */
package unnamed;

import android.text.Html;

import com.belnevia.wisedu.bean.WebShareBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads what a page offers for sharing from its Open Graph meta tags (og:title, og:description,
 * og:image, og:url); a page with none of them, or one that can't be read, offers no sharing.
 * Fetches the page, so it runs off the main thread.
 */
public final class WebShareParser {

    /**
     * The tag ends at the first ">", so a ">" inside an attribute value cuts it short.
     */
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Group 3 holds a double-quoted value and group 4 a single-quoted one; unquoted values are not
     * matched.
     */
    private static final Pattern ATTR = Pattern.compile("([\\w:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");

    public static WebShareBean fetchShareInfo(String pageUrl) {
        WebShareBean bean = new WebShareBean();
        Map<String, String> og = new HashMap<String, String>();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(pageUrl).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            conn.disconnect();
            Matcher meta = META.matcher(out.toString("UTF-8"));
            while (meta.find()) {
                Map<String, String> attrs = new HashMap<String, String>();
                Matcher attr = ATTR.matcher(meta.group());
                while (attr.find()) {
                    // Names are lowercased but values are not; a repeated attribute keeps its last
                    // value.
                    attrs.put(attr.group(1).toLowerCase(), attr.group(3) != null ? attr.group(3) : attr.group(4));
                }
                // property is preferred over name, and the "og:" prefix must be lowercase.
                String property = attrs.containsKey("property") ? attrs.get("property") : attrs.get("name");
                if (property != null && property.startsWith("og:") && attrs.containsKey("content")) {
                    // Entities are decoded, so "&amp;" becomes "&"; a later tag with the same
                    // property overwrites the earlier one.
                    og.put(property, Html.fromHtml(attrs.get("content")).toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bean.setShareTitle(og.get("og:title"));
        bean.setShareBody(og.get("og:description"));
        bean.setShareIconUrl(og.get("og:image"));
        bean.setShareUrl(og.get("og:url"));
        bean.setEnabled(!og.isEmpty());
        return bean;
    }
}
