/*
 * Drives the home screen: it builds the list of tool buttons from locally saved country and
 * profile settings, then refreshes them from Parse and REST calls and publishes the results
 * through LiveData. Background work runs on RxJava io threads, and results are applied on the main
 * thread. There, homeItems is replaced whenever a HomeToolsData arrives, and single rows are
 * patched for news, video and CoP counts through itemUpdatedIndex. loadLocalHome, reached through
 * initHome, must run before refreshHome, which returns early until toolsInfo and userProfile are
 * set. Other calls cover login, HCP and profile checks, CMS and US drug syncs, splash data and
 * tags.
 */
package com.melrorix.view.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melrorix.common.LogOutRepository;
import com.melrorix.common.SingleLiveEvent;
import com.melrorix.common.ToolTagsRepository;
import com.melrorix.common.install_referrer.InstallReferrerRepository;
import com.melrorix.common.install_referrer.SavedInstallReferrerData;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.Crypto;
import com.torvivel.framework.exception.CustomException;
import com.melrorix.core.Event;
import com.melrorix.core.R;
import com.melrorix.core.ThemeManager;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.core.utils.FileUtils;
import com.melrorix.dao.CMSDao;
import com.melrorix.model.CMSCountryBasedResponse;
import com.melrorix.model.HomeBannerResponse;
import com.melrorix.model.VideoCountResponse;
import com.melrorix.model.cop.push_notification.COPNotificationCountResponse;
import com.melrorix.model.cop.push_notification.PushNoteTokenResponse;
import com.melrorix.model.cop.question_list.Tag;
import com.melrorix.model.cop.tags.TagsListResponse;
import com.melrorix.model.notification.count.NotificationCountResponse;
import com.melrorix.model.onco_news.NewsCountResponse;
import com.melrorix.model.programmatic_ads.response.ProgrammaticAdResponse;
import com.melrorix.model.tags.ToolTagModel;
import com.melrorix.models.SpcCustomLinkAlertVO;
import com.melrorix.network.ApiClient;
import com.melrorix.network.ApiInterface;
import com.melrorix.view.cop.api.GenericError;
import com.melrorix.view.cop.api.NetworkResponse;
import com.melrorix.view.cop.common.COPNotificationRepository;
import com.melrorix.view.cop.common.COPTagsRepository;
import com.melrorix.view.cop.cop_status.CopActivationStatusRepository;
import com.melrorix.view.country_selection.CustomerApiRepository;
import com.melrorix.view.news.ONCONewsPreloadRepository;
import com.melrorix.view.notification.NotificationRepository;
import com.melrorix.view.programmatic_ads.ProgrammaticAdsRepository;
import com.melrorix.view.signup.speciality.ProfessionSpecialityRepository;
import com.melrorix.view.sponsored_splash.SplashScreenResponse;
import com.melrorix.view.us_drug.UsDrugDataParser;
import com.melrorix.vo.User;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.torvivel.framework.core.AppConstant;
import com.torvivel.framework.http.HttpConnection;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOError;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

@HiltViewModel
public class OAHomeVM extends ViewModel {

    /**
     * Name of the internal file that holds the useful-tools JSON. An empty file counts as no
     * cache, which makes loadUsefulToolsLocal fetch again; refreshHome empties it when the job or
     * the specialities change.
     */
    public static final String USEFUL_TOOLS_DATA = "useful_tools_data";
    public static final String LOG_TAG = OAHomeVM.class.getSimpleName();
    /**
     * Every Rx subscription added here is disposed in onCleared; the SingleObserver-based calls
     * and the Parse callbacks are not added to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * usDrugSynced guards syncUsDrugIfNeeded, so no new US drug request starts while it is set;
     * importUsDrugData clears it again when parsing fails.
     */
    public boolean usDrugSynced, cmsEnabled;
    /**
     * Read once in the constructor. A later loginWithPassword stores a new id in preferences, but
     * this field keeps the value seen at construction, and the news and video count requests send
     * this field.
     */
    public final String userId;
    /**
     * Baseline values that refreshHome compares against to detect profile changes. loadHomeBanners
     * snapshots all three, while loadLocalHome and refreshHome update only lastCountry.
     */
    public String lastCountry, lastJobOne, lastJobTwo;
    public COPNotificationRepository copNotificationRepo;
    public COPTagsRepository copTagsRepo;
    public CopActivationStatusRepository copActivationRepo;
    public NotificationRepository notificationRepo;
    public LogOutRepository logOutRepo;
    public ToolTagsRepository toolTagsRepo;
    public InstallReferrerRepository installReferrerRepo;
    public ProgrammaticAdsRepository programmaticAdsRepo;
    public CustomerApiRepository customerApiRepo;
    public ONCONewsPreloadRepository newsPreloadRepo;
    public ProfessionSpecialityRepository professionSpecialityRepo;
    public MutableLiveData<List<HomeBannerResponse.Data>> bannersData = new MutableLiveData<>();
    public MutableLiveData<HomeData> homeData = new MutableLiveData<>();
    /**
     * Index in homeItems of one row whose count or content changed in place, so the list can
     * redraw that row alone; 0 is the useful-tools row.
     */
    public MutableLiveData<Integer> itemUpdatedIndex = new MutableLiveData<>();
    /**
     * Each flag is wrapped in Event so an observer handles it once; session, login, HCP, GDPR and
     * missing-data flags all arrive here.
     */
    public MutableLiveData<Event<HomeFlags>> uiFlags = new MutableLiveData<>();
    /**
     * Posted null when the tag fetch fails, an empty list when the server answers 404, or the tags
     * otherwise.
     */
    public SingleLiveEvent<List<Tag>> tagsEvent = new SingleLiveEvent<>();
    public MutableLiveData<Integer> notificationCount = new MutableLiveData<>();
    /**
     * Country and profession switches last applied. Null until loadLocalHome runs;
     * isCustomSpcSupported and syncUsDrugIfNeeded treat null as unsupported.
     */
    public HomeToolsInfo toolsInfo;
    public UserProfileItem userProfile;
    /**
     * Current home rows, changed only in the main-thread subscribers. buildHomeTools puts the
     * useful-tools item first when one exists, and applyUsefulTools relies on that position.
     */
    public final List<OaHomeItem> homeItems = new ArrayList<>();
    /**
     * Latest counts, kept across rebuilds so buildHomeTools can set them on freshly created news
     * and video buttons before the next count request returns.
     */
    public int newsTodayCount = 0, copNotificationCount = 0;
    public int videoTodayCount = 0;
    /**
     * User speciality object ids with the primary first, rebuilt by getSpecialities and compared
     * by specialitiesChanged.
     */
    public final List<String> specialityIds = new ArrayList<>();
    /**
     * Query map sent with the banner, splash and useful-tools requests, keyed specialities[0],
     * specialities[1] and so on.
     */
    public Map<String, String> specialityParams = new HashMap<>();
    /**
     * Set on a worker thread by checkCOPSupportStatus and read by buildHomeTools to decide whether
     * to add the CoP button.
     */
    public boolean copSupported = false;

    /**
     * Reads the field toolsInfo, not any argument, so buildHomeTools adds the SAA button according
     * to the stored info; it is false until loadLocalHome sets toolsInfo.
     */
    public boolean isCustomSpcSupported() {
        if (toolsInfo == null) return false;
        return toolsInfo.isCustomSpcSupported();
    }

    public boolean hasUserId() {
        // False for both a null and an empty id.
        return !TextUtils.isEmpty(userId);
    }

    /**
     * Hilt supplies each repository; the user id is read from preferences only once, here.
     */
    @Inject
    public OAHomeVM(COPNotificationRepository copNotificationRepo,
                    COPTagsRepository copTagsRepo,
                    CopActivationStatusRepository copActivationRepo,
                    LogOutRepository logOutRepo,
                    NotificationRepository notificationRepo,
                    ToolTagsRepository toolTagsRepo,
                    InstallReferrerRepository installReferrerRepo,
                    ProgrammaticAdsRepository programmaticAdsRepo,
                    CustomerApiRepository customerApiRepo,
                    ONCONewsPreloadRepository newsPreloadRepo,
                    ProfessionSpecialityRepository professionSpecialityRepo) {
        this.copNotificationRepo = copNotificationRepo;
        this.copTagsRepo = copTagsRepo;
        this.copActivationRepo = copActivationRepo;
        this.notificationRepo = notificationRepo;
        this.logOutRepo = logOutRepo;
        this.toolTagsRepo = toolTagsRepo;
        this.installReferrerRepo = installReferrerRepo;
        this.programmaticAdsRepo = programmaticAdsRepo;
        this.customerApiRepo = customerApiRepo;
        this.newsPreloadRepo = newsPreloadRepo;
        this.professionSpecialityRepo = professionSpecialityRepo;
        userId = User.getUserId(AppConstant.m_appContext);
    }

