/*
 * Posting screen for found items. It relabels the shared post form, checks the input before
 * submission, and copies the form into the item marked as found.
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

public class LFPostFoundActivity extends LFPostBaseActivity {

    @Override
    protected void initTitleBar(TitleBar titleBar){
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        if(editMode){
            titleBar.setTitleName(R.string.lf_post_found_edit);
        }else{
            titleBar.setTitleName(R.string.lf_post_found_msg);
        }
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    protected void initViews(){
        super.initViews();
        // The found case reuses the shared layout with found-specific label texts and hides the
        // tag label and hint icon.
        timeLabel.setText(R.string.lf_found_address_label);
        timeLabelView.setText(R.string.lf_found_time_label);
        tagsLabel.setVisibility(View.GONE);
        hintIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean validateInput() {
        // Checks run in order and stop at the first failure with a toast: empty description, then
        // neither contact nor depository, then a description over 500 characters, then phone
        // format, then a location over 50 characters.
        if(StringUtils2.isEmpty(bodyEdit.getText().toString())) {
            ToastUtils.showToast(this, "请输入物品描述！");
            return false;
        } else if(TextUtils.isEmpty(contactEdit.getText().toString())
                && TextUtils.isEmpty(depository)) {
            ToastUtils.showToast(this, "联系电话和存放点必须最少填写其中一项");
            return false;
        } else if(bodyEdit.getText().length() > 500) {
            ToastUtils.showToast(this, "物品描述字数不能超过500字！");
            return false;
        } else if ((!TextUtils.isEmpty(depository)) && TextUtils.isEmpty(contactEdit.getText().toString())
                || RegexUtils.matches(contactEdit.getText().toString(), "^0\\d{2,3}(\\-)?\\d{7,8}$")
                || RegexUtils.matches(contactEdit.getText().toString(), "^(1\\d{10})$")) {
            // Reached when a depository is given without a contact, or when the contact matches
            // either a landline pattern (0, two or three digits, an optional hyphen, then seven or
            // eight digits) or an 11-digit number starting with 1. A contact entered next to a
            // depository must still match one of these patterns.
            if (locationEdit.getText().length() > 50) {
                ToastUtils.showToast(this, "遗失地点长度不能超过50字");
                return false;
            } else {
                return true;
            }
        } else {
            ToastUtils.showToast(this, "电话格式不正确");
            return false;
        }
    }

    @Override
    protected void collectItemFields() {
        super.collectItemFields();
        // Reads every field from the form on each call, so the back-press comparison and the saved
        // item use the same mapping.
        item.setBody(bodyEdit.getText().toString());
        item.setTags(tagGrid.getSelectData());
        item.setContact(contactEdit.getText().toString());
        item.setLocation(locationEdit.getText().toString());
        item.setDepository(depository);
        item.setTime(timeMillis);
        // Marks the post as a found item; images is the list that submitItem prepared.
        item.setIsFound(true);
        item.setImgs(images);
    }

    @Override
    protected int getExitMessageId() {
        return R.string.lf_post_found_exit_msg;
    }
}
