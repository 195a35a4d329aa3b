package com.pelvivik.nobook.ui.page.login;

/**
 * Contract with one method that receives a LoginLogoActivity for member injection.
 */
public interface LoginLogoActivity_GeneratedInjector {
    void injectLoginLogoActivity(LoginLogoActivity data);
}
