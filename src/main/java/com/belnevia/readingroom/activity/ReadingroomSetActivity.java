/*
 * Shows and edits one user's reading-room push setting. afterViews starts a GET_ALL request,
 * onSuccess parses the reply into settingAll, and updateUi copies it into the views. After that,
 * view events write straight into settingAll's setting. onBackPressed copies the switch and the
 * checked rooms into the setting and posts SAVE without waiting for the reply. Every handler that
 * edits the setting first checks settingAll, because it stays null until the first load succeeds.
 */
package com.belnevia.readingroom.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belnevia.scc.api.open.readingroom.TReadingroom;
import com.belnevia.scc.api.open.readingroom.TReadingroomPushTime;
import com.belnevia.scc.api.open.readingroom.TReadingroomSetting;
import com.belnevia.scc.api.open.readingroom.TReadingroomSettingAll;
import com.belnevia.widget.activity.TrackActivity;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.widget.views.SelectView;
import com.belnevia.widget.views.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.UiThread;

import unnamed.CourseErrorHandler;
import unnamed.JsonParser;
import unnamed.ResponseCallback;
import unnamed.R;
import unnamed.ServiceClient2;
import unnamed.WheelPickerDialog;

/**
 * Reading-room push settings: push on or off, the push time slot, the vacancy ratio that triggers
 * a push, the part of the day and the watched reading rooms. The setting is loaded with
 * getUserSettingAll when the views are bound and saved with saveUserSetting on leaving.
 */
public class ReadingroomSetActivity extends TrackActivity implements ResponseCallback {

    private static final String GET_ALL = "/oReadingroomService?_m=getUserSettingAll";
    private static final String SAVE = "/oReadingroomService?_m=saveUserSetting";

    TextView setTimeHint;
    SeekBar ratioBar;
    SwitchButton switchButton;
    RadioButton radioBtnM;
    RadioButton radioBtnT;
    RadioButton radioBtnE;
    SelectView readingroomList;
    DynamicEmptyView dynamicEmptyView;
    TextView ratioNumText;

    /**
     * Null until GET_ALL succeeds; it holds the setting being edited plus the push-time and
     * reading-room lists whose order the views follow.
     */
    TReadingroomSettingAll settingAll;

    /**
     * The retry listener is registered before the first load, so the quiet view that onFailure
     * shows can start a new GET_ALL when clicked.
     */
    void afterViews() {
        dynamicEmptyView.setOnEmptyViewClickListener(new DynamicEmptyView.OnEmptyViewClickListener() {
            @Override
            public void onQuietViewClick() {
                loadSetting();
            }
        });
        loadSetting();
    }

    private void loadSetting() {
        dynamicEmptyView.showLoadingView();
        ServiceClient2.getInstance(this).request(GET_ALL, this);
    }

    /**
     * The UiThread annotation runs the view changes on the UI thread whichever thread onSuccess is
     * called on.
     */
    @UiThread
    void updateUi() {
        TReadingroomSetting setting = settingAll.getSetting();
        dynamicEmptyView.hideEmptyView();
        // A null push reads as off.
        switchButton.setChecked(Boolean.TRUE.equals(setting.getPush()));
        setTimeHint.setText(findPushTime(setting.getPushTimeId()));
        int ratio = setting.getRatio() == null ? 0 : setting.getRatio();
        ratioBar.setProgress(ratio);
        ratioNumText.setText(ratio + "%");
        // At most one button ends up checked, for "M", "T" or "E"; any other or null day part
        // leaves all three unchecked.
        radioBtnM.setChecked("M".equals(setting.getDayPart()));
        radioBtnT.setChecked("T".equals(setting.getDayPart()));
        radioBtnE.setChecked("E".equals(setting.getDayPart()));
        List<String> names = new ArrayList<String>();
        List<Boolean> checks = new ArrayList<Boolean>();
        // names and checks follow readingrooms order, and onBackPressed maps child i of
        // readingroomList back to readingrooms.get(i), so the two must keep the same order.
        // Example: ids [7] with rooms A(5), B(7) gives checks [false, true].
        for (TReadingroom room : settingAll.getReadingrooms()) {
            names.add(room.getName());
            checks.add(setting.getReadingroomIds() != null && setting.getReadingroomIds().contains(room.getId()));
        }
        readingroomList.setChoicesWithChecks(names, names.size(), checks);
    }

