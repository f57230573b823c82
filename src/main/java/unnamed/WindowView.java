/*
 * The callbacks a screen implements to work with WindowWrapper. It exposes its host through
 * getActivityZ, which WindowWrapper acts on only when it is an Activity or a Fragment. It receives
 * title bar setup, back and forward clicks, image results as a URI or a decoded bitmap, message
 * notifications, and the command lifecycle events relayed by WindowCommandListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.widget.titlebar.TitleBar;

import java.io.File;

public interface WindowView
{

    public Object getActivityZ();

    public void onMessageNotify(AppEventBus msg);

    public void onBackAction();

    public void onGoAction();

    public void initTitleBar(TitleBar titleBar);

    public void onReturnBitmap(String uri, ImageView iv, Bitmap bitmap, File file);

    public void onReturnImageUri(String uri);

    public void onCommandRuning(Response response);

    public void onCommandStart();

    public void onCommandSuccess(Response response);

    public void onCommandFailure(Response response);

    public void onCommandFinish();
}
