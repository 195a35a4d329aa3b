/*
 * Contract with one method that receives a LoginAccountActivity for member injection.
 */
package com.pelvivik.nobook.ui.page.login;

public interface LoginAccountActivity_GeneratedInjector {
    void injectLoginAccountActivity(LoginAccountActivity data);
}
