package com.belnevia.mark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.mark.entity.AllMark;
import com.belnevia.mark.entity.YearMark;

import unnamed.ScoreHeadAnimation;
import com.belnevia.szjsxy.R;

/**
 * Header bar with prefix, name, suffix and comment texts, inflated from mark_head_bar into this
 * layout.
 */
public class HeadView extends LinearLayout
{
	private Context mContext;
	private TextView prefixView;
	private TextView suffixView;
	private TextView nameView;
	private TextView commentView;
	
	public HeadView(Context context)
	{
		this(context, null);
	}
	
	public HeadView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context, attrs);
	}
	
	private void initView(Context context , AttributeSet attrs)
	{
		mContext = context;
		LayoutInflater.from(context).inflate(R.layout.mark_head_bar, this);
		
		prefixView = (TextView)findViewById(R.id.headPrefix);
		nameView = (TextView)findViewById(R.id.headName);
		suffixView = (TextView)findViewById(R.id.headSuffix);
		commentView = (TextView)findViewById(R.id.headComment);				
	}
	
	/**
	 * The int overloads take string resource ids. An id that does not exist throws
	 * Resources.NotFoundException.
	 */
	public void setHeadPrefix(int prefix)
	{
		setHeadPrefix(mContext.getString(prefix));
	}
	
	public void setHeadPrefix(String prefix)
	{
		prefixView.setText(prefix);
	}
	
	public void setHeadName(int name)
	{
		setHeadName(mContext.getString(name));
	}
	
	public void setHeadName(String name)
	{
		nameView.setText(name);
	}
	
	public void setHeadSuffix(int suffix)
	{
		setHeadSuffix(mContext.getString(suffix));
	}
	
	public void setHeadSuffix(String suffix)
	{
		suffixView.setText(suffix);
	}
	
	public void setHeadComment(int comment)
	{
		setHeadComment(mContext.getString(comment));
	}
	
	public void setHeadComment(String comment)
	{
		commentView.setText(comment);
	}
	
	public void setYearMark(YearMark yearMark)
	{
		setHeadPrefix(R.string.mark_head_last_prefix);
		setHeadName(yearMark.getUser());
		setHeadSuffix(R.string.mark_head_last_suffix);
		setHeadComment(yearMark.getComment());
	}
	
	/**
	 * Sets the same texts as the YearMark version, taken from an AllMark.
	 */
	public void setYearMark(AllMark mark)
	{
		setHeadPrefix(R.string.mark_head_last_prefix);
		setHeadName(mark.getUser());
		setHeadSuffix(R.string.mark_head_last_suffix);
		setHeadComment(mark.getComment());
	}
	
	public void setAllMark(AllMark allMark)
	{
		// Shows the detail header with animate set to false.
		animateDetail(allMark, false);
	}
	
	/**
	 * The name text is not set here. Prefix, suffix and comment are set before the animation is
	 * built.
	 */
	public void animateDetail(AllMark allMark, boolean animate)
	{
		setHeadPrefix(R.string.mark_head_detail_prefix);
		setHeadSuffix(R.string.mark_head_detail_suffix);
		setHeadComment(allMark.getComment());
		
		ScoreHeadAnimation animation = new ScoreHeadAnimation(mContext, this, allMark.getCredit(), animate);
		// With fillAfter false, the animation's transformation is not kept after its 500 ms run
		// ends.
		animation.setFillAfter(false);
		animation.setDuration(500);
		animation.setInterpolator(new AccelerateInterpolator());
		animation.animateIfChanged();
	}
}
