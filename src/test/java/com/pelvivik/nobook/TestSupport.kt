/*
 * Gathers the tests' shared steps. It launches activities through Robolectric controllers, follows
 * the start requests the app records, drains the main looper, and collects the visible texts from
 * both Compose semantics and TextViews. The login helpers use the app's own Retrofit request path
 * against NoBookServer: an account check gets a picture code, which gets an SMS code, which logs
 * in, and the returned user and token are written to MMKVUtil. loginAndSync then fills Room
 * through HomeRoomUtil and drives the main looper until its callback runs. DeviceAndroidId, a
 * Robolectric lifecycle plugin, sets a random ANDROID_ID before the application starts.
 */
package com.pelvivik.nobook

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.utils.HomeRoomUtil
import com.pelvivik.nobook.utils.MMKVUtil
import com.pellatra.framebaselib.network.RetrofitClient
import com.pellatra.framebaselib.network.entity.inVo.GetCodeInVo
import com.pellatra.framebaselib.network.entity.inVo.LoginInVo
import com.pellatra.framebaselib.network.entity.outVo.UserInfoEntity
import com.pellatra.framebaselib.network.ext.requestFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowSettings
import stubs.server.NoBookServer
import java.util.Random

/** Shared steps of the tests and the start: launching activities as Android would and reading screens. */
object TestSupport {
    /**
     * Robolectric's application, cast to the app's own class; the cast fails if the manifest names
     * another Application.
     */
    val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    /** The intent the launcher sends: the manifest's MAIN/LAUNCHER activity. */
    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // setup() runs create, start, postCreate, resume and visible in turn; idle() then runs
        // what those steps posted.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Launches the activity the app asked Android to start last, or null when it started none. */
    fun <T : Activity> followNext(): T? = shadowOf(app).nextStartedActivity?.let { launch(it) }

    /**
     * Runs every task already due on the paused main looper without moving its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Every text the activity's window shows: Compose semantics texts and plain TextViews. */
    fun screenTexts(activity: Activity): List<String> {
        // Draining first lets pending recomposition and layout finish before anything is read.
        idle()
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // A Compose host view implements ViewRootForTest. Its unmerged semantics tree gives
            // each node's own Text list, so a node holding two texts adds two entries.
            if (v is ViewRootForTest) texts += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            // Hidden or empty TextViews are skipped, while Compose texts are taken without any
            // visibility check.
            if (v is TextView && v.visibility == View.VISIBLE && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The walk is depth-first from the decor view in child index order, so the list follows
        // the layout order of the whole window.
        walk(activity.window.decorView)
        return texts
    }

    /** Runs the main looper until the condition holds (the app posts its callbacks to it). */
    fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
        // The limit is on real time, since idle() does not move Robolectric's clock.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            // Checked before every round, so a condition that never holds fails the test instead
            // of hanging it.
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            // The short real sleep lets work on other threads go on before the next round.
            Thread.sleep(20)
        }
    }

    /** Has the server stand-in send an SMS code (picture code first), through the app's own request path. */
    fun smsCode(account: String): String = runBlocking {
        NoBookServer.start()
        val api = RetrofitClient.apiService
        // The account check is what makes NoBookServer issue a picture code for this account,
        // which is read back next.
        requestFlow(requestCall = { api.checkAccount(GetCodeInVo(account)) })
        val picture = NoBookServer.lastPictureCode(account)!!
        // The picture code goes back as code; the SMS code the server then issues is read from
        // NoBookServer, not from the response.
        requestFlow(requestCall = { api.getCode(mapOf("account" to account, "code" to picture, "isCode" to "10000")) })
        NoBookServer.lastSmsCode(account)!!
    }

    /** Logs in through the app's own request path against the server stand-in and stores the user. */
    fun loginAs(account: String = "T1003"): UserInfoEntity = runBlocking {
        val sms = smsCode(account)
        // requestFlow's result is cast to the JSON string of the user; the cast fails if it gives
        // anything else.
        val json = requestFlow(requestCall = { RetrofitClient.apiService.login(LoginInVo(account, sms, "")) }) as String
        GsonUtils.fromJson(json, UserInfoEntity::class.java).also {
            // Stored as the app stores a login, so screens and requests that read MMKVUtil see a
            // logged-in user.
            MMKVUtil.userInfo = it
            MMKVUtil.token = it.token
        }
    }

    /** Logs in, then fills Room from the server's address book as the home screen does. */
    fun loginAndSync(account: String = "T1003"): UserInfoEntity {
        val user = loginAs(account)
        var result: Boolean? = null
        // Only one of the two callbacks runs, so result stays null until then; waitFor drives the
        // main looper meanwhile.
        HomeRoomUtil.checkNeedRefresh({ result = true }, { result = false })
        waitFor { result != null }
        assertTrue("sync failed", result!!)
        return user
    }
}

/** Gives Robolectric's device an ANDROID_ID before the app starts, as every phone has one
 *  (registered in META-INF/services). Android's classes (and Kotlin's Random, which reads
 *  Build) can't load yet, so it goes straight to Robolectric's store of secure settings. */
class DeviceAndroidId : TestEnvironmentLifecyclePlugin {
    /**
     * ShadowSecure's putString is called by reflection with a null resolver. The value is a random
     * 64-bit number as 16 lowercase hex digits, negatives included, so each run gets a new ID.
     */
    override fun onSetupApplicationState() {
        ShadowSettings.ShadowSecure::class.java
            .getDeclaredMethod("putString", ContentResolver::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(null, null, Settings.Secure.ANDROID_ID, "%016x".format(Random().nextLong()))
    }
}
