/*
 * Hilt_SearchActivity casts its component to this type to inject SearchActivity's fields.
 */
package com.pelvivik.nobook.ui.page;

public interface SearchActivity_GeneratedInjector {
    void injectSearchActivity(SearchActivity data);
}
