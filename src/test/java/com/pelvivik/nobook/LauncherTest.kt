/*
 * Checks where the launcher sends the user: to the login logo page when no user is stored and to
 * the home screen when one is, finishing itself either way. A third test confirms that Hilt builds
 * the login account page's view model with the shared Retrofit API service.
 */
package com.pelvivik.nobook

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.pelvivik.nobook.ui.page.login.LoginAccountActivity
import com.pelvivik.nobook.ui.page.login.LoginAccountViewModel
import com.pellatra.framebaselib.network.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun withoutStoredUserTheLauncherOpensTheLoginLogoPage() {
        val launcher: Activity = TestSupport.launch(TestSupport.launcherIntent())
        // The launcher only routes and then closes itself.
        assertTrue(launcher.isFinishing)
        // The started activity is followed, so its screen text can be read.
        val logo: Activity = TestSupport.followNext()!!
        assertEquals(LoginLogoActivity::class.java, logo.javaClass)
        assertTrue(TestSupport.screenTexts(logo).contains("身份识别登录"))
    }

    @Test
    fun withStoredUserTheLauncherOpensHome() {
        TestSupport.loginAs("T1003")
        val launcher: Activity = TestSupport.launch(TestSupport.launcherIntent())
        assertTrue(launcher.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(TestSupport.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun hiltViewModelBuildsThePagesViewModelWithItsInjectedApiService() {
        val account: LoginAccountActivity = TestSupport.launch(Intent(TestSupport.app, LoginAccountActivity::class.java))
        // hiltViewModel() in the page already put it in the store; a factory that refuses proves it.
        val refuse = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = throw AssertionError("not built by the page")
        }
        // The refusing factory is used only if the store lacks the model, so getting one back
        // shows the page built it.
        val model = ViewModelProvider(account.viewModelStore, refuse)[LoginAccountViewModel::class.java]
        // apiService is private, so reflection reads it; assertSame requires the very same
        // instance.
        val api = LoginAccountViewModel::class.java.getDeclaredField("apiService").apply { isAccessible = true }.get(model)
        assertSame(RetrofitClient.apiService, api)
    }
}
