/*
 * Shows a full-width dialog at the bottom of the screen with two linked wheels, one for campuses
 * and one for buildings. The caller passes both name arrays to show, which builds the wheel
 * adapters, binds the buttons and wheels, and sets the starting positions. Turning the campus
 * wheel reports the new campus to the listener, which can call updateBuildingData to swap the
 * building list. The chosen indexes are kept in fields and passed, with the building name, to
 * onConfirm.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

public class ClassroomDoubleDialog extends Dialog {
    private AbstractWheel campusWheel;
    private AbstractWheel buildingWheel;
    private ImageView cancelButton;
    private ImageView okButton;

    private SelectionListener selectionListener;

    private String[] campusNames;
    private String[]  buildingNames;
    /**
     * Both indexes start at 0 and change only in the wheel listeners bound in bindListeners.
     */
    private int campusIndex=0;
    private int buildingIndex=0;

    private TextView titleText;

    /**
     * Kept as a field because updateBuildingData replaces it whenever the building list changes.
     */
    ArrayWheelAdapter buildingAdapter;

    public ClassroomDoubleDialog(Context context) {
        super(context, R.style.SpinnerDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.classroom_double_dialog);

        initWindow();
    }

    private void initWindow() {
        WindowManager.LayoutParams window = this.getWindow().getAttributes();
        window.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(window);
    }

    /**
     * Looks views up in the content view, so onCreate must already have set it; the adapters read
     * the name arrays stored by show.
     */
    public void initView() {
        cancelButton = (ImageView) this
                .findViewById(R.id.classroom_double__btn_cancel);

        titleText=(TextView)this.findViewById(R.id.classroom_double_title_text);

        okButton = (ImageView) this
                .findViewById(R.id.classroom_double_btn_ok);

        campusWheel = (AbstractWheel) this
                .findViewById(R.id.classroom_double_dialog_campus);

        buildingWheel = (AbstractWheel) this
                .findViewById(R.id.classroom_double_dialog_building);
        campusWheel.setVisibleItems(4);
        buildingWheel.setVisibleItems(8);
        ArrayWheelAdapter campusAdapter = new ArrayWheelAdapter(
                getContext(), campusNames);
        campusAdapter.setTextGravity(Gravity.CENTER);


        buildingAdapter = new ArrayWheelAdapter(
                getContext(), buildingNames);
        buildingAdapter.setTextGravity(Gravity.CENTER);

        campusWheel.setViewAdapter(campusAdapter);

        buildingWheel.setViewAdapter(buildingAdapter);
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionListener.onCancel();
                ClassroomDoubleDialog.this.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation is sent only when a listener exists and the building index falls
                // inside the current building array; the dialog closes either way. For example,
                // after switching to a campus with no buildings the array is empty, so no index
                // passes and nothing is reported.
                if(selectionListener!=null&&campusIndex>-1&&buildingIndex>-1&&buildingIndex<buildingNames.length){
                    selectionListener.onConfirm(campusIndex,buildingIndex,buildingNames[buildingIndex]);
                }
                ClassroomDoubleDialog.this.dismiss();
            }
        });


        campusWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                campusIndex=newValue;
                // The campus number is 1-based text: index 0 gives "1" and index 2 gives "3". The
                // building index held at the time of the change goes along as the old one.
                selectionListener.onCampusChanged(String.valueOf(campusIndex+1),campusIndex,buildingIndex);

            }
        });

        buildingWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                buildingIndex=newValue;
            }
        });

    }

    /**
     * Stores the arrays and listener before initView, which builds the adapters from them; a
     * negative start index puts that wheel on its first item.
     */
    public void show(SelectionListener selectionListener, int campusIndex, int buildingIndex, String[] campusNames,String[] buildingNames,String title ){
        this.campusNames=campusNames;
        this.buildingNames=buildingNames;
        this.selectionListener=selectionListener;
        initView();

        titleText.setText(title);

        bindListeners();


        if(campusIndex>-1){
            campusWheel.setCurrentItem(campusIndex);
        }
        else{
            campusWheel.setCurrentItem(0);
        }

        if(buildingIndex>-1){
            buildingWheel.setCurrentItem(buildingIndex);
        }
        else{
            buildingWheel.setCurrentItem(0);
        }

        buildingWheel.invalidateItemsLayout(true);


    }

    public void updateBuildingData(String[] buildingNames,int position){

        // A null list becomes an empty array, so the new adapter and the bounds check on confirm
        // always have an array to measure.
        if(buildingNames==null){
            this.buildingNames=new String[0];
        }
        else{
            this.buildingNames=buildingNames;
        }

        // A fresh adapter replaces the old one, and the wheel then moves to the position given by
        // the caller.
        buildingAdapter = new ArrayWheelAdapter(
                getContext(), this.buildingNames);
        buildingAdapter.setTextGravity(Gravity.CENTER);

        buildingWheel.setViewAdapter(buildingAdapter);
        Log.d("CampusLog","buildingPostion=updateBuildingData\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d="+position);
        buildingWheel.setCurrentItem(position);
        buildingWheel.invalidateItemsLayout(true);
    }

    public interface SelectionListener  {

        /**
         * Receives the 1-based campus number as text, the new campus index, and the building index
         * held before the change.
         */
        void onCampusChanged(String campusNumber,int campusIndex,int oldBuildingIndex);

        void onConfirm(int campusIndex, int buildingIndex, String building);

        void onCancel();
    }

}
