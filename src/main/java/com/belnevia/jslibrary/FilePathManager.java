/*
 * Builds the storage paths used by the JS library by appending fixed folder names to two bases.
 * One base is the app root directory from Helpers.getRootDir; the other is the storage directory
 * from Helpers.getStorageDir, used for everything under js. Nested paths are composed from their
 * parent getter, so changing a base moves every folder beneath it. These methods only build
 * strings and never create the directories themselves.
 */
package com.belnevia.jslibrary;

import android.content.Context;
import android.os.Environment;

import com.belnevia.providers.downloads.Helpers;

import java.io.File;

public class FilePathManager {
	public static String getFileRootPath(Context context){
		File dir = Helpers.getRootDir(context);
		return dir.getPath();
	}
	public static String getFileSlashPath(Context context){
		return getFileRootPath(context)+"/slash";
	}
	public static String getFileCameraPath(Context context){
		return getFileRootPath(context)+"/camera";
	}
    public static String getFileJsPath(Context context){
        // The two true flags go straight to Helpers.getStorageDir; the apps and hybird folders
        // both sit under this one, e.g. base/js/apps and base/js/hybird.
        return Helpers.getStorageDir(context,true,true) + "/js";
    }
    public static String getFileJsAppPath(Context context){
        return getFileJsPath(context)+ "/apps";
    }
	
	public static String getFileJsHybirdPath(Context context){
		return getFileJsPath(context) + "/hybird";
	}

	
	public static String getFileCachePath(Context context){
		return getFileRootPath(context)+"/cache";
	}
	
	public static String getFileCachePhotoPath(Context context){
		return getFileCachePath(context)+"/photo";
	}

	
	/**
	 * 获取用户头图存放地址
	 */
	public static String getFileHeaderPath(Context context) {
		return "" + getFileRootPath(context) + "/persionHeaderImg";
	}
	
	/**
	 * 获取壁纸存放地址
	 */
	public static String getFileWallpaperPath(Context context) {
		return "" + getFileRootPath(context) + "/wallpaper";
	}

	/**
	 * 获取存储卡的目录
	 */
	private static String getSDPath() {
		File sdDir = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			sdDir = Environment.getExternalStorageDirectory();
		}
		return sdDir != null ? sdDir.toString() : "";
	}
}
