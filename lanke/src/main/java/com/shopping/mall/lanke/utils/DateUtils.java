package com.shopping.mall.lanke.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public enum DateStyle {
        YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
        YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
        YYYY_MM_DD("yyyy-MM-dd");

        private final String pattern;

        DateStyle(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * Rewrites a date given in one of the DateStyle forms into the form of style.
     *
     * @return the date in the new form, or null when date is in none of the forms
     */
    public static String StringToString(String date, DateStyle style) {
        if (date == null) {
            return null;
        }
        for (DateStyle from : DateStyle.values()) {
            SimpleDateFormat format = new SimpleDateFormat(from.pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date parsed = format.parse(date.trim(), position);
            if (parsed != null && position.getIndex() == date.trim().length()) {
                return new SimpleDateFormat(style.pattern, Locale.CHINA).format(parsed);
            }
        }
        return null;
    }
}
