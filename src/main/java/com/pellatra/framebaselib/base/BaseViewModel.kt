/*
 * Base ViewModel that runs suspend requests inside viewModelScope on the main dispatcher and
 * passes their results or errors to the caller's callbacks.
 */
package com.pellatra.framebaselib.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pellatra.framebaselib.network.ext.requestFlow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel :ViewModel(), LifecycleObserver{


    override fun onCleared() {
        super.onCleared()
        // Cancels any launchFlow coroutines still running when the ViewModel is cleared.
        viewModelScope.cancel()
    }


    fun <T> launchFlow(
        requestBlock: suspend () -> BaseResult<T>,
        response: (data: T) -> Unit,
        errorCallback: ((String, String) -> Unit)? = null,
        isShowDialog: Boolean = false
    ) {
        // requestFlow gets the error handler, the request and the dialog flag; its numeric error
        // code becomes a string before errorCallback, which may be null, is invoked.
        viewModelScope.launch(Dispatchers.Main) {
            // 错误码和错误信息转成字符串后回调
            val data = requestFlow({ code, msg ->
                errorCallback?.invoke(code.toString(), msg)
            }, requestBlock, isShowDialog)
            // A null result skips response, so success callbacks never receive null.
            data?.let {
                response(it)
            }
        }
    }

}
