/*
 * Round-trips Serializable objects through Java serialization and Base64 text, turning any I/O or
 * class failure into IllegalArgumentException so callers only deal with one unchecked type.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Turns a Serializable into a Base64 string for preferences, and back.
 */
public final class ObjectSerializer {

    public static String serialize(Serializable obj) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.close();
            // NO_WRAP keeps the text on one line, and deserialize decodes with the same flag.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot serialize " + obj, e);
        }
    }

    public static Object deserialize(String str) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
            try {
                // The caller casts the result; the object's class must be loadable, else the
                // ClassNotFoundException becomes IllegalArgumentException.
                return in.readObject();
            } finally {
                // Closed in finally so the stream is released even when readObject throws.
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("Cannot deserialize", e);
        }
    }
}
