// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the loading-popup
// builder that DialogUtil calls.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.impl.LoadingPopupView

class XPopup {
    class Builder(private val context: Context) {
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true

        fun dismissOnBackPressed(value: Boolean) = apply { dismissOnBackPressed = value }

        fun dismissOnTouchOutside(value: Boolean) = apply { dismissOnTouchOutside = value }

        fun asLoading() = LoadingPopupView(context, dismissOnBackPressed, dismissOnTouchOutside)
    }
}
