package com.belnevia.mark.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.mark.entity.Mark;
import com.belnevia.mark.entity.YearMark;

import java.util.List;
import com.belnevia.szjsxy.R;


/**
 * One year block: a title, then one MarkView per mark with 1px separator lines between them.
 */
public class MarkViewContainer extends LinearLayout
{
  private Context mContext;
  // 控件
  private TextView titleView;
  private ViewGroup courseContainer;

  // 成绩显示模式
  private boolean showFailed = true;

  public MarkViewContainer(Context context)
  {
    this(context, null);
  }

  public MarkViewContainer(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs)
  {
    mContext = context;

    LayoutInflater.from(context).inflate(R.layout.mark_view_container, this);

    titleView = (TextView) findViewById(R.id.title);
    courseContainer = (ViewGroup) findViewById(R.id.courseContainer);

    // With null attrs the defaults apply: the title is shown and failed marks are shown in red.
    TypedArray array = context.obtainStyledAttributes(attrs,
        R.styleable.MarkViewContainer);
    if (!array.getBoolean(R.styleable.MarkViewContainer_showTitle, true))
      titleView.setVisibility(View.GONE);
    else
      titleView.setVisibility(View.VISIBLE);

    // Without the showfailed attribute the field's initial true stays.
    showFailed = array.getBoolean(R.styleable.MarkViewContainer_showfailed, showFailed);
    // A TypedArray must be recycled after its values are read.
    array.recycle();
  }

  public void setYearMark(YearMark m)
  {
    titleView.setText(m.getYear());

    List<Mark> marks = m.getMarks();
    Log.v("MarkViewContainer", "marks:" + marks);
    // Rows are appended, so a second setYearMark call adds to the existing rows.
    for (int i = 0; i < marks.size(); i++)
    {
      MarkView view = new MarkView(mContext, showFailed);
      view.setMark(marks.get(i));
      courseContainer.addView(view, new LinearLayout.LayoutParams(
          LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

      // Separators go only between rows, so three marks give two lines.
      if (i != marks.size() - 1)
      {
        ImageView iv = new ImageView(mContext);
        iv.setBackgroundColor(mContext.getResources().getColor(R.color.mark_sparator));
        courseContainer.addView(iv, new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, 1));
      }
    }
  }

}
