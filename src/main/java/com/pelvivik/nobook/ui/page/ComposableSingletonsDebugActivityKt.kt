package com.pelvivik.nobook.ui.page

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.utils.MMKVUtil

object `ComposableSingletons$DebugActivityKt` {

    internal val lambda_1: @Composable () -> Unit = {
        DebugPage()
    }

    /**
     * Reads the user info on every composition and shows it as raw JSON.
     */
    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        Text(GsonUtils.toJson(MMKVUtil.getUserInfo()))
    }
}
