package com.telrovex.songbeishop.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.ui.test.DensityUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StringUtil {

    /**
     * 数字最多保留2位小数
     * @param data
     * @return
     */
    public static String doubleToAccuracy(double data) {
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        return df.format(data);
    }
    /**
     * 数字最多保留1位小数
     * @param data
     * @return
     */
    public static String floatToAccuracy(double data) {
        DecimalFormat df = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
        return df.format(data);
    }
    /**
     * 数字最多保留1位小数
     * @param data
     * @return
     */
    public static String doubleToAccuracyone(double data) {
        DecimalFormat df = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
        return df.format(data);
    }

    /**
     * 数字取6位小数
     * @param data
     * @return
     */
    public static String doubleToSix(double data) {
        DecimalFormat df = new DecimalFormat("#.######", new DecimalFormatSymbols(Locale.US));
        return df.format(data);
    }

    /**
     * 数字取2位小数点,不够就补.00
     * @param data
     * @return
     */
    public static String doubleFormat(double data) {
        DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
        return df.format(data);
    }

    /**
     * 格式化后为整数时去除.00
     * @param data
     * @return
     */
    public static String RemovePoint(double data) {
        // Formats to two decimals first; 3.0 gives "3.00", which becomes "3", while 3.5 gives
        // "3.50".
        String dataS = doubleFormat(data); //先格式化
        String returnData;

        if(dataS.indexOf(".00") == -1) { //判断是否含有.00
            // Rounds to two decimals without padding, so 3.456 comes out as "3.46" and 3.5 as "3.5".
            returnData = doubleToAccuracy(data); //没有就不去除，直接转换
        }else {
            // Replaces every ".00" in the text, which only occurs once since the pattern has no
            // grouping.
            returnData = dataS.replace(".00",""); //去除
        }

        return returnData;
    }




    /**
     * 内容编码转化
     *
     * @param str
     * @return
     */
    public static String toUTF8(String str) {
        if (isEmpty(str))
            return "";
        try {
            // Each try applies only when the text survives a round trip in that charset; the
            // first charset that passes wins, so GB2312 is checked before ISO-8859-1 and GBK.
            // Text that fits GB2312 or GBK is already readable (ASCII or Chinese) and is kept; only
            // text that fits ISO-8859-1 (UTF-8 bytes read as Latin-1) is read again as UTF-8.
            if (str.equals(new String(str.getBytes("GB2312"), "GB2312")))
                return new String(str.getBytes("GB2312"), "GB2312");
        } catch (Exception exception) {
        }
        try {
            if (str.equals(new String(str.getBytes("ISO-8859-1"), "ISO-8859-1")))
                return new String(str.getBytes("ISO-8859-1"), "utf-8");
        } catch (Exception exception) {
        }
        try {
            if (str.equals(new String(str.getBytes("GBK"), "GBK")))
                return new String(str.getBytes("GBK"), "GBK");
        } catch (Exception exception) {
        }
        // Falls back to the input unchanged when no charset round-trips or every attempt throws.
        return str;
    }


    /**
     * 字符串是否为空     null或长度为0或空白字符串 都返回true
     *
     * @param str
     * @return
     */
    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as empty, so "  " returns true.
        return str == null || str.trim().isEmpty();
    }

    /**
     * Object转String,null返回空字符串 ,建议少用只做传入参数类型转换而已
     *
     * @param o
     * @return
     */
    public static String otherToString(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof String) {
            return ((String) o);
        }
        return String.valueOf(o);
    }

    /**
     * 拆分以逗号,隔开的字符串
     *
     * @param str
     * @return
     */
    public static List<String> splitString(String str) {
        return splitString(str, ",");
    }

    /**
     * 拆分以指定分割符分隔开的字符串
     *
     * @param str
     * @return
     */
    public static List<String> splitString(String str, String splitSymbol) {
        if (str == null) {
            return new ArrayList<String>();
        }
        List<String> splitOfList = new ArrayList<String>();
        // split takes a regular expression, so separators like "." or "|" must be escaped by the
        // caller.
        String[] strarray = str.split(splitSymbol);
        for (int i = 0; i < strarray.length; i++) {
            // Blank pieces are dropped, so "a,,b, " yields [a, b].
            if (isEmpty(strarray[i])) {
                continue;
            }
            splitOfList.add(strarray[i]);
        }
        return splitOfList;
    }

    /**
     * 美化金额, 符号和小数点后面使用指定字号
     *
     * @param money UTF8格式数据
     * @return SpannableString
     */
    public static SpannableString moneySmallPointSize(String money, float smallPointSize) {
        AbsoluteSizeSpan bigFontSpan = new AbsoluteSizeSpan(DensityUtils.sp2px(MyApplication.getContext(), smallPointSize), false);
        AbsoluteSizeSpan bigFontSpan2 = new AbsoluteSizeSpan(DensityUtils.sp2px(MyApplication.getContext(), smallPointSize), false);
        SpannableString moneySpanStr = new SpannableString(money);
        try {
            // Only the first occurrence of each symbol is resized, because indexOf finds just that
            // one.
            if (money.indexOf("￥") != -1) {//包含符号
                int index = money.indexOf("￥");
                // The same span object is reused for every symbol; setting it again moves it, so
                // only the last symbol found keeps the smaller size.
                moneySpanStr.setSpan(bigFontSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//其中SPAN_EXCLUSIVE_EXCLUSIVE标识这段文字开始终止位置都不可能有新的文字插入 设置符号字号
            }
            if (money.indexOf("¥") != -1) {//包含符号
                int index = money.indexOf("¥");
                moneySpanStr.setSpan(bigFontSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//其中SPAN_EXCLUSIVE_EXCLUSIVE标识这段文字开始终止位置都不可能有新的文字插入 设置符号字号
            }
            if (money.indexOf("+") != -1) {//包含符号
                int index = money.indexOf("+");
                moneySpanStr.setSpan(bigFontSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//其中SPAN_EXCLUSIVE_EXCLUSIVE标识这段文字开始终止位置都不可能有新的文字插入 设置符号字号
            }
            if (money.indexOf("-") != -1) {//包含符号
                int index = money.indexOf("-");
                moneySpanStr.setSpan(bigFontSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//其中SPAN_EXCLUSIVE_EXCLUSIVE标识这段文字开始终止位置都不可能有新的文字插入 设置符号字号
            }
            if (money.indexOf('.') != -1) {//包含小数点
                int index = money.indexOf('.');
                // A separate span is needed here so the decimal part keeps its size alongside the
                // symbol span.
                moneySpanStr.setSpan(bigFontSpan2, index, moneySpanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//其中SPAN_EXCLUSIVE_EXCLUSIVE标识这段文字开始终止位置都不可能有新的文字插入  小数点后面设置字号
            }
        } catch (Exception e) {
            // Returns whatever spans were set before the failure.
            return moneySpanStr;
        }
        return moneySpanStr;
    }

    /**
     * 美化金额, 默认字体大小为11
     *
     * @param money UTF8格式数据
     * @return SpannableString
     */
    public static SpannableString moneySmallPointSize(String money) {
        return moneySmallPointSize(money, 11f);

    }

}
