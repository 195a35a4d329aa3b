/*
 * Single-method interface, implemented by SingletonC, for injecting a MyApplication.
 */
package com.pelvivik.nobook;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
