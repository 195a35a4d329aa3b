package com.pelvivik.nobook

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.ui.viewModel.HomeViewModel
import com.pelvivik.nobook.utils.HomeRoomUtil
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.NoBookServer

@RunWith(RobolectricTestRunner::class)
class AddressBookSyncTest {
    @Test
    fun firstFillImportsTheServersAddressBook() {
        TestSupport.loginAs("T1003")
        // frames only when the clock moves: the "通讯录同步中..." spinner asks for one without end
        ShadowChoreographer.setPaused(true)
        val home = TestSupport.launch<HomeActivity>(Intent(TestSupport.app, HomeActivity::class.java))
        val dao = MyRoomDatabase.getInstance(TestSupport.app).roomDao
        val end = System.currentTimeMillis() + 20_000
        while (dao.queryByJobNo("T1003").isEmpty() || ViewModelProvider(home)[HomeViewModel::class.java].viewState.showLoading) {
            assertTrue("sync or its overlay did not end", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val zhang = dao.queryByJobNo("T1003").first()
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
}
