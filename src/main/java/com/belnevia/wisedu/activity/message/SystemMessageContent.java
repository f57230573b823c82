/*
 * Shows a system message as a title row plus an optional body area holding a WebViewModel. The
 * child views are looked up by id in onFinishInflate, so the layout must be inflated from XML with
 * title, upPart and downPart children before setEntity is called. Each setEntity call rebuilds the
 * body area from scratch.
 */
package com.belnevia.wisedu.activity.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.entity.TalkMsgEntity;

public class SystemMessageContent extends LinearLayout {

    private LinearLayout upPartLayout;

    private LinearLayout downPartLayout;

    private TextView titleView;

    /**
     * Kept from construction so setEntity can create the WebViewModel with the same context.
     */
    private Context context;

    public SystemMessageContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        this.context = context;
    }

    public SystemMessageContent(Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.title);
        upPartLayout = (LinearLayout) findViewById(R.id.upPart);
        downPartLayout = (LinearLayout) findViewById(R.id.downPart);

    }

    public void setEntity(TalkMsgEntity entity) {
        titleView.setText(entity.getSubject());

        // Clearing first stops repeated setEntity calls, such as on a recycled view, from stacking
        // one more WebViewModel per call.
        downPartLayout.removeAllViewsInLayout();

        // With no body the lower area is hidden and the title loses its bottom gap, so nothing
        // blank shows under it.
        if (TextUtils.isEmpty(entity.getBody())) {
            titleView.setPadding(0, 0, 0, 0);
            downPartLayout.setVisibility(GONE);
        } else {
            titleView.setPadding(0, 0, 0, 10);
            downPartLayout.setVisibility(VISIBLE);

            WebViewModel model = new WebViewModel(context);
            model.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
            downPartLayout.addView(model);
            model.setEntity(entity);
        }
    }
}
