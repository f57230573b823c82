/*
 * Shows one question as the list header with its replies below it, using a pull-to-refresh list.
 * onCreate builds the header, shows a loading dialog and requests the question detail; onSuccess
 * and onFailure route each response by its URL string, and bindDetail fills the header and
 * replaces the adapter's replies. A pull down reloads the whole detail, while a pull up asks for
 * replies older than the last one shown and merges them. The loadState and noMoreShown fields
 * carry the pull state between a request and its response. Reply acceptance goes through a
 * confirmation dialog fragment that calls back into acceptReply.
 */
package com.belnevia.qac.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.qac.beans.AnswerBean;
import com.belnevia.qac.beans.QuestionItemBean;
import com.belnevia.qac.ui.views.QuestionDetailImageView;
import com.belnevia.scc.api.center.open.qa.TPostDetailDataOptions;
import com.belnevia.scc.api.center.open.qa.TReplyDataOptions;
import com.belnevia.scc.api.center.open.qa.TReplyOrder;
import com.belnevia.scc.api.center.open.qa.TReplyQuery;
import com.belnevia.scc.api.type.TBoundType;
import com.belnevia.scc.api.type.TRange;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AnswerListAdapter;
import unnamed.DebugLog;
import unnamed.DialogFactory;
import unnamed.EmojiManager;
import unnamed.ResponseCallback;
import unnamed.ProgressDialogUtils;
import unnamed.QaCallback;
import unnamed.QaDataParser;
import unnamed.QaImageConfig;
import unnamed.QacErrorHandler;
import unnamed.QuestionDetail;
import unnamed.R;
import unnamed.SessionManager;
import unnamed.ThemePrefs;
import unnamed.ToastUtils;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.app.DialogFragment;

/**
 * Shows a question with its replies. The question itself is the list header,
 * the replies fill the list below it.
 */
