/*
 * An activity reads a "url" and a "title" extra from its launching intent and shows them in a
 * Compose screen with a top bar, a thin progress bar and an embedded WebView. WebViewPage keeps
 * two pieces of Compose state, progress and isError. The WebView's client callbacks write them as
 * page events arrive, and the column reads them on recomposition to decide whether the bar is
 * shown. An error zeroes progress and sets isError, and isError stays set until the next page
 * start clears it.
 */
package com.pelvivik.nobook.ui.page

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.pelvivik.nobook.ui.compoents.CommonTopBar
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.utils.HLogUtil
import com.pellatra.framebaselib.base.BaseComposablePage
import dagger.hilt.android.AndroidEntryPoint

/**
 * WebView页面
 */
@AndroidEntryPoint
class WebViewActivity: Hilt_WebViewActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PelviVikNoBookTheme {
                // A missing extra falls back to an empty string, so url and title are never null
                // when they are passed on.
                val url = intent.getStringExtra("url") ?: ""
                val title: String = intent.getStringExtra("title") ?: ""
                // Keyed on the activity, so recompositions reuse one lambda instance, and the back
                // button finishes this activity.
                val navigationOnClick = remember(this){
                    {
                        finish()
                    }
                }
                WebViewPage(url = url, title = title, onBackClose = navigationOnClick)
            }

        }
    }

}

@Composable
private fun WebViewPage(url:String,title:String,
                onBackClose:()->Unit){
    // Prefix for every log line written by the WebView callbacks below.
    val tag = "WebViewTAG"

    BaseComposablePage(
        content = {
            val progress = remember {
                // Load progress in percent, from 0 to 100, written by onProgressChanged,
                // onPageFinished and onReceivedError.
                mutableStateOf(0)
            }

            val isError = remember {
                // True from a received error until the next onPageStarted, and while set it blocks
                // progress updates.
                mutableStateOf(false)
            }

            Column(modifier = Modifier.fillMaxWidth()) {
                    CommonTopBar(title = title, showBack = true, showShare = false, showClose = false, onBackClick = onBackClose)
                // The bar shows only while loading is partway through and nothing failed: at 45 it
                // draws at 0.45 width, while 0 (not started yet or after an error) and 100
                // (finished) hide it.
                if (progress.value != 100 && progress.value != 0 && !isError.value)
                    LinearProgressIndicator(
                        progress = progress.value / 100f,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp),
                        color = YColor.homeMainColor)

                // The state holders are the same objects on every recomposition, so among these
                // keys only a change of url builds a new factory.
                val webViewFactory = remember(url,tag,isError,progress) {
                    { context: Context ->
                        WebView(context).apply {
                            settings.javaScriptEnabled = true          //开启javascript
                            settings.setSupportZoom(true)              //开启缩放
                            settings.builtInZoomControls = true        //内置缩放
                            settings.displayZoomControls = false       //变焦控件
                            settings.useWideViewPort = true            //将图片调整到适合webView的大小
                            settings.loadWithOverviewMode = true
                            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 兼容https和http
                            // Cached content is used even when expired, and the network is used
                            // only when nothing is cached.
                            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

                            webViewClient = object : WebViewClient() {
                                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                    super.onPageStarted(view, url, favicon)
                                    HLogUtil.error(tag,    "start:$url")
                                    // Clearing the flag here lets a new load after a failure
                                    // report progress and show the bar again.
                                    isError.value = false
                                }

                                override fun onPageFinished(view: WebView?, url: String?) {
                                    super.onPageFinished(view, url)
                                    HLogUtil.error(tag,    "finish:$url")
                                    // After an error, progress stays at 0 rather than jumping to
                                    // 100, so the page does not look successfully finished.
                                    if(!isError.value)
                                        progress.value = 100
                                }

                                override fun shouldOverrideUrlLoading(
                                    view: WebView?,
                                    request: WebResourceRequest?
                                ): Boolean {
                                    // Returning false lets this web view load the navigations
                                    // the page starts itself, such as link taps and redirects.
                                    return false
                                }

                                override fun onReceivedError(
                                    view: WebView?,
                                    request: WebResourceRequest?,
                                    error: WebResourceError?
                                ) {
                                    super.onReceivedError(view, request, error)
                                    HLogUtil.error(tag,    "error:$error  $request  $view")

                                    // Zero hides the bar, and the flag makes later progress and
                                    // finish callbacks for this load be ignored.
                                    progress.value = 0
                                    isError.value = true
                                }

                            }

                            webChromeClient = object : WebChromeClient() {
                                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                    super.onProgressChanged(view, newProgress)
                                    // Progress reports that arrive after an error are dropped so
                                    // the bar stays hidden.
                                    if(!isError.value) {
                                        progress.value = newProgress
                                        HLogUtil.error(tag,    "加载进度:${progress.value}")
                                    }
                                }

                            }

                            // The first load starts as soon as the WebView is built, before it is
                            // attached to the layout.
                            loadUrl(url)
                        }
                    }
                }

                // AndroidView calls the factory to create the WebView and places it under the top
                // bar at full width.
                AndroidView(webViewFactory,    modifier = Modifier.fillMaxWidth())
            }
        }
    )
}
