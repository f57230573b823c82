/*
 * Image view that carries the identifiers of the photo it shows, so a click handler can read the
 * file id and both URLs back from the view. bind only stores the strings and sets centre-crop
 * scaling; loading the picture is left to the caller.
 */
package com.belnevia.qac.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One photo of a question detail; keeps the file id and the thumbnail and large URLs it shows.
 */
public class QuestionDetailImageView extends ImageView {

	private String fileId;
	private String thumbUrl;
	private String largeUrl;

	public QuestionDetailImageView(Context context) {
		super(context);
	}

	public QuestionDetailImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void bind(String fileId, String thumbUrl, String largeUrl) {
		this.fileId = fileId;
		this.thumbUrl = thumbUrl;
		this.largeUrl = largeUrl;
		// Centre-crop fills the view and trims the overflow instead of leaving empty bands.
		setScaleType(ScaleType.CENTER_CROP);
	}

	public String getFileId() {
		return fileId;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public String getLargeUrl() {
		return largeUrl;
	}
}
