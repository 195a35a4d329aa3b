/*
 * Member-injection entry point for FontSizeAdjustmentActivity, used by its Hilt_ base class.
 */
package com.pelvivik.nobook.ui.page;

public interface FontSizeAdjustmentActivity_GeneratedInjector {
    void injectFontSizeAdjustmentActivity(FontSizeAdjustmentActivity data);
}
