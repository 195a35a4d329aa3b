/*
 * Shows one contact's detail card. onCreate reads the jobNo, userType and landLineNo extras and
 * passes them to UserDetailInfoPage, with finish() as back. The page loads either a landline
 * record or a person record once, depending on userType. It then draws a watermarked page: a top
 * bar whose share action copies text from the view model to the clipboard, then a background card
 * with the logo, then content chosen by userType, then a bottom logo menu that also goes back.
 */
package com.pelvivik.nobook.ui.page

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.R
import com.pelvivik.nobook.ui.compoents.BottomMenuOnlyLogo
import com.pelvivik.nobook.ui.compoents.CommonTopBar
import com.pelvivik.nobook.ui.pageCompoents.userdetailinfo.LandLineContent
import com.pelvivik.nobook.ui.pageCompoents.userdetailinfo.StudentContent
import com.pelvivik.nobook.ui.pageCompoents.userdetailinfo.TeacherContent
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.ui.viewModel.UserDetailInfoViewModel
import com.pelvivik.nobook.utils.CopyUtil
import com.pelvivik.nobook.utils.MMKVUtil
import com.pellatra.framebaselib.base.BaseComposablePage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserDetailInfoActivity : Hilt_UserDetailInfoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PelviVikNoBookTheme {
                // Missing jobNo or userType extras become empty strings, while landLineNo stays
                // nullable.
                val jobNo = intent.getStringExtra("jobNo").orEmpty()
                val userType = intent.getStringExtra("userType").orEmpty()
                val landLineNo = intent.getStringExtra("landLineNo")
                // The arguments are positional, so a null landLineNo overrides the parameter's ""
                // default.
                UserDetailInfoPage(jobNo, userType, { finish() }, landLineNo)
            }
        }
    }
}

@Composable
fun UserDetailInfoPage(
    jobNo: String,
    userType: String,
    onBackClick: () -> Unit,
    landLine: String? = "",
    viewModel: UserDetailInfoViewModel = hiltViewModel(),
) {
    val viewState = viewModel.viewState
    val context = LocalContext.current
    DisposableEffect(Unit) {
        // Only "landline" picks the landline lookup, and every other userType, empty included,
        // goes to the job-number lookup. In that case the landLineNo extra must be present, since
        // !! throws on null.
        if(userType == "landline") {
            viewModel.getLandLine(landLine!!)
        } else {
            viewModel.getUserInfoByJobNo(jobNo, userType)
        }

        onDispose {}
    }


    val userName = MMKVUtil.userInfo?.userInfo?.userName

    BaseComposablePage(
        waterMarkLabels = listOf(userName.toString()),
    ) {
        // Share passes landLine or "" so that null never reaches getCopyString. The copied text is
        // logged at error level under the tag CopyUtil and then put on the clipboard. Close and
        // back both run onBackClick.
        CommonTopBar(
        showShare = true,
        onBackClick = onBackClick,
        onShareClick = {
            viewModel.getCopyString(userType, landLine?:"") { copyString ->
                Log.e("CopyUtil", copyString)
                CopyUtil.copyToClipboard(context, copyString)
            }
        },
        onClose = onBackClick
    )
        // weight(1f) gives this column the height left between the top bar and the bottom menu,
        // which works because the page content runs in a column scope.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The card has a fixed height of 450dp, with 10dp side margins and a 35dp top gap.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp, top = 35.dp, end = 10.dp)
                    .fillMaxWidth()
                    .height(450.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // FillBounds stretches the background to the box, ignoring its aspect ratio.
                Image(
                    painter = painterResource(id = R.mipmap.bg_user_detail),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.fillMaxSize()
                )
                // The 80dp top padding starts the logo and details below the top of the card,
                // centred across it.
                Column(
                    modifier = Modifier
                        .padding(top = 80.dp)
                        .align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.bottom_logo),
                        contentDescription = "",
                        modifier = Modifier
                            .size(90.dp)
                            .align(Alignment.CenterHorizontally)
                    )

                    // "1" and "3" show teacher content, "2" and "4" show student content, and
                    // "landline" shows landline content. Any other value shows only the logo. Each
                    // branch shows nothing until the view state holds the matching info.
                    when(userType) {
                        "1", "3" -> {
                            viewState.teacherInfo?.let { TeacherContent(it) }
                        }
                        "2", "4" -> {
                            viewState.studentInfo?.let { StudentContent(it) }
                        }
                        "landline" -> {
                            // This branch is reached only for "landline", the same case in which
                            // the load already needed landLine to be non-null.
                            viewState.landLineInfo?.let { LandLineContent(it, landLine!!) }
                        }
                    }
                }
            }

        }
        // The reset action leaves the screen just as back does.
        BottomMenuOnlyLogo(
            onResetClick = onBackClick
        )
    }
}
