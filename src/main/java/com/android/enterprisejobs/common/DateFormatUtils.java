package com.android.enterprisejobs.common;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间格式 
 *
 */
public class DateFormatUtils {
	
	/**
	 * 格式化时间 yyyy-MM-dd
	 */
	public static String formatDate(long millis) {
		// Uses the device's default time zone.
		Date dt = new Date(millis);  
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(dt);
	}
	
	/**
	 * 格式化时间 HH:mm
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatTimeOfDay(Context context) {
		// The 24-hour setting gives HH:mm; otherwise the time is 12-hour with an AM or PM prefix,
		// so 14:05 reads 下午02:05.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		Date curDate = new Date(System.currentTimeMillis());
		String nowTime = sdf.format(curDate);
		  
		//判断是12小时制还是24小时制  
		String timeFormat = android.provider.Settings.System.getString(context.getContentResolver(),  
		android.provider.Settings.System.TIME_12_24);  
		// A null setting, meaning none has been chosen, is handled as 12-hour mode.
		if (timeFormat != null  && timeFormat.equals("24")) {  
			 //24小时制  
			 return nowTime;   
		}  
		else {  
			 //12小时制  
			 nowTime = new SimpleDateFormat("hh:mm").format(curDate);
			 Calendar c = Calendar.getInstance();  
			 //当前时间是上午还是下午，Calendar.AM代表上午，Calendar.PM代表下午  
			 if (c.get(Calendar.AM_PM) == 0) {
			  	nowTime = "上午" + nowTime;
			 } else {
			  	nowTime = "下午" + nowTime;
		 	}
		 	return nowTime;   
		}
	}
	
	/**
	 * 格式化时间 yyyy年MM月dd日 HH:mm
	 * 把字符串格式转换成long型
	 */
	public static String parseDateToMillis(String date) {
		String time = "";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		try {
			time = simpleDateFormat.parse(date).getTime() + "";
		} catch (Exception e) {
			e.printStackTrace();
			// now, in milliseconds like a parsed date
			time = System.currentTimeMillis() + "";
		}
		return time;
	}
	
	/**
	 * 格式化时间 ahh:mm
	 */
	public static String formatTime12Hour(long millis) {
		Date dt = new Date(millis);  
		// For example, "a" gives the locale's AM/PM marker before the hour, such as PM03:20.
		SimpleDateFormat sdf = new SimpleDateFormat("ahh:mm");
		return sdf.format(dt);
	}
	
	/**
	 * 格式化时间 yyyy年MM月dd日 HH:mm
	 */
	public static String formatDateTime(long millis) {
		Date dt = new Date(millis);  
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		return sdf.format(dt);
	}
}
