/*
 * Hosts the tag picker fragment and routes title bar actions into it. The intent extras become the
 * fragment's arguments, so the current tag list reaches it unchanged. The system back key and the
 * left action both call handleBack, and the right action calls confirmSelection. The title bar is
 * kept in a field so the fragment's click listener can show the running count.
 */
package com.belnevia.qac.ui.activities;

import android.os.Bundle;
import android.view.View;

import com.belnevia.qac.ui.views.QacTagItemView;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.QacTagsFragment;
import unnamed.R;

/**
 * Tag picker of the composer: hosts QacTagsFragment with the tags given under "key_tag_list".
 * The right title action confirms (the chosen names come back under the same key); back asks
 * before dropping changes.
 */
public class QacTagsActivity extends BaseActivity {

	private QacTagsFragment tagsFragment;
	private TitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qac_fragment_activity);
		tagsFragment = new QacTagsFragment();
		tagsFragment.setArguments(getIntent().getExtras());
		// The title shows how many tags are chosen.
		tagsFragment.setItemClickListener(new QacTagItemView.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int selectedCount) {
				// For example, with two tags chosen the title becomes the tags title followed by "
				// (2)".
				titleBar.setTitleName(getString(R.string.qac_tags_title) + " (" + selectedCount + ")");
			}
		});
		// The fragment is added on every onCreate, including one that restores saved state.
		getSupportFragmentManager().beginTransaction().add(R.id.qac_fragment_container, tagsFragment).commit();
	}

	@Override
	protected void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		// Stored here because initTitleBar runs during setContentView, before the click listener
		// above can use it.
		this.titleBar = titleBar;
		titleBar.setMode(7);
		titleBar.setTitleName(R.string.qac_tags_title);
		titleBar.setLeftActionImage(R.drawable.qac_icon_ttb_back);
		titleBar.setRightActionText(R.string.qac_ok);
	}

	@Override
	public void onBackPressed() {
		// Back is not passed to the base class, so the screen closes only if the fragment's
		// handleBack closes it.
		tagsFragment.handleBack();
	}

	@Override
	public void goBack() {
		tagsFragment.handleBack();
	}

	@Override
	public void onRightActionClick() {
		tagsFragment.confirmSelection();
	}
}
