/*
 * Shows a ZBar camera preview under a title bar and hands the decoded barcode text back to the
 * caller as the "result" extra with RESULT_OK. The camera runs only between onResume and onPause,
 * and this activity sets itself as the result handler each time it resumes.
 */
package com.belnevia.widget.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belnevia.widget.titlebar.TitleBar;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import unnamed.SessionManager;
import unnamed.ThemePrefs;
import unnamed.TitleBarUtil;
import com.belnevia.szjsxy.R;
import me.dm7.barcodescanner.zbar.Result;

/**
 *扫描二维码
 *
 */

public class ScannerActivity extends TrackActivity implements TitleBar.OnActionChangedListener ,ZBarScannerView.ResultHandler{

	protected TitleBar titleBar;
	private ZBarScannerView scannerView;
	public void onCreate(Bundle state) {
		super.onCreate(state);
		
		// The title bar helper sets up the scanner layout, so the findViewById call below depends
		// on this call running first.
		initTitleBar(TitleBarUtil.setContentViewWithTitleBar(this, R.layout.widget_zbar));
		scannerView = (ZBarScannerView) findViewById(R.id.zbar_scanner);
		
	}
	protected void initTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
        titleBar.setMode(3);
        titleBar.setTitleName("二维码");
        titleBar.setOnActionChangedListener(this);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));//设置背景色

    }

	@Override
	public void onResume() {
		super.onResume();
		
		scannerView.setResultHandler(this);
		scannerView.startCamera();
	}

	@Override
	public void onPause() {
		super.onPause();
		

		scannerView.stopCamera();

	}
	
	@Override
	public void handleResult(Result rawResult) {
		Log.v("ScannerActivity", rawResult.getContents()); // Prints scan results
		Log.v("ScannerActivity", rawResult.getBarcodeFormat().getName()); // Prints the scan format (qrcode, pdf417 etc.)
		
		Intent intent = new Intent();
		intent.putExtra("result", rawResult.getContents());
		setResult(RESULT_OK, intent);
		// Finishing on the first result means one scan per launch; the caller reads the text from
		// the result Intent.
		finish();
	}
	@Override
	public void onLeftActionClick() {
		finish();
	}
	@Override
	public void onRightActionClick() {
		SessionManager.getInstance(this).navigateHome(this);
	}
	
}
