/*
 * Shows the entry screen: two logo images, a button that opens LoginAccountActivity, and an
 * agreement row whose flag lives in LoginLogoViewModel. The button reads that flag on each click
 * and refuses to navigate while it is false. Tapping the row or the link text content flips the
 * flag, while the two links open WebViewActivity with a url and title extra. A back handler turns
 * Back into a two-press exit to the desktop, and the activity itself only installs
 * LoginLogoContent as its content.
 */
package com.pelvivik.nobook.ui.page.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseComposablePage
import com.pelvivik.nobook.R
import com.pelvivik.nobook.ui.compoents.CommonButton
import com.pelvivik.nobook.ui.compoents.UserAgreementLinkText
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.page.WebViewActivity
import com.pelvivik.nobook.utils.BackUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so hiltViewModel calls in its composition can be given injected view models.
 */
@AndroidEntryPoint
class LoginLogoActivity : Hilt_LoginLogoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { LoginLogoContent() }
    }
}

/**
 * The default hiltViewModel() ties the model to the nearest ViewModelStoreOwner, so the agreement
 * flag outlives recompositions and configuration changes, unlike local variables here.
 */
@Composable
fun LoginLogoPage(
    model: LoginLogoViewModel = hiltViewModel(),
) {
    // Captured by the click and back lambdas; every activity launch and the desktop exit go
    // through this context.
    val context = LocalContext.current

    // Back must be pressed twice within two seconds to leave to the desktop
    var exitTime = 0L
    // The first press always toasts, because exitTime starts at 0. A second press within 2000 ms
    // then leaves to the desktop, e.g. presses at 10000 and 11500 exit.
    BackHandler {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            // A press after the window has passed restarts the window rather than exiting, e.g.
            // presses at 10000 and 12500 both toast.
            exitTime = System.currentTimeMillis()
            Toaster.show("再按一次退出程序")
        } else {
            // Reached only when the last toasting press was at most 2000 ms ago.
            BackUtil.composeToDesktop(context)
        }
    }

    BaseComposablePage(topBarContent = null) {
        // The Box fills the page; its TopStart default is overridden by the Column's own Center
        // alignment.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Children default to Start, but each logo aligns itself CenterHorizontally; the
            // button, which has no align, is placed by its own margins.
            Column(
                modifier = Modifier
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // FillBounds stretches the image to exactly 136 by 157 dp, ignoring the source
                // aspect ratio.
                Image(
                    painter = painterResource(R.mipmap.home_logo),
                    contentDescription = "",
                    modifier = Modifier
                        .width(136.dp)
                        .height(157.dp)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.FillBounds
                )
                // Same stretching at 196 by 34 dp, placed 17 dp below the upper logo.
                Image(
                    painter = painterResource(R.mipmap.text_logo),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 17.dp)
                        .width(196.dp)
                        .height(34.dp)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.FillBounds
                )
                // The margins are plain numbers handed to CommonButton, not dp values.
                CommonButton(text = "身份识别登录", marginLeft = 77, marginRight = 77, marginTop = 140, onClick = {

                    if (!model.viewState.isAgreeRule){
                        // Login cannot open until the agreement flag is set; the toast asks the
                        // user to accept first.
                        Toaster.show("请先阅读并同意用户协议和隐私协议")
                        // Returns only from this click lambda, so LoginAccountActivity is not
                        // started.
                        return@CommonButton
                    }

                    context.startActivity(Intent(context, LoginAccountActivity::class.java))

                })

                // The row starts its children at the top and wraps its width, so the icon and the
                // link text sit side by side as one centred block.
                Row(
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .align(Alignment.CenterHorizontally)
                        .onClick {
                            // Tapping anywhere in the row flips the agreement flag rather than
                            // setting it, so a second tap clears it.
                            model.updateAgreeRule(!model.viewState.isAgreeRule)
                        }
                        .wrapContentWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The radio icon is drawn from viewState, so it follows whatever
                    // updateAgreeRule stores.
                    Image(
                        painter = painterResource(
                            if (model.viewState.isAgreeRule) R.mipmap.icon_radio_selected else R.mipmap.icon_radio_unselected
                        ), contentDescription = "",
                        modifier = Modifier
                            .size(18.dp)
                    )

                    // Both links open the same page and differ only in the title extra; onAgree
                    // flips the same flag as the row tap.
                    UserAgreementLinkText(onUserAgreementClick = {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", "https://addressbook.school.example/p.html")
                        intent.putExtra("title", "用户协议")
                        context.startActivity(intent)
                    }, onPrivacyPolicyClick = {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", "https://addressbook.school.example/p.html")
                        intent.putExtra("title", "隐私政策")
                        context.startActivity(intent)
                    }, onContentClick = {
                        model.updateAgreeRule(!model.viewState.isAgreeRule)
                    })

                }

            }
        }
    }
}
