/*
 * Singleton action that always dismisses the dialog through DialogManager, with no condition.
 */
package com.pelvivik.nobook.manager

/**
 * 顶部内容
 */
internal object TopContentDismissAction : () ->Unit{
    override fun invoke() {
        DialogManager.dismiss()
    }
}
