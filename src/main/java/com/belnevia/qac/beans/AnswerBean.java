/*
 * Holds one reply to a post as fields ready for display. bindReply copies a TReply's author,
 * flags, counts and image file ids into the public fields, builds image URLs through
 * ImageUrlBuilder2, prefixes the body with the name of the user being replied to, and then formats
 * createTime into timeText. The bean passes between Android components as a Parcelable, so
 * writeToParcel and the CREATOR's readFromParcel must read and write the same fields in the same
 * order. Two beans are equal when their ids match.
 */
package com.belnevia.qac.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnevia.scc.api.center.open.qa.TBoardFile;
import com.belnevia.scc.api.center.open.qa.TBoardFileType;
import com.belnevia.scc.api.center.open.qa.TReply;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDateFormatter;
import unnamed.ImageUrlBuilder2;
import unnamed.StringUtils3;
import unnamed.DateUtils;

public class AnswerBean extends BaseDateFormatter implements Parcelable {

	public String idsNo;

	public String nickname;

	public String avatar;

	public String text;

	public long createTime;
	
	public String timeText;
	
	// 部门名称
	public String departmentName;
	
	/** 其他额外说明*/
	public String extraInfo;
	
	/**
	 * The four image lists are filled in parallel by bindReply, one entry per image file, so index
	 * i in each list refers to the same file.
	 */
	public ArrayList<String> imageUrls = new ArrayList<String>();
	
	public ArrayList<String> imageThumbUrls = new ArrayList<String>();
	
	public ArrayList<String> imageLargeUrls = new ArrayList<String>();
	
	public ArrayList<String> imageFileIds = new ArrayList<String>();

	// 是否是精华回复
	public boolean accepted;

	// 该回复显示所属的那一个帖子
	public long postId;
	
	public long id;
	
	public long favorCount;
	
	public boolean favored;
	
	public boolean female;
	
	public String replyedUserName;
	
	/**
	 * Called only at the end of bindReply; assigning createTime directly afterwards leaves
	 * timeText stale until this runs again.
	 */
	private void refreshTimeText(){
		timeText = DateUtils.formatTime(createTime);
	}
	
	public String getTimeText(){
		return timeText;
	}
	
	public boolean hasImages(){
		return imageUrls.size() > 0;
	}
	
	public String getFirstImage(){
		return imageUrls.size() > 0 ? imageUrls.get(0) : null;
	}
	
	/**
	 * Caps the display at two digits: 0 gives "0", 42 gives "42", and any count of 100 or more
	 * gives "99+".
	 */
	public String getFavorCountText(){
		StringBuilder sb = new StringBuilder();
		if(favorCount == 0)
			sb.append("0");
		else{
			if(favorCount >= 100L)
				sb.append("99+");
			else
				sb.append(favorCount);
		}
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes only a subset of the fields: idsNo, postId, female, replyedUserName and the thumb,
	 * large and fileId image lists are not written, so they come back empty or default after
	 * unparceling. Booleans travel as one-element arrays.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(avatar);
		dest.writeString(nickname);
		dest.writeString(text);
		dest.writeLong(createTime);
		dest.writeString(timeText);
		dest.writeString(departmentName);
		dest.writeString(extraInfo);
		dest.writeStringList(imageUrls);
		dest.writeBooleanArray(new boolean[]{accepted});
		dest.writeLong(favorCount);
		dest.writeBooleanArray(new boolean[]{favored});
	}
	
	public static final Parcelable.Creator<AnswerBean> CREATOR = new Parcelable.Creator<AnswerBean>() {
		public AnswerBean createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		public AnswerBean[] newArray(int size) {
			return newArrayImpl(size);
		}

		public AnswerBean readFromParcel(Parcel dest) {
			AnswerBean bean = new AnswerBean();
			bean.id = dest.readLong();
			bean.avatar = dest.readString();
			bean.nickname = dest.readString();
			bean.text = dest.readString();
			bean.createTime = dest.readLong();
			bean.timeText = dest.readString();
			bean.departmentName = dest.readString();
			bean.extraInfo = dest.readString();
			// Fills the list already created by the field initializer rather than assigning a new
			// one.
			dest.readStringList(bean.imageUrls);
			
			// Each flag is read into a one-element array, matching the single-element array
			// written for it.
			boolean[] flag = new boolean[1];
			dest.readBooleanArray(flag);
			bean.accepted = flag[0];
			bean.favorCount = dest.readLong();
			
			boolean[] favorflag = new boolean[1];
			dest.readBooleanArray(favorflag);
			bean.favored = favorflag[0];
			return bean;
		}

		public AnswerBean[] newArrayImpl(int size) {
			return new AnswerBean[size];
		}
	};

	/**
	 * Flips the favored state but takes the new count from the caller instead of adding or
	 * subtracting one here.
	 */
	public void toggleFavor(long favorCount){
		favored = !favored;
		this.favorCount = favorCount;
	}
	
	/**
	 * Compares ids only, so two beans for the same reply are equal even if their counts or flags
	 * differ.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof AnswerBean ? id == ((AnswerBean)obj).id : false;
	}
	
	/**
	 * User fields are set only when the reply has a user; otherwise their previous values stay.
	 * The image lists are appended to, not cleared, so binding twice adds the same images again.
	 */
	public void bindReply(TReply reply) {
		
		if (reply.getUser() != null) {
			idsNo = reply.getUser().getIdsNo();
			departmentName = reply.getUser().getDepartmentName();
			avatar = ImageUrlBuilder2.getUserAvatarUrl(reply.getUser().getAvatar());
			nickname = reply.getUser().getNickname();
			// A gender value of 2 marks the author as female.
			female = reply.getUser().getGender().getValue() == 2;
		}
		postId = reply.getPostId();
		replyedUserName = reply.getReplyedUserName();
		this.id = reply.getId();
		this.accepted = reply.isAccepted();
		this.favored = reply.isIsFavor();
		// 解析评论中的图片字段
		List<TBoardFile> files = reply.getFiles();
		// Files of any type other than IMAGE are skipped, and each image adds one entry to all
		// four lists.
		if (files != null && files.size() > 0) {
			for (TBoardFile file : files) {
				if (file.getType() == TBoardFileType.IMAGE) {
					this.imageFileIds.add(String.valueOf(file.getFileId()));
					this.imageUrls.add(ImageUrlBuilder2.getReplyImageSmallUrl(file.getFileId()));
					this.imageThumbUrls.add(ImageUrlBuilder2.getReplyImageLargeUrl(file.getFileId()));
					this.imageLargeUrls.add(ImageUrlBuilder2.getReplyImageUrl(file.getFileId()));
				}
			}
		}
		this.favorCount = reply.getFavorCount();
		// With a replied-to name, the body is prefixed: replyedUserName "X" and body "ok" give
		// "回复X: ok"; an empty or missing name leaves the body unchanged.
		if(StringUtils3.isEmpty(replyedUserName)){
			this.text = reply.getBody();
		}else{
			this.text = "回复" + replyedUserName + ": " + reply.getBody();
		}
		this.createTime = reply.getCreateTime();
		// Must run after createTime is assigned just above, or timeText would reflect the old
		// time.
		refreshTimeText();
	}
}
