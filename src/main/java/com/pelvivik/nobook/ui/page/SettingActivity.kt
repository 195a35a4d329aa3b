package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import com.pelvivik.nobook.manager.DialogManager
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : BaseRomFocusInputComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // DialogContainer is placed outside PelviVikNoBookTheme, so the theme's values
            // do not apply to it.
            DialogManager.DialogContainer()
            PelviVikNoBookTheme {
                SettingPage(onBack = { finish() })
            }
        }
    }
}
