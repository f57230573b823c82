/*
 * Builds a one-column list dialog from maps: each map's "value" entry becomes a row's text through
 * SimpleAdapter, and a tap passes the row index and that same text to the listener. build reads
 * the items at once and the listener at each tap, so both setters come before build.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * A list dialog of the items' "value" texts; picking one tells the listener its position and text.
 */
public class NoticeDialog {

    public interface OnItemSelectedListener {
        void onItemSelected(int which, String value);
    }

    public static class Builder {
        private Context context;
        private List<Map<String, Object>> items;
        private OnItemSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<Map<String, Object>> items) {
            this.items = items;
            return this;
        }

        public Builder setOnItemSelectedListener(OnItemSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog build() {
            // Binds the "value" key to text1 of the platform's simple row layout; any other keys
            // in the maps are not shown.
            SimpleAdapter adapter = new SimpleAdapter(context, items, android.R.layout.simple_list_item_1,
                    new String[] {"value"}, new int[] {android.R.id.text1});
            return new AlertDialog.Builder(context).setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the tapped row's index in items, e.g. 2 for the third map, so the
                    // text is read back from that same map; the cast needs the value to be a
                    // String.
                    listener.onItemSelected(which, (String) items.get(which).get("value"));
                }
            }).create();
        }
    }
}
