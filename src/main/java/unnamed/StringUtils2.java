/*
 * String helpers for a halved character width, one-decimal formatting and emptiness checks.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils2 {

	 public static int getByteLength(String s) {
	        // Each character outside 0x00-0xff counts twice, then the total is halved, rounding
	        // up: "ab中" gives 4, so 2; "abc" gives 3, so 2.
	        Pattern chinese = Pattern.compile("[^\\x00-\\xff]");
	        Matcher m = chinese.matcher(s);
	        int ret = 0;
	        while(m.find()) {
	            ret++;
	        }
	        ret = ret + s.length();
	        if (ret % 2 != 0) {
	            ret++;
	            ret /= 2;
	        } else {
	            ret /= 2;
	        }
	        return ret;
	    }
	 
	 public static final String formatFloat(float f) {
	        // At most one decimal digit and no trailing zero: 3.0f gives "3", 2.56f gives "2.6".
	        DecimalFormat df = new DecimalFormat("#.#");
	        return df.format(f);
	 }

    public static final boolean isEmpty(String str) {
        // Also treats the literal "null" or "NULL" as empty, unlike isBlank.
        return (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim()) || "null"
                .equals(str) || "NULL".equals(str));
    }

    public static final boolean isBlank(String str) {
        return TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim());
    }

}
