/*
 * Constructs HomeOrganizationalStructureViewModel objects for injection. get reads an ApiService
 * from the stored provider and passes it to newInstance, which calls the constructor, so every get
 * returns a new view model. create simply wraps a provider in a new factory.
 */
package com.pelvivik.nobook.ui.viewModel;

import com.pellatra.framebaselib.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeOrganizationalStructureViewModel_Factory implements Factory<HomeOrganizationalStructureViewModel> {
  /**
   * The only dependency, queried on each get, so whether view models share one ApiService depends
   * on how the provider is scoped.
   */
  private final Provider<ApiService> apiServiceProvider;

  public HomeOrganizationalStructureViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeOrganizationalStructureViewModel get() {
    // Routes through newInstance so provider-based and direct construction share one code path.
    return newInstance(apiServiceProvider.get());
  }

  public static HomeOrganizationalStructureViewModel_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new HomeOrganizationalStructureViewModel_Factory(apiServiceProvider);
  }

  public static HomeOrganizationalStructureViewModel newInstance(ApiService apiService) {
    return new HomeOrganizationalStructureViewModel(apiService);
  }
}
