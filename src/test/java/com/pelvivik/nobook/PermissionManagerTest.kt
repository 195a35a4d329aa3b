/*
 * Checks that the permission screen shows each permission's granted state and reads the states
 * again when it returns to the foreground. Before building the activity, it sets the states
 * through Robolectric's shadows, then waits until five state texts appear and checks their order.
 * It then grants the call log, turns notifications on, and pauses and resumes the activity,
 * expecting every row to read as granted.
 */
package com.pelvivik.nobook

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.pelvivik.nobook.ui.page.PermissionManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PermissionManagerTest {
    private val app get() = TestSupport.app

    /** The rows' states in screen order: 电话, 通话记录, 悬浮窗, 通知权限, 忽略电池优化. */
    private fun states(activity: PermissionManagerActivity) =
        TestSupport.screenTexts(activity).filter { it == "已授权" || it == "未授权" }

    @Test
    fun rowsShowGrantedStatesAndReReadThemOnResume() {
        // READ_CALL_LOG is left out here, so the second row starts as 未授权, and with notifications
        // off the fourth row does too.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)

        val controller = Robolectric.buildActivity(PermissionManagerActivity::class.java,
            Intent(app, PermissionManagerActivity::class.java)).setup()
        val screen = controller.get()
        // A plain assert could run before the rows are drawn, so this polls while the main looper
        // runs what the screen posted.
        TestSupport.waitFor { states(screen).size == 5 }
        assertEquals(listOf("已授权", "未授权", "已授权", "未授权", "已授权"), states(screen))

        // Granted elsewhere (system settings), then back to the screen: it reads the states again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        controller.pause().resume()
        TestSupport.waitFor { states(screen) == List(5) { "已授权" } }
    }
}
