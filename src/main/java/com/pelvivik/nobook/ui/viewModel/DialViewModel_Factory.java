/*
 * Supplies DialViewModel objects. Each get obtains an ApiService from the stored provider and
 * constructs a new view model with it. The static create and newInstance let callers choose
 * between provider-based and direct construction.
 */
package com.pelvivik.nobook.ui.viewModel;

import com.pellatra.framebaselib.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialViewModel_Factory implements Factory<DialViewModel> {
  /**
   * Fetched from on every get, so how instances share the service depends on the provider's
   * binding.
   */
  private final Provider<ApiService> apiServiceProvider;

  public DialViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DialViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DialViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DialViewModel_Factory(apiServiceProvider);
  }

  public static DialViewModel newInstance(ApiService apiService) {
    return new DialViewModel(apiService);
  }
}
