/*
 * Formats today's or yesterday's local date as yyyy-MM-dd text and logs each result through
 * HLogUtil.
 */
package com.pelvivik.nobook.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter

object DateUtil {
    private val TAG ="DateTAG"

    fun getYesterdaysDate(): String {
        // minusDays crosses month and year boundaries, so on the first of a month it returns the
        // previous month's last day.
        val yester = LocalDate.now().minusDays(1)
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val yesterday = yester.format(formatter)
        HLogUtil.error(TAG, "昨天的日期是: $yesterday")

        return yesterday
    }

    fun getTodayDate(): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val date = LocalDate.now().format(formatter)
        HLogUtil.error(TAG, "今天的日期:$date")
        return date
    }
}
