/*
 * Reads the asset named emoji as UTF-8 text and returns its lines in order, or null if opening or
 * reading fails.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EmojiLoader {
    /**
     * 读取表情资源文件
     */
    public static List<String> readEmojiAssets(Context context) {
        List<String> emojisList = null;
        try {
            emojisList = new ArrayList<String>();

            InputStream is = context.getResources().getAssets().open("emoji");
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            String line;
            // readLine strips line terminators, so each entry holds only the line's content; an
            // empty asset yields an empty list, not null.
            while ((line = bufReader.readLine()) != null) {
                emojisList.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            emojisList = null;
        }

        return emojisList;
    }
}
