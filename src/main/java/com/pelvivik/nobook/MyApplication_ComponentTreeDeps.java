/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.pelvivik.nobook;

public final class MyApplication_ComponentTreeDeps {
}
