package com.melrorix.view.cms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmsSViewModel_Factory implements Factory<CmsSViewModel> {
  public final Provider<CmsRepository> repositoryProvider;

  public CmsSViewModel_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CmsSViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CmsSViewModel_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new CmsSViewModel_Factory(repositoryProvider);
  }

  public static CmsSViewModel newInstance(CmsRepository repository) {
    return new CmsSViewModel(repository);
  }
}
