/*
 * Detail screen for one map point. Once the views are bound, loadContent either binds a point
 * passed in the Intent or fetches one by id through the injected async map service. Binding fills
 * a poster strip, the title and four optional sections, hiding each section whose text is empty.
 * Tapping a poster opens the gallery on all of the point's images, starting at the poster
 * currently shown.
 */
package com.belnevia.campusmap.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.inject.Inject;
import com.belnevia.msc.openapi.map.TMapService;
import com.belnevia.msc.openapi.map.TPoi;
import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.widget.activity.gallery.GalleryActivity;
import com.belnevia.widget.activity.gallery.GalleryEntity;
import com.belnevia.widget.poster.Poster;
import com.belnevia.widget.poster.PosterView;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProgressDialogUtils;
import unnamed.SessionManager;
import unnamed.ThemePrefs;
import unnamed.ToastUtils;
import com.belnevia.szjsxy.R;

public class CMDetailActivity extends BaseActivity
{
    PosterView  posterView;

    TextView    introView;

    TextView    addressView;
    TextView    phoneView;
    TextView    typeView;

    View        introLayout;
    View        typeLayout;
    View        addressLayout;
    View        phoneLayout;

    @Inject
    TMapService.AsyncIface  asyncService;

    /**
     * The point on display, taken from the "tPoi" extra or stored after a successful load.
     */
    TPoi      poi;
    /**
     * Id used for loading when no point was passed in.
     */
    long      id;

    /**
     * Upper limit on posters in the strip; the gallery still receives every image.
     */
    private static int maxPosterCount = 10;

    /**
     * Runs after the views are bound, so the listener setup and the bind calls can use them.
     */
    void loadContent()
    {
        initViews();
        if (poi == null)
        {
            loadPoi(id);
        }
        else{
            bindPoi(poi);
        }
    }

    private void initViews()
    {
        posterView.setOnItemClickListener(new com.belnevia.widget.poster.PosterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, Object data)
            {
                onPosterClick(view, (Poster)data);
            }

            public void onPosterClick(View view, Poster data)
            {
                // The index comes from the poster view, not from the clicked item, so the gallery
                // opens at the poster on screen.
                openGallery(posterView.getCurrentItem(), data);
            }

        });
    }

    /**
     * Builds one gallery entry for each image of poi. poi is set by this point, because it comes
     * either from the Intent or is stored on load before any poster is shown. With 14 images there
     * are 14 entries, even though only 10 posters appear.
     */
    private void openGallery(int pos, Poster data)
    {
        ArrayList list = new ArrayList();
        for (TFile file : poi.getImgs())
        {
            GalleryEntity galleryEntity = new GalleryEntity();
            galleryEntity.setUrl(file.getUrl());

            list.add(galleryEntity);
        }

        Intent intent = new Intent();
        intent.putExtra("list_data", list);
        intent.putExtra("list_data_index", pos);
        intent.putExtra("list_action", GalleryActivity.Action.SAVE);
        intent.setClass(this, GalleryActivity.class);
        startActivity(intent);
    }

    private void loadPoi(long id)
    {
        // The loading dialog stays up until a non-null point has been bound. A null response or an
        // error shows a toast and closes the screen.
        ProgressDialogUtils.showLoading(this);
        asyncService.getPoi(id, new com.belnevia.msc.core.client.Callback<TPoi>()
        {
            @Override
            public void onComplete(TPoi response)
            {
                super.onComplete(response);
                if (response == null)
                {
                    ToastUtils.showToast(CMDetailActivity.this, getString(R.string.cm_get_detail_fail_toast));
                    finish();
                }
                else
                {
                    // keep the loaded poi for the gallery
                    poi = response;
                    bindPoi(response);
                    ProgressDialogUtils.hideLoading();
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                ToastUtils.showToast(CMDetailActivity.this, getString(R.string.cm_get_detail_fail_toast));
                finish();
            }
        });
    }

    private void bindPoi(TPoi response)
    {
        // poster
        if (response.getImgs().size() > 0)
        {
            posterView.setVisibility(View.VISIBLE);
            bindPosters(response.getImgs());
        }
        else{
            posterView.setVisibility(View.GONE);
        }
        // title
        getTitleBar().setTitleName(response.getName());
        // intro
        if (TextUtils.isEmpty(response.getBody()))
        {
            introLayout.setVisibility(View.GONE);
        }
        else
        {
            introLayout.setVisibility(View.VISIBLE);
            introView.setText(response.getBody());
        }
        // type
        if (TextUtils.isEmpty(response.getCategory()))
        {
            typeLayout.setVisibility(View.GONE);
        }
        else
        {
            typeLayout.setVisibility(View.VISIBLE);
            typeView.setText(response.getCategory());
        }
        // phone
        if (TextUtils.isEmpty(response.getContact()))
        {
            phoneLayout.setVisibility(View.GONE);
        }
        else
        {
            phoneLayout.setVisibility(View.VISIBLE);
            phoneView.setText(response.getContact());
        }
        // address
        if(TextUtils.isEmpty(response.getLocation().getAddress()))
        {
            addressLayout.setVisibility(View.GONE);
        }
        else
        {
            addressLayout.setVisibility(View.VISIBLE);
            addressView.setText(response.getLocation().getAddress());
        }
    }

    private void bindPosters(List<TFile> imgs)
    {
        List<Poster> posters = new ArrayList<Poster>();
        // Stops at the smaller of the limit and the image count: 14 images give posters 0 to 9,
        // and 3 images give 3 posters.
        for (int i = 0; i < Math.min(maxPosterCount, imgs.size()); i++)
        {
            Poster poster = new Poster();
            poster.setUrl(imgs.get(i).getUrl());
            posters.add(poster);
        }

        posterView.setDatasource(posters);
    }

    /**
     * Runs from BaseActivity.setContentView, before the views are bound and before any point is
     * shown.
     */
    @Override
    protected void initTitleBar(TitleBar titleBar)
    {
        super.initTitleBar(titleBar);
        titleBar.setMode(7);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    /**
     * Home goes through the session manager.
     */
    @Override
    public void onRightActionClick()
    {
        SessionManager.getInstance(this).navigateHome(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        posterView.resetAutoScroll();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        posterView.resetAutoScroll();
    }
}
