/*
 * Tag cell bound to one TagBean and to the list that bean belongs to, so a tap can count
 * selections across the whole list. A tap changes the bean itself and the cell then redraws from
 * it. Other cells sharing the list redraw only when bound again.
 */
package com.belnevia.qac.ui.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belnevia.qac.beans.TagBean;

import java.util.List;

/**
 * One cell of the tag grid. A tap toggles the tag and reports how many tags of the list are
 * selected now. With the count check on, no more than MAX_SELECTED tags can be selected.
 */
public class QacTagItemView extends TextView implements View.OnClickListener {

	public interface OnItemClickListener {
		void onItemClick(View view, int selectedCount);
	}

	public static final int MAX_SELECTED = 3;

	private TagBean tag;
	private List<TagBean> tags;
	private OnItemClickListener listener;
	private boolean checkNum = false;

	public QacTagItemView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		// 8 dp of padding, for example 16 px at density 2.
		int padding = (int) (8 * getResources().getDisplayMetrics().density);
		setPadding(padding, padding, padding, padding);
		setOnClickListener(this);
	}

	public void bind(TagBean tag, List<TagBean> tags) {
		this.tag = tag;
		this.tags = tags;
		setText(tag.getName());
		// Appearance is refreshed at every bind, so a reused cell shows the new bean's state.
		updateState();
	}

	public void setCheckNum(boolean checkNum) {
		this.checkNum = checkNum;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	private void updateState() {
		// The background is always bgRes; only the text colour and selected state follow the flag.
		setBackgroundResource(tag.getBgRes());
		setTextColor(getResources().getColor(tag.isSelected() ? tag.getSelectedColorRes() : tag.getColorRes()));
		setSelected(tag.isSelected());
	}

	@Override
	public void onClick(View v) {
		int count = 0;
		// Counted before the toggle, so the count includes this tag when it is already selected.
		for (TagBean bean : tags) {
			if (bean.isSelected()) {
				count++;
			}
		}
		// Only adding is blocked. With three selected, a tap on an unselected tag does nothing,
		// while a tap on a selected tag still clears it.
		if (checkNum && !tag.isSelected() && count >= MAX_SELECTED) {
			return;
		}
		tag.setSelected(!tag.isSelected());
		updateState();
		if (listener != null) {
			// The count is adjusted for the toggle. With 2 selected, adding this tag reports 3;
			// with 2 selected including this tag, clearing it reports 1.
			listener.onItemClick(this, tag.isSelected() ? count + 1 : count - 1);
		}
	}
}
