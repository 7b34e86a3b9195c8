/*
 * Date helpers built on SimpleDateFormat in the default locale, with each call creating its own
 * formatter.
 */
package com.telrovex.songbeishop.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。日期串取前 10 位按 yyyy-MM-dd 解析。
 */
public class TimeUtils {

    public static String getDate2String(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** 两个 yyyy-MM-dd HH:mm:ss 时间相差的天数（end - start），解析失败为 0 */
    public static long getTimeDifDay(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Integer division truncates toward zero, so two times 47 hours apart give 1, and an
            // end before the start gives a negative count.
            return (format.parse(end).getTime() - format.parse(start).getTime()) / (24L * 60 * 60 * 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean IsToday(String day) throws ParseException {
        return daysAgo(day) == 0;
    }

    public static boolean IsYesterday(String day) throws ParseException {
        return daysAgo(day) == 1;
    }

    /**
     * Returns midnight today minus the parsed day's midnight, counted in days. parse(String)
     * ignores any text after the date, so a trailing time is allowed. Rounding absorbs 23- and
     * 25-hour days, and any future day returns -1, so it counts as neither today nor yesterday.
     */
    private static int daysAgo(String day) throws ParseException {
        Calendar date = Calendar.getInstance();
        date.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day));
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long diff = today.getTimeInMillis() - date.getTimeInMillis();
        return diff < 0 ? -1 : (int) Math.round(diff / (24.0 * 60 * 60 * 1000));
    }
}
