/*
 * Static helpers that read the app's manifest metadata, prefixed resources and package info, read
 * the device ID, and store objects in private files with Java serialization. Every resource lookup
 * goes through getResId, which adds the "app_" prefix to the name. saveObjectToFile,
 * readObjectFromFile and deleteObjectFromFile all work on the same file name in the app's private
 * storage.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class AppUtils2 {

  /**
   * Flag 128 is PackageManager.GET_META_DATA; when the package is not found or has no metadata,
   * Bundle.EMPTY is returned, so callers never receive null.
   */
  public static Bundle getMeta(Context context) {
    try {
      ApplicationInfo e = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
      if (e.metaData != null) {
        return e.metaData;
      }
    } catch(NameNotFoundException ignored) {
    }
    return Bundle.EMPTY;
  }

  public static String getMetaString(Context context, String key) {
    Bundle meta = getMeta(context);
    // Yields null when the key is absent or its value is not a string.
    return meta.getString(key);
  }

  public static String getStringResource(Context context, String resName) {
    int id = getResId(context, resName, "string");
    Resources res = context.getResources();
    // getIdentifier returns 0 when no resource matches, so an unknown name gives null instead of
    // throwing.
    return id > 0 ? res.getString(id) : null;
  }

  public static String[] getStringArrayResource(Context context, String resName) {
    int id = getResId(context, resName, "array");
    Resources res = context.getResources();
    // An unknown name gives an empty array, so callers can iterate without a null check.
    return id > 0 ? res.getStringArray(id) : new String[0];
  }

  public static Map<String, String> parseStringArrayMap(Context context, String resName) {
    String[] data = AppUtils2.getStringArrayResource(context, resName);
    Map<String, String> dataMap = new HashMap<String, String>();
    for (String line : data) {
      // Only the first colon splits the line, so "a: b:c" maps "a" to "b:c". Lines with no colon,
      // or with a colon at index 0, are skipped, and for a duplicate key the last line wins.
      int delimPos = line.indexOf(':');
      if (delimPos > 0) {
        dataMap.put(line.substring(0, delimPos).trim(),
                    line.substring(delimPos + 1).trim());
      }
    }
    return dataMap;
  }

  public static String getImei(Context context) {
    String imei = "";
    TelephonyManager tm = (TelephonyManager)context.getSystemService(
        Context.TELEPHONY_SERVICE);
    try {
      // Any failure, including a missing permission or a null device ID, leaves the empty string
      // as the result.
      imei = tm.getDeviceId().toLowerCase();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return imei;
  }

  public static String getAppVersion(Context context) {
    PackageManager pm = context.getPackageManager();
    String ver;
    try {
      ver = pm.getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (NameNotFoundException e) {
      e.printStackTrace();
      ver = "";
    }
    return ver;
  }

  public final static String getAppName(Context context) {
    PackageManager pm = null;
    ApplicationInfo ai = null;
    try {
        pm = context.getPackageManager();
        ai = pm.getApplicationInfo( context.getPackageName(), 0);
    } catch (final NameNotFoundException e) {
    }
    return (String)pm.getApplicationLabel(ai);
  }

  private static int getResId(Context context, String resName, String resType) {
    // The name gets the prefix, so resName "menu" with type "array" resolves to app_menu in this
    // package.
    return context.getResources().getIdentifier(
        "app_" + resName, resType, context.getPackageName());
  }

  /**
   * Сериализация объекта в файл
   */
  public static void saveObjectToFile(Context ctx, Object obj, String fileName) {
    // A null object writes nothing and leaves any existing file unchanged.
    if (obj != null) {
      ObjectOutputStream os = null;
      try {
        final FileOutputStream fos = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
        os = new ObjectOutputStream(fos);
        os.writeObject(obj);
        fos.getFD().sync();
      } catch (final IOException e) {
        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        // Closing the object stream also closes the underlying file stream, and errors on close
        // are ignored.
        if (os != null) {
          try {
            os.close();
          } catch (IOException e) {
          }
        }
      }
    }
  }


  /**
   * Десериализация объекта из файла с указанным классом
   */
  public static <T> T readObjectFromFile(Context ctx, String fileName, Class<T> cls) {
    Object o = null;
    ObjectInputStream is = null;
    try {
      final FileInputStream fis = ctx.getApplicationContext()
          .openFileInput(fileName);
      is = new ObjectInputStream(fis);
      o = is.readObject();

      // The check needs an exact class match, so an instance of a subclass of cls is rejected and
      // null is returned.
      if (o != null && o.getClass() == cls) {
        return (T)o;
      }
    } catch (final FileNotFoundException e) {
    } catch (final IOException e) {
      e.printStackTrace();
    } catch (final ClassNotFoundException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
        }
      }
    }
    // Reached when the file is missing, reading fails or the class does not match.
    return null;
  }


  /**
   * Удаляет файл
   */
  public static void deleteObjectFromFile(Context ctx, String fileName) {
    // If the file does not exist, deleteFile returns false, and that result is ignored.
    ctx.getApplicationContext().deleteFile(fileName);
  }
}
