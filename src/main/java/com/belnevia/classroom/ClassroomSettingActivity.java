/*
 * Lets the user choose a campus, an optional teaching building and a day with a lesson range, then
 * opens the classroom search screen with those choices. onCreate restores the last saved choice
 * from the default SharedPreferences, but only if it was saved for the same user name and login
 * state. It then fills the views and fetches the campus list. Results come back through onSuccess
 * and onFailure, keyed by service path, and fill listCampusInfo, campusNames and buildingArr for
 * the click handlers and dialogs. The search button saves the current choice as JSON under the
 * same key, starts ClassroomNameActivity for one building or ClassroomMainActivity for all
 * buildings, and finishes.
 */
package com.belnevia.classroom;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.classroom.entity.TBuilding;
import com.belnevia.classroom.entity.TBuildingDatas;
import com.belnevia.classroom.entity.TCampusInfo;
import com.belnevia.widget.titlebar.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClassroomSingleDialog;
import unnamed.ClassroomTimeDialog;
import unnamed.LoginController;
import unnamed.R;
import unnamed.ToastUtils;
import com.google.gson.Gson;
import unnamed.PrefsUtils;

public class ClassroomSettingActivity extends ClassroomBaseActivity implements TitleBar.OnActionChangedListener {


    private LinearLayout areaLayout, buildingLayout, timeLayout;
    private TextView campusText, buildingText, timeText;
    private Button searchButton;
    /**
     * The current campus and building choice, restored from preferences or set through the
     * dialogs.
     */
    String campusId, campusName, buildingId, buildingName,dateTime;
    /**
     * Holds the stored user name, which is compared with the saved choice's token so that a choice
     * saved under another name is not restored.
     */
    private String token = "";
    int dayCount = 7;
    /**
     * Labels for the seven selectable days. The empty slots are overwritten by initDates before
     * any view reads them.
     */
    String[] dayArr = {"今天", "明天", "后天", "", "", "", ""};
    /**
     * yyyy-MM-dd strings with the same indices as dayArr. The entry at dateIndex is sent as the
     * "date" extra.
     */
    String[] dayStrArr = new String[dayCount];
    /**
     * -1 means nothing chosen. areaIndex indexes listCampusInfo, buildingIndex indexes that
     * campus's building list, and dateIndex indexes dayArr. Once set, the two lesson fields hold
     * 1-based lesson numbers, while the time dialog works with 0-based positions.
     */
    int areaIndex = -1, buildingIndex = -1, dateIndex = -1, jectLessonStartIndex = -1, jectLessonEndIndex = -1;
    /**
     * buildingArr is the list for the current campus's building dialog. Its entry 0 stands for all
     * buildings, so a dialog position equals buildingIndex + 1.
     */
    String lessonArr[], buildingArr[];
    SharedPreferences prefs;


