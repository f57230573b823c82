// Replacement for the android-spinnerwheel library (antistatic.spinnerwheel; not served): only the members the app calls.
package antistatic.spinnerwheel.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Shows each item as a text view holding getItemText(index). */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context context;
        private int textSize = 24;
    private int textGravity = Gravity.CENTER;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextGravity(int gravity) {
        this.textGravity = gravity;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(getItemText(index));
        view.setTextColor(0xFF101010);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setGravity(textGravity);
        view.setLines(1);
        return view;
    }
}
