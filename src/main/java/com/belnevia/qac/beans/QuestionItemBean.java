/*
 * Holds one question post for the question list. bindPost copies a TPost's author, flags, reply
 * count, tags and image files into fields, then builds a shortened tags line and timeText. Sorting
 * through Comparable puts the newest createTime first. The bean is Parcelable, with matching field
 * order in writeToParcel and readFromParcel. copyStatusFrom refreshes only the reply count and
 * solved state from another instance, and equality is by id.
 */
package com.belnevia.qac.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnevia.scc.api.center.open.qa.TBoardFile;
import com.belnevia.scc.api.center.open.qa.TBoardFileType;
import com.belnevia.scc.api.center.open.qa.TPost;
import com.belnevia.scc.api.internal.standard.TGender;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDateFormatter;
import unnamed.ImageUrlBuilder2;
import unnamed.DateUtils;

/**
 * 问题列表item的数据模型
 */
public class QuestionItemBean extends BaseDateFormatter implements Parcelable, Comparable{
	
	public long id;

	public String idsNo;

	public String nickname;

	public String avatar;

	public String text;

	public long createTime;

	public String departmentName;
	
	/**
	 * bindPost replaces this list wholesale with the post's own list.
	 */
	private List<String> tags = new ArrayList<String>();
	
	/**
	 * Computed only inside bindPost, so a bean rebuilt from a Parcel has its tags but a null
	 * tagsText.
	 */
	public String tagsText;

	public ArrayList<String> imageUrls = new ArrayList<String>();
	
	public ArrayList<String> imageThumbUrls = new ArrayList<String>();
	
	public ArrayList<String> imageLargeUrls = new ArrayList<String>();
	
	public ArrayList<String> imageFileIds = new ArrayList<String>();
	
	public boolean myPost;
	
	public boolean female;
	
	public boolean solved;
	
	private long replyCount;
	
	public String timeText;
	
	/**
	 * Casts the argument, so comparing against anything other than a QuestionItemBean throws
	 * ClassCastException.
	 */
	@Override
	public int compareTo(Object obj) {
		return compareByCreateTime((QuestionItemBean)obj);
	}
	
	/**
	 * Joins the tags with single spaces and, if the result is longer than 10 characters, keeps the
	 * first 9 and appends "...". For example, "alpha", "beta" and "gamma" join to "alpha beta
	 * gamma" (16 characters), which becomes "alpha bet...". A 10-character result is kept whole,
	 * and an empty list gives "".
	 */
	private String buildTagsText(){
		StringBuilder sb = new StringBuilder();
		boolean b = false;
		for (String tag : tags) {
			if(b)
				sb.append(" ").append(tag);
			else
				sb.append(tag);
			b = true;
		}
		String text = sb.toString();
		return text.length() > 10 ? text.substring(0, 9)+"..." : text;
		
	}
	
	private void refreshTimeText(){
		timeText = DateUtils.formatTime(createTime);
	}
	
	public String getTimeText(){
		return timeText;
	}

	public String getFirstImage() {
		return imageUrls.size() > 0 ? imageUrls.get(0) : null;
	}
	
	public boolean hasImages(){
		return imageUrls.size() > 0;
	}
	
	public boolean hasTags(){
		return tags.size() > 0;
	}
	
	public int getImageCount(){
		return imageUrls.size();
	}
	
	public boolean isSolved(){
		return solved;
	}
	
	public long getReplyCount(){
		return replyCount;
	}
	
	public void setReplyCount(long replyCount){
		this.replyCount = replyCount;
	}
	
