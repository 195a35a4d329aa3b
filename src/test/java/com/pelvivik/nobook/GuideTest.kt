/*
 * Walks the permission guide. Each step shows a typed-out prompt and a button with the same text,
 * and moves on only when the permission it asks for has been granted through the shadow
 * application or settings. The first test grants phone, notification and overlay permission one at
 * a time and ends on the home screen. The second test starts with everything granted and lands
 * straight on the final step.
 */
package com.pelvivik.nobook

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.pelvivik.nobook.ui.page.GuidePermissionActivity
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app get() = TestSupport.app

    /** The step text is typed out above the button, which carries the same text. */
    private fun showsStep(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().size == 2 }

    private fun tapButton(text: String) {
        // 1.1 s on the main looper clears the click throttle left by the previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        compose.onNode(hasText(text) and hasClickAction()).performClick()
        compose.waitForIdle()
    }

    @Test
    fun guideStepsFollowTheGrantedPermissionsToTheHomeScreen() {
        TestSupport.launch<GuidePermissionActivity>(Intent(app, GuidePermissionActivity::class.java))
        // Opening the guide records that it has been loaded.
        assertTrue(MMKVUtil.isLoadGuidePage)
        showsStep("开启电话权限")

        // Both phone permissions are granted before the tap, so the tap finds them allowed and
        // moves on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS)
        tapButton("开启电话权限")
        showsStep("开启通知权限")

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tapButton("开启通知权限")
        showsStep("开启悬浮窗权限")

        // Without the overlay permission the button sends the user to the app's settings and stays.
        tapButton("开启悬浮窗权限")
        // With overlay drawing still off, the tap opens the application details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        showsStep("开启悬浮窗权限")

        // Switching overlay permission on in Robolectric's settings lets the same button advance.
        ShadowSettings.setCanDrawOverlays(true)
        tapButton("开启悬浮窗权限")
        showsStep("进入主页")
        tapButton("进入主页")
        // The last step's button starts HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun guideOpensAtTheHomeStepWhenEverythingIsAlreadyAllowed() {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.POST_NOTIFICATIONS
        )
        ShadowSettings.setCanDrawOverlays(true)
        TestSupport.launch<GuidePermissionActivity>(Intent(app, GuidePermissionActivity::class.java))
        showsStep("进入主页")
    }
}
