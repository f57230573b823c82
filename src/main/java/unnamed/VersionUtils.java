/*
 * Static comparison of dotted version strings, part by part.
 */
package unnamed;

/**
 * Dotted version names ("1.2.10") compared part by part as numbers.
 */
public final class VersionUtils {

    /**
     * True when serverVersion is newer than localVersion, e.g. ("1.2", "1.10") gives true. A part
     * that is not a number counts as 0; missing parts count as 0, so "1.2" equals "1.2.0".
     */
    public static boolean isNewerVersion(String localVersion, String serverVersion) {
        // A null version has no parts, so it compares as all zeros.
        String[] local = localVersion == null ? new String[0] : localVersion.trim().split("\\.");
        String[] server = serverVersion == null ? new String[0] : serverVersion.trim().split("\\.");
        // The first differing part decides: ("1.2.10", "1.2.9") stops at 10 against 9 and returns
        // false.
        for (int i = 0; i < Math.max(local.length, server.length); i++) {
            int l = i < local.length ? number(local[i]) : 0;
            int s = i < server.length ? number(server[i]) : 0;
            if (l != s) {
                return s > l;
            }
        }
        return false;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // Also reached on overflow, so a part like "99999999999" counts as 0, as does "2b".
            return 0;
        }
    }

    private VersionUtils() {
    }
}
