/*
 * Runs the organisation search as a screen of its own. onCreate sets Compose content inside the
 * app theme, with finish() as the back action. SearchPage asks the Hilt-provided view model to
 * query all data. It then places a top bar above HomeSearch, and HomeSearch gets that same view
 * model instance.
 */
package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureViewModel
import com.pelvivik.nobook.ui.compoents.CommonTopBar
import com.pelvivik.nobook.ui.page.home.HomeSearch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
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
    // Load the data once when the page enters the composition
    DisposableEffect(Unit) {
        // DisposableEffect keyed on Unit runs only on the first composition, so recompositions do
        // not repeat the query.
        viewModel.queryAllData()
        // The onDispose block is required as the effect's last expression, and there is nothing to
        // undo here.
        onDispose { }
    }
    // The same organisation search as the home tab, under a back arrow.
    Column(modifier = Modifier.fillMaxSize()) {
        CommonTopBar(showBack = true, showClose = false, onBackClick = onBack)
        // Passing the view model in lets HomeSearch read the data that queryAllData loads into it.
        HomeSearch(viewModel)
    }

}
