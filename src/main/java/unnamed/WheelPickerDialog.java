/*
 * Shows a full-width dialog at the bottom of the screen with a wheel of strings and a title.
 * onCreate sets the layout, so the dialog must already be created before show(listener, index,
 * items, title) looks up its views. That method stores the items and the listener, binds the wheel
 * adapter, sets the title and listeners, and moves the wheel to the index. Confirm passes the
 * selected string and its index to the listener and then dismisses. Cancel only dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

public class WheelPickerDialog extends Dialog {

    String[] items;

    private AbstractWheel wheelView;
    private TextView titleView;
    private ImageView cancelButton,confirmButton;
    private WheelPickerDialog.OnWheelConfirmListener listener;
    /**
     * This is updated by the wheel's changing listener, and the confirm button reads it to choose
     * the item.
     */
    private int selectedIndex = 0;


    public WheelPickerDialog(Context context, int theme) {
        super(context, theme);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.readingroom_single_dialog);
        initWindow();
    }

    private void initWindow() {
        final WindowManager.LayoutParams window = getWindow().getAttributes();
        // A MATCH_PARENT width together with BOTTOM gravity lays the dialog along the bottom edge.
        window.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(window);
    }

    private void initView(){
        cancelButton = (ImageView) findViewById(R.id.classroom_single_btn_cancel);
        confirmButton = (ImageView) findViewById(R.id.classroom_single_btn_ok);
        titleView = (TextView)findViewById(R.id.classroom_single_title_text);
        wheelView = (AbstractWheel) findViewById(R.id.readingroom_single_wheelview);
        // items must be assigned before this call, which is why show stores them before calling
        // initView.
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(getContext(), items);
        adapter.setTextGravity(Gravity.CENTER);
        wheelView.setViewAdapter(adapter);
    }

    private void setListeners(){
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, confirm only dismisses. The index is used directly to read
                // items.
                if(listener != null && selectedIndex > -1){
                    listener.onConfirm(items[selectedIndex],selectedIndex);
                }
                dismiss();
            }
        });
        wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                selectedIndex = newValue;
            }
        });
    }

    public void show(OnWheelConfirmListener listener,int index,String[] items,String title){
        this.items = items;
        this.listener = listener;
        initView();
        titleView.setText(title);
        setListeners();
        // A negative index leaves the wheel at whatever position the adapter starts on.
        if(index > -1){
            wheelView.setCurrentItem(index);
        }
    }


    public interface OnWheelConfirmListener{
        public void onConfirm(String singleCharacter,int position);
    }
}
