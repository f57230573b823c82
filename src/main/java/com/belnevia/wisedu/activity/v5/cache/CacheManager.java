/*
 * Saves, loads and deletes cached objects in files named after the Cache constants, and leaves the
 * file work to AppUtils2.
 */
package com.belnevia.wisedu.activity.v5.cache;

import android.content.Context;

import unnamed.AppUtils2;

import org.androidannotations.annotations.EBean;

@EBean
public class CacheManager
{
    public static enum Cache
    {
        /**
         * The constant's name is used as the file name for its entry.
         */
        APP_SIGNS;
    }
    
    public void saveObject(Context context, Cache cacheObject, Object object)
    {
        AppUtils2.saveObjectToFile(context, object, cacheObject.name());
    }
    
    public <T> T loadObject(Context context, Cache cacheObject, Class<T> typeClass)
    {
        return AppUtils2.readObjectFromFile(context, cacheObject.name(), typeClass);
    }
    
    public void clear(Context context)
    {
        // Removes the file of every Cache constant, whether or not it was ever saved.
        for (Cache c : Cache.values())
            AppUtils2.deleteObjectFromFile(context, c.name());
    }
}
