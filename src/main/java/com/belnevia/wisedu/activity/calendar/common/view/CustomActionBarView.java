/*
 * Action bar view built only through Builder. The private constructor inflates the layout and
 * caches its four child views, and build then applies the collected images and title. Callers get
 * the image views from the getters to attach click listeners, as the week screen does for its left
 * button.
 */
package com.belnevia.wisedu.activity.calendar.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.szjsxy.R;

/**
 * The calendar screens' action bar content: a left button, a title and up to two right buttons.
 * A button whose image is not set stays hidden.
 */
public class CustomActionBarView extends FrameLayout {

    private ImageView leftImageView;
    private ImageView rightImageView;
    private ImageView rightExtraImageView;
    private TextView titleText;

    private CustomActionBarView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.calendar_action_bar, this, true);
        leftImageView = (ImageView) findViewById(R.id.left_image);
        rightImageView = (ImageView) findViewById(R.id.right_image);
        rightExtraImageView = (ImageView) findViewById(R.id.right_extra_image);
        titleText = (TextView) findViewById(R.id.title_text);
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public ImageView getRightExtraImageView() {
        return rightExtraImageView;
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    /**
     * For an id of 0 nothing is touched, so the view keeps the image and visibility that the
     * inflated layout gave it.
     */
    private static void setImage(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static class Builder {
        private Context context;
        /**
         * Resource ids that default to 0 when a setter is never called, which leaves that button
         * untouched by build.
         */
        private int leftImage, rightImage, rightExtraImage;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLeftImage(int resId) {
            leftImage = resId;
            return this;
        }

        public Builder setRightImage(int resId) {
            rightImage = resId;
            return this;
        }

        public Builder setRightExtraImage(int resId) {
            rightExtraImage = resId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CustomActionBarView build() {
            // Each build makes a fresh view, so one Builder can produce several bars with the same
            // settings.
            CustomActionBarView view = new CustomActionBarView(context);
            setImage(view.leftImageView, leftImage);
            setImage(view.rightImageView, rightImage);
            setImage(view.rightExtraImageView, rightExtraImage);
            // The title is applied even when it was never given, so a Builder without setTitle
            // passes null, which a TextView shows as empty text.
            view.setTitleText(title);
            return view;
        }
    }
}
