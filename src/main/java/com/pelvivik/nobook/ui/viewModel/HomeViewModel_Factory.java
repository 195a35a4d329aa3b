/*
 * Produces HomeViewModel instances. Each get asks the held provider for an ApiService and builds a
 * new view model with it through newInstance. create makes a factory around a given provider.
 */
package com.pelvivik.nobook.ui.viewModel;

import com.pellatra.framebaselib.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Queried per get, so any sharing of the ApiService between view models comes from this
   * provider's binding.
   */
  private final Provider<ApiService> apiServiceProvider;

  public HomeViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HomeViewModel_Factory(apiServiceProvider);
  }

  public static HomeViewModel newInstance(ApiService apiService) {
    return new HomeViewModel(apiService);
  }
}
