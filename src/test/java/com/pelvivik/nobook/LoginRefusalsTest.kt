/*
 * Drives each login step with input it must refuse: going on without accepting the agreement, an
 * empty account, a wrong SMS code, and a right code whose reply carries no data. Each refusal must
 * leave the user on the page, start nothing and store no user info. Pages are launched directly
 * with the intents their predecessors would send, and they talk to a local stub server started
 * before the test.
 */
package com.pelvivik.nobook

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.pelvivik.nobook.ui.page.login.LoginAccountActivity
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.pelvivik.nobook.ui.page.login.LoginVerificationCodeActivity
import com.pelvivik.nobook.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import stubs.server.NoBookServer
import java.time.Duration

/**
 * The login steps' refusals. A class of its own: the SMS page starts a 60 s countdown on GlobalScope
 * that writes Compose state past the end of a test, so a following Compose test in the same JVM
 * would never see Compose idle.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRefusalsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun server() {
        // Each test has the stub server running before any page calls it.
        NoBookServer.start()
    }

    @Test
    fun refusedStepsToastAndStayOnTheirPage() {
        TestSupport.launch<LoginLogoActivity>(Intent(TestSupport.app, LoginLogoActivity::class.java))
        click("身份识别登录")
        // The agreement has not been ticked, so the logo page refuses with a toast.
        assertEquals("请先阅读并同意用户协议和隐私协议", ShadowToast.getTextOfLatestToast())
        // No next page was started.
        assertNull(shadowOf(TestSupport.app).nextStartedActivity)

        TestSupport.launch<LoginAccountActivity>(Intent(TestSupport.app, LoginAccountActivity::class.java))
        click("下一步")
        // An empty account is refused with a toast.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())

        val sms: LoginVerificationCodeActivity = TestSupport.launch(
            Intent(TestSupport.app, LoginVerificationCodeActivity::class.java).putExtra("account", "T1003")
        )
        // Six digits submit the code without a button tap; "000000" is answered with an error
        // toast.
        input("请输入6位验证码", "000000")
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(sms.isFinishing)
        assertNull(shadowOf(TestSupport.app).nextStartedActivity)
        assertNull(MMKVUtil.userInfo)

        // A right code that the server accepts without sending the user back: the spinner ends.
        val smsCode = TestSupport.smsCode("T1003")
        // The flag is reset in finally, so a failed wait cannot leave the server in this mode for
        // later tests.
        NoBookServer.omitData = true
        try {
            // Replacing the wrong code, with the field found by its current text, submits the
            // right one.
            compose.onNode(hasSetTextAction() and hasText("000000")).performTextReplacement(smsCode)
            compose.waitUntil(20_000) {
                // The wait ends when the loading text is gone and the server no longer holds a
                // code for T1003.
                compose.onAllNodesWithText("加载中....").fetchSemanticsNodes().isEmpty() && NoBookServer.lastSmsCode("T1003") == null
            }
        } finally {
            NoBookServer.omitData = false
        }
        // A reply without user data stores nothing.
        assertNull(MMKVUtil.userInfo)
    }

    /** Modifier.onClick ignores a tap within a second of the last one: let the clock pass first. */
    private fun click(text: String) {
        // 1.5 s on the device clock is enough to clear the one-second throttle.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        compose.onNodeWithText(text).performClick()
        // Idling before returning lets the checks read the toast or the start the click caused.
        TestSupport.idle()
    }

    private fun input(hint: String, text: String) {
        // The editable field is found by its hint, which it shows while empty.
        compose.onNode(hasSetTextAction() and hasText(hint)).performTextInput(text)
        TestSupport.idle()
    }
}
