/*
 * Creates LoginAccountViewModel objects on request. Each get call asks the held ApiService
 * provider for a service and passes it to the constructor. create wraps a provider, while
 * newInstance builds straight from a given service.
 */
package com.pelvivik.nobook.ui.page.login;

import com.pellatra.framebaselib.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAccountViewModel_Factory implements Factory<LoginAccountViewModel> {
  /**
   * Read once per get, so whether view models share one ApiService depends on how this provider is
   * scoped.
   */
  private final Provider<ApiService> apiServiceProvider;

  public LoginAccountViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginAccountViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LoginAccountViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LoginAccountViewModel_Factory(apiServiceProvider);
  }

  public static LoginAccountViewModel newInstance(ApiService apiService) {
    return new LoginAccountViewModel(apiService);
  }
}
