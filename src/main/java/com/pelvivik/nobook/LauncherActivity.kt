/*
 * Picks the first real screen from MMKVUtil.userInfo alone. Its layout shows only for the moment
 * before it finishes.
 */
package com.pelvivik.nobook

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.pelvivik.nobook.databinding.LauncherActivityBinding
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.pelvivik.nobook.utils.MMKVUtil

/**
 * 启动页: a stored user goes to the home page, otherwise to the login page.
 */
class LauncherActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LauncherActivityBinding.inflate(layoutInflater).root)
        if (MMKVUtil.userInfo != null) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            startActivity(Intent(this, LoginLogoActivity::class.java))
        }
        // Finishing right after startActivity takes this page off the back stack, so Back from
        // home or login doesn't return here.
        finish()
    }
}
