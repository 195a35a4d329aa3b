/*
 * Exercises the organisation search in the home screen's tab and in SearchActivity. With no text
 * it lists the top departments; text finds people and landlines; pull-to-refresh and paging keep
 * the matches; and a department row opens its hierarchy page. One test drives the view model
 * directly to check that text typed while a refresh is pending gets its own results. Taps advance
 * the device clock first, and brief headers are caught by stepping the Compose clock one frame at
 * a time.
 */
package com.pelvivik.nobook

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.lifecycle.ViewModelProvider
import com.pelvivik.nobook.ui.page.HierarchicalStructureActivity
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.ui.page.SearchActivity
import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureViewModel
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi") // a phone-sized screen: the default 320x470dp cuts the pages off
class OrgSearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // Runs what the app left on the main looper, so Compose's main dispatcher is not left waiting
    // on a message that Robolectric clears before the next test.
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * substring = true lets a row that joins name and title, such as "孙丽 科员", be found by part of
     * its text.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * All the texts must be shown at the same time, within 20 s.
     */
    private fun waitShows(vararg texts: String) = compose.waitUntil(20_000) { texts.all { shows(it) } }

    // Modifier.onClick drops taps within 1 s of the last one on the device clock.
    private fun tap(text: String) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // onFirst accepts several nodes with the text and taps the first in tree order.
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    /**
     * The search box is the only editable node; replacing its text runs a new search, as the waits
     * after each call show.
     */
    private fun type(text: String) = compose.onNode(hasSetTextAction()).performTextReplacement(text)

    @Test
    fun searchTabFindsPeopleLandlinesAndOpensDepartments() {
        TestSupport.loginAndSync("T1003")
        TestSupport.launch<HomeActivity>(Intent(TestSupport.app, HomeActivity::class.java))
        tap("组织机构查询")
        // Before any text is entered, the tab shows the organisation tree and the 搜索结果 heading.
        waitShows("南海大学", "机关部门", "教学单位", "学生", "搜索结果")

        type("孙丽")
        // A name finds the person with their title, under 查询结果.
        waitShows("孙丽 科员", "查询结果")
        type("6628100")
        // A partial landline lists both numbers that start with it.
        waitShows("66281001", "66281002")

        // Pull-to-refresh runs the search again from page 1 and must keep the landline matches.
        // The clock stands still so the "刷新成功" header stays in sight until the refresh has ended.
        compose.mainClock.autoAdvance = false
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        // Each poll steps one frame before looking for the header, so the loop itself drives time.
        compose.waitUntil("the refresh to end with results", 20_000) { compose.mainClock.advanceTimeByFrame(); shows("刷新成功") }
        // Dragging on at the end of the results loads the next page.
        compose.onNode(hasScrollAction()).performTouchInput { swipeUp() }
        compose.waitUntil("the next page to load", 20_000) { compose.mainClock.advanceTimeByFrame(); shows("加载成功") }
        compose.mainClock.autoAdvance = true
        // The landline matches survive both refresh and paging.
        assertTrue(shows("66281001"))
        assertFalse(shows("无匹配联系人/单位"))

        type("查无此人")
        // Text that matches nobody shows the no-match message.
        waitShows("无匹配联系人/单位")

        type("")
        // Clearing the box brings back the department list.
        waitShows("机关部门")
        // Clearing the recorded starts makes the next read the department page.
        shadowOf(TestSupport.app).clearNextStartedActivities()
        tap("机关部门")
        val next = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(HierarchicalStructureActivity::class.java.name, next.component!!.className)
        // The department is opened with id 1100, its name, and asDepartmentLeader "1" as string
        // extras.
        assertEquals("1100", next.getStringExtra("departmentId"))
        assertEquals("机关部门", next.getStringExtra("departmentName"))
        assertEquals("1", next.getStringExtra("asDepartmentLeader"))
    }

    @Test
    fun textTypedDuringARefreshGetsItsOwnResults() {
        TestSupport.loginAndSync("T1003")
        val home = TestSupport.launch<HomeActivity>(Intent(TestSupport.app, HomeActivity::class.java))
        // ViewModelProvider on the activity returns the model from the activity's store, so its
        // state is the screen's state.
        val model = ViewModelProvider(home)[HomeOrganizationalStructureViewModel::class.java]
        model.searchByInputValue("孙丽")
        // The first search must have results before the refresh starts.
        TestSupport.waitFor { model.viewState.searchUserDataList?.isNotEmpty() == true }
        // Pull-to-refresh as the search tab runs it, then new text before either query has answered.
        model.updateCurrentPage(1)
        // Page 1 followed by refreshAndLoad reruns the current search for "孙丽".
        model.refreshAndLoad {}
        // New text follows at once, so two queries are pending together.
        model.searchByInputValue("陈静")
        // One real second lets both replies arrive; idle then runs their callbacks on the main
        // thread.
        Thread.sleep(1000)
        TestSupport.idle()
        // Only 陈静's result may remain and loading must be off, whichever reply lands last.
        assertEquals(listOf("陈静"), model.viewState.searchUserDataList?.map { it.userName })
        assertFalse(model.viewState.inSearchLoading)
    }

    @Test
    fun searchActivityShowsTheSameSearchUnderABackArrow() {
        TestSupport.loginAndSync("T1003")
        val activity = TestSupport.launch<SearchActivity>(Intent(TestSupport.app, SearchActivity::class.java))
        waitShows("南海大学", "机关部门")
        type("陈静")
        waitShows("陈静 院长")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The top bar's back row is the first clickable node on the page.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        // The back row finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
