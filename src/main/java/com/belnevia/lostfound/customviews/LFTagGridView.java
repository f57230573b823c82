/*
 * Grid of checkable tags with a cap on how many may be chosen. bindView builds tag entries from
 * TagGridData through dataHelper. Each tag cell posts its entity on the default EventBus when its
 * check changes, and onEvent, active only while attached, applies the cap before telling the
 * OnCheckChangedListener. In limited mode an over-limit check is undone with a toast; otherwise
 * dataHelper.toggleRecent may return an entry, which is then unchecked.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CourseSearchAdapter;
import unnamed.TagItemsBuilder;
import unnamed.ToastUtils;
import com.belnevia.szjsxy.R;
import de.greenrobot.event.EventBus;

/**
 * 处理物品标签信息的View
 */
public class LFTagGridView extends LFBaseItemView<LFTagGridView.TagGridData> {
    GridView gridView;

    private CourseSearchAdapter adapter;

    TagItemsBuilder dataHelper;

    public LFTagGridView(Context context) {
        // Delegates to the two-argument constructor with null attributes, so both constructors
        // follow the same path.
        this(context, null);
    }

    public LFTagGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs dataHelper already set and gridView already bound; the subclass does both before
        // calling this method.
        adapter = new CourseSearchAdapter(getContext(), dataHelper.createConfig());
        gridView.setAdapter(adapter);
    }

    @Override
    public void bindView() {
        // Rebuilds every entry from the model, including the preselected names in selectList, and
        // replaces the adapter list.
        adapter.setList(dataHelper.buildTagItems(model.getContent()));
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理限定数量的标签选择
     *
     * @param entity item
     */
    private void handleLimitedCheck(SimpleItemEntity<LFTagItemView.TagItemData> entity) {
        // 超过了预定的数量
        if (dataHelper.isOverLimit(adapter.getList(), model.getContent().getMaxCount())) {
            // 提示并取消当前item选择
            ToastUtils.showToast(getContext(),
                    getContext().getString(R.string.lf_tag_max_toast, model.getContent().getMaxCount()));
            // The tapped cell has already marked itself checked before posting, so the check is
            // undone here and the grid is redrawn to show it.
            entity.getContent().setChecked(false);
            adapter.notifyDataSetChanged();
        }
    }

    private void handleUnlimitedCheck(SimpleItemEntity entity) {
        // toggleRecent receives the tapped entity and maxCount and returns either null or an entry
        // that must be unchecked.
        SimpleItemEntity remove = dataHelper.toggleRecent(entity, model.getContent().getMaxCount());
        if (remove != null) {
            ((LFTagItemView.TagItemData) remove.getContent()).setChecked(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @return 获取被选择标签
     */
    public List<String> getSelectData() {
        // Reads the current adapter entries, so it reflects the checks made since the last
        // bindView.
        return dataHelper.selectedTagNames(adapter.getList());
    }

    /**
     * 标签点击事件响应
     */
    public void onEvent(SimpleItemEntity<LFTagItemView.TagItemData> data) {
        // The listener gets the state after this handling, so a check undone in limited mode is
        // reported as unchecked.
        if (model.getContent().isLimited()) {
            // 限定标签数量
            handleLimitedCheck(data);
        } else {
            handleUnlimitedCheck(data);
        }

        if (listener != null) {
            listener.onCheckChanged(data.getContent().isChecked(), data.getContent().getName());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void setSelectList(List<String> list) {
        // Writes into the model that is already bound, so a model must be set before this is
        // called, and then rebuilds every entry.
        model.getContent().setSelectList(list);
        bindView();
    }

    public static class TagGridData {
        private List<String> tags;//所有标签
        private int count;
        /**
         * Read by both modes: the cap in limited mode, and the value handed to toggleRecent
         * otherwise.
         */
        private int maxCount;//最多选择多少个标签
        private boolean limited;
        /**
         * Starts as an empty list, so a model with no preselected tags needs no setter call.
         */
        private List<String> selectList = new ArrayList<String>();//之前选中的
        private boolean enabled = true;

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public boolean isLimited() {
            return limited;
        }

        public void setLimited(boolean limited) {
            this.limited = limited;
        }

        public List<String> getSelectList() {
            return selectList;
        }

        public void setSelectList(List<String> selectList) {
            this.selectList = selectList;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public interface OnCheckChangedListener {
        /**
         * 标签选择变化
         *
         * @param checked true被选中
         * @param name    标签
         */
        void onCheckChanged(boolean checked, String name);
    }

    private OnCheckChangedListener listener;

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }
}
