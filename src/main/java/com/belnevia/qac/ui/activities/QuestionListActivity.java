/*
 * Hosts two question-list fragments in a ViewPager with a tab indicator. The first tab loads on
 * its own, while the second is told to load the first time its page is selected, and reselecting a
 * tab resets and reloads that tab's fragment. Fragments are reused from the fragment manager after
 * recreation so the pager adapter and the fields refer to the same instances. A local broadcast
 * receiver refreshes the first tab when a question is posted and reloads the visible tab on a load
 * request; onDestroy unregisters it and sends a notice-reset broadcast.
 */
package com.belnevia.qac.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.TabPageIndicator;
import com.belnevia.mark.ui.RequestManager;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.AllQuestionListFragment;
import unnamed.R;
import unnamed.SolvedQuestionListFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Shows two tabs of question lists.
 */
public class QuestionListActivity extends BaseActivity {
    private TabPageIndicator tabIndicator;
    private QuestionPagerAdapter pagerAdapter;
    private String[] indicatorTitles;
    private ViewPager pager;
    private AllQuestionListFragment newestFragment;
    private SolvedQuestionListFragment unansweredFragment;
    /**
     * Guards the one-time loadData call on the second tab; set after its first selection.
     */
    private boolean hasLoadedSecondTab = false;
    QuestionBroadcastReceiver postReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the pager adapter is created, since getItem returns these fields.
        createFragments();
        indicatorTitles = getResources().getStringArray(R.array.question_indicators);

        setContentView(R.layout.qac_question_list_activity);
        pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        tabIndicator.setViewPager(pager);
        // Tapping the tab that is already selected resets and reloads the list at that index (0 or
        // 1).
        tabIndicator.setOnTabReselectedListener(new TabPageIndicator.OnTabReselectedListener() {
            @Override public void onTabReselected(final int i) {
                if (i == 0) {
                    newestFragment.resetAndLoad();
                } else if (i == 1) {
                    unansweredFragment.resetAndLoad();
                }
            }
        });
        tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrollStateChanged(final int state) {

            }

            @Override public void onPageScrolled(final int arg0, final float arg1, final int arg2) {

            }

            @Override public void onPageSelected(final int position) {
                // The second tab loads its data the first time it is shown
                if (position == 1 && !hasLoadedSecondTab) {
                    unansweredFragment.loadData();
                    hasLoadedSecondTab = true;
                }
            }
        });
        postReceiver = new QuestionBroadcastReceiver();
        IntentFilter filter = new IntentFilter("com.belnevia.qac.action.postquestion");
        filter.addAction("com.belnevia.qac.action.loadquestion");
        // Registered here and unregistered in onDestroy, so the receiver lives as long as this
        // activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(postReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(postReceiver);
        // Broadcast within this app's package with the QA entry URI when the activity is
        // destroyed.
        Intent intent = new Intent("belnevia.action.ACTION_NOTICE_RESET");
        intent.putExtra("APP_OPEN_URI", "scc://belnevia.com/qa");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void createFragments() {
        // After recreation the pager reuses the fragments the fragment manager restored, so use those.
        Fragment first = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        Fragment second = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        newestFragment = first instanceof AllQuestionListFragment ? (AllQuestionListFragment) first : new AllQuestionListFragment();
        unansweredFragment = second instanceof SolvedQuestionListFragment ? (SolvedQuestionListFragment) second : new SolvedQuestionListFragment();
    }

    @Override
    protected void initTitleBar(final TitleBar titleBar) {
        super.initTitleBar(titleBar);

        titleBar.setMode(7);
        titleBar.setTitleName(R.string.qac_title_help);

        titleBar.setLeftActionImage(R.drawable.qac_icon_ttb_back);
        titleBar.setRightActionImage(R.drawable.qac_com_bt_ttb_ask);
        titleBar.setOnActionChangedListener(this);
    }

    @Override
    public void onLeftActionClick() {
        super.onLeftActionClick();
    }

    @Override
    public void onRightActionClick() {
        // The right action opens the ask-question screen, passing on the NATIVE_APP_NAME extra
        // from the launching intent.
        RequestManager.launchActivity(this, QacQuestionActivity.class, null, getIntent().getStringExtra("NATIVE_APP_NAME"));
    }

    class QuestionPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager fragmentManager;

        public QuestionPagerAdapter(final FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override public Fragment getItem(final int position) {
            // Position 0 is the newest list; every other position returns the second fragment, and
            // getCount limits the positions to the number of titles.
            return position == 0 ? newestFragment : unansweredFragment;
        }

        @Override public CharSequence getPageTitle(final int position) {
            return indicatorTitles[position];
        }

        @Override public int getCount() {
            // The page count follows the title array length from resources.
            return indicatorTitles.length;
        }
    }

    class QuestionBroadcastReceiver extends BroadcastReceiver {

        @Override public void onReceive(final Context context, final Intent intent) {
            // A posted question refreshes the first tab only, whichever tab is showing.
            if ("com.belnevia.qac.action.postquestion".equals(intent.getAction())) {
                newestFragment.refresh();
            } else if ("com.belnevia.qac.action.loadquestion".equals(intent.getAction())) {
                // A load request resets and reloads only the tab currently on screen.
                int index = pager.getCurrentItem();
                if (index == 0) {
                    newestFragment.resetAndLoad();
                } else if (index == 1) {
                    unansweredFragment.resetAndLoad();
                }
            }
        }
    }
}