    /**
     * The order matters: the date labels exist before initView reads them, and the restore runs
     * before initView displays it. The silent campus fetch at the end lets onSuccess match a
     * restored campusId to areaIndex.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classroom_setting_main);
        initDates();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        token = prefs.getString("USER_NAME", "default_classroom_user");
        // When the key is absent, saveClass is null and Gson returns null for it, so rooms stays
        // null and nothing is restored.
        String saveClass = prefs.getString("classroom_setting_class", null);
        TBuildingDatas rooms = new Gson().fromJson(saveClass, TBuildingDatas.class);
        Log.d("classroom", new Gson().toJson(rooms));
        // isUser stays -1 when nothing is saved. Otherwise it is 0 when logged out and 1 when
        // logged in, the same encoding the search button stores.
        int isUser = -1;
        if (rooms != null) {
            isUser = LoginController.getInstance(ClassroomSettingActivity.this).isLoggedOut() ? 0 : 1;
            Log.d("classroom", "isUser===========" + isUser);
            Log.d("classroom", new Gson().toJson(rooms));
        }
        // Example: a choice saved while logged in has isUser 1. After logging out, isUser here is
        // 0, so the screen starts empty.
        if (rooms != null&& !TextUtils.isEmpty(token)&&token.equals(rooms.getToken()) && isUser == rooms.getIsUser()) {
            campusId = rooms.getCampusId();
            campusName = rooms.getCampusName();
            buildingId = rooms.getBuildingId();
            buildingName = rooms.getBuildingName();
            dateTime=rooms.getDateTime();
            jectLessonStartIndex=rooms.getLessongStart();
            jectLessonEndIndex=rooms.getLessonEnd();
            dateIndex =rooms.getDateIndex();
        }

        lessonArr = getResources().getStringArray(R.array.classroom_lesson_arr);
        initView();
        bindeListener();
        loadCampuses(false);
    }


    private void initView() {
        areaLayout = (LinearLayout) findViewById(R.id.classroom_setting_area_layout);
        buildingLayout = (LinearLayout) findViewById(R.id.classroom_setting_building_layout);
        timeLayout = (LinearLayout) findViewById(R.id.classroom_setting_time_layout);

        campusText = (TextView) findViewById(R.id.classroom_setting_area);
        buildingText = (TextView) findViewById(R.id.classroom_setting_building);
        timeText = (TextView) findViewById(R.id.classroom_setting_time);

        searchButton = (Button) findViewById(R.id.classroom_setting_search_btn);
        // The campus label, and the "all" building label, appear only when both the restored id
        // and the name are non-empty.
        if(!TextUtils.isEmpty(campusId)&&!TextUtils.isEmpty(campusName)){
            campusText.setText(campusName);
            buildingText.setTextColor(getResources().getColor(R.color.c545454));
            campusText.setTextColor(getResources().getColor(R.color.c545454));
            buildingText.setText("所有");
        }
        if(!TextUtils.isEmpty(buildingId)&&!TextUtils.isEmpty(buildingName))
        buildingText.setText(buildingName);
        // Example: dateIndex 1, start 3, end 5 gives the tomorrow label followed by "第3-5节". With
        // start and end both 3, it gives "第3节".
        if (dateIndex >-1&&jectLessonStartIndex>-1&&jectLessonEndIndex>-1) {
            if (jectLessonEndIndex == jectLessonStartIndex) {
                timeText.setText(dayArr[dateIndex] + "  " + "第" + jectLessonStartIndex + "节");
            } else {
                timeText.setText(dayArr[dateIndex] + "  " + "第" + jectLessonStartIndex + "-" + jectLessonEndIndex + "节");
            }
            timeText.setTextColor(getResources().getColor(R.color.c545454));
        }


    }

    private void bindeListener() {
        areaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The campus list is missing until the first fetch succeeds. Fetching again with
                // true makes onSuccess open the dialog once the list arrives.
                if (campusNames == null || campusNames.length == 0) {
                    loadCampuses(true);
                } else {
                    showCampusDialog();
                }

            }
        });
        buildingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // areaIndex stays -1 until a campus is picked in the dialog, or until a restored
                // campusId matches a fetched campus.
                if (areaIndex == -1) {
                    ToastUtils.showToast(ClassroomSettingActivity.this, "请先选择校区");
                } else if (buildingArr == null || buildingArr.length <= 0) {
                    // Buildings are fetched on the first tap for a campus. The dialog opens from
                    // onSuccess() once they arrive.
                    loadBuildings(listCampusInfo.get(areaIndex).gettCampus().getId(), true);
                } else {
                    showBuildingDialog();
                }
            }
        });
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are passed 0-based by subtracting 1, and onConfirm adds 1 back. For
                // example, positions 0 and 2 become lessons 1 to 3.
                ClassroomTimeDialog classroomTimeDialog = new ClassroomTimeDialog(ClassroomSettingActivity.this, R.style.classroomDialog);
                classroomTimeDialog.show();
                classroomTimeDialog.show(new ClassroomTimeDialog.Listener() {
                    @Override
                    public void onConfirm(String message, int dayIndex, int start, int end) {
                        dateIndex = dayIndex;
                        jectLessonStartIndex = start + 1;
                        jectLessonEndIndex = end + 1;
                        timeText.setText(message);
                        timeText.setTextColor(getResources().getColor(R.color.c545454));
                    }
                }, dateIndex, jectLessonStartIndex - 1, jectLessonEndIndex - 1, dayArr, lessonArr, lessonArr);
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(campusId)) {
                    ToastUtils.showToast(ClassroomSettingActivity.this, "请选择校区");
                }
                else if (dateIndex == -1 || jectLessonStartIndex == -1 || jectLessonEndIndex == -1) {
                    ToastUtils.showToast(ClassroomSettingActivity.this, "请选择时间");
                } else {

                    TBuildingDatas building = new TBuildingDatas();
                    building.setToken(token);
                    building.setCampusId(campusId);
                    // Login state is saved so that the restore check in onCreate can compare it
                    // the next time.
                    int isUser = LoginController.getInstance(ClassroomSettingActivity.this).isLoggedOut() ? 0 : 1;
                    building.setIsUser(isUser);
                    // The fetched name is used when the campus index is known. Otherwise the
                    // restored name is used.
                    if (areaIndex == -1) {
                        building.setCampusName(campusName);
                    } else {
                        building.setCampusName(listCampusInfo.get(areaIndex).gettCampus().getName());
                    }
                    building.setLessongStart(jectLessonStartIndex);
                    building.setLessonEnd(jectLessonEndIndex);
                    building.setDateIndex(dateIndex);
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Lesson numbers are sent as strings. The date is sent as a yyyy-MM-dd string,
                    // for example today's date when dateIndex is 0.
                    intent.putExtra("st", String.valueOf(jectLessonStartIndex));
                    intent.putExtra("ed", String.valueOf(jectLessonEndIndex));
                    intent.putExtra("date", dayStrArr[dateIndex]);

                    // Three destinations. A building picked in the dialog wins. Next comes a
                    // restored building not yet matched to the fetched list. Otherwise the search
                    // covers all buildings of the campus.
                    if (buildingIndex >= 0) {
                        building.setBuildingId(listCampusInfo.get(areaIndex).getBuildingList().get(buildingIndex).getId());
                        building.setBuildingName(listCampusInfo.get(areaIndex).getBuildingList().get(buildingIndex).getName());
                        intent.setClass(ClassroomSettingActivity.this, ClassroomNameActivity.class);
                        intent.putExtra("buildingId", listCampusInfo.get(areaIndex).getBuildingList().get(buildingIndex).getId());
                        intent.putExtra("buildingName", listCampusInfo.get(areaIndex).getBuildingList().get(buildingIndex).getName());
                    } else if (!TextUtils.isEmpty(buildingId) && !TextUtils.isEmpty(buildingName)) {
                        building.setBuildingId(buildingId);
                        building.setBuildingName(buildingName);
                        intent.setClass(ClassroomSettingActivity.this, ClassroomNameActivity.class);
                        intent.putExtra("buildingId", buildingId);
                        intent.putExtra("buildingName", buildingName);
                    } else {
                        // setFlags replaces the flag added earlier, leaving only CLEAR_TOP.
                        intent.setClass(ClassroomSettingActivity.this, ClassroomMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    // The choice is saved before leaving so that reopening this screen restores
                    // it. Building fields are set only in the first two branches, so an
                    // all-buildings choice saves no building.
                    PrefsUtils.save("classroom_setting_class", new Gson().toJson(building), prefs);
                    if (areaIndex == -1) {
                        intent.putExtra("campusId", campusId);
                        intent.putExtra("campusName", campusName);
                    } else {
                        intent.putExtra("campusId", listCampusInfo.get(areaIndex).gettCampus().getId());
                        intent.putExtra("campusName", listCampusInfo.get(areaIndex).gettCampus().getName());
                    }

                    startActivity(intent);
                    // finish() closes this screen once the search screen has been started.
                    finish();

                }
            }
        });
    }

    /** 查询系统校区 */
    private void loadCampuses(boolean isShowDialog) {
        // isShowDialog travels with the request and comes back as args[0] in onSuccess, which uses
        // it to decide whether to open the campus dialog.
        request("/oClassroomService?_m=queryCampus", ClassroomSettingActivity.this, isShowDialog);
    }

