/*
 * Declares one method that injects the fields of a HierarchicalStructureActivity.
 */
package com.pelvivik.nobook.ui.page;

public interface HierarchicalStructureActivity_GeneratedInjector {
    void injectHierarchicalStructureActivity(HierarchicalStructureActivity data);
}
