/*
 * Stream and file helpers: copy moves bytes between streams, and copyFile opens file streams
 * around it and closes both through closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
	public static void closeQuietly(Closeable closeable) {
		// A null argument is ignored, and any Throwable from close is swallowed, so cleanup in
		// finally cannot replace an earlier error.
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Throwable e) {
			}
		}
	}
	public static void copy(InputStream is, OutputStream os) throws IOException {
		byte[] buffer = new byte[1024];
		int num;
		// Copies in 1024-byte chunks until end of stream; neither stream is closed here.
		while ((num = is.read(buffer)) != -1) {
			os.write(buffer, 0, num);
		}
	}

	public static void copyFile(File source, File dest) throws IOException {
		// A missing source is skipped silently, and dest is not created.
		if (source.exists()) {
			InputStream is = null;
			OutputStream os = null;
			try {
				is = new FileInputStream(source);
				os = new FileOutputStream(dest);
				copy(is, os);
			} finally {
				closeQuietly(is);
				closeQuietly(os);
			}
		}
	}
}
