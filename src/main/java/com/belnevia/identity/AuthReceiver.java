/*
 * Turns the SSO auth broadcast into a listener callback. A non-empty token extra is passed on as a
 * received token. A missing or empty token is reported as a cancelled login.
 */
package com.belnevia.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import unnamed.LoginListener;

public class AuthReceiver extends BroadcastReceiver {
	
	private LoginListener authHandler;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if(action.equals("com.belnevia.sso.AUTH")){
			String token = intent.getStringExtra("scc_st");
			Log.v("AuthReceiver","AuthReceiver token received:"+!TextUtils.isEmpty(token));
			if(!TextUtils.isEmpty(token)){
				// Both branches do nothing when no listener is set, so the broadcast is dropped.
				if(authHandler!=null){
					authHandler.onSsoTokenReceived(token);
				}
			}else{
				if(authHandler!=null){
					authHandler.onLoginCancelled();
				}
			}
		}
	}

}
