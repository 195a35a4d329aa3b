package com.pelvivik.nobook

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.pelvivik.nobook.ui.page.HierarchicalStructureActivity
import com.pelvivik.nobook.ui.page.UserDetailInfoActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi") // a phone-sized screen: the default 320x470dp cuts the pages off
class DepartmentAndDetailsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // Runs what the app left on the main looper, so Compose's main dispatcher is not left waiting
    // on a message that Robolectric clears before the next test.
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun waitShows(vararg texts: String) = compose.waitUntil(20_000) { texts.all { shows(it) } }

    // Modifier.onClick drops taps within 1 s of the last one on the device clock.
    private fun tap(text: String) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    private fun details(vararg extras: Pair<String, String>): UserDetailInfoActivity =
        TestSupport.launch(Intent(TestSupport.app, UserDetailInfoActivity::class.java).apply {
            extras.forEach { (k, v) -> putExtra(k, v) }
        })

    private fun latestToast(): String? {
        TestSupport.idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun drillsIntoASubDepartmentAndBack() {
        TestSupport.loginAndSync("T1003")
        val activity = TestSupport.launch<HierarchicalStructureActivity>(
            Intent(TestSupport.app, HierarchicalStructureActivity::class.java)
                .putExtra("departmentId", "1000").putExtra("departmentName", "南海大学").putExtra("asDepartmentLeader", "0")
        )
        waitShows("南海大学", "南海大学>", "机关部门", "教学单位", "学生")

        tap("机关部门")
        // 机关部门 is a leader department: the leaders of its sub-departments follow its own rows.
        waitShows("机关部门", "南海大学>", "机关部门>", "党政办公室", "教务处", "王建国 主任", "张伟 处长")
        assertFalse(shows("教学单位"))

        activity.onBackPressedDispatcher.onBackPressed()
        waitShows("南海大学", "教学单位")
        assertFalse(shows("机关部门>"))
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun teacherCardShowsTheTeacherAndCopiesTheText() {
        TestSupport.loginAndSync("T1003")
        val activity = details("jobNo" to "T1004", "userType" to "1")
        waitShows("孙丽", "科员", "教务处", "电话:13807561004")

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The copy icon is the first clickable image of the top bar (the close icon follows).
        compose.onAllNodes(hasClickAction() and hasContentDescription("")).onFirst().performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("孙丽 13807561004", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aPersonAboveTheViewersLevelIsMaskedAndRefused() {
        TestSupport.loginAndSync("T1003")
        details("jobNo" to "T1001", "userType" to "3")
        waitShows("王建国", "电话:***********")

        tap("电话:***********")
        assertEquals("无权限", latestToast())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        compose.onAllNodes(hasClickAction() and hasContentDescription("")).onFirst().performClick()
        assertEquals("您没有权限复制", latestToast())
    }

    @Test
    fun studentAndLandlineCardsShowTheirFields() {
        TestSupport.loginAndSync("T1003")
        details("jobNo" to "S2022001", "userType" to "2")
        waitShows("刘洋", "学院:信息学院", "专业:计算机科学与技术", "班级:计科2201班", "入学年份:2022", "书院:椰风书院", "电话:13907561001")

        details("jobNo" to "", "userType" to "landline", "landLineNo" to "66281001")
        waitShows("党政办公室", "电话:66281001")
    }
}
