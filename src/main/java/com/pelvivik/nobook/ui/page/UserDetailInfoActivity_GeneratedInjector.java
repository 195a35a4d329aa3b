/*
 * Hilt_UserDetailInfoActivity casts its component to this type to inject UserDetailInfoActivity.
 */
package com.pelvivik.nobook.ui.page;

public interface UserDetailInfoActivity_GeneratedInjector {
    void injectUserDetailInfoActivity(UserDetailInfoActivity data);
}
