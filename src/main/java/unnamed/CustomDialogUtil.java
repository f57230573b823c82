/*
 * Builds an image-pick dialog, attaches the menu-click and cancel listeners, and shows it in one
 * call.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class CustomDialogUtil {

	/**
	 * Holds the most recently shown dialog; each call to show replaces it.
	 */
	static Dialog dialog=null;
	public static void show(Context context,int quality,ImagePickDialog.ImagePickDialogListener listener,DialogInterface.OnCancelListener cancelListener){  
		dialog=new ImagePickDialog(context);
		((ImagePickDialog)dialog).setItemsFromResource(quality);
		((ImagePickDialog)dialog).setOnMenuClickListener(listener);
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
	}
}