    /** 查询教学楼 */
    private void loadBuildings(String id, boolean isShowDialog) {
        // The campus id is the only parameter. The same dialog flag comes back as args[0].
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("campusId", id);
        request("/oClassroomService?_m=queryBuildings", this, params, isShowDialog);
    }

    /** 校区 */
    private List<TCampusInfo> listCampusInfo = new ArrayList<TCampusInfo>();
    /**
     * Names with the same indices as listCampusInfo, shown in the campus dialog.
     */
    String[] campusNames;

    /**
     * Dispatches on the service path. Campus results rebuild the list and names; building results
     * update the current campus's buildings.
     */
    @Override
    public void onSuccess(String serviceAction, String resultOfJson, Object... args) {
        super.onSuccess(serviceAction, resultOfJson, args);
        if ("/oClassroomService?_m=queryCampus".equals(serviceAction)) {
            listCampusInfo = TCampusInfo.parseList(resultOfJson);
            // Finds the restored campus in the fresh list. If several ids match, the last match
            // wins; if none match, areaIndex stays -1.
            if(!TextUtils.isEmpty(campusId)){
                int size=listCampusInfo.size();
                for(int i=0;i<size;i++){
                    if(listCampusInfo.get(i).gettCampus().getId().equals(campusId)){
                        areaIndex=i;
                    }
                }
            }
            campusNames = new String[listCampusInfo.size()];
            for (int i = 0; i < listCampusInfo.size(); i++) {
                campusNames[i] = listCampusInfo.get(i).gettCampus().getName();
            }

            // args[0] is the boolean originally passed to request.
            boolean showDialog = Boolean.parseBoolean(args[0].toString());
            if (showDialog) {
                showCampusDialog();
            }

        } else if ("/oClassroomService?_m=queryBuildings".equals(serviceAction)) {
            // After the JSON is handed to attachToCampuses, the building list and array are read
            // back from the campus at areaIndex. The response is therefore treated as belonging to
            // the currently selected campus.
            TBuilding.attachToCampuses(listCampusInfo, resultOfJson);
            // Matches a restored buildingId so that the dialog preselects it. If no building
            // matches, buildingIndex keeps its value.
            if (!TextUtils.isEmpty(buildingId)&&listCampusInfo.get(areaIndex).getBuildingList()!=null) {
                int size = listCampusInfo.get(areaIndex).getBuildingList().size();
                for (int i = 0; i < size; i++) {
                    if (listCampusInfo.get(areaIndex).getBuildingList().get(i).getId().equals(buildingId)) {
                        buildingIndex = i;
                    }
                }
            }
            buildingArr = listCampusInfo.get(areaIndex).getBuildingArr();
            // True when a building tap triggered the fetch. False for the silent prefetch started
            // after a campus change.
            int i = Boolean.parseBoolean(args[0].toString()) ? 1 : 0;
            if (i == 1) {
                showBuildingDialog();
            }
        }

    }

