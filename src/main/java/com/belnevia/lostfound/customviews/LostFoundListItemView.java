/*
 * Binds one lost-and-found entry to a list row: a divider hidden for checked items, the body text,
 * the first image and up to four tags. The view fields are filled in by the LostFoundListItemView_
 * subclass after its layout is inflated, so bindView must only run after that. A tap on the row
 * reaches onItemClick, which posts the entry content on the default EventBus for a subscriber to
 * handle.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.msc.openapi.lostfound.TLfItem;

import github.chenupt.multiplemodel.BaseItemModel;

import unnamed.ImageConfig;
import de.greenrobot.event.EventBus;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LostFoundListItemView extends BaseItemModel<TLfItem> {
    LinearLayout tagsLayout;

    ImageView divideView;

    ImageView imageView;

    TextView describeView;

    //4 tags
    TextView tag1View;

    TextView tag2View;

    TextView tag3View;

    TextView tag4View;

    /**
     * Assigned in LostFoundListItemView_.init_; its imageOptions are passed to every image load in
     * bindView.
     */
    ImageConfig imageConfig;

    public LostFoundListItemView(Context context) {
        super(context);
    }

    @Override
    public void bindView() {
        // A checked item hides the divider with INVISIBLE, which keeps its space, so row heights
        // match between checked and unchecked items.
        if (model.isCheck()) {
            divideView.setVisibility(View.INVISIBLE);
        } else {
            divideView.setVisibility(View.VISIBLE);
        }

        describeView.setText(model.getContent().getBody());

        // Only the first image URL is shown; with three images, index 0 is loaded and the other
        // two are ignored.
        if (model.getContent().getImgs().size() > 0) {
            ImageLoader.getInstance().displayImage(model.getContent().getImgs().get(0).getUrl(),imageView,imageConfig.imageOptions);
        } else {
            ImageLoader.getInstance().displayImage("",imageView,imageConfig.imageOptions);
        }
        //tags
        showTags();

    }

    private void showTags() {
        // Null and empty tag lists are treated alike and hide the whole tag row while keeping its
        // space.
        if (model.getContent().getTags() == null || model.getContent().getTags().size() == 0){
            tagsLayout.setVisibility(View.INVISIBLE);
        }else {
            tagsLayout.setVisibility(View.VISIBLE);
            int tagSize = model.getContent().getTags().size();
            Log.v("ddd","size:"+tagSize);
            // Each branch sets all four visibilities, so a row bound earlier with more tags shows
            // none of its old ones.
            if (tagSize == 1){
                tag1View.setVisibility(View.VISIBLE);
                tag2View.setVisibility(View.INVISIBLE);
                tag3View.setVisibility(View.INVISIBLE);
                tag4View.setVisibility(View.INVISIBLE);
                tag1View.setText(model.getContent().getTags().get(0));
            }else if (tagSize == 2){
                tag1View.setVisibility(View.VISIBLE);
                tag2View.setVisibility(View.VISIBLE);
                tag3View.setVisibility(View.INVISIBLE);
                tag4View.setVisibility(View.INVISIBLE);
                tag1View.setText(model.getContent().getTags().get(0));
                tag2View.setText(model.getContent().getTags().get(1));
            }else if (tagSize == 3){
                tag1View.setVisibility(View.VISIBLE);
                tag2View.setVisibility(View.VISIBLE);
                tag3View.setVisibility(View.VISIBLE);
                tag4View.setVisibility(View.INVISIBLE);
                tag1View.setText(model.getContent().getTags().get(0));
                tag2View.setText(model.getContent().getTags().get(1));
                tag3View.setText(model.getContent().getTags().get(2));
            }else if (tagSize >= 4){
                tag1View.setVisibility(View.VISIBLE);
                tag2View.setVisibility(View.VISIBLE);
                tag3View.setVisibility(View.VISIBLE);
                tag4View.setVisibility(View.VISIBLE);
                tag1View.setText(model.getContent().getTags().get(0));
                tag2View.setText(model.getContent().getTags().get(1));
                tag3View.setText(model.getContent().getTags().get(2));
                tag4View.setText(model.getContent().getTags().get(3));
            }
        }
    }

    /**
     * Posts the item content on EventBus; this row opens nothing itself.
     */
    void onItemClick() {
        Log.d("ylm","item click");
        EventBus.getDefault().post(model.getContent());
    }
}
