package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureViewModel
import com.loren.component.view.composesmartrefresh.rememberSmartSwipeRefreshState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : BaseRomFocusInputComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PelviVikNoBookTheme {
                SearchPage(onBack = { finish() })
            }
        }
    }
}

@Composable
fun SearchPage(
    onBack: () -> Unit,
    viewModel: HomeOrganizationalStructureViewModel = hiltViewModel()
) {
    val viewState = viewModel.viewState
    val context = LocalContext.current
    val refreshState = rememberSmartSwipeRefreshState()
    // Load the data once when the page enters the composition
    DisposableEffect(Unit) {
        viewModel.queryAllData()
        // DisposableEffect requires an onDispose block; nothing started here needs undoing.
        onDispose { }
    }


}
