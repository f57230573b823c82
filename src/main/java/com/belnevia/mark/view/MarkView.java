package com.belnevia.mark.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.mark.entity.Mark;

import unnamed.StringUtils2;
import com.belnevia.szjsxy.R;

/**
 * One row showing course, score, credit and type.
 */
@SuppressLint("NewApi")
public class MarkView extends LinearLayout
{
  private Context mContext;

  // 控件
  private TextView courseView;
  private TextView scoreView;
  private TextView creditView;
  private TextView typeView;

  // 成绩显示模式
  private boolean showFailed;

  /**
   * showFailed is set only in this constructor. The XML constructors leave it false.
   */
  public MarkView(Context context, boolean showFailed)
  {
    super(context);
    this.showFailed = showFailed;

    initView(context, null);
  }

  public MarkView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initView(context, attrs);
  }

  public MarkView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs)
  {
    mContext = context;
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    inflater.inflate(R.layout.mark_view, this);

    courseView = (TextView) findViewById(R.id.course);
    scoreView = (TextView) findViewById(R.id.mark);
    creditView = (TextView) findViewById(R.id.credit);
    typeView = (TextView) findViewById(R.id.type);
  }

  public void setMark(Mark m)
  {
    courseView.setText(m.getCourse());

    if (!StringUtils2.isEmpty(m.getScore()))
      scoreView.setText(m.getScore());
    else
      scoreView.setText("");

    // A non-empty credit must parse as a float. Only the score check below catches
    // NumberFormatException.
    if (!StringUtils2.isEmpty(m.getCredit()))
      creditView.setText(StringUtils2.formatFloat(Float
          .valueOf(m.getCredit())));
    else
      creditView.setText("");

    // An empty course type is shown as "--".
    if (StringUtils2.isEmpty(m.getCourseType()))
      typeView.setText("--");
    else
      typeView.setText(m.getCourseType());

    // 挂科成绩要变掉
    if (showFailed)
    {
      try
      {
        // A numeric score below 60 colours the whole row; 59.5 counts and 60 does not. An empty
        // score fails to parse and goes to the text check.
        if (Float.valueOf(m.getScore()) < 60)
        {
          courseView.setTextColor(mContext.getResources().getColor(
              R.color.mark_failed));
          scoreView.setTextColor(mContext.getResources().getColor(
              R.color.mark_failed));

          // 将学分和类别也变色
          creditView.setTextColor(mContext.getResources().getColor(
              R.color.mark_failed));
          typeView.setTextColor(mContext.getResources().getColor(
              R.color.mark_failed));
        }
      }
      catch (NumberFormatException e)
      {
        e.printStackTrace();
        // A non-numeric score counts as failed only for this text or the letter D in either case.
        // Colours are only ever set to failed, never reset.
        if ("不及格".equals(m.getScore()) || "d".equals(m.getScore())
            || "D".equals(m.getScore()))
        {
          courseView.setTextColor(mContext.getResources().getColor(
              R.color.mark_failed));
          scoreView.setTextColor(mContext.getResources().getColor(
              R.color.mark_failed));

          // 将学分和类别也变色
          creditView.setTextColor(mContext.getResources().getColor(
              R.color.mark_failed));
          typeView.setTextColor(mContext.getResources().getColor(
              R.color.mark_failed));
        }
      }
    }
  }

}
