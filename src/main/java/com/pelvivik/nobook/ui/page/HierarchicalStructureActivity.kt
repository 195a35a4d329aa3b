/*
 * Shows an organization tree one department level at a time. It has a top bar, a row of the menus
 * opened so far, and a list for the current level. The activity reads the department id, name and
 * leader flag from its intent and passes them to HierarchicalStructurePage. That page adds them as
 * the first HierarchicalMenu in HierarchicalStructureViewModel. Back, from the system or the top
 * bar, calls removeLastMenu while more than one menu is held and closes the activity otherwise.
 * Three layouts draw a sub-department row, a person row and a landline row.
 */
package com.pelvivik.nobook.ui.page

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.R
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.compoents.HierarchicalStructureTopBar
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.viewModel.HierarchicalMenu
import com.pelvivik.nobook.ui.viewModel.HierarchicalStructureViewModel
import com.pelvivik.nobook.utils.HLogUtil
import com.pelvivik.nobook.utils.MMKVUtil
import com.pelvivik.nobook.utils.UserDetailWithTeacherUtil
import com.pellatra.framebaselib.base.BaseComposablePage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HierarchicalStructureActivity : Hilt_HierarchicalStructureActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PelviVikNoBookTheme {
                // Missing extras fall back to empty strings, so the page always receives non-null
                // values. The leader flag travels as a string, not a boolean.
                val departmentId:String = intent.getStringExtra("departmentId")?: ""
                val departmentName:String = intent.getStringExtra("departmentName")?: ""
                val asDepartmentLeader:String = intent.getStringExtra("asDepartmentLeader")?: ""
                HierarchicalStructurePage(
                    departmentId = departmentId,
                    departmentName = departmentName,
                    asDepartmentLeader = asDepartmentLeader,
                    onClose = {
                        finish()
                    }
                )
            }
        }
    }
}

@Composable
fun HierarchicalStructurePage(
    departmentId:String,departmentName:String,asDepartmentLeader:String,
    onClose:()->Unit, viewModel: HierarchicalStructureViewModel= hiltViewModel()) {
    // This one list state is given both to the menu row and to the list builder below.
    val lazyListState = rememberLazyListState()
    // The scope belongs to this composition, so work launched in it is cancelled when the page
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The DisposableEffect keyed on Unit adds the starting menu once, when the page enters
    // composition, and not on later recompositions. Its onDispose undoes nothing.
    DisposableEffect(key1 = Unit) {
        // The trailing callback passed to addHierarchicalMenu is empty, so nothing runs here after
        // the menu is added.
        viewModel.addHierarchicalMenu(HierarchicalMenu(departmentId,departmentName,asDepartmentLeader)) {
        }
        onDispose {
        }
    }


    // A size above 1 means a level below the root is open, so back calls removeLastMenu. With a
    // size of 1, or 0 before the effect has run, back calls onClose. For example, with two menus
    // held, the first back removes one, and a second back closes the page.
    BackHandler(true){
        if(viewModel.viewState.hierarchicalMenuList.size>1){
            viewModel.removeLastMenu()
        }else{
            onClose()
        }
    }
    val userInfo = MMKVUtil.userInfo
    val userName = userInfo?.userInfo?.userName
    val waterMarkLabels = listOf(userName.toString())
    // The title uses the last menu's name only below the root. At the root it uses the name from
    // the intent, which is also correct before the effect has added the first menu.
    BaseComposablePage(topBarContent = {
        val departmentNameBar = if(viewModel.viewState.hierarchicalMenuList.size>1){
            // Reached only when the list holds more than one entry, so last() cannot throw on an
            // empty list.
            viewModel.viewState.hierarchicalMenuList.last().departmentName
        }else{
            departmentName
        }
        HierarchicalStructureTopBar(departmentNameBar,{
            if(viewModel.viewState.hierarchicalMenuList.size>1){
                viewModel.removeLastMenu()
            }else{
                onClose()
            }
        },onClose)
        //部门菜单
        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 10.dp, bottom = 10.dp), state = lazyListState, content = HierarchicalStructureMenuRowContent(viewModel))
    }, waterMarkLabels = waterMarkLabels, content = {
        LazyColumn(modifier = Modifier.fillMaxSize(), content = HierarchicalStructurePageLazyColumn(viewModel, coroutineScope, lazyListState))
    })
}

