package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.msc.openapi.lostfound.TLfItem;

import github.chenupt.multiplemodel.BaseItemModel;

import unnamed.EventHub;
import unnamed.ImageConfig;
import unnamed.ImageFetcher;

/**
 * List row bound to a TLfItem. The view fields stay null until LostFoundListItemView_ inflates the
 * layout and assigns them in bindViews.
 */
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

    ImageConfig imageConfig;

    public LostFoundListItemView(Context context) {
        super(context);
    }

    @Override
    public void sh() {
        // INVISIBLE keeps the divider's space, so the row height is the same either way.
        if (brt.us()) {
            divideView.setVisibility(View.INVISIBLE);
        } else {
            divideView.setVisibility(View.VISIBLE);
        }

        describeView.setText(brt.getContent().getBody());

        // Only the first image is shown; any further images are ignored.
        if (brt.getContent().getImgs().size() > 0) {
            ImageFetcher.getInstance().display(brt.getContent().getImgs().get(0).getUrl(),imageView,imageConfig.imageOptions);
        } else {
            ImageFetcher.getInstance().display("",imageView,imageConfig.imageOptions);
        }
        //tags
        showTags();

    }

    /**
     * Rows are reused, so every branch sets the visibility of all four slots, not just the ones it
     * fills.
     */
    private void showTags() {
        // A null tag list and an empty one both hide the whole tag row.
        if (brt.getContent().getTags() == null || brt.getContent().getTags().size() == 0){
            tagsLayout.setVisibility(View.INVISIBLE);
        }else {
            tagsLayout.setVisibility(View.VISIBLE);
            int tagSize = brt.getContent().getTags().size();
            Log.v("ddd","size:"+tagSize);
            if (tagSize == 1){
                tag1View.setVisibility(View.VISIBLE);
                tag2View.setVisibility(View.INVISIBLE);
                tag3View.setVisibility(View.INVISIBLE);
                tag4View.setVisibility(View.INVISIBLE);
                tag1View.setText(brt.getContent().getTags().get(0));
            }else if (tagSize == 2){
                tag1View.setVisibility(View.VISIBLE);
                tag2View.setVisibility(View.VISIBLE);
                tag3View.setVisibility(View.INVISIBLE);
                tag4View.setVisibility(View.INVISIBLE);
                tag1View.setText(brt.getContent().getTags().get(0));
                tag2View.setText(brt.getContent().getTags().get(1));
            }else if (tagSize == 3){
                tag1View.setVisibility(View.VISIBLE);
                tag2View.setVisibility(View.VISIBLE);
                tag3View.setVisibility(View.VISIBLE);
                tag4View.setVisibility(View.INVISIBLE);
                tag1View.setText(brt.getContent().getTags().get(0));
                tag2View.setText(brt.getContent().getTags().get(1));
                tag3View.setText(brt.getContent().getTags().get(2));
            }else if (tagSize >= 4){
                tag1View.setVisibility(View.VISIBLE);
                tag2View.setVisibility(View.VISIBLE);
                tag3View.setVisibility(View.VISIBLE);
                tag4View.setVisibility(View.VISIBLE);
                tag1View.setText(brt.getContent().getTags().get(0));
                tag2View.setText(brt.getContent().getTags().get(1));
                tag3View.setText(brt.getContent().getTags().get(2));
                tag4View.setText(brt.getContent().getTags().get(3));
            }
        }
    }

    /**
     * Posts the item content on EventHub; this row opens nothing itself.
     */
    void onItemClick() {
        Log.d("ylm","item click");
        EventHub.getDefault().post(brt.getContent());
    }
}
