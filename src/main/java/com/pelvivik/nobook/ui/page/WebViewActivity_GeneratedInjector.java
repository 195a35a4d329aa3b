/*
 * Hilt_WebViewActivity casts its component to this type to inject WebViewActivity's fields.
 */
package com.pelvivik.nobook.ui.page;

public interface WebViewActivity_GeneratedInjector {
    void injectWebViewActivity(WebViewActivity data);
}
