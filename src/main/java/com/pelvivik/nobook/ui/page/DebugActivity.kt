/*
 * Shows a debug screen that converts the stored user info from MMKVUtil to JSON with Gson and
 * shows it as one text inside a horizontally scrolling row, so a long single-line JSON string can
 * be scrolled sideways.
 */
package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.utils.MMKVUtil
import com.pellatra.framebaselib.base.BaseComposablePage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DebugPage()
        }
    }
}

@Composable
private fun DebugPage(){

    BaseComposablePage {
        LazyRow {
            item { Text(GsonUtils.toJson(MMKVUtil.userInfo)) }
        }
    }
}
