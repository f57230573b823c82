/*
 * Process-wide PreferenceStore backed by a private SharedPreferences file. getInstance builds the
 * single instance from the first context it receives and ignores later ones. load must run before
 * any getter or setter, because it sets up both the preferences object and the editor they use.
 * Each setter commits at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** 
 * 持久性数据保存类
 */
public class PreferenceConfig implements PreferenceStore
{
    private static PreferenceStore instance;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor editor = null;
    private String filename = "preference_configs";
    private Context mContext;
    /**
     * Becomes true only after load succeeds; stays false before load and when opening the file
     * throws.
     */
    private Boolean loaded = false;

    private PreferenceConfig(Context context)
    {
        mContext = context;
    }

    public static PreferenceStore getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new PreferenceConfig(context);
        }
        return instance;
    }

    public void load()
    {
        try
        {
            mSharedPreferences = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE); //获得sp对象
            editor = mSharedPreferences.edit();
            loaded = true;
        }
        catch (Exception e)
        {
            loaded = false;
        }
    }

    public Boolean isLoaded()
    {
        return loaded;
    }

    public void setString(String key, String value)
    {
        editor.putString(key, value);//设置key的值  
        // commit writes synchronously before returning; its boolean result is ignored, as in the
        // other setters.
        editor.commit();//提交执行  
    }

    public void setBoolean(String key, Boolean value)
    {
        editor.putBoolean(key, value);//设置key的值  
        editor.commit();//提交执行  
    }

    public void setLong(String key, long value)
    {
        editor.putLong(key, value);//设置key的值  
        editor.commit();//提交执行  
    }

    public String getString(String key, String defValue)
    {
        return mSharedPreferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, Boolean defValue)
    {
        return mSharedPreferences.getBoolean(key, defValue);
    }

    public long getLong(String key, Long defValue)
    {
        return mSharedPreferences.getLong(key, defValue);
    }

}
