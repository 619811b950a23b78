/*
 * Date helpers that turn between epoch milliseconds, formatted strings, Calendar fields and
 * Chinese display labels such as weekday names, "N天前"-style relative times and remaining-time
 * text. Most methods are short chains over the conversion pair longTime2StringTime and
 * stringTime2LongTime, or over the current-date getters that read the default Calendar. Every
 * method builds its own SimpleDateFormat or Calendar, so no formatter or calendar instance is
 * shared between calls. Parse failures are mostly caught and turned into fallbacks: 0L, an empty
 * string, the input string or today's weekday. Which fallback applies depends on the method.
 */
package com.brirevia.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	/**
	 * Counts calendar days from begin to end inclusive, parsing both as yyyy-MM-dd: dates two days
	 * apart give 2 + 1 = "3天", and the same date gives "1天". If either string fails to parse, no
	 * count is appended and only "天" is returned.
	 */
	public static String days(String begin, String end){
		StringBuffer stringBuffer = new StringBuffer();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date beginTime = simpleDateFormat.parse(begin);
			Date endTime = simpleDateFormat.parse(end);
			int count = getGapCount(beginTime, endTime) + 1;
			stringBuffer.append(count);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		stringBuffer.append("天");
		return  stringBuffer.toString();
	}

	/**
	 * 获取几天前的日期值
	 */
	public static String getBeforeDay(int beforeDay) {
		Calendar calendar = Calendar.getInstance();
		// The add rolls the month and year as needed, so the day-of-month returned can belong to
		// the previous month.
		calendar.add(Calendar.DATE, -beforeDay);
		int day = calendar.get(Calendar.DATE);
		return String.valueOf(day);
	}

	/**
	 * 获取几天前的日期
	 */
	public static String getBeforeDay(int beforeDay,String format) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, -beforeDay);
		return longTime2StringTime(calendar.getTimeInMillis(), format);
	}

	/**
	 * 获取日期信息中的日期值
	 */
	public static String getCurrentDay() {
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DATE);
		return String.valueOf(day);
	}

	/**
	 * 获取当前时间的长整型值
	 */
	public static long getCurrentLongTime() {
		return System.currentTimeMillis();
	}

	/**
	 * 获取日期信息中的月份
	 */
	public static String getCurrentMonth() {
		int month = Calendar.getInstance().get(Calendar.MONTH);
		return String.valueOf(month + 1);
	}

	/**
	 * 获取当前时间的字符串格式
	 */
	public static String getCurrentStringTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
	}

	/**
	 * 获取当前时间的字符串格式
	 */
	public static String getCurrentStringTime(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(System.currentTimeMillis()));
	}

	/**
	 * 获取日期信息中的年份
	 */
	public static String getCurrentYear() {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		return String.valueOf(year);
	}

	/**
	 * 获取指定日期前后若干天的日期
	 */
	public static String getDayInWeek(String currentDate, int enDay) {
		// The fixed substring offsets require a yyyy?MM?dd layout in the first ten characters,
		// with any separator. A shorter string throws StringIndexOutOfBoundsException and
		// non-digits throw NumberFormatException; neither is caught here.
		int year = Integer.parseInt(currentDate.substring(0, 4));
		int month = Integer.parseInt(currentDate.substring(5, 7));
		int day = Integer.parseInt(currentDate.substring(8, 10));
		Calendar calendar = Calendar.getInstance();
		// Calendar months are 0-based, hence month - 1; the time of day stays at the current time
		// and does not affect the yyyy-MM-dd output.
		calendar.set(year, month - 1, day);
		// A negative enDay moves backwards with month and year rollover, e.g. -1 from the first of
		// a month gives the last day of the month before.
		calendar.add(Calendar.DATE, enDay);
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}

	/**
	 * 获取一个星期的第几天
	 */
	public static int getDayIndexOfWeek(String strDate, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Calendar calendar = Calendar.getInstance();
		try {
			// On a parse failure the calendar keeps "now", so the result is today's weekday rather
			// than an error.
			calendar.setTime(sdf.parse(strDate));
		} catch (Exception ignored) {
		}
		// Calendar numbers the week Sunday = 1 through Saturday = 7.
		return calendar.get(Calendar.DAY_OF_WEEK);
	}
	public static String getDayOfWeek() {
		Calendar calendar = Calendar.getInstance();
		String day = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
		// Sunday maps to "天", so callers can prefix a word for "week" to form a label; the final
		// return is reached only for a value outside 1–7.
		if ("1".equals(day)) {
			return "天";
		} else if ("2".equals(day)) {
			return "一";
		} else if ("3".equals(day)) {
			return "二";
		} else if ("4".equals(day)) {
			return "三";
		} else if ("5".equals(day)) {
			return "四";
		} else if ("6".equals(day)) {
			return "五";
		} else if ("7".equals(day)) {
			return "六";
		}
		return day;
	}
	/**
	 * 获取星期后的展示值
	 */
	public static String getDayOfWeek(long longTime) {
		// The format and the reparse use the same "yyyy-MM-dd HH:mm" pattern, so the round trip
		// keeps the day. A longTime of 0 formats to "", which fails to parse, so the result falls
		// back to today's weekday.
		String time = longTime2StringTime(longTime);
		return getDayOfWeek(time, "yyyy-MM-dd HH:mm");
	}


	/**
	 * 获取星期后的展示值
	 */
	public static String getDayOfWeek(String strDate, String format) {
		String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
		int day = getDayIndexOfWeek(strDate, format);
		// DAY_OF_WEEK runs 1–7 with Sunday first, so day - 1 indexes weekDays directly.
		return weekDays[(day - 1)];
	}
	/**
	 * 获取日期差
	 */
	public static long getDifTime(String start, String end) {
		// Positive when start is later than end. A string that fails to parse counts as 0L, so the
		// difference then equals the other side's epoch value.
		return stringTime2LongTime(start, "yyyy-MM-dd HH:mm:ss") - stringTime2LongTime(end, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 获取星期的日期值，并重新格式化
	 */
	public static int getForMartWeek() {
		// Remaps Calendar's Sunday-first numbering to Monday = 1 … Sunday = 7.
		int weekYear = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		switch (weekYear) {
			case Calendar.SUNDAY:
				return 7;
			case Calendar.MONDAY:
				return 1;
			case Calendar.TUESDAY:
				return 2;
			case Calendar.WEDNESDAY:
				return 3;
			case Calendar.THURSDAY:
				return 4;
			case Calendar.FRIDAY:
				return 5;
			case Calendar.SATURDAY:
				return 6;
		}
		return -1;
	}
	/**
	 * 时间相隔天数计算
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	private static int getGapCount(Date startDate, Date endDate) {
		Calendar fromCalendar = Calendar.getInstance();
		fromCalendar.setTime(startDate);
		// Clearing the time fields on both sides makes the difference a whole number of local days
		// regardless of the input times.
		fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
		fromCalendar.set(Calendar.MINUTE, 0);
		fromCalendar.set(Calendar.SECOND, 0);
		fromCalendar.set(Calendar.MILLISECOND, 0);
		Calendar toCalendar = Calendar.getInstance();
		toCalendar.setTime(endDate);
		toCalendar.set(Calendar.HOUR_OF_DAY, 0);
		toCalendar.set(Calendar.MINUTE, 0);
		toCalendar.set(Calendar.SECOND, 0);
		toCalendar.set(Calendar.MILLISECOND, 0);
		// Rounding turns a 23- or 25-hour span, as across a daylight-saving change, into exactly
		// one day before the int cast.
		return (int) Math.round((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000.0 * 60 * 60 * 24));
	}

	/**
	 * 获取mill秒数的格式化输出字符串
	 */
	public static String getPassTimeFormat(long currentLongTime) {
		long tmepCurrentLongTime = System.currentTimeMillis();
		// Example: a timestamp 90 minutes old gives timedif 5,400,000 ms; that is not under one
		// hour but is under one day, so the result is "1小时前".
		long timedif = tmepCurrentLongTime - currentLongTime;
		if (timedif < 60 * 1000) {
			return String.format("%d秒前", new Object[] { Long.valueOf(timedif / 1000) });
		}
		if (timedif < 60 * 60 * 1000) {
			return String.format("%d分钟前", new Object[] { Long.valueOf(timedif / (60 * 1000)) });
		}
		if (timedif < 24 * 60 * 60 * 1000) {
			return String.format("%d小时前", new Object[] { Long.valueOf(timedif / (60 * 60 * 1000)) });
		}
		// The 30L forces long arithmetic: 30 days is 2,592,000,000 ms, which exceeds
		// Integer.MAX_VALUE (2,147,483,647) and would overflow as an int.
		if (timedif < 30L * 24 * 60 * 60 * 1000) {
			return String.format("%d天前", new Object[] { Long.valueOf(timedif / (24 * 60 * 60 * 1000)) });
		}
		// Anything 30 days or older falls back to the plain yyyy-MM-dd date of the timestamp.
		return longTime2StringTime(currentLongTime, "yyyy-MM-dd");
	}

	/**
	 * 获取星期
	 */
	public static int getWeek() {
		return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
	}
	/**
	 * 获取星期
	 */
	public static String getWeekStr() {
		int week = getWeek();
		switch (week) {
			case Calendar.SUNDAY:
				return "星期日";
			case Calendar.MONDAY:
				return "星期一";
			case Calendar.TUESDAY:
				return "星期二";
			case Calendar.WEDNESDAY:
				return "星期三";
			case Calendar.THURSDAY:
				return "星期四";
			case Calendar.FRIDAY:
				return "星期五";
			case Calendar.SATURDAY:
				return "星期六";
		}
		return "";
	}

	/**
	 * 星期按周一开始
	 */
	public static int getYarFirstWeek(int currentYear){
		// Only the year, month and day are set, so the current time of day is kept; the switch
		// then uses the same Monday = 1 … Sunday = 7 mapping as getForMartWeek.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, currentYear);
		calendar.set(Calendar.MONTH, 0);//1月
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		int diyici = calendar.get(Calendar.DAY_OF_WEEK);
		switch (diyici){
			case Calendar.SUNDAY:
				return 7;
			case Calendar.MONDAY:
				return 1;
			case Calendar.TUESDAY:
				return 2;
			case Calendar.WEDNESDAY:
				return 3;
			case Calendar.THURSDAY:
				return 4;
			case Calendar.FRIDAY:
				return 5;
			case Calendar.SATURDAY:
				return 6;
		}
		return -1;
	}
	/**
	 * 当前天,直接传入时间,长整型时间戳
	 */
	public static boolean isCurrentDay(long longTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(longTime);
		// Day-of-month matches alone are not enough, so year and month are checked first;
		// isCurrentMonth itself checks the year again.
		if (isCurrentYear(longTime) && isCurrentMonth(longTime)
				&& getCurrentDay().equals(String.valueOf(calendar.get(Calendar.DATE)))) {
			return true;
		}
		return false;
	}

	/**
	 * 当前天,直接传入时间,字符串时间戳
	 */
	public static boolean isCurrentDay(String stringTime, String format) {
		// A string that fails to parse becomes 0L, the epoch, which is then compared like any
		// other timestamp.
		return isCurrentDay(stringTime2LongTime(stringTime, format));
	}

	/**
	 * 当前月,直接传入时间,长整型时间戳
	 */
	public static boolean isCurrentMonth(long longTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(longTime);
		if (isCurrentYear(longTime) && getCurrentMonth().equals(String.valueOf(calendar.get(Calendar.MONTH) + 1))) {
			return true;
		}
		return false;
	}

	/**
	 * 当前月,直接传入时间,字符串时间戳
	 */
	public static boolean isCurrentMonth(String stringTime, String format) {
		return isCurrentMonth(stringTime2LongTime(stringTime, format));
	}

	/**
	 * 当前年,直接传入时间,长整型时间戳
	 */
	public static boolean isCurrentYear(long longTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(longTime);
		if (getCurrentYear().equals(String.valueOf(calendar.get(Calendar.YEAR)))) {
			return true;
		}
		return false;
	}

	/**
	 * 当前年,直接传入时间,字符串时间戳
	 */
	public static boolean isCurrentYear(String stringTime, String format) {
		return isCurrentYear(stringTime2LongTime(stringTime, format));
	}

	/**
	 * 指定时间是否在这天指定时间后
	 */
	public static boolean isDayAfter(String nowStringTime, String format) {
		SimpleDateFormat oldFormat = new SimpleDateFormat(format);
		SimpleDateFormat newFormat = new SimpleDateFormat("yyyyMMdd");
		try {
			// Reducing both dates to yyyyMMdd integers makes the comparison by calendar day only;
			// fixed-width digits keep integer order equal to date order. The result is true only
			// when the given day is strictly after today.
			int nowTime = Integer.parseInt(newFormat.format(oldFormat.parse(nowStringTime)));
			int intNowDate = Integer.parseInt(newFormat.format(new Date()));
			if (intNowDate < nowTime) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return false;
	}

	/**
	 * 指定时间是否是这天
	 *
	 */
	public static boolean isDayInDay(String nowStringTime,String format) {
		SimpleDateFormat oldFormat = new SimpleDateFormat(format);
		try {
			// Today's date is formatted with the caller's pattern and compared as a string, so the
			// input must match that pattern character for character.
			return oldFormat.format(new Date()).equals(nowStringTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 指定时间是否在这天指定时间内
	 */
	public static boolean isDayInWeek(String beforeStringTime, String afterStringTime,String format) {
		SimpleDateFormat oldFormat = new SimpleDateFormat(format);
		SimpleDateFormat newFormat = new SimpleDateFormat("yyyyMMdd");
		try {
			int beforeTime = Integer.parseInt(newFormat.format(oldFormat.parse(beforeStringTime)));
			int afterTime = Integer.parseInt(newFormat.format(oldFormat.parse(afterStringTime)));
			int intNowDate = Integer.parseInt(newFormat.format(new Date()));
			// Both ends are inclusive, so a range whose start and end are both today returns true.
			if (intNowDate >= beforeTime && intNowDate <= afterTime) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return false;
	}

	/**
	 * 是否为昨天,直接传入时间,长整型时间戳
	 */
	public static boolean isYesterdayDay(long longTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(longTime);
		// Compares yyyy-MM-dd strings of "now minus one day" and of the timestamp, so any time of
		// day on yesterday's date matches.
		if (getBeforeDay(1, "yyyy-MM-dd").equals(longTime2StringTime(longTime, "yyyy-MM-dd"))) {
			return true;
		}
		return false;
	}

	/**
	 * 获取剩余时间的展示值
	 *  毫秒数
	 */
	public static String leftTimeFormat(long diff) {
		long l1 = 86400000L;
		long l2 = 60 * 60 * 1000L;
		long l3 = 60 * 1000L;
		long l4 = 1000L;

		// Each unit subtracts the larger units already taken. Example: 90,061,000 ms gives 1 day,
		// 1 hour, 1 minute and 1 second, shown as "1天1小时1分".
		long days = diff / l1;
		long hours = diff / l2 - (days * 24);
		long minutes = diff / l3 - (days * 24 * 60) - (hours * 60);
		long seconds = diff / l4 - (days * 24 * 60 * 60) - (hours * 60 * 60)
				- (minutes * 60);
		String former = "";

		if (days > 0) {
			former = String.format("%d天%d小时%d分", days, hours, minutes);
		} else if (hours > 0) {
			former = String.format("%d小时%d分", hours, minutes);
		} else if (minutes > 0) {
			former = String.format("%d分", minutes);
		}
		// Seconds are shown only under one hour: 61,000 ms gives "1分1秒", and 0 gives "0秒".
		if (days == 0 && hours == 0) {
			former = String.format("%s%d秒", former, seconds);
		}
		return former;
	}

	/**
	 * 长整型时间戳转字符串时间戳
	 */
	public static String longTime2StringTime(long longTime) {
		// A timestamp of 0 is treated as "no time" and yields an empty string instead of the epoch
		// date.
		if (0 == longTime) {
			return "";
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(longTime));
	}

	/**
	 * 长整型时间戳转字符串时间戳
	 */
	public static String longTime2StringTime(long longTime, String format) {
		if (0 == longTime) {
			return "";
		}
		return new SimpleDateFormat(format).format(new Date(longTime));
	}

	/**
	 * 长整型时间戳转格式化时间戳
	 */
	public static String longTimeFormat(long longTime, String format) {
		return longTimeFormat(longTime, "yyyy-MM-dd HH:mm:ss", format);
	}

	/**
	 * 长整型时间戳转格式化时间戳
	 */
	public static String longTimeFormat(long longTime, String inputFormat, String outputFormat) {
		SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
		SimpleDateFormat sdf2 = new SimpleDateFormat(outputFormat);
		// The timestamp is formatted with inputFormat and then reparsed, so any fields missing
		// from inputFormat are dropped before outputFormat is applied. If the reparse fails, the
		// inputFormat text is returned.
		String temp = sdf.format(new Date(longTime));
		try {
			return sdf2.format(sdf.parse(temp));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return temp;
	}
	/**
	 测试时间
	 */
	public static void main(String[] args) {
		DateUtils.getPassTimeFormat(System.currentTimeMillis()-1000L*60*60*24*30);
	}
	/**
	 * 字符串时间戳转长整型时间戳
	 */
	public static long stringTime2LongTime(String stringTime, String format) {

			SimpleDateFormat sdf = new SimpleDateFormat(format);
			try {
				Date date = sdf.parse(stringTime);
				return date.getTime();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 0L is the failure value that the isCurrent* and getDifTime callers receive for
			// unparseable input.
			return 0L;
	}
	/**
	 * 字符串时间戳转格式化时间戳
	 */
	public static String stringTimeFormat(String stringTime, String format) {
		return stringTimeFormat(stringTime, "yyyy-MM-dd HH:mm:ss", format);
	}
	/**
	 * 字符串时间戳转格式化时间戳
	 */
	public static String stringTimeFormat(String stringTime, String inputFormat, String outputFormat) {
		SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
		SimpleDateFormat sdf2 = new SimpleDateFormat(outputFormat);
		try {
			return sdf2.format(sdf.parse(stringTime));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On a parse failure the input is returned unchanged rather than null.
		return stringTime;
	}
}
