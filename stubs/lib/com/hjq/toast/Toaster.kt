// Stand-in for Toaster (com.hjq.toast), which the registry does not serve: only the members the app
// calls. It shows a plain Android Toast on the main thread.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {
    private var application: Application? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        // Before init this drops the text, where Toaster itself throws IllegalStateException.
        val app = application ?: return
        if (text.isNullOrEmpty()) return
        handler.post { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
    }
}
