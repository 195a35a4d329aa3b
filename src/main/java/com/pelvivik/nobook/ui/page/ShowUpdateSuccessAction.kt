/*
 * Callable that shows an update-success toast, then runs the supplied onBack callback.
 */
package com.pelvivik.nobook.ui.page

import com.hjq.toast.Toaster

class ShowUpdateSuccessAction(val onBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        Toaster.show("更新成功")
        onBack()
    }
}
