/*
 * Has no layout of its own: after injecting itself, it requests the scenery images. On success it
 * relaunches into the details screen with a copy of its own intent, so every original extra and
 * the action carry over. On failure it reports the error and just closes.
 */
package com.belnevia.wisedu.activity.scenery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnevia.scc.api.open.campusView.OCampusViewService;
import com.belnevia.scc.api.open.campusView.TImageView;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.google.inject.Inject;

import java.io.Serializable;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.ErrorReporter;

/**
 * Launch entry of the campus scenery: loads the scenery's pictures (OCampusViewService.index) and
 * hands them, with the link and extras, on to the viewer as IMAGES, then closes.
 */
public class CampusSceneryLaunchActivity extends FragmentActivity {

    private static final int COUNT = 15;

    @Inject
    private OCampusViewService.AsyncIface campusViewService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FragmentActivity injects nothing by itself, so this call must come before
        // campusViewService is used.
        GuiceLoader.inject(this);
        campusViewService.index(COUNT, new ActionCallback<List<TImageView>>() {
            @Override
            public void onComplete(List<TImageView> images) {
                Intent intent = new Intent(getIntent());
                intent.setClass(CampusSceneryLaunchActivity.this, CampusSceneryDetailsActivity.class);
                // The whole list goes across as one Serializable extra.
                intent.putExtra("IMAGES", (Serializable) images);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Exception e) {
                ErrorReporter.processException(getApplicationContext(), e);
                finish();
            }
        });
    }
}
