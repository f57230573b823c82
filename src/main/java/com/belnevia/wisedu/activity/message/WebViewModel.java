/*
 * WebView for one message: setEntity loads the entity's body as UTF-8 HTML with no base URL,
 * replacing any page shown before.
 */
package com.belnevia.wisedu.activity.message;

import android.content.Context;
import android.webkit.WebView;

import com.belnevia.wisedu.entity.TalkMsgEntity;

/**
 * Shows the HTML body of one message.
 */
public class WebViewModel extends WebView {

    public WebViewModel(Context context) {
        super(context);
    }

    public void setEntity(TalkMsgEntity entity) {
        loadDataWithBaseURL(null, entity.getBody(), "text/html", "utf-8", null);
    }
}
