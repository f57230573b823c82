/*
 * Lets the user choose tags from a grid and returns the chosen names to the calling activity.
 * onActivityCreated runs initViews, initData and loadData in that order: the grid must exist
 * before its adapter is set, and the service and the selected names must exist before the request.
 * Names that are already selected arrive in the "key_tag_list" argument. The getTagList response
 * becomes TagBeans, and a deep copy of them is kept for the back-button check. confirmSelection
 * returns the chosen names under the same key. handleBack asks before discarding changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.belnevia.qac.beans.TagBean;
import com.belnevia.qac.ui.views.QacTagItemView;

import java.util.ArrayList;

public class QacTagsFragment extends Fragment {
    protected ServiceClient2 service;
    private GridView gridView;
    private TagAdapter tagAdapter;

    private ArrayList<String> selectedTagNames;
    private ArrayList<TagBean> originalTags;
    private QacTagItemView.OnItemClickListener itemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // The layout is inflated with no parent, so the root's layout parameters from the XML are
        // not resolved against the container.
        view = inflater.inflate(R.layout.qac_tags_fragment, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
        loadData();
    }

    private void initViews() {
        gridView = (GridView) getView().findViewById(R.id.qac_grid_view);
    }

    private void initData() {
        tagAdapter = new TagAdapter(getActivity());
        gridView.setAdapter(tagAdapter);
        service = ServiceClient2.getInstance(getActivity());
        // The empty default lets showTags and confirmSelection work without arguments. When the
        // argument is present, that list object itself is used, and confirmSelection later clears
        // and refills it.
        selectedTagNames = new ArrayList<>();
        if (getArguments() != null) {
            ArrayList<String> list = getArguments().getStringArrayList("key_tag_list");
            if (list != null) {
                selectedTagNames = list;
                Log.d("QacTagsFragment", "selected size:" + selectedTagNames.size() + list.size());
            }
        }
    }

    private void loadData() {
        getData();
    }

    private void getData() {
        // The loading dialog is hidden either in showTags or in onFailure.
        ProgressDialogUtils.showLoading(getActivity());
        service.request(
                "/oQaService?_m=getTagList", new ResponseCallback() {

            @Override
            public void onSuccess(String requestId, String responseData, Object... params) {
                Log.d("QacTagsFragment", "data:" + responseData);
                // If the fragment is detached when the response arrives, getActivity() is null and
                // the tags are not shown.
                if (getActivity() != null) {
                    showTags(responseData);
                }
            }

            @Override
            public void onFailure(String level, int type, String responseData, Object... params) {
                ProgressDialogUtils.hideLoading();
            }
        });
    }

    private void showTags(String data) {
        String[] tags = QaDataParser.parseStringArray(data);
        ArrayList<TagBean> origin = new ArrayList<TagBean>();
        // Each bean's id is its array index. The same index selects its background and text colour
        // from TagManager.
        for (int i = 0; i < tags.length; i++) {
            TagBean tagBean = new TagBean();
            tagBean.setId(i);
            tagBean.setName(tags[i]);
            tagBean.setBgRes(TagManager.getInstance(getActivity()).getTagId(i));

            tagBean.setColorRes(TagManager.getInstance(getActivity()).getTagTextColor(i));
            tagBean.setSelectedColorRes(TagManager.getInstance(getActivity()).getSelectedTextColor());

            // Selection is matched by name, so two tags with the same name are both marked.
            if (selectedTagNames.contains(tagBean.getName())) {
                tagBean.setSelected(true);
            }
            origin.add(i, tagBean);
        }
        tagAdapter.setList(origin);
        tagAdapter.notifyDataSetChanged();

        // The snapshot is a deep copy, so toggling beans in the adapter list does not change it.
        // handleBack compares the two lists with equals.
        originalTags = (ArrayList<TagBean>) TagManager.getInstance(getActivity()).deepCopy(origin);
        int selected = TagManager.getInstance(getActivity()).countSelected(origin);
        // The initial selected count is reported with a null view. The listener has to be set
        // before the response arrives, or this call has no target.
        itemClickListener.onItemClick(null, selected);
        ProgressDialogUtils.hideLoading();
    }

    public void confirmSelection() {
        selectedTagNames.clear();
        // The list is rebuilt from the adapter in grid order, so it holds only tags that are
        // currently selected.
        for (TagBean tagBean : tagAdapter.getList()) {
            if (tagBean.isSelected()) {
                selectedTagNames.add(tagBean.getName());
            }
        }
        // At least one tag is required. With none selected, a toast is shown and the activity
        // stays open.
        if (selectedTagNames.size() == 0) {
            ToastUtils.showToast(getActivity(), "最少选择一个标签");
        } else {
            Intent intent = new Intent();
            intent.putExtra("key_tag_list", selectedTagNames);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    public void handleBack() {
        // An empty adapter, for example before loading or after a failure, closes the screen
        // directly. The short-circuit also means originalTags, which stays null until showTags
        // runs, is not read.
        if (tagAdapter.getCount() == 0 || originalTags
                .equals(tagAdapter.getList())) {
            getActivity().finish();
        } else {
            showUnsavedDialog();
        }
    }

    /**
     * OK closes the screen and discards the changes, while Cancel only closes the dialog.
     */
    private void showUnsavedDialog() {
        DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(getActivity());
        builder = builder.setMessage(R.string.qac_tags_alert_msg)
                .setPositiveButton(R.string.qac_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                }).setNegativeButton(R.string.qac_cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
        DialogFactory alert = builder.create();

        alert.show();
    }

    public void setItemClickListener(QacTagItemView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class TagAdapter extends BaseListAdapter<TagBean> {
        public TagAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            QacTagItemView itemView;
            // Recycled rows are reused and only rebound, so each row's appearance comes entirely
            // from bind.
            if (convertView == null) {
                itemView = new QacTagItemView(getContext());
            } else {
                itemView = (QacTagItemView) convertView;
            }
            // bind receives the whole tag list along with the row's own bean, and every row gets
            // the same shared click listener.
            itemView.bind((TagBean) getItem(position), tagAdapter.getList());
            itemView.setOnItemClickListener(itemClickListener);
            return itemView;
        }
    }
}
