package com.pellatra.framebaselib.network

import com.pellatra.framebaselib.base.BaseResult
import com.pellatra.framebaselib.network.ext.requestFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun <T> GlobalClientFlow(
    requestBlock: suspend () -> BaseResult<T>,
    response: (T) -> Unit,
    errorCallback: ((String, String?) -> Unit)? = null,
    isShowDialog:Boolean=false
) {
    // Runs in GlobalScope on Main, so it outlives any screen and callbacks run on the main thread.
    GlobalScope.launch(Dispatchers.Main) {
        val data =
            requestFlow<T>(onError={ code, message ->
                errorCallback?.invoke(code.toString(), message.toString())
            } , requestBlock = requestBlock ,isShowDialog)
        // A null result skips response. Only errorCallback hears about failures.
        if (data != null) {
            response(data)
        }
    }
}
