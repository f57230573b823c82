/*
 * Keeps one mutable list that getView, getCount and the view-type methods all read. Several
 * methods append to it without notifying, so the caller must call notifyDataSetChanged after a
 * change. Row views are recycled by view type, which the factory derives from each entity's model
 * type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import github.chenupt.multiplemodel.BaseItemModel;
import github.chenupt.multiplemodel.ModelFactory;
import github.chenupt.multiplemodel.SimpleItemEntity;

/**
 * List adapter over item entities: each row's view is made by the factory from the entity's view
 * class and gets the entity through setModel.
 */
public class CourseSearchAdapter extends BaseAdapter {

    private Context context;
    private ModelFactory modelFactory;
    /**
     * Shared with callers: getList returns this same list and setList takes the caller's list as
     * is. Changes made on either side show in the rows after a refresh.
     */
    private List<SimpleItemEntity> list = new ArrayList<>();

    public CourseSearchAdapter(Context context, ModelFactory modelFactory) {
        this.context = context;
        this.modelFactory = modelFactory;
    }

    public List<SimpleItemEntity> getList() {
        return list;
    }

    public void setList(List<SimpleItemEntity> list) {
        this.list = list;
    }

    public void appendList(List<SimpleItemEntity> items) {
        // appendList, addAll and setItems all append at the end, in the given order.
        list.addAll(items);
    }

    public void addAll(List<SimpleItemEntity> items) {
        list.addAll(items);
    }

    /** Appends: callers clear first when they start again. */
    public void setItems(List<SimpleItemEntity> items) {
        list.addAll(items);
    }

    public void setMoreTip(SimpleItemEntity entity) {
        // setMoreTip and setFooter each add one entity at the end, so calling one twice adds the
        // entity twice.
        list.add(entity);
    }

    public void setFooter(SimpleItemEntity entity) {
        list.add(entity);
    }

    public void clear() {
        list.clear();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when rows are inserted before it.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Taken from the factory, so recycling matches the types that the factory knows.
        return modelFactory.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The factory maps the row's model type to a view-type index, so a recycled view always
        // has the class this row needs.
        return modelFactory.getViewType(list.get(position).getModelType());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleItemEntity entity = list.get(position);
        // The cast holds because convertView only comes back for the same view type, and the
        // factory created that view as a BaseItemModel.
        BaseItemModel view = (BaseItemModel) convertView;
        if (view == null) {
            view = modelFactory.createModel(context, entity.getModelType());
        }
        view.setViewPosition(position);
        // The whole list is passed along with the entity, so a row can read the other entries.
        view.setModel(entity, list);
        return view;
    }
}
