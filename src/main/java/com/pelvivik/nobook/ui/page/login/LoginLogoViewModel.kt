/*
 * Keeps the logo screen's agreement flag in Compose state and replaces the whole LoginLogoEvent on
 * each update, so readers of viewState recompose.
 */
package com.pelvivik.nobook.ui.page.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.pellatra.framebaselib.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginLogoViewModel
@Inject
constructor() : BaseViewModel() {

    var viewState by mutableStateOf(LoginLogoEvent())

    fun updateAgreeRule(v: Boolean) {
        viewState = viewState.copy(isAgreeRule = v)
    }
}
