/*
 * Supplies the app-wide dependency graph with ready-built repositories, analytics wrappers,
 * network clients and shared utilities, each method turning inputs already bound in the graph into
 * one object. Dagger calls a provider only when something in the graph needs its result, and
 * builds that provider's own parameters first; for example, the RequestQueue is built before
 * either DIC repository. Methods marked @Singleton run at most once per application component and
 * share their result, while unmarked ones run again for every injection point. Most analytics
 * wrappers take the same inputs: the application context, a FirebaseAnalyticsRepository and a
 * GATrackerRepository.
 */
package com.melrorix.di

import android.content.Context

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melrorix.common.CommonFileDownloader
import com.melrorix.common.CommonRepository
import com.melrorix.common.LogOutRepository
import com.melrorix.common.SharedPrefsManager
import com.melrorix.common.ToolTagsRepository
import com.melrorix.common.install_referrer.InstallReferrerRepository
import com.melrorix.core.CommercialAnalytics
import com.melrorix.core.analytics.AppsFlyerAnalyticsRepository
import com.melrorix.core.analytics.FirebaseAnalyticsRepository
import com.melrorix.core.analytics.GATrackerRepository
import com.melrorix.core.analytics.IntercomRepository
import com.melrorix.core.custom_banner.BannerAdsRepository
import com.melrorix.core.custom_banner.BannerApiService
import com.melrorix.dao.FavouritesDao
import com.melrorix.core.user.UserDataManager
import com.melrorix.network.ApiInterface
import com.melrorix.view.abc.metastatic.ABCMetastaticAnalytics
import com.melrorix.view.abc.metastatic.ABCMetastaticRepo
import com.melrorix.view.calculator.ToolsRepository
import com.melrorix.view.config.ConfigDataRepository
import com.melrorix.view.cop.common.COPTagsRepository
import com.melrorix.view.country_selection.CustomerApiRepository
import com.melrorix.view.ctcae.CTCAEAnalytics
import com.melrorix.view.dic.interactions.DICAnalytics
import com.melrorix.view.dic.interactions.DICInteractionLogic
import com.melrorix.view.dic.interactions.DICInteractionsRepo
import com.melrorix.view.dic.monograph.DICMonographRepo
import com.melrorix.view.formulas.child_pugh.ChildPughAnalytics
import com.melrorix.view.formulas.child_pugh.ChildPughRepository
import com.melrorix.view.formulas.corrected_qtc.CorrectedQtcAnalytics
import com.melrorix.view.formulas.smoking_pack.SmokingPackYearsRepository
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreDVTAnalytics
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreDVTRepository
import com.melrorix.view.formulas.wells_score_pe.WellsPEAnalytics
import com.melrorix.view.formulas.wells_score_pe.WellsScorePERepository
import com.melrorix.view.geriatric_dashboard.GeriatricDashboardRepo
import com.melrorix.view.geriatric_dashboard.adl.ADLAnalytics
import com.melrorix.view.geriatric_dashboard.adl.ADLRepository
import com.melrorix.view.geriatric_dashboard.iadl.InstrumentalADLAnalytics
import com.melrorix.view.geriatric_dashboard.iadl.InstrumentalADLRepo
import com.melrorix.view.geriatric_dashboard.mini_cog.MiniCogAnalytics
import com.melrorix.view.geriatric_dashboard.mini_cog.MiniCogRepository
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcAnalytics
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcRepo
import com.melrorix.view.geriatric_dashboard.sarcf.SARCFAnalytics
import com.melrorix.view.geriatric_dashboard.sarcf.SARCFRepository
import com.melrorix.view.home.ParseInitialSyncRepository
import com.melrorix.view.mcrpc.MCRPCAnalytics
import com.melrorix.view.nccn.input.NCCNOAService
import com.melrorix.view.new_signup.SignupFlowAnalytics
import com.melrorix.view.new_signup.SignupPrefManager
import com.melrorix.view.new_signup.clinician_validation.HcpValidationMsgRepository
import com.melrorix.view.news.ONCONewsPreloadRepository
import com.melrorix.view.pdf_viewer.PDFViewerRepository
import com.melrorix.view.pdf_viewer.download_and_view.DownloadAndViewPDFRepo
import com.melrorix.view.prognostic_scores.assure.ASSUREAnalytics
import com.melrorix.view.prognostic_scores.assure.ASSURERespository
import com.melrorix.view.prognostic_scores.cps_eg.CpsEgAnalytics
import com.melrorix.view.prognostic_scores.crp_bellmunt.CBellmuntAnlaytics
import com.melrorix.view.prognostic_scores.cts5.CTS5Analytics
import com.melrorix.view.prognostic_scores.mds.MDSAnalytics
import com.melrorix.view.prognostic_scores.r_iss.RISSAnalytics
import com.melrorix.view.prognostic_scores.r_iss.RISSRepository
import com.melrorix.view.prognostic_scores.sins.SinsAnalytics
import com.melrorix.view.prognostic_scores.sins.SinsRepository
import com.melrorix.view.prognostic_scores.ssign.SSIGNAnalytics
import com.melrorix.view.prognostic_scores.ssign.SSIGNRepository
import com.melrorix.view.programmatic_ads.ProgrammaticAdsDataManager
import com.melrorix.view.programmatic_ads.ProgrammaticAdsRepository
import com.melrorix.view.signup.SignUpRepository
import com.melrorix.view.signup.speciality.ProfessionSpecialityRepository
import com.melrorix.view.signup.speciality.SpecialityAPI
import com.melrorix.view.splash.FirstRunRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.intercom.android.sdk.Intercom

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CommonHiltModule {

    /**
     * Uses Gson's default configuration, with no custom type adapters, field names kept as
     * declared and null fields left out of output; as a singleton, every repository here that asks
     * for Gson receives this same instance, so all of them parse alike.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson =
        GsonBuilder().create()

    /**
     * Scoped, so one SinsAnalytics exists for the app and keeps the FirebaseAnalyticsRepository it
     * was first given, even though that repository binding is unscoped and hands other consumers
     * new instances.
     */
    @Provides
    @Singleton
    fun providesSinsAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): SinsAnalytics =
        SinsAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Unscoped, so each class that injects ABCMetastaticAnalytics gets a new wrapper, built around
     * a newly created FirebaseAnalyticsRepository.
     */
    @Provides
    fun provideABCMetastaticAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): ABCMetastaticAnalytics =
        ABCMetastaticAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * A new repository is created per injection, so instance fields are not shared between
     * consumers.
     */
    @Provides
    fun provideABCMetastaticRepo(
        @ApplicationContext context: Context
    ): ABCMetastaticRepo =
        ABCMetastaticRepo(context)

    /**
     * Built once and reused; the context it receives is the application context, which lives as
     * long as the process, so holding it for the app's lifetime does not keep any screen in
     * memory.
     */
    @Provides
    @Singleton
    fun provideAppsFlyerAnalyticsRepository(
        @ApplicationContext context: Context
    ): AppsFlyerAnalyticsRepository =
        AppsFlyerAnalyticsRepository(context)

    /**
     * Singleton that receives the single ProgrammaticAdsDataManager from
     * provideProgrammaticAdDataManager, so banner and programmatic ad code share one data manager;
     * UserDataManager is unscoped, so this repository keeps its own instance for the app's
     * lifetime.
     */
    @Provides
    @Singleton
    fun provideBannerAdsRepository(
        @ApplicationContext context: Context,
        bannerApiService: BannerApiService,
        userDataManager: UserDataManager,
        programmaticAdsDataManager: ProgrammaticAdsDataManager,
        gson: Gson
    ): BannerAdsRepository =
        BannerAdsRepository(context, bannerApiService, userDataManager, programmaticAdsDataManager)

    @Provides
    fun provideCTCAEAnalytics(
        @ApplicationContext context: Context
    ): CTCAEAnalytics =
        CTCAEAnalytics(context)

    /**
     * Unscoped: each injection builds a new Child-Pugh analytics wrapper with a new
     * FirebaseAnalyticsRepository.
     */
    @Provides
    fun provideChildPughAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository,
        ): ChildPughAnalytics =
        ChildPughAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Unscoped, and so is CommonFileDownloader, so each injection also builds a new downloader
     * around the ApiInterface binding before constructing this repository.
     */
    @Provides
    fun provideConfigRepository(
        @ApplicationContext context: Context,
        nccnOAService: NCCNOAService,
        commonFileDownloader: CommonFileDownloader,
    ): ConfigDataRepository =
        ConfigDataRepository(context, nccnOAService, commonFileDownloader)

    @Provides
    fun provideCorrectedQtcAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): CorrectedQtcAnalytics =
        CorrectedQtcAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    @Provides
    fun provideCustomerApiRepository(
        @ApplicationContext context: Context
    ): CustomerApiRepository =
        CustomerApiRepository(context)

    /**
     * Most analytics wrappers in this module depend on this binding; because it is unscoped, each
     * of them receives its own FirebaseAnalyticsRepository, each wrapping the FirebaseAnalytics
     * that Dagger resolves from the graph.
     */
    @Provides
    fun provideFirebaseAnalyticsRepository(
        @ApplicationContext context: Context,
        firebaseAnalytics: FirebaseAnalytics
    ): FirebaseAnalyticsRepository =
        FirebaseAnalyticsRepository(context, firebaseAnalytics)

    @Provides
    fun provideFirstRunRepository(
        @ApplicationContext context: Context
    ): FirstRunRepository =
        FirstRunRepository(context)

    @Provides
    fun provideInstallReferrerRepository(
        @ApplicationContext context: Context
    ): InstallReferrerRepository =
        InstallReferrerRepository(context)

    /**
     * Unscoped; Dagger resolves COPTagsRepository from the graph each time a LogOutRepository is
     * built.
     */
    @Provides
    fun provideLogoutRepository(
        @ApplicationContext context: Context,
        copTagsRepository: COPTagsRepository
    ): LogOutRepository =
        LogOutRepository(context, copTagsRepository)

    /**
     * The ioDispatcher parameter resolves to provideIODispatcher, which is Dispatchers.IO; Dagger
     * would reject a second unqualified CoroutineDispatcher binding in this component, so there is
     * no other candidate.
     */
    @Provides
    fun provideNewsPreloadRepos(
        @ApplicationContext context: Context,
        gson: Gson,
        ioDispatcher: CoroutineDispatcher
    ): ONCONewsPreloadRepository =
        ONCONewsPreloadRepository(context, gson, ioDispatcher)

    /**
     * Singleton that holds the singleton ProgrammaticAdsRepository, so the app has one data
     * manager and one repository behind it; BannerAdsRepository receives this same data manager.
     */
    @Provides
    @Singleton
    fun provideProgrammaticAdDataManager(
        @ApplicationContext context: Context,
        programmaticAdsRepository: ProgrammaticAdsRepository
    ): ProgrammaticAdsDataManager {
        return ProgrammaticAdsDataManager(
            context,
            programmaticAdsRepository
        )
    }

    /**
     * Singleton built from NCCNOAService and an unscoped UserDataManager; the UserDataManager
     * created for this call is kept for the app's lifetime and is a different object from the ones
     * other consumers receive.
     */
    @Provides
    @Singleton
    fun provideProgrammaticAdRepository(
        @ApplicationContext context: Context,
        nccnOAService: NCCNOAService,
        userDataManager: UserDataManager
    ): ProgrammaticAdsRepository {
        return ProgrammaticAdsRepository(
            context,
            nccnOAService,
            userDataManager
        )
    }

    /**
     * Volley.newRequestQueue both creates and starts the queue, including its dispatcher threads;
     * the singleton scope means one queue for the app, which DICMonographRepo and
     * DICInteractionsRepo share. Calling applicationContext on the injected application context
     * returns the application context again.
     */
    @Provides
    @Singleton
    fun provideRequestQueue(@ApplicationContext context: Context): RequestQueue =
        Volley.newRequestQueue(context.applicationContext)

    /**
     * One shared manager for all consumers, so any in-memory state it keeps is visible app-wide.
     */
    @Provides
    @Singleton
    fun provideSharedPrefsManager(
        @ApplicationContext context: Context
    ): SharedPrefsManager =
        SharedPrefsManager(context)

    /**
     * The qualifier selects the Retrofit bound under COPHiltModule.OARetrofit rather than any
     * other Retrofit binding, so SpecialityAPI calls use that client's base URL and converters.
     * Retrofit.create returns a proxy that turns interface calls into HTTP requests, and because
     * this binding is unscoped, a new proxy is made on every injection.
     */
    @Provides
    fun provideSpecialityAPI(
        @COPHiltModule.OARetrofit retrofit: Retrofit
    ): SpecialityAPI =
        retrofit.create(SpecialityAPI::class.java)

    /**
     * Unscoped: BannerAdsRepository and ProgrammaticAdsRepository each capture a separate
     * instance, so state held in fields of one is not visible through another.
     */
    @Provides
    fun provideUserDataManager(
        @ApplicationContext context: Context
    ): UserDataManager =
        UserDataManager(context)

    @Provides
    @Singleton
    fun providesADLAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): ADLAnalytics =
        ADLAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Singleton needing only the context, so one ADL repository serves every screen.
     */
    @Provides
    @Singleton
    fun providesADLRepository(
        @ApplicationContext context: Context
    ): ADLRepository =
        ADLRepository(context)

    /**
     * Unscoped, so each injection builds a new repository around a new SpecialityAPI proxy;
     * ParseInitialSyncRepository, being a singleton, keeps the one it receives.
     */
    @Provides
    fun providesCancerSpecialitiesRepository(
        @ApplicationContext context: Context,
        specialityAPI: SpecialityAPI
    ): ProfessionSpecialityRepository =
        ProfessionSpecialityRepository(context, specialityAPI)

    @Provides
    fun providesChildPughRepository(
        @ApplicationContext context: Context
    ): ChildPughRepository =
        ChildPughRepository(context)

    @Provides
    fun providesCommercialAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): CommercialAnalytics =
        CommercialAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Unscoped, so ConfigDataRepository, GeriatricDashboardRepo and MiniCogRepository each receive
     * a separate downloader wrapping the ApiInterface binding.
     */
    @Provides
    fun providesCommonFileDownloader(
        apiService: ApiInterface,
    ): CommonFileDownloader =
        CommonFileDownloader(apiService)

    @Provides
    fun providesCommonRepository(
        @ApplicationContext context: Context,
    ): CommonRepository =
        CommonRepository(context)

    /**
     * Singleton that shares the single Volley RequestQueue with DICInteractionsRepo, so requests
     * from both repositories go through the same queue.
     */
    @Provides
    @Singleton
    fun providesDICMonographRepo(
        requestQueue: RequestQueue
    ): DICMonographRepo =
        DICMonographRepo(requestQueue)

    /**
     * As a singleton, it holds the one CommonFileDownloader created for it for the app's lifetime.
     */
    @Provides
    @Singleton
    fun providesGeriatricDashboardRepo(
        @ApplicationContext context: Context,
        commonFileDownloader: CommonFileDownloader,
    ): GeriatricDashboardRepo =
        GeriatricDashboardRepo(context, commonFileDownloader)

    @Provides
    @Singleton
    fun providesIADLAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository,
    ): InstrumentalADLAnalytics =
        InstrumentalADLAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Uses the singleton Gson, so its parsing matches every other Gson consumer in this module.
     */
    @Provides
    @Singleton
    fun providesIADLRepository(
        @ApplicationContext context: Context,
        gson: Gson
    ): InstrumentalADLRepo =
        InstrumentalADLRepo(context, gson)

    @Provides
    fun providesMDSAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): MDSAnalytics =
        MDSAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    @Provides
    @Singleton
    fun providesMiniCogAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository,
    ): MiniCogAnalytics =
        MiniCogAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Takes Dispatchers.IO, the shared Gson and a newly built CommonFileDownloader; as a
     * singleton, it keeps all three for the app's lifetime.
     */
    @Provides
    @Singleton
    fun providesMiniCogRepo(
        @ApplicationContext context: Context,
        ioDispatcher: CoroutineDispatcher,
        gson: Gson,
        commonFileDownloader: CommonFileDownloader
    ): MiniCogRepository =
        MiniCogRepository(context, ioDispatcher, gson, commonFileDownloader)

    @Provides
    @Singleton
    fun providesNRIBCAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): NriBcAnalytics =
        NriBcAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Singleton receiving the same IO dispatcher and Gson as the other geriatric repositories.
     */
    @Provides
    @Singleton
    fun providesNRIBCRepository(
        @ApplicationContext context: Context,
        ioDispatcher: CoroutineDispatcher,
        gson: Gson
    ): NriBcRepo =
        NriBcRepo(context, ioDispatcher, gson)

    /**
     * Unscoped, so each injection site gets a separate ToolTagsRepository, all running with the
     * same Dispatchers.IO and Gson.
     */
    @Provides
    fun providesNewUpdateTagsRepository(
        @ApplicationContext context: Context,
        ioDispatcher: CoroutineDispatcher,
        gson: Gson,
    ): ToolTagsRepository =
        ToolTagsRepository(context, ioDispatcher, gson)

    /**
     * Unscoped, like MDSAnalytics, whereas SinsAnalytics among the prognostic wrappers is scoped;
     * each consumer of RISSAnalytics gets its own wrapper.
     */
    @Provides
    fun providesRISSAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): RISSAnalytics =
        RISSAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    @Provides
    fun providesRISSRepository(
        @ApplicationContext context: Context
    ): RISSRepository =
        RISSRepository(context)

    @Provides
    @Singleton
    fun providesSARCFAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): SARCFAnalytics =
        SARCFAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Singleton using the shared Gson.
     */
    @Provides
    @Singleton
    fun providesSARCFRepository(
        @ApplicationContext context: Context,
        gson: Gson
    ): SARCFRepository =
        SARCFRepository(context, gson)

    @Provides
    @Singleton
    fun providesSINSRepository(
        @ApplicationContext context: Context,
        gson: Gson
    ): SinsRepository =
        SinsRepository(context, gson)

    /**
     * Unscoped repository needing only the context; each injection creates a new one.
     */
    @Provides
    fun providesSmokingPackRepository(
        @ApplicationContext context: Context
    ): SmokingPackYearsRepository =
        SmokingPackYearsRepository(context)

    @Provides
    fun providesToolsRepository(
        @ApplicationContext context: Context
    ): ToolsRepository =
        ToolsRepository(context)

    /**
     * Unscoped, unlike the geriatric dashboard analytics above, so each consumer gets its own
     * Wells DVT wrapper and FirebaseAnalyticsRepository.
     */
    @Provides
    fun providesWellsDVTAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): WellsScoreDVTAnalytics =
        WellsScoreDVTAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    @Provides
    fun providesWellsDVTRepository(
        @ApplicationContext context: Context
    ): WellsScoreDVTRepository =
        WellsScoreDVTRepository(context)

    @Provides
    fun providesWellsPEAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): WellsPEAnalytics =
        WellsPEAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Unscoped, matching the Wells DVT repository; each injection builds a new instance.
     */
    @Provides
    fun providesWellsScorePERepository(
        @ApplicationContext context: Context
    ): WellsScorePERepository =
        WellsScorePERepository(context)

    /**
     * Unscoped, but Dispatchers.IO is a single shared dispatcher, so every consumer still runs on
     * the same thread pool. Because this is the only unqualified CoroutineDispatcher binding,
     * every plain CoroutineDispatcher parameter in this module receives it, and replacing it, for
     * example with a test dispatcher, changes all of them at once.
     */
    @Provides
    fun provideIODispatcher(): CoroutineDispatcher =
        Dispatchers.IO

    /**
     * One DAO instance for the app, built from the application context.
     */
    @Provides
    @Singleton
    fun provideFavouritesDao(
        @ApplicationContext context: Context
    ): FavouritesDao =
        FavouritesDao(context)

    /**
     * This singleton keeps the SignupPrefManager it receives for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideHcpValidationMsgRepository(
        @ApplicationContext context: Context,
        signupPrefManager: SignupPrefManager
    ): HcpValidationMsgRepository =
        HcpValidationMsgRepository(context, signupPrefManager)

    /**
     * Scoped, so Intercom.client() is called once, the first time any binding needs an Intercom,
     * and that returned client is reused after that instead of being looked up on each injection.
     */
    @Provides
    @Singleton
    fun provideIntercomInstance(): Intercom =
        Intercom.client()

    /**
     * Singleton wrapping the single Intercom client; SignupFlowAnalytics receives this same
     * repository.
     */
    @Provides
    @Singleton
    fun provideIntercomRepository(
        @ApplicationContext context: Context,
        intercom: Intercom
    ): IntercomRepository =
        IntercomRepository(context, intercom)

    @Provides
    @Singleton
    fun provideMCRPCAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): MCRPCAnalytics =
        MCRPCAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * The only analytics wrapper here that also takes IntercomRepository, which is the singleton
     * from provideIntercomRepository; building it therefore forces the Intercom client to be
     * obtained first.
     */
    @Provides
    @Singleton
    fun provideSignupAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository,
        intercomRepository: IntercomRepository
    ): SignupFlowAnalytics =
        SignupFlowAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository, intercomRepository)

    @Provides
    @Singleton
    fun provideSignupRepo(
        @ApplicationContext context: Context
    ): SignUpRepository =
        SignUpRepository(context)

    /**
     * Singleton, so one PDF viewer repository is shared across screens.
     */
    @Provides
    @Singleton
    fun provideViewPDFRepo(
        @ApplicationContext context: Context
    ): PDFViewerRepository =
        PDFViewerRepository(context)

    @Provides
    @Singleton
    fun providesASSUREAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): ASSUREAnalytics =
        ASSUREAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Singleton using the shared Gson.
     */
    @Provides
    @Singleton
    fun providesASSURERepository(
        @ApplicationContext context: Context,
        gson: Gson
    ): ASSURERespository =
        ASSURERespository(context, gson)

    /**
     * Singleton Bellmunt analytics wrapper; it keeps its first FirebaseAnalyticsRepository for the
     * app's lifetime.
     */
    @Provides
    @Singleton
    fun providesBellmuntAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): CBellmuntAnlaytics =
        CBellmuntAnlaytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    @Provides
    @Singleton
    fun providesCTS5Analytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): CTS5Analytics =
        CTS5Analytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    @Provides
    @Singleton
    fun providesCpsEgAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): CpsEgAnalytics =
        CpsEgAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Scoped, so the instance handed to DICInteractionsRepo below is the same one any class that
     * injects DICAnalytics directly receives.
     */
    @Provides
    @Singleton
    fun providesDICAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): DICAnalytics =
        DICAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)

    /**
     * Has no dependencies; it is built once and shared.
     */
    @Provides
    @Singleton
    fun providesDICInteractionLogic(): DICInteractionLogic =
        DICInteractionLogic()

    /**
     * Combines the shared RequestQueue with the singleton DICAnalytics; if neither exists yet,
     * Dagger creates both first, which starts the Volley queue at that point.
     */
    @Provides
    @Singleton
    fun providesDICInteractionsRepo(
        requestQueue: RequestQueue,
        dicAnalytics: DICAnalytics
    ): DICInteractionsRepo =
        DICInteractionsRepo(requestQueue, dicAnalytics)

    /**
     * Singleton needing only the context.
     */
    @Provides
    @Singleton
    fun providesDownloadPDFRepo(
        @ApplicationContext context: Context
    ): DownloadAndViewPDFRepo =
        DownloadAndViewPDFRepo(context)

    /**
     * Singleton that captures one ProfessionSpecialityRepository, and through it one SpecialityAPI
     * proxy, for the app's lifetime.
     */
    @Provides
    @Singleton
    fun providesParseInitialAlignRepo(
        @ApplicationContext context: Context,
        professionSpecialityRepository: ProfessionSpecialityRepository
    ): ParseInitialSyncRepository =
        ParseInitialSyncRepository(context, professionSpecialityRepository)

    /**
     * Singleton using the shared Gson, paired with the SSIGN analytics wrapper below.
     */
    @Provides
    @Singleton
    fun providesSSIGNRepository(
        @ApplicationContext context: Context,
        gson: Gson
    ): SSIGNRepository =
        SSIGNRepository(context, gson)

    /**
     * Singleton, so the SSIGN analytics wrapper and the FirebaseAnalyticsRepository inside it are
     * created once.
     */
    @Provides
    @Singleton
    fun providesSsignAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        gaTrackerRepository: GATrackerRepository
    ): SSIGNAnalytics =
        SSIGNAnalytics(context, firebaseAnalyticsRepository, gaTrackerRepository)
}
