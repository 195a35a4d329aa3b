/*
 * Date helpers working on strings. getCurrentDate writes the local time down to seconds. isSameDay
 * and getDaysBetween parse only the leading year-month-day part, because SimpleDateFormat.parse
 * ignores text after its pattern, so their time of day is dropped.
 */
package com.pelvivik.nobook.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeUtil {
    fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Calendar.getInstance().time)
    }

    @Throws(ParseException::class)
    fun isSameDay(date1Str: String, date2Str: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date1 = sdf.parse(date1Str)
        val date2 = sdf.parse(date2Str)

        val cal1 = Calendar.getInstance()
        cal1.time = date1!!

        val cal2 = Calendar.getInstance()
        cal2.time = date2!!

        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
    }


    fun getDaysBetween(date1Str: String, date2Str: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date1 = sdf.parse(date1Str)
        val date2 = sdf.parse(date2Str)

        // Milliseconds between the two parsed midnights, with partial days truncated. For example,
        // 7 × 86,400,000 ms gives 7. The result is negative when date2 is earlier, and an
        // unparseable string throws ParseException.
        val difference: Long = date2!!.time - date1!!.time
        return TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS).toInt()
    }


}
