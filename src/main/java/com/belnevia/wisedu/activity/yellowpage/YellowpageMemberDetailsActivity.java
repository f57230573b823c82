/*
 * Shows one yellow-page entry, passed in the starting Intent under "TYELLOWPAGE", and can copy it
 * into the device address book. onCreate first looks up the views and wires the save button. It
 * then splits the entry's semicolon-separated phone, fax and mail strings into arrays that both
 * fillView and saveToContacts read. fillView adds one row per value to the content layout, and its
 * phone, mail and homepage rows open the dialer, mail app or browser when tapped. saveToContacts
 * creates one raw contact and attaches a data row for each field the entry has.
 */
package com.belnevia.wisedu.activity.yellowpage;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.wisedu.activity.yellowpage.widget.MemberDetailsItemView;

import unnamed.ImageOptions;
import unnamed.ToastUtils;
import unnamed.ThemePrefs;
import unnamed.ImageUrlBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import unnamed.StringUtils2;

public class YellowpageMemberDetailsActivity extends AbsActivity{
	
	private ImageView avatarView;
	private Button saveContactsButton; 
	
	private TextView nameView, departmentView;
	private LinearLayout contentLayout;
	
	/**
	 * Each array is null when the matching entity field is empty, so every reader checks for null
	 * before looping; otherwise it holds the split parts.
	 */
	private String[] telephones , faxes, mails;
	/**
	 * Set only from a non-empty extension and shown as a single row, never split.
	 */
	private String extension;
	
	/**
	 * Built in initView and used for the avatar load.
	 */
	private DisplayImageOptions mOptions;
	
