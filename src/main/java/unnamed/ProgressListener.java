/*
 * Receives progress as total size, amount done so far, and a finished flag.
 */
package unnamed;

public interface ProgressListener {

	void onProgress(long total, long complete, boolean completed);
}
