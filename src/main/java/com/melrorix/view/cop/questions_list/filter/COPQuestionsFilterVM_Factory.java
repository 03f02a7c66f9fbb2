package com.melrorix.view.cop.questions_list.filter;

import com.melrorix.view.cop.common.COPTagsRepository;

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
public final class COPQuestionsFilterVM_Factory implements Factory<COPQuestionsFilterVM> {
  public final Provider<COPTagsRepository> copTagsRepositoryProvider;

  public COPQuestionsFilterVM_Factory(Provider<COPTagsRepository> copTagsRepositoryProvider) {
    this.copTagsRepositoryProvider = copTagsRepositoryProvider;
  }

  @Override
  public COPQuestionsFilterVM get() {
    return newInstance(copTagsRepositoryProvider.get());
  }

  public static COPQuestionsFilterVM_Factory create(Provider<COPTagsRepository> copTagsRepositoryProvider) {
    return new COPQuestionsFilterVM_Factory(copTagsRepositoryProvider);
  }

  public static COPQuestionsFilterVM newInstance(COPTagsRepository copTagsRepository) {
    return new COPQuestionsFilterVM(copTagsRepository);
  }
}
