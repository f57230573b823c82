/*
 * Lets the user pick tags from a grid. It fetches tag names from getTagList, builds a TagBean for
 * each with a position-based look from TagManager, and marks the names already chosen in the
 * key_tag_list argument. onActivityCreated runs initViews, initData and the load in that order,
 * because each step uses what the previous one set up. Once the tags are shown, the listener given
 * to setItemClickListener is told how many are selected. confirmSelection returns the selected
 * names as the activity's result and finishes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.belnevia.qac.beans.TagBean;
import com.belnevia.qac.ui.views.QacTagItemView;

import java.util.ArrayList;

public class TagSelectFragment extends Fragment {
    protected ServiceClient2 requestClient;
    private GridView gridView;
    TextView titleView,subTitleView;

    private TagAdapter tagAdapter;

    private ArrayList<TagBean> tagBeans;
    /**
     * Starts empty and is replaced by the argument list when one is passed; confirmSelection
     * refills it from the adapter.
     */
    private ArrayList<String> selectedTagNames;
    private QacTagItemView.OnItemClickListener itemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qac_tags_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
        loadTagData();
    }

    private void initViews() {
        gridView = (GridView) getView()
                .findViewById(R.id.qac_grid_view);
        titleView = (TextView) getView().findViewById(
                R.id.title_text_view);
        subTitleView = (TextView) getView().findViewById(R.id.sub_title_text_view);
        
        titleView.setText(getString(R.string.qac_search_tag_hint));
        subTitleView.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        tagAdapter = new TagAdapter(getActivity());
        gridView.setAdapter(tagAdapter);
        requestClient = ServiceClient2.getInstance(getActivity());
        selectedTagNames = new ArrayList<String>();

        if (getArguments() != null) {
            ArrayList<String> temp = getArguments().getStringArrayList(
                    "key_tag_list");
            if (temp != null) {
                // Keeps the previously chosen names so showTags can mark them as selected.
                selectedTagNames = temp;
                // The two sizes are appended as text, so sizes of 3 and 3 log as "33".
                Log.d("QacTagsFragment", "selected size:"
                        + selectedTagNames.size() + temp.size());
            }
        }
    }

    private void loadTagData() {
        getData();
    }

    private void getData() {
        // The loading dialog shown here is hidden either in onFailure or at the end of showTags.
        ProgressDialogUtils.showLoading(getActivity());
        requestClient.request("/oQaService?_m=getTagList", new ResponseCallback() {

            @Override
            public void onSuccess(String s, String data, Object... objects) {
                Log.d("QacTagsFragment", "data:" + data);
                // Skips drawing once the fragment no longer has an activity, since showTags needs
                // one for TagManager.
                if (getActivity() != null) {
                    showTags(data);
                }
            }

            @Override
            public void onFailure(String s, int i, String s1,
                    Object... objects) {
                ProgressDialogUtils.hideLoading();
            }
        });
    }

    private void showTags(String data) {
        String[] temp = QaDataParser.parseStringArray(data);
        ArrayList<TagBean> tags = new ArrayList<TagBean>();
        for (int i = 0; i < temp.length; i++) {
            TagBean tagBean = new TagBean();
            // The id is the list position, and TagManager picks the background and text colour by
            // that same index, so a tag's look follows its place in the reply, not its name.
            tagBean.setId(i);
            tagBean.setName(temp[i]);
            tagBean.setBgRes(TagManager.getInstance(getActivity()).getTagId(i));
            tagBean.setColorRes(TagManager.getInstance(getActivity())
                    .getTagTextColor(i));
            tagBean.setSelectedColorRes(TagManager.getInstance(getActivity())
                    .getSelectedTextColor());
            // A tag is marked selected only when its name exactly matches a previously chosen
            // name.
            if (selectedTagNames.contains(tagBean.getName())) {
                tagBean.setSelected(true);
            }
            tags.add(i, tagBean);
        }

        tagAdapter.setList(tags);
        tagAdapter.notifyDataSetChanged();
        tagBeans = (ArrayList<TagBean>) TagManager.getInstance(getActivity())
                .deepCopy(tags);
        int num = TagManager.getInstance(getActivity()).countSelected(tags);
        // Reports the starting selection count with a null view; the listener has to be set before
        // the reply arrives, because it is called directly here.
        itemClickListener.onItemClick(null, num);
        
        ProgressDialogUtils.hideLoading();
    }

    public void confirmSelection() {
        // Rebuilds the result from the adapter's current selection state, in grid order.
        selectedTagNames.clear();
        for (TagBean tagBean : tagAdapter.getList()) {
            if (tagBean.isSelected()) {
                selectedTagNames.add(tagBean.getName());
            }
        }

        Intent data = new Intent();
        data.putExtra("key_tag_list", selectedTagNames);
        // Hands the chosen names back to the hosting activity and closes it.
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    public void setItemClickListener(QacTagItemView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class TagAdapter extends BaseListAdapter<TagBean> {

        public TagAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(final int i, View inConvertView, ViewGroup viewGroup) {
            View convertView = inConvertView;
            if (convertView == null) {
                // A recycled view is reused as it is, and bind fills it for the new position;
                // every row gets the fragment's item listener.
                convertView = new QacTagItemView(getContext());
            }

            ((QacTagItemView) convertView).bind(
                    (TagBean) getItem(i), tagAdapter.getList());
            ((QacTagItemView) convertView).setCheckNum(false);
            ((QacTagItemView) convertView).setOnItemClickListener(itemClickListener);

            return convertView;
        }
    }
}
