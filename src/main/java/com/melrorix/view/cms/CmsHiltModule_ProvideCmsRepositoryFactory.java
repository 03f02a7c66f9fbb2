package com.melrorix.view.cms;

import android.content.Context;
import com.melrorix.dao.CMSDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds CmsRepository through CmsHiltModule.provideCmsRepository, in the form Dagger generates for a module's provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CmsHiltModule_ProvideCmsRepositoryFactory implements Factory<CmsRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<CmsApiService> cmsApiServiceProvider;

  public final Provider<CMSDao> cmsDaoProvider;

  public CmsHiltModule_ProvideCmsRepositoryFactory(Provider<Context> contextProvider, Provider<CmsApiService> cmsApiServiceProvider, Provider<CMSDao> cmsDaoProvider) {
    this.contextProvider = contextProvider;
    this.cmsApiServiceProvider = cmsApiServiceProvider;
    this.cmsDaoProvider = cmsDaoProvider;
  }

  @Override
  public CmsRepository get() {
    return provideCmsRepository(contextProvider.get(), cmsApiServiceProvider.get(), cmsDaoProvider.get());
  }

  public static CmsHiltModule_ProvideCmsRepositoryFactory create(Provider<Context> contextProvider, Provider<CmsApiService> cmsApiServiceProvider, Provider<CMSDao> cmsDaoProvider) {
    return new CmsHiltModule_ProvideCmsRepositoryFactory(contextProvider, cmsApiServiceProvider, cmsDaoProvider);
  }

  public static CmsRepository provideCmsRepository(Context context, CmsApiService cmsApiService, CMSDao cmsDao) {
    return Preconditions.checkNotNullFromProvides(CmsHiltModule.INSTANCE.provideCmsRepository(context, cmsApiService, cmsDao));
  }
}
