/*
 * Loads short sounds into one SoundPool under caller-chosen keys and stores an alert mode. load
 * asks the pool to decode a raw resource and keeps the sound id it returns under the key. setMode
 * only records the value.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/**
 * Short sounds loaded once into a SoundPool under keys of the caller's choice; the mode says how
 * the app alerts (sound on or off).
 */
public class SoundPlayer<K> {

    private final Context context;
    /**
     * Up to 4 streams at once on the notification stream; the last argument is the source quality,
     * 0.
     */
    private final SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_NOTIFICATION, 0);
    private final Map<K, Integer> sounds = new HashMap<K, Integer>();
    private int mode;

    public SoundPlayer(Context context) {
        this.context = context;
    }

    public void load(K key, int rawResId) {
        // The id is stored straight away while the pool loads the sound. Loading the same key
        // again replaces the stored id.
        sounds.put(key, soundPool.load(context, rawResId, 1));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
