package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuidePermissionActivity : Hilt_GuidePermissionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // GuidePage is not wrapped in PelviVikNoBookTheme here.
            GuidePage()
        }
    }
}
