/*
 * Drives the home screen's personal-settings tab with a Compose test rule. It logs a seeded
 * account in against NoBookServer, fills Room, launches HomeActivity and taps rows through tap(),
 * which first moves the main looper's clock on so the app's click throttle lets the tap through.
 * One test follows the permission link, an address-book update that changes the user's phone
 * number, and the logout dialog's cancel and confirm paths. The other test checks a student's
 * profile rows, and that five quick logo taps open the debug screen showing the stored user as
 * JSON.
 */
package com.pelvivik.nobook

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.ui.page.DebugActivity
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.ui.page.PermissionManagerActivity
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.pelvivik.nobook.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.NoBookServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The rule launches nothing: TestSupport starts the activities, and the rule only finds and
     * clicks the Compose nodes they show.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /** Taps a node once the app's click throttle (1 s since the last tap) lets it through. */
    private fun tap(matcher: SemanticsMatcher, pause: Long = 1100) {
        // idleFor runs the paused main looper forward by pause ms of Robolectric's clock before
        // the tap; the default 1100 ms clears the 1 s window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pause))
        compose.onNode(matcher).performClick()
        compose.waitForIdle()
    }

    private fun openSettingsTab(): HomeActivity {
        val home: HomeActivity = TestSupport.launch(Intent(TestSupport.app, HomeActivity::class.java))
        tap(hasText("个人设置") and hasClickAction())
        return home
    }

    /**
     * Takes the next start request the shadow application recorded and removes it, so each request
     * is seen once; null when none is pending.
     */
    private fun nextStarted(): String? = shadowOf(TestSupport.app).nextStartedActivity?.component?.className

    @Test
    fun settingsTabShowsProfileUpdatesAndLogsOut() {
        TestSupport.loginAndSync("T1003")
        val home = openSettingsTab()
        TestSupport.waitFor { TestSupport.screenTexts(home).containsAll(listOf("个人信息", "张伟", "处长")) }

        tap(hasText("权限设置") and hasClickAction())
        // The permission screen is only checked as a start request and is never launched, so home
        // stays the activity whose texts are read.
        assertEquals(PermissionManagerActivity::class.java.name, nextStarted())

        TestSupport.waitFor { "电话:13807561003" in TestSupport.screenTexts(home) }
        // The server's address book now gives 张伟 a new mobile: after the update the profile shows it.
        val csv = NoBookServer.csvFile
        NoBookServer.csvFile = File.createTempFile("staffInfo", ".csv").apply {
            writeText(csv.readText().replace("13807561003", "13807569999"))
        }
        try {
            tap(hasText("更新通讯录") and hasClickAction())
            TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "更新成功" }
            TestSupport.waitFor { "电话:13807569999" in TestSupport.screenTexts(home) }
        } finally {
            NoBookServer.csvFile = csv
        }

        // Cancel keeps the user; confirm logs out on the server and locally, then opens the login logo.
        tap(hasText("退出登录") and hasClickAction())
        compose.onNodeWithText("确定要退出登录吗？").assertExists()
        tap(hasText("取消") and hasClickAction())
        compose.onNodeWithText("确定要退出登录吗？").assertDoesNotExist()
        assertNotNull(MMKVUtil.userInfo)

        tap(hasText("退出登录") and hasClickAction())
        tap(hasText("确定") and hasClickAction())
        var started: String? = null
        // Polls, because the start request only comes after logout has gone through.
        TestSupport.waitFor { started = nextStarted(); started != null }
        assertEquals(LoginLogoActivity::class.java.name, started)
        assertNull(MMKVUtil.userInfo)
        assertNull(MMKVUtil.token)
        assertTrue(MyRoomDatabase.getInstance(TestSupport.app).roomDao.queryByJobNo("T1003").isEmpty())
    }

    @Test
    fun studentProfileAndFiveLogoTapsOpenTheDebugScreenWithTheUsersJson() {
        TestSupport.loginAndSync("S2022001")
        val home = openSettingsTab()
        // A student's rows show the student card.
        TestSupport.waitFor { TestSupport.screenTexts(home).let { t -> "刘洋" in t && t.any { it.startsWith("学院:") } } }
        // onNode fails when more than one node matches, so the tab must hold exactly one clickable
        // node with the Image role.
        val logo = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image) and hasClickAction()
        // Four taps 10 ms apart start nothing; the fifth shows the toast and requests
        // DebugActivity.
        repeat(4) { tap(logo, pause = 10) }
        assertNull(nextStarted())
        tap(logo, pause = 10)
        TestSupport.idle()
        assertEquals("已打开debug信息入口", ShadowToast.getTextOfLatestToast())
        // followNext launches the requested DebugActivity so that its texts can be read.
        val debug: DebugActivity = TestSupport.followNext()!!
        // The screen must contain the stored user exactly as Gson serialises it.
        assertTrue(TestSupport.screenTexts(debug).contains(GsonUtils.toJson(MMKVUtil.userInfo)))
    }
}
