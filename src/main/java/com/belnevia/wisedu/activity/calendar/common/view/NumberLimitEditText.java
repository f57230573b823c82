/*
 * Length-capped edit text: setTextCount installs a LengthFilter that also shows a toast whenever
 * it trims or rejects input. setToastLog may be called at any time, because the filter reads the
 * field on each edit.
 */
package com.belnevia.wisedu.activity.calendar.common.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

/**
 * An edit text that takes at most setTextCount characters; input cut at the limit shows the
 * setToastLog message.
 */
public class NumberLimitEditText extends EditText {

    private String toastLog;

    public NumberLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextCount(int count) {
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(count) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // LengthFilter returns null when input fits unchanged and a shorter or empty
                // sequence when it cuts. For example, with count 5 and four characters present,
                // pasting "abc" keeps only "a" and shows the toast.
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                if (result != null && toastLog != null) {
                    Toast.makeText(getContext(), toastLog, Toast.LENGTH_SHORT).show();
                }
                return result;
            }
        }});
    }

    public void setToastLog(String toastLog) {
        this.toastLog = toastLog;
    }
}
