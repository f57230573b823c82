package com.belnevia.lostfound.customviews;

import android.content.Context;

import github.chenupt.multiplemodel.BaseItemModel;

import unnamed.EventHub;

/**
 * Row with static content; sh() binds nothing.
 */
public class LostFoundMoreTipView extends BaseItemModel {
    public LostFoundMoreTipView(Context context) {
        super(context);
    }

    @Override
    public void sh() {

    }

    /**
     * Posts the value of brt.us() itself, not the item content.
     */
    void onClick() {
        EventHub.getDefault().post(brt.us());
    }
}
