/*
 * Logs in as T1003 from the launcher through every page, against the stub server. The steps are
 * ticking the agreement, entering the account, typing the picture code and then the SMS code the
 * server issued. The run ends on the permission guide with the user stored. Robolectric only
 * records started activities, so each next page is taken from the shadow queue and launched here,
 * while earlier pages stay open beneath it.
 */
package com.pelvivik.nobook

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.pelvivik.nobook.ui.page.GuidePermissionActivity
import com.pelvivik.nobook.ui.page.login.LoginAccountActivity
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.pelvivik.nobook.ui.page.login.LoginVerificationCodeActivity
import com.pelvivik.nobook.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The agreement line's full text, used to find its node in the unmerged tree.
     */
    private val agreement = "我已阅读并同意《用户协议》和《隐私协议》"

    @Before
    fun server() {
        NoBookServer.start()
    }

    @Test
    fun logsInFromTheLauncherThroughPictureAndSmsCodes() {
        TestSupport.launch<Activity>(TestSupport.launcherIntent())
        // With no stored user, the launcher's next page is the logo page.
        assertTrue(TestSupport.followNext<Activity>() is LoginLogoActivity)
        tapAgreement()
        click("身份识别登录")
        TestSupport.followNext<LoginAccountActivity>()!!

        input("请输入手机号/账号", "T1003")
        click("下一步")
        // The picture code field appears only after the account step's request answers, so its
        // hint is polled for up to 20 s.
        compose.waitUntil(20_000) { compose.onAllNodes(field("请输入图形验证码")).fetchSemanticsNodes().isNotEmpty() }
        // The code is the one the stub server last issued for the account; entering it starts the
        // SMS page without a further tap.
        input("请输入图形验证码", NoBookServer.lastPictureCode("T1003")!!)
        val next = waitForStarted()
        assertEquals(LoginVerificationCodeActivity::class.java.name, next.component!!.className)
        // The account is passed to the SMS page as the "account" extra.
        assertEquals("T1003", next.getStringExtra("account"))

        // Launches the SMS page from the recorded intent, because Robolectric only records the
        // start.
        val sms: LoginVerificationCodeActivity = TestSupport.launch(next)
        input("请输入6位验证码", NoBookServer.lastSmsCode("T1003")!!)
        // The correct SMS code starts the guide, finishes the page, shows "登录成功" and stores the
        // user with job number T1003.
        assertEquals(GuidePermissionActivity::class.java.name, waitForStarted().component!!.className)
        assertTrue(sms.isFinishing)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("T1003", MMKVUtil.userInfo!!.userInfo!!.jobNo)
        // The token check runs with the newly saved token: the server records its login log.
        TestSupport.waitFor { NoBookServer.loginLogs.any { it.contains("T1003") } }
    }

    /** Modifier.onClick ignores a tap within a second of the last one: let the clock pass first. */
    private fun click(text: String) {
        // 1.5 s on the device clock is enough to clear the one-second throttle.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        compose.onNodeWithText(text).performClick()
        TestSupport.idle()
    }

    /** Taps the agreement's first words, which toggle the agreement (the links come later). */
    private fun tapAgreement() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        // The tap lands 1px in from the left edge at mid height, inside the first character;
        // useUnmergedTree reaches the text node itself.
        compose.onNodeWithText(agreement, useUnmergedTree = true).performTouchInput { click(centerLeft + Offset(1f, 0f)) }
        TestSupport.idle()
    }

    /** The text field showing [hint] (each page's activities stay open beneath the next). */
    private fun field(hint: String) = hasSetTextAction() and hasText(hint)

    private fun input(hint: String, text: String) {
        compose.onNode(field(hint)).performTextInput(text)
        TestSupport.idle()
    }

    private fun waitForStarted(): Intent {
        var next: Intent? = null
        // Polls the shadow queue until a start is recorded, keeping the intent it popped.
        TestSupport.waitFor { shadowOf(TestSupport.app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }
}
