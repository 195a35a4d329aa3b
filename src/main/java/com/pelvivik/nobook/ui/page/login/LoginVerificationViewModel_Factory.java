/*
 * Builds LoginVerificationViewModel instances. get pulls an ApiService from the provider given at
 * construction and hands it to newInstance. newInstance is also usable directly when a service is
 * already at hand, bypassing the provider.
 */
package com.pelvivik.nobook.ui.page.login;

import com.pellatra.framebaselib.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVerificationViewModel_Factory implements Factory<LoginVerificationViewModel> {
  /**
   * Queried on every get rather than once, so each new view model receives whatever this provider
   * yields at that moment.
   */
  private final Provider<ApiService> apiServiceProvider;

  public LoginVerificationViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginVerificationViewModel get() {
    // Delegating to newInstance keeps one construction path for both the provider-based and the
    // direct route.
    return newInstance(apiServiceProvider.get());
  }

  public static LoginVerificationViewModel_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new LoginVerificationViewModel_Factory(apiServiceProvider);
  }

  public static LoginVerificationViewModel newInstance(ApiService apiService) {
    return new LoginVerificationViewModel(apiService);
  }
}