	/**
	 * Read from the Intent in onCreate; when it is absent, fillView is skipped and the screen
	 * keeps its layout defaults.
	 */
	YellowPageEntity entity;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yellowpage_members_details);
		
		initView();
		// Needs saveContactsButton, which initView has just looked up, so these two calls keep
		// this order.
		bindSaveButton();
		
		// The key must match the extra name the members list stores the tapped entry under.
		entity = (YellowPageEntity)getIntent().getSerializableExtra("TYELLOWPAGE");
		if(entity != null){
			if(!TextUtils.isEmpty(entity.getTel())){
				// split drops trailing empty parts, so "123;456;" gives two numbers; an empty part
				// between two separators stays and becomes an empty row.
				telephones = entity.getTel().split(";");
			}
			if(!TextUtils.isEmpty(entity.getFax())){
				faxes = entity.getFax().split(";");
			}
			if(!TextUtils.isEmpty(entity.getMail())){
				mails = entity.getMail().split(";");
			}
			if(!TextUtils.isEmpty(entity.getExtension())){
				extension = entity.getExtension();
			}
			// Runs only after the arrays are filled, since it builds its rows from them.
			fillView();
		}
		
	}
	
	private void initView(){
		// Copies the shared image options and only swaps in the default avatar for the loading and
		// failure states.
		mOptions = new DisplayImageOptions.Builder()
		.cloneFrom(ImageOptions.IMAGE_OPTIONS)																												
		.showImageOnLoading(R.drawable.com_bg_default_avatar) 														
		.showImageOnFail(R.drawable.com_bg_default_avatar).build();
		
		avatarView = (ImageView)findViewById(R.id.y_members_item_label);//icon
		nameView = (TextView)findViewById(R.id.y_members_item_member_text);//姓名
		departmentView = (TextView)findViewById(R.id.y_members_item_parent_depart_text);//部门
		saveContactsButton = (Button)findViewById(R.id.y_m_details_save_contacts);
		contentLayout = (LinearLayout)findViewById(R.id.y_m_details_content_layout);
	}
	private void fillView(){
		// The avatar URL is built from the entity's avatar id, and the loader fills avatarView
		// asynchronously with mOptions applied.
		ImageLoader.getInstance().displayImage(ImageUrlBuilder.getYellowPageAvatarUrl(entity.getAvater_id()), avatarView, mOptions);
		// When StringUtils2 reports the name empty, the view gets an empty string instead of the
		// raw value.
		nameView.setText(StringUtils2.isEmpty(entity.getName())?"":entity.getName());
		// Left unset when there are no parent departments, so the layout's own text remains.
		if(!TextUtils.isEmpty(entity.getParentDeparts())){
			departmentView.setText(entity.getParentDeparts());
		}
		
		// Rows are appended in the order of these blocks: extension, phones, faxes, mails,
		// address, homepage, function, which is the on-screen order.
		if(extension!=null && extension.length()>0){
			MemberDetailsItemView extensionView = new MemberDetailsItemView(this);
			extensionView.bindItem(extension, R.drawable.com_ic_phone);
			contentLayout.addView(extensionView);
		}
		
		if(telephones!=null && telephones.length>0){//电话
			// Each phone gets its own row; the final loop variable is captured so each listener
			// dials its own number.
			for (final String telephone : telephones) {
				MemberDetailsItemView phoneView = new MemberDetailsItemView(this);
				phoneView.bindItem(telephone, R.drawable.com_ic_phone);
				phoneView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// ACTION_VIEW with a tel: URI, e.g. "tel:0512-1234", opens the dialer with
						// that number filled in.
						Intent inte = new Intent("android.intent.action.VIEW", Uri.parse("tel:" + telephone));
						startActivity(inte);
					} 
				});
				contentLayout.addView(phoneView);
			}
		}
		if(faxes!=null && faxes.length>0){//传真
			// Fax rows get no click listener; they only display the number.
			for (final String fax : faxes) {
				MemberDetailsItemView faxView = new MemberDetailsItemView(this);
				faxView.bindItem(fax,R.drawable.com_ic_printer);
				contentLayout.addView(faxView);
			}
		}
		if(mails!=null && mails.length>0){//邮箱
			for (final String mail : mails) {
				MemberDetailsItemView mailView = new MemberDetailsItemView(this);
				mailView.bindItem(mail, R.drawable.com_ic_e_mail);
				mailView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try{
							Intent inte = new Intent("android.intent.action.VIEW", Uri.parse("mailto:"+mail));
							// NEW_TASK starts the mail app in its own task.
							inte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(inte);
						}catch(Exception e){
							e.printStackTrace();
							ToastUtils.showToast(YellowpageMemberDetailsActivity.this, "没有找到相关应用");
						}
					} 
				});
				contentLayout.addView(mailView);
			}
		}
		if(!StringUtils2.isEmpty(entity.getAddress())){//地址
			MemberDetailsItemView addressView = new MemberDetailsItemView(this);
			addressView.bindItem(entity.getAddress(), R.drawable.com_ic_singnss);
			contentLayout.addView(addressView);
		}
		if(!StringUtils2.isEmpty(entity.getUrl_home())){//主页
			MemberDetailsItemView homeView = new MemberDetailsItemView(this);
			homeView.bindItem(entity.getUrl_home(), R.drawable.com_ic_earth);
			homeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						// The homepage string is parsed exactly as stored, with no scheme added.
						Intent inte = new Intent("android.intent.action.VIEW", Uri.parse(entity.getUrl_home()));
						inte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(inte);
					}catch(Exception e){
						e.printStackTrace();
						ToastUtils.showToast(YellowpageMemberDetailsActivity.this, "没有找到相关应用");
					}
				} 
			});
			contentLayout.addView(homeView);
		}
		if(!StringUtils2.isEmpty(entity.getFunction())){//职能
			MemberDetailsItemView functionView = new MemberDetailsItemView(this);
			functionView.bindItem(entity.getFunction(), R.drawable.com_ic_work_permit);
			contentLayout.addView(functionView);
		}
		
	}
	
	// 把该联系人，添加到系统通讯录
	private void saveToContacts() {
		 // Writes one raw contact, then one Data row per value, all tied to it by RAW_CONTACT_ID;
		 // any exception lands in the catch and shows the failure toast, while rows inserted
		 // before it stay in the address book.
		 try {
		        ContentValues values = new ContentValues();
		        // Inserting empty values creates a bare raw contact; parseId reads the new row id
		        // from the last segment of the returned URI, e.g. .../raw_contacts/42 gives 42.
		        long rowContactId = ContentUris.parseId(getContentResolver().insert(RawContacts.CONTENT_URI, values));
		
		        // The same ContentValues object is cleared before each row, so no column from the
		        // previous kind carries over into the next.
		        if(!StringUtils2.isEmpty(entity.getName())){
		        	//添加姓名
			        values.clear();
			        values.put(Data.RAW_CONTACT_ID, rowContactId);
			        values.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
			        // The whole name goes into the given-name column; no family name is split out.
			        values.put(StructuredName.GIVEN_NAME, entity.getName());
			        getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI, values);
		        }
		        
		        if(telephones!=null && telephones.length>0){
		        //添加phone联系方式
			        for (String phone : telephones) {
			        	values.clear();
				        values.put(Data.RAW_CONTACT_ID, rowContactId);
				        values.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
				        values.put(Phone.NUMBER, phone);
				        // Every phone is saved with the mobile type, whatever kind of number it
				        // is.
				        values.put(Phone.TYPE, Phone.TYPE_MOBILE);
				        getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI, values);
						
					}
		        }
		        if(faxes!=null && faxes.length>0){
		        	//添加传真
			        for (String fax : faxes) {
			        	 values.clear();
				         values.put(Data.RAW_CONTACT_ID, rowContactId);
				         values.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
				         // Each fax is stored as a phone number with the work fax type.
				         values.put(Phone.NUMBER, fax);
				         values.put(Phone.TYPE, Phone.TYPE_FAX_WORK);
				         getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI, values);
					}
			        }
		       if(mails!=null && mails.length>0){
			        //添加email
			        for (String mail : mails) {
			        	 values.clear();
				         values.put(Data.RAW_CONTACT_ID, rowContactId);
				         values.put(Data.MIMETYPE, Email.CONTENT_ITEM_TYPE);
				         values.put(Email.DATA, mail);
				         // Email.DATA holds the address, and each one is saved with type OTHER.
				         values.put(Email.TYPE, Email.TYPE_OTHER);
				         getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI, values);
					}
		        }
		        if(!StringUtils2.isEmpty(entity.getAddress())){
			        //添加地址
		        	values.clear();
		        	values.put(Data.RAW_CONTACT_ID, rowContactId);  
		        	values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);  
		        	// The address text goes only into the formatted-address column, with no street
		        	// or city parts.
		        	values.put(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, entity.getAddress());   
		        	getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);  
		        }
		        if(!StringUtils2.isEmpty(entity.getUrl_home())){
			        //添加主页
		        	values.clear();
		        	values.put(Data.RAW_CONTACT_ID, rowContactId);    
		        	values.put(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);    
		        	values.put(ContactsContract.CommonDataKinds.Website.URL, entity.getUrl_home());    
		        	// The homepage is stored with the profile website type.
		        	values.put(ContactsContract.CommonDataKinds.Website.TYPE, ContactsContract.CommonDataKinds.Website.TYPE_PROFILE);  
		        	getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);  
		        }
		        if(!StringUtils2.isEmpty(entity.getFunction())){
			        //添加备注
		        	values.clear();
		        	values.put(Data.RAW_CONTACT_ID, rowContactId);    
		        	values.put(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE);    
		        	// The function text is kept as the contact's note.
		        	values.put(ContactsContract.CommonDataKinds.Note.NOTE, entity.getFunction());
		        	getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);  
		        }
		        
		        // Shown only after every insert has returned without throwing.
		        ToastUtils.showToast(getApplicationContext(), R.string.usercenter_save_suc);
		    } catch (Exception e) {
		        e.printStackTrace();
		        ToastUtils.showToast(getApplicationContext(), "保存失败");
		    }
	}

		
	private void bindSaveButton(){
		saveContactsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveToContacts();
				// saveToContacts shows the success or failure toast itself.
			}
		});
	}
	
	@Override
	public void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		// Same title bar mode as the other yellow-page screens; the background colour follows the
		// theme preference.
		titleBar.setMode(3);
		titleBar.setTitleName(R.string.yellowpage_details_title); 
		titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this)); 
	}

}
