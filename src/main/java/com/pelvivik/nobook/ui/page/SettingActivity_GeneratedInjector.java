/*
 * Hilt_SettingActivity casts its component to this type to inject SettingActivity's fields.
 */
package com.pelvivik.nobook.ui.page;

public interface SettingActivity_GeneratedInjector {
    void injectSettingActivity(SettingActivity data);
}