    /** The description of the push time slot with this id, or "" when none is chosen. */
    private String findPushTime(Long id) {
        for (TReadingroomPushTime time : settingAll.getPushTimes()) {
            // A null id matches no slot, so the method falls through and returns "".
            if (time.getId().equals(id)) {
                return time.getDescription();
            }
        }
        return "";
    }

    void onSetTimeHintClick() {
        if (settingAll == null) {
            return;
        }
        final List<TReadingroomPushTime> times = settingAll.getPushTimes();
        String[] items = new String[times.size()];
        // Stays -1 when the current pushTimeId matches no slot, and -1 is then the starting
        // position handed to the dialog.
        int index = -1;
        for (int i = 0; i < items.length; i++) {
            items[i] = times.get(i).getDescription();
            if (times.get(i).getId().equals(settingAll.getSetting().getPushTimeId())) {
                index = i;
            }
        }
        WheelPickerDialog dialog = new WheelPickerDialog(this, R.style.classroomDialog);
        dialog.show();
        dialog.show(new WheelPickerDialog.OnWheelConfirmListener() {
            @Override
            public void onConfirm(String text, int position) {
                // position indexes times, the same list items was built from, so the chosen
                // description and id belong to the same slot.
                settingAll.getSetting().setPushTimeId(times.get(position).getId());
                setTimeHint.setText(text);
            }
        }, index, items, setTimeHint.getHint() == null ? "" : setTimeHint.getHint().toString());
    }

    void onRadioBtnMClick() {
        setDayPart("M");
    }

    void onRadioBtnTClick() {
        setDayPart("T");
    }

    void onRadioBtnEClick() {
        setDayPart("E");
    }

    /**
     * Ignored before the first load, so a tap at that point only changes the radio button.
     */
    private void setDayPart(String dayPart) {
        if (settingAll != null) {
            settingAll.getSetting().setDayPart(dayPart);
        }
    }

    /**
     * The label follows the bar even before loading; the setting takes the value only once
     * settingAll exists. Example: progress 35 shows "35%" and stores ratio 35.
     */
    void onRatioChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ratioNumText.setText(progress + "%");
        if (settingAll != null) {
            settingAll.getSetting().setRatio(progress);
        }
    }

    /**
     * Leaving the screen saves the setting as shown (switch and checked reading rooms included).
     */
    @Override
    public void onBackPressed() {
        // Nothing is saved if the load never succeeded, and the screen still closes.
        if (settingAll != null) {
            TReadingroomSetting setting = settingAll.getSetting();
            setting.setPush(switchButton.isChecked());
            List<Long> ids = new ArrayList<Long>();
            // The checked state is read from the list's child views, with child i standing for
            // readingrooms.get(i).
            for (int i = 0; i < readingroomList.getChildCount(); i++) {
                if (((CompoundButton) readingroomList.getChildAt(i)).isChecked()) {
                    ids.add(settingAll.getReadingrooms().get(i).getId());
                }
            }
            setting.setReadingroomIds(ids);
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("setting", setting);
            // The save starts before super.onBackPressed closes the screen; a failure only shows
            // an error.
            ServiceClient2.getInstance(this).request(SAVE, this, params);
        }
        super.onBackPressed();
    }

    @Override
    public void onSuccess(String url, String json, Object... models) {
        // Only the GET_ALL reply is handled; the SAVE reply is ignored.
        if (GET_ALL.equals(url)) {
            settingAll = JsonParser.getInstance().fromJson(json, TReadingroomSettingAll.class);
            updateUi();
        }
    }

    @Override
    public void onFailure(String url, int code, String message, Object... models) {
        CourseErrorHandler.showError(this, code, message);
        // Only a failed load switches to the quiet view, whose click retries through loadSetting.
        if (GET_ALL.equals(url)) {
            dynamicEmptyView.showQuietView();
        }
    }
}
