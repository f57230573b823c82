/*
 * Computes MD5 digests as 32-character lowercase hex strings; md5 encodes the string with the
 * platform default charset and hands the bytes to md5Hex.
 */
package unnamed;

import java.security.MessageDigest;

public class Md5Utils {

	private static final char[] HEX_CHARS = { '0', '1', '2', '3', '4', '5', '6',
		'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static String md5(String string) {
		String rs = null;
		try {
			rs = md5Hex(string.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Stays null if hashing threw.
		return rs;
	}

	public static String md5Hex(byte[] data) {
		String rs = null;
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(data);
			byte[] digest = md5.digest();
			char[] chars = new char[32];
			int index = 0;
			for (int i = 0; i < 16; i++) {
				byte bt = digest[i];
				// Each of the 16 bytes gives its high nibble, then its low one; the mask drops
				// sign bits, so byte 0xa5 (-91) gives 'a' then '5'.
				chars[index++] = HEX_CHARS[(bt >>> 4) & 0x0f];
				chars[index++] = HEX_CHARS[bt & 0x0f];
			}
			rs = new String(chars);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rs;
	}

}
