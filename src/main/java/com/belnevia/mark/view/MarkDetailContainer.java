package com.belnevia.mark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.belnevia.mark.entity.AllMark;
import com.belnevia.mark.entity.YearMark;

import java.util.List;

/**
 * Vertical list with one MarkViewContainer per YearMark, each with an 8px bottom margin.
 */
public class MarkDetailContainer extends LinearLayout
{

  private Context mContext;

  public MarkDetailContainer(Context context)
  {
    this(context, null);
  }

  public MarkDetailContainer(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs)
  {
    mContext = context;
    setOrientation(LinearLayout.VERTICAL);
  }

  public void setAllMark(AllMark allMark)
  {
    try
    {
      List<YearMark> yearMarks = allMark.getYearMarks();

      // Old rows are cleared first, so repeated calls replace the years instead of appending them.
      removeAllViewsInLayout();
      for (YearMark yearMark : yearMarks)
      {
        Log.v("MarkDetailContainer", "yearMark:" + yearMark.getYear());
        MarkViewContainer container = new MarkViewContainer(mContext);
        container.setYearMark(yearMark);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 8);
        addView(container, lp);
      }
    }
    catch (Exception e)
    {
      // Any exception, such as a null year list, is logged. Rows added before the exception stay.
      e.printStackTrace();
    }
  }
}
