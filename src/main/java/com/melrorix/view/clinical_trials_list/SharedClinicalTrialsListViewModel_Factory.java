package com.melrorix.view.clinical_trials_list;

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
public final class SharedClinicalTrialsListViewModel_Factory implements Factory<SharedClinicalTrialsListViewModel> {
  public final Provider<ClinicalTrialsRepository> repoProvider;

  public SharedClinicalTrialsListViewModel_Factory(Provider<ClinicalTrialsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SharedClinicalTrialsListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SharedClinicalTrialsListViewModel_Factory create(Provider<ClinicalTrialsRepository> repoProvider) {
    return new SharedClinicalTrialsListViewModel_Factory(repoProvider);
  }

  public static SharedClinicalTrialsListViewModel newInstance(ClinicalTrialsRepository repo) {
    return new SharedClinicalTrialsListViewModel(repo);
  }
}
