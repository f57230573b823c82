/*
 * Lost-item post form on top of LFPostBaseActivity. It titles the bar by editMode, hides the
 * depository field and checks the input. It then fills the item with lost-item values on top of
 * what the base collects.
 */
package com.belnevia.lostfound.activities;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.widget.titlebar.TitleBar;

import unnamed.RegexUtils;
import unnamed.StringUtils2;
import unnamed.ThemePrefs;
import unnamed.ToastUtils;
import com.belnevia.szjsxy.R;

/**
 * Lost-item variant: it always clears isFound, has no depository and needs a valid phone number.
 */
public class LFPostLostActivity extends LFPostBaseActivity {

    @Override
    protected void initTitleBar(TitleBar titleBar){
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        // editMode must already be set when the bar is built, because it picks between the edit
        // title and the new-post title.
        if(editMode){
            titleBar.setTitleName(R.string.lf_post_lost_edit);
        }else{
            titleBar.setTitleName(R.string.lf_post_lost_msg);
        }
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    protected void initViews(){
        super.initViews();
        // A lost item is with its owner's finder, not in a depository.
        depositoryContainer.setVisibility(View.GONE);
    }

    @Override
    protected boolean validateInput() {
        // Checks run in order and the first failure shows its toast: body required and at most
        // 500 characters, a landline or mobile number, place at most 50 characters.
        if(StringUtils2.isEmpty(bodyEdit.getText().toString())) {
            ToastUtils.showToast(this, getString(R.string.lf_toast_body_empty));
            return false;
        } else if(bodyEdit.getText().length() > 500) {
            ToastUtils.showToast(this, getString(R.string.lf_toast_body_long));
            return false;
        } else if(TextUtils.isEmpty(contactEdit.getText().toString())) {
            ToastUtils.showToast(this, getString(R.string.lf_toast_contact_empty));
            return false;
        } else if(!RegexUtils.matches(contactEdit.getText().toString(), "^0\\d{2,3}(\\-)?\\d{7,8}$")
                && !RegexUtils.matches(contactEdit.getText().toString(), "^(1\\d{10})$")) {
            ToastUtils.showToast(this, getString(R.string.lf_toast_contact_invalid));
            return false;
        } else if (locationEdit.getText().length() > 50) {
            ToastUtils.showToast(this, getString(R.string.lf_toast_location_long));
            return false;
        }
        return true;
    }

    @Override
    protected void collectItemFields() {
        // super runs first so the values set here override anything the base put in these fields.
        super.collectItemFields();
        item.setBody(bodyEdit.getText().toString());
        item.setTags(tagGrid.getSelectData());
        item.setContact(contactEdit.getText().toString());
        item.setLocation(locationEdit.getText().toString());
        // Cleared so that an edited item never keeps a depository, since this form has no field
        // for one.
        item.setDepository(null);
        item.setTime(timeMillis);
        item.setIsFound(false);
        item.setImgs(images);
    }

    @Override
    protected int getExitMessageId() {
        return R.string.lf_post_lost_exit_msg;
    }
}
