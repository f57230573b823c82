/*
 * Shows either a single ranking fragment or a two-tab pager of one user's questions and answers,
 * chosen by the user id extra. The id is read before the base onCreate, because initTitleBar runs
 * inside setContentView and needs it to pick the title. In the pager case both list fragments get
 * the user id and a request key, and the tab indicator drives the pager. The answers tab loads
 * only the first time it is selected.
 */
package com.belnevia.qac.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.belnevia.qac.ui.fragments.QacAnswerListFragment;
import com.belnevia.widget.titlebar.TitleBar;
import com.viewpagerindicator.TabPageIndicator;

import unnamed.ExpertListFragment;
import unnamed.FilteredQuestionListFragment;
import unnamed.R;

/**
 * A user's questions and answers in two tabs (extras "qac_search_userid_key",
 * "qac_search_username_key"; the name is the title). Without a user id it shows the helpers
 * ranking (ExpertListFragment), whose rows open this screen for one helper.
 */
public class QacUserQAListActivity extends BaseActivity {

	private long userId;
	private FilteredQuestionListFragment questionsFragment;
	private QacAnswerListFragment answersFragment;
	/**
	 * Set once the answers tab has been selected, so its first load is asked for only once.
	 */
	private boolean answersLoaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A missing extra gives 0, which the checks below treat like any other non-positive id.
		userId = getIntent().getLongExtra("qac_search_userid_key", 0);
		super.onCreate(savedInstanceState);
		// Ranking mode adds only the fragment and returns, so the pager, both list fragments and
		// answersLoaded are never set up.
		if (userId <= 0) {
			setContentView(R.layout.qac_fragment_activity);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.qac_fragment_container, new ExpertListFragment()).commit();
			return;
		}
		setContentView(R.layout.qac_question_list_activity);
		questionsFragment = new FilteredQuestionListFragment();
		questionsFragment.setUserId(userId);
		questionsFragment.setRequestKey("/oQaService?_m=queryMyPostListByUserId");
		answersFragment = new QacAnswerListFragment();
		answersFragment.setUserId(userId);
		answersFragment.setRequestKey("/oQaService?_m=queryMyReplyListByUserId");

		final String[] titles = {getString(R.string.qac_user_questions), getString(R.string.qac_user_answers)};
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Position 0 is the questions list and any other position is answers. The same two
				// instances are returned each time.
				return position == 0 ? questionsFragment : answersFragment;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}

			@Override
			public int getCount() {
				// The count comes from the titles array, so tabs and titles always match.
				return titles.length;
			}
		});
		TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
		indicator.setViewPager(pager);
		// The answers list loads nothing by itself: its first page is asked for on its first showing.
		indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// After the first selection the flag stays set, so returning to the tab keeps the
				// list that was already loaded.
				if (position == 1 && !answersLoaded) {
					answersLoaded = true;
					answersFragment.loadAnswers(0, 0);
				}
			}

			@Override
			public void onPageScrolled(int position, float offset, int offsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	@Override
	protected void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		titleBar.setMode(3);
		titleBar.setLeftActionImage(R.drawable.qac_icon_ttb_back);
		String name = getIntent().getStringExtra("qac_search_username_key");
		// The ranking title wins when there is no user. Otherwise the passed name is used, and a
		// generic help title is used when the name is empty or missing.
		if (userId <= 0) {
			titleBar.setTitleName(R.string.qac_experts_title);
		} else if (!TextUtils.isEmpty(name)) {
			titleBar.setTitleName(name);
		} else {
			titleBar.setTitleName(R.string.qac_title_help);
		}
	}
}
