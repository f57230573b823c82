/*
 * Tests whether a whole string matches a regex.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {

	public static boolean matches(String str,String rule){
		Pattern p = Pattern.compile(rule);
		// Null input never matches; the rule is compiled first, so an invalid rule still throws.
		if (str == null) {
			return false;
		}
		Matcher m = p.matcher(str);
		return m.matches();
	}
}
