/*
 * A radio group that builds a list of choices from strings and tracks which positions are
 * selected. A limit of 1 inflates radio buttons, and RadioGroup's own checked-change callback
 * records the single choice. Any other limit inflates checkboxes, and each one gets its own
 * listener when added as a child, which enforces the limit and records or drops its position. Each
 * button's id is its list position, so ids and selected indices are the same numbers. The same
 * selectedIndex list is passed to the listener and returned by getSelectedIndex.
 */
package com.belnevia.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;
import com.belnevia.szjsxy.R;

public class SelectView extends RadioGroup implements ViewGroup.OnHierarchyChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Holds button ids, which equal list positions. The instance is never replaced, so callers
     * holding it see later changes.
     */
    private ArrayList<Integer> selectedIndex;
    private OnSelectIndexListener selectListener;
    /**
     * The most checkboxes that may be checked at once.
     */
    private int choiceLimit;

    public interface OnSelectIndexListener {
        public void onSelectionChanged(ArrayList<Integer> selectedIndex);
    }

    public SelectView(Context context) {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);
        init();
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.VERTICAL);
        init();
    }

    private void init() {
        // RadioGroup passes hierarchy events on to this listener while still wiring its own radio
        // buttons.
        this.setOnHierarchyChangeListener(this);
        setOnCheckedChangeListener(this);
        selectedIndex = new ArrayList<>();
    }

    public void setChoiceList(List<String> choiceList) {
        // A single-choice list built from radio buttons.
        setChoices(choiceList, 1);
    }

    public void setChoices(List<String> choiceList, int limit) {
        choiceLimit = limit;
        Log.v("SelectView", "setChoiceList limit:" + limit);
        // The listener is detached around clearCheck; otherwise clearing would call
        // onCheckedChanged with -1, store -1 as a selection and notify.
        setOnCheckedChangeListener(null);
        clearCheck();
        setOnCheckedChangeListener(this);
        removeAllViewsInLayout();
        selectedIndex.clear();

        // The loop inflates one button per string, in list order.
        for (int i = 0; i < choiceList.size(); i++) {
            CompoundButton buttonView;
            // Only a limit of exactly 1 gives radio buttons. Zero or a negative limit gives
            // checkboxes that can never be checked, because size() >= limit is always true for
            // them.
            if(limit == 1) {
                buttonView = (CompoundButton) LayoutInflater.from(getContext()).inflate(
                        R.layout.widget_view_radiobutton, null);
            } else {
                buttonView = (CompoundButton) LayoutInflater.from(getContext()).inflate(
                        R.layout.widget_view_checkbox, null);
            }

            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.widget_compound_padding_left_right);

            // The id is set before addView, so the checkbox listener attached in onChildViewAdded
            // reports the right position.
            buttonView.setId(i);
            buttonView.setText(choiceList.get(i));
            this.addView(buttonView, params);
        }
    }

    public void setChoicesWithChecks(List<String> choiceList, int limit, List<Boolean> buttonViewIsChecks) {
        // A null list of states, or a list whose length differs from the choices, falls back to
        // building every box unchecked.
        if(buttonViewIsChecks == null || choiceList.size() != buttonViewIsChecks.size()) {
            setChoices(choiceList, limit);
        } else {
            choiceLimit = limit;
            Log.v("SelectView", "setChoiceList limit:" + limit);
            removeAllViewsInLayout();
            selectedIndex.clear();

            for (int i = 0; i < choiceList.size(); i++) {
                CompoundButton buttonView;
                if(limit == 1) {
                    buttonView = (CompoundButton) LayoutInflater.from(getContext()).inflate(
                            R.layout.widget_view_radiobutton, null);
                } else {
                    buttonView = (CompoundButton) LayoutInflater.from(getContext()).inflate(
                            R.layout.widget_view_checkbox, null);
                }

                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.widget_compound_padding_left_right);

                buttonView.setId(i);
                buttonView.setText(choiceList.get(i));
                // A null entry means unchecked. The state is set before addView, so a checkbox's
                // listener is not attached yet and a checked box is added to selectedIndex here.
                buttonView.setChecked(buttonViewIsChecks.get(i) == null ? false : buttonViewIsChecks.get(i));

                this.addView(buttonView, params);
                // A checked radio button is recorded by RadioGroup's addView, which calls
                // onCheckedChanged. Only checkboxes need their index added by hand here.
                if (limit != 1 && buttonView.isChecked()) {
                    selectedIndex.add(i);
                }
            }
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Only checkboxes get this listener; radio buttons are handled by RadioGroup.
        if(parent == this && child instanceof CheckBox) {
            CheckBox checkBox = ((CheckBox)child);
           checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                        Log.v("ddd", "isChecked:" + v.getId());
                        if (isChecked) {
                            // Example: limit 2 with boxes 0 and 3 checked, then box 5 is checked.
                            // The size of 2 hits the limit, so box 5 is unchecked again and the
                            // limit is shown in a toast. That uncheck runs this listener once
                            // more, which finds 5 absent and notifies with the unchanged list.
                            if(selectedIndex.size() >= choiceLimit){
                                v.setChecked(!isChecked);
                                ToastUtils.showToast(getContext(), getContext().getString(R.string.widget_vote_max, choiceLimit));
                                return;
                            }

                            selectedIndex.add(v.getId());
                        } else {
                            // Integer.valueOf makes this a remove by value. remove(int) would
                            // instead drop the element at that position.
                            selectedIndex.remove(Integer.valueOf(v.getId()));
                        }

                        if (selectListener != null) {
                            selectListener.onSelectionChanged(selectedIndex);
                        }
                    }
                });
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if(parent == this && child instanceof CheckBox)
            ((CheckBox)child).setOnCheckedChangeListener(null);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.v("ddd", "onCheckedChanged:" + checkedId);
        // Radio mode holds at most one entry. A clearCheck made while this listener is attached
        // records -1.
        selectedIndex.clear();
        selectedIndex.add(checkedId);

        if (selectListener != null) {
            selectListener.onSelectionChanged(selectedIndex);
        }
    }

    public void setOnSelectIndexListener(OnSelectIndexListener listener) {
        this.selectListener = listener;
    }

    public ArrayList<Integer> getSelectedIndex() {
        // Returns the live list, not a copy.
        return selectedIndex;
    }
}
