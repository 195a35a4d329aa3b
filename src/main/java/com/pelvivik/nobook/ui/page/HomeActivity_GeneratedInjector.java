/*
 * Hilt_HomeActivity casts its component to this type to inject HomeActivity's fields.
 */
package com.pelvivik.nobook.ui.page;

public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity data);
}
