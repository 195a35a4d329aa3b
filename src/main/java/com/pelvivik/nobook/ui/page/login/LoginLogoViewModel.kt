package com.pelvivik.nobook.ui.page.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.pellatra.framebaselib.base.BaseViewModel
import javax.inject.Inject

class LoginLogoViewModel
@Inject
constructor() : BaseViewModel() {

    var viewState by mutableStateOf(LoginLogoEvent())

    fun updateAgreeRule(v: Boolean) {
        viewState = viewState.copy(isAgreeRule = v)
    }
}
