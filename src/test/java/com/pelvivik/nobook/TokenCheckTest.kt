/*
 * Exercises the app's token handling against NoBookServer. GlobalClientFlow must hand a
 * check-token response to onSuccess, and pass the code "401" to onError once the server drops all
 * tokens. A 502 gateway page must reach onError as its HTTP message, with no uncaught exception on
 * any thread. ActiveCheckUtil.isActive must answer a rejected token by clearing the stored user,
 * the token and this user's Room rows, and by starting LoginLogoActivity in a new task. Every test
 * logs in first; the last one also syncs Room, so that the clearing can be seen.
 */
package com.pelvivik.nobook

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.pelvivik.nobook.utils.ActiveCheckUtil
import com.pelvivik.nobook.utils.MMKVUtil
import com.pellatra.framebaselib.network.GlobalClientFlow
import com.pellatra.framebaselib.network.RetrofitClient
import com.pellatra.framebaselib.network.entity.outVo.RefreshTokenEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.NoBookServer
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class TokenCheckTest {
    @Test
    fun globalClientFlowDeliversDecryptedDataThenReports401ForAnEndedToken() {
        TestSupport.loginAs("T1003")
        var data: Any? = null
        // Constructing GlobalClientFlow starts the request; onSuccess runs later, so the test
        // polls for data.
        GlobalClientFlow(requestBlock = { RetrofitClient.apiService.checkToken() }, onSuccess = { data = it })
        TestSupport.waitFor { data != null }
        // onSuccess receives the body as a JSON string, which must parse to a RefreshTokenEntity
        // carrying a token.
        assertNotNull(GsonUtils.fromJson(data as String, RefreshTokenEntity::class.java).token)

        NoBookServer.invalidateTokens()
        var error: String? = null
        GlobalClientFlow(requestBlock = { RetrofitClient.apiService.checkToken() }, onSuccess = {}, onError = { code, _ -> error = code })
        TestSupport.waitFor { error != null }
        assertEquals("401", error)
    }

    @Test
    fun aGatewayErrorPageReachesTheErrorCallbackWithoutACrash() {
        TestSupport.loginAs("T1003")
        val crashes = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // A recording default handler catches exceptions thrown on any thread, so a crash off the
        // test thread is seen instead of lost; finally restores the previous handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        NoBookServer.gatewayDown = true
        try {
            var error: String? = null
            GlobalClientFlow(requestBlock = { RetrofitClient.apiService.checkToken() }, onSuccess = {}, onError = { _, msg -> error = msg })
            TestSupport.waitFor { error != null }
            assertEquals("HTTP 502 Bad Gateway", error)
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            NoBookServer.gatewayDown = false
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun a401OnTheTokenCheckLogsOutAndOpensLogin() {
        TestSupport.loginAndSync("T1003")
        NoBookServer.invalidateTokens()
        // The result is ignored; the logout shows up later as a start request, which the next line
        // polls for.
        ActiveCheckUtil.isActive()
        var next: Intent? = null
        // The intent is kept as soon as one appears, because reading nextStartedActivity removes
        // it.
        TestSupport.waitFor { shadowOf(TestSupport.app).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginLogoActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertNull(MMKVUtil.userInfo)
        assertNull(MMKVUtil.token)
        assertTrue(MyRoomDatabase.getInstance(TestSupport.app).roomDao.queryByJobNo("T1003").isEmpty())
    }
}
