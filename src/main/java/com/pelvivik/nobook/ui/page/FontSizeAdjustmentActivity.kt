package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FontSizeAdjustmentActivity : Hilt_FontSizeAdjustmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PelviVikNoBookTheme {
                // The page's trailing callback ends this activity, returning to whatever started
                // it.
                FontSizeAdjustmentPage {
                    finish()
                }
            }
        }
    }
}
