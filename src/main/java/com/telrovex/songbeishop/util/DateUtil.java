/*
 * Calendar helpers that compute dates relative to a given day or to now and log each result
 * formatted as yyyy-MM-dd HH:mm:ss under the DateUtil tag. Each method builds its own Calendar and
 * SimpleDateFormat, so calls share no state.
 */
package com.telrovex.songbeishop.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    //获取指定日期当天零点的时间
    public static Date getNowTimeMorning(Date data){

        Calendar ca = Calendar.getInstance();
        ca.setTime(data);
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.HOUR_OF_DAY,0);
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d=ca.getTime();
        Log.d("DateUtil", "NowTimeMorning  "+sdf.format(d));
        return d;
    }
    //获取几天之后的时间
    public static Date getFutureTime(int day){
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Adding to DAY_OF_MONTH relies on the default lenient Calendar to roll into later months:
        // the 30th of a 31-day month plus 5 gives the 4th of the next month at the same clock
        // time, and a negative day moves backward.
        ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) + day);
        Date d=ca.getTime();
        Log.d("DateUtil", "FutureTime  "+sdf.format(d));
        return d;
    }
    //获取几天之后的时间
    public static Date getFutureTime(Date data,int day){
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
         ca.setTime(data); //设置时间为传入的时间
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Same as the one-argument form but starts from data instead of now, keeping the time of
        // day of data.
        ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) + day);
        Date d=ca.getTime();
        Log.d("DateUtil", "FutureTime2  "+sdf.format(d));
        return d;
    }

    public static Date getCurrentTime() {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d=ca.getTime();
        Log.d("DateUtil", "FutureTime2 "+sdf.format(d));
        return d;
    }

    /**
     * Returns the raw millisecond difference bdate minus smdate, negative when bdate is earlier.
     * The day and hour counts are only logged; e.g. 90,000,000 ms logs 1 day and 1 hour.
     */
    public static long differentDaysByMillisecond(Date smdate,Date bdate)
    {
        long diff = bdate.getTime() - smdate.getTime();
        //天
        int day = (int) (diff/(1000 * 60 * 60 * 24));
        //小时
        int h = (int)(diff%(1000 * 60 * 60 * 24)/(1000 * 60 * 60));
        Log.d("DateUtil", "differentDaysByMillisecond " +day+"  "+h);
        return diff;
    }
}
