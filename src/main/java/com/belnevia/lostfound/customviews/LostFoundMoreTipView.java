package com.belnevia.lostfound.customviews;

import android.content.Context;

import github.chenupt.multiplemodel.BaseItemModel;
import de.greenrobot.event.EventBus;


/**
 * Row with static content; bindView() binds nothing.
 */
public class LostFoundMoreTipView extends BaseItemModel {
    public LostFoundMoreTipView(Context context) {
        super(context);
    }

    @Override
    public void bindView() {

    }

    /**
     * Posts the value of model.isCheck() itself, not the item content.
     */
    void onClick() {
        EventBus.getDefault().post(model.isCheck());
    }
}
