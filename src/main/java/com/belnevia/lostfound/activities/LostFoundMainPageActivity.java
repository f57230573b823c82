/*
 * Main lost-and-found screen: a two-page ViewPager of item lists with a tab indicator, a poster
 * carousel filled from a remote poster service, and a title-bar popup for posting a lost or found
 * item or opening one's own items. The view fields, pageTitles, uriMatcher and searchHelper are
 * assigned by LostFoundMainPageActivity_, which calls setupPager after binding views; setupPager
 * wires the pager and starts the poster load. A deep link matching code 17 opens the item detail
 * screen instead. The "isKilled" preference is false from onResume until onDestroy sets it true,
 * and broadcasts can switch pages or close the screen.
 */
package com.belnevia.lostfound.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.viewpagerindicator.TabPageIndicator;
import com.belnevia.msc.core.MscGuice;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.openapi.cposter.TCposter;
import com.belnevia.msc.openapi.cposter.TCposterService;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.widget.poster.Poster;
import com.belnevia.widget.poster.PosterView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.Receiver;

import unnamed.LostFoundListFragment;
import unnamed.LostFoundFragment;
import unnamed.LfListBuilder;
import unnamed.LfUriMatcher;
import unnamed.TopDialog;
import unnamed.SessionManager;
import unnamed.ThemePrefs;
import unnamed.PageTypeBuilder;
import unnamed.LostFoundPagerAdapter;
import com.belnevia.szjsxy.R;

/**
 * 失物招领主界面
 */
public class LostFoundMainPageActivity extends FragmentActivity {

    TopDialog popMenu;
    @Inject
    TCposterService.AsyncIface posterService;
    LfUriMatcher uriMatcher;
    String[] pageTitles;
    TabPageIndicator tabIndicator;
    ViewPager viewPager;
    RelativeLayout titleBar;
    TextView titleText;
    TextView myButton;
    PosterView posterView;
    TextView postLostButton;
    TextView postFoundButton;
    LfListBuilder searchHelper;
    /**
     * Set by a touch on the pager and cleared on every page selection, so onPageSelected can tell
     * whether the change started with the user's finger.
     */
    private boolean userTouched = false;

    Context mContext;
    /**
     * Upper bound on posters shown; showPosters drops any further ones the service returns.
     */
    private static int maxPosterCount = 10;
    LostFoundPagerAdapter pagerAdapter;
    /**
     * The "DefaultPrefs" file, opened in onCreate; onResume and onDestroy both need it set.
     */
    private SharedPreferences prefs;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields such as posterService, which loadPosters and recordClick later
        // use.
        MscGuice.getInjector().injectMembers(this);
        mContext = this;

        Uri intentData = getIntent().getData();
        // uriMatcher is already set by the subclass before this onCreate runs. On a match of 17,
        // the second path segment is parsed as the item id; for example, a path /x/42 opens the
        // detail for 42. A non-numeric segment makes Long.valueOf throw NumberFormatException.
        if (uriMatcher.match(intentData) == 17) {
            LFDetailActivity_.createIntentBuilder(this).itemId(Long.valueOf(intentData.getPathSegments().get(1))).start();
            // finish() does not return early, so the prefs below are still opened and the subclass
            // still inflates the layout.
            finish();
        }

        prefs = getSharedPreferences("DefaultPrefs", Context.MODE_PRIVATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // commit writes synchronously, so the flag is stored before the method continues;
        // onDestroy writes true again.
        prefs.edit().putBoolean("isKilled", false).commit();
        posterView.resetAutoScroll();
    }


