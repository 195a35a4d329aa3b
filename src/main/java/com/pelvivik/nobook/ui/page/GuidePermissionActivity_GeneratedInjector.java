/*
 * Member-injection entry point for GuidePermissionActivity, used by its Hilt_ base class.
 */
package com.pelvivik.nobook.ui.page;

public interface GuidePermissionActivity_GeneratedInjector {
    void injectGuidePermissionActivity(GuidePermissionActivity data);
}
