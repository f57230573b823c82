// Replacement for the android-spinnerwheel library (antistatic.spinnerwheel; not served): only the members the app calls.
package antistatic.spinnerwheel.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
