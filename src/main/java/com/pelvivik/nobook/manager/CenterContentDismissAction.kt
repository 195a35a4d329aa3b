/*
 * Invoking it calls DialogManager.dismiss only when outContentDismiss is true; otherwise nothing
 * happens.
 */
package com.pelvivik.nobook.manager

/**
 * 中间内容
 */
internal class CenterContentDismissAction(private val outContentDismiss: Boolean) : () ->Unit{
    override fun invoke() {
        if (outContentDismiss) {
            DialogManager.dismiss()
        }
    }
}
