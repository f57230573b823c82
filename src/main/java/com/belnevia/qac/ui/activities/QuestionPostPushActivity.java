/*
 * Fetches the board users returned for a post id and reports the outcome. onCreate reads the post
 * id from the intent and calls loadAskedHelpers, whose response comes back through onSuccess or
 * onFailure keyed by the getAskedHelpers path. Both callbacks send the same local broadcast. On a
 * success with at least one user, the tip views are shown with the user count colored, and a
 * delayed chain of two runnables first sets a head animation and then stops it. onStop cancels the
 * first runnable of that chain if it is still pending.
 */
package com.belnevia.qac.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.belnevia.scc.api.center.open.qa.TBoardUser;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import unnamed.QaDataParser;
import unnamed.ServiceClient2;
import com.belnevia.szjsxy.R;
import android.support.v4.content.LocalBroadcastManager;
import pl.droidsonroids.gif.GifDrawable;

@SuppressLint("NewApi")
public class QuestionPostPushActivity extends BaseActivity{
	
	GifImageView gifView;
	
	TextView pushTipView;
	
	TextView outTipsView;
	
	private long postId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qac_activity_question_push);
		gifView = (GifImageView) findViewById(R.id.gifView);
		pushTipView = (TextView)findViewById(R.id.qac_tv_push);
		outTipsView = (TextView)findViewById(R.id.tv_out_tips);
		// A missing post_id extra yields 0, which is still sent as the id parameter.
		postId = getIntent().getLongExtra("post_id", 0);
		loadAskedHelpers();
	}
	
	@Override
	protected void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		titleBar.setMode(7);
		titleBar.setTitleName(R.string.qac_title_help);
		titleBar.setRightActionText(R.string.action_out);
	}
	
	@Override
	public void goBack() {
		onBackPressed();
	}

	@Override
	protected void handleIntent(Intent intent) {
	}
	
	/**
	 * Posted 2000 ms after a non-empty success. It swaps in the head drawable and queues
	 * stopGifRunnable on the same view, so the stop runs 3400 ms after the response in all.
	 */
	private Runnable showHeadRunnable = new Runnable() {
		
		@Override
		public void run() {
			gifView.setImageResource(R.drawable.qac_question_push_head);
			// Stops the animation 1400 ms after the head image is set. The cast requires that
			// drawable to be a GifDrawable.
			gifView.postDelayed(stopGifRunnable, 1400);
		}
	};
	
	private Runnable stopGifRunnable = new Runnable() {
		
		@Override
		public void run() {
			((GifDrawable)gifView.getDrawable()).stop();
		}
	};
	
	private void loadAskedHelpers() {
		// /oQaService?_m=getAskedHelpers
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", postId);
		// ServiceClient2 calls this activity back with the same path string as the key, which is
		// how onSuccess and onFailure tell this response apart.
		ServiceClient2.getInstance(this).request("/oQaService?_m=getAskedHelpers", this, params);
	}

	@Override
	public void onSuccess(String key, String data, Object... params) {
		if (key.equals("/oQaService?_m=getAskedHelpers")) {
			// The post-question broadcast goes out on success and on failure (see onFailure),
			// so listeners are told either way.
			LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.belnevia.qac.action.postquestion"));
			
			// A null or empty user list leaves the views as the layout set them; only the
			// broadcast above has gone out.
			List<TBoardUser> users = QaDataParser.parseBoardUsers(data);
			if (users != null && users.size() != 0) {
				// 开启gif图
				gifView.postDelayed(showHeadRunnable, 2000);
				pushTipView.setVisibility(View.VISIBLE);
				outTipsView.setVisibility(View.VISIBLE);
				int num = users.size();
				SpannableStringBuilder sb = new SpannableStringBuilder();
				// The count is formatted into the tip and then found again by its text, so that
				// only its digits get colored. For example, with 12 users, start is the index of
				// the first "12" in the tip and end is start + 2. indexOf takes the first match of
				// those digits in the formatted text.
				String tip = getResources().getString(R.string.qac_push, num);
				int start = tip.indexOf(String.valueOf(num));
				int end = start + String.valueOf(num).length();
				sb.append(tip);
				sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.qac_push_num_color)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				pushTipView.setText(sb);
			} 
		}
	}
	@Override
	public void onFailure(String key, int code, String errorMsg, Object... params) {
		if (key.equals("/oQaService?_m=getAskedHelpers")) {
			LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.belnevia.qac.action.postquestion"));
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Only the pending head runnable is removed here; once it has run, stopGifRunnable is
		// already queued on the view.
		gifView.removeCallbacks(showHeadRunnable);
	}
	
}
