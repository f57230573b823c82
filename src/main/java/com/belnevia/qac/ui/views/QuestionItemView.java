/*
 * List row that builds its child views in the constructor and fills them from a QuestionItemBean
 * in updateView. setItemBean must be called before updateView, which reads every shown value from
 * the bean. The listener can be set at any time, since a photo click reads it only when the click
 * happens. Each updateView clears and rebuilds the photo strip, so a reused row never keeps photos
 * from its previous item.
 */
package com.belnevia.qac.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.qac.beans.QuestionItemBean;
import com.belnevia.widget.views.CircleImageView;

import unnamed.EmojiManager;
import unnamed.QaCallback;
import unnamed.QaImageConfig;

/**
 * One row of a question list (root of qac_question_list_item), built in code: avatar, name and
 * time; the text; up to three photos (a tap opens the gallery through the listener's onComplete);
 * tags, solved mark and reply count.
 */
public class QuestionItemView extends LinearLayout {

	private static final int MAX_PHOTOS = 3;

	private CircleImageView avatarView;
	private TextView nameView, timeView, textView, infoView, replyView;
	private LinearLayout photoContainer;
	private QaCallback listener;
	private QuestionItemBean itemBean;

	public QuestionItemView(Context context) {
		this(context, null);
	}

	public QuestionItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// 10 dp, for example 20 px at density 2. It is used as the padding and as the gap before
		// the name.
		int pad = dp(10);
		setPadding(pad, pad, pad, pad);

		LinearLayout head = new LinearLayout(context);
		head.setOrientation(HORIZONTAL);
		avatarView = new CircleImageView(context);
		head.addView(avatarView, new LayoutParams(dp(40), dp(40)));
		nameView = new TextView(context);
		// Width 0 with weight 1 lets the name take all the space left between the avatar and the
		// time.
		LayoutParams nameParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
		nameParams.leftMargin = pad;
		head.addView(nameView, nameParams);
		timeView = new TextView(context);
		head.addView(timeView);
		addView(head);

		textView = new TextView(context);
		addView(textView);

		photoContainer = new LinearLayout(context);
		photoContainer.setOrientation(HORIZONTAL);
		addView(photoContainer);

		LinearLayout foot = new LinearLayout(context);
		foot.setOrientation(HORIZONTAL);
		infoView = new TextView(context);
		foot.addView(infoView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		replyView = new TextView(context);
		foot.addView(replyView);
		addView(foot);
	}

	private int dp(int value) {
		// Scales dp to pixels by screen density, truncating. For example, 40 dp at density 1.5
		// gives 60 px.
		return (int) (value * getResources().getDisplayMetrics().density);
	}

	public void setListener(QaCallback listener) {
		this.listener = listener;
	}

	public void setItemBean(QuestionItemBean itemBean) {
		this.itemBean = itemBean;
	}

	public QuestionItemBean getItemBean() {
		return itemBean;
	}

	public void updateView() {
		QaImageConfig config = QaImageConfig.getInstance();
		config.imageLoader.displayImage(itemBean.avatar, avatarView,
				itemBean.female ? config.userAvatarOptions2 : config.userAvatarOptions);
		nameView.setText(itemBean.nickname);
		timeView.setText(itemBean.getTimeText());
		textView.setText(EmojiManager.getInstance(getContext()).toEmojiSpannable(itemBean.text));

		// Cleared first because rows are reused; otherwise photos would pile up across bindings.
		photoContainer.removeAllViews();
		photoContainer.setVisibility(itemBean.hasImages() ? VISIBLE : GONE);
		// At most three photos are shown. For example, five images give three views.
		for (int i = 0; i < Math.min(MAX_PHOTOS, itemBean.getImageCount()); i++) {
			// The loop index is copied to a final local so each click handler reports which photo
			// was tapped.
			final int index = i;
			ImageView photo = new ImageView(getContext());
			photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
			LayoutParams params = new LayoutParams(dp(80), dp(80));
			params.rightMargin = dp(5);
			photoContainer.addView(photo, params);
			config.imageLoader.displayImage(itemBean.imageUrls.get(i), photo, config.itemPhotoOptions);
			photo.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						// The full id and URL lists are passed, not only the shown photos,
						// together with the tapped photo's index.
						listener.onComplete(index, itemBean.imageFileIds, itemBean.imageThumbUrls,
								itemBean.imageLargeUrls);
					}
				}
			});
		}

		// With no tags the info text starts empty.
		String info = itemBean.hasTags() ? itemBean.tagsText : "";
		// A solved item gets a check mark after its tags, for example "a b ✓". trim drops the
		// leading space when there are no tags, leaving the check mark alone.
		infoView.setText(itemBean.isSolved() ? (info + " \u2713").trim() : info);
		replyView.setText(itemBean.getReplyCountText());
	}
}
