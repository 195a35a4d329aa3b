/*
 * Wraps a suspend call that returns a BaseResult in a cold Flow that times out after 10 seconds,
 * runs on the IO dispatcher and emits only successful results. Server error codes go to errorBlock
 * and a toast, while thrown exceptions are caught downstream, mapped by ExceptionHandler, toasted
 * and passed to errorBlock. requestFlow collects this flow and returns the data. The loading
 * dialog is shown on start when asked and closed on completion.
 */
package com.pellatra.framebaselib.network.ext

import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseResult
import com.pellatra.framebaselib.network.error.ApiException
import com.pellatra.framebaselib.network.error.ERRORENUM
import com.pellatra.framebaselib.network.error.ExceptionHandler
import com.pellatra.framebaselib.network.util.DesUtil
import com.pellatra.framebaselib.network.util.DialogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeout

/**
 * flow处理网络请请求方法扩展类
 * 默认不处理过程,只需要知道访问结果即可
 *  showLoading 是否显示加载框
 */
suspend fun <T> requestFlow(
    errorBlock: ((code: Long, msg: String) -> Unit)? = null,
    requestCall: suspend () -> BaseResult<T>?, showLoading: Boolean = false
): T? {
    // Stays null when nothing is emitted, so any error, timeout or null response makes the result
    // null.
    var data: T? = null
    requestFlowResponse(errorBlock, requestCall, showLoading).collect {
        data = it.data
    }
    return data

}

/**
 * 对开头请求到结尾请求结果作出处理的flow简单封装
 *  showLoading 是否显示加载框
 */
suspend fun <T> requestFlowResponse(
    errorBlock: ((code: Long, msg: String) -> Unit)? = null,
    requestCall: suspend () -> BaseResult<T>?,
    showLoading: Boolean = false
): Flow<BaseResult<T>> {
    return flow {
        //withTimeout 超时延迟时间，如需修改超时延迟时间，请传入延迟毫秒数 例如 withTimeout (5000)
        val response = withTimeout(10000) {
            // After 10000 ms withTimeout throws, and the exception leaves the flow block and
            // reaches the catch operator below.
            requestCall()
        }
        // The response has arrived, so the dialog would close before any toast; closeLoadingDialog
        // does nothing for now.
        DialogUtil.closeLoadingDialog()
        // A null response or any non-success code emits nothing, so the flow completes empty.
        if (null == response || response.code != ERRORENUM.SUCCESS.code) {
            if (response != null) {
                try {
                    errorBlock?.invoke(response.code, response.msg)

                    // Code 500 shows a fixed message, and every other error code shows msg after
                    // DesUtil decrypts it.
                    if (response.code.toInt() == 500) {
                        Toaster.show("系统异常")
                    } else {
                        Toaster.show(DesUtil(asEncrypt = false).decrypt(response.msg))
                    }

                } catch (e: ApiException) {
                    e.printStackTrace()
                }
            }
        } else {
            response?.let {
                // This is the only emit, and requestFlow reads its data field.
                emit(it)
            }
        }
    }.flowOn(Dispatchers.IO).onStart {
        //开始请求
        if (showLoading) {
            DialogUtil.showLoadingDialog("加载中...")
        }
    }.catch { e ->
        //请求异常
        DialogUtil.closeLoadingDialog()
        e.printStackTrace()
        // Upstream exceptions, including the timeout, arrive here.
        val exception = ExceptionHandler.handleException(e)
        val errorMsg = exception.errMsg
        Toaster.show(
            if (errorMsg.contains("Timed out")) {
                "请求超时"
            } else {
                exception.errMsg
            }
        )
        errorBlock?.invoke(exception.errCode, exception.errMsg)
    }.onCompletion {
        //请求完成
        DialogUtil.closeLoadingDialog()
    }
}
