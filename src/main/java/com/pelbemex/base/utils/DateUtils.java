/*
 * Turns an epoch-millisecond timestamp into a short label by comparing it with the device clock:
 * "Just now", minutes or hours ago, "Yesterday", or a dated form. All of the dated forms go
 * through formatDate, which builds a new English-locale SimpleDateFormat on each call.
 * isSamePeriod compares two dates by calendar year and day of year in the default time zone.
 */
package com.pelbemex.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final int TYPE_DEFAULT = 0;

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        new SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH);
    }

    /**
     * durTime is now minus postTime, so a post in the future gives a negative value. Example: a
     * post made 90 minutes ago gives 5,400,000 ms. That is not below min_1h (3,600,000) but is
     * below min_1d, so integer division gives 5,400,000 / 3,600,000 = 1 and the label is "1 h
     * ago".
     */
    public static String formatPostTime(long postTime) {
        Date postDate = new Date(postTime);
        Date currDate = new Date();
        long durTime = currDate.getTime() - postDate.getTime();
        {
            PelbemexLog.INSTANCE.log(3, null, "DateUtils getPostTimeFormat durTime: " + durTime);
        }
        String dateStr = "";

        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(postDate);
        // This holds the day of year, not the year, so dayDif compares only day-of-year numbers
        // and -1 means the post's day number is one below today's.
        int pmYear = calendar.get(Calendar.DAY_OF_YEAR);
        Calendar calendarToday = Calendar.getInstance();
        calendarToday.setTime(today);
        int tYear = calendarToday.get(Calendar.DAY_OF_YEAR);
        int dayDif = pmYear - tYear;
        long min_10 = 60 * 1000 * 10;
        long min_1h = 60 * 60 * 1000;
        long min_1d = 24 * min_1h;
        if (durTime < -min_10) {// 发布时间比当前时间晚10分钟以上
            dateStr = formatDate(postTime, "yyyy-MM-dd HH:mm");
        } else if (durTime < min_1h) {
            if (durTime < 60 * 1000) {// 1分钟以内
                dateStr = "Just now";
            } else {
                dateStr = durTime / (60 * 1000) + " mins ago";// 1个小时内
            }
        } else if (durTime < min_1d) {
            dateStr = durTime / (60 * 60 * 1000) + " h ago";// 1个小时到1日内
        } else if (dayDif == -1) {
            dateStr = "Yesterday " + formatDate(postTime, "HH:mm");// 1日到2个自然日内
        } else {
            calendar.setTime(postDate);
            int postYear = calendar.get(Calendar.YEAR);
            calendar.setTime(currDate);
            int currYear = calendar.get(Calendar.YEAR);
            // Example: a post from the same year and three days back gives dayDif -3, so the label
            // drops the year. Any other case keeps the full year.
            if ((postYear == currYear) && (dayDif < -1)) {
                dateStr = formatDate(postTime, "MM-dd HH:mm");
            } else {
                dateStr = formatDate(postTime, "yyyy-MM-dd HH:mm");
            }
        }
        {
            PelbemexLog.INSTANCE.log(3, null, "DateUtils getPostTimeFormat str: " + dateStr);
        }
        return dateStr;
    }

    /**
     * Whether both dates fall in the same period. TYPE_DEFAULT, the only type, means the same
     * calendar day (same year and day of year) in the device's time zone.
     */
    public static boolean isSamePeriod(Date first, Date second, int type) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * An empty format falls back to a pattern with seconds. A null format throws
     * NullPointerException at isEmpty.
     */
    public static String formatDate(long currentTime, String format) {
        String f = format;
        if (format.isEmpty()) {
            f = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(f, Locale.ENGLISH);
        return sdf.format(new Date(currentTime));
    }
}
