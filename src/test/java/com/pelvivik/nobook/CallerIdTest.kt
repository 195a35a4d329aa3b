package com.pelvivik.nobook

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerImpl
import android.widget.TextView
import com.pelvivik.nobook.service.ForegroundService
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubs.server.NoBookServer

@RunWith(RobolectricTestRunner::class)
class CallerIdTest {
    private val app get() = TestSupport.app

    /** The phone's call-state broadcast, as Android sends it to the manifest's CallReceiver. */
    private fun phoneState(state: Int, number: String = "") {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(state)
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra("incoming_number", number))
    }

    /** Like TestSupport.waitFor, but moves the clock a frame at a time: with frames paused, the
     *  home screen's pending traversal holds back the looper's plain messages (broadcasts). */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun nextService(): Intent {
        await { shadowOf(app).peekNextStartedService() != null }
        return shadowOf(app).nextStartedService
    }

    /** The caller-ID card among the windows added to the WindowManager, or null. */
    private fun overlay(): View? = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java) as WindowManagerImpl)
        .views.firstOrNull { it.findViewById<View>(R.id.teacher_name) != null }

    private fun View.text(id: Int) = findViewById<TextView>(id)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun ringingShowsTheCallersCardAndIdleRemovesIt() {
        TestSupport.loginAndSync("T1003")
        ShadowChoreographer.setPaused(true) // frames only when the clock moves: the sync spinner never stops asking
        TestSupport.launch<HomeActivity>(Intent(app, HomeActivity::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val service = Robolectric.buildService(ForegroundService::class.java, nextService()).create().startCommand(0, 1).get()
        assertEquals("程序运行中", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))
        shadowOf(app).clearStartedServices()

        phoneState(TelephonyManager.CALL_STATE_RINGING, "+8613807561004")
        val income = nextService()
        assertEquals("income", income.getStringExtra("action"))
        service.onStartCommand(income, 0, 2)
        await { overlay()?.text(R.id.teacher_name) == "孙丽" }
        assertEquals("科员", overlay()!!.text(R.id.teacher_job))
        phoneState(TelephonyManager.CALL_STATE_IDLE)
        service.onStartCommand(nextService(), 0, 3)
        assertNull(overlay())

        // an unknown number starts nothing
        phoneState(TelephonyManager.CALL_STATE_RINGING, "+8613900000000")
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(40) }
        assertNull(shadowOf(app).peekNextStartedService())

        // a student: college, then major and grade on their own lines, and the dorm
        phoneState(TelephonyManager.CALL_STATE_RINGING, "13907561001")
        service.onStartCommand(nextService(), 0, 4)
        await { overlay()?.text(R.id.student_name) == "刘洋" }
        val card = overlay()!!
        assertEquals(listOf("信息学院", "计算机科学与技术", "2022级", "椰风书院"),
            listOf(R.id.student_xueyuan, R.id.student_zhuanye, R.id.student_nianji_xuehao, R.id.student_sushe).map { card.text(it) })
        phoneState(TelephonyManager.CALL_STATE_IDLE)
        service.onStartCommand(nextService(), 0, 5)

        // the token check run as the card opens: a 401 logs out to the login page
        NoBookServer.invalidateTokens()
        phoneState(TelephonyManager.CALL_STATE_RINGING, "13807561004")
        service.onStartCommand(nextService(), 0, 6)
        await {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == LoginLogoActivity::class.java.name }
        }
    }
}
