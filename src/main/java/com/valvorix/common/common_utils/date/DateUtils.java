package com.valvorix.common.common_utils.date;

import java.util.Date;

/**
 * Converts dates between strings, Date objects and timestamps, using format patterns.
 */
public interface DateUtils {
    Date parseDate(String date, String pattern);

    String formatDate(String date, String inputPattern, String outputPattern);

    /**
     * Boxed Long, so the result may be null.
     */
    Long parseTimestamp(String date, String pattern);

    String formatTimestamp(long timestamp, String pattern);
}
