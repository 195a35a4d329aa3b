/*
 * Runs a request that no screen owns and passes its outcome to plain callbacks. requestFlow gets
 * the request block, the loading-dialog flag and an error callback, and any non-null result goes
 * to onSuccess.
 */
package com.pellatra.framebaselib.network

import com.pellatra.framebaselib.base.BaseResult
import com.pellatra.framebaselib.network.ext.requestFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun <T> GlobalClientFlow(
    requestBlock: suspend () -> BaseResult<T>,
    onSuccess: (T) -> Unit,
    onError: ((String, String?) -> Unit)? = null,
    isShowDialog:Boolean=false
) {
    // Runs in GlobalScope on Main, so it outlives any screen and callbacks run on the main thread.
    GlobalScope.launch(Dispatchers.Main) {
        // The error callback turns the code into a String with toString. When onError is left
        // null, failures reach no callback at all.
        val data =
            requestFlow<T>(errorBlock={ code, message ->
                onError?.invoke(code.toString(), message)
            } , requestCall = requestBlock ,showLoading = isShowDialog)
        // A null result skips onSuccess. Only onError hears about failures.
        if (data != null) {
            onSuccess(data)
        }
    }
}
