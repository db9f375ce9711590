/*
 * Shows an AlertDialog with a date picker and a 24-hour time picker. Its title follows the chosen
 * moment, and the confirm button writes that moment into a TextView. The initial value comes from
 * initialText in the form year年month月day日 hour:minute, or from the current time when initialText
 * is empty. Every picker change goes through onDateChanged, which formats both pickers into
 * selectedText and the dialog title. show must create the dialog before onDateChanged runs,
 * because that method writes to the dialog's title.
 */
package com.android.enterprisejobs.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.android.enterprisejobs.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressWarnings("deprecation")
public class DatePickerDialog implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

	private AlertDialog dialog;
	private DatePicker datePicker;
	private TimePicker timePicker;
	private Activity activity;
	/**
	 * The dialog's first title and the value the pickers start from. An empty value is replaced
	 * with text built from the current time.
	 */
	private String initialText;
	/**
	 * Package-private so ConfirmTextClickListener can copy it. It is null until show has run
	 * onDateChanged.
	 */
	String selectedText;

	public DatePickerDialog(Activity activity, String initialText) {
		this.activity = activity;
		this.initialText = initialText;
	}

	/**
	 * occurrence "index" splits at the first separator and anything else at the last. side "front"
	 * returns the text before it and anything else the text after. Without the separator, the
	 * result is "". The back part skips only one character, so the separator is expected to be one
	 * character long.
	 */
	public static String cutString(String str, String separator, String occurrence, String side) {
		int pos = 0;
		if (occurrence.equalsIgnoreCase("index")) {
			pos = str.indexOf(separator);
		} else {
			pos = str.lastIndexOf(separator);
		}
		if (side.equalsIgnoreCase("front")) {
			return pos != -1 ? str.substring(0, pos) : "";
		} else {
			return pos != -1 ? str.substring(pos + 1, str.length()) : "";
		}
	}

	/**
	 * For "2015年3月8日 14:05", the split at 日 gives "2015年3月8" and " 14:05", which become year 2015,
	 * month 3, day 8, hour 14 and minute 5. A missing part ends up as "", and Integer.valueOf
	 * throws NumberFormatException on it.
	 */
	private Calendar parseDateTime(String date) {
		Calendar calendar = Calendar.getInstance();
		String initDateTime = cutString(date, "日", "index", "front");
		String initTime = cutString(date, "日", "index", "back");

		String initYear = cutString(initDateTime, "年", "index", "front");
		String initMonth = cutString(initDateTime, "年", "index", "back");
		String initM = cutString(initMonth, "月", "index", "front");
		String initD = cutString(initMonth, "月", "index", "back");

		String initH = cutString(initTime, ":", "index", "front");
		String initMM = cutString(initTime, ":", "index", "back");

		// Calendar months start at 0, so the parsed month is reduced by 1.
		calendar.set(Integer.valueOf(initYear.trim()), Integer.valueOf(initM.trim()) - 1, Integer.valueOf(initD.trim()), Integer.valueOf(initH.trim()),
				Integer.valueOf(initMM.trim()));
		return calendar;
	}

	public AlertDialog show(final TextView tv) {
		LinearLayout linearLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.common_datetime, null);
		datePicker = (DatePicker) linearLayout.findViewById(R.id.datepicker);
		timePicker = (TimePicker) linearLayout.findViewById(R.id.timepicker);
		initPickers(datePicker, timePicker);
		timePicker.setIs24HourView(true);
		timePicker.setOnTimeChangedListener(this);
		dialog = new AlertDialog.Builder(activity).setTitle(initialText).setView(linearLayout)
				.setPositiveButton("确定", new ConfirmTextClickListener(this, tv)).setNegativeButton("取消", new ClearTextClickListener(this, tv)).show();
		// Sets the first title and selectedText after the dialog exists. The arguments are
		// ignored.
		onDateChanged(null, 0, 0, 0);
		return dialog;
	}

	public void initPickers(DatePicker datePicker, TimePicker timePicker) {
		Calendar calendar = Calendar.getInstance();
		if (initialText != null && !"".equals(initialText)) {
			calendar = parseDateTime(initialText);
		} else {
			// Numbers are not zero-padded, so 9:05 becomes "9:5". parseDateTime can still read
			// this form.
			initialText = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日 "
					+ calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
		}
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
		timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		selectedText = sdf.format(calendar.getTime());
		dialog.setTitle(selectedText);
	}

	@Override
	public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
		onDateChanged(null, 0, 0, 0);
	}

}
