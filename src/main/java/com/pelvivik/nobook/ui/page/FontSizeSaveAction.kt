/*
 * Builds the confirm callback from a back callback and the shared size state; each invocation
 * reads that state twice, once to update mainFontSize and once for the MMKV value stored under
 * mmkvMainKey.
 */
package com.pelvivik.nobook.ui.page

import androidx.compose.runtime.MutableState

import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.theme.mmkvMainKey
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseApplication

class FontSizeSaveAction(
    private val onBack: () -> Unit,
    private val mainSizeState: MutableState<Int>,
) : () -> Unit {
    // Applies the chosen size, persists it, confirms and goes back.
    override fun invoke() {
        mainFontSize.value = readMainSize(mainSizeState)
        // The !! throws if BaseApplication.mmkv is still null at this point.
        BaseApplication.mmkv!!.encode(mmkvMainKey, readMainSize(mainSizeState))
        Toaster.show("调整成功")
        onBack()
    }
}