    private void initViews() {
        posterView.setOnItemClickListener(new PosterView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object t) {
                // The carousel hands items over as Object; they are the Poster instances built in
                // showPosters.
                Poster p = (Poster) t;
                onPosterClick(v, p);
            }

            public void onPosterClick(View v, Poster p) {
                // Uses the carousel's current index, not a position taken from the click.
                onPosterClicked(posterView.getCurrentItem(), p);
            }
        });
    }

    private void onPosterClicked(int position, Poster poster) {
        // Opens the poster's stored redirect uri, then reports the click by poster id.
        SessionManager.getInstance(this).openUri(this, poster.getUri());
        recordClick(poster.getId());
    }

    void setupPager() {
        // Must run after views are bound, because the carousel listener, adapter and indicator all
        // use view fields.
        initViews();
        PageTypeBuilder ptb = new PageTypeBuilder();
        // Page types and titles are paired by index, so pageTitles must follow the order of
        // getPageTypes; onDataChanged relies on pages 0 and 1.
        ptb.add(LostFoundFragment.class, getPageTypes(), Arrays.asList(pageTitles));
        pagerAdapter = new LostFoundPagerAdapter(getSupportFragmentManager(), ptb);
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);
        tabIndicator.setOnTabReselectedListener(new TabPageIndicator.OnTabReselectedListener() {
            @Override
            public void onTabReselected(int position) {
                // Tapping the tab that is already selected scrolls that page's list to the top and
                // refreshes it; the fragment is cast to LostFoundListFragment.
                LostFoundListFragment f = (LostFoundListFragment) pagerAdapter.getFragment(position);
                f.scrollToTopAndRefresh();
            }
        });

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the pager so swiping still works; the flag
                // only marks the next selection as touch-driven.
                userTouched = true;
                return false;
            }
        });
        tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // only swipes started by a touch skip the refresh
                if (!userTouched) {
                    // For example, tapping a tab or a setCurrentItem call from a broadcast leaves
                    // userTouched false, so the new page refreshes; a swipe has set it true, so
                    // the refresh is skipped.
                    LostFoundListFragment f = (LostFoundListFragment) pagerAdapter.getFragment(position);
                    f.scrollToTopAndRefresh();
                }
                // Reset on every selection, so one touch affects at most the next selection.
                userTouched = false;


            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Starts the asynchronous poster request; showPosters runs when it completes.
        loadPosters();
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));

        // A non-empty "NATIVE_APP_NAME" extra replaces the title; otherwise the layout's title
        // stays.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))){
            titleText.setText(getIntent().getStringExtra("NATIVE_APP_NAME"));
        }
    }

    /**
     * One type per page, in page order: 0 for the first page and 1 for the second.
     */
    private List<Integer> getPageTypes() {
        List<Integer> pageTypes = new ArrayList<>();
        pageTypes.add(0);
        pageTypes.add(1);
        return pageTypes;
    }

    void openPostLost() {
        LFPostLostActivity_.createIntentBuilder(this).start();
    }

    void back() {
        onBackPressed();
    }

    void openPostFound() {
        LFPostFoundActivity_.createIntentBuilder(this).start();
    }

    void showPopupMenu() {
        // Marks the button selected while the menu is open; the dismiss listener clears the
        // selection.
        myButton.setSelected(true);
        // The menu is built once and reused, so its offset and width come from the title bar
        // height and display width at the first call.
        if (popMenu == null) {
            TopDialog.Builder tdph = new TopDialog.Builder(this);
            tdph.setX(0);
            tdph.setY(titleBar.getHeight());
            tdph.setWidth(getWindowManager().getDefaultDisplay().getWidth());
            List<TopDialog.TopDialogItem> items = new ArrayList<>();
            TopDialog.TopDialogItem itemFound = new TopDialog.TopDialogItem();
            itemFound.setIconTop(R.drawable.lostfound_bt_home_found);
            itemFound.setLabel(getString(R.string.lf_post_found));
            itemFound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each item dismisses the menu before launching, which also deselects myButton
                    // through the dismiss listener.
                    if (popMenu != null) {
                        popMenu.dismiss();
                    }
                    LFPostFoundActivity_.createIntentBuilder(mContext).start();
                }
            });
            TopDialog.TopDialogItem itemLost = new TopDialog.TopDialogItem();
            itemLost.setIconTop(R.drawable.lostfound_bt_home_lost);
            itemLost.setLabel(getString(R.string.lf_post_lost));
            itemLost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popMenu != null) {
                        popMenu.dismiss();
                    }
                    LFPostLostActivity_.createIntentBuilder(mContext).start();
                }
            });
            TopDialog.TopDialogItem itemMy = new TopDialog.TopDialogItem();
            itemMy.setIconTop(R.drawable.lostfound_bt_home_my);
            itemMy.setLabel(getString(R.string.lf_mine));
            itemMy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popMenu != null) {
                        popMenu.dismiss();
                    }
                    LFMyLostFoundActivity_.createIntentBuilder(mContext).start();
                }
            });
            items.add(itemFound);
            items.add(itemLost);
            items.add(itemMy);
            tdph.setItems(items);
            popMenu = tdph.build();
            popMenu.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    myButton.setSelected(false);
                }
            });
            // A tap outside dismisses the menu as well, and so also resets myButton.
            popMenu.setCanceledOnTouchOutside(true);
        }
        popMenu.show();
    }


    @Receiver(actions = "com.belnevia.csc.finish")
    void closeScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        prefs.edit().putBoolean("isKilled", true).commit();
    }

    @Receiver(actions = "action_data_changed")
    protected void onDataChanged(Context context, Intent intent) {
        // The receiver is registered before the layout is inflated, so a broadcast can arrive
        // while viewPager is still null.
        if (viewPager == null) {
            return;
        }
        TLfItem item = (TLfItem) intent.getSerializableExtra("data");
        // Only newly published items move the pager; a broadcast without "is_new", or with it
        // false, leaves the page unchanged.
        boolean justPublished = intent.getBooleanExtra("is_new", false);
        if (justPublished) {
            // Found items switch to page 0 and all others to page 1, the same indices that
            // getPageTypes sets up.
            if (item.isIsFound()) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(1);
            }
        }
    }

    private void showPosters(List<TCposter> posters) {
        // A null result hides the carousel; an empty list keeps it visible with no posters.
        if (posters != null) {
            List<Poster> posterViews = new ArrayList<>();
            // Copies at most maxPosterCount entries; for example, with 15 posters from the
            // service, only indices 0 to 9 are shown.
            for (int i = 0; i < Math.min(maxPosterCount, posters.size()); i++) {
                Poster p = new Poster();
                // Only the first image is used; having no images, or an empty first url, both give
                // an empty url string.
                if (posters.get(i).getImgs() != null && posters.get(i).getImgs().size() > 0) {
                    p.setUrl(TextUtils.isEmpty(posters.get(i).getImgs().get(0).getUrl()) ? "" :
                            posters.get(i).getImgs().get(0).getUrl());
                } else {
                    p.setUrl("");
                }
                p.setId(posters.get(i).getId());
                p.setUri(posters.get(i).getRedirectUrl());
                posterViews.add(p);
            }
            PosterView s = posterView;
            s.setDatasource(posterViews);
            posterView.setVisibility(View.VISIBLE);
        } else {
            posterView.setVisibility(View.GONE);
        }
    }

    private void loadPosters() {
        String url = "lostfoundposter";
        // Requests posters under the "lostfoundposter" key; errors go only to the base Callback
        // handler and leave the carousel as it was.
        posterService.loadPoster(url, -1, new Callback<List<TCposter>>() {
            @Override
            public void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public void onComplete(List<TCposter> models) {
                showPosters(models);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the resetAutoScroll call in onResume, so it is called at both the start and
        // the end of the visible period.
        posterView.resetAutoScroll();
    }

    private void recordClick(long id) {
        // Click report whose Boolean result is ignored; errors go only to the base handler.
        posterService.click(id, new Callback<Boolean>() {
            @Override
            public void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public void onComplete(Boolean success) {
            }
        });
    }
}