	/**
	 * Same capping as the favor count: 0 gives "0", 7 gives "7", and 100 or more gives "99+".
	 */
	public String getReplyCountText(){
		StringBuilder sb = new StringBuilder();
		if(replyCount == 0)
			sb.append("0");
		else{
			if(replyCount >= 100L)
				sb.append("99+");
			else
				sb.append(replyCount);
		}
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Only id, avatar, nickname, text, createTime, timeText, replyCount, solved, imageUrls and
	 * tags are written; idsNo, departmentName, myPost, female, tagsText and the other image lists
	 * are not restored on reading.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(avatar);
		dest.writeString(nickname);
		dest.writeString(text);
		dest.writeLong(createTime);
		dest.writeString(timeText);
		dest.writeLong(replyCount);
		dest.writeBooleanArray(new boolean[]{solved});
		dest.writeStringList(imageUrls);
		dest.writeStringList(tags);
	}

	public static final Parcelable.Creator<QuestionItemBean> CREATOR = new Parcelable.Creator<QuestionItemBean>() {
		public QuestionItemBean createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		public QuestionItemBean[] newArray(int size) {
			return newArrayImpl(size);
		}

		public QuestionItemBean readFromParcel(Parcel dest) {
			QuestionItemBean bean = new QuestionItemBean();
			bean.id = dest.readLong();
			bean.avatar = dest.readString();
			bean.nickname = dest.readString();
			bean.text = dest.readString();
			bean.createTime = dest.readLong();
			bean.timeText = dest.readString();
			bean.replyCount = dest.readLong();
			boolean[] flag = new boolean[1];
			dest.readBooleanArray(flag);
			bean.solved = flag[0];
			dest.readStringList(bean.imageUrls);
			// Reads into the tags list created by the field initializer, in the same position it
			// was written.
			dest.readStringList(bean.tags);
			return bean;
		}

		public QuestionItemBean[] newArrayImpl(int size) {
			return new QuestionItemBean[size];
		}
	};
	
	public long getId(){
		return id;
	}
	
	@Override
	public boolean equals(Object obj) {
		return obj instanceof QuestionItemBean ? id == ((QuestionItemBean)obj).id : false;
	}	
	
	/**
	 * tags must be assigned before buildTagsText runs, because that method iterates the tags
	 * field. The image lists are appended to, so each bean should be bound once.
	 */
	public void bindPost(TPost post){
		if(post.getUser() != null){
			idsNo = post.getUser().getIdsNo();
			departmentName = post.getUser().getDepartmentName();
			avatar = ImageUrlBuilder2.getUserAvatarUrl(post.getUser().getAvatar());
			// Female is decided by matching the gender value against TGender.GIRL.
			female = post.getUser().getGender().getValue() == TGender.GIRL.getValue();
			nickname = post.getUser().getNickname();
		}
		myPost = post.isMyPost();
		solved = post.isSolved();
		id = post.getId();
		replyCount = post.getReplyCount();
		tags = post.getTags();
		tagsText = buildTagsText();
		text = post.getBody();
		createTime = post.getCreateTime();
		refreshTimeText();
		// 解析图片字段
		List<TBoardFile> files = post.getFiles();
		if (files != null && files.size() > 0){
			for(TBoardFile file : files){
				if(file.getType() == TBoardFileType.IMAGE){
					this.imageFileIds.add(String.valueOf(file.getFileId()));
					this.imageUrls.add(ImageUrlBuilder2.getPostImageSmallUrl(file.getFileId()));
					this.imageThumbUrls.add(ImageUrlBuilder2.getPostImageLargeUrl(file.getFileId()));
					this.imageLargeUrls.add(ImageUrlBuilder2.getPostImageUrl(file.getFileId()));
				}
			}
		}
		
	}
	
	/**
	 * Compares the argument's time against this one's, which reverses the natural order so later
	 * posts come first. For example, this=100 and other=200 gives a positive result, so this sorts
	 * after the other.
	 */
	public int compareByCreateTime(QuestionItemBean bean){
		return Long.valueOf(bean.createTime).compareTo(Long.valueOf(this.createTime));
	}
	
	/**
	 * Copies only replyCount and solved; tagsText, images and all other fields are left as they
	 * are.
	 */
	public void copyStatusFrom(QuestionItemBean bean){
		this.replyCount = bean.replyCount;
		this.solved = bean.solved;
	}
}
