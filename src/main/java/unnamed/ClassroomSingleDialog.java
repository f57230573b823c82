/*
 * Shows a full-width dialog at the bottom of the screen with one wheel over a string array
 * supplied by the caller. show stores the array and listener, builds the wheel adapter, binds the
 * buttons and moves the wheel to the starting index. The wheel's changing listener tracks the
 * selection, and OK passes the selected string and its index to the listener before closing.
 * Cancel only closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

public class ClassroomSingleDialog extends Dialog
{
    private Listener listener;
    private AbstractWheel wheel;
    private ImageView cancelButton;
    private ImageView okButton;
    /**
     * Changed only in the wheel's changing listener; starts at 0.
     */
    private int selectedIndex=0;
    private TextView titleText;

    String[] items;

    public ClassroomSingleDialog(Context context, int themeResId) {

        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classroom_single_dialog);

        initWindow();
    }

    private void initWindow() {
        WindowManager.LayoutParams window = this.getWindow().getAttributes();
        window.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(window);
    }

    //初始化组件
    private void initView() {
        cancelButton = (ImageView) this
                .findViewById(R.id.classroom_single_btn_cancel);

        okButton = (ImageView) this
                .findViewById(R.id.classroom_single_btn_ok);

        titleText=(TextView)this.findViewById(R.id.classroom_single_title_text);

        wheel = (AbstractWheel) this
                .findViewById(R.id.classroom_single_wheelview);

        ArrayWheelAdapter adapter = new ArrayWheelAdapter(
                getContext(), items);

        adapter.setTextGravity(Gravity.CENTER);
        wheel.setViewAdapter(adapter);
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassroomSingleDialog.this.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener is required for confirmation, and the index is used directly into
                // items, so it must lie within that array.
                if(listener!=null&&selectedIndex>-1){
                    listener.onConfirm(items[selectedIndex],selectedIndex);
                }
                ClassroomSingleDialog.this.dismiss();

            }
        });

        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {

                selectedIndex=newValue;
            }
        });

    }

    /**
     * Arrays and listener are stored before initView, which reads items for the adapter; a
     * negative Index leaves the wheel at its current item.
     */
    public void show(Listener listener,int Index,String []items,String title ){
        this.items=items;
        this.listener=listener;
        initView();

        titleText.setText(title);

        bindListeners();

        if(Index>-1){
            wheel.setCurrentItem(Index);
        }

    }


    public interface Listener {

        /**
         * Receives the selected string and its position in the items array.
         */
        void onConfirm( String str ,int index);
    }
}
