package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 静静的DialogPicker 时间选择
 *
 */
public class SilentDatePickerDialog extends DatePickerDialog {

    /**
     * @param context            上下文
     * @param callBack           时间聆听
     * @param year               标准年
     * @param monthOfYear        月份，是以零月基于
     * @param dayOfMonth         标准日
     */
	public SilentDatePickerDialog(Context context, OnDateSetListener callBack,
                                  int year, int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
	}

	/**
	 * 空出start事件。
	 */
	@Override
	protected void onStart() {

	}

	/**
	 * Like onStart above, this is left empty without calling super, so DatePickerDialog's own
	 * start and stop handling never runs.
	 */
	@Override
	protected void onStop() {
	}

}