public class QuestionDetailActivity extends BaseActivity implements ResponseCallback, View.OnClickListener,
		PullToRefreshBase.OnRefreshListener2<ListView> {

	/**
	 * Intent extra key under which start() passes the question id and onCreate reads it back.
	 */
	private static final String QUESTION_ID_KEY = "QuestionDetailActivity:QuestionId";

	/**
	 * Set once the "no more" toast has been shown after an empty load-more, so it appears only
	 * once; a successful detail load that binds data clears it again.
	 */
	private boolean noMoreShown = false;

	private TextView messageText;

	private TextView timeText;

	private TextView userName;

	private TextView toastView;

	private TextView tagText;
    private TextView replyStatText;
	private TextView tagsText;

	private View headerView;

	private CircleImageView userHead;

	private PullToRefreshListView refreshList;

	private AnswerListAdapter answerAdapter;

	private View bottomBar;

	private TextView bottomBarText;

	private LinearLayout photoContainer;

    private View emptyView;

	/**
	 * Read from the launching intent; 0 when the extra is absent. Sent as the post id in every
	 * detail and reply query.
	 */
	private long questionId;

	private Handler handler;

    /**
     * Callback handed over by the adapter's accept action; acceptReply sends the accept request to
     * it rather than to this activity.
     */
    private ResponseCallback acceptCallback;

    /**
     * Last detail passed to bindDetail; null until the first detail response binds, and read by
     * onAnswerLoaded to mark the question solved.
     */
    private QuestionDetail postDetail;
	/**
	* Load state set to determine what way
	* we load the data from
	* server
	*/
	enum LoadState {
		NONE, REFRESH, LOAD_MORE ;
	}

	/**
	 * Says which pull gesture started the request in flight. onSuccess() and onFailure() read it to
	 * decide whether to stop the refresh indicator and how to treat an empty result. Every
	 * response handler resets it to NONE.
	 */
	private LoadState loadState = LoadState.NONE;

	/**
	 * Receives item actions from the reply adapter: opening the gallery, asking to accept a reply,
	 * launching the answer screen, and moving an accepted reply to the top.
	 */
	private QaCallback answerListener = new QaCallback() {

		@Override
		public void onComplete(int imageIndex, ArrayList<String> picIdList, ArrayList<String> urlList, ArrayList<String> previewUrlList) {

            // Opens the gallery at the tapped image, passing the three parallel lists of ids, URLs
            // and preview URLs; setPackage keeps the intent inside this app.
            Intent intent = new Intent("android.intent.action.GALLERY");
            intent.putExtra("list_data_index", imageIndex);
            intent.putStringArrayListExtra("picIdList", picIdList);
            intent.putStringArrayListExtra("urlList", urlList);
            intent.putStringArrayListExtra("list_string", previewUrlList);
            intent.setPackage(getPackageName());
            startActivity(intent);
		}

		@Override
		public void fetchAnswers(long id, ResponseCallback logger2) {
            // Stored before the dialog shows, because the positive button reaches acceptReply,
            // which needs this callback to receive the response.
            acceptCallback = logger2;
            ReplyAcceptDialogFragment dialogFragment = new ReplyAcceptDialogFragment();
            Bundle args = new Bundle();
            args.putLong("replyId", id);
            dialogFragment.setArguments(args);
            dialogFragment.setCancelable(true);
            dialogFragment.show(getSupportFragmentManager(), ReplyAcceptDialogFragment.REPLY_ACCEPT_DIALOG_TAG);
		}

		@Override
		public void onMessage(String message) {

		}

		@Override
		public void onDelete(long replyId) {
			// Opens the answer screen for this question with the reply id added; request code 1
			// makes onActivityResult reload the detail when it returns RESULT_OK.
			Intent intent2 = new Intent(QuestionDetailActivity.this, QacQuestionActivity.class);
            intent2.putExtra("answer_id", questionId);
            intent2.putExtra("flag", "answer");
            intent2.putExtra("reply_id", replyId);
			startActivityForResult(intent2, 1);
		}

		@Override
		public void onAnswerLoaded(AnswerBean answerBean) {
            // Marks the question solved and hands the updated question to the adapter, then moves
            // the accepted reply from its current position to index 0 so it is listed first.
            postDetail.getQuestion().solved = true;
            answerAdapter.question = postDetail.getQuestion();
            int pos = answerAdapter.indexOfAnswer(answerBean);
            answerAdapter.remove(pos);
            answerAdapter.insert(answerBean,0);
            answerAdapter.notifyDataSetChanged();
        }
	};

	/**
	 * Launcher that passes the question id under QUESTION_ID_KEY; callers should use it so
	 * onCreate finds the id.
	 */
	public static void start(Activity activity, long questionId) {
		Intent intent = new Intent(activity, QuestionDetailActivity.class);
		intent.putExtra(QUESTION_ID_KEY, questionId);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
        questionId = intent.getLongExtra(QUESTION_ID_KEY, 0);

        setContentView(R.layout.qac_question_detail_activity);

        // Overlay text view that hideToast fades out when the handler receives message 1.
        toastView = (TextView) findViewById(R.id.qac_tv_toast);
		// After building main interface, we will start
        // load process of the question detail.
        // One more thing is that we need to insert question
        // detail view as header to the answer list
		headerView = View.inflate(this, R.layout.qac_question_detail_top_view, null);
        emptyView = headerView.findViewById(R.id.qac_reply_empty);
		// The handler and header views must exist before the adapter and list are set up, since
		// the header is added to the list below.
		initHandler();
		bindTopViews();

		bottomBar = findViewById(R.id.qac_question_detail_bottom_bar);
		bottomBar.setOnClickListener(this);
		bottomBarText = (TextView) findViewById(R.id.qac_question_detail_bottom_bar_text);

		refreshList = (PullToRefreshListView) findViewById(R.id.listview);
        answerAdapter = new AnswerListAdapter(this);
        answerAdapter.setItemViewClickListener(answerListener);
        // The header is added before setAdapter because older ListView versions reject
        // addHeaderView after an adapter is set.
        refreshList.getRefreshableView().addHeaderView(headerView);
        refreshList.setAdapter(answerAdapter);
        refreshList.setOnRefreshListener(this);

        // Hidden again by the getPostDetail branch of onSuccess() or onFailure().
        ProgressDialogUtils.showLoading(this);

        // Start load question detail from server
		loadDetail();
	}

	private void initHandler() {
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// Only message code 1 is handled; it fades out the toast overlay.
				if (msg.what == 1) {
					hideToast();
				}
			}
		};
	}

	private void bindTopViews() {
		userHead = (CircleImageView) headerView.findViewById(R.id.qac_iv_user_head);
        messageText = (TextView) headerView.findViewById(R.id.qac_tv_item_message);
        userName = (TextView) headerView.findViewById(R.id.qac_tv_user_name);
        timeText = (TextView) headerView.findViewById(R.id.qac_tv_item_time);
        tagsText = (TextView) headerView.findViewById(R.id.qac_tv_item_tags);
        tagText = (TextView) headerView.findViewById(R.id.qac_question_detail_tag);
        replyStatText = (TextView) headerView.findViewById(R.id.qac_question_detail_tv_reply_statistics);
        photoContainer = (LinearLayout) headerView.findViewById(R.id.qac_question_detail_photo_views);

		userHead.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
			}
		});
	}

	/**
	 * The response arrives in onSuccess() or onFailure() under the same URL string.
	 */
	private void loadDetail() {
		// Requests every field of the detail (setAll(true)), including the question and its
		// replies, so one response can fill both the header and the list.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", questionId);
        TPostDetailDataOptions dataOptions = new TPostDetailDataOptions();
        dataOptions.setAll(true);
        params.put("dataOptions", dataOptions);
		requestManager.request("/oQaService?_m=getPostDetail", this, params);
	}

	private void loadReplies() {
		TReplyQuery query = new TReplyQuery();
        // Offset stays 0 on every page; paging is done by the create-time range below instead, 20
        // replies at a time, newest first.
        query.setOffset(0l);
        query.setLimit(20l);
        query.setPostId(questionId);

		Set<TReplyOrder> orders = new HashSet<TReplyOrder>();
        orders.add(TReplyOrder.CREATE_TIME_DESC);
        query.setReplyOrders(orders);

		if (!answerAdapter.isEmpty()) {
			// Only fetch replies older than the last one shown
			TRange range = new TRange();
            // Example: if the last shown reply was created at time T, the open upper bound asks
            // only for replies created strictly before T, so the reply at T is not fetched again.
            int totalNum = answerAdapter.getCount();
		
			range.setUpperType(TBoundType.OPEN);
            range.setUpper(((AnswerBean) answerAdapter.getList().get(totalNum - 1)).createTime);
			List<TRange> ranges = new ArrayList<TRange>();
            ranges.add(range);
            query.setCreateTimeRanges(ranges);
		}

		// Notice : we need to add every field to make it fetch every
		// data(include user) from server
		TReplyDataOptions replyDataOptions = new TReplyDataOptions();
        replyDataOptions.setAccepted(true);
        replyDataOptions.setFavorCount(true);
        replyDataOptions.setUser(true);
        replyDataOptions.setIsFavor(true);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("query", query);
        params.put("dataOptions", replyDataOptions);
		requestManager.request("/oQaService?_m=queryReply", this, params);
	}

	// -----------------------------------
	// For Accept Reply
	// -----------------------------------
	private void acceptReply(long replyId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("replyId", replyId);
		// The response goes to the adapter's stored callback, not to this activity.
		requestManager.request("/oQaService?_m=acceptReply", acceptCallback, params);
	}

	// -----------------------------------
	// For Title bar
	// -----------------------------------
	@Override
	protected void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.qac_question_detail_activity_title);
        titleBar.setLeftActionImage(R.drawable.qac_icon_ttb_back);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
	}

	@Override
	public void onClick(View view) {
		// The bottom bar is the only view registered with this listener; request code 1 makes
		// onActivityResult reload the detail after a successful post.
		if (view.getId() == R.id.qac_question_detail_bottom_bar) {
			// Go to reply question activity to add a new answer to
			// the question that has the same id to this question
			Intent intent = new Intent(this, QacQuestionActivity.class);
            intent.putExtra("answer_id", questionId);
            intent.putExtra("flag", "answer");
			startActivityForResult(intent, 1);
		}
	}

	private void hideToast() {
		// Do some animate when hide toast view
		Animation anim = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // The fade-out is started and the view is set to GONE right away in the same call.
        toastView.startAnimation(anim);
        toastView.setVisibility(View.GONE);
	}

	private void bindDetail(QuestionDetail postDetail) {
		// Saved for onAnswerLoaded, which later updates the question's solved flag.
		this.postDetail = postDetail;
		final QuestionItemBean question = postDetail.getQuestion();

        // Change bottom bar view content according to whether user is the
		// producer of the question detail
		if (question.myPost) {
			bottomBarText.setText(R.string.qac_shortcut_complement);
			bottomBarText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.qac_ic_replenish, 0, 0, 0);
		} else {
			bottomBarText.setText(R.string.qac_shortcut_answer);
			bottomBarText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.qac_ic_answer, 0, 0, 0);
		}

        // Female users get different avatar display options
		if (question.female) {
            // The female flag chooses userAvatarOptions2 instead of userAvatarOptions for the
            // avatar.
            QaImageConfig.getInstance().imageLoader.displayImage(question.avatar, userHead, QaImageConfig.getInstance().userAvatarOptions2);
		} else {
            QaImageConfig.getInstance().imageLoader.displayImage(question.avatar, userHead, QaImageConfig.getInstance().userAvatarOptions);
		}

        // One image view per attached picture; clicking one opens the gallery
		if (question.hasImages()) {
            photoContainer.setVisibility(View.VISIBLE);
            // Cleared first because this runs again on every reload and would otherwise stack
            // duplicate image views.
            photoContainer.removeAllViews();

            final ArrayList<String> imageThumbUrls = question.imageThumbUrls;
            final ArrayList<String> imageFileIds = question.imageFileIds;
            final ArrayList<String> imageLargeUrls = question.imageLargeUrls;

			  int width = getResources().getDimensionPixelSize(R.dimen.qac_question_detail_image_width);
              int height =  getResources().getDimensionPixelSize(R.dimen.qac_question_detail_image_height);
            boolean firstTime = false;
			LinearLayout.LayoutParams photosParams = new LinearLayout.LayoutParams(width, height);

			// Loops over the file id list and reads the thumb and large URL lists at the same
			// index, so all three lists must be at least as long as imageFileIds.
			for (int i = 0, count = imageFileIds.size(); i < count; i++) {
                // Copied into a final local so each click listener keeps its own index for the
                // gallery.
                final int position = i;
                QuestionDetailImageView imageView = (QuestionDetailImageView) View.inflate(this,
						R.layout.qac_question_detail_image_view, null);
                imageView.bind(imageFileIds.get(i), imageThumbUrls.get(i), imageLargeUrls.get(i));
                imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
                        final Intent intent = new Intent("android.intent.action.GALLERY");
                        intent.putExtra("list_data_index", position);
                        intent.putStringArrayListExtra("picIdList", imageFileIds);
                        intent.putStringArrayListExtra("urlList", imageThumbUrls);
                        intent.putStringArrayListExtra("list_string", imageLargeUrls);
                        intent.setPackage(getPackageName());
                        startActivity(intent);
					}
				});
                QaImageConfig.getInstance().imageLoader.displayImage(imageThumbUrls.get(i), imageView, QaImageConfig.getInstance().itemPhotoOptions);
				if (firstTime) {
                    photosParams.topMargin = 10;
				} else {
                    firstTime = true;
				}
				photoContainer.addView(imageView, photosParams);
			}
		} else {
            photoContainer.setVisibility(View.GONE);
		}
		// Set question detail info as user saw
        if (question.hasTags()) {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(question.tagsText);
        } else {
            tagText.setVisibility(View.GONE);
        }

		tagsText.setText(question.departmentName);

        replyStatText.setText(getResources().getString(R.string.qac_question_detail_reply_num,
                String.valueOf(question.getReplyCount())));

		userName.setText(question.nickname);
		messageText.setText(EmojiManager.getInstance(this).toEmojiSpannable(question.text));
		timeText.setText(question.getTimeText());

        // Replaces the adapter's replies with the freshly loaded ones instead of merging, so a
        // pull-down refresh resets any pages loaded before.
        answerAdapter.setList(postDetail.getAnswers());
        answerAdapter.notifyDataSetChanged();

        // Broadcast the current reply count of this question
        Intent intent = new Intent("com.belnevia.qac.action.refresh.replynum");
        intent.putExtra("questionId", question.getId());
        intent.putExtra("replyNum", (long)answerAdapter.getCount());
        LocalBroadcastManager.getInstance(QuestionDetailActivity.this).sendBroadcast(intent);
	}

    @Override
    public void onSuccess(String url, String result, Object... param) {
        // Detail response: hides the loading dialog shown in onCreate and, after a pull, ends the
        // refresh indicator 500 ms later on the list's message queue.
        if (url.equals("/oQaService?_m=getPostDetail")) {
            ProgressDialogUtils.hideLoading();
            if (loadState != LoadState.NONE) {
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshList.onRefreshComplete();
                    }
                }, 500);
            }
            // 将信息转换为对应的Bean实体
            QuestionDetail postDetail = QaDataParser.parseQuestionDetail(result);
            answerAdapter.question = postDetail.getQuestion();
            // A pull-down refresh that returns no replies only resets the state and keeps the
            // screen as it was; every other case rebinds.
            if ((0 == postDetail.getAnswers().size()) && (LoadState.REFRESH == loadState)) {
                loadState = LoadState.NONE;
            } else {
                loadState = LoadState.NONE;
                // Turns pull-up back on in case an earlier empty load-more switched the list to
                // PULL_FROM_START, and allows the "no more" toast again.
                refreshList.setMode(PullToRefreshBase.Mode.BOTH);
                noMoreShown = false;
                if (postDetail.getAnswers().size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                bindDetail(postDetail);
            }
        } else if (url.equals("/oQaService?_m=queryReply")) {
            // The reply query is only started by a pull-up, so the indicator is stopped at once
            // here.
            if (loadState != LoadState.NONE) {
                refreshList.onRefreshComplete();
            }
            List<AnswerBean> answerList = QaDataParser.parseAnswerList(result);
			// Only an empty page after a pull-up counts as the end of the list; the toast is shown
			// once and pull-up is switched off until the next detail bind.
			if (answerList.isEmpty() && LoadState.LOAD_MORE == loadState) {
                loadState = LoadState.NONE;

                // Show the "no more" reminder only once and stop pulling up
                if (!noMoreShown) {
                    ToastUtils.showToast(this, R.string.qac_no_more_reminder);
                    noMoreShown = true;
                    refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            } else {
                // Non-empty pages are merged through addIfAbsent so a reply already in the list is
                // not added twice.
                emptyView.setVisibility(View.GONE);
                loadState = LoadState.NONE;
                for (final AnswerBean item : answerList) {
                    answerAdapter.addIfAbsent(item);
                }
                answerAdapter.notifyDataSetChanged();
            }
        } else if (url.equals("/oQaService?_m=acceptReply")) {

        } else if (url.equals("/oQaService?_m=toggleReplyFavor")) {

        }

    }

    /**
     * Error path. Detail, reply, accept and favor requests are handled here; only the detail request
     * clears the loading dialog, and the detail and reply requests clear the refresh state.
     */
    @Override
    public void onFailure(String url, int retcode, String retmsg, Object... param) {
        if (url.equals("/oQaService?_m=getPostDetail")) {
            ProgressDialogUtils.hideLoading();
            // Unlike the success path, the indicator stops at once here.
            if (loadState != LoadState.NONE) {
                refreshList.onRefreshComplete();
                loadState = LoadState.NONE;
            }
            QacErrorHandler.showError(this, retcode, retmsg);
        } else if (url.equals("/oQaService?_m=queryReply")) {
            if (loadState != LoadState.NONE) {
                refreshList.onRefreshComplete();
                loadState = LoadState.NONE;
            }
            QacErrorHandler.showError(this, retcode, retmsg);
        } else if (url.equals("/oQaService?_m=acceptReply")) {
            QacErrorHandler.showError(this, retcode, retmsg);
        } else if (url.equals("/oQaService?_m=toggleReplyFavor")) {
            QacErrorHandler.showError(this, retcode, retmsg);
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both the bottom bar and onDelete launch the answer screen with request code 1, so either
		// one reloads the whole detail when it returns RESULT_OK.
		if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
			loadDetail();
            final int point = data.getIntExtra("Point", 0);
			if (point > 0) {}
		}
	}

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> qaPullToRefreshListView) {
        // The state must be set before the request so onSuccess knows a pull started it; the whole
        // detail is reloaded, not just the replies.
        loadState = LoadState.REFRESH;
        loadDetail();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> qaPullToRefreshListView) {
        // Load-more fetches only the next page of older replies; onSuccess merges it into the
        // adapter.
        loadState = LoadState.LOAD_MORE;
        loadReplies();
    }

	/**
	 * Confirmation dialog for accepting a reply; the reply id comes in through the arguments
	 * bundle under "replyId" and the host must be a QuestionDetailActivity.
	 */
	public static class ReplyAcceptDialogFragment extends DialogFragment {
		private static final String REPLY_ACCEPT_DIALOG_TAG = "question_detail_activity_accept_alert_dialog_fragment_tag";

		private long replyId;
		QuestionDetailActivity detailActivity = null;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			Bundle args = getArguments();
            replyId = args.getLong("replyId");
            DebugLog.e("qac", "accept reply id is: " + replyId);
		}

		@Override
		public void onAttach(Activity activity) {
			super.onAttach(activity);
            // The cast ties this dialog to QuestionDetailActivity; onCreateDialog and the OK
            // button use this reference.
            detailActivity = (QuestionDetailActivity) activity;
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
            DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(detailActivity);
            builder.setMessage(R.string.qac_accept_reply_alert_message);
            builder.setGravity(Gravity.LEFT);
            // OK sends the accept request for the stored reply id and then closes the dialog;
            // Cancel only closes it.
            builder.setPositiveButton(R.string.qac_ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// Accept the reply
                    detailActivity.acceptReply(replyId);
					dismiss();
				}
			});

            builder.setNegativeButton(R.string.qac_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					dismiss();
				}
			});
			return builder.create();
		}
	}

    @Override
    public void onRightActionClick() {
        // The right title-bar action starts a login through SessionManager for this activity.
        SessionManager.getInstance(this).login(this);
    }

}
