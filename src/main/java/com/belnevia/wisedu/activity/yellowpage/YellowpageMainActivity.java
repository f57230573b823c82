/*
 * Shows the yellow pages in two tabs, by organization and by name, and brings the local
 * yellow-page table up to date with the server before refreshing them. With a network,
 * checkVersion compares the server version with the one stored in preferences. A newer server
 * version triggers a full download; otherwise request 17 asks the local store for the last update
 * time, and onCommandSuccess passes it to loadDepartments for an incremental download. A full
 * download drops deleted entries and saves the rest in one batch (request 6), while an incremental
 * one deletes (19) or saves (18) each entry. Without a network the tabs refresh from what is
 * already stored.
 */
package com.belnevia.wisedu.activity.yellowpage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.google.inject.Inject;
import com.viewpagerindicator.TabPageIndicator;
import com.belnevia.scc.android.sdk.ex.SccException;
import com.belnevia.scc.api.open.yellowpage.OYellowPageService;
import com.belnevia.scc.api.open.yellowpage.TYellowPagePage;
import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.widget.utils.NetWorkUtil;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import java.util.Iterator;
import java.util.List;

import unnamed.ErrorReporter;
import unnamed.PrefsUtils;
import unnamed.YellowPageMembersFragment;
import unnamed.YellowPageOrganizeFragment;
import unnamed.ThemePrefs;
import unnamed.AppLogger;
import unnamed.ActionCallback;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class YellowpageMainActivity extends AbsFragmentActivity {

	private ViewPager viewPager;
	private TabPageIndicator tabIndicator;
	private YellowPageOrganizeFragment organizationFragment;
	private YellowPageMembersFragment nameSearchFragment;
	/**
	 * Tab titles, organization first and name second; getItem uses the same order.
	 */
	private static final String[] tabTitles = new String[] { "按组织查询", "按名称查询" };
	/**
	 * Injected asynchronous service used for the version check and the department download.
	 */
	@Inject
    private OYellowPageService.AsyncIface yellowPageService;
    private DynamicEmptyView dynamicEmptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yellowpage_main);
        // Both fragments are created before the adapter, so getItem hands out these fixed
        // instances that refreshViews later reloads.
        organizationFragment = new YellowPageOrganizeFragment();
        nameSearchFragment = new YellowPageMembersFragment();
        initView();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);
        // The loading view stays up until refreshViews or the empty-result path hides it.
        dynamicEmptyView.showLoadingView();
        if (NetWorkUtil.isNetworkAvailable(this)){
        	checkVersion();
        }else{
        	refreshViews();
        }
    }
    private void initView() {
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        viewPager = (ViewPager) findViewById(R.id.yellowpage_subscribe_list_pager);
        tabIndicator = (TabPageIndicator) findViewById(R.id.yellowpage_subscribe_list_indicator);
    }

	class TabPagerAdapter extends FragmentPagerAdapter {

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int fragmentPosition) {
			// Position 0 is the organization tab; every other position maps to the name tab.
			if (fragmentPosition == 0) {
				return organizationFragment;
			} else {
				return nameSearchFragment;
			}
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps any position in range for the two titles, e.g. position 3 gives
			// index 1.
			return tabTitles[position % tabTitles.length];
		}

		@Override
		public int getCount() {
			return tabTitles.length;
		}
	}


	@Override
	public void initTitleBar(TitleBar mTitleBar) {
		super.initTitleBar(mTitleBar);
		mTitleBar.setMode(7);
		// The right action button opens YellowpageSearchActivity through onGoAction.
		mTitleBar.setRightActionImage(R.drawable.com_tit_bt_search);

        mTitleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
        // The title comes from the NATIVE_APP_NAME extra when the launching intent carries a
        // non-empty one, else from the default string.
        if(TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))){
        	mTitleBar.setTitleName(R.string.yellowpage_main_title);
        }else{
        	mTitleBar.setTitleName(getIntent().getStringExtra("NATIVE_APP_NAME"));
        }
	}

	@Override
	public void onGoAction() {
		Intent intent = new Intent();
		intent.setClass(this, YellowpageSearchActivity.class);
		startActivity(intent);
	}
	private void checkVersion(){
        yellowPageService.getVersion(new ActionCallback() {
            @Override
            public void onComplete(Object t) {
                handleVersion((Long) t);
            }
            public void handleVersion(Long aLong) {
            	//diff version
            	if(aLong!=null){
            		AppLogger.getInstance().logDebug(" aLong.longValue()===="+ aLong.longValue());
            		AppLogger.getInstance().logDebug(" SharedPreferencesUtils.getLong(YellowpageMainActivity.this, yellow_page_version)===="+ PrefsUtils.getLong(YellowpageMainActivity.this, "yellow_page_version"));
            		// A stored version of 3 against a server version of 5 forces a full load and
            		// stores 5; a stored 5 takes the incremental path. The new version is written
            		// as soon as the download is requested, before it finishes.
            		if(PrefsUtils.getLong(YellowpageMainActivity.this, "yellow_page_version")<aLong.longValue()){
            			loadDepartments(0);
            			PrefsUtils.putLong(YellowpageMainActivity.this, "yellow_page_version", aLong.longValue());
                	}else{
                		requestUpdateTime();
                	}
            	}else{
            		// A null version and a failed check both fall back to the incremental path.
            		requestUpdateTime();
            	}
            }
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                ErrorReporter.processException(YellowpageMainActivity.this, e);
                requestUpdateTime();
            }
        });
    }
    /**
     * Callers pass 0 for the whole list and the stored last update time for changes since then.
     */
    private void loadDepartments(final long updateTime) {
    	AppLogger.getInstance().logDebug("updateTime========="+updateTime);
        yellowPageService.getAllDeptList(updateTime, new ActionCallback() {
            @Override
            public void onComplete(Object t) {
                handlePage((TYellowPagePage) t);
            }

            public void handlePage(TYellowPagePage aPage) {
                // Conversion runs before the emptiness check; a null page yields a null list.
                List<YellowPageEntity> pVt = aPage == null ? null : YellowPageEntity.convertList(null, aPage.getItems());
                if(aPage!=null && aPage.getItems().size()!=0){
                	// A positive update time marks an incremental answer whose entries may carry
                	// delete flags; 0 marks a full list.
                	if(updateTime>0){
                		processEntities(pVt);
                	}else{
                		// For a full list, entries with isdelete 1 are removed in place, so the
                		// batch save only receives the remaining entries.
                		Iterator<YellowPageEntity> iteratortemp=pVt.iterator();
                		while(iteratortemp.hasNext()){
                			if(iteratortemp.next().getIsdelete()==1){
                				iteratortemp.remove();
                			}
                		}
                		saveEntities(pVt);
                		
                	}
                }else{
                	// With no items the empty view is shown, then refreshViews runs and hides it
                	// again after its pause.
                	dynamicEmptyView.showEmptyView();
                	refreshViews();
                }
            }
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                if (e instanceof SccException) {
                    int nEd = ((SccException) e).getCode();
                    // Service errors with code -3 are not reported, while all other errors are; in
                    // every case the tabs reload from local data.
                    if (-3 != nEd) {
                        ErrorReporter.processException(YellowpageMainActivity.this, e);
                    }
                } else {
                    ErrorReporter.processException(YellowpageMainActivity.this, e);
                }
                dynamicEmptyView.hideEmptyView();
            	refreshViews();
            }
        });
    }
    @Override
    public void onCommandSuccess(Response response) {
        switch (response.getKey()) {
            // local yellow page table queried
            case 8:
            	try {
                    int size=((List) response.getData()).size();
                    AppLogger.getInstance().logDebug("size======"+size);

            		// Stored rows mean nothing more needs loading; an empty table or an unreadable
            		// result starts a full download.
            		if(size>0){
            			dynamicEmptyView.hideEmptyView();
            			return;
            		}
            		loadDepartments(0);
            	} catch (Exception e) {
            		e.printStackTrace();
            		loadDepartments(0);
            	}
            	break;
            // department list saved
            case 6: {
            	AppLogger.getInstance().logDebug("DbCommandImp.KEY_SAVE_HY_DEPARTMENT_ENTITY");
            	// Once the batch save is done, the tabs reload from the table.
            	refreshViews();
            	break;
            }
            // last update time queried
            case 17:{
            	try {
                    // The stored update time must parse as a long, e.g. "1234" loads changes since
                    // 1234; a parse failure falls back to a full download with 0.
                    loadDepartments(Long.parseLong(response.getData().toString()));
            	} catch (Exception e) {
            		e.printStackTrace();
            		loadDepartments(0);
            	}
            	break;
            }
            default:
                break;
        }
    }
    private void saveEntities(List<YellowPageEntity> entities) {
    	for(YellowPageEntity ype:entities){
    		AppLogger.getInstance().logDebug("ype.getName()=="+ype.getName()+"====ype.getPx()="+ype.getPx());
    	}
        // Its answer comes back as key 6 in onCommandSuccess, which refreshes the tabs.
        Request cmd = new Request(6);
        cmd.setData(entities);
        doCommand(cmd);
    }
    private void deleteEntity(YellowPageEntity entity) {
        // Request 19 removes the given entry from the local table; its answer falls to the default
        // case in onCommandSuccess.
        Request cmd = new Request(19);
        cmd.setData(entity);
        doCommand(cmd);
    }
    private void saveEntity(YellowPageEntity entity) {
        // Request 18 saves or updates one entry; its answer also falls to the default case.
        Request cmd = new Request(18);
        cmd.setData(entity);
        doCommand(cmd);
    }
    private void refreshViews() {
    	// Both fragments reload before the loading view is hidden.
    	organizationFragment.refresh();
    	nameSearchFragment.refresh();
    	try {
    		// Pauses the calling thread for 300 ms, then hides the loading view; the view is
    		// hidden on an exception too.
    		Thread.sleep(300);
    		dynamicEmptyView.hideEmptyView();
        } catch (Exception e) {
        	e.printStackTrace();
        	dynamicEmptyView.hideEmptyView();
        }
    }
    /**
     * 处理增量结果数据
     * @param entities 增量数据结果
     */
	private void processEntities(List<YellowPageEntity> entities) {
		// Each entry is handled on its own: isdelete 1 deletes it and any other value saves it. A
		// null or empty list goes straight to the refresh.
		if(entities!=null&&entities.size()>0){
			int size = entities.size();
			for(int i=0;i<size;i++){
				if(entities.get(i).getIsdelete()==1){
					//删除数据库中存在的黄页信息
					deleteEntity(entities.get(i));
				}else{
					//更新或保存数据库
	                saveEntity(entities.get(i));
				}
			}
		}
		//此时不需处理entities中的数据
		refreshViews();
	}
	private void requestUpdateTime(){
		// The answer arrives as key 17 in onCommandSuccess, which starts the incremental download.
		doCommand(new Request(17));
	}
}
