package com.belnevia.wisedu.activity.v5.cache;

import android.content.Context;

import com.belnevia.msc.core.util.AppUtils;

import org.androidannotations.annotations.EBean;

@EBean
public class CacheManager
{
    /**
     * Each constant's name is the file name, so renaming a constant leaves files saved under the
     * old name unread.
     */
    public static enum Cache
    {
        APP_SIGNS;
    }
    
    public void saveObject(Context context, Cache cacheObject, Object object)
    {
        AppUtils.saveObjectToFile(context, object, cacheObject.name());
    }
    
    public <T> T loadObject(Context context, Cache cacheObject, Class<T> typeClass)
    {
        return AppUtils.readObjectFromFile(context, cacheObject.name(), typeClass);
    }
}
