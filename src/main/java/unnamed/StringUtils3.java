/*
 * Returns true for a null or zero-length string, so a string of only whitespace counts as
 * non-empty.
 */
package unnamed;

public class StringUtils3 {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
