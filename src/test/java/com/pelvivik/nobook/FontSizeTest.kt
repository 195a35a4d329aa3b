/*
 * Checks that a font size chosen on the adjustment screen takes effect only when saved. Once
 * saved, it sizes the settings tab's text, is stored under mmkvMainKey and is read back when the
 * application starts again. Taps first wait out the click throttle on the main looper. Sizes are
 * read from each text's laid-out style, so they reflect what was drawn and not only the shared
 * state.
 */
package com.pelvivik.nobook

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import com.pelvivik.nobook.ui.page.FontSizeAdjustmentActivity
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.theme.mmkvMainKey
import com.pellatra.framebaselib.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FontSizeTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun tap(matcher: SemanticsMatcher) {
        // Idling the main looper for 1.1 s moves the device clock past the one-second click
        // throttle and runs whatever was already posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        compose.onNode(matcher).performClick()
        compose.waitForIdle()
    }

    private fun fontSizeOf(text: String): Float {
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's current layout; its input style
        // carries the font size that was actually used.
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.first().layoutInput.style.fontSize.value
    }

    @Test
    fun savedFontSizeIsUsedByTheTabAndSurvivesARestart() {
        TestSupport.loginAndSync("T1003")
        TestSupport.launch<HomeActivity>(Intent(TestSupport.app, HomeActivity::class.java))
        tap(hasText("个人设置") and hasClickAction())
        // 18 is the size before any change.
        assertEquals(18f, fontSizeOf("个人信息"))

        tap(hasText("调整字体大小") and hasClickAction())
        val screen: FontSizeAdjustmentActivity = TestSupport.followNext()!!
        // SetProgress sets the slider to 22 directly, as a drag would, without touch coordinates.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(22f) }
        compose.waitForIdle()
        assertEquals(22f, fontSizeOf("预览字体大小"))
        assertEquals("moving the slider alone changes nothing", 18, mainFontSize.value)

        tap(hasText("保存") and hasClickAction())
        TestSupport.idle()
        assertEquals("调整成功", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        // Saving writes the integer size, 22, into the application's MMKV store.
        assertEquals(22, BaseApplication.mmkv!!.decodeInt(mmkvMainKey, 0))
        // The settings tab, which is already open, redraws at the new size.
        assertEquals(22f, fontSizeOf("个人信息"))

        // A restart: the application's start reads the saved size back.
        mainFontSize.value = 18
        // Because the shared state was reset to 18 first, the 22 seen afterwards must come from
        // the store.
        TestSupport.app.onCreate()
        assertEquals(22, mainFontSize.value)
    }
}
