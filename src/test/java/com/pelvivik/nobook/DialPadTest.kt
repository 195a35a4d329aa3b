/*
 * Drives the home screen's dial pad on a Robolectric device and checks the helpers behind it: the
 * nine-key name index, phone number normalisation and the rule that decides whether a tapped
 * contact is called or opened. The UI test logs in as T1003, then types, pastes, refreshes, pages
 * and erases through small helpers. These helpers pace every tap past the click throttle and step
 * the Compose clock frame by frame when a message is brief. Started activities are read from the
 * shadow application's queue, so each check drains it or reads it in order.
 */
package com.pelvivik.nobook

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.dp
import com.pellatra.framebaselib.network.entity.outVo.UserInfoEntity
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.ui.page.UserDetailInfoActivity
import com.pelvivik.nobook.ui.viewModel.DialViewState
import com.pelvivik.nobook.utils.MMKVUtil
import com.pelvivik.nobook.utils.PhoneUtil
import com.pelvivik.nobook.utils.PinyinUtil
import com.pelvivik.nobook.utils.UserDetailWithTeacherUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class DialPadTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Counts matching nodes without asserting, so it can be polled; the text must equal a node's
     * whole text.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Polls for up to 20 s until every given text is on screen at the same time; a timeout fails
     * the test.
     */
    private fun waitShows(vararg texts: String) = compose.waitUntil(20_000) { texts.all { shows(it) } }

    // Modifier.onClick drops taps within its throttle of the last one on the device clock.
    private fun tap(text: String) {
        // Moving the device clock by 2 s before each tap lets consecutive taps through, including
        // each digit typed by dial.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The node must show exactly this text and be clickable, which picks the key or list row
        // rather than the echoed input; more than one match fails the lookup.
        compose.onNode(hasText(text) and hasClickAction()).performClick()
    }

    private fun dial(digits: String) = digits.forEach { tap(it.toString()) }

    // The ⌫ cell has no text: it is the grid cell right of the "0" key.
    private fun backspace(long: Boolean = false) = compose.onNode(hasText("0") and hasClickAction()).performTouchInput {
        // Coordinates are relative to the "0" key, whose right edge is at width, so 1.5 widths
        // plus 4dp is the middle of the next cell if cells are one key wide and 4dp apart; a 100px
        // key gives x = 150px + 4dp.
        val target = Offset(width * 1.5f + 4.dp.toPx(), centerY)
        // A short click removes one character and a long click clears the whole input, as the
        // waits after each call show.
        if (long) longClick(target) else click(target)
    }

    // Frame by frame, so a message shown only for a moment is seen.
    private fun waitFrames(condition: () -> Boolean) {
        // With automatic advance off, animations and delays move only when this loop steps a
        // frame, so a short-lived header cannot pass between two polls.
        compose.mainClock.autoAdvance = false
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            // The timeout uses wall time, because the Compose clock moves only as fast as the loop
            // steps it.
            assertTrue("timed out", System.currentTimeMillis() < end)
            compose.mainClock.advanceTimeByFrame()
            // The short real sleep lets work on other threads, such as a server reply, progress
            // between frames.
            Thread.sleep(5)
        }
        compose.mainClock.autoAdvance = true
    }

    /**
     * Pops the oldest activity start recorded by the shadow application, or null when none is
     * left.
     */
    private fun nextActivity(): Intent? = shadowOf(TestSupport.app).nextStartedActivity

    @Test
    fun dialPadFindsPeopleAndLandlinesAndCallsOrOpensDetails() {
        TestSupport.loginAndSync("T1003")
        // CALL_PHONE lets a tap on a permitted contact start ACTION_CALL directly, which the later
        // check expects.
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.CALL_PHONE)
        TestSupport.launch<HomeActivity>(Intent(TestSupport.app, HomeActivity::class.java))
        waitShows("南海大学", "请输入电话号码或者联系人拼音")

        // Long-pressing the empty input offers 粘贴; a landline on the clipboard is refused.
        val clipboard = TestSupport.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A landline number, not an 11-digit mobile, is put on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "66281001"))
        compose.onNodeWithText("请输入电话号码或者联系人拼音").performTouchInput { longClick() }
        tap("粘贴")
        TestSupport.idle()
        assertEquals("非手机号不可粘贴", ShadowToast.getTextOfLatestToast())

        // A landline prefix lists every number that starts with it, 66281001 and 66281002, with
        // 党政办公室 alongside.
        dial("6628100")
        waitShows("66281001", "66281002", "党政办公室")
        // Pull-to-refresh reruns the search; its spinner ends only when the search calls back.
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        // Stepping frame by frame catches "刷新成功", which shows only while the refresh header
        // finishes.
        waitFrames { shows("刷新成功") }
        backspace()
        // One short backspace turns 6628100 into 662810.
        waitShows("662810")
        backspace(long = true)
        waitShows("请输入电话号码或者联系人拼音")

        // 孙丽 sunli = 78654; her level 4 is in T1003's grules "2,3,4,5": a direct call.
        dial("78654")
        waitShows("孙丽")
        // Discards any starts queued earlier, so the next read is the one this tap causes.
        while (nextActivity() != null) Unit
        tap("孙丽")
        val call = nextActivity()!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13807561004", call.dataString)

        // 王建国 wjg = 954; level 1 is not in the grules: his details instead.
        backspace(long = true)
        dial("954")
        waitShows("王建国")
        tap("王建国")
        val detail = nextActivity()!!
        // His detail page is started with his job number and a userType of "3" as string extras.
        assertEquals(UserDetailInfoActivity::class.java.name, detail.component!!.className)
        assertEquals("T1001", detail.getStringExtra("jobNo"))
        assertEquals("3", detail.getStringExtra("userType"))

        // Loading more on the empty pad, then pasting 孙丽's mobile: the paste searches from page 1.
        backspace(long = true)
        waitShows("请输入电话号码或者联系人拼音")
        // Swiping up on the empty pad's list loads the next page, which "加载成功" confirms.
        compose.onNode(hasScrollAction()).performTouchInput { swipeUp() }
        waitFrames { shows("加载成功") }
        clipboard.setPrimaryClip(ClipData.newPlainText("", "13807561004"))
        compose.onNodeWithText("请输入电话号码或者联系人拼音").performTouchInput { longClick() }
        tap("粘贴")
        // The valid mobile is accepted, fills the input and finds 孙丽 again, even though the list
        // had moved on past page 1.
        waitShows("13807561004", "孙丽")
    }

    @Test
    fun nameIndexUsesTheKeypadsLetterColumns() {
        // Every letter on a key face is indexed under that key's digit.
        DialViewState().dialKeyList.filter { it.numberValue in 2..9 }.forEach { key ->
            key.stringValue.forEach { letter ->
                assertEquals("$letter", "${key.numberValue}", PinyinUtil.getNineKeysWithUserName("$letter"))
            }
        }
        // The index of a name (as the sync builds it): the full pinyin, and the initials column
        // with other characters dropped and Chinese converted.
        assertEquals("78654", PinyinUtil.getNineKeysWithUserName(PinyinUtil.convertToPinyin("孙丽")))
        // Passing the Chinese name directly gives the same digits, so the function converts
        // characters itself before mapping.
        assertEquals("78654", PinyinUtil.getNineKeysWithUserName("孙丽"))
        // Once the dash is dropped, the letters W, J and g map to 9, 5 and 4.
        assertEquals("954", PinyinUtil.getNineKeysWithUserNamePinyin(PinyinUtil.formatUserNamePinyin("WJ-g")))
        // "s" gives 7 and 孙 becomes sun, 786, so the index is 7786.
        assertEquals("7786", PinyinUtil.getNineKeysWithUserNamePinyin(PinyinUtil.formatUserNamePinyin("s孙")))
    }

    @Test
    fun phoneNumbersAreNormalisedAndClassified() {
        // Both +86 prefixes are stripped, leaving the bare mobile.
        assertEquals("13807561004", PhoneUtil.formatPhoneNumber("+86+8613807561004"))
        // Surrounding spaces, the 0898 area code and the dash are all removed.
        assertEquals("66281001", PhoneUtil.formatPhoneNumber(" 0898-66281001 "))
        // Dashes inside the local number are removed too.
        assertEquals("66281001", PhoneUtil.formatPhoneNumber("0898-6628-1001"))
        assertTrue(PhoneUtil.isLandline("66281001"))
        // An 11-digit number that begins with 0 still counts as a landline, unlike the mobile of
        // the same length below.
        assertTrue(PhoneUtil.isLandline("08986628100"))
        assertFalse(PhoneUtil.isLandline("13807561004"))
        // Only a bare 11-digit mobile may be pasted into the dial pad.
        assertTrue(PhoneUtil.isValidPhoneNumber("13807561004"))
        assertFalse(PhoneUtil.isValidPhoneNumber("+8613807561004"))
        // Eleven digits are not enough on their own: a number starting 12 is refused.
        assertFalse(PhoneUtil.isValidPhoneNumber("12807561004"))
    }

    @Test
    fun lookPermissionMatchesWholeLevelsOfTheGrules() {
        // Stores a user with the given grules and level, asks both forms of checkHasLookPermission
        // about otherLevel, and asserts that the callback and the return value agree.
        fun sees(grules: String?, myLevel: String, otherLevel: String): Boolean {
            MMKVUtil.userInfo = UserInfoEntity("t", UserInfoEntity.UserInfo(grules = grules, userLevel = myLevel))
            var viaCallback: Boolean? = null
            UserDetailWithTeacherUtil.checkHasLookPermission(otherLevel) { viaCallback = it }
            return UserDetailWithTeacherUtil.checkHasLookPermission(otherLevel).also { assertEquals(it, viaCallback) }
        }
        // Levels match as whole items, so "1" is not found in "11,12".
        assertFalse(sees("11,12", "2", "1"))
        assertTrue(sees("11,12", "2", "12"))
        // The other level may be a comma list and is granted when any item matches; the empty item
        // in "2,,3" does no harm.
        assertTrue(sees("2,,3", "2", "4,3"))
        // The string "null" is treated as a level and matches nothing here.
        assertFalse(sees("2,3", "2", "null"))
        // A grules of "11" lets level 1 see level 5 even though 5 is not listed.
        assertTrue(sees("11", "1", "5"))
        // Empty or null grules grant nothing.
        assertFalse(sees("", "1", "5"))
        assertFalse(sees(null, "1", "5"))
    }
}
