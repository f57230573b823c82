/*
 * Copies the JS assets bundled in the APK into the js storage folder once per app version, and
 * installs the bundled hybird zips. load first compares the version stored in the js_config file
 * with the caller's version; on a match it calls back immediately on the calling thread. Otherwise
 * a new thread copies each asset root, extracts the hybird zips and records the version. That
 * thread always calls onFinish, even after a failure.
 */
package com.belnevia.jslibrary;

import android.content.Context;
import android.util.Log;

import com.belnevia.jslibrary.http.FileManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

import unnamed.ZipUtils;

public class JsLoader {
	private static final String TAG="JsLoader";
    private static final String JS_CONFIG = "js_config";
	
    /**
     * Roots are copied in this order; hybird comes last so its zips are on disk before
     * installHybird lists that folder.
     */
    private static final String [] arrAssetPath = {"common","jquery.mobile","plugin.apis","hybird"};
    
    public interface Callback{
    	void onFinish();
    }
    
    public static void load(final Context context,final Callback callback, final String versionCode){
		if(checkJsVersion(context,versionCode)){
			Log.v(TAG, "JsLoader onFinish.");
			callback.onFinish();
			return;
		}
		// The config path is resolved before the thread starts and is written only after all
		// copying and installing succeed.
		final String jsConfig = getJsConfig(context);
		new Thread(){
			public void run(){
				try{
					try{
						for(int ii=0;ii<arrAssetPath.length;ii++){
								 deepFile(context,arrAssetPath[ii]);
						 	 }
						 	installHybird(context);
						 	// Any exception before this line skips saving the version, so the next
						 	// load sees a mismatch and copies everything again.
						 	FileManager.saveFile(jsConfig, versionCode);
					} catch (Exception e) {
						e.printStackTrace();
					}
				 }finally{
					 Log.v(TAG, "JsLoader onFinish..");
                     callback.onFinish();
				 }
			}
		}.start();
    }
    
    /**
     * AssetManager.list returns the children of an asset folder and an empty array for a file. A
     * non-empty list is therefore mirrored as a directory with mkdirs and recursed into; an empty
     * one is copied as a file to the same relative path under js.
     */
    private static void deepFile(Context context,String assetPath) throws Exception{
    	String [] strlist=  context.getAssets().list(assetPath);
        Log.v("dds", "assetPath:"+assetPath+" "+strlist.length);
        if (strlist.length>0){
           File file=new File(FilePathManager.getFileJsPath(context)+"/"+assetPath);
           if(!file.exists()){
        	   file.mkdirs();
           }
            for (String s:strlist){
                // Appends the child name, recurses, then strips the last segment so assetPath is
                // restored for the next sibling, e.g. common becomes common/a.js and then common
                // again.
                assetPath=assetPath+"/"+s;
                deepFile(context,assetPath);
                assetPath=assetPath.substring(0,assetPath.lastIndexOf('/'));
            }
        }else{
            try{
            InputStream in = null;
            FileOutputStream out = null;
            in = context.getAssets().open(assetPath);
            out = new FileOutputStream(new File(FilePathManager.getFileJsPath(context)+"/"+assetPath));
            // Copies in 1024-byte chunks until read returns -1.
            byte[] byteArray = new byte[1024];
            int len = -1;
            for(int i=0;;i++){
                    len = in.read(byteArray);
                    if(len==-1){
                            break;
                    }
                    out.write(byteArray, 0, len);
            }
            out.flush();
            in.close();
            out.close();
            }catch (FileNotFoundException e){}
        }
    }
    public static String getJsConfig(Context context){
    	return FilePathManager.getFileJsPath(context)+"/"+JS_CONFIG;
    }

	/**
	 * Returns true only when js_config exists as a regular file whose full content equals
	 * versionCode. A directory at that path is deleted and counts as a mismatch.
	 */
	public static boolean checkJsVersion(Context context,String versionCode){
		boolean flag = false;
		File file = new File(getJsConfig(context));
		Log.v("dds", "files:"+file.getPath());
		if(file.exists()){
			 if(file.isDirectory()){
				 file.delete();
			 }else{
				 String fileContent = FileManager.readTxtFile(file.getPath());   
				 Log.v("dds", "fileContent:"+fileContent+" version:"+versionCode+" "+versionCode.equals(fileContent));
				 flag = versionCode.equals(fileContent);
			 }
		}
		return flag;
	}

    /**
     * For each zip in js/hybird, the app name is the file name before its last dot, e.g. oa.zip
     * gives oa. The zip is extracted into js/apps only when js/apps/oa/index.html is missing, so
     * existing installs are never overwritten. A missing hybird folder returns at once.
     */
    public static void installHybird(Context context){
        try {
            String pkgPath = FilePathManager.getFileJsAppPath(context);
            File files = new File(FilePathManager.getFileJsHybirdPath(context));
            File []fileList = null;
            if (files.exists()) {
                fileList= files.listFiles();
            }else {
                return;
            }
            for (File file:fileList){
                try {
                    String name = file.getName();
                    String path = file.getPath();
                    int index = name.lastIndexOf('.');
                    // A name with no dot makes substring throw; the inner catch logs it and moves
                    // on to the next file.
                    String rname = name.substring(0, index);
                    String appIndex = pkgPath + "/" + rname + "/index.html";
                    if (!Utility.jsFileExsit(appIndex)) {
                        ZipUtils.unzip(path, pkgPath);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }catch (Exception ex){

        }
    }


}
