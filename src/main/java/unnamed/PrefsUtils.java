/*
 * Reads and writes typed values in one shared-preferences file, "buildin_config", opened with mode
 * 0 and cached in a static field on first use. Each put commits synchronously, so the value is
 * written when the call returns. Getters fall back to fixed defaults when a key is missing. save
 * stands apart and writes to whatever preferences object it is given.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {

	/**
	 * Opened from whichever context first reaches a put or getPrefs, then kept for the life of the
	 * process.
	 */
	private static SharedPreferences mSharedPreferences=null;

	public static void putBoolean(Context mContext, String key, boolean val){
		if(mSharedPreferences==null){
			mSharedPreferences=mContext.getSharedPreferences("buildin_config",0);
		}
		getPrefs(mContext).edit().putBoolean(key, val).commit();
	}

	public static boolean getBoolean(Context mContext, String key){
		SharedPreferences prefs=getPrefs(mContext);
		// Missing keys read as false.
		return prefs.getBoolean(key,false);
	}


	public static void putString(Context mContext, String key, String val){
		if(mSharedPreferences==null){
			mSharedPreferences=mContext.getSharedPreferences("buildin_config",0);
		}
		getPrefs(mContext).edit().putString(key, val).commit();
	}
	public static String getString(Context mContext, String key){
		// Missing keys read as the empty string.
		return getStringWithDefault(mContext,key,"");
	}
	public static String getStringWithDefault(Context mContext, String key,String def){
		SharedPreferences prefs=getPrefs(mContext);
		// def is returned only when the key is absent.
		return prefs.getString(key,def);
	}


	public static void putFloat(Context mContext, String key, float val){
		if(mSharedPreferences==null){
			mSharedPreferences=mContext.getSharedPreferences("buildin_config",0);
		}
		getPrefs(mContext).edit().putFloat(key, val).commit();
	}

	public static float getFloat(Context mContext, String key){
		SharedPreferences prefs=getPrefs(mContext);
		// Missing keys read as 0, indistinguishable from a stored zero; the same holds for
		// getLong and getInt.
		return prefs.getFloat(key,0.0f);
	}

	public static void putLong(Context mContext, String key, long val){
		if(mSharedPreferences==null){
			mSharedPreferences=mContext.getSharedPreferences("buildin_config",0);
		}
		getPrefs(mContext).edit().putLong(key, val).commit();
	}

	public static long getLong(Context mContext, String key){
		SharedPreferences prefs=getPrefs(mContext);
		return prefs.getLong(key,0);
	}


	public static void putInt(Context mContext, String key, int val){
		if(mSharedPreferences==null){
			mSharedPreferences=mContext.getSharedPreferences("buildin_config",0);
		}
		getPrefs(mContext).edit().putInt(key, val).commit();
	}

	public static int getInt(Context mContext, String key){
		SharedPreferences prefs=getPrefs(mContext);
		return prefs.getInt(key,0);
	}

	/**
	 * The shared lazy accessor; the context is used only on the first call.
	 */
	private static SharedPreferences getPrefs(Context mContext){
		if(mSharedPreferences==null){
			mSharedPreferences=mContext.getSharedPreferences("buildin_config",0);
		}
		return mSharedPreferences;
	}

	/**
	 * Writes to the supplied preferences, not the cached file.
	 */
	public static void save(String key, String val, SharedPreferences prefs){
		prefs.edit().putString(key, val).commit();
	}
}
