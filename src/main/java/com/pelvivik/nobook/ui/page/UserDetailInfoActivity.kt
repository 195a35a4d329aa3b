package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserDetailInfoActivity : BaseRomFocusInputComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PelviVikNoBookTheme {
                // Missing jobNo or userType extras become empty strings, while landLineNo stays
                // nullable and is passed through as null when absent.
                val jobNO = intent.getStringExtra("jobNo").orEmpty()
                val userType = intent.getStringExtra("userType").orEmpty()
                val landLineNo = intent.getStringExtra("landLineNo")
                UserDetailInfoPage(jobNO, userType, { finish() }, landLineNo)
            }
        }
    }
}
