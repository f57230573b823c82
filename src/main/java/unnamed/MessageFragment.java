/*
 * Builds the message screen and keeps its rows in step with the server through ServiceClient2.
 * onCreateView wires the pull-to-refresh list, the empty view and the long-press handler, then
 * shows the loader and starts the first load; later loads come from a pull or from tapping the
 * quiet view. A load replaces all rows and picks the empty view from the result. A delete first
 * asks in a dialog, then sends the message id and drops that row through the adapter only once the
 * server answers. Failures go to ErrorReporter and leave the rows as they were.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.entity.TalkMsgEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's system messages, newest first, from the JSON gateway. Pull down reloads; a long
 * press asks to delete the message. Loading the list clears the unread message count.
 */
public class MessageFragment extends BaseFragment2 implements DynamicEmptyView.OnEmptyViewClickListener {

    /**
     * Both paths go to the same service and differ only in the _m value.
     */
    static final String QUERY_PATH = "/oMessageService?_m=querySysMessages";
    static final String REMOVE_PATH = "/oMessageService?_m=removeSysMessage";

    /**
     * Chooses the title bar mode in initTitleBar; false whenever the no-argument constructor is
     * used.
     */
    private boolean showBack;
    private PullToRefreshListView listView;
    private DynamicEmptyView dynamicEmptyView;
    /**
     * The one list handed to the adapter; loads clear and refill this instance in place rather
     * than assigning a new list.
     */
    private final List<TalkMsgEntity> messages = new ArrayList<TalkMsgEntity>();
    private MessageAdapter adapter;

    public MessageFragment() {
    }

    public MessageFragment(boolean showBack) {
        this.showBack = showBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createTitleBarView(R.layout.fragment_message);
        listView = (PullToRefreshListView) view.findViewById(R.id.message_list);
        dynamicEmptyView = (DynamicEmptyView) view.findViewById(R.id.dynamicEmptyView);
        dynamicEmptyView.setOnEmptyViewClickListener(this);
        // The adapter must exist before loadMessages runs, because both request callbacks call
        // notifyDataSetChanged on it.
        adapter = new MessageAdapter(getActivity(), messages);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMessages();
            }
        });
        listView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                // The list's first row is the pull header, so row positions start at 1.
                confirmRemove(adapter.getMessageId(position));
                return true;
            }
        });
        // Shown before the first request so the screen is not blank while it runs; the callbacks
        // then switch to the list, the empty view or the quiet view.
        dynamicEmptyView.showLoadingView();
        loadMessages();
        return view;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // showBack picks between TitleBar modes 3 and 1.
        titleBar.setMode(showBack ? 3 : 1);
        titleBar.setTitleName(R.string.main_behind_notice);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(getActivity()));
    }

    @Override
    public void onBackAction() {
        // Back closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onQuietViewClick() {
        // Shows the loader again before retrying, just as onCreateView does before the first load.
        dynamicEmptyView.showLoadingView();
        loadMessages();
    }

    private void loadMessages() {
        ServiceClient2.getInstance(getActivity()).request(QUERY_PATH, new ResponseCallback() {
            @Override
            public void onSuccess(String url, String json, Object... models) {
                // Stopped first on success and failure alike, so the pull spinner never keeps
                // turning after a reply.
                listView.onRefreshComplete();
                // The reply body is read as a JSON array, which Gson maps straight into
                // TalkMsgEntity objects.
                List<TalkMsgEntity> list = new Gson().fromJson(json, new TypeToken<List<TalkMsgEntity>>() {
                }.getType());
                // Clearing before addAll replaces the rows instead of appending, so a refresh
                // never shows a message twice.
                messages.clear();
                messages.addAll(list);
                adapter.notifyDataSetChanged();
                // A successful load counts as reading every message, so the stored unread count
                // goes to 0; a failed load leaves it as it was.
                getConfig().setLong("unread_count_message", 0L);
                // E.g. an empty array gives 0 rows and shows the empty view, while 3 rows hide it.
                if (messages.isEmpty()) {
                    dynamicEmptyView.showEmptyView();
                } else {
                    dynamicEmptyView.hideEmptyView();
                }
            }

            @Override
            public void onFailure(String url, int code, String msg, Object... models) {
                listView.onRefreshComplete();
                // The reply can arrive after the fragment has left its activity; getActivity() is
                // then null and nothing is reported.
                if (getActivity() != null) {
                    ErrorReporter.processException(getActivity(), new Exception(msg));
                }
                // Tapping the quiet view leads to onQuietViewClick, which retries the load.
                dynamicEmptyView.showQuietView();
            }
        });
    }

    private void confirmRemove(final String messageId) {
        // Nothing is sent unless the user confirms; messageId is final so the button listener can
        // pass it on to removeMessage.
        new DialogFactory.AlertDialogBuilder(getActivity())
                .setTitle(R.string.delete_title)
                .setMessage(R.string.message_delete_message)
                .setPositiveButton(R.string.delete_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        removeMessage(messageId);
                    }
                })
                .setNegativeButton(R.string.delete_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    private void removeMessage(final String messageId) {
        // The id travels as the messageId parameter of the remove request.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("messageId", messageId);
        ServiceClient2.getInstance(getActivity()).request(REMOVE_PATH, new ResponseCallback() {
            @Override
            public void onSuccess(String url, String json, Object... models) {
                // The row is dropped locally only after the server confirms; on failure the rows
                // stay as they were.
                adapter.removeMessage(messageId);
                adapter.notifyDataSetChanged();
                // Deleting the last row switches to the empty view; otherwise the empty view is
                // left alone.
                if (messages.isEmpty()) {
                    dynamicEmptyView.showEmptyView();
                }
            }

            @Override
            public void onFailure(String url, int code, String msg, Object... models) {
                if (getActivity() != null) {
                    ErrorReporter.processException(getActivity(), new Exception(msg));
                }
            }
        }, params);
    }
}
