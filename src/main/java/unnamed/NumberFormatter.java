/*
 * Caps badge text at "99+": 99 gives "99", 100 gives "99+", and zero or negatives print as they
 * are.
 */
package unnamed;

/**
 * Text for a count badge: the number itself, or "99+" above 99.
 */
public final class NumberFormatter {

    public static String format(long number) {
        return number > 99 ? "99+" : String.valueOf(number);
    }

    private NumberFormatter() {
    }
}
