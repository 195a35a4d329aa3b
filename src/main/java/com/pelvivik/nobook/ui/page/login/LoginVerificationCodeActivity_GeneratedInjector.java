package com.pelvivik.nobook.ui.page.login;

/**
 * Contract with one method that receives a LoginVerificationCodeActivity for member injection.
 */
public interface LoginVerificationCodeActivity_GeneratedInjector {
    void injectLoginVerificationCodeActivity(LoginVerificationCodeActivity data);
}
