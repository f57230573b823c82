/*
 * Sends web page file-input requests to a callback that the app supplies. The older
 * openFileChooser overloads pass the request straight to that callback. onShowFileChooser first
 * builds an accept-type string, then goes through the same overloads with an adapter that turns
 * the single chosen Uri into the Uri[] the newer API expects. The callback must be set before any
 * chooser opens.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class FileChooserWebChromeClient extends WebChromeClient {
    
    private FileChooserCallback callback;

    /** 设置回调 */
    public void setOpenFileChooserCallBack(FileChooserCallback openFileChooserCallBack) {
        callback = openFileChooserCallBack;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {  
        callback.openFileChooserCallBack(uploadMsg, acceptType);  
    }  

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,  
            String capture) {  
        openFileChooser(uploadMsg, acceptType);  
    }  

    public interface FileChooserCallback{
        /** 文件选择的监听 */
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);
    }
    
    @Override
    @SuppressLint("NewApi")
	public boolean onShowFileChooser(WebView webView,  
            final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {  
        String[] acceptTypes = fileChooserParams.getAcceptTypes();  
        String acceptType = "";  
        // join the non-empty accept types, each followed by ';'
        for (int i = 0; i < acceptTypes.length; i++) {  
            if(acceptTypes[i] != null && acceptTypes[i].length() != 0) {    
                acceptType += acceptTypes[i] + ";";  
            }  
        }  
        if (acceptType.length() == 0) {  
            acceptType = "*/*";  
        }  

        openFileChooser(new ValueCallback() {
            @Override
            public void onReceiveValue(Object value) {
                receiveUri((android.net.Uri)value);
            }
            
            public void receiveUri(Uri uri)
            {
            	// A null Uri, as when nothing is picked, is passed on as a null array, not an
            	// empty one.
            	Uri[] uris = null;
            	if (uri != null) {
                    uris = new Uri[] {uri};
                }
            	filePathCallback.onReceiveValue(uris);
            }
        }, acceptType, "filesystem");
        // Returning true tells the WebView that this client handles the request and will answer
        // filePathCallback.
        return true;  
    } 
}
