/*
 * Lists the buildings of a campus with their free-room counts. onCreate wires the grid, then sends
 * the campus, date and lesson range from its own extras to queryBuildingDatas, with itself as the
 * callback. onSuccess replaces the buildings list and fills the grid with "name (count)" labels. A
 * tap copies this screen's intent, adds the tapped building and opens ClassroomNameActivity.
 */
package com.belnevia.classroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.belnevia.classroom.entity.TBuilding;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.R;

/**
 * The buildings of a campus with their number of free rooms for a day and a lesson range (extras
 * from the query settings: campusId, campusName, date yyyy-MM-dd, st and ed lesson numbers). A
 * building opens its free rooms with the same extras.
 */
public class ClassroomMainActivity extends ClassroomBaseActivity {

    private GridView buildingGrid;
    private List<TBuilding> buildings = new ArrayList<TBuilding>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This goes through the overridden setContentView, so initTitleBar runs here and reads
        // campusName before any data arrives.
        setContentView(R.layout.classroom_result);
        buildingGrid = (GridView) findViewById(R.id.classroom_result_grid);
        buildingGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copying the intent carries date, st and ed on to the room screen, which reads
                // them under the same names.
                Intent intent = new Intent(getIntent());
                intent.setClass(ClassroomMainActivity.this, ClassroomNameActivity.class);
                // position indexes buildings, which onSuccess builds in the same order as the
                // labels, so each grid cell matches its building.
                intent.putExtra("buildingId", buildings.get(position).getId());
                intent.putExtra("buildingName", buildings.get(position).getName());
                startActivity(intent);
            }
        });
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("campusId", getIntent().getStringExtra("campusId"));
        params.put("date", getIntent().getStringExtra("date"));
        params.put("st", getIntent().getStringExtra("st"));
        params.put("ed", getIntent().getStringExtra("ed"));
        request("/oClassroomService?_m=queryBuildingDatas", this, params);
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        titleBar.setTitleName(getIntent().getStringExtra("campusName"));
    }

    @Override
    public void onSuccess(String url, String json, Object... models) {
        buildings = TBuilding.parseList(json);
        List<String> labels = new ArrayList<String>();
        for (TBuilding building : buildings) {
            // For example, a building named A with num 12 shows as "A (12)".
            labels.add(building.getName() + " (" + building.getNum() + ")");
        }
        buildingGrid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
    }
}
