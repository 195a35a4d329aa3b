/*
 * Keeps one non-cancellable loading popup for the current activity. initDialog must run first,
 * because showLoadingDialog builds the popup lazily from the lateinit dialogContext. Later shows
 * reuse the same popup and only update its title.
 */
package com.pellatra.framebaselib.network.util

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

internal lateinit var dialogContext: Activity

object DialogUtil {

    private var loadingDialog: LoadingPopupView? = null
    fun initDialog(context: Activity){
        // The cached dialog belongs to the previous activity's window; the next show builds one here.
        loadingDialog = null
        dialogContext = context
    }

    fun showLoadingDialog(title: String? = null) {
        loadingDialog ?: run {
            loadingDialog = XPopup.Builder(dialogContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
        }
        loadingDialog?.setTitle(title)?.show()
    }

    fun closeLoadingDialog() {
        // 目前不做处理
    }
}
