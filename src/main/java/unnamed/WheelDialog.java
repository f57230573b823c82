/*
 * Shows a bottom-anchored dialog with a vertical wheel of strings and reports the chosen entry.
 * Builder stores a title, items, a preselected string and a listener. show() resolves the
 * preselected string to an index and creates the dialog around the builder itself. onCreate then
 * inflates the layout, finds the views, wires the buttons and fills the wheel from the builder.
 * Items must be set before show(), and a listener before OK is tapped, because that code
 * dereferences them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import antistatic.spinnerwheel.WheelVerticalView;

import java.util.List;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

/**
 * 滚动条对话框
 */
public class WheelDialog extends Dialog {

    WheelVerticalView wheelView;
    ImageView okButton;
    ImageView cancelButton;
    TextView titleText;

    Builder builder;
    public WheelDialog(Context context, int theme, Builder builder) {
        super(context, theme);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_widget_dialog_spinner);
        initWindow();
        findViews();
        initView();
        setupWheel();
    }

    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.SpinnerDialogAnim;
        params.gravity = Gravity.BOTTOM;
    }

    private void findViews() {
        wheelView = findViewById(R.id.common_vertical_wheel);
        okButton= findViewById(R.id.common_ok_btn);
        cancelButton = findViewById(R.id.common_cancel_btn);
        titleText = findViewById(R.id.common_title_text);
    }
    private void initView(){
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the wheel's current position and the string at that same position in
                // builder.items; for example, position 2 of [a, b, c] reports (2, "c"), and the
                // dialog closes after the callback.
                builder.listener.onItemSelected(wheelView.getCurrentItem(), builder.items.get(wheelView.getCurrentItem()));
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setupWheel(){
        // The list is copied into an array for the adapter, so later changes to builder.items do
        // not show in the wheel, though the OK handler still reads the live list.
        String[] items = builder.items.toArray(new String[builder.items.size()]);
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(getContext(), items);
        wheelView.setViewAdapter(adapter);
        // selectedIndex starts at 0, so the wheel opens on the first item unless show() found the
        // preselected string further down.
        wheelView.setCurrentItem(builder.selectedIndex);
        if(!TextUtils.isEmpty(builder.title)) {
            titleText.setText(builder.title);
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }


    /**
     * Called with the index and string visible when OK is tapped; the cancel button never calls
     * it.
     */
    public interface OnItemSelectListener{
        void onItemSelected(int index, String data);
    }


    public static class Builder {
        private Context context;
        private String title;
        private List<String> items;
        private String selectedItem;
        private int selectedIndex;
        private OnItemSelectListener listener;

        public Builder(Context context) {
            this.context = context;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setItems(List<String> items){
            this.items = items;
            return this;
        }

        public Builder setOnSelectListener(OnItemSelectListener listener){
            this.listener = listener;
            return this;
        }

        public Builder setSelectedItem(String item){
            this.selectedItem = item;
            return this;
        }

        public void show(){
            // indexOf returns -1 when the string is absent, and only a positive result replaces
            // selectedIndex, so a missing string keeps the previous value.
            if(!TextUtils.isEmpty(selectedItem)){
                int index = items.indexOf(selectedItem);
                if(index>0){
                    selectedIndex = index;
                }
            }

            // The dialog reads this builder's fields in its onCreate, so it reflects the builder
            // state at the moment it is first shown.
            WheelDialog dialog = new WheelDialog(context, R.style.dialog, this);
            dialog.show();
        }
    }

}
