package com.pelvivik.nobook.ui.page

import androidx.compose.runtime.Composable
import com.pelvivik.nobook.manager.DialogManager
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.utils.ServiceUtil

object `ComposableSingletons$HomeActivityKt` {

    internal val lambda_1: @Composable () -> Unit = {
        HomePage()
    }

    /**
     * Called in composition, so the service start repeats on each recomposition; DialogContainer
     * is composed outside the theme.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ServiceUtil.startForegroundService()
        DialogManager.DialogContainer()
        PelviVikNoBookTheme(content = lambda_1)
    }
}
