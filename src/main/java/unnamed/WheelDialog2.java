/*
 * Full-width dialog anchored to the bottom of the screen that shows vertical spinner wheels and
 * reports the chosen index of each. Callers first supply data through one of the set methods.
 * onCreate then inflates the layout, looks up the views and builds the wheels from whatever fields
 * those setters filled. Pressing OK reads the current item of every wheel in the container, in
 * order, passes the indexes to the OnSelectListener and dismisses; cancel only dismisses. Wheels
 * are built only in onCreate, so data set after the dialog has been created does not change the
 * wheels already shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import java.util.List;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

public class WheelDialog2<T> extends Dialog {
    private TextView titleText;
    private ImageView cancelButton;
    private ImageView okButton;

    private LinearLayout wheelContainer;
    /**
     * Per-wheel value arrays for array mode, one wheel per array.
     */
    private T[][] dataArrays;
    /**
     * Values of the first wheel in the linked two-wheel mode; itemGroups holds, for each entry of
     * items, the values of the second wheel.
     */
    private List<T> items;
    private List<List<T>> itemGroups;
    /**
     * Initial wheel positions, one per wheel; in factory mode its length also decides how many
     * wheels are built.
     */
    private int[] selectedIndices;

    private int textSize = 17;
    /**
     * Checked first in buildWheels, ahead of dataArrays and the lists.
     */
    private boolean factoryMode = false;
    private ArrayAdapterFactory adapterFactory;

    public WheelDialog2(Context context) {
        this(context, R.style.SpinnerDialog);
    }

    public WheelDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wheel);

        // Views must be looked up before listeners are bound and wheels are added, since both use
        // the fields initView fills.
        initWindow();
        initView();
        bindClickListeners();
        buildWheels();
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    private void initView() {
        wheelContainer = (LinearLayout)findViewById(R.id.wheelContainer);
        cancelButton = (ImageView)findViewById(R.id.course_time_btn_cancel);
        okButton = (ImageView)findViewById(R.id.course_time_btn_ok);
        titleText = (TextView)findViewById(R.id.course_time_title_text);
    }

    private void bindClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectListener != null){
                    try {
                        // One index per child of the container, so the array length follows
                        // however many wheels buildWheels added.
                        int[] indexes = new int[wheelContainer.getChildCount()];
                        for(int i = 0; i < wheelContainer.getChildCount(); i++){
                            indexes[i] = ((WheelVerticalView)wheelContainer.getChildAt(i)).getCurrentItem();
                        }

                        selectListener.onSelected(indexes);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                dismiss();
            }
        });
    }

    @Override
    public void setTitle(int titleId) {
        // titleText is assigned in initView, so both setTitle overloads work only after onCreate
        // has run, that is, after show or create.
        titleText.setText(titleId);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Leads to array mode unless factoryMode is set; selectedValue may be null, but if given it
     * needs an entry for every array.
     */
    public void setData(int[] selectedValue, T[]... args){
        selectedIndices = selectedValue;
        dataArrays = args;
    }

    /**
     * Turns factory mode on or off; no values are passed, because the factory builds every wheel's
     * adapter itself.
     */
    public void setFactoryData(ArrayAdapterFactory factory, int[] selectedValue, boolean factoryMode){
        selectedIndices = selectedValue;
        adapterFactory = factory;
        this.factoryMode = factoryMode;
    }

    /**
     * Leaves factoryMode untouched, so with its default of false this leads to array mode, with
     * the factory building each wheel's adapter.
     */
    public void setFactoryArrayData(ArrayAdapterFactory factory, int[] selectedValue, T[]... args){
        selectedIndices = selectedValue;
        dataArrays = args;
        adapterFactory = factory;
    }

    /**
     * Leads to linked two-wheel mode only while dataArrays is still null and factoryMode is false;
     * selectedValue needs at least two entries, and its first must be a valid index into args.
     */
    public void setFactoryListData(ArrayAdapterFactory factory, int[] selectedValue, List<T> first, List<List<T>> args){
        selectedIndices = selectedValue;
        items = first;
        itemGroups = args;
        adapterFactory = factory;
    }

    private void buildWheels(){
        if(factoryMode){
            // The number of initial positions picks one, two or three wheels; any other length
            // builds none.
            if(selectedIndices.length == 1){
                WheelVerticalView wheelView = new WheelVerticalView(getContext());
                wheelView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                wheelContainer.addView(wheelView);
                AbstractWheelTextAdapter adapter = adapterFactory.createLoading(getContext());
                applyTextSize(adapter, textSize);
                wheelView.setViewAdapter(adapter);
                wheelView.setCurrentItem(selectedIndices[0]);
            } else if(selectedIndices.length == 2){
                WheelVerticalView wheelView = new WheelVerticalView(getContext());
                wheelView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                wheelContainer.addView(wheelView);
                AbstractWheelTextAdapter adapter = adapterFactory.createLoading(getContext());
                applyTextSize(adapter, textSize);
                wheelView.setViewAdapter(adapter);
                wheelView.setCurrentItem(selectedIndices[0]);

                wheelView = new WheelVerticalView(getContext());
                wheelView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                wheelContainer.addView(wheelView);
                adapter = adapterFactory.createLoading(getContext());
                applyTextSize(adapter, textSize);
                wheelView.setViewAdapter(adapter);
                wheelView.setCurrentItem(selectedIndices[1]);
            } else if(selectedIndices.length == 3){
                WheelVerticalView wheelView = new WheelVerticalView(getContext());
                // In the three-wheel layout the first wheel has weight 3 against 1 for each of the
                // others, so it gets three fifths of the weighted space.
                wheelView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3));
                wheelContainer.addView(wheelView);
                AbstractWheelTextAdapter adapter = adapterFactory.createLoading(getContext());
                applyTextSize(adapter, textSize);
                wheelView.setViewAdapter(adapter);
                wheelView.setCurrentItem(selectedIndices[0]);

                wheelView = new WheelVerticalView(getContext());
                wheelView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                wheelContainer.addView(wheelView);
                // The second and third wheels get their adapters from createEmpty and createError
                // rather than createLoading.
                adapter = adapterFactory.createEmpty(getContext());
                applyTextSize(adapter, textSize);
                wheelView.setViewAdapter(adapter);
                wheelView.setCurrentItem(selectedIndices[1]);

                wheelView = new WheelVerticalView(getContext());
                wheelView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                wheelContainer.addView(wheelView);
                adapter = adapterFactory.createError(getContext());
                applyTextSize(adapter, textSize);
                wheelView.setViewAdapter(adapter);
                wheelView.setCurrentItem(selectedIndices[2]);
            }
        } else if(dataArrays != null){
            // One equal-weight wheel per array, added in array order.
            for(int i = 0; i < dataArrays.length; i++){
                WheelVerticalView wheelView = new WheelVerticalView(getContext());
                wheelView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                wheelContainer.addView(wheelView);
                AbstractWheelTextAdapter adapter;

                if(adapterFactory == null){
                    // Without a factory, the built-in ArrayWheelAdapter shows the array's values;
                    // with one, createAdapter also receives the wheel index i.
                    adapter = new ArrayWheelAdapter<T>(getContext(), dataArrays[i]);
                } else {
                    adapter = adapterFactory.createAdapter(i, getContext(), dataArrays[i]);
                }

                applyTextSize(adapter, textSize);
                wheelView.setViewAdapter(adapter);
                if(selectedIndices != null){
                    wheelView.setCurrentItem(selectedIndices[i]);
                }
            }
        } else {
            // Fallback list mode: exactly two wheels, the second showing the group that belongs to
            // the first wheel's selection.
            final WheelVerticalView wheelView1 = new WheelVerticalView(getContext());
            wheelView1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            wheelContainer.addView(wheelView1);
            WheelVerticalView wheelView2 = new WheelVerticalView(getContext());
            wheelView2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            wheelContainer.addView(wheelView2);
            // The change listener below finds the second wheel through this tag.
            wheelView1.setTag(wheelView2);

            AbstractWheelTextAdapter adapter;
            AbstractWheelTextAdapter adapterNext;

            if(adapterFactory == null){
                adapter = new ListWheelAdapter<T>(getContext(), items);
                // The second wheel starts on itemGroups at selectedIndices[0]; with [2, 5], it
                // shows group 2 and starts at item 5.
                adapterNext = new ListWheelAdapter<T>(getContext(), itemGroups.get(selectedIndices[0]));
            } else {
                adapter = adapterFactory.createAdapter(0, getContext(), items);
                adapterNext = adapterFactory.createAdapter(1, getContext(), itemGroups.get(selectedIndices[0]));
            }

            applyTextSize(adapter, textSize);
            wheelView1.setViewAdapter(adapter);
            wheelView1.setCurrentItem(selectedIndices[0]);
            applyTextSize(adapterNext, textSize);
            wheelView2.setViewAdapter(adapterNext);
            wheelView2.setCurrentItem(selectedIndices[1]);

            // 一列目の選択に合わせて二列目を更新する
            wheelView1.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                    AbstractWheelTextAdapter adapter1;

                    if(adapterFactory == null){
                        adapter1 = new ListWheelAdapter<T>(getContext(), itemGroups.get(wheel.getCurrentItem()));
                    } else {
                        adapter1 = adapterFactory.createAdapter(1, getContext(), itemGroups.get(wheel.getCurrentItem()));
                    }

                    WheelVerticalView wheelView2 = (WheelVerticalView) wheel.getTag();

                    applyTextSize(adapter1, textSize);
                    wheelView2.setViewAdapter(adapter1);
                }
            });
        }
    }

    /**
     * Every adapter passes through here, so all wheels share the dialog's text size of 17.
     */
    private void applyTextSize(AbstractWheelTextAdapter adapter, int textSize){
        adapter.setTextSize(textSize);
    }

    private OnSelectListener selectListener;

    public void setOnSelectListener(OnSelectListener listener){
        this.selectListener = listener;
    }

    public interface OnSelectListener {
        /**
         * Receives one index per wheel, in the order the wheels were added to the container.
         */
        void onSelected(int... indexes);
    }
}
