/*
 * Compose screen for a Q&A question or answer. The mode is read before the base onCreate and
 * setContentView, because initTitleBar runs inside setContentView and picks the title from it. The
 * tag button opens QacTagsActivity with the current tags and takes back the new list. The right
 * title action builds a TReply or TPost and sends it through the request client. onSuccess tells
 * the two replies apart by their request URL, and both callbacks hide the loading dialog shown
 * before sending.
 */
package com.belnevia.qac.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belnevia.scc.api.center.open.qa.TPost;
import com.belnevia.scc.api.center.open.qa.TPostDataOptions;
import com.belnevia.scc.api.center.open.qa.TReply;
import com.belnevia.scc.api.center.open.qa.TReplyDataOptions;
import com.belnevia.scc.api.center.open.qa.TReplySync;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;
import unnamed.ProgressDialogUtils;
import unnamed.QacErrorHandler;
import unnamed.R;

/**
 * Composer. Without "flag" it asks a question (text from "qac_search_word_key", tags from the tag
 * picker) with createPost and then shows QuestionPostPushActivity for the new post. With flag
 * "answer" it answers the question "answer_id" (or, with "reply_id", replies to that answer) with
 * createReply and returns RESULT_OK with the points earned under "Point". The right title action
 * sends.
 */
public class QacQuestionActivity extends BaseActivity implements View.OnClickListener {

	private static final int REQUEST_TAGS = 1;

	private EditText contentEdit;
	private TextView tagsText;
	private ArrayList<String> tags = new ArrayList<String>();
	private boolean answer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must be set before super.onCreate and setContentView, because initTitleBar reads it to
		// choose the title.
		answer = "answer".equals(getIntent().getStringExtra("flag"));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qac_question_activity);
		contentEdit = (EditText) findViewById(R.id.qac_et_content);
		tagsText = (TextView) findViewById(R.id.qac_tv_tags);
		Button tagsButton = (Button) findViewById(R.id.qac_btn_tags);
		tagsButton.setOnClickListener(this);
		// Answers carry no tags, so the tag button and list are hidden and any search word is
		// ignored.
		if (answer) {
			tagsButton.setVisibility(View.GONE);
			tagsText.setVisibility(View.GONE);
		} else if (getIntent().getStringExtra("qac_search_word_key") != null) {
			contentEdit.setText(getIntent().getStringExtra("qac_search_word_key"));
		}
	}

	@Override
	protected void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		titleBar.setMode(7);
		titleBar.setTitleName(answer ? R.string.qac_answer_title : R.string.qac_question_title);
		titleBar.setLeftActionImage(R.drawable.qac_icon_ttb_back);
		titleBar.setRightActionText(R.string.qac_send);
	}

	@Override
	public void onClick(View v) {
		// Only the tag button is registered with this listener, so every click opens the picker
		// with the current tags under key_tag_list.
		Intent intent = new Intent(this, QacTagsActivity.class);
		intent.putStringArrayListExtra("key_tag_list", tags);
		startActivityForResult(intent, REQUEST_TAGS);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker sends no RESULT_OK, so the old tags and their text stay as they were.
		if (requestCode == REQUEST_TAGS && resultCode == Activity.RESULT_OK) {
			// The picker's list replaces the old one and is shown joined by spaces. For example,
			// the list a, b becomes "a b".
			tags = data.getStringArrayListExtra("key_tag_list");
			tagsText.setText(TextUtils.join(" ", tags));
		}
	}

	@Override
	public void onRightActionClick() {
		Map<String, Object> params = new HashMap<String, Object>();
		// Shown before either request and hidden again in onSuccess or onFailure.
		ProgressDialogUtils.showLoading(this);
		if (answer) {
			TReply reply = new TReply();
			// A missing answer_id extra gives 0.
			reply.setPostId(getIntent().getLongExtra("answer_id", 0));
			// hasExtra is checked rather than the value, so a parent reply is set only when the
			// caller passed one. Otherwise the reply goes to the question itself.
			if (getIntent().hasExtra("reply_id")) {
				reply.setParentReplyId(getIntent().getLongExtra("reply_id", 0));
			}
			reply.setBody(contentEdit.getText().toString());
			TReplyDataOptions dataOptions = new TReplyDataOptions();
			dataOptions.setAll(true);
			params.put("reply", reply);
			// Each reply is sent with an empty sync list.
			params.put("syncs", new ArrayList<TReplySync>());
			params.put("dataOptions", dataOptions);
			requestManager.request("/oQaService?_m=createReply", this, params);
		} else {
			TPost post = new TPost();
			post.setBody(contentEdit.getText().toString());
			// Without a picker result this is the empty list the field starts with.
			post.setTags(tags);
			TPostDataOptions dataOptions = new TPostDataOptions();
			dataOptions.setAll(true);
			params.put("post", post);
			params.put("dataOptions", dataOptions);
			requestManager.request("/oQaService?_m=createPost", this, params);
		}
	}

	@Override
	public void onSuccess(String url, String data, Object... args) {
		ProgressDialogUtils.hideLoading();
		// Both requests report here, so the URL decides whether the body is parsed as a post or a
		// reply.
		if ("/oQaService?_m=createPost".equals(url)) {
			TPost post = JsonParser.getInstance().fromJson(data, TPost.class);
			Intent intent = new Intent(this, QuestionPostPushActivity.class);
			intent.putExtra("post_id", post.getId().longValue());
			startActivity(intent);
			// The composer closes after opening the new post's page, returning RESULT_OK to the
			// screen that started it.
			setResult(RESULT_OK);
			finish();
		} else if ("/oQaService?_m=createReply".equals(url)) {
			TReply reply = JsonParser.getInstance().fromJson(data, TReply.class);
			Intent intent = new Intent();
			// A missing point value is returned as 0.
			intent.putExtra("Point", reply.getPoint() == null ? 0 : reply.getPoint().intValue());
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public void onFailure(String url, int code, String message, Object... args) {
		ProgressDialogUtils.hideLoading();
		// The loading dialog is hidden first and the screen stays open, so the text can be sent
		// again.
		QacErrorHandler.showError(this, code, message);
	}
}
