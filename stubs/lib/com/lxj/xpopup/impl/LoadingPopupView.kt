// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup), which the registry does not serve: a
// plain Android dialog with a spinner and a title.
package com.lxj.xpopup.impl

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class LoadingPopupView(context: Context, cancelable: Boolean, cancelOnTouchOutside: Boolean) {
    private val title = TextView(context)
    private val dialog = Dialog(context).apply {
        setContentView(LinearLayout(context).apply {
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(title)
        })
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
    }

    fun setTitle(text: CharSequence?): LoadingPopupView {
        title.text = text
        return this
    }

    /**
     * Returns nothing, while XPopup's show() returns the popup view for chaining.
     */
    fun show() {
        dialog.show()
    }
}
