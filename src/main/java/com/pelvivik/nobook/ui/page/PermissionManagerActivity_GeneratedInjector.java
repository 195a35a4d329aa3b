/*
 * Hilt_PermissionManagerActivity casts its component to this type to inject
 * PermissionManagerActivity.
 */
package com.pelvivik.nobook.ui.page;

public interface PermissionManagerActivity_GeneratedInjector {
    void injectPermissionManagerActivity(PermissionManagerActivity data);
}
