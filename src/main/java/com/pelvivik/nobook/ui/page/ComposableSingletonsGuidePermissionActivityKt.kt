package com.pelvivik.nobook.ui.page

import androidx.compose.runtime.Composable
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.utils.MMKVUtil

object `ComposableSingletons$GuidePermissionActivityKt` {

    internal val lambda_1: @Composable () -> Unit = {
        SetPermissionPage()
    }

    /**
     * The flag is written during composition, so it is set again on every recomposition.
     */
    internal val lambda_2: @Composable () -> Unit = {
        MMKVUtil.setIsLoadGuidePage(true)
        PelviVikNoBookTheme(content = lambda_1)
    }
}
