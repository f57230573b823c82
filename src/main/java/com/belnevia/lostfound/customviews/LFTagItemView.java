/*
 * One tag shown as a checkbox that mirrors its TagItemData and reports changes made by the user.
 * bindView copies the checked state, name and enabled flag into the box. The listener attached
 * after inflation updates the model and posts the whole entity on the default EventBus, where
 * LFTagGridView.onEvent handles it.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import de.greenrobot.event.EventBus;


/**
 * 处理物品标签信息的Item
 */
public class LFTagItemView extends LFBaseItemView<LFTagItemView.TagItemData> {
    CheckBox checkBox;

    public LFTagItemView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Attached only after the subclass has bound checkBox during its own inflation step.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When bindView calls setChecked with the model's own value, b already matches the
                // model, so nothing is posted; only a change made by the user reaches the bus.
                if (model.getContent().isChecked() != b) {
                    model.getContent().setChecked(b);
                    // Posts the whole entity, not just TagItemData, so the grid can match it
                    // against its adapter entries and uncheck it.
                    EventBus.getDefault().post(model);
                }

            }
        });
    }

    @Override
    public void bindView() {
        checkBox.setChecked(model.getContent().isChecked());
        checkBox.setText(model.getContent().getName());
        checkBox.setEnabled(model.getContent().isEnabled());
    }

    public static class TagItemData {
        private boolean isCheck;
        private String name;
        private boolean enabled = true;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return isCheck;
        }

        public void setChecked(boolean check) {
            isCheck = check;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }


}
