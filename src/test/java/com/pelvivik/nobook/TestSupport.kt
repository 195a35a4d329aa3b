package com.pelvivik.nobook

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the tests and the start: launching activities as Android would and reading screens. */
object TestSupport {
    val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    /** The intent the launcher sends: the manifest's MAIN/LAUNCHER activity. */
    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Launches the activity the app asked Android to start last, or null when it started none. */
    fun <T : Activity> followNext(): T? = shadowOf(app).nextStartedActivity?.let { launch(it) }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Every text the activity's window shows: Compose semantics texts and plain TextViews. */
    fun screenTexts(activity: Activity): List<String> {
        idle()
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is ViewRootForTest) texts += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            if (v is TextView && v.visibility == View.VISIBLE && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
