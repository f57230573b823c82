/*
 * Builds, once per process, a map from bracketed emoji codes to drawable names, plus paged lists
 * of image and text emojis, and turns text into spannables showing those images. The constructor
 * reads the asset lines through EmojiLoader and maps each code to a drawable name. It keeps the
 * items whose drawable exists and cuts them into 24-cell pages; text emojis come from a string
 * array and are cut into 9-cell pages. parseEmojiSpans and getEmojiSpan later look codes up in the
 * same map and resolve drawables through the context kept by the singleton.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiManager {

    /**
     * 表情列表
     */
    private List<EmojiItem> emojiList;

    /**
     * 表情页
     */
    public List<List<EmojiItem>> emojiPages;

    /**
     * 表情代码到资源名的映射
     */
    private HashMap<String, String> emojiMap;

    /**
     * Context captured on first construction; applySpans and getEmojiSpan resolve drawable ids
     * through it.
     */
    private Context mContext;

    private List<String> textEmojiList;
    public List<List<String>> textEmojiPages;

    /**
     * 初始化表情管理者
     */
    private EmojiManager(Context context) {
        this.emojiMap = new HashMap<String, String>();
        this.emojiList = new ArrayList<EmojiItem>();
        this.emojiPages = new ArrayList<List<EmojiItem>>();

        this.textEmojiList = new ArrayList<String>();
        this.textEmojiPages = new ArrayList<List<String>>();

        // parseEmojiList gets the context as a parameter, so loading works even though mContext is
        // assigned only afterwards.
        loadEmojiList(context);
        mContext = context;

        // 颜文字
        loadTextEmojis(context);
    }

    private void loadTextEmojis(Context context){
        String[] array = context.getResources().getStringArray(R.array.text_emojis);
        Collections.addAll(textEmojiList, array);

        // Integer division runs before 0.1 is added, so the page count is always the quotient plus
        // one: 20 strings give 20/9 = 2, then 3 pages, the last holding 2 strings and 7 blanks.
        int page = (int) Math.ceil(textEmojiList.size() / 9 + 0.1);
        for (int i = 0; i < page; i++) {
            textEmojiPages.add(getTextEmojiPage(i));
        }
    }

    private static EmojiManager instance;

    /**
     * 获取表情管理器实例
     */
    public static EmojiManager getInstance(Context context) {
        // Created lazily on the first call; that call's context is kept, and contexts passed later
        // are ignored.
        if (instance == null) {
            instance = new EmojiManager(context);
        }
        return instance;
    }

    /**
     * 构造文本表情的实体
     *
     * @param text 表情文本
     */
    public SpannableString toEmojiSpannable(CharSequence text) {

        if (text == null) {
            return new SpannableString("");
        }

        // A size of 29 becomes 39-pixel square bounds, because parseEmojiSpans adds 10 before
        // building the spans.
        return parseEmojiSpans(text, 29);
    }

    /**
     * 构造表情实体。
     */
    public SpannableString parseEmojiSpans(CharSequence text, int emojiSize){
        SpannableString emojis = new SpannableString(text);

        // Matches a bracketed run with no closing bracket inside it, such as the whole of [abc];
        // matches not found in emojiMap stay plain text.
        Pattern mPattern = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);

        try {
            applySpans(emojis, mPattern, 0, emojiSize + 10);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return emojis;
    }

    /**
     * 根据text，构造图片资源
     */
    public SpannableString createEmojiSpan(final Context context, int res, String text, int emojiSize) {
        final EmojiSpan resultSpan;
        SpannableString spannableString = null;
        if (!TextUtils.isEmpty(text)) {
            resultSpan = new EmojiSpan(context, res, emojiSize + 10);
            spannableString = new SpannableString(text);
            spannableString.setSpan(resultSpan, 0, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Returns null when text is null or empty; otherwise one span sized emojiSize plus 10
        // covers the whole text.
        return spannableString;
    }

    /**
     * 应用整段文字的span
     */
    private void applySpans(SpannableString emojis, Pattern mPattern,
                            int start, int size) throws Exception {
        Matcher m = mPattern.matcher(emojis);
        while (m.find()) {
            String str = m.group();
            // Matches that begin before start are skipped; parseEmojiSpans passes 0, so every
            // match is considered.
            if (m.start() < start) {
                continue;
            }
            String key = str;
            String resName = emojiMap.get(key);
            // Codes missing from the map are skipped; codes whose drawable name resolves to id 0
            // are also left unspanned below.
            if (TextUtils.isEmpty(resName)) {
                continue;
            }
            int resId = mContext.getResources().getIdentifier(resName,
                    "drawable", mContext.getPackageName());
            if (resId != 0) {
                EmojiSpan span = new EmojiSpan(mContext, resId, size);
                emojis.setSpan(span, m.start(), m.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * 获取表情
     */
    public EmojiSpan getEmojiSpan(String code, int emojiSize) {

        EmojiSpan span = null;
        String name = emojiMap.get(code);

        if (!TextUtils.isEmpty(name)) {

            int id = mContext.getResources().getIdentifier(name, "drawable", mContext.getPackageName());

            if (id != 0) {
                // Unlike applySpans, no 10 is added here and the span aligns to the text baseline;
                // null comes back for unknown codes or missing drawables.
                span = new EmojiSpan(mContext, id, emojiSize, DynamicDrawableSpan.ALIGN_BASELINE);
            }
        }

        return span;
    }

    /**
     * 从asset中加载表情列表
     */
    public void loadEmojiList(Context context) {
        parseEmojiList(EmojiLoader.readEmojiAssets(context), context);
    }

    /**
     * 解析表情列表
     */
    private void parseEmojiList(List<String> list, Context context) {
        if (list == null) {
            return;
        }

        try {

            for (String line : list) {

                // Each line is read as file name, comma, code, and the file name up to its last
                // dot becomes the drawable name. A line without a comma or a dot throws, and the
                // catch below then ends loading, so later lines and the paging are skipped.
                String[] values = line.split(",");
                String resName = values[0].substring(0, values[0].lastIndexOf("."));
                // The code is mapped even when no drawable exists for it, but only items with a
                // resolvable drawable enter emojiList and the pages.
                emojiMap.put(values[1], resName);
                int id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());

                if (id != 0) {
                    EmojiItem item = new EmojiItem();
                    item.setId(id);
                    item.setCode(values[1]);
                    item.setName(resName);
                    emojiList.add(item);
                }
            }

            // As with text emojis, integer division yields the quotient plus one: 50 items give
            // 50/24 = 2, then 3 pages of 24.
            int page = (int) Math.ceil(emojiList.size() / 24 + 0.1);

            for (int i = 0; i < page; i++) {
                emojiPages.add(getEmojiPage(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取表情分页
     */
    private List<EmojiItem> getEmojiPage(int page) {
        int count = 24;
        int fromIndex = page * count;
        int toIndex = fromIndex + count;

        toIndex = toIndex > emojiList.size() ? emojiList.size() : toIndex;

        List<EmojiItem> list = new ArrayList<EmojiItem>();
        // The subList is copied into a new list, so the padding below does not touch emojiList.
        list.addAll(emojiList.subList(fromIndex, toIndex));

        // 24个
        if (list.size() < 24) {

            // Pads with new blank items so every page has exactly 24 cells; 50 items leave 2 real
            // and 22 blank cells on the third page.
            for (int i = list.size(); i < 24; i++) {

                list.add(new EmojiItem());
            }
        }

        return list;
    }

    /**
     * 获取表情分页
     */
    private List<String> getTextEmojiPage(int page) {
        int count = 9;
        int fromIndex = page * count;
        int toIndex = fromIndex + count;

        toIndex = toIndex > textEmojiList.size() ? textEmojiList.size() : toIndex;

        List<String> list = new ArrayList<String>();
        list.addAll(textEmojiList.subList(fromIndex, toIndex));

        // 9个
        if (list.size() < 9) {

            // Fills with empty strings up to 9 cells per page.
            for (int i = list.size(); i < 9; i++) {

                list.add(new String());
            }
        }

        return list;
    }
}
