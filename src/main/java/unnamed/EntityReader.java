package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class EntityReader {

	/**
	 + Read the contents of an entity and return it as a String.
	 + @param entity The entity to read.
	 + @param callback Notified of the progress after each read and once at the end; may be null.
	 + @param charset The character set to use when converting 
	 + -the input stream to a string.
	 + @return The entity content as String, 
	 + or null if entity is null.
	 */
	public String readToString(final HttpEntity entity,
			ProgressListener callback, String charset) throws IOException {
		if (entity != null) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			// Negative when the entity does not know its size; it is passed to the callback
			// unchanged.
			long length = entity.getContentLength();
			long totalRead = 0;
			
			int read2 = 0;
			InputStream instream = entity.getContent();
			while ((read2 = instream.read(buffer)) != -1) {
				baos.write(buffer, 0, read2);
				totalRead += read2;
				// Called after every chunk with completed false; an empty body gets only the final
				// call below.
				if (callback != null) {
					callback.onProgress(length, totalRead, false);
				}
			}
			if (callback != null) {
				callback.onProgress(length, totalRead, true);
			}
			byte[] result = baos.toByteArray();
			baos.close();
			instream.close();
			// Decoding waits until all bytes are read, so multibyte characters split across
			// buffers stay whole.
			return new String(result, charset);
		}
		return null;
	}
}
