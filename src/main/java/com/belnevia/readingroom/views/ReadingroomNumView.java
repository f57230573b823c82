/*
 * List item view that shows a TextItem's text in numText; bindView reads the bound model, so
 * numText must already be looked up from the inflated layout.
 */
package com.belnevia.readingroom.views;

import android.content.Context;
import android.widget.TextView;

import github.chenupt.multiplemodel.BaseItemModel;

import unnamed.TextItem;

public class ReadingroomNumView extends BaseItemModel<TextItem>
{

    TextView numText;

    public ReadingroomNumView(Context context)
    {
        super(context);
    }

    @Override
    public void bindView()
    {
        TextItem textitem = model.getContent();
        numText.setText(textitem.getText());
    }
}