    /**
     * A failed building query leaves only the all-buildings entry, so the next building tap opens
     * the dialog with that single choice instead of fetching again. A failed campus query leaves
     * campusNames unchanged, so a later campus tap fetches again.
     */
    @Override
    public void onFailure(String serviceAction, int statusCode, String message, Object... args) {
        super.onFailure(serviceAction, statusCode, message, args);
        if ("/oClassroomService?_m=queryBuildings".equals(serviceAction)) {
            buildingArr = new String[]{"所有"};
        }
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        titleBar.setTitleName("查询设置");
        titleBar.setLeftActionImage(R.drawable.com_tit_bt_back);
        titleBar.setOnActionChangedListener(this);
    }

    @Override
    public void onLeftActionClick() {
        // Back closes the screen without saving the current choice.
        finish();
    }

    @Override
    public void onRightActionClick() {

    }


    /**
     * Runs once per onCreate, so the labels are relative to the day the screen opened.
     */
    public void initDates() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dayCount; i++) {
            Date date = new Date(getDateMillis(i));
            dayStrArr[i] = sdf.format(date);
            // from the fourth day on, the label is the date itself
            if (i > 2) {
                dayArr[i] = dayStrArr[i];
            }
        }
    }

    /**
     * Adds whole 24-hour spans to the current instant. The int product is at most 518,400,000 for
     * day 6, which fits before widening to long. For example, day 2 adds 172,800,000 ms.
     */
    public long getDateMillis(int day) {
        return System.currentTimeMillis() + 24 * 60 * 60 * 1000 * day;
    }

    private void showCampusDialog() {
        // Reached when the campus list came back empty.
        if (campusNames == null || campusNames.length == 0) {
            ToastUtils.showToast(this, "未获取到校区");

        } else {
            ClassroomSingleDialog classroomSingleDialog = new ClassroomSingleDialog(this, R.style.classroomDialog);
            classroomSingleDialog.show();
            classroomSingleDialog.show(new ClassroomSingleDialog.Listener() {
                @Override
                public void onConfirm(String message, int select) {
                    // Confirming the same campus again changes nothing, so the building choice is
                    // kept.
                    if (select != areaIndex) {
                        areaIndex = select;
                        campusText.setText(message);
                        campusText.setTextColor(getResources().getColor(R.color.c545454));
                        buildingText.setText("所有");
                        // A new campus resets the building to "all". Clearing buildingId is enough
                        // for the search button to skip the restored-building branch.
                        buildingId = "";
                        buildingText.setTextColor(getResources().getColor(R.color.c545454));
                        buildingIndex = -1;
                        campusId = listCampusInfo.get(areaIndex).gettCampus().getId();
                        // If the campus's buildings have not been fetched, buildingArr is set to
                        // null and a silent fetch starts. A building tap before it completes
                        // fetches again and opens the dialog.
                        if (listCampusInfo.size() == 0 || listCampusInfo.get(areaIndex).getBuildingList() == null) {
                            buildingArr = null;
                            loadBuildings(listCampusInfo.get(areaIndex).gettCampus().getId(), false);
                        } else {
                            // Buildings fetched earlier for this campus are reused without a new
                            // request.
                            buildingArr = listCampusInfo.get(areaIndex).getBuildingArr();
                        }
                    }
                }
            }, areaIndex, campusNames, "选择校区");
        }
    }

    private void showBuildingDialog() {
        // Reached when the building array for this campus is empty.
        if (buildingArr == null || buildingArr.length == 0) {
            ToastUtils.showToast(this, "该校区没有教学楼");
        } else {
            ClassroomSingleDialog classroomSingleDialog = new ClassroomSingleDialog(this, R.style.classroomDialog);
            classroomSingleDialog.show();
            classroomSingleDialog.show(new ClassroomSingleDialog.Listener() {
                @Override
                public void onConfirm(String message, int which) {
                    // the first entry means "all buildings"
                    buildingIndex = which - 1;
                    // Choosing a specific building changes only buildingIndex. The search button
                    // reads the building from listCampusInfo by that index before it looks at
                    // buildingId.
                    buildingText.setText(message);
                    buildingText.setTextColor(getResources().getColor(R.color.c545454));
                    if (buildingIndex == -1) {
                        buildingId = "";
                    }
                }
            }, buildingIndex + 1, buildingArr, "选择教学楼");
        }
    }
}
