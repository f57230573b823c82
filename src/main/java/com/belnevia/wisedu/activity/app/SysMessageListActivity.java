/*
 * Hosts the system message list. After recreation it reuses the fragment saved under the key
 * mContent, otherwise it creates a new MessageFragment(true), and it places that fragment in
 * content_frame of the shared main layout.
 */
package com.belnevia.wisedu.activity.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.szjsxy.R;

import unnamed.MessageFragment;

/**
 * @Description: (应用消息的Activity) 
 */
public class SysMessageListActivity extends AbsFragmentActivity 
{
    private Fragment mContent;
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);  
        
        if (savedInstanceState != null) {
           mContent = getSupportFragmentManager().getFragment(savedInstanceState,"mContent");
        }
        if (mContent == null) {
            mContent = new MessageFragment(true);
	    }
        
        setContentView(R.layout.activity_main);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mContent).commit();
        
    }
}
