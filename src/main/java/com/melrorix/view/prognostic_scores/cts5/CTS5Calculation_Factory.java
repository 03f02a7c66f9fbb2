/*
 * Creates CTS5Calculation objects for the dependency graph. get() takes a Context from the
 * provider given at construction and passes it to newInstance, which calls the CTS5Calculation
 * constructor. create() wraps a provider in a new factory on each call, and newInstance builds one
 * from a Context the caller already holds.
 */
package com.melrorix.view.prognostic_scores.cts5;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CTS5Calculation_Factory implements Factory<CTS5Calculation> {
  public final Provider<Context> contextProvider;

  public CTS5Calculation_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CTS5Calculation get() {
    return newInstance(contextProvider.get());
  }

  public static CTS5Calculation_Factory create(Provider<Context> contextProvider) {
    return new CTS5Calculation_Factory(contextProvider);
  }

  public static CTS5Calculation newInstance(Context context) {
    return new CTS5Calculation(context);
  }
}
