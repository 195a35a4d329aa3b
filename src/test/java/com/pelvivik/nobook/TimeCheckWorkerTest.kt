/*
 * Tests that TimeCheckWorker refreshes a last refresh eight days old only during the night hours.
 * The local hour is faked by swapping the JVM default time zone around each call. doWork at 14:30
 * must leave lastRefreshTime as it was. At 03:30 it must set todayRefreshRoom and change the time.
 */
package com.pelvivik.nobook

import androidx.work.testing.TestWorkerBuilder
import com.pelvivik.nobook.utils.MMKVUtil
import com.pelvivik.nobook.utils.TimeCheckWorker
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The nightly refresh (job 3), apart from AddressBookSyncTest: its refresh would fill that class's shared Room. */
@RunWith(RobolectricTestRunner::class)
class TimeCheckWorkerTest {
    /** Runs block with the default time zone chosen so that the local time is hour:30. */
    private fun atLocalHour(hour: Int, block: () -> Unit) {
        val saved = TimeZone.getDefault()
        // Minutes since midnight UTC, 0 to 1439.
        val utcMinute = (System.currentTimeMillis() / 60000 % 1440).toInt()
        // The offset in minutes that makes local time hour:30, folded into -720..719. Example: at
        // UTC 20:00 (1200) with hour 3, 210 - 1200 = -990, mod 1440 gives 450, +720 gives 1170, %
        // 1440 stays 1170, -720 gives 450, so UTC+07:30 shows 03:30.
        val offset = ((hour * 60 + 30 - utcMinute).mod(1440) + 720) % 1440 - 720
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60)))
        try {
            block()
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun refreshesAfterSevenDaysOnlyBetweenMidnightAndSix() {
        TestSupport.loginAs("T1003")
        val worker = TestWorkerBuilder.from(TestSupport.app, TimeCheckWorker::class.java, Executors.newSingleThreadExecutor()).build()
        val eightDaysAgo = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)))
        MMKVUtil.lastRefreshTime = eightDaysAgo
        atLocalHour(14) { worker.doWork() }
        assertEquals(eightDaysAgo, MMKVUtil.lastRefreshTime)
        atLocalHour(3) {
            worker.doWork()
            // The wait stays inside the block, so the shifted zone holds until the refresh has
            // reported done.
            TestSupport.waitFor { MMKVUtil.todayRefreshRoom }
        }
        assertNotEquals(eightDaysAgo, MMKVUtil.lastRefreshTime)
    }
}
