/*
 * Supplies ApiService from the ApiModule singleton as a Dagger factory; get delegates to the
 * static provideApiService, and create returns one shared factory instance.
 */
package com.pellatra.framebaselib.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  @Override
  public ApiService get() {
    return provideApiService();
  }

  public static ApiModule_ProvideApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiService provideApiService() {
    // Fails if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiService());
  }

  // The holder class builds the factory only when create is first called.
  private static final class InstanceHolder {
    private static final ApiModule_ProvideApiServiceFactory INSTANCE = new ApiModule_ProvideApiServiceFactory();
  }
}
