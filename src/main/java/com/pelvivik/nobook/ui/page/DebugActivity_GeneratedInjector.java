/*
 * Member-injection entry point for DebugActivity; Hilt_DebugActivity casts its component to this.
 */
package com.pelvivik.nobook.ui.page;

public interface DebugActivity_GeneratedInjector {
    void injectDebugActivity(DebugActivity data);
}
