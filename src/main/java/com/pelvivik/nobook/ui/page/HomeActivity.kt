package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields in super.onCreate, so it must run before setContent.
        super.onCreate(savedInstanceState)
        setContent { NobookApp() }
    }
}
