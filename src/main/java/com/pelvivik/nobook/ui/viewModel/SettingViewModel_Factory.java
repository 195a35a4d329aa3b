/*
 * Builds SettingViewModel objects. get obtains an ApiService from the stored provider on each call
 * and hands it to newInstance, so every get yields a new view model. create wraps a provider in a
 * new factory.
 */
package com.pelvivik.nobook.ui.viewModel;

import com.pellatra.framebaselib.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  /**
   * Asked again on every get, so this factory holds no service of its own between calls.
   */
  private final Provider<ApiService> apiServiceProvider;

  public SettingViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SettingViewModel_Factory(apiServiceProvider);
  }

  public static SettingViewModel newInstance(ApiService apiService) {
    return new SettingViewModel(apiService);
  }
}
