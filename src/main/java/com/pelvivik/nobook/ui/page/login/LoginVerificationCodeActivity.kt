package com.pelvivik.nobook.ui.page.login

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginVerificationCodeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LoginVerificationCode(
                onBack = { finish() },
                account = this.intent.getStringExtra("account") ?: ""
            )
        }
    }
}
