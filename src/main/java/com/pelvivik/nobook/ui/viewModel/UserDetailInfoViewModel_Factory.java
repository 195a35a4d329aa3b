/*
 * Builds UserDetailInfoViewModel objects for Dagger, taking an ApiService from the injected
 * Provider on each request, so every get() returns a new view model.
 */
package com.pelvivik.nobook.ui.viewModel;

import com.pellatra.framebaselib.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailInfoViewModel_Factory implements Factory<UserDetailInfoViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public UserDetailInfoViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserDetailInfoViewModel get() {
    // The provider is asked again on each call; whether the same ApiService comes back depends on
    // that provider's binding.
    return newInstance(apiServiceProvider.get());
  }

  public static UserDetailInfoViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UserDetailInfoViewModel_Factory(apiServiceProvider);
  }

  public static UserDetailInfoViewModel newInstance(ApiService apiService) {
    return new UserDetailInfoViewModel(apiService);
  }
}
