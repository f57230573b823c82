/*
 * Shows a full-width dialog at the bottom of the screen with three wheels, for a date and for the
 * start and end class sections. show stores the three arrays and the listener, builds the
 * adapters, binds the listeners, then positions each wheel. The start and end listeners keep the
 * end index at or after the start, moving the end wheel when needed. OK formats the choice into
 * one display string and passes it to the listener with the three indexes.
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

public class ClassroomTimeDialog extends Dialog {
    private AbstractWheel datesWheel;
    private AbstractWheel startWheel;
    private AbstractWheel endWheel;

    private ImageView cancelButton;
    private ImageView okButton;

    /**
     * These change only in the changing listeners, which keep endIndex from falling below
     * startIndex.
     */
    private int dateIndex = 0;
    private int startIndex = 0;
    private int endIndex = 0;

    private Listener listener;

    String[] dates;
    String[] startSections;
    String[] endSections;

    private TextView titleText;

    public ClassroomTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.classroom_time_dialog);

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
                .findViewById(R.id.classroom_time_btn_cancel);

        okButton = (ImageView) this
                .findViewById(R.id.classroom_time_btn_ok);

        titleText=(TextView)this.findViewById(R.id.classroom_time_title_text);

        datesWheel = (AbstractWheel) this
                .findViewById(R.id.classroom_time_dialog_dates);
        startWheel = (AbstractWheel) this
                .findViewById(R.id.classroom_time_dialog_start);
        endWheel = (AbstractWheel) this
                .findViewById(R.id.classroom_change_dialog_end);
        startWheel.setVisibleItems(9);
        endWheel.setVisibleItems(9);
        ArrayWheelAdapter datesAdapter = new ArrayWheelAdapter(
                getContext(), dates);
        datesAdapter.setTextGravity(Gravity.CENTER);

        ArrayWheelAdapter startSectionsAdapter = new ArrayWheelAdapter(
                getContext(), startSections);
        startSectionsAdapter.setTextGravity(Gravity.CENTER);

        ArrayWheelAdapter endSectionsAdapter = new ArrayWheelAdapter(
                getContext(), endSections);
        endSectionsAdapter.setTextGravity(Gravity.CENTER);

        datesWheel.setViewAdapter(datesAdapter);
        startWheel.setViewAdapter(startSectionsAdapter);
        endWheel.setViewAdapter(endSectionsAdapter);
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassroomTimeDialog.this.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the label from the date text and 1-based section numbers: start 2 with
                // end 2 gives the date followed by "  第3节", and start 2 with end 4 gives the date
                // followed by "  第3-5节".
                if(listener!=null&&dateIndex>-1&&endIndex>-1&&startIndex>-1){
                    String value;
                    if(startIndex==endIndex) {
                        value = dates[dateIndex] + "  第" + (startIndex + 1) + "节";
                    }
                    else{
                        value = dates[dateIndex] + "  第" + (startIndex + 1) + "-" + (endIndex + 1)+ "节";
                    }
                    // Only dates is read here; the two section arrays are used only for the wheel
                    // labels.
                    listener.onConfirm(value,dateIndex,startIndex,endIndex);
                }
                ClassroomTimeDialog.this.dismiss();
            }
        });

        datesWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                dateIndex=newValue;
            }
        });

        startWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                startIndex=newValue;
                // Moving the start past the end drags the end along: start 5 with end 3 sets end
                // to 5 and moves the end wheel to match.
                if(startIndex>endIndex){
                    endIndex=startIndex;
                    syncEndWheel(startIndex);
                }
            }
        });

        endWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                endIndex=newValue;
                // Picking an end before the start snaps it back: end 1 with start 4 becomes 4, and
                // the wheel returns to item 4.
                if(endIndex<startIndex){
                    endIndex=startIndex;
                    syncEndWheel(startIndex);
                }

            }
        });
    }

    /**
     * Moves only the end wheel; callers set endIndex themselves first.
     */
    private void syncEndWheel(int index){
        endWheel.setCurrentItem(index);
    }


    /**
     * The index parameters shadow the fields of the same name and are not assigned to them here; a
     * negative index puts its wheel on the first item.
     */
    public void show(Listener listener,int dateIndex,int startIndex,int endIndex,String[] dates,String[] startSections,String[] endSections){
        this.listener=listener;
        this.dates=dates;
        this.startSections=startSections;
        this.endSections=endSections;

        initView();
        bindListeners();

        if(dateIndex>-1){
            datesWheel.setCurrentItem(dateIndex);
        }
        else {
            datesWheel.setCurrentItem(0);
        }


        if(startIndex>-1){
            startWheel.setCurrentItem(startIndex);
        }
        else {
            startWheel.setCurrentItem(0);
        }


        if(endIndex>-1){
            endWheel.setCurrentItem(endIndex);
        }
        else{
            endWheel.setCurrentItem(0);
        }
    }


    public interface Listener {
        /**
         * The string is the formatted label; the indexes are 0-based positions in the date and
         * section arrays.
         */
        void onConfirm( String str,int dateIndex,int startIndex,int endIndex );
    }
}
