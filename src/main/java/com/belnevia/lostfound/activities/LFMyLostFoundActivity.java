/*
 * Shows the user's own lost and found posts as two LostFoundFragment tabs in a ViewPager with a
 * TabPageIndicator. initViewPager pairs each page type from buildPageTypes with the title at the
 * same position in pageTitles, so both lists must keep the same order and length. It relies on
 * pageTitles, pager and indicator being set beforehand. loadData asks SessionManager to log in.
 */
package com.belnevia.lostfound.activities;

import android.support.v4.view.ViewPager;

import com.viewpagerindicator.TabPageIndicator;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.LfListBuilder;
import unnamed.LostFoundFragment;
import unnamed.LostFoundPagerAdapter;
import unnamed.PageTypeBuilder;
import unnamed.SessionManager;
import unnamed.ThemePrefs;
import com.belnevia.szjsxy.R;

public class LFMyLostFoundActivity extends BaseActivity {
    String[] pageTitles;
    TabPageIndicator indicator;
    ViewPager pager;
    LostFoundPagerAdapter pagerAdapter;
    LfListBuilder lostFoundHelper;

    @Override
    protected void initTitleBar(TitleBar titleBar){
        super.initTitleBar(titleBar);
        titleBar.setMode(7);
        titleBar.setTitleName(getString(R.string.lf_my_lostfound));
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    /**
     * Must run after pager and indicator are found, since it calls methods on both. The indicator
     * is attached after the adapter because TabPageIndicator.setViewPager needs the pager to
     * already have an adapter.
     */
    void initViewPager(){
        PageTypeBuilder pageTypeBuilder = new PageTypeBuilder();
        pageTypeBuilder.add(LostFoundFragment.class, buildPageTypes(), Arrays.asList(pageTitles));
        pagerAdapter = new LostFoundPagerAdapter(getSupportFragmentManager(), pageTypeBuilder);
        pager.setAdapter(pagerAdapter);
        indicator.setViewPager(pager);
    }

    // page type codes of the two tabs
    private List<Integer> buildPageTypes() {
        List<Integer> pageTypeList = new ArrayList<Integer>();
        pageTypeList.add(2);
        pageTypeList.add(3);
        return pageTypeList;
    }

    @Override
    public void loadData() {
        SessionManager.getInstance(this).login(this);
    }
}
