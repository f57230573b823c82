/*
 * Holds the text of one list entry, which NumberItemBuilder sets to a single character or "0".
 */
package unnamed;

/**
 * 显示文字
 */
public class TextItem {

    String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
