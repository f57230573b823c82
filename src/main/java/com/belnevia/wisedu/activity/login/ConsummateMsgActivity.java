/*
 * Profile-completion flow: onCreate fills the nickname and gender fields from the passed OUser,
 * and submit validates both, writes them into that same object and sends it with updateSimpleUser
 * behind a loading dialog. Only on success is the user saved in the session, the name and password
 * extras copied into the default config, the optional load_uri handed to the launcher and the
 * screen closed. On error the dialog is hidden and the screen stays open, so the user can try
 * again.
 */
package com.belnevia.wisedu.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.inject.Inject;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.scc.api.internal.standard.TGender;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.identity.OUser;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.wisedu.bean.launcher.LauncherHandler_;

import unnamed.ActionCallback;
import unnamed.ErrorReporter;
import unnamed.ProgressDialogUtils;
import unnamed.ToastUtils;

/**
 * Profile completion, opened after a login whose user has no gender or nickname yet (extras: the
 * user "OUser", the typed user name and password, "load_uri"). Saving sends the user with the new
 * nickname and gender to the server; then the password is kept like after any login and load_uri
 * is opened.
 */
public class ConsummateMsgActivity extends AbsActivity {

    @Inject
    OIdentityService.AsyncIface identityService;

    @Inject
    Session session;

    private EditText nicknameField;
    private RadioGroup genderGroup;
    /**
     * Edited in place by submit before the request, so after a failed save it already carries the
     * typed nickname and gender.
     */
    private OUser user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consummate_msg);
        user = (OUser) getIntent().getSerializableExtra("OUser");
        nicknameField = (EditText) findViewById(R.id.consummate_nickname);
        genderGroup = (RadioGroup) findViewById(R.id.consummate_gender);
        nicknameField.setText(user.getNickname());
        // Any gender other than BOY or GIRL leaves the group unchecked, and submit then refuses to
        // save until the user picks one.
        if (user.getGender() == TGender.BOY) {
            genderGroup.check(R.id.consummate_boy);
        } else if (user.getGender() == TGender.GIRL) {
            genderGroup.check(R.id.consummate_girl);
        }
        findViewById(R.id.consummate_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setTitleName(R.string.consummate_title);
    }

    private void submit() {
        // Trimmed first, so a nickname of only spaces counts as empty.
        String nickname = nicknameField.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast(this, R.string.consummate_nickname_hint);
            return;
        }
        // RadioGroup reports -1 when no button is checked.
        if (genderGroup.getCheckedRadioButtonId() == -1) {
            ToastUtils.showToast(this, R.string.consummate_gender_hint);
            return;
        }
        user.setNickname(nickname);
        // Any checked id other than the boy button maps to GIRL.
        user.setGender(genderGroup.getCheckedRadioButtonId() == R.id.consummate_boy ? TGender.BOY : TGender.GIRL);
        ProgressDialogUtils.showLoading(this);
        identityService.updateSimpleUser(user, new ActionCallback<Void>() {
            @Override
            public void onComplete(Void result) {
                ProgressDialogUtils.hideLoading();
                session.saveUser(user);
                // The extras' keys are reused as the config keys, and they are read from the
                // launching intent only after the server has accepted the change.
                getApplicationZ().getDefaultConfig().setString("smcp_user_name_key", getIntent().getStringExtra("smcp_user_name_key"));
                getApplicationZ().getDefaultConfig().setString("smcp_user_password_key", getIntent().getStringExtra("smcp_user_password_key"));
                String loadUri = getIntent().getStringExtra("load_uri");
                // Without a load_uri the screen just closes, returning to whatever lies beneath
                // it.
                if (!TextUtils.isEmpty(loadUri)) {
                    LauncherHandler_.getInstance_(getApplicationContext()).start(ConsummateMsgActivity.this, loadUri);
                }
                finish();
            }

            @Override
            public void onError(Exception ex) {
                ProgressDialogUtils.hideLoading();
                ErrorReporter.processException(ConsummateMsgActivity.this, ex);
            }
        });
    }
}
