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
 * Builds CMSDao through CmsHiltModule.provideCmsDao, in the form Dagger generates for a module's provider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CmsHiltModule_ProvideCmsDaoFactory implements Factory<CMSDao> {
  public final Provider<Context> contextProvider;

  public CmsHiltModule_ProvideCmsDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CMSDao get() {
    return provideCmsDao(contextProvider.get());
  }

  public static CmsHiltModule_ProvideCmsDaoFactory create(Provider<Context> contextProvider) {
    return new CmsHiltModule_ProvideCmsDaoFactory(contextProvider);
  }

  public static CMSDao provideCmsDao(Context context) {
    return Preconditions.checkNotNullFromProvides(CmsHiltModule.INSTANCE.provideCmsDao(context));
  }
}
