package unnamed;

public final class JsonParser {

    /**
     * Created once when the class loads; every caller shares this instance.
     */
    private static final StateHolder instance = new StateHolder();

    public static StateHolder getInstance() {
        return instance;
    }
}
