package com.pelvivik.nobook

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.work.testing.TestWorkerBuilder
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.ui.viewModel.HomeViewModel
import com.pelvivik.nobook.utils.HomeRoomUtil
import com.pelvivik.nobook.utils.MMKVUtil
import com.pelvivik.nobook.utils.TimeCheckWorker
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.NoBookServer

@RunWith(RobolectricTestRunner::class)
class AddressBookSyncTest {
    @Test
    fun firstFillImportsTheServersAddressBook() {
        TestSupport.loginAs("T1003")
        val home = TestSupport.launch<HomeActivity>(Intent(TestSupport.app, HomeActivity::class.java))
        val model = ViewModelProvider(home)[HomeViewModel::class.java]
        assertTrue("通讯录同步中... not shown", model.viewState.showLoading)
        TestSupport.waitFor { !model.viewState.showLoading }
        val zhang = MyRoomDatabase.getInstance(TestSupport.app).roomDao.queryByJobNo("T1003").first()
        assertEquals("张伟", zhang.userName)
        // T9 search keys: of the pinyin column "zw" and of the name's pinyin "zhangwei"
        assertEquals("99", zhang.namePinyinNineNumber)
        assertEquals("94264934", zhang.nameCharNineNumber)
    }

    @Test
    fun refusedDownloadFailsOnce() {
        TestSupport.loginAs("T1003")
        val succeeded = AtomicInteger()
        val failed = AtomicInteger()
        NoBookServer.refuseDownload = true
        try {
            HomeRoomUtil.manualUpdateRoom({ succeeded.incrementAndGet() }, { failed.incrementAndGet() })
            TestSupport.waitFor { failed.get() > 0 }
            repeat(50) { TestSupport.idle(); Thread.sleep(40) }
        } finally {
            NoBookServer.refuseDownload = false
        }
        assertEquals(1, failed.get())
        assertEquals(0, succeeded.get())
    }

    /** Runs block with the default time zone chosen so that the local time is hour:30. */
    private fun atLocalHour(hour: Int, block: () -> Unit) {
        val saved = TimeZone.getDefault()
        val utcMinute = (System.currentTimeMillis() / 60000 % 1440).toInt()
        val offset = ((hour * 60 + 30 - utcMinute).mod(1440) + 720) % 1440 - 720
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60)))
        try {
            block()
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun nightlyWorkerRefreshesOnlyBetweenMidnightAndSix() {
        TestSupport.loginAs("T1003")
        val worker = TestWorkerBuilder.from(TestSupport.app, TimeCheckWorker::class.java, Executors.newSingleThreadExecutor()).build()
        val eightDaysAgo = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)))
        MMKVUtil.lastRefreshTime = eightDaysAgo
        atLocalHour(14) { worker.doWork() }
        assertEquals(eightDaysAgo, MMKVUtil.lastRefreshTime)
        atLocalHour(3) {
            worker.doWork()
            TestSupport.waitFor { MMKVUtil.todayRefreshRoom }
        }
        assertNotEquals(eightDaysAgo, MMKVUtil.lastRefreshTime)
    }
}
