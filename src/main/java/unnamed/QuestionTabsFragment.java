/*
 * Hosts two question-list tabs, all questions and solved questions, in a ViewPager whose tab
 * indicator takes its titles from a string array. The second tab's first load is started here when
 * its page is selected for the first time. Reselecting a tab resets and reloads it. A local
 * broadcast receiver, registered in setupViews and unregistered in onDestroy, refreshes the first
 * tab after a post, reloads the visible tab on request and updates a question's answer count. Both
 * tabs share one listener that opens the ask-question screen from an empty list.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.viewpagerindicator.TabPageIndicator;
import com.belnevia.qac.ui.activities.QacQuestionActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class QuestionTabsFragment extends Fragment{
    private AllQuestionListFragment firstTabFragment;
    private SolvedQuestionListFragment secondTabFragment;

    private TabPageIndicator tabIndicator;
    private QuestionPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    
    private String[] tabTitles;
    
    /**
     * Becomes true the first time the second page is selected, so later visits do not load it
     * again.
     */
    private boolean secondTabLoaded = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qac_question_list_activity, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the view exists, because setupViews finds the pager and indicator inside
        // getView().
        setupViews(getView());
    }
    
    private void setupViews(View parentView) {
        // The tab fragments must exist before the adapter and listeners below refer to them.
        createTabFragments();
        
        // getCount returns this array's length, so the resource decides how many tabs appear;
        // getItem returns the second tab for every position other than 0.
        tabTitles = getResources().getStringArray(R.array.question_indicators);
        
        pagerAdapter = new QuestionPagerAdapter(getChildFragmentManager());
        viewPager = (ViewPager) parentView.findViewById(R.id.pager);
        
        viewPager.setAdapter(pagerAdapter);

        tabIndicator = (TabPageIndicator) parentView.findViewById(R.id.indicator);
        // The indicator takes over as the pager's page listener, which is why the page-change
        // listener below is set on the indicator instead of the pager.
        tabIndicator.setViewPager(viewPager);
        tabIndicator.setOnTabReselectedListener(new TabPageIndicator.OnTabReselectedListener() {
            @Override
            public void onTabReselected(int position) {
                if(position == 0) {
                    firstTabFragment.resetAndLoad(); 
                } else if(position == 1) {
                    secondTabFragment.resetAndLoad();
                }
            }
        });        
        tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Only page 1 triggers a load, and only once; page 0 is not loaded from here.
                if(i == 1 && !secondTabLoaded) {
                    secondTabFragment.loadData();
                    secondTabLoaded = true;
                }
            }
            
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        
        actionReceiver = new QuestionBroadcastReceiver();
        
        // One receiver handles three actions, which onReceive tells apart by the intent's action.
        IntentFilter filter = new IntentFilter("com.belnevia.qac.action.postquestion");
        filter.addAction("com.belnevia.qac.action.loadquestion");
        filter.addAction("com.belnevia.qac.action.refresh.replynum");
        
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(actionReceiver, filter);
    }
    

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // Unregisters from the same LocalBroadcastManager used for registration, then sends a
        // notice-reset broadcast carrying an app URI, limited to this app's package by setPackage.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(actionReceiver);

        Intent n = new Intent("belnevia.action.ACTION_NOTICE_RESET");
        n.putExtra("APP_OPEN_URI", "scc://school.example/qa");
        n.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(n);
    }

    QuestionBroadcastReceiver actionReceiver;


    /**
     * These are only the first instances; instantiateItem may replace them with fragments the
     * FragmentManager already holds.
     */
    private void createTabFragments() {
        firstTabFragment = new AllQuestionListFragment();
        secondTabFragment = new SolvedQuestionListFragment();

        firstTabFragment.setEmptyClickListener(askClickListener);
        secondTabFragment.setEmptyClickListener(askClickListener);
    }

    View.OnClickListener askClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //跳转到搜索页发帖
            Intent intent = new Intent();
            intent.setClass(getActivity(), QacQuestionActivity.class);
            intent.putExtra("qac_search_word_key", "");
            startActivity(intent);
        }
    };

    class QuestionPagerAdapter extends FragmentPagerAdapter {
        
        private FragmentManager fragmentManager;
        
        public QuestionPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? firstTabFragment : secondTabFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment restored from the FragmentManager without
            // calling getItem. The fields are therefore re-pointed at the instance actually shown,
            // and the empty-list listener is set on it again.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                firstTabFragment = (AllQuestionListFragment) f;
                firstTabFragment.setEmptyClickListener(askClickListener);
            } else {
                secondTabFragment = (SolvedQuestionListFragment) f;
                secondTabFragment.setEmptyClickListener(askClickListener);
            }
            return f;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
    
    class QuestionBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("com.belnevia.qac.action.postquestion".equals(intent.getAction())) {
                // A newly posted question refreshes only the first tab.
                firstTabFragment.refresh();
            } else if("com.belnevia.qac.action.loadquestion".equals(intent.getAction())) {
                // Reloads whichever tab is visible; any other index is ignored.
                int index = viewPager.getCurrentItem();
                if(index == 0) {
                    firstTabFragment.resetAndLoad();
                } else if(index == 1) {
                    secondTabFragment.resetAndLoad();
                }
            } else if("com.belnevia.qac.action.refresh.replynum".equals(intent.getAction())) {
                // Both extras default to -1 when missing and are passed on unchanged.
                firstTabFragment.updateAnswerCount(intent.getLongExtra("questionId", -1),intent.getLongExtra("replyNum", -1));
            }
        }
    }
}
