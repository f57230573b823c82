/*
 * Lists the free rooms of one building. onCreate sends the building id, date and lesson range from
 * its extras to queryClassroomByBid, and onSuccess turns the reply into room names for a
 * ClassroomAdapter grid. Only the name is kept from each room, and a tap shows that name in a
 * toast.
 */
package com.belnevia.classroom;

import android.os.Bundle;
import android.widget.GridView;

import com.belnevia.classroom.entity.TClassRoom;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClassroomAdapter;
import unnamed.R;
import unnamed.ToastUtils;

/**
 * The free rooms of one building for a day and a lesson range (extras from the query settings:
 * buildingId, buildingName, date yyyy-MM-dd, st and ed lesson numbers). A tap on a room shows its
 * whole name, since long labels are cut.
 */
public class ClassroomNameActivity extends ClassroomBaseActivity {

    private GridView roomGrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classroom_result);
        roomGrid = (GridView) findViewById(R.id.classroom_result_grid);
        Map<String, Object> params = new HashMap<String, Object>();
        // The server reads the building id as bid, while the extra is buildingId, as
        // ClassroomMainActivity sets it.
        params.put("bid", getIntent().getStringExtra("buildingId"));
        params.put("date", getIntent().getStringExtra("date"));
        params.put("st", getIntent().getStringExtra("st"));
        params.put("ed", getIntent().getStringExtra("ed"));
        request("/oClassroomService?_m=queryClassroomByBid", this, params);
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        titleBar.setTitleName(getIntent().getStringExtra("buildingName"));
    }

    @Override
    public void onSuccess(String url, String json, Object... models) {
        List<String> names = new ArrayList<String>();
        for (TClassRoom room : TClassRoom.parseList(json)) {
            names.add(room.getRoomName());
        }
        // Each reply builds a new adapter, so a later reply replaces the whole grid instead of
        // adding to it.
        roomGrid.setAdapter(new ClassroomAdapter(this, names, 0, new ClassroomAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int y, int x, int width, String s, int selectedPosition, int height) {
                // Of the callback's arguments, only s, the room name, is used.
                ToastUtils.showToast(ClassroomNameActivity.this, s);
            }
        }));
    }
}
