/*
 * List of store names shown through an adapter, with each chosen name passed to a listener.
 * bindView gives the model's StoreListData to dataHelper to build the rows. While attached, the
 * view is registered on the default EventBus, and every String event is forwarded to the
 * OnStoreClickListener.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.List;

import unnamed.CourseSearchAdapter;
import unnamed.SpinnerItemsBuilder;
import de.greenrobot.event.EventBus;

/**
 * 处理物品门店信息的view
 */
public class LFStoreListView extends LFBaseItemView<LFStoreListView.StoreListData> {
    ListView listView;

    private CourseSearchAdapter adapter;

    SpinnerItemsBuilder dataHelper;

    public LFStoreListView(Context context) {
        super(context);
    }

    public LFStoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs dataHelper already set and listView already bound; the subclass does both before
        // calling this method.
        adapter = new CourseSearchAdapter(getContext(), dataHelper.createConfig());
        listView.setAdapter(adapter);
    }

    @Override
    public void bindView() {
        // Replaces the whole adapter list with rows rebuilt from the model.
        adapter.setList(dataHelper.buildFromList(model.getContent()));
        adapter.notifyDataSetChanged();
    }



    /**
     * 门店点击事件响应
     */
    public void onEvent(String data) {
        // Receives any String posted on the default EventBus while this view is attached, not only
        // taps from its own rows; setOnStoreClickListener must be called before the first event
        // arrives.
        listener.onStoreSelected(data);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister on detach, so events are delivered only while the view is in
        // a window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public static class StoreListData {
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }

    public interface OnStoreClickListener{
        /**
         * 选择某个门店
         * @param data 信息
         */
        void onStoreSelected(String data);
    }

    private OnStoreClickListener listener;

    public void setOnStoreClickListener(OnStoreClickListener listener){
        this.listener=listener;
    }



}
