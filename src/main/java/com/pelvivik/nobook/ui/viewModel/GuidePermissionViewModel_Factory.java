/*
 * Makes GuidePermissionViewModel instances on demand. get draws an ApiService from the held
 * provider, then passes it through newInstance to the constructor, so every call yields a new view
 * model. create only wraps a provider in a new factory.
 */
package com.pelvivik.nobook.ui.viewModel;

import com.pellatra.framebaselib.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidePermissionViewModel_Factory implements Factory<GuidePermissionViewModel> {
  /**
   * Not cached by this factory: each get asks it again, so instance sharing rests on the
   * provider's scope.
   */
  private final Provider<ApiService> apiServiceProvider;

  public GuidePermissionViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GuidePermissionViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GuidePermissionViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GuidePermissionViewModel_Factory(apiServiceProvider);
  }

  public static GuidePermissionViewModel newInstance(ApiService apiService) {
    return new GuidePermissionViewModel(apiService);
  }
}