/**
 * 二级部门
 */
@Composable
fun HierarchicalJiaGouLayout(item: RoomTableEntity,onItemClick:(RoomTableEntity)->Unit){
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        Row(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .background(Color.Transparent)
            .onClick {
                onItemClick(item)
            }
            .padding(vertical = 10.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the name all the width the arrow does not use, so a long name wraps
            // instead of pushing the arrow off the row.
            Row(modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 10.dp
                )
                .weight(1f)
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The size follows the user's main size minus 2 sp, so a mainFontSize of 16 draws
                // the name at 14 sp.
                Text(
                    item.departmentName.toString(),
                    style = YTextStyle.t333_16Medium.copy(
                        fontSize = (mainFontSize.value - 2 ).sp
                    ),
                )
            }

            Image(painter = painterResource(id = R.mipmap.icon_arrow_right),
                contentDescription = "",
                modifier=Modifier.padding(end=16.dp).size(16.dp).align(Alignment.CenterVertically),
            )
        }
    }
}

@Composable fun HierarchicalUserLayout(item: RoomTableEntity){
    val context = LocalContext.current

    // The position text from UserDetailWithTeacherUtil is joined to the user name with a single
    // space.
    val position = UserDetailWithTeacherUtil.getPosition(item)
    Row(modifier = Modifier
        .padding(start = 16.dp, end = 16.dp)
        .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
        Image(
            painter = painterResource(id = R.mipmap.icon_user),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 10.dp)
                .size(12.dp)
                .align(Alignment.CenterVertically)
        )
        // Only the text is tappable, not the icon. A tap logs the selected entity as JSON under
        // the tag TreeTAG, passing an OpenUserDetailAction built from this context and item. The
        // size is the main size minus 3, so 16 gives 13 sp.
        Text(text = item.userName +" "+ position, modifier = Modifier
            .padding(vertical = 10.dp)
            .onClick {
                HLogUtil.error(
                    "TreeTAG",
                    "选中项:" + GsonUtils.toJson(item),
                    OpenUserDetailAction(context, item)
                )

            }
            .align(Alignment.CenterVertically), style = YTextStyle.t333_15.copy(
            fontSize = (mainFontSize.value - 3).sp
        ))
    }

}

/**
 * Draws one landline number. The job number is not displayed but is passed on when the number is
 * tapped.
 */
@Composable fun HierarchicalLandlineLayout(phoneNo:String,jobNo:String){
    val context = LocalContext.current

    // The fixed 30 dp height keeps every landline row the same height, whatever the chosen font
    // size.
    Row(modifier = Modifier
        .padding(start = 16.dp)
        .fillMaxWidth()
        .height(30.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
        Image(
            painter = painterResource(id = R.mipmap.icon_phone),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 10.dp)
                .size(14.dp)
                .align(Alignment.CenterVertically)
        )
        Text(text = phoneNo, modifier = Modifier.onClick {
            // Starts UserDetailInfoActivity with userType set to the literal "landline", plus the
            // job number and the number. The extra keys are plain strings, so renaming one here
            // means changing it wherever it is read.
            context.startActivity(Intent(context, UserDetailInfoActivity::class.java).apply {
                putExtra("jobNo",jobNo)
                putExtra("userType","landline")
                putExtra("landLineNo",phoneNo)
            })
        }.align(Alignment.CenterVertically), style = YTextStyle.main15.copy(
            fontSize = (mainFontSize.value - 3).sp
        ))
    }

}
