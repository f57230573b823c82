/*
 * A PreferenceStore kept as a java.util.Properties file in the app's private internal storage.
 * Reads and writes go through one cached Properties object, loaded from the file on first use.
 * Each write saves the whole set back to the file. load merges the bundled config resource into
 * that set, then stores the flag that isLoaded reads; the flag persists in the file, so isLoaded
 * stays true on later runs. Booleans and longs are stored as strings and parsed on read.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

public class PropertiesConfig implements PreferenceStore
{
    private String fileName = "config.properties";

    private Properties properties;
    private Context mContext;
    private static PropertiesConfig instance;

    private PropertiesConfig(Context context)
    {
        mContext = context;
    }

    public static PropertiesConfig getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new PropertiesConfig(context);
        }

        return instance;
    }

    @Override
    public void load()
    {
        Class<?> clz = PropertiesConfig.class;
        // An absolute classpath path resolved by Class.getResourceAsStream, not by the asset
        // manager.
        String path = "/assets/config.properties";
        loadProperties(clz, path);

        // Writing this flag also saves the merged resource values to the file, because every
        // setter stores the whole set.
        setBoolean("assetsload", true);
    }

    private void loadProperties(Class<?> clz, String path)
    {
        Properties properties = new Properties();

        // A missing resource returns null, and then nothing is merged.
        InputStream inputStream = clz.getResourceAsStream(path);

        if (inputStream != null)
        {
            try
            {
                properties.load(inputStream);
                Enumeration<?> keys = properties.propertyNames();

                if (keys.hasMoreElements())
                {
                    while (keys.hasMoreElements())
                    {
                        String key = (String)keys.nextElement();

                        // Each resource key overwrites any cached value with the same key; nothing
                        // reaches the file until a later setter stores the set.
                        getProperties().setProperty(key, properties.getProperty(key));
                    }

                }

                inputStream.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Boolean isLoaded()
    {
        return getBoolean("assetsload", false);
    }

    public void setProperty(String key, String value)
    {
        // A null value is ignored, so a key cannot be cleared through this method.
        if (value != null)
        {
            Properties p = getProperties();

            p.setProperty(key, value);

            setProperties(p);
        }
    }

    /**
     * The file is read only on first use; after that, every call returns the same cached object.
     */
    private Properties getProperties()
    {
        if (properties == null)
        {
            properties = loadPropertiesFile();
        }

        return properties;
    }

    private Properties loadPropertiesFile()
    {
        Properties p = new Properties();
        try
        {
            // On first run the file does not exist, so openFileInput throws FileNotFoundException;
            // the catch lets an empty set be returned.
            InputStream in = mContext.openFileInput(fileName);
            p.load(in);
            in.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return p;
    }

    /**
     * Replaces the file with the full set each time; private mode limits the file to this app.
     */
    private void setProperties(Properties p)
    {
        try
        {
            OutputStream out = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);

            p.store(out, null);

            out.flush();
            out.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setString(String key, String value)
    {
        setProperty(key, value);
    }

    @Override
    public void setBoolean(String key, Boolean value)
    {
        setString(key, String.valueOf(value));
    }

    @Override
    public void setLong(String key, long value)
    {
        setString(key, String.valueOf(value));
    }

    public String getProperty(String key, String defaultValue)
    {
        Properties p = getProperties();

        return p.getProperty(key, defaultValue);
    }

    @Override
    public String getString(String key, String defValue)
    {
        return getProperty(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, Boolean defValue)
    {
        // A missing key reads as defValue; Boolean.valueOf gives false for anything but "true" in
        // any case.
        boolean value;

        try
        {
            String v = getString(key, String.valueOf(defValue));
            value = Boolean.valueOf(v);
        }
        catch (Exception e)
        {
            value = defValue;
        }

        return value;
    }

    @Override
    public long getLong(String key, Long defValue)
    {
        long value;

        try
        {
            // A missing key reads as the empty string, which Long.valueOf rejects, so the catch
            // returns defValue; a stored "12abc" falls back the same way, while "42" returns 42.
            String v = getString(key, "");

            value = Long.valueOf(v);
        }
        catch (Exception e)
        {
            value = defValue;
        }

        return value;
    }
}
