/*
 * Mutable holder with no logic: each getter returns exactly what its setter last stored, and all
 * three fields start as 0 or null until set.
 */
package unnamed;

/**
 * One emoji of the emoji keyboard: drawable id, code written into the text (e.g. "[smile]") and
 * drawable name. An empty item (no code) is a blank cell.
 */
public class EmojiItem {

    private int id;
    private String code;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
