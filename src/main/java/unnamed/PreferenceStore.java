/*
 * A key-value store for strings, booleans and longs, where each getter returns the caller's
 * default when the key is absent, and isLoaded reports whether load has taken effect.
 */
package unnamed;

/**
 * Abstraction of a store for configuration values.
 */
public interface PreferenceStore
{
    public Boolean isLoaded();

    public void load();

    public void setString(String key, String value);

    public void setBoolean(String key, Boolean value);

    public void setLong(String key, long value);

    public String getString(String key, String defValue);

    public boolean getBoolean(String key, Boolean defValue);

    public long getLong(String key, Long defValue);
}
