/*
 * Holds two children built in init: a loading block (a spinner plus text) and a quiet text view,
 * with showState switching which one is visible and what the quiet text says. The empty and failed
 * texts are kept in fields, so the setters can swap them in from resources and show them at once.
 * A tap on the quiet view reaches the one listener whether it shows the empty text or the failure
 * text.
 */
package com.belnevia.widget.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands in for a screen's content while it loads, is empty or failed. The loading state shows a
 * spinner; the empty and the failed state show the quiet view, a text that retries through
 * OnEmptyViewClickListener when tapped. Only showLoadingView and hideEmptyView change this view's
 * own visibility, so as an AdapterView's empty view it stays under the list's control otherwise.
 */
public class DynamicEmptyView extends LinearLayout implements View.OnClickListener {
    private LinearLayout loadingView;
    private TextView quietView;
    /**
     * These defaults hold until setEmptyQuietView or setFaidedQuietView replaces them from
     * resources.
     */
    private CharSequence emptyText = "暂无数据";
    private CharSequence failedText = "加载失败，点击重试";
    private OnEmptyViewClickListener listener;

    public DynamicEmptyView(Context context) {
        super(context);
        init(context);
    }

    public DynamicEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        loadingView = new LinearLayout(context);
        loadingView.setOrientation(VERTICAL);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.addView(new ProgressBar(context));
        TextView loadingText = new TextView(context);
        loadingText.setText("加载中…");
        loadingText.setTextColor(Color.GRAY);
        loadingView.addView(loadingText);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        quietView = new TextView(context);
        quietView.setGravity(Gravity.CENTER);
        quietView.setTextColor(Color.GRAY);
        quietView.setOnClickListener(this);
        // The quiet view fills this layout, so the whole area is its tap target.
        addView(quietView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Starts in the loading state, so the spinner shows as soon as the view is built.
        showState(true, null);
    }

    private void showState(boolean loading, CharSequence quietText) {
        loadingView.setVisibility(loading ? VISIBLE : GONE);
        quietView.setVisibility(loading ? GONE : VISIBLE);
        // The loading state passes null, which clears any earlier empty or failure text.
        quietView.setText(quietText);
    }

    /**
     * Shows this view with the spinner.
     */
    public void showLoadingView() {
        setVisibility(VISIBLE);
        showState(true, null);
    }

    /**
     * Switches to the quiet view with the empty text.
     */
    public void showEmptyView() {
        // This leaves this view's own visibility alone, so after hideEmptyView it stays GONE until
        // showLoadingView runs.
        showState(false, emptyText);
    }

    /**
     * Switches to the quiet view with the failure text; a tap retries.
     */
    public void showQuietView() {
        showState(false, failedText);
    }

    /**
     * Sets the empty text and switches to it.
     */
    public void setEmptyQuietView(int resId) {
        // getText keeps any styling defined in the string resource.
        emptyText = getResources().getText(resId);
        showEmptyView();
    }

    /**
     * Sets the failure text and switches to it.
     */
    public void setFaidedQuietView(int resId) {
        failedText = getResources().getText(resId);
        showQuietView();
    }

    /**
     * Hides this view, so the content shows.
     */
    public void hideEmptyView() {
        setVisibility(GONE);
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A tap fires for both the empty and the failed text; with no listener it does nothing.
        if (listener != null) {
            listener.onQuietViewClick();
        }
    }

    public interface OnEmptyViewClickListener {
        void onQuietViewClick();
    }
}