    /**
     * Emits in order of cost: local tools and profile first, so the screen fills without waiting,
     * then the Parse country config, the remote profile and the remote tools, each only when it
     * differs. All steps run on one io thread. A CustomException from fetchCountryConfig ends the
     * stream, skips every later step and reaches handleHomeLoadError.
     */
    public void loadLocalHome(Context context) {
        Disposable disposable = Observable.<HomeData>create((emitter -> {
            lastCountry = User.getCountry(AppConstant.m_appContext);
            // createFrmLocal builds from saved preferences, which fetchCountryConfig may overwrite
            // later in this same run.
            toolsInfo = HomeToolsInfo.createFrmLocal(context);
            // Must run before buildHomeTools, which reads copSupported to decide on the CoP
            // button.
            checkCOPSupportStatus();
            emitter.onNext(buildHomeTools(toolsInfo));
            userProfile = UserProfileItem.createFromLocal();
            emitter.onNext(userProfile);
            // Null both when the config is unchanged and when the query fails for any reason other
            // than an invalid session.
            HomeToolsData freshConfig = fetchCountryConfig(toolsInfo, context);
            if (freshConfig != null) {
                emitter.onNext(freshConfig);
            }
            // Runs after fetchCountryConfig, which sets toolsInfo's custom SPC flag from the
            // country. It returns at once when toolsInfo is null or custom SPC is unsupported.
            syncUsDrugIfNeeded();
            // Null when the profile is unchanged or the job code lookup fails, so nothing new is
            // emitted.
            UserProfileItem frmRemote = fetchUserProfile();
            if (frmRemote != null) {
                emitter.onNext(frmRemote);
            }
            HomeToolsData freshTools = fetchRemoteHomeTools(toolsInfo);
            if (freshTools != null) {
                emitter.onNext(freshTools);
            }
            emitter.onComplete();
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyHomeDataOnLoad, this::handleHomeLoadError);
        disposables.add(disposable);
    }

    /**
     * Runs on the main thread. A HomeToolsData replaces the whole list, while a UserProfileItem
     * only updates homeData and leaves homeItems as it is.
     */
    private void applyHomeDataOnLoad(HomeData data) {
        if (data instanceof HomeToolsData) {
            homeItems.clear();
            homeItems.addAll(((HomeToolsData) data).getHomeItems());
        }
        homeData.setValue(data);
    }

    /**
     * Code 209 is the value fetchCountryConfig gives its CustomException on an invalid Parse
     * session; every other error is dropped here.
     */
    private void handleHomeLoadError(Throwable throwable) {
        if (throwable instanceof CustomException) {
            int code = ((CustomException) throwable).getCode();
            if (code == 209) Event.setData(uiFlags, new HomeUIFlag(HomeUIFlag.SHOW_SESSION_INVALID));
        }
    }

    /**
     * Re-reads only the stored profile, without a network call, and always emits it, even when it
     * is unchanged.
     */
    public void refreshUserProfile() {
        Disposable disposable = Observable.<HomeData>create((emitter -> {
            userProfile = UserProfileItem.createFromLocal();
            emitter.onNext(userProfile);
            emitter.onComplete();
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyHomeDataOnResume, this::handleRefreshError);
        disposables.add(disposable);

    }

    private void applyHomeDataOnResume(HomeData data) {
        if (data instanceof HomeToolsData) {
            homeItems.clear();
            homeItems.addAll(((HomeToolsData) data).getHomeItems());
        }
        homeData.setValue(data);
    }

    /**
     * Compares stored settings with the baseline from the last load and rebuilds only what
     * changed. Returns at once until loadLocalHome has set both userProfile and toolsInfo.
     */
    public void refreshHome(Context context) {
        if (userProfile == null || toolsInfo == null) return;
        Disposable disposable = Observable.<HomeData>create((emitter -> {
            HomeToolsInfo current = HomeToolsInfo.createFrmLocal(context);
            boolean sameTools = current.areTheSame(toolsInfo);
            String tempjobTwo = User.getJobTwo(AppConstant.m_appContext);
            String tempJobOne = User.getJobOne(AppConstant.m_appContext);
            String tempCountry = User.getCountry(AppConstant.m_appContext);
            // Null-safe inequality: it counts as a change when exactly one side is null or both
            // differ. For example, stored A against a null baseline is a change, but null against
            // null is not. A change in specialities is folded in, so it also clears the tools
            // cache below.
            boolean hasJobTwoChanged = (tempjobTwo == null && lastJobTwo != null) ||
                    ((tempjobTwo != null && lastJobTwo == null)) || ((tempjobTwo != null
                    && !tempjobTwo.equals(lastJobTwo)));
            hasJobTwoChanged = specialitiesChanged() || hasJobTwoChanged;
            boolean hasJobOneChanged = (tempJobOne == null && lastJobOne != null) ||
                    ((tempJobOne != null && lastJobOne == null)) || ((tempJobOne != null
                    && !tempJobOne.equals(lastJobOne)));
            // A null country from preferences never counts as a change.
            boolean hasCountryChanged = tempCountry != null && !tempCountry.equals(lastCountry);
            // lastCountry becomes the new baseline whenever any of the three values changed.
            if (hasCountryChanged || hasJobTwoChanged || hasJobOneChanged) {
                lastCountry = tempCountry;
            }
            if (hasCountryChanged) {
                Log.d("inside_onResume", "hasCountryChanged");
                // Resetting the stored sync date to the epoch default makes syncCMSV2 request the
                // full CMS set for the new country instead of a delta.
                AppSetting.setStringSharedPref(AppConstant.m_appContext, "CMS_LAST_SYNC_DATE", "1970-01-01 00:00:00");
                syncCMSV2();
            }
            if (hasJobTwoChanged) {
                // Emptying the cache file makes loadUsefulToolsLocal, called inside
                // buildHomeTools, fetch tools again for the new job instead of showing the old
                // list.
                FileUtils.saveToInternalFile("", USEFUL_TOOLS_DATA, AppConstant.m_appContext);
                toolsInfo = current;
                emitter.onNext(buildHomeTools(current));
            } else if (!sameTools) {
                toolsInfo = current;
                emitter.onNext(buildHomeTools(current));
            }
            // This check runs after the job check, so on a country change the list may be emitted
            // twice; the second build uses the refreshed CoP support value.
            if (hasCountryChanged) {
                checkCOPSupportStatus();
                this.toolsInfo = current;
                emitter.onNext(buildHomeTools(this.toolsInfo));
            }
            // The profile is emitted only when it differs from the current one, so an unchanged
            // resume publishes no profile.
            UserProfileItem updatedProfile = UserProfileItem.createFromLocal();
            if (!updatedProfile.areTheSame(userProfile)) {
                userProfile = updatedProfile;
                emitter.onNext(userProfile);
            }
            // Picks up a country change that turned custom SPC support on; usDrugSynced still
            // guards it.
            syncUsDrugIfNeeded();
            emitter.onComplete();
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyHomeData, Throwable::printStackTrace);
        disposables.add(disposable);
    }

    /**
     * Same as the load handler, except that errors of this stream are only printed, so a session
     * error here raises no flag.
     */
    private void applyHomeData(HomeData type) {
        if (type == null) return;
        if (type instanceof HomeToolsData) {
            homeItems.clear();
            homeItems.addAll(((HomeToolsData) type).getHomeItems());
        }
        homeData.setValue(type);
    }

    /**
     * Subscribed only by refreshUserProfile; it follows the same 209 rule as handleHomeLoadError.
     */
    private void handleRefreshError(Throwable throwable) {
        if (throwable instanceof CustomException) {
            int code = ((CustomException) throwable).getCode();
            if (code == 209) Event.setData(uiFlags, new HomeUIFlag(HomeUIFlag.SHOW_SESSION_INVALID));
        }
    }

    /**
     * Snapshots job and country as the baseline that refreshHome compares against, then fetches
     * banners synchronously inside a Single on an io thread.
     */
    public void loadHomeBanners() {
        lastJobTwo = User.getJobTwo(AppConstant.m_appContext);
        lastJobOne = User.getJobOne(AppConstant.m_appContext);
        lastCountry = User.getCountry(AppConstant.m_appContext);
        ApiInterface apiInterface = ApiClient.getInstance(AppConstant.m_appContext).getClient1().create(ApiInterface.class);
        Disposable disposable = Single.<HomeBannerResponse>create(((emitter) -> {
            // The API takes the HCP state as 1 or 0.
            int hcpVerified = User.getHCPVerified(AppConstant.m_appContext) ? 1 : 0;
            Call<HomeBannerResponse> callableBanners =
                    apiInterface.fetchHomeBanners(lastCountry, "ASC",
                            "updated_at", userId, hcpVerified, 1, lastJobTwo, lastJobOne, specialityParams);
            Response<HomeBannerResponse> response = callableBanners.execute();
            if (response.isSuccessful() && response.body() != null) {
                emitter.onSuccess(response.body());
            } else {
                // Throwing inside create becomes onError, which retry(5) catches, so a failure or
                // an empty body triggers up to five more attempts, six in all.
                throw new IllegalStateException("Cannot fetch banners");
            }
        })).retry(5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBannersFetched);
        disposables.add(disposable);
    }

    /**
     * Handles both outcomes. After the final failure, result is null, so an empty list is posted
     * and observers still get a value; the error is then logged.
     */
    private void onBannersFetched(HomeBannerResponse result, Throwable throwable) {
        if (result != null) {
            bannersData.postValue(result.data);
        } else {
            bannersData.postValue(new ArrayList<>());
        }
        if (throwable != null) CustomLogHandler.printErrorlog(throwable);
    }

    /**
     * Stores the CoP unread count, writes it into the first image-type row whose button type is
     * CoP, and posts that row's index. Non-success responses and errors leave the count as it was.
     */
    public void fetchCopNotificationCount() {

        if (copNotificationRepo != null) {
            copNotificationRepo.getNotificationCountRx().observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<NetworkResponse<COPNotificationCountResponse, GenericError>>() {
                @Override
                public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull NetworkResponse<COPNotificationCountResponse, GenericError> network) {
                    if (network instanceof NetworkResponse.Success) {
                        try {
                            // A null body or result throws inside the try and is only printed.
                            COPNotificationCountResponse countResponse = (COPNotificationCountResponse) ((NetworkResponse.Success) network).getBody();
                            copNotificationCount = countResponse.getResult().getNotificationCount();
                            for (int i = 0; i < homeItems.size(); i++) {
                                OaHomeItem data = homeItems.get(i);
                                if (data.getType() == OaHomeItem.TYPE_IMG) {
                                    if (((OAHomeButtonItem) data).getButtonType() == OAHomeButtonItem.TYPE_COP) {
                                        ((OAHomeButtonItem) data).setCopNotificationCount(copNotificationCount);
                                        itemUpdatedIndex.postValue(i);
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                }
            });
        }
    }

    /**
     * An index of -1 means applyNewsCount found no news row, so nothing is redrawn; an error
     * arrives as a null index.
     */
    private void onNewsCountUpdated(Integer index, Throwable throwable) {
        if (index != null && index != -1) itemUpdatedIndex.setValue(index);
    }

    /**
     * Runs inside map on the main thread. The count is stored even when no matching item exists, so
     * the next buildHomeTools still shows it. Returns the index of the first type-1 item with
     * button type 7 (the news_feed button built below), or -1 if there is none.
     */
    private Integer applyNewsCount(NewsCountResponse newsCountResponse) {
        if (newsCountResponse != null && newsCountResponse.data != null) {
            newsTodayCount = newsCountResponse.data.added_today_count;
            for (int i = 0; i < homeItems.size(); i++) {
                if (homeItems.get(i).getType() == OaHomeItem.TYPE_ITEM) {
                    OAHomeButtonItem item = (OAHomeButtonItem) homeItems.get(i);
                    if (item.getButtonType() == OAHomeButtonItem.TYPE_NEWS) {
                        item.setTodaysCount(newsTodayCount);
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * retry(2) allows three attempts. map runs after observeOn, so applyNewsCount touches
     * homeItems on the main thread, like every other writer.
     */
    public final void fetchNewsCount2(String userId) {
        Disposable disposable = ApiClient.getInstance(AppConstant.m_appContext).getClient1().create(ApiInterface.class)
                .fetchNewsCount(userId)
                .retry(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::applyNewsCount)
                .subscribe(this::onNewsCountUpdated);
        disposables.add(disposable);
    }

    /**
     * Same rule as onNewsCountUpdated: -1 or null redraws nothing.
     */
    private void onVideoCountUpdated(Integer index, Throwable throwable) {
        if (index != null && index != -1) itemUpdatedIndex.setValue(index);
    }

    /**
     * Same rule as applyNewsCount, for the video button: the count is kept even when no row
     * matches, and the index of the first matching row is returned, else -1.
     */
    private Integer applyVideoCount(VideoCountResponse videoCountResponse) {
        if (videoCountResponse != null && videoCountResponse.data != null) {
            videoTodayCount = videoCountResponse.data.added_today_count;
            for (int i = 0; i < homeItems.size(); i++) {
                if (homeItems.get(i).getType() == OaHomeItem.TYPE_ITEM) {
                    OAHomeButtonItem item = (OAHomeButtonItem) homeItems.get(i);
                    if (item.getButtonType() == OAHomeButtonItem.TYPE_VIDEO) {
                        item.setTodaysVideoCount(videoTodayCount);
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Also sends the stored country; threading and retries match fetchNewsCount2.
     */
    public final void fetchVideoCount2(String userId) {
        Disposable disposable = ApiClient.getInstance(AppConstant.m_appContext).getClient1().create(ApiInterface.class)
                .fetchVideoCount(userId, User.getCountry(AppConstant.m_appContext))
                .retry(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::applyVideoCount)
                .subscribe(this::onVideoCountUpdated);
        disposables.add(disposable);
    }

    /**
     * Starts the requests and returns homeItems itself, the live list, before any count arrives;
     * each update comes later through itemUpdatedIndex or notificationCount.
     */
    public List refreshHomeCounts() {
        if (CommonUtills.isNetConnectedCheck()) {
            fetchNewsCount2(userId);
        }
        if (CommonUtills.isNetConnectedCheck()) {
            fetchVideoCount2(userId);
        }
        if (CommonUtills.isNetConnectedCheck()) {
            getNotificationCount();
        }
        return homeItems;
    }

    /**
     * Fetches the notification and CoP notification counts again. Skipped when offline.
     */
    public void refreshNotificationCounts() {
        if (!CommonUtills.isNetConnectedCheck()) return;
        getNotificationCount();
        if (copNotificationRepo != null) fetchCopNotificationCount();
    }

    /**
     * True when the country uses the custom (US) drug information, false for the SPC drug list.
     */
    public boolean getDrugInfoType() {
        return User.isCustomSPCSupported(AppConstant.m_appContext);
    }

    /**
     * Empties homeItems first, so until a new HomeToolsData is applied the count handlers find no
     * row and only keep their counts for the next buildHomeTools. It does not fetch the general
     * notification count.
     */
    public List refreshHomeItems() {

        homeItems.clear();
        if (CommonUtills.isNetConnectedCheck()) {
            fetchNewsCount2(userId);
        }
        if (CommonUtills.isNetConnectedCheck()) {
            fetchVideoCount2(userId);
        }
        if (copNotificationRepo != null)
            fetchCopNotificationCount();

        return homeItems;
    }

    /**
     * Delta sync of CMS content for the stored country, starting from the stored last sync time,
     * which defaults to the epoch. Skipped when offline.
     */
    public void syncCMSV2() {
        if (!HttpConnection.isNetConnected()) return;
        ApiInterface apiInterface = ApiClient.getInstance(AppConstant.m_appContext).getClientForCMS().create(ApiInterface.class);
        String lastSyncDateNewRspnse = AppSetting.getStringSharedPref(AppConstant.m_appContext, "CMS_LAST_SYNC_DATE", "1970-01-01 00:00:00");
        Log.d("lastSyncDateNewRspnse :", lastSyncDateNewRspnse);
        // map comes before observeOn, so saveCmsData and its blocking Parse query run on the io
        // thread; any exception they throw reaches the subscriber, which only logs it.
        Disposable disposable = apiInterface.syncNewCMSRx("v2", lastSyncDateNewRspnse, User.getCountry(AppConstant.m_appContext)).subscribeOn(Schedulers.io())
                .map(this::saveCmsData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((val, throwable) -> {
                    if (throwable != null) CustomLogHandler.printErrorlog(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * Writes active items to the CMS table, marks the listed ids inactive, then stores the
     * server's sync time so the next call asks only for newer changes. The custom link alerts are
     * saved even when the response is null; the returned 1 only gives the Single a value.
     */
    private Integer saveCmsData(CMSCountryBasedResponse response) throws ParseException, CustomException {
        if (response != null) {
            List<CMSCountryBasedResponse.DataItem.ActiveItem> activeItems = response.getData().getActiveItem();
            Log.d("xxx", "syncCMSV2 status " + response.getStatus());
            Log.d("xxx", "syncCMSV2 message " + response.getMessage());
            Log.d("xxx", "syncCMSV2 sync time " + response.getLastSyncTime());
            if (activeItems != null && activeItems.size() > 0) {
                for (int i = 0; i < activeItems.size(); i++) {
                    Log.d("xxx", "active item id " + activeItems.get(i).getId());
                    Log.d("xxx", "active item parent " + activeItems.get(i).getParentid());
                }
                new CMSDao(AppConstant.m_appContext).insertTBLCMSListV2(activeItems);
            }
            List<String> inActiveItems = response.getData().getInActiveItems();
            if (inActiveItems != null && inActiveItems.size() > 0) {
                new CMSDao(AppConstant.m_appContext).updateInactiveCMS(inActiveItems);
            }
            // Stored only after both database writes, so a failure there keeps the old time and
            // the same delta is requested again.
            AppSetting.setStringSharedPref(AppConstant.m_appContext, "CMS_LAST_SYNC_DATE", response.getLastSyncTime());

        }
        saveCustomLinkAlerts();
        return 1;
    }

    public final HomeToolsData fetchRemoteHomeTools(HomeToolsInfo old) {
        return null;
    }

    /**
     * Blocking Parse lookup of the user's country row; old must not be null, since its haematology
     * flag is carried into the new info. Returns rebuilt tools only when a flag differs from old,
     * after saving all the flags to preferences.
     */
    public final HomeToolsData fetchCountryConfig(HomeToolsInfo old, Context context) throws CustomException {
        ParseQuery query = new ParseQuery("Country");
        query.whereEqualTo("objectId", User.getCountry(AppConstant.m_appContext));
        query.setLimit(250);
        List<ParseObject> countryData;
        try {
            countryData = query.find();
        } catch (ParseException e) {
            // An invalid session becomes CustomException 209, which ends loadLocalHome and raises
            // SHOW_SESSION_INVALID; other Parse errors return null.
            if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) throw new CustomException("Session Expired", 209);
            e.printStackTrace();
            return null;
        }
        if (countryData == null || countryData.isEmpty()) return null;
        // Only the first row is used, though up to 250 are fetched.
        boolean isCountryRestricted = countryData.get(0).getBoolean("isRestricated");
        boolean isSPCRestricted = countryData.get(0).getBoolean("isSPCRestricted");
        boolean isToxicityRestricted = countryData.get(0).getBoolean("isToxiCityRestricatedNew");
        boolean isVideoAllowed = countryData.get(0).getBoolean("isVideoAllowed");
        boolean isCustomSpcSupported = countryData.get(0).getBoolean("isCustomSPCSupported");
        boolean isdrugInfoSupported = countryData.get(0).getBoolean("showExternalClinicalTrials");
        // Clinical trials are enabled for Ireland by name, case-insensitive, or for any country
        // with showExternalClinicalTrials set, the same value stored below as the external trials
        // setting.
        boolean isCTSSupported = "Ireland".equalsIgnoreCase(countryData.get(0).getString("countryName")) || isdrugInfoSupported;
        User.setCountryPrefix(AppConstant.m_appContext, countryData.get(0).get("prefix"));
        User.setCountryName(AppConstant.m_appContext, countryData.get(0).get("countryName").toString());
        // The cached logo file is deleted when the server has no logo, or when a stored fetched
        // URL exists and differs from the server's; an empty stored URL keeps the file.
        if (countryData.get(0).get("logoURL") != null) {
            String fetchedLogoImageUrl = User.getFetchedLogoImageUrl(AppConstant.m_appContext);
            if (!TextUtils.isEmpty(fetchedLogoImageUrl) &&
                    !fetchedLogoImageUrl.equalsIgnoreCase(countryData.get(0).get("logoURL").toString())) {
                CommonUtills.deleteFileFromCard(CommonUtills.getDisplayImageLogoPath(context));
            }
        } else {
            CommonUtills.deleteFileFromCard(CommonUtills.getDisplayImageLogoPath(context));
        }
        HomeToolsInfo current = new HomeToolsInfo(isCountryRestricted, isToxicityRestricted,
                isSPCRestricted, isVideoAllowed, isCTSSupported, isCustomSpcSupported, old.isProfessionHaematology());
        boolean changed = !current.areTheSame(old);
        if (changed) {
            // toolsInfo is set before buildHomeTools because the SAA button reads it through
            // isCustomSpcSupported.
            toolsInfo = current;
            User.setCountryRestricted(AppConstant.m_appContext, isCountryRestricted);
            User.setSPCRestricted(AppConstant.m_appContext, isSPCRestricted);
            User.setToxicityRestricted(AppConstant.m_appContext, isToxicityRestricted);
            User.setVideoAllowed(AppConstant.m_appContext, isVideoAllowed);
            User.setCustomSPCSupported(AppConstant.m_appContext, isCustomSpcSupported);
            User.setShowExternalClinicalTrials(AppConstant.m_appContext, isdrugInfoSupported);
            return buildHomeTools(toolsInfo);
        }
        return null;
    }

    /**
     * Parse callback for fetchCancerSpecialists. The first row's id becomes the user-speciality
     * id, the row marked isPrimary gives the primary specialist id, and every row's specialist id
     * goes into the stored list; useful tools are then fetched again. An error or an empty result
     * changes nothing.
     */
    private void saveCancerSpecialists(List result, ParseException e) {
        if (e == null && result.size() > 0) {
            User.setParseUserCancerSpecialistId(AppConstant.m_appContext, ((ParseObject) result.get(0)).getObjectId());
            ArrayList<String> specialityObjIds = new ArrayList<>();
            for (int j = 0; j < result.size(); j++) {
                if (((ParseObject) result.get(j)).getBoolean("isPrimary")) {
                    User.setCancerSpecialistPrimaryItemObjectId(AppConstant.m_appContext,
                            ((ParseObject) result.get(j)).getParseObject("specialistId").getObjectId());
                }
                specialityObjIds.add(((ParseObject) result.get(j)).getParseObject("specialistId").getObjectId());
            }
            User.setCancerSpecialityListObjctId(AppConstant.m_appContext, specialityObjIds);
            fetchUsefulTools();
        }
    }

    /**
     * Runs the query on Parse's background thread; results are saved through
     * saveCancerSpecialists.
     */
    public final void fetchCancerSpecialists() {
        ParseQuery<ParseObject> query = new ParseQuery<>("UserCancerSpecialist");
        query.whereEqualTo("userObject", ParseObject.createWithoutData("_User", User.getUserId(AppConstant.m_appContext)));
        query.findInBackground((result, e) -> { //You have an array of objects returned
            saveCancerSpecialists(result, e);
        });
    }

    /**
     * Blocking, so it must run on a worker thread. Refreshes the current Parse user, falls back to
     * the cached copy if the fetch fails, and reads job codes from the jobCode row matching the
     * stored username. Saves and returns the new profile only when it differs from userProfile,
     * otherwise null.
     */
    public final UserProfileItem fetchUserProfile() {
        //fetch the values
        ParseObject currentUser;
        currentUser = ParseUser.getCurrentUser();
        try {
            currentUser = currentUser.fetch();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String tempFirsName = currentUser.get("firstName") == null ? "" :
                currentUser.get("firstName").toString().trim();
        String tempSecondName = currentUser.get("secondName") == null ? "" :
                currentUser.get("secondName").toString().trim();
        String tempProfileUrl = currentUser.get("profileURL") == null ? "" :
                currentUser.get("profileURL").toString().trim();
        String tempCountry = "";
        // The country is stored as the pointer's object id, and stays empty when it is unset.
        ParseObject countryIdObj = currentUser.getParseObject("countryId");
        if (countryIdObj != null && !TextUtils.isEmpty(countryIdObj.getObjectId())) {
            tempCountry = countryIdObj.getObjectId();
        }
        ParseQuery queryHCP = ParseQuery.getQuery("jobCode");
        queryHCP.whereEqualTo("userName", User.getUsername(AppConstant.m_appContext));
        ParseObject job_code;
        try {
            // A failed lookup returns null, so nothing is saved even if the names changed.
            job_code = queryHCP.getFirst();
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        String tempjobOne = "";
        String tempjobTwo = "";
        if (job_code != null) {
            if (job_code.get("jobOne") != null) {
                tempjobOne = job_code.get("jobOne").toString();
            }
            if (job_code.get("jobTwo") != null) {
                tempjobTwo = job_code.get("jobTwo").toString();
            }
        }
        UserProfileItem current = new UserProfileItem(tempFirsName, tempSecondName, tempProfileUrl,
                tempjobTwo, tempjobOne, tempCountry);
        boolean changed = !current.areTheSame(userProfile);
        if (changed) {
            User.setFirstname(AppConstant.m_appContext, tempFirsName);
            User.setSecondname(AppConstant.m_appContext, tempSecondName);
            User.setPrefUserProfilePic(AppConstant.m_appContext, tempProfileUrl);
            User.setJobOne(AppConstant.m_appContext, tempjobOne);
            User.setJobTwo(AppConstant.m_appContext, tempjobTwo);
            User.setCountry(AppConstant.m_appContext, tempCountry);
            // The theme follows job two, so a profession change also switches the theme.
            ThemeManager.getInstance().switchTheme(ThemeManager.getInstance().getThemeFromProfession(tempjobTwo));
            userProfile = current;
            return current;
        }
        return null;
    }

    /**
     * A null flag means the Single failed, for example because logIn threw; that case and a null
     * user both end in flag 4.
     */
    private void onLoginResult(HomeUIFlag flag, Throwable throwable) {
        if (flag != null) {
            Event.setData(uiFlags, flag);
        } else {
            Event.setData(uiFlags, new HomeUIFlag(4));
        }
    }

    /**
     * Parse login is blocking, so it runs on io; exceptions thrown by loginWithPassword become
     * errors of the Single.
     */
    public void loginUser(String password) {
        Disposable disposable = Single.<HomeUIFlag>create(emitter -> loginWithPassword(password, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginResult);
        disposables.add(disposable);
    }

    /**
     * On success, saves the user's id, names, email, type and settings to preferences, saves the
     * credential, clears temporary user data and identifies the user to Intercom, then asks for
     * the activity to be recreated.
     */
    private void loginWithPassword(String password, SingleEmitter<HomeUIFlag> emitter) throws ParseException {
        ParseUser googleUser = ParseUser.logIn(User.getUsername(AppConstant.m_appContext), password);
        if (googleUser == null) {
            //emit LOGIN FAIL
            emitter.onSuccess(new HomeUIFlag(4));
        } else {
            User.setUserId(AppConstant.m_appContext, googleUser.getObjectId());
            User.setUsername(AppConstant.m_appContext, googleUser.getUsername());
            Crypto.saveCred(password);
            if (googleUser.get("profileURL") != null) {
                User.setPrefUserProfilePic(AppConstant.m_appContext, googleUser.get("profileURL").toString());
            }

            User.setEmail(AppConstant.m_appContext, googleUser.getEmail().trim());
            User.setFirstname(AppConstant.m_appContext, (googleUser.get("firstName") == null) ? "" : googleUser.get("firstName").toString().trim());
            User.setSecondname(AppConstant.m_appContext, (googleUser.get("secondName") == null) ? "" : googleUser.get("secondName").toString().trim());
            AppSetting.setBooleanSharedPref(AppConstant.m_appContext, "KEY_TERMS_CONDITION_FLAG", true);
            User.setNotificationEnable(AppConstant.m_appContext, googleUser.getBoolean("isNotificationEnable"));
            if (googleUser.get("userType") == null) {
                User.setUserType(AppConstant.m_appContext, "");
            } else {
                User.setUserType(AppConstant.m_appContext, googleUser.get("userType").toString());
                // Only the type eons sets this; other types leave the stored setting as it was.
                if (googleUser.get("userType").toString().equals("eons"))
                    User.setEonsUser(AppConstant.m_appContext, 1);
            }
            User.setPrefUserFilterSpeciality(AppConstant.m_appContext,
                    googleUser.get("userSelectedSpeciality") != null ? googleUser.get("userSelectedSpeciality").toString().trim() : "");
            User.clearUserTempData(AppConstant.m_appContext);
            identifyIntercomUser(googleUser);
            emitter.onSuccess(new HomeUIFlag(HomeUIFlag.RECREATE_ACTIVITY_SESSION_RESTORED));
        }
    }

    public void logOut(final MutableLiveData response) {
        // Delegates to the logout repository, which reports its outcome through response.
        logOutRepo.logout(response);
    }

    /**
     * Blocking Parse query of up to 1000 alert rows. Rows missing itemId, module or alertMessage
     * are dropped, while button labels may be null. The kept rows are written as a JSON array to
     * SPC_CustomLink_Alert.txt.
     */
    public final void saveCustomLinkAlerts() throws ParseException {
        ParseQuery parseQuery = ParseQuery.getQuery("SPC_CustomLink_Alert");
        parseQuery.setLimit(1000);
        List<ParseObject> queryRes = parseQuery.find();
        List<SpcCustomLinkAlertVO> result = new ArrayList<>();
        for (ParseObject object : queryRes) {
            String itemId = object.getString("itemId");
            boolean showAlert = object.getBoolean("showAlert");
            String module = object.getString("module");
            String alertMessage = object.getString("alertMessage");
            String button1 = object.getString("Button1");
            String button2 = object.getString("Button2");

            if (itemId != null && module != null && alertMessage != null) {
                SpcCustomLinkAlertVO vo = new SpcCustomLinkAlertVO(itemId, showAlert, module, alertMessage, button1, button2);
                result.add(vo);
            }
        }
        Gson gson = new GsonBuilder().create();
        JsonElement json = gson.toJsonTree(result, new TypeToken<List<SpcCustomLinkAlertVO>>() {
        }.getType());
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            CommonUtills.saveToInternalFile(array.toString(), AppConstant.m_appContext, "SPC_CustomLink_Alert.txt");
        } else {
            throw new IllegalStateException("Invalid json");
        }
    }

    /**
     * Marked for worker threads; loadLocalHome and refreshHome call it on io before building
     * tools.
     */
    @WorkerThread
    public void checkCOPSupportStatus() {
        copSupported = copActivationRepo.isCOPSupported();
    }

    /**
     * The Intercom id joins object id and username, so id abc with username x gives abcx.
     * Attributes are sent only after the login call succeeds, and failures of either call are
     * ignored.
     */
    public final void identifyIntercomUser(ParseUser googleUser) {
        final String uniqueUserId = googleUser.getObjectId() + googleUser.getUsername();
        Intercom.client().loginIdentifiedUser(new Registration().withUserId(uniqueUserId), new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
                Map<String, Object> userAttributes = new HashMap<>();
                userAttributes.put("username", googleUser.getUsername());
                userAttributes.put("first name", googleUser.get("firstName") == null ? "" : googleUser.get("firstName").toString().trim());
                userAttributes.put("second name", googleUser.get("secondName") == null ? "" : googleUser.get("secondName").toString().trim());
                userAttributes.put("user_type", googleUser.get("userType") != null ? googleUser.get("userType") : "");
                ArrayList speciality = User.getCancerSpecialityList(AppConstant.m_appContext);
                if (speciality != null && !speciality.isEmpty()) {
                    for (int i = 0; i < speciality.size(); i++) {
                        // Keys start at 1: a list of two yields cancer_speciality1 and
                        // cancer_speciality2.
                        userAttributes.put("cancer_speciality" + (i + 1), speciality.get(i));
                    }
                }
                userAttributes.put("Is_Accept_GDPR_App", true);
                UserAttributes attr = new UserAttributes.Builder()
                        .withEmail(googleUser.getEmail().trim())
                        .withName(googleUser.getUsername())
                        .withUserId(uniqueUserId)
                        .withCustomAttributes(userAttributes)
                        .build();
                Intercom.client().updateUser(attr, new IntercomStatusCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(@NonNull IntercomError intercomError) {

                    }

                });

            }

            @Override
            public void onFailure(@NonNull IntercomError intercomError) {
            }

        });
    }

    /**
     * Reads saved tags synchronously, hence worker threads only. Saved tags are posted at once;
     * with none saved, they are fetched. Observers get null on failure, an empty list on a 404, or
     * the fetched list.
     */
    @WorkerThread
    public void checkForCOPTagsSaved() {
        if (copTagsRepo != null) {
            List<Tag> localTags = copTagsRepo.getTagsSavedInLocal();
            if (localTags.isEmpty()) {
                copTagsRepo.fetchUserTagsRX().subscribe(new SingleObserver<NetworkResponse<TagsListResponse, GenericError>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull NetworkResponse<TagsListResponse, GenericError> network) {

                        if (network instanceof NetworkResponse.Success) {
                            TagsListResponse tagsListResponse = (TagsListResponse) ((NetworkResponse.Success) network).getBody();
                            if (tagsListResponse == null) {
                                tagsEvent.postValue(null);
                            } else {
                                tagsEvent.postValue(tagsListResponse.getResult());
                            }

                        } else if (network instanceof NetworkResponse.ApiError) {
                            if (((NetworkResponse.ApiError) network).getCode() == 404)
                                tagsEvent.postValue(new ArrayList<>());
                            else tagsEvent.postValue(null);
                        } else {
                            tagsEvent.postValue(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        tagsEvent.postValue(null);
                    }
                });
            } else {
                tagsEvent.postValue(localTags);
            }
        }
    }

    public LiveData<List<Tag>> observeTags() {
        return tagsEvent;
    }

    /**
     * There is no observeOn, so applySplashScreen runs on the io thread, where it only writes
     * preferences. retry(2) gives three attempts, after which the error is logged.
     */
    public void getSplashScreenFromRemote() {
        Disposable disposable = ApiClient.getInstance(AppConstant.m_appContext).getClient1().create(ApiInterface.class)
                .getSplashScreen(User.getUserId(AppConstant.m_appContext), User.getCountry(AppConstant.m_appContext),
                        User.getJobTwo(AppConstant.m_appContext), specialityParams, User.getJobOne(AppConstant.m_appContext))
                .retry(2)
                .subscribeOn(Schedulers.io())
                .subscribe(this::applySplashScreen, CustomLogHandler::printErrorlog);
        disposables.add(disposable);
    }

    /**
     * Only the first splash entry is saved; an empty list clears the stored splash values.
     */
    private void applySplashScreen(SplashScreenResponse result) {
        if (result != null && result.getSplashData().size() > 0) {
            saveSplashData(result.getSplashData().get(0));
        } else {
            clearSplashPrefs();
        }
    }

    /**
     * Resets every value that saveSplashData writes, setting the access-code flag to false.
     */
    public final void clearSplashPrefs() {
        User.setPrefFetchedLogoBgColor(AppConstant.m_appContext, null);
        User.setFetchedRemoteImageUrl(AppConstant.m_appContext, null);
        User.setPrefFetchedSplashTimeOut(AppConstant.m_appContext, null);
        User.setStandardUserEnteredaccesscode(AppConstant.m_appContext, false);
    }

    public final void saveSplashData(SplashScreenResponse.SplashData splashData) {
        User.setPrefFetchedLogoBgColor(AppConstant.m_appContext, splashData.getLogo_bgcolor());
        User.setFetchedRemoteImageUrl(AppConstant.m_appContext, splashData.getUrl());
        // The duration is stored as text.
        User.setPrefFetchedSplashTimeOut(AppConstant.m_appContext, String.valueOf(splashData.getDuration()));
        User.setStandardUserEnteredaccesscode(AppConstant.m_appContext, true);
    }

    public void fetchAdsAndNews() {
        newsPreloadRepo.fetchNewsAndAds();
    }

    public void fetchProgrammaticAds() {
        // Subscribing starts the request; both outcomes are ignored here.
        if (programmaticAdsRepo != null)
            programmaticAdsRepo.fetchProgrammaticAdsRX().subscribe(new SingleObserver<NetworkResponse<ProgrammaticAdResponse, GenericError>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull NetworkResponse<ProgrammaticAdResponse, GenericError> network) {

                    //DO nothing here
                }

                @Override
                public void onError(@NonNull Throwable e) {

                    //DO nothing here
                }
            });
    }

    public MutableLiveData<Boolean> observeTagUpdation() {
        return toolTagsRepo.observeTagsUpdation();
    }

    public void updateToolTagsFromJson() {
        toolTagsRepo.updateToolTags();
    }

    public ArrayList<ToolTagModel> getTagsForHomeItems() {
        return toolTagsRepo.tagsListForHomeItems();
    }

    /**
     * The repository returns null once the event has already fired, which fails the Single;
     * retry(2) calls it up to twice more, and only success is logged.
     */
    public void checkForInstallReferrer() {
        Disposable disposable = Single.create(this::fetchInstallReferrer)
                .retry(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((val, err) -> {
                    // Nothing to deal with this event has no output
                    if (err == null) Log.d("IReferrer", "event from home screen fired.");
                });
        disposables.add(disposable);
    }

    private void fetchInstallReferrer(SingleEmitter<SavedInstallReferrerData> emitter) {
        SavedInstallReferrerData data = installReferrerRepo.fireInstallReferrerHomeEvent();
        if (data == null) {
            emitter.onError(new IllegalStateException("Install Referrer event already called"));
        } else {
            emitter.onSuccess(data);
        }
    }

    /**
     * Runs on io because the HCP check queries Parse synchronously; each flag is posted on the
     * main thread in the order it was emitted.
     */
    public void checkForUserPendingActions() {
        Disposable disposable = Observable.create(this::emitPendingUserFlags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postHomeFlags, CustomLogHandler::printErrorlog);
        disposables.add(disposable);
    }

    private void postHomeFlags(HomeFlags flag) {
        Event.setData(uiFlags, flag);
    }

    /**
     * Order: HCP status, then the GDPR alert if it has not been accepted, then missing profile
     * data. The customer API call is a side effect and emits nothing.
     */
    private void emitPendingUserFlags(ObservableEmitter<HomeFlags> emitter) {
        HomeUIFlag hcpFlag = checkHcpStatus();
        if (hcpFlag != null) {
            emitter.onNext(hcpFlag);
        }
        if (!User.getPrefIsGdprPolicyAlert(AppConstant.m_appContext)) {
            emitter.onNext(new HomeUIFlag(HomeUIFlag.SHOW_GDPR_ALERT));
        }
        UserDataMissingFlag missingDataFlag = getUserDataMissingFlag();
        if (missingDataFlag != null) {
            emitter.onNext(missingDataFlag);
        }
        if (!User.isCustomerUpdated(AppConstant.m_appContext))
            customerApiRepo.callCustomerApi();
        emitter.onComplete();
    }

    /**
     * Returns null when country, specialisation and at least one of first or second name are all
     * present, otherwise a flag holding each of the three states. For example, a set country and
     * first name with primary speciality Immunotherapy give a flag of true, false, true.
     */
    public final UserDataMissingFlag getUserDataMissingFlag() {
        boolean isCountryAvl = User.getCountry(AppConstant.m_appContext) != null && !TextUtils.isEmpty(User.getCountry(AppConstant.m_appContext));
        boolean isSpecialisationAvl = (!TextUtils.isEmpty(User.getParseUserCancerSpecialistId(AppConstant.m_appContext))) &&
                User.getCancerSpecialistPrimaryItem(AppConstant.m_appContext) != null &&
                !TextUtils.isEmpty(User.getCancerSpecialistPrimaryItem(AppConstant.m_appContext)) &&
                User.getCancerSpecialityList(AppConstant.m_appContext) != null &&
                User.getCancerSpecialityList(AppConstant.m_appContext).size() > 0;
        boolean isFirstOrLastNameAvl = (User.getFirstname(AppConstant.m_appContext) != null &&
                !TextUtils.isEmpty(User.getFirstname(AppConstant.m_appContext))) ||
                (User.getSecondName(AppConstant.m_appContext) != null &&
                        !TextUtils.isEmpty(User.getSecondName(AppConstant.m_appContext)));

        // An immunotherapy speciality counts as missing specialisation data
        if (isSpecialisationAvl && User.getCancerSpecialistPrimaryItem(AppConstant.m_appContext) != null
                && !TextUtils.isEmpty(User.getCancerSpecialistPrimaryItem(AppConstant.m_appContext))) {
            if (User.getCancerSpecialistPrimaryItem(AppConstant.m_appContext).equalsIgnoreCase("Immunotherapy")) {
                isSpecialisationAvl = false;
            } else if (User.checkCancerSpailityListFotImnuno(AppConstant.m_appContext)) {
                isSpecialisationAvl = false;
            } else {
                isSpecialisationAvl = true;
            }
        }

        if (isCountryAvl && isSpecialisationAvl && isFirstOrLastNameAvl) return null;
        else
            return new UserDataMissingFlag(isCountryAvl, isSpecialisationAvl, isFirstOrLastNameAvl);
    }

    /**
     * Blocking Parse query. Returns null, so nothing is emitted, when HCP is unsupported, the
     * device is offline or the query fails. Otherwise it saves the first validation row to
     * preferences and picks a flag from the status and the review state.
     */
    public final HomeUIFlag checkHcpStatus() {
        if (!User.getHCPSupported(AppConstant.m_appContext)) return null;
        if (!CommonUtills.isNetConnectedCheck()) return null;
        ParseQuery query = new ParseQuery("HCP_Validation");
        query.whereEqualTo("userObject", ParseObject.createWithoutData("_User", User.getUserId(AppConstant.m_appContext)));
        List<ParseObject> hcpValidationRows = null;
        try {
            hcpValidationRows = query.find();
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        if (hcpValidationRows != null && !hcpValidationRows.isEmpty()) {
            User.setHCPData(AppConstant.m_appContext, hcpValidationRows.get(0).getString("HCP_Registration_Id"), hcpValidationRows.get(0).getString("province"),
                    getIndustryAssociated(hcpValidationRows.get(0)));
            String regId = hcpValidationRows.get(0).getString("HCP_Registration_Id");
            int validation_status = hcpValidationRows.get(0).getInt("HCPValidationStatus");
            // Only status 1 counts as validated.
            boolean validated = validation_status == 1;
            User.setHCPVerified(AppConstant.m_appContext, validation_status);
            boolean isReviewed = hcpValidationRows.get(0).getBoolean("HCPValidationStatus_Reviewed");
            User.setHCPStatusReviewed(AppConstant.m_appContext, isReviewed);
            User.setHCPValidationAlert(AppConstant.m_appContext, true);
            User.setIsIndustryAssociated(AppConstant.m_appContext, getIndustryAssociated(hcpValidationRows.get(0)));
            BaseActionBarActivity.updateHCPInfoInIntercom(AppConstant.m_appContext);
            // Not validated but reviewed means revoked, and the reviewed mark is reset on the
            // server. Validated and reviewed means already validated. Validated and unreviewed
            // shows success. Unreviewed with a registration id is pending. Anything else falls
            // through to the request UI below.
            if (!validated && isReviewed) {
                updateHcpValidationReviewed(false);
                return new HomeUIFlag(HomeUIFlag.HCP_VALIDATION_REVOKED);
            } else if (validated && isReviewed) {
                return new HomeUIFlag(HomeUIFlag.HCP_ALREADY_VALIDATED);
            } else if (validated && !isReviewed) {
                return new HomeUIFlag(HomeUIFlag.SHOW_HCP_SUCCESS_UI);
            } else if (!TextUtils.isEmpty(regId)) {
                return new HomeUIFlag(HomeUIFlag.HCP_VALIDATION_PENDING);
            }
        } else {
            // With no row, all local HCP state is cleared, industry association is set to -1, and
            // the user is asked for HCP details.
            User.setHCPValidationAlert(AppConstant.m_appContext, false);
            User.setHCPData(AppConstant.m_appContext, "", "", -1);
            User.setHCPVerified(AppConstant.m_appContext, 0);
            User.setHCPStatusReviewed(AppConstant.m_appContext, false);
            User.setIsIndustryAssociated(AppConstant.m_appContext, -1);
            return new HomeUIFlag(HomeUIFlag.SHOW_HCP_REQ_UI);
        }
        return new HomeUIFlag(HomeUIFlag.SHOW_HCP_REQ_UI);

    }

    /**
     * Returns -1 when reading the value throws, the same value stored when no row exists.
     */
    public final int getIndustryAssociated(ParseObject hcpValidationDetail) {
        try {
            return hcpValidationDetail.getInt("isIndustryAssociated");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return -1;
    }

    /**
     * Finds the user's first validation row in the background and saves the reviewed mark. The
     * local preference changes only after the save succeeds; a failed save shows a dialog with the
     * error appended.
     */
    public void updateHcpValidationReviewed(boolean isReviewed) {
        ParseQuery<ParseObject> query = new ParseQuery<>("HCP_Validation");
        query.whereEqualTo("userObject",
                ParseObject.createWithoutData("_User", User.getUserId(AppConstant.m_appContext)));
        query.findInBackground((objects, e) -> {
            if (e == null && objects != null && objects.size() > 0) {
                ParseObject object = objects.get(0);
                object.put("HCPValidationStatus_Reviewed", isReviewed);
                object.saveInBackground(saveCallBack -> {
                    if (saveCallBack == null) {
                        User.setHCPStatusReviewed(AppConstant.m_appContext, isReviewed);
                    } else {
                        CommonUtills.showDialog(AppConstant.m_appContext,
                                AppConstant.m_appContext.getString(R.string.something_went_wrong)
                                        + saveCallBack, 0, AppConstant.m_appContext.
                                        getString(R.string.app_name), AppConstant.m_appContext.getString(R.string.ok));
                    }
                });
            }
        });
    }

    /**
     * Results are only logged.
     */
    public void registerPushToken(String token) {
        if (copNotificationRepo != null) {
            copNotificationRepo.registerTokenRX(token).subscribe(new SingleObserver<NetworkResponse<PushNoteTokenResponse, GenericError>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    Log.d("IDL", "onSubscribe");
                }

                @Override
                public void onSuccess(@NonNull NetworkResponse<PushNoteTokenResponse, GenericError> network) {
                    Log.d("IDL", "onSuccess: " + network);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    Log.d("IDL", "onError: " + e);
                }
            });
        }
    }

    /**
     * Rebuilds specialityIds from preferences with the primary id moved to the front, then writes
     * specialities[i] entries into specialityParams. For example, saved a, b, c with primary b
     * give b, a, c, so specialities[0] is b. With no saved ids, it starts a Parse fetch and
     * returns the map unchanged.
     */
    public Map<String, String> getSpecialities() {
        specialityIds.clear();
        ArrayList<String> userSpecialities = User.getCancerSpecialityListObjctId(AppConstant.m_appContext);
        if (userSpecialities != null) specialityIds.addAll(userSpecialities);
        if (!specialityIds.isEmpty()) {
            String primarySpecialityId = User.getCancerSpecialistPrimaryItemObjectId(AppConstant.m_appContext);
            if (primarySpecialityId != null) {
                // If the primary id is not in the list, remove does nothing and the id is still
                // inserted, so the list grows by one.
                specialityIds.remove(primarySpecialityId);
                specialityIds.add(0, primarySpecialityId);
            }
            for (int i = 0; i < specialityIds.size(); i++) {
                specialityParams.put("specialities[" + i + "]", specialityIds.get(i));
            }
        } else fetchCancerSpecialists();
        // Returns the same map instance that the requests use.
        return specialityParams;
    }

    /**
     * getSpecialities runs first, on the calling thread, so specialityParams is filled before the
     * tool builds in loadLocalHome fetch useful tools; the CMS sync then runs alongside the load.
     */
    public void initHome(Context context) {
        getSpecialities();
        loadLocalHome(context);
        syncCMSV2();
    }

    /**
     * Casts straight to Success, so any other response fails the cast, is caught and leaves
     * notificationCount unchanged. postValue is used because the callback thread is not fixed
     * here.
     */
    public final void getNotificationCount() {
        notificationRepo.fetchCountRX().subscribe(new SingleObserver<NetworkResponse<NotificationCountResponse, GenericError>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull NetworkResponse<NotificationCountResponse, GenericError> network) {
                try {
                    NotificationCountResponse response = (NotificationCountResponse) ((NetworkResponse.Success) network).getBody();
                    Integer count = response.getResult().getUnreadCount();
                    notificationCount.postValue(count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }

    /**
     * Three outcomes. A cached JSON is parsed and returned while a refresh starts. With no cache
     * and a connection, an empty item flagged true is returned and a fetch starts. With no cache
     * and no connection, it returns null, so buildHomeTools adds no tools row.
     */
    public final OAUsefulToolItem loadUsefulToolsLocal() {
        ArrayList<UsefulToolVo> list = new ArrayList<>();
        String result = FileUtils.readFromInternalFile(USEFUL_TOOLS_DATA, AppConstant.m_appContext);
        if (TextUtils.isEmpty(result)) {
            if (CommonUtills.isNetConnectedCheck()) {
                //CALL API & PUT DATA TO UPDATE RECYCLERVIEW.
                fetchUsefulTools();
                return new OAUsefulToolItem(list, true);
            }
        } else {
            fetchUsefulTools();
            return new GsonBuilder().create().fromJson(result, OAUsefulToolItem.class);
        }
        return null;
    }

    /**
     * The mapping runs on the io thread, before observeOn. retry(3) sits before map, so it
     * re-sends only the request; the errors thrown in map go straight to the subscriber.
     */
    public final void fetchUsefulTools() {
        Disposable disposable = ApiClient.getInstance(AppConstant.m_appContext).getClient1().create(ApiInterface.class)
                .getMostUsefulTools(User.getUserId(AppConstant.m_appContext), User.getCountry(AppConstant.m_appContext),
                        User.getJobTwo(AppConstant.m_appContext), specialityParams)
                .subscribeOn(Schedulers.io())
                .retry(3)
                .map(response -> {
                    if (response != null && response.getData() != null && response.getData().getMostusefultools() != null) {
                        List<UsefulToolResponse.UsefulToolData> data = response.getData().getMostusefultools();
                        List<UsefulToolVo> vos = new ArrayList<>();
                        for (UsefulToolResponse.UsefulToolData item : data) {
                            String itemName = item.getName();
                            String deeplink = item.getDeeplink();
                            // Tools without a name or a deeplink are dropped.
                            if (itemName != null && deeplink != null)
                                vos.add(new UsefulToolVo(itemName, deeplink));
                        }
                        OAUsefulToolItem toolItem = new OAUsefulToolItem(vos, false);
                        Gson gson = new GsonBuilder().create();
                        String json = gson.toJson(toolItem);
                        String oldJson = FileUtils.readFromInternalFile(USEFUL_TOOLS_DATA, AppConstant.m_appContext);
                        if (TextUtils.isEmpty(json)) {
                            FileUtils.saveToInternalFile("", USEFUL_TOOLS_DATA, AppConstant.m_appContext);
                            return new ArrayList<UsefulToolVo>();
                        } else if (json.equals(oldJson)) {
                            throw new Throwable("No changes to saved useful tools, remote data ignored");
                        } else {
                            FileUtils.saveToInternalFile(json, USEFUL_TOOLS_DATA, AppConstant.m_appContext);
                            return toolItem.getUsefulToolVos();
                        }
                    } else {
                        // A failed or empty response keeps an existing cache by throwing. With no
                        // cache it returns an empty list, which removes the tools row.
                        String oldJson = FileUtils.readFromInternalFile(USEFUL_TOOLS_DATA, AppConstant.m_appContext);
                        if (!TextUtils.isEmpty(oldJson)) {
                            throw new IOError(new Throwable("Unable to fetch useful tools from remote"));
                        } else return new ArrayList<UsefulToolVo>();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyUsefulTools);
        disposables.add(disposable);
    }

    /**
     * A null list means the stream ended in error. It acts only when the first row is the tools
     * item: an empty list removes that row and republishes the whole list, otherwise the row is
     * updated in place and index 0 is posted.
     */
    private void applyUsefulTools(List<UsefulToolVo> usefulToolVos, Throwable throwable) {
        if (usefulToolVos == null) {
            if (throwable != null) CustomLogHandler.printErrorlog(throwable);
            else
                CustomLogHandler.printDebuglog(LOG_TAG, "Usefull tools remote fetch has an issue");

        } else if (!homeItems.isEmpty() && homeItems.get(0) instanceof OAUsefulToolItem) {
            if (usefulToolVos.isEmpty()) {
                homeItems.remove(0);
                homeData.setValue(new HomeToolsData(homeItems));
            } else {
                ((OAUsefulToolItem) homeItems.get(0)).setValue(usefulToolVos);
                itemUpdatedIndex.setValue(0);
            }
        }
    }

    /**
     * Builds a fresh row list on each call. The tools item, when present, is first, and the rest
     * follow a fixed order, with rows added by country, profession, theme and feature flags. It
     * calls loadUsefulToolsLocal, so each build may start a useful-tools request.
     */
    public final HomeToolsData buildHomeTools(HomeToolsInfo toolInf) {
        List<OaHomeItem> items = new ArrayList<>();
        OAUsefulToolItem toolItem = loadUsefulToolsLocal();
        if (toolItem != null) items.add(toolItem);
        items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.formulas), 2));
        items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.prognostic_scores), 3));
        items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.ajcc), 5));
        items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.ctcae_v4), 4));
        items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.nccn_home_item_title), 22));
        // Drug info is shown unless SPC is restricted, but custom SPC support overrides the
        // restriction.
        if (!toolInf.isSpcRestricted() || toolInf.isCustomSpcSupported())
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.druginfo), 11));
        items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.interaction), 13));

        if (ThemeManager.getInstance().isHaemTheme()) {
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.mf_tool_title), 19));
        }
        if (!toolInf.isProfessionHaematology()) {
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.adjuvant_tools), 1));
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.abc), 17));
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.nsclc), 20));
        }
        // Reads this.toolsInfo, not toolInf, so callers set toolsInfo before building.
        if (isCustomSpcSupported())
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.saa_tool), 23));
        OAHomeButtonItem newsItem = new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.news_feed), 7);
        // Carries the last news count over so the new row does not start at zero.
        newsItem.setTodaysCount(newsTodayCount);
        items.add(newsItem);

        if (copSupported)
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.cop_title), 21));

        if (toolInf.isVideoAllowed()) {
            OAHomeButtonItem videoItem = new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.onco_videos), 16);
            videoItem.setTodaysVideoCount(videoTodayCount);
            items.add(videoItem);
        }
        if (!toolInf.isProfessionHaematology())
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.ioToxicityTool), 12));

        if (!toolInf.isCountryRestricted()) {
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.manufacturers), 9));
        }
        if (cmsEnabled)
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.cms_text), 15));
        if (toolInf.isCTSEnabled())
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.cts_clinical_trials), 18));
        if (!toolInf.isToxicityRestricted()) {
            items.add(new OAHomeButtonItem(AppConstant.m_appContext.getString(R.string.toxicity), 10));
        }
        return new HomeToolsData(items);
    }

    /**
     * Runs only for countries with custom SPC and only while usDrugSynced is false. The flag is
     * set before the request, so a second call made during it returns at once.
     */
    public final void syncUsDrugIfNeeded() {
        if (toolsInfo == null || !toolsInfo.isCustomSpcSupported() || usDrugSynced) return;
        usDrugSynced = true;
        long lastSyncDate = AppSetting.getLongSharedPref(AppConstant.m_appContext, UsDrugDataParser.LAST_US_DRUG_SYNC, UsDrugDataParser.INITIAL_TIME);
        // Captured in seconds before the request starts, so updates made while this sync runs are
        // requested again next time; for example, 5,000,123 ms gives 5000.
        final long newSyncDate = (System.currentTimeMillis()) / 1000;
        Disposable disposable = ApiClient.getInstance(AppConstant.m_appContext).getClient1().create(ApiInterface.class).getUpdates(lastSyncDate)
                .subscribeOn(Schedulers.io())
                .map(jsonObject -> importUsDrugData(newSyncDate, jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((val, err) -> {
                    if (err != null) CustomLogHandler.printErrorlog(err);
                });
        disposables.add(disposable);
    }

    /**
     * Runs on io. The sync time is saved only when parsing succeeds; on failure, usDrugSynced is
     * cleared so a later call retries from the old time.
     */
    private Integer importUsDrugData(long newSyncDate, JsonObject jsonObject) {
        boolean success = UsDrugDataParser.parseAndUpdateDb(jsonObject);
        if (success) {
            usDrugSynced = true;
            AppSetting.setLongSharedPref(AppConstant.m_appContext,
                    UsDrugDataParser.LAST_US_DRUG_SYNC, newSyncDate);
            return 1;
        }
        usDrugSynced = false;
        return 0;
    }

    /**
     * Compares saved ids with specialityIds by size and membership, ignoring order, which
     * getSpecialities changes. For example, a, b against b, a is unchanged, while a against a, b
     * is changed. A null saved list counts as changed only if specialityIds is not empty.
     */
    public final boolean specialitiesChanged() {
        ArrayList<String> freshSpecialities = User.getCancerSpecialityListObjctId(AppConstant.m_appContext);
        if (freshSpecialities == null) return !specialityIds.isEmpty();
        if (freshSpecialities.size() != specialityIds.size()) return true;
        for (String latest : freshSpecialities) {
            if (!specialityIds.contains(latest)) return true;
        }
        return false;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every tracked subscription but leaves the container usable.
        disposables.clear();
    }
}
