package com.pelvivik.nobook

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.pelvivik.nobook.ui.viewModel.HomeViewModel
import com.pellatra.framebaselib.network.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun withoutStoredUserTheLauncherOpensTheLoginLogoPage() {
        val launcher: Activity = TestSupport.launch(TestSupport.launcherIntent())
        assertTrue(launcher.isFinishing)
        val logo: Activity = TestSupport.followNext()!!
        assertEquals(LoginLogoActivity::class.java, logo.javaClass)
        assertTrue(TestSupport.screenTexts(logo).contains("身份识别登录"))
    }

    @Test
    fun withStoredUserTheLauncherOpensHomeWhoseViewModelHiltBuilds() {
        TestSupport.loginAs("T1003")
        val launcher: Activity = TestSupport.launch(TestSupport.launcherIntent())
        assertTrue(launcher.isFinishing)
        val home: HomeActivity = TestSupport.followNext()!!
        // hiltViewModel() in the page already put it in the store; a factory that refuses proves it.
        val refuse = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = throw AssertionError("not built by the page")
        }
        val model = ViewModelProvider(home.viewModelStore, refuse)[HomeViewModel::class.java]
        val api = HomeViewModel::class.java.getDeclaredField("apiService").apply { isAccessible = true }.get(model)
        assertSame(RetrofitClient.retrofit, api)
    }
}
