/*
 * Collects a user name, password and, when the theme enables it, a captcha code for the score
 * service, then logs in and opens the activity class passed in the launching intent. onCreate
 * binds the views, reads the target class and the captcha flag, requests a captcha and fills in
 * the saved credentials. Server replies arrive in onSuccess and onFailure and are told apart by
 * request path. A captcha reply starts a worker thread that downloads the image with the returned
 * cookies and passes the bitmap back through the handler, which is the only code that updates the
 * captcha views. A successful login either fetches new scores before opening the target or opens
 * it at once, and it also saves the typed credentials.
 */
package com.belnevia.mark.ui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belnevia.mark.entity.AllMark;
import com.belnevia.scc.api.open.score.TCaptcha;
import com.belnevia.widget.titlebar.TitleBar;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import unnamed.MarkErrorHandler;
import unnamed.MarkParser;
import unnamed.ResponseCallback;
import unnamed.PrefsUtils;
import unnamed.ProgressDialogUtils;
import unnamed.ServiceClient2;
import unnamed.ToastUtils;
import com.belnevia.szjsxy.R;

public class MarkLoginActivity extends BaseActivity implements ResponseCallback, View.OnClickListener,
		TitleBar.OnActionChangedListener {
	private EditText userNameEdit, passwordEdit, validateEdit;
	private Button loginButton, getValidateButton;
	private ProgressBar mProgressBar;
	private ImageView validateImage, nameDeleteButton, passwordDeleteButton;
	private View separateView, validateContainer;
	private InputMethodManager inputMethodManager;

	private TitleBar titleBar;

	/**
	 * Read from the styled attribute in initData, defaulting to true; it decides whether a captcha
	 * is requested at start and again after a failed login.
	 */
	private boolean captchaEnabled = false;

	/**
	 * The activity class from the "DATA" extra; a successful login launches it, and a
	 * LastMarkActivity subclass first triggers the new-scores request.
	 */
	private Class<?> targetClass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mark_login_activity);

		findView();

		initData();
	}

	private void findView() {
		userNameEdit = (EditText) findViewById(R.id.markUserName);
		passwordEdit = (EditText) findViewById(R.id.markPassword);
		validateEdit = (EditText) findViewById(R.id.markValidate);
		validateImage = (ImageView) findViewById(R.id.markValidateImg);
		getValidateButton = (Button) findViewById(R.id.markGetValidate);
		mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
		loginButton = (Button) findViewById(R.id.markLogin);
		separateView = findViewById(R.id.markSeparate);
		validateContainer = findViewById(R.id.markValidateContainer);
		nameDeleteButton = (ImageView) findViewById(R.id.nameDeleteBtn);
		passwordDeleteButton = (ImageView) findViewById(R.id.passwordDeleteBtn);

		// titleBar is only assigned in initTitleBar, so that method must have run before this line
		// for the listener to have a target.
		titleBar.setOnActionChangedListener(this);
		loginButton.setOnClickListener(this);
		getValidateButton.setOnClickListener(this);
		validateImage.setOnClickListener(this);
		nameDeleteButton.setOnClickListener(this);
		passwordDeleteButton.setOnClickListener(this);

		// Shows the clear button only while the field has text; GONE rather than INVISIBLE so an
		// empty field leaves no gap.
		userNameEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (userNameEdit.getText().toString().length() > 0) {
					nameDeleteButton.setVisibility(View.VISIBLE);
				} else {
					nameDeleteButton.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		passwordEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (passwordEdit.getText().toString().length() > 0) {
					passwordDeleteButton.setVisibility(View.VISIBLE);
				} else {
					passwordDeleteButton.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	protected void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);

		this.titleBar = titleBar;
		titleBar.setMode(3);
		titleBar.setTitleName(R.string.mark_login_title);
	}

	private void initData() {
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Class is Serializable, so the caller passes the Class object itself rather than its
		// name.
		targetClass = (Class<?>) getIntent().getSerializableExtra("DATA");
		Log.v("MarkLoginActivity", "action:" + targetClass);

		// The captcha flag comes from the theme's markModeStyle, and a theme that omits
		// Mark_captcha gets true; recycle returns the array to the system.
		TypedArray a = obtainStyledAttributes(null, R.styleable.Mark, R.attr.markModeStyle, 0);
		captchaEnabled = a.getBoolean(R.styleable.Mark_captcha, true);
		a.recycle();

		// Showing the captcha row here is what makes onClick demand a code, because onClick checks
		// validateContainer's visibility, not captchaEnabled.
		if (captchaEnabled) {
			separateView.setVisibility(View.VISIBLE);
			validateContainer.setVisibility(View.VISIBLE);

			showCaptchaLoading();

			// The reply comes back through onSuccess or onFailure with this exact path string as
			// url.
			ServiceClient2.getInstance(this).request("/oScoreService?_m=requestCaptcha", MarkLoginActivity.this);
		}

		// 初始化用户名/密码
		String userName = PrefsUtils.getString(this, "mark_username");
		String password = PrefsUtils.getString(this, "mark_password");

		userNameEdit.setText(userName);
		passwordEdit.setText(password);
	}

	/**
	 * Three captcha states share validateImage, mProgressBar and getValidateButton, with exactly
	 * one of them visible: loading shows the spinner, reset shows the button and clears the typed
	 * code, and shown displays the image.
	 */
	private void showCaptchaLoading() {
		validateImage.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
		getValidateButton.setVisibility(View.GONE);
	}

	private void resetCaptchaView() {
		validateImage.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.GONE);
		getValidateButton.setVisibility(View.VISIBLE);

		validateEdit.setText("");
	}

	private void showCaptchaImage() {
		validateImage.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.GONE);
		getValidateButton.setVisibility(View.GONE);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onLeftActionClick() {
		onBackPressed();
	}

	@Override
	public void onRightActionClick() {
		// do nothing;
	}

	@Override
	public void onClick(View v) {
		// Checks run in order: name, then password, then the captcha only while its row is
		// visible; the first failure shows a toast and sends no request.
		if (v.getId() == R.id.markLogin) {
			String userName = userNameEdit.getText().toString();
			String password = passwordEdit.getText().toString();
			String validateCode = validateEdit.getText().toString();

			if (TextUtils.isEmpty(userName)) {
				ToastUtils.showToast(this, R.string.mark_username_is_blank);
			} else if (TextUtils.isEmpty(password)) {
				ToastUtils.showToast(this, R.string.mark_password_is_blank);
			} else if (validateContainer.getVisibility() == View.VISIBLE && TextUtils.isEmpty(validateCode)) {
				ToastUtils.showToast(this, R.string.mark_validate_is_blank);
			} else {
				ProgressDialogUtils.showLoadingRes(this, R.string.mark_bind_service);
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("username", userName);
				map.put("password", password);
				// The captcha key is added only when a code was typed, so with the captcha off the
				// map holds just username and password.
				if (!TextUtils.isEmpty(validateCode)) {
					map.put("captcha", validateCode);
				}
				ServiceClient2.getInstance(this).request("/oScoreService?_m=login", MarkLoginActivity.this, map);
				// The keyboard is hidden only after a request has actually been sent.
				inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}

		} else if (v.getId() == R.id.markGetValidate || v.getId() == R.id.markValidateImg) {
			// Tapping either the get button or the current image fetches a fresh captcha.
			showCaptchaLoading();
			ServiceClient2.getInstance(this).request("/oScoreService?_m=requestCaptcha", MarkLoginActivity.this);
		} else if (v.getId() == R.id.nameDeleteBtn) {
			userNameEdit.setText("");
		} else if (v.getId() == R.id.passwordDeleteBtn) {
			passwordEdit.setText("");
		}
	}

	@Override
	public void onSuccess(String url, String data, Object... args) {
		Log.v("MarkLoginActivity", "onSuccess url=" + url + " data=" + data);
		if ("/oScoreService?_m=requestCaptcha".equals(url)) {
			TCaptcha captcha = MarkParser.parseCaptcha(data);
			// The image download runs off the main thread; the result returns to the handler as
			// what 1 with the bitmap, or what 2 on failure.
			new Thread(new CaptchaLoader(captcha)).start();
		} else if ("/oScoreService?_m=login".equals(url)) {
			// isAssignableFrom lets LastMarkActivity or any subclass take the extra request, and
			// the loading dialog stays up until listNewScores answers.
			if (LastMarkActivity.class.isAssignableFrom(targetClass)) { // 如果是新成绩
				ServiceClient2.getInstance(this).request("/oScoreService?_m=listNewScores", MarkLoginActivity.this);
			} else { // 否则直接跳转
				Intent intent = new Intent(MarkLoginActivity.this, targetClass);
				MarkLoginActivity.this.startActivity(intent);
				MarkLoginActivity.this.finish();
				ProgressDialogUtils.hideLoading();
			}

			// Credentials are saved only on a successful login, read from the fields as they are
			// when the reply arrives.
			PrefsUtils.putString(this, "mark_username", userNameEdit.getText().toString());
			PrefsUtils.putString(this, "mark_password", passwordEdit.getText().toString());
		} else if ("/oScoreService?_m=listNewScores".equals(url)) {
			// The parsed scores go under the same "DATA" key this activity reads its own target
			// class from.
			AllMark allMarks = MarkParser.parseAllMarks(data);
			Intent intent = new Intent(MarkLoginActivity.this, targetClass);
			intent.putExtra("DATA", allMarks);
			MarkLoginActivity.this.startActivity(intent);
			MarkLoginActivity.this.finish();
		}

		// Runs for every reply path, including ones that already hid the dialog.
		ProgressDialogUtils.hideLoading();
	}

	@Override
	public void onFailure(String url, int state, String message, Object... args) {
		Log.v("MarkLoginActivity", "onFailed url=" + url + " state=" + state);
		if ("/oScoreService?_m=requestCaptcha".equals(url)) {
			// A failed captcha request resets the view through message 2, the same as a failed
			// download.
			handler.sendEmptyMessage(2);
			MarkErrorHandler.showError(MarkLoginActivity.this, String.valueOf(state), message,
					getIntent().getStringExtra("NATIVE_APP_NAME"));
		} else if ("/oScoreService?_m=login".equals(url)) {
			Log.v("mark", "msg:" + message);

			MarkErrorHandler.showError(MarkLoginActivity.this, String.valueOf(state), message,
					getIntent().getStringExtra("NATIVE_APP_NAME"));
			ProgressDialogUtils.hideLoading();
			// With the captcha on, every failed login requests a new captcha, so the user types a
			// code for a fresh image.
			if (captchaEnabled) {
				showCaptchaLoading();
				ServiceClient2.getInstance(this).request("/oScoreService?_m=requestCaptcha", MarkLoginActivity.this);
			}
		} else if ("/oScoreService?_m=listNewScores".equals(url)) {
			MarkErrorHandler.showError(MarkLoginActivity.this, String.valueOf(state), message,
					getIntent().getStringExtra("NATIVE_APP_NAME"));
		}

		ProgressDialogUtils.hideLoading();
	}

	/**
	 * Runs on a worker thread and reaches the views only by posting messages to handler.
	 */
	class CaptchaLoader implements Runnable {
		private TCaptcha captcha;

		public CaptchaLoader(TCaptcha captcha) {
			this.captcha = captcha;
		}

		@Override
		public void run() {
			Bitmap bm = loadBitmap(captcha);
			if (bm != null) {
				handler.obtainMessage(1, bm).sendToTarget();
			} else {
				handler.sendEmptyMessage(2);
			}
		}

		public Bitmap loadBitmap(TCaptcha captcha) {
			Bitmap bm = null;
			Log.v("mark", "url:" + captcha.getUrl());
			try {
				URL aURL = new URL(captcha.getUrl());
				HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();

				// The captcha's cookies are joined as key=value; pairs, so {a=1, b=2} becomes
				// "a=1;b=2;" in map iteration order.
				StringBuilder cookieBuilder = new StringBuilder();
				for (Map.Entry<String, String> entry : captcha.getCookies().entrySet()) {
					String key = entry.getKey();
					String value = entry.getValue();
					cookieBuilder.append(key).append("=").append(value).append(";");
				}

				conn.setRequestProperty("Cookie", cookieBuilder.toString());
				// Any exception, including a 10-second connect timeout or a malformed URL, is
				// caught and leaves bm null, which run reports as message 2.
				conn.setConnectTimeout(10000);
				conn.setDoInput(true);
				conn.setUseCaches(false);
				InputStream is = conn.getInputStream();
				// decodeStream returns null for data that isn't an image, which also ends up as
				// message 2.
				bm = BitmapFactory.decodeStream(is);
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bm;
		}
	}

	/**
	 * Created during the activity's construction on the main thread, so handleMessage runs on the
	 * UI thread and may touch the views.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message message) {
			switch (message.what) {
			// what 1 carries the downloaded Bitmap in obj.
			case 1: {
				Bitmap bitmap = (Bitmap) message.obj;
				validateImage.setImageBitmap(bitmap);
				showCaptchaImage();
				break;

			}
			case 2: {
				resetCaptchaView();
				break;
			}
			}
		}
	};
}
