/*
 * Push-settings screen backed by user attributes stored on the server. onCreate fetches all eight
 * RECV_* attributes in one call, then sets each switch from its value, tags the switch with its
 * key, and attaches the listener only after that. Each later toggle sends just that one key, as
 * "true" or "false", in its own request. Failures are only reported, so a switch is not turned
 * back when the server rejects a change.
 */
package com.belnevia.wisedu.activity.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.belnevia.scc.api.internal.identity.IdentityConstants;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.SwitchButton;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.ErrorReporter;
import unnamed.ThemePrefs;

/**
 * 消息设置：每个开关是当前用户在服务器上的一个接收推送属性（RECV_*），值为 "true" / "false"
 */
public class UserMessageSettingActivity extends AbsActivity implements CompoundButton.OnCheckedChangeListener {

    /** The switches and, at the same index, the user attribute each one stands for. */
    private static final int[] SWITCH_IDS = {R.id.message_setting_push, R.id.message_setting_night_push,
            R.id.message_setting_news, R.id.message_setting_annc, R.id.message_setting_course,
            R.id.message_setting_calendar, R.id.message_setting_qa, R.id.message_setting_help};
    /**
     * Must keep the same length and order as SWITCH_IDS, because onComplete pairs the two arrays
     * by index.
     */
    private static final String[] ATTR_KEYS = {IdentityConstants.USER_ATTR_KEY_RECV_PUSH,
            IdentityConstants.USER_ATTR_KEY_RECV_NIGHT_PUSH, IdentityConstants.USER_ATTR_KEY_RECV_NEWS,
            IdentityConstants.USER_ATTR_KEY_RECV_ANNC, IdentityConstants.USER_ATTR_KEY_RECV_COURSE,
            IdentityConstants.USER_ATTR_KEY_RECV_CALENDAR, IdentityConstants.USER_ATTR_KEY_RECV_QA,
            IdentityConstants.USER_ATTR_KEY_RECV_HELP};

    @Inject
    OIdentityService.AsyncIface identityService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message_setting);
        // The keys are wrapped in a HashSet because the request takes a set; until the reply
        // arrives, the switches show their layout defaults and no changes are sent.
        identityService.getUserAttributes(new HashSet<String>(Arrays.asList(ATTR_KEYS)), new ActionCallback<Map<String, String>>() {
            @Override
            public void onComplete(Map<String, String> attributes) {
                // Listeners are set after the stored state, so showing it sends nothing back. An
                // attribute never set reads as on.
                for (int i = 0; i < SWITCH_IDS.length; i++) {
                    SwitchButton switchButton = (SwitchButton) findViewById(SWITCH_IDS[i]);
                    // Only the exact string "false" turns a switch off; a missing key, "true" or
                    // any other string leaves it on.
                    switchButton.setChecked(!"false".equals(attributes.get(ATTR_KEYS[i])));
                    switchButton.setTag(ATTR_KEYS[i]);
                    switchButton.setOnCheckedChangeListener(UserMessageSettingActivity.this);
                }
            }

            @Override
            public void onError(Exception e) {
                // When the fetch fails no listener is attached, so toggling a switch sends
                // nothing.
                ErrorReporter.processException(getApplicationContext(), e);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Map<String, String> attributes = new HashMap<String, String>();
        // The tag set in onComplete supplies the attribute key, and String.valueOf yields "true"
        // or "false", which matches what the read side checks for.
        attributes.put((String) buttonView.getTag(), String.valueOf(isChecked));
        identityService.setUserAttributes(attributes, new ActionCallback<Void>() {
            @Override
            public void onComplete(Void result) {
            }

            @Override
            public void onError(Exception e) {
                ErrorReporter.processException(getApplicationContext(), e);
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setTitleName(R.string.user_setting_message);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }
}
