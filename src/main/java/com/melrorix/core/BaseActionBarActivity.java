/*
 * Base activity for the app's tool screens. It builds the action bar or toolbar, the favourite
 * star, the info button and the deep-link dispatcher that most screens inherit. A favourite is
 * keyed by calName in the FavouritesDao table, and the star shown is chosen per screen class. A
 * deep link is split by extractData into mainModule, subModule and childTool, and the open*
 * methods put these into the next screen's Bundle and then clear them. Countries, hospitals and
 * drug data come from Parse queries, while CMS, video and news calls go through Retrofit or
 * RxJava. Analytics flow through the Google Analytics tracker, Intercom and a static
 * FirebaseAnalytics that onCreate sets, so the static Firebase helpers do nothing until some
 * activity has been created.
 */
package com.melrorix.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.dao.CMSDao;
import com.melrorix.dao.FavouritesDao;
import com.melrorix.dao.SPCDrugsDao;
import com.melrorix.dao.SPCDrugsDetailDao;
import com.melrorix.db.DBConstant;
import com.melrorix.db.DataBaseHelper;
import com.melrorix.model.CMSCountryBasedResponse;
import com.melrorix.model.CMSResponse;
import com.melrorix.model.ShareResponse;
import com.melrorix.model.UpVotedNewsFeedResponse;
import com.melrorix.model.onco_news.v2.NewsDetailsData;
import com.melrorix.models.VideoDetail;
import com.melrorix.models.VideoItem;
import com.melrorix.network.ApiClient;
import com.melrorix.network.ApiInterface;
import com.melrorix.view.CountrySelectionNewActivity;
import com.melrorix.view.EditProfileActivity;
import com.melrorix.view.InfoActivity;
import com.melrorix.view.InfoScreenActivity;
import com.melrorix.view.PdfViewActivity;
import com.melrorix.view.abc.ABCInfoActivity;
import com.melrorix.view.abc.ABCInputsActivity;
import com.melrorix.view.adjuvant.gist.GISTCalculationActivity;
import com.melrorix.view.adjuvant.gist.GistInfoActivity;
import com.melrorix.view.adjuvant.melanoma.MelanomaActivity;
import com.melrorix.view.adjuvant.melanoma.MelanomaInfoActivity;
import com.melrorix.view.ajcc.AJCCMainActivity;
import com.melrorix.view.ajcc.disease_details.AJCCListDetailActivity;
import com.melrorix.view.breast_cancer.info.BreastCancerV2InfoActivity;
import com.melrorix.view.breast_cancer.input.BreastCancerV2Activity;
import com.melrorix.view.calculator.CalculatorCategoryListActivity;
import com.melrorix.view.clinical_trials.ClinicalTrialsActivity;
import com.melrorix.view.clinical_trials.ClinicalTrialsInfoActivity;
import com.melrorix.view.clinical_trials.massive_bio.intro.MBIntroActivity;
import com.melrorix.view.cms.CMSActivity;
import com.melrorix.view.cms.CMSListActivity;
import com.melrorix.view.colon_cancer.ColonCancerCalculationActivity;
import com.melrorix.view.colon_cancer.ColonCancerInfoActivity;
import com.melrorix.view.country_selection.CustomerApiRepository;
import com.melrorix.view.ctcae.CTCAEActivity;
import com.melrorix.view.ctcae.CTCAETypeActivity;
import com.melrorix.view.dic.DICAllDrugsActivity;
import com.melrorix.view.dic.DICInteractionInfoActivity;
import com.melrorix.view.emea_drugs.titles.SpcTitlesActivity;
import com.melrorix.view.formulas.bmi.BodyMassIndexActivity;
import com.melrorix.view.formulas.bmi.BodyMassIndexInfoActivity;
import com.melrorix.view.formulas.body_surface_area.BodySurfaceAreaActivity;
import com.melrorix.view.formulas.body_surface_area.BodySurfaceAreaInfoActivity;
import com.melrorix.view.formulas.carboplatin.cockroft_gault.CarboplatinDoseCalcCalvertInfoActivity;
import com.melrorix.view.formulas.carboplatin.cockroft_gault.CarboplatinDoseCalculatorCalvertActivity;
import com.melrorix.view.formulas.carboplatin.wright.CarboplatinDoseCalcWrightInfoActivity;
import com.melrorix.view.formulas.carboplatin.wright.CarboplatinDoseCalculatorWrightActivity;
import com.melrorix.view.formulas.child_pugh.ChildPughInfoActivity;
import com.melrorix.view.formulas.child_pugh.ChildPughScoreActivity;
import com.melrorix.view.formulas.corrected_calcium.CorrectedCalciumActivity;
import com.melrorix.view.formulas.corrected_calcium.CorrectedCalciumInfoActivity;
import com.melrorix.view.formulas.corrected_qtc.CorrectedQTcActivity;
import com.melrorix.view.formulas.corrected_qtc.CorrectedQTcInfoActivity;
import com.melrorix.view.formulas.gfr_cockroft.GFRCockcroftGaultEquationActivity;
import com.melrorix.view.formulas.gfr_cockroft.GfrCockroftInfoActivity;
import com.melrorix.view.formulas.gfr_wright.WrightEquationActivity;
import com.melrorix.view.formulas.gfr_wright.WrightEquationInfoActivityGFR;
import com.melrorix.view.formulas.glasgow_coma.GlasgowComaScaleActivity;
import com.melrorix.view.formulas.glasgow_coma.GlasgowInfoActivity;
import com.melrorix.view.formulas.ibw_abw.IdealBWActivity;
import com.melrorix.view.formulas.ibw_abw.IdealBWInfoActivity;
import com.melrorix.view.formulas.karnofsky.KarnofskyPerformanceScoreActivity;
import com.melrorix.view.formulas.karnofsky.KarnofskyPerformanceScoreInfoActivity;
import com.melrorix.view.formulas.khorana.KhoranaActivity;
import com.melrorix.view.formulas.khorana.KhoranaInfoActivity;
import com.melrorix.view.formulas.mascc.MASCCRiskIndexActivity;
import com.melrorix.view.formulas.mascc.MASCCRiskInfoActivity;
import com.melrorix.view.formulas.opiate_analgesic.OpioidAnalgesicConverterActivity;
import com.melrorix.view.formulas.smoking_pack.SmokingPackYearsActivity;
import com.melrorix.view.formulas.smoking_pack.SmokingPackYearsInfoActivity;
import com.melrorix.view.formulas.steroid_equivalence.SteroidEquivalenceConverterActivity;
import com.melrorix.view.formulas.upper_limb.UpperLimbVeinsActivity;
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreDVTActivity;
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreDVTInfoActivity;
import com.melrorix.view.formulas.wells_score_pe.WellsScorePEActivity;
import com.melrorix.view.formulas.wells_score_pe.WellsScorePEInfoActivity;
import com.melrorix.view.generic.GenericInfoActivity;
import com.melrorix.view.geriatric_dashboard.GeriatricDBInfoActivity;
import com.melrorix.view.geriatric_dashboard.GeriatricDashboardActivity;
import com.melrorix.view.geriatric_dashboard.adl.ADLInfoActivity;
import com.melrorix.view.geriatric_dashboard.carg.CARGInfoActivity;
import com.melrorix.view.geriatric_dashboard.charlson.CCIInfoActivity;
import com.melrorix.view.geriatric_dashboard.ecog.EcogActivity;
import com.melrorix.view.geriatric_dashboard.ecog.EcogInfoActivity;
import com.melrorix.view.geriatric_dashboard.frail.FrailInfoActivity;
import com.melrorix.view.geriatric_dashboard.g8.G8InfoActivity;
import com.melrorix.view.geriatric_dashboard.iadl.InstrumentalADLInfoActivity;
import com.melrorix.view.geriatric_dashboard.mini_cog.MiniCogInfoActivity;
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcInfoActivity;
import com.melrorix.view.geriatric_dashboard.sarcf.SARCFInfoActivity;
import com.melrorix.view.geriatric_dashboard.ves.VES13InfoActivity;
import com.melrorix.view.global_search.GlobalSearchActivity;
import com.melrorix.view.home.OAHomeActivity;
import com.melrorix.view.io_toxicity.tools_list.IOToxicityToolListActivity;
import com.melrorix.view.lung_cancer.LungCancerCalculationActivity;
import com.melrorix.view.lung_cancer.LungCancerInfoActivity;
import com.melrorix.view.lung_cancer.LungCancerResultInfoActivity;
import com.melrorix.view.manchester_score.ManchesterScoreActivity;
import com.melrorix.view.manchester_score.ManchesterScoreInfoActivity;
import com.melrorix.view.mcrpc.MCRPCInputActivity;
import com.melrorix.view.mft.info.MFToolInfoActivity;
import com.melrorix.view.mft.input.MFToolActivity;
import com.melrorix.view.motzer_score.MotzerScoreMSKCCActivity;
import com.melrorix.view.motzer_score.MotzerScoreMSKCCInfoActivity;
import com.melrorix.view.nccn.input.NCCNInfoActivity;
import com.melrorix.view.nccn.input.NCCNInputActivity;
import com.melrorix.view.news.OncoNewsFeedActivity;
import com.melrorix.view.notification.NotificationActivity;
import com.melrorix.view.nsclc.NSCLCInfoActivity;
import com.melrorix.view.nsclc.NSCLCToolActivity;
import com.melrorix.view.prognostic_scores.cll_ipi.CLLIPIActivity;
import com.melrorix.view.prognostic_scores.cll_ipi.CLLIPIInfoActivity;
import com.melrorix.view.prognostic_scores.cmml.CMMLPrognosticScoreActivity;
import com.melrorix.view.prognostic_scores.cmml.CMMLPrognosticScoreInfoActivity;
import com.melrorix.view.prognostic_scores.eutos.EUTOSPrognosticInfoActivity;
import com.melrorix.view.prognostic_scores.eutos.EUTOSPrognosticScoreActivity;
import com.melrorix.view.prognostic_scores.flipi.FLIPIActivity;
import com.melrorix.view.prognostic_scores.flipi.FLIPIInfoActivity;
import com.melrorix.view.prognostic_scores.flipi.flipi2.FLIPI2Activity;
import com.melrorix.view.prognostic_scores.flipi.flipi2.FLIPI2InfoActivity;
import com.melrorix.view.prognostic_scores.german_hl.GermanHodgkinInfoActivity;
import com.melrorix.view.prognostic_scores.german_hl.GermanHodgkinLymphomaActivity;
import com.melrorix.view.prognostic_scores.hodgkin_lymphoma.IPIAdvancedHodgkinLymphomaActivity;
import com.melrorix.view.prognostic_scores.hodgkin_lymphoma.IPIAdvancedHodgkinLymphomaInfoActivity;
import com.melrorix.view.prognostic_scores.imdc.IMDCPrognosticScoreActivity;
import com.melrorix.view.prognostic_scores.imdc.IMDCPrognosticScoreInfoActivity;
import com.melrorix.view.prognostic_scores.ipss_r.IPSSRActivity;
import com.melrorix.view.prognostic_scores.ipss_r.IPSSRInfoActivity;
import com.melrorix.view.prognostic_scores.lips3.LIPS3InfoActivity;
import com.melrorix.view.prognostic_scores.lips3.LIPS3InputActivity;
import com.melrorix.view.prognostic_scores.mds.MDSActivity;
import com.melrorix.view.prognostic_scores.mds.MDSInfoActivity;
import com.melrorix.view.prognostic_scores.mgus.MGUSActivity;
import com.melrorix.view.prognostic_scores.mgus.info.MGUSInfoActivity;
import com.melrorix.view.prognostic_scores.r_iss.RISSActivity;
import com.melrorix.view.prognostic_scores.r_iss.RISSInfoActivity;
import com.melrorix.view.prognostic_scores.revised_ipi.RevisedIPIActivity;
import com.melrorix.view.prognostic_scores.revised_ipi.RevisedIPIInfoActivity;
import com.melrorix.view.prognostic_scores.risk_bone_marrow.RiskBoneMarrowActivity;
import com.melrorix.view.prognostic_scores.risk_bone_marrow.RiskBoneMarrowInfoActivity;
import com.melrorix.view.prognostic_scores.risk_strat.RiskStratificationActivity;
import com.melrorix.view.prognostic_scores.risk_strat.RiskStratificationInfoActivity;
import com.melrorix.view.prognostic_scores.sins.SinsInfoActivity;
import com.melrorix.view.prognostic_scores.sins.SinsInputActivity;
import com.melrorix.view.psa_doubling.PSADoublingTimeActivity;
import com.melrorix.view.psa_doubling.PSADoublingTimeInfoActivity;
import com.melrorix.view.recist.info.RecistInfoActivity;
import com.melrorix.view.recist.input.RecistActivity;
import com.melrorix.view.saa.SAAInfoActivity;
import com.melrorix.view.saa.SAAInputActivity;
import com.melrorix.view.settings.SettingsActivity;
import com.melrorix.view.toxicity_levels.ToxicityLevel1Activity;
import com.melrorix.view.us_drug.UsDrugInfoActivity;
import com.melrorix.view.us_drug.titles.UsDrugListActivity;
import com.melrorix.view.videos.AudioVideoActivity;
import com.melrorix.vo.CountryVo;
import com.melrorix.vo.DrugDataDetailsVo;
import com.melrorix.vo.DrugDataVo;
import com.melrorix.vo.FavouritesVo;
import com.melrorix.vo.HospitalVo;
import com.melrorix.vo.NewsFeedVo;
import com.melrorix.vo.User;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.torvivel.framework.core.AppConstant;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.http.HttpConnection;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;
import com.torvivel.framework.view.ActivityHelper;

import dagger.hilt.android.AndroidEntryPoint;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hilt generates Hilt_BaseActionBarActivity as the direct superclass, which is why the class
 * extends that name rather than an AppCompat activity. The empty View.OnClickListener
 * implementation lets subclasses register "this" as a listener and override onClick.
 */
@AndroidEntryPoint
public class BaseActionBarActivity extends Hilt_BaseActionBarActivity implements View.OnClickListener {

    /**
     * Log tag, used by the CMS failure log and by updateSourceInIntercom when the referral string
     * is empty.
     */
    public static final String TAG = BaseActionBarActivity.class.getSimpleName();
    /**
     * Marker character removed from Intercom event names by stripMarkers, both on its own and
     * inside the superscript form below.
     */
    private static final String DOWN_ARROW = "\u25BC";
    /**
     * stripMarkers removes this wrapped form before the bare character; removing the bare
     * character first would leave empty sup tags behind that no later check removes.
     */
    private static final String DOWN_ARROW_SUPERSCRIPT = "<sup>" + DOWN_ARROW + "</sup>";

    /**
     * Second marker character; stripMarkers handles it the same way, wrapped form first and then
     * on its own.
     */
    private static final String TRADEMARK = "\u2122";
    private static final String TRADEMARK_SUPERSCRIPT = "<sup>" + TRADEMARK + "</sup>";

    @Inject
    CustomerApiRepository customerApiRepository;

    /**
     * Null until getCountryLists succeeds, then replaced by a new list on each success;
     * getCountryData returns whatever the last successful fetch stored.
     */
    private ArrayList<CountryVo> alCountryvo;
    /**
     * Same lifecycle as alCountryvo, filled only by a successful getHospitalLists.
     */
    private ArrayList<HospitalVo> alHospitalvo;
    /**
     * Scratch extras Bundle. Every open* method assigns a fresh Bundle before filling it, so
     * nothing carries over between launches.
     */
    private Bundle m_bundle;
    /**
     * Field shares its type's name, so inside this class a bare SPCDrugsDao in an expression means
     * this field. SPCDrugsDao.deleteDrugData(...) is therefore an instance call, and the field
     * must be created (syncDrugList does so lazily) before it.
     */
    private SPCDrugsDao SPCDrugsDao;
    /**
     * Recreated for every row in syncDrugList; it only carries the row into insertTBLDrugs.
     */
    private DrugDataVo drugDataVo;
    /**
     * Created by syncDrugList just before it calls syncDrugDetails, which uses it without a null
     * check; syncDrugDetails therefore relies on that call order.
     */
    private SPCDrugsDetailDao SPCDrugsDetailDao;
    /**
     * Recreated per row in syncDrugDetails and handed to insertTBLDrugsDetails.
     */
    private DrugDataDetailsVo drugDataDetailVo;
    /**
     * Static and shared by every activity. initFirebaseAnalytics assigns it in each onCreate, and
     * the static logging helpers read it, so it stays null until the first activity of this type
     * is created.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    private List<NewsFeedVo> newsFeedVos;
    /**
     * Created in init(); updateFavIcon and toggleFavourite query and change the favourites table
     * through it.
     */
    public FavouritesDao m_FavouritesDao;
    /**
     * Holds the syncCMSV2 subscription; onDestroy clears it so the main-thread callback cannot run
     * on this activity after destruction.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set to this in onCreate and nulled by clearView; the instanceof dispatch in checkFav,
     * toggleFavourite and onOptionsItemSelected depends on it.
     */
    private Context m_context;
    /**
     * Asset name sent as KEY_INFO_NAME when the info action falls through to the default
     * InfoActivity branch of onOptionsItemSelected.
     */
    protected String m_infoScreenName;
    /**
     * Label for the Google Analytics favourite event, and also the Firebase event name in the
     * fallback branches of toggleFavourite and onOptionsItemSelected.
     */
    public String m_favKeywordForTracking = "";
    /**
     * Screen name sent to Google Analytics when the default info branch opens InfoActivity.
     */
    public String m_infoScreenNameForTracking = "";
    /**
     * When true, the info action opens the SPC detail info page and ignores every other info
     * setting.
     */
    public boolean m_infoScreenNameForSPCDetails = false;
    /**
     * Read in onCreate, so a subclass has to set it in a field initializer or constructor; an
     * assignment after super.onCreate comes too late to change the bar.
     */
    protected boolean m_isCustomActionBarRequired = true;
    /**
     * Decides in onCreateOptionsMenu whether the info menu is inflated at all.
     */
    protected boolean m_isInfoRequired = false;
    /**
     * Only used when the custom action bar is off; setActionBar turns on up-navigation by itself.
     */
    protected boolean m_showBackNavigation = false;
    /**
     * Swaps the info item's icon for a PDF download icon, and makes onOptionsItemSelected consume
     * that tap without starting any info screen.
     */
    protected boolean isPdfSCreen = false;
    /**
     * Zero keeps the menu's own icon. It is applied after the PDF icon, so when both are set this
     * one wins.
     */
    protected int mInfoIcon = 0;
    /**
     * Second in info routing, after m_infoScreenNameForSPCDetails: opens the class that
     * getInfoScreenClass maps from infoScreenName.
     */
    protected boolean isJavaInfoRequired = false;
    /**
     * Third in info routing: GenericInfoActivity receives infoScreenName together with the static
     * generic titles.
     */
    protected boolean isGenericInfoRequired = false;

    /**
     * Key that getInfoScreenClass switches on, and ACTIVITY_NAME for GenericInfoActivity. The
     * default text matches no case, so the mapping returns infoScreenClass unchanged.
     */
    protected String infoScreenName = "infoScreenName";
    /**
     * Fallback info target. getInfoScreenClass only overwrites it on a match, so an unknown name
     * gets the default or the last matched class.
     */
    protected Class infoScreenClass = OAHomeActivity.class;
    /**
     * When false, updateFavIcon hides the star and resets it to the unfavourite image.
     */
    protected boolean m_isFavRequired = false;
    /**
     * calName is the CalculatorName value that looks up and deletes a favourite row;
     * favActivityName is stored with it on insert, and for AJCC screens it holds a deep link.
     */
    public String favActivityName, calName;
    /**
     * Star inside the custom action bar inflated by setActionBar; it stays null if the activity
     * has no support action bar.
     */
    private ImageView m_iv_fav;
    /**
     * Toolbar star. Only setToolbarFavIcon assigns it, and checkFav passes it to updateFavIcon for
     * the listed screen classes.
     */
    private ImageView m_iv_io_fav;

    /**
     * Static, so a drug chosen in one activity is seen by every other activity through
     * getSelectedDrugName.
     */
    public static String selected_drug_name = "";
    /**
     * Last AJCC version given to setFavItemsForAjcc; toggleFavourite sends it as selected_version
     * for AJCCListDetailActivity. Starts at 7.
     */
    public static int selectedAJCCVersion = 7;
    public static String selectedAJCCDisease = "";
    /**
     * Path parts parsed by extractData. The open* methods copy them into extras and reset them to
     * "" so a later launch does not inherit an old deep-link target.
     */
    String mainModule = "", subModule = "", childTool = "";
    /**
     * Up to four toxicity path levels from a deep link; openToxicity forwards them and then clears
     * all four.
     */
    String toxicity_FirstLevel = "", toxicity_SecondLevel = "", toxicity_ThirdLevel = "", toxicity_FourthLevel = "";
    private PopupWindow m_popup;
    /**
     * Drug name from a productservices or cms deep link. The syncDrug* methods consume it,
     * together with isFromDeepLinking, as the CMF_DRUGNAME extra.
     */
    private String deepLinkingDrugnName;
    private boolean isFromDeepLinking = false;

    /**
     * Static titles set by setToolBarLeftTitleAJCC and sent with the generic info intent, so they
     * survive the switch to the info activity.
     */
    public static String genericInfoTitle = "", genericInfoSubTitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        m_context = this;
        // The PopupWindow is built from m_context, so it has to come after the assignment above.
        m_popup = new PopupWindow(m_context);
        if (m_isCustomActionBarRequired) {
            setActionBar();
        } else {
            // Without the custom bar, a back arrow appears only when the subclass asked for it;
            // getSupportActionBar is used unchecked here.
            if (m_showBackNavigation) {
                ActionBar actionBar = getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }
        }
        // Analytics start before init, so even when the database setup in init fails, the static
        // Firebase helpers already work for this activity.
        initFirebaseAnalytics();
        init();
    }

    /**
     * Runs on every activity creation, resetting the static instance and keeping collection
     * enabled.
     */
    public final void initFirebaseAnalytics() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }


    /**
     * Opens the shared database only once: the static adapter and connection are recreated only
     * when either one is null. Every exception is caught and logged, so if opening fails,
     * m_FavouritesDao stays null and the favourite helpers catch the resulting errors.
     */
    public void init() {
        try {
            if (DBConstant.DB_ADAPTER == null || DBConstant.SQLITE_DATABASE == null) {
                DBConstant.DB_ADAPTER = new DataBaseHelper(this);
                DBConstant.SQLITE_DATABASE = DBConstant.DB_ADAPTER.openToWrite();
            }

            m_FavouritesDao = new FavouritesDao(m_context);

        } catch (CustomException ce) {
            CustomLogHandler.printErrorlog(ce);
        } catch (NullPointerException npe) {
            CustomLogHandler.printErrorlog(npe);
        } catch (Exception e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    /**
     * Loads up to 300 Parse "Country" rows sorted by countryName. Offline, nothing happens and the
     * callback is never called. On a query error the callback gets null. If building a row throws,
     * the error is logged and the callback is skipped.
     */
    public void getCountryLists(onFetchCountryData onFetchCountryData) {
        try {
            if (CommonUtills.isNetConnectedCheck(this)) {
                ParseQuery<ParseObject> query = ParseQuery.getQuery("Country");
                query.addAscendingOrder("countryName");
                query.setLimit(300);
                query.findInBackground(new FindCallback<ParseObject>() {
                    @Override
                    public void done(List<ParseObject> countryArr, ParseException e) {

                        if (e == null) {
                            try {

                                // A new list for each successful fetch, so getCountryData never
                                // mixes rows from two fetches.
                                alCountryvo = new ArrayList<>();
                                for (int i = 0; i < countryArr.size(); i++) {
                                    CountryVo countryVo = new CountryVo();
                                    countryVo.setsObjectId(countryArr.get(i).getObjectId());
                                    countryVo.setsCountryName(countryArr.get(i).getString("countryName"));
                                    // A missing url becomes "", so image loading never receives
                                    // null from this row.
                                    if (countryArr.get(i).get("url") != null)
                                        countryVo.setsCountryImage(countryArr.get(i).getString("url"));
                                    else
                                        countryVo.setsCountryImage("");

                                    // A missing isHospitalSelectionAllowed is treated as false,
                                    // which disables hospital selection for that country.
                                    if (countryArr.get(i).get("isHospitalSelectionAllowed") != null)
                                        countryVo.setHospitalSelectionAllowed(countryArr.get(i).getBoolean("isHospitalSelectionAllowed"));
                                    else
                                        countryVo.setHospitalSelectionAllowed(false);

                                    // countryCode is set only when present, so an absent code
                                    // leaves whatever default CountryVo has.
                                    String countryCode = countryArr.get(i).getString("countryCode");
                                    if (countryCode != null) {
                                        countryVo.setCountryCode(countryCode);
                                    }

                                    countryVo.setsCountryHCPSupported(countryArr.get(i).getBoolean("isHCPSupportedV2"));
                                    countryVo.setShowEnhancedContent(countryArr.get(i).getBoolean("showEnhancedContent"));

                                    alCountryvo.add(countryVo);
                                }

                                // The same list is stored in alCountryvo and passed to the
                                // callback, so a change made by the caller also shows in
                                // getCountryData.
                                if (onFetchCountryData != null)
                                    onFetchCountryData.onGetCountryData(alCountryvo);

                            } catch (Exception oe) {
                                CustomLogHandler.printErrorlog(oe);
                            }

                        } else {
                            if (onFetchCountryData != null)
                                onFetchCountryData.onGetCountryData(null);
                        }

                    }
                });
            }
        } catch (Exception e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    /**
     * Sets the current_screen attribute on the Intercom user. On failure, a Firebase event records
     * the time, message and code, because Intercom reports the error only to this callback.
     */
    public static void updateCurrentScreenInIntercom(Context context, String currentScreenName) {
        Map<String, Object> custom_attr = new HashMap<>();
        custom_attr.put("current_screen", currentScreenName);
        UserAttributes uAttributes = new UserAttributes.Builder().withCustomAttributes(custom_attr).build();
        Intercom.client().updateUser(uAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
                Log.e("intercom_current_screen", "Success " + currentScreenName);
            }

            @Override
            public void onFailure(IntercomError intercomError) {
                Bundle bundle_current_screen = new Bundle();
                bundle_current_screen.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
                bundle_current_screen.putString("intercom_exception_message", intercomError.getErrorMessage());
                bundle_current_screen.putString("intercom_exception_code", String.valueOf(intercomError.getErrorCode()));
                logEventCategoryGlobalParamsInFirebase(context, "intercom_error_msg_updateCurrentScreen", bundle_current_screen);
            }
        });
    }


    /**
     * Routes a banner or notification action. A value containing "http:" or "https:" opens as web
     * content, and anything else is parsed as an app deep link. The scheme test is case-sensitive:
     * "HTTPS:" does not match and goes to extractData. Null or empty input does nothing, and
     * fromSrc is not passed on.
     */
    public void handleDeeplinkAction(String deepLinkAction, String fromSrc) throws UnsupportedEncodingException {
        if (deepLinkAction != null && !deepLinkAction.isEmpty()) {
            if (deepLinkAction.contains("http:") || deepLinkAction.contains("https:")) {
                // The extension test is lower-cased first, so a link ending in ".PDF" or ".Pdf"
                // still opens in PdfViewActivity and not in a browser.
                if (deepLinkAction.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                    Intent i = new Intent(this, PdfViewActivity.class);
                    i.putExtra("KEY_URL", deepLinkAction);
                    startActivity(i);
                } else {
                    openLinkInExternalBrowser(deepLinkAction);
                }
            } else {
                extractData(deepLinkAction, "HomeScreenBanner");
            }
        }

    }

    /**
     * As upVoteNewsFeed, for list rows: the row's position is handed back with the result.
     */
    public static void upVoteNewsFeed(Context context, NewsDetailsData newsDetailsData, int position, UpVotePositionListener upVoteListener) {
        // The position is captured as given and handed back only when the two-argument overload
        // calls its listener, which happens only after a successful response.
        upVoteNewsFeed(context, newsDetailsData, isUpVoted -> upVoteListener.upVoteClick(isUpVoted, position));
    }

    /**
     * Toggles the user's vote on a news item and reports the new state to the listener. Offline,
     * nothing is sent and the listener is never called. newsDetailsData itself is not changed
     * here, so callers must update their own vote state from the boolean they receive.
     */
    public static void upVoteNewsFeed(Context context, NewsDetailsData newsDetailsData, UpVoteListener upVoteListener) {
        if (CommonUtills.isNetConnectedCheck(context)) {
            try {
                int upvoteflag;
                // The flag sent is the opposite of the stored state: votedornot 0 sends 1 (upvote)
                // and the listener gets true; votedornot 1, or any other non-zero value, sends 0
                // and the listener gets false.
                if (newsDetailsData.getVotedornot() == 0) {
                    upvoteflag = 1;

                } else {
                    upvoteflag = 0;

                }
                ActivityHelper.showProgressDialog(context, context.getString(R.string.please_wait), false);
                ApiClient.getInstance(context).getClient1().create(ApiInterface.class).upVoteNewsFeed(newsDetailsData.getId(), User.getUserId(context), upvoteflag).enqueue(new Callback<UpVotedNewsFeedResponse>() {
                    @Override
                    public void onResponse(Call<UpVotedNewsFeedResponse> call, Response<UpVotedNewsFeedResponse> response) {
                        if (response != null) {
                            // Success needs both a body and a 2xx status; the progress dialog is
                            // dismissed before the listener runs so the listener can show its own
                            // UI.
                            if (response.body() != null && response.isSuccessful()) {
                                try {
                                    ActivityHelper.dismissProgressDialog();
                                    // Logged for upvotes and for removals alike, since upvoteflag
                                    // is not checked before this call.
                                    logUpVoteArticle(context, newsDetailsData);
                                    if (upvoteflag == 1) {
                                        upVoteListener.upVoteClick(true);
                                    } else {
                                        upVoteListener.upVoteClick(false);
                                    }
                                } catch (CustomException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    ActivityHelper.dismissProgressDialog();
                                    // Only a 400 shows a dialog, using the body's message when
                                    // there is one and the generic string otherwise; other error
                                    // codes just close the progress dialog.
                                    if (response.raw().code() == 400) {
                                        CommonUtills.showDialog(context, context.getString(R.string.app_name), response.body() != null ? response.body().getMessage() : context.getString(R.string.something_wrong), 0);
                                    }
                                } catch (CustomException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<UpVotedNewsFeedResponse> call, Throwable t) {
                        // On a network failure the dialog closes, the listener is not called and
                        // no message is shown.
                        try {
                            ActivityHelper.dismissProgressDialog();
                        } catch (CustomException e) {
                            e.printStackTrace();
                        }

                    }
                });
            } catch (CustomException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Logs NF_upVoteListArticle with link, title, id and speciality. The helper shortens link and
     * title first. An empty or null speciality is reported as "General", and the global user
     * parameters are added by logEventCategoryGlobalParamsInFirebase.
     */
    public static void logUpVoteArticle(Context context, NewsDetailsData newsDetailsData) {
        Bundle bundle_upVote = new Bundle();
        bundle_upVote.putString("url", CommonUtills.trimTo90Char(newsDetailsData.getLink()));
        bundle_upVote.putString("title", CommonUtills.trimTo90Char(newsDetailsData.getTitle()));
        if (TextUtils.isEmpty(newsDetailsData.getSpeciality_name())) {
            bundle_upVote.putString("cancer_type", "General");
        } else {
            bundle_upVote.putString("cancer_type", newsDetailsData.getSpeciality_name());
        }
        bundle_upVote.putString("id", String.valueOf(newsDetailsData.getId()));
        logEventCategoryGlobalParamsInFirebase(context, "NF_upVoteListArticle", bundle_upVote);
    }

    /**
     * Shows the HCP prompt only when the video needs validation 1 and the user's country supports
     * HCP; every other combination, including other validation values, plays the video. Exceptions
     * are only printed.
     */
    public final void openVideoItem(Context context, String videoId, VideoItem videoItem, String fromWhere) {
        try {
            if (videoItem.isHCPValidation == 1 && User.getHCPSupported(context)) {
                showHcpNewFeatureAlert();
            } else {
                launchAudioVideo(fromWhere, videoId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same enter/exit animation pair used after the startActivity calls throughout this class.
     */
    public void slideForward() {
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }


    /**
     * Resolves the resource name and sends a screen view through the application's single tracker.
     */
    public void sendScreen(int screenNameRes, MelroRixApplication.TrackerName trackerName) {
        sendScreenWithTracker(this, screenNameRes, trackerName);
    }


    /**
     * Context variant for callers that are not activities; it always passes ONCO_TRACKER.
     */
    public static void sendScreen(Context context, int screenNameRes) {
        sendScreenWithTracker(context, screenNameRes, MelroRixApplication.TrackerName.ONCO_TRACKER);
    }


    /**
     * An empty resolved name sends nothing. Values set on a Google Analytics Tracker are sent with
     * every later hit, so hcp_id, once set for a verified user, stays on the tracker until it is
     * overwritten. Any exception, such as a missing resource, is printed and no hit is sent.
     */
    public static void sendScreenWithTracker(Context context, int screenNameRes, MelroRixApplication.TrackerName trackerName) {
        try {
            String screenName = context.getResources().getString(screenNameRes);
            if (!TextUtils.isEmpty(screenName)) {
                Tracker tracker = ((MelroRixApplication) context.getApplicationContext()).getTracker();
                tracker.setScreenName(screenName);
                if (User.getHCPVerified(context)) {
                    tracker.set("hcp_id", User.getHCPRegistrationId(context));
                }
                tracker.set("parse_id", User.getUserId(context));
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Sends a Google Analytics event with the same hcp_id and parse_id tagging as the screen
     * helpers; an empty category sends nothing. Unlike sendScreenWithTracker, exceptions are not
     * caught here.
     */
    public static void sendEvent(Context context, String category, String action, String label) {
        if (!TextUtils.isEmpty(category)) {
            MelroRixApplication.TrackerName trackerName = MelroRixApplication.TrackerName.ONCO_TRACKER;
            Tracker tracker = ((MelroRixApplication) context.getApplicationContext()).getTracker();
            if (User.getHCPVerified(context)) {
                tracker.set("hcp_id", User.getHCPRegistrationId(context));
            }
            tracker.set("parse_id", User.getUserId(context));
            tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
        }
    }

    public void sendScreen(int screenNameRes) {
        sendScreen(this, screenNameRes);
    }

    /**
     * Uses the same string for the Google Analytics screen name and the Firebase event name, with
     * only the global user parameters in the bundle.
     */
    public static void generalTracking(Context context, String screenName) {
        sendScreen(context, screenName);
        logEventCategoryGlobalParamsInFirebase(context, screenName, new Bundle());
    }


    /**
     * Requires R.id.ivInfo in the current layout. On tap it opens InfoScreenActivity with the
     * given extras and logs the tap. For CTCAEInfoScreen, infoValue goes into a "version"
     * parameter; for any other screen, infoValue itself is the Firebase event name.
     */
    public void setToolbarInfoIcon(final Bundle bundle, final String screenName, final String infoValue) {

        ImageView ivInfo = (ImageView) findViewById(R.id.ivInfo);
        ivInfo.setVisibility(View.VISIBLE);
        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActionBarActivity.this, InfoScreenActivity.class);
                intent.putExtras(bundle);
                if (!TextUtils.isEmpty(screenName))
                    sendScreen(m_context, screenName);
                if (!TextUtils.isEmpty(infoValue)) {
                    if ("CTCAEInfoScreen".equals(screenName)) {
                        // A new bundle only for the event; the screen's own bundle has already
                        // been copied into the intent two lines earlier.
                        Bundle bundle = new Bundle();
                        bundle.putString("version", infoValue);
                        logEventCategoryGlobalParamsInFirebase(BaseActionBarActivity.this, getString(R.string.event_ctcae_info), bundle);
                    } else {
                        logEventCategoryGlobalParamsInFirebase(BaseActionBarActivity.this, infoValue, new Bundle());
                    }
                }

                startActivity(intent);
                ((Activity) m_context).overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
            }
        });

    }

    /**
     * Requires R.id.ivfav. This is the only place that assigns m_iv_io_fav, which checkFav uses
     * for the listed screen classes, so those screens must call this before checkFav. It does not
     * set the initial image; checkFav or updateFavIcon does.
     */
    public void setToolbarFavIcon() {

        m_iv_io_fav = (ImageView) findViewById(R.id.ivfav);
        m_iv_io_fav.setVisibility(View.VISIBLE);

        m_iv_io_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavourite(m_iv_io_fav, R.drawable.ic_white_fav_icon, R.drawable.ic_white_fav_border_icon);
            }
        });

    }

    /**
     * With m_isFavRequired off, the star is hidden and reset. With it on, the image follows
     * whether calName is already stored. Any error in the lookup, including a null DAO, is
     * swallowed and the current image stays.
     */
    public final void updateFavIcon(ImageView favIcon, int favImg, int unfavImg) {
        if (m_isFavRequired) {
            favIcon.setVisibility(View.VISIBLE);
            try {
                if (m_FavouritesDao.isFavouritesAlreadyAdded(calName)) {
                    favIcon.setImageDrawable(m_context.getDrawable(favImg));
                } else {
                    favIcon.setImageDrawable(m_context.getDrawable(unfavImg));
                }
            } catch (Throwable tt) {
            }
        } else {
            favIcon.setVisibility(View.GONE);
            favIcon.setImageDrawable(m_context.getDrawable(unfavImg));
        }

    }

    /**
     * Reads the current state from the database, not from the icon, then deletes or inserts the
     * calName row and sets the opposite image. It sends the Google Analytics favourite event and
     * then a Firebase event whose name depends on the screen class. Any Throwable ends the method
     * silently.
     */
    public final void toggleFavourite(final ImageView favIcon, final int favImg, final int unfavImg) {

        try {
            Boolean fav = false;

            Bundle bundle = new Bundle();
            // Example: if calName is already stored, the row is deleted, fav stays false and the
            // analytics report an unfavourite; otherwise a row with favActivityName and calName is
            // added and fav becomes true.
            if (m_FavouritesDao.isFavouritesAlreadyAdded(calName)) {
                fav = false;
                favIcon.setImageDrawable(getResources().getDrawable(unfavImg));
                m_FavouritesDao.deleteFavData(new String[]{"CalculatorName"}, new String[]{calName});

            } else {
                // Add the favourites data
                fav = true;
                favIcon.setImageDrawable(getResources().getDrawable(favImg));
                m_FavouritesDao.insertTBLFavouritesData(new FavouritesVo(favActivityName, calName));
            }

            sendEvent(m_context, getString(R.string.str_eventcategory_favoirite_section), fav ? getString(R.string.str_event_action_favourites) : getString(R.string.str_event_action_unfavourites), m_favKeywordForTracking);

            // Firebase parameters are strings, so the flag is written as "true" or "false" under
            // isFavourite.
            String favString = fav.booleanValue() ? "true" : "false";
            bundle.putString("isFavourite", favString);

            // Listed screens log their own fixed event name with only isFavourite; this chain runs
            // in order, so a class that extends one listed here matches the first entry it
            // satisfies.
            if (m_context instanceof CarboplatinDoseCalculatorCalvertActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_CarboplatinCockroft_Favourite), bundle);

            } else if (m_context instanceof FLIPIActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_FLIPI_Favourite), bundle);

            } else if (m_context instanceof FLIPI2Activity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_FLIPI2_Favourite), bundle);

            } else if (m_context instanceof BodySurfaceAreaActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_body_surface_area_favourite), bundle);

            } else if (m_context instanceof BodyMassIndexActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_body_mass_index_favourite), bundle);

            } else if (m_context instanceof CorrectedQTcActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_corrected_qtc_favourite), bundle);

            } else if (m_context instanceof CarboplatinDoseCalculatorWrightActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_CarboplatinWright_Favourite), bundle);

            } else if (m_context instanceof RevisedIPIActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_revised_ipi_favourite), bundle);

            } else if (m_context instanceof IMDCPrognosticScoreActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_imdc_favourite), bundle);

            } else if (m_context instanceof PSADoublingTimeActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_psadt_favourite), bundle);

            } else if (m_context instanceof ManchesterScoreActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_man_favourite), bundle);

            } else if (m_context instanceof MotzerScoreMSKCCActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_mskcc_favourite), bundle);

            } else if (m_context instanceof RiskBoneMarrowActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_risk_bone_favourite), bundle);

            } else if (m_context instanceof ABCInputsActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.event_abc_tool_favourite), bundle);

            } else if (m_context instanceof BreastCancerV2Activity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.bcp_fb_Breast_Favourite), bundle);

            } else if (m_context instanceof ClinicalTrialsActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.cts_favourite), bundle);

            } else if (m_context instanceof MFToolActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, getString(R.string.mft_fb_Favourite), bundle);

            } else if (m_context instanceof GeriatricDashboardActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "Geriatric_Favourite", bundle);

            } else if (m_context instanceof RecistActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "RECIST_Favourite", bundle);

            } else if (m_context instanceof IdealBWActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "IBW_ABW_Favourite", bundle);

            } else if (m_context instanceof KarnofskyPerformanceScoreActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "Karnofsky_Favourite", bundle);

            } else if (m_context instanceof ChildPughScoreActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "ChildPS_Favourite", bundle);

            } else if (m_context instanceof LIPS3InputActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "LIPS3_Favourite", bundle);

            } else if (m_context instanceof EcogActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "ECOG_Favourite", bundle);

            } else if (m_context instanceof WellsScoreDVTActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "WellsScoreDVT_Favourite", bundle);

            } else if (m_context instanceof WellsScorePEActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "WellScorePE_Favourite", bundle);

            } else if (m_context instanceof CLLIPIActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "CLLIPI_Favourite", bundle);

            } else if (m_context instanceof IPSSRActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "IPSSR_Favourite", bundle);

            } else if (m_context instanceof KhoranaActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "Khorana_Favourite", bundle);

            } else if (m_context instanceof MelanomaActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "Melanoma_Favourite", bundle);

            } else if (m_context instanceof GlasgowComaScaleActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "Glasgow_Favourite", bundle);

            } else if (m_context instanceof GermanHodgkinLymphomaActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "GermanHodgkin_Favourite", bundle);

            } else if (m_context instanceof OpioidAnalgesicConverterActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "Opiate_Favourite", bundle);

            } else if (m_context instanceof SteroidEquivalenceConverterActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "Steroid_Favourite", bundle);

            } else if (m_context instanceof NSCLCToolActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "NSCLC_Favourite", bundle);

            } else if (m_context instanceof NCCNInputActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "NCCN_Favourite", bundle);

            } else if (m_context instanceof MASCCRiskIndexActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "MASCC_Favourite", bundle);

            } else if (m_context instanceof RISSActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "RISS_Favourite", bundle);

            } else if (m_context instanceof MDSActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "MDSAnaemia_Favourite", bundle);

            } else if (m_context instanceof MGUSActivity) {
                logEventCategoryGlobalParamsInFirebase(m_context, "MGUS_Favourite", bundle);

            } else {
                // Screens without a fixed event use m_favKeywordForTracking as the event name,
                // with extra parameters chosen by class below.
                if (m_context instanceof SAAInputActivity) {
                    // SAA favourites carry the HCP registration id, or "" when there is none,
                    // instead of the category and action pair.
                    bundle.putString("hcpId", (User.getHCPRegistrationId(this) != null) ? User.getHCPRegistrationId(this) : "");

                } else if (m_context instanceof AJCCListDetailActivity) {
                    // AJCC detail favourites carry the version and disease from the statics that
                    // setFavItemsForAjcc stored.
                    bundle.putString("selected_version", String.valueOf(selectedAJCCVersion));
                    bundle.putString("selected_disease", selectedAJCCDisease);
                } else if (!(m_context instanceof AJCCMainActivity)
                        && !(m_context instanceof IPIAdvancedHodgkinLymphomaActivity)
                        && !(m_context instanceof CMMLPrognosticScoreActivity)) {
                    // Every other screen, except the AJCC main, IPI Hodgkin and CMML screens, adds
                    // the Google Analytics category and action to the Firebase bundle; those three
                    // send only isFavourite.
                    bundle.putString("event_category", getString(R.string.str_eventcategory_favoirite_section));
                    bundle.putString("event_action", fav.booleanValue() ? getString(R.string.str_event_action_favourites) : getString(R.string.str_event_action_unfavourites));
                }
                logEventCategoryGlobalParamsInFirebase(m_context, m_favKeywordForTracking, bundle);
            }

        } catch (Throwable t) {
            String s = t.getLocalizedMessage();
        }

    }

    /**
     * Replaces the action bar content with the custom layout holding its own star. It does nothing
     * when the theme provides no support action bar, and m_iv_fav then stays null.
     */
    public void setActionBar() {

        // Custom action bar
        LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            View customActionBarView = inflator.inflate(R.layout.custom_actionbar_layout, null);

            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);

            // m_iv_fav must be found before checkFav below, because for most screen classes
            // checkFav updates this view.
            m_iv_fav = (ImageView) customActionBarView.findViewById(R.id.cal_ivFav);

            m_iv_fav.setOnClickListener(v -> {
                onFavIconClick(v);
            });
            // Called before setCustomView so the star shows the right state when the bar first
            // appears; onCreate calls this before init, which creates m_FavouritesDao.
            checkFav();
            mActionBar.setCustomView(customActionBarView, params);

            mActionBar.setDisplayShowCustomEnabled(true);

            mActionBar.setDisplayShowCustomEnabled(true);
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setHomeButtonEnabled(true);

        }

    }

    /**
     * The clicked view is ignored; the toggle always acts on m_iv_fav with the action-bar pair of
     * drawables.
     */
    private void onFavIconClick(View favIcon) {
        toggleFavourite(m_iv_fav, R.drawable.ic_favorite, R.drawable.ic_unfavorite_forcalculator);

    }

    /**
     * Picks which star reflects the stored state. The listed screen classes use the white toolbar
     * star (m_iv_io_fav), and all other classes use the action-bar star (m_iv_fav). A listed class
     * must have called setToolbarFavIcon first, or updateFavIcon receives a null view.
     */
    public void checkFav() {

        if (m_context instanceof CTCAEActivity
                || m_context instanceof IOToxicityToolListActivity
                || m_context instanceof AJCCMainActivity
                || m_context instanceof BodyMassIndexActivity
                || m_context instanceof BodySurfaceAreaActivity
                || m_context instanceof CMMLPrognosticScoreActivity
                || m_context instanceof FLIPIActivity
                || m_context instanceof FLIPI2Activity
                || m_context instanceof CarboplatinDoseCalculatorCalvertActivity
                || m_context instanceof CorrectedQTcActivity
                || m_context instanceof CarboplatinDoseCalculatorWrightActivity
                || m_context instanceof RevisedIPIActivity
                || m_context instanceof IMDCPrognosticScoreActivity
                || m_context instanceof PSADoublingTimeActivity
                || m_context instanceof ManchesterScoreActivity
                || m_context instanceof IPIAdvancedHodgkinLymphomaActivity
                || m_context instanceof MotzerScoreMSKCCActivity
                || m_context instanceof RiskBoneMarrowActivity
                || m_context instanceof ABCInputsActivity
                || m_context instanceof BreastCancerV2Activity
                || m_context instanceof MFToolActivity
                || m_context instanceof ClinicalTrialsActivity
                || m_context instanceof EcogActivity
                || m_context instanceof GermanHodgkinLymphomaActivity
                || m_context instanceof RiskStratificationActivity
                || m_context instanceof MASCCRiskIndexActivity
                || m_context instanceof KarnofskyPerformanceScoreActivity
                || m_context instanceof EUTOSPrognosticScoreActivity
                || m_context instanceof ColonCancerCalculationActivity
                || m_context instanceof GISTCalculationActivity
                || m_context instanceof LungCancerCalculationActivity
                || m_context instanceof LungCancerResultInfoActivity
                || m_context instanceof UpperLimbVeinsActivity
                || m_context instanceof WellsScoreDVTActivity
                || m_context instanceof WellsScorePEActivity
                || m_context instanceof ChildPughScoreActivity
                || m_context instanceof CorrectedCalciumActivity
                || m_context instanceof WrightEquationActivity
                || m_context instanceof GFRCockcroftGaultEquationActivity
                || m_context instanceof GlasgowComaScaleActivity
                || m_context instanceof KhoranaActivity
                || m_context instanceof SteroidEquivalenceConverterActivity
                || m_context instanceof OpioidAnalgesicConverterActivity
                || m_context instanceof SmokingPackYearsActivity
                || m_context instanceof ToxicityLevel1Activity
                || m_context instanceof RecistActivity
                || m_context instanceof GeriatricDashboardActivity
                || m_context instanceof IdealBWActivity
                || m_context instanceof LIPS3InputActivity
                || m_context instanceof CLLIPIActivity
                || m_context instanceof IPSSRActivity
                || m_context instanceof MelanomaActivity
                || m_context instanceof NCCNInputActivity
                || m_context instanceof NSCLCToolActivity
                || m_context instanceof SAAInputActivity
                || m_context instanceof AJCCListDetailActivity
                || m_context instanceof RISSActivity
                || m_context instanceof MDSActivity
                || m_context instanceof AJCCListDetailActivity
                || m_context instanceof MGUSActivity
                || m_context instanceof SinsInputActivity
                || m_context instanceof MCRPCInputActivity
                || m_context instanceof com.melrorix.view.formulas.bed_eqd2.BedEqd2InputActivity
                || m_context instanceof com.melrorix.view.prognostic_scores.fong.FongActivity
                || m_context instanceof com.melrorix.view.prognostic_scores.cts5.CTS5InputActivity
                || m_context instanceof com.melrorix.view.prognostic_scores.ssign.SSIGNInputActivity
                || m_context instanceof com.melrorix.view.prognostic_scores.cps_eg.CpsEgActivity
                || m_context instanceof com.melrorix.view.prognostic_scores.assure.ASSUREInputActivity
                || m_context instanceof com.melrorix.view.prognostic_scores.crp_bellmunt.CBellmuntInputActivity) {
            updateFavIcon(m_iv_io_fav, R.drawable.ic_white_fav_icon, R.drawable.ic_white_fav_border_icon);
        } else {
            updateFavIcon(m_iv_fav, R.drawable.ic_favorite, R.drawable.ic_unfavorite_forcalculator);
        }
    }


    /**
     * Full-screen dialog that cannot be cancelled and asks for the access code of a CMS item.
     * drugName receives the CMS id from openCmsWithValidation and is passed on to openCmsActivity
     * when the code matches.
     */
    public void showAccessCodeRequiredDialog(final String drugName, final CMSResponse.DataItem usDrugItemList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(m_context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater inflater = getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.hcp_access_code_validation_alert, null);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        alert.setCancelable(false);

        TextView linkText = (TextView) dialogView.findViewById(R.id.linkText);
        TextView skip = (TextView) dialogView.findViewById(R.id.tvSkip);
        TextView continueText = (TextView) dialogView.findViewById(R.id.tvContinue);
        EditText editText = (EditText) dialogView.findViewById(R.id.etAccessCode);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.ivImage);

        ImageView hcpTitle = (ImageView) dialogView.findViewById(R.id.imageView);
        // Theme 2 switches both images to the alternate set; Glide later replaces imageView with
        // the item's own image once it loads.
        if (ThemeManager.getInstance().getCurrentTheme() == 2) {
            //Haem
            imageView.setImageResource(R.drawable.certified_haem);
            hcpTitle.setImageResource(R.drawable.hcp_title_haem);
        } else {
            imageView.setImageResource(R.drawable.certified);
            hcpTitle.setImageResource(R.drawable.hcp_title);
        }

        if (!TextUtils.isEmpty(usDrugItemList.getAccessCodeLink())) {
            URL url = null;
            try {
                url = new URL(usDrugItemList.getAccessCodeLink());
                String protocol_str = url.getProtocol();
                String linkDisplay = usDrugItemList.getAccessCodeLink().replaceFirst(protocol_str + "://", "");

                linkText.setText(Html.fromHtml(getString(R.string.temp_link, usDrugItemList.getAccessCodeLink(), linkDisplay)));
            } catch (Exception exception) {
                System.out.println(exception);
                linkText.setText(Html.fromHtml(getString(R.string.temp_link, usDrugItemList.getAccessCodeLink(), usDrugItemList.getAccessCodeLink())));
            }

        } else {
            linkText.setText("");
        }

        // Keeps the keyboard closed when the dialog opens.
        alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Needed so the anchor built by Html.fromHtml responds to taps.
        linkText.setMovementMethod(LinkMovementMethod.getInstance());
        Glide.with(dialogView).load(usDrugItemList.getAccessCodeImg()).into(imageView);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputValue = editText.getText().toString();
                // Exact, case-sensitive comparison with no trimming: if the stored code is "AB12",
                // then "ab12" or "AB12 " is refused and the incorrect-code toast appears.
                if (inputValue.equals(usDrugItemList.getAccessCodeNumber())) {
                    alert.dismiss();

                    // The dialog is already closed, so a save failure is reported by toast and the
                    // user has to open the item again to retry.
                    insertAccessCodeValidationData(BaseActionBarActivity.this, inputValue, new OnHCPFetchData() {
                        @Override
                        public void onHCPFetchDataSuccess(ParseObject parseObject) {
                            openCmsActivity(drugName);
                        }

                        @Override
                        public void onHCPFetchDataFailure() {
                            User.dismissProgress();
                            toast(getString(R.string.something_wrong));
                        }
                    });
                    return;
                }

                toast(getString(R.string.incorrect_access_code));
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();

    }

    /**
     * Marks the current user's Parse HCP_Validation row as reviewed and validated with the entered
     * code. It updates the first existing row, and creates one when none exists or when the lookup
     * fails. The success callback always receives null rather than the object.
     */
    public void insertAccessCodeValidationData(Context context, final String accessValue, final OnHCPFetchData onHCPFetchData) {
        ParseQuery<ParseObject> hcpQuery = new ParseQuery<>("HCP_Validation");
        hcpQuery.whereEqualTo("userObject",
                ParseObject.createWithoutData("_User", User.getUserId(m_context)));
        hcpQuery.findInBackground((parseObjects, e) -> {
            // A lookup error also takes the create branch, so a failed query leads to a new row
            // rather than an update.
            if (e == null && parseObjects.size() > 0) {

                ParseObject hcpValidationObject = parseObjects.get(0);
                hcpValidationObject.put("accessCode", accessValue);
                hcpValidationObject.put("HCPValidationStatus_Reviewed", true);
                hcpValidationObject.put("HCPValidationStatus", 1);

                hcpValidationObject.saveInBackground(e1 -> {
                    if (e1 == null) {
                        // The progress dismissal runs only in the update branch, before the
                        // success callback.
                        User.dismissProgress();
                        if (onHCPFetchData != null)
                            onHCPFetchData.onHCPFetchDataSuccess(null);
                    } else {
                        if (onHCPFetchData != null)
                            onHCPFetchData.onHCPFetchDataFailure();
                    }
                });
            } else {

                ParseObject hcpValidationObject = new ParseObject("HCP_Validation");
                hcpValidationObject.put("accessCode", accessValue);
                hcpValidationObject.put("HCPValidationStatus_Reviewed", true);
                hcpValidationObject.put("HCPValidationStatus", 1);
                // A new row is linked to the user by a pointer built from the stored user id, as
                // in the query above.
                hcpValidationObject.put("userObject",
                        ParseObject.createWithoutData("_User", User.getUserId(context)));

                hcpValidationObject.saveInBackground(e12 -> {
                    if (e12 == null) {
                        if (onHCPFetchData != null)
                            onHCPFetchData.onHCPFetchDataSuccess(null);
                    } else {
                        if (onHCPFetchData != null)
                            onHCPFetchData.onHCPFetchDataFailure();
                    }
                });
            }
        });
    }

    /**
     * Requires R.id.toolbar in the layout and makes it the support action bar with back navigation
     * and no title.
     */
    public void setToolBarAJCC() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // the back arrow is white on the toolbar's blue, as the toolbar's title is
        CommonUtills.setColorFilter(mToolbar.getNavigationIcon(), Color.WHITE);
    }

    /**
     * An empty title leaves the header untouched. A non-empty title is also stored in the static
     * genericInfoTitle for the generic info screen. An empty version hides the subtitle but keeps
     * the previous genericInfoSubTitle.
     */
    public void setToolBarLeftTitleAJCC(String title, String ajccVersion) {
        if (!TextUtils.isEmpty(title)) {
            genericInfoTitle = title;
            RelativeLayout rl = (RelativeLayout) findViewById(R.id.llLeftText);
            rl.setVisibility(View.VISIBLE);
            TextView tvTitle = (TextView) findViewById(R.id.toolbarText);
            tvTitle.setText(title);
            TextView tvSubTitle = (TextView) findViewById(R.id.toolbarText1);
            if (TextUtils.isEmpty(ajccVersion)) {
                tvSubTitle.setVisibility(View.GONE);
            } else {
                genericInfoSubTitle = ajccVersion;
                tvSubTitle.setText(ajccVersion);
                tvSubTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reuses the info icon slot with another drawable, replacing any click listener that
     * setToolbarInfoIcon attached there.
     */
    public void setToolBarSaveIcon(int drawableId, RightIconListener rightIconListener) {
        ImageView ivInfo = (ImageView) findViewById(R.id.ivInfo);
        ivInfo.setVisibility(View.VISIBLE);
        ivInfo.setImageResource(drawableId);
        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightIconListener.rightIconClick();
            }
        });
    }

    /**
     * Called when the reused info icon set by setToolBarSaveIcon is tapped.
     */
    public interface RightIconListener {
        public void rightIconClick();
    }

    /**
     * Receives the vote state after a successful request: true means the item is now upvoted.
     */
    public interface UpVoteListener {
        void upVoteClick(boolean isUpVoted);
    }

    /**
     * List-row form of UpVoteListener; it gets back the position given to upVoteNewsFeed.
     */
    public interface UpVotePositionListener {
        void upVoteClick(boolean isUpVoted, int position);
    }

    /**
     * Null until getCountryLists succeeds.
     */
    public ArrayList<CountryVo> getCountryData() {
        return alCountryvo;
    }

    /**
     * Null until getHospitalLists succeeds.
     */
    public ArrayList<HospitalVo> getHospitalData() {
        return alHospitalvo;
    }

    public final void openNotifications() {
        NotificationActivity.Companion.start(this);
    }


    /**
     * Writes a static, so the choice is visible from every activity, not only this one.
     */
    public void setSelectedDrugName(String drugName) {
        selected_drug_name = drugName;
    }

    public String getSelectedDrugName() {
        return selected_drug_name;
    }

    /**
     * Maps infoScreenName to the activity that opens for the info action when isJavaInfoRequired
     * is set. Several names share one target, such as "RISSActivity" and "RISSResultActivity". A
     * name that matches no case leaves infoScreenClass as it was, so the untouched default
     * "infoScreenName" returns OAHomeActivity.
     */
    public Class getInfoScreenClass() {

        switch (infoScreenName) {
            case "IPIAdvancedHodgkinLymphomaResultActivity":
                infoScreenClass = IPIAdvancedHodgkinLymphomaInfoActivity.class;
                break;
            case "UsDrugListActivity":
                infoScreenClass = UsDrugInfoActivity.class;
                break;
            case "DICShowInteractionsActivity":
                infoScreenClass = DICInteractionInfoActivity.class;
                break;
            case "FLIPIResultActivity":
                infoScreenClass = FLIPIInfoActivity.class;
                break;
            case "FLIPI2Activity":
                infoScreenClass = FLIPI2InfoActivity.class;
                break;
            case "ColonCancerCalculationActivity":
                infoScreenClass = ColonCancerInfoActivity.class;
                break;
            case "WellsScoreDVTActivity":
                infoScreenClass = WellsScoreDVTInfoActivity.class;
                break;
            case "WellsScorePEResultActivity":
                infoScreenClass = WellsScorePEInfoActivity.class;
                break;
            case "SmokingPackYearsActivity":
                infoScreenClass = SmokingPackYearsInfoActivity.class;
                break;
            case "CMMLPrognosticScoreResultActivity":
                infoScreenClass = CMMLPrognosticScoreInfoActivity.class;
                break;
            case "ManchesterScoreActivity":
                infoScreenClass = ManchesterScoreInfoActivity.class;
                break;
            case "MelanomaActivity":
                infoScreenClass = MelanomaInfoActivity.class;
                break;
            case "SinsInputActivity":
                infoScreenClass = SinsInfoActivity.class;
                break;
            case "ChildPughResultActivity":
                infoScreenClass = ChildPughInfoActivity.class;
                break;
            case "IdealBWActivity":
                infoScreenClass = IdealBWInfoActivity.class;
                break;
            case "CorrectedQTcActivity":
                infoScreenClass = CorrectedQTcInfoActivity.class;
                break;
            case "G8TableActivity":
                infoScreenClass = G8InfoActivity.class;
                break;
            case "KarnofskyPerformanceScoreActivity":
                infoScreenClass = KarnofskyPerformanceScoreInfoActivity.class;
                break;
            case "CorrectedCalciumActivity":
                infoScreenClass = CorrectedCalciumInfoActivity.class;
                break;
            case "IMDCPrognosticScoreActivity":
                infoScreenClass = IMDCPrognosticScoreInfoActivity.class;
                break;
            case "GermanHodgkinResultActivity":
                infoScreenClass = GermanHodgkinInfoActivity.class;
                break;
            case "CarboplatinDoseCalcCalvertResultActivity":
                infoScreenClass = CarboplatinDoseCalcCalvertInfoActivity.class;
                break;
            case "RiskBoneMarrowActivity":
                infoScreenClass = RiskBoneMarrowInfoActivity.class;
                break;
            case "G8Activity":
                infoScreenClass = G8InfoActivity.class;
                break;
            case "CARGActivity":
                infoScreenClass = CARGInfoActivity.class;
                break;
            case "EUTOSPrognosticScoreActivity":
                infoScreenClass = EUTOSPrognosticInfoActivity.class;
                break;
            case "IMDCPrognosticScoreResultActivity":
                infoScreenClass = IMDCPrognosticScoreInfoActivity.class;
                break;
            case "BreastCancerV2Activity":
                infoScreenClass = BreastCancerV2InfoActivity.class;
                break;
            case "RISSActivity":
            case "RISSResultActivity":
                infoScreenClass = RISSInfoActivity.class;
                break;
            case "RiskStratificationActivity":
                infoScreenClass = RiskStratificationInfoActivity.class;
                break;
            case "EcogActivity":
                infoScreenClass = EcogInfoActivity.class;
                break;
            case "KhoranaResultActivity":
                infoScreenClass = KhoranaInfoActivity.class;
                break;
            case "ChildPughScoreActivity":
                infoScreenClass = ChildPughInfoActivity.class;
                break;
            case "NCCNInputActivity":
                infoScreenClass = NCCNInfoActivity.class;
                break;
            case "BodyMassIndexResultActivity":
            case "BodyMassIndexActivity":
                infoScreenClass = BodyMassIndexInfoActivity.class;
                break;
            case "NSCLCToolActivity":
                infoScreenClass = NSCLCInfoActivity.class;
                break;
            case "RevisedIPIActivity":
                infoScreenClass = RevisedIPIInfoActivity.class;
                break;
            case "LIPS3InputActivity":
                infoScreenClass = LIPS3InfoActivity.class;
                break;
            case "ADLResultActivity":
            case "ADLInputActivity":
                infoScreenClass = ADLInfoActivity.class;
                break;
            case "CMMLPrognosticScoreActivity":
                infoScreenClass = CMMLPrognosticScoreInfoActivity.class;
                break;
            case "CLLIPIActivity":
                infoScreenClass = CLLIPIInfoActivity.class;
                break;
            case "LungCancerCalculationActivity":
            case "LungCancerResultInfoActivity":
                infoScreenClass = LungCancerInfoActivity.class;
                break;
            case "ABCStudiesActivity":
                infoScreenClass = ABCInfoActivity.class;
                break;
            case "BreastCancerV2ResultActivity":
                infoScreenClass = BreastCancerV2InfoActivity.class;
                break;
            case "CARGResultActivity":
                infoScreenClass = CARGInfoActivity.class;
                break;
            case "GeriatricDashboardActivity":
                infoScreenClass = GeriatricDBInfoActivity.class;
                break;
            case "ManchesterScoreResultActivity":
                infoScreenClass = ManchesterScoreInfoActivity.class;
                break;
            case "IPSSRResultActivity":
                infoScreenClass = IPSSRInfoActivity.class;
                break;
            case "CLLIPIResultActivity":
                infoScreenClass = CLLIPIInfoActivity.class;
                break;
            case "MotzerScoreMSKCCActivity":
            case "MotzerScoreMSKCCResultActivity":
                infoScreenClass = MotzerScoreMSKCCInfoActivity.class;
                break;
            case "GFRCockcroftGaultEquationActivity":
            case "GfrCockroftResultActivity":
                infoScreenClass = GfrCockroftInfoActivity.class;
                break;
            case "CorrectedQTcResultActivity":
                infoScreenClass = CorrectedQTcInfoActivity.class;
                break;
            case "IPSSRActivity":
                infoScreenClass = IPSSRInfoActivity.class;
                break;
            case "GistCalculationResultActivity":
            case "GISTCalculationActivity":
                infoScreenClass = GistInfoActivity.class;
                break;
            case "PSADoublingTimeResultActivity":
                infoScreenClass = PSADoublingTimeInfoActivity.class;
                break;
            case "G8ResultActivity":
                infoScreenClass = G8InfoActivity.class;
                break;
            case "RecistActivity":
                infoScreenClass = RecistInfoActivity.class;
                break;
            case "CarboplatinDoseCalculatorCalvertActivity":
                infoScreenClass = CarboplatinDoseCalcCalvertInfoActivity.class;
                break;
            case "SARCFActivity":
                infoScreenClass = SARCFInfoActivity.class;
                break;
            case "RevisedIPIResultActivity":
                infoScreenClass = RevisedIPIInfoActivity.class;
                break;
            case "RiskBoneMarrowResultActivity":
                infoScreenClass = RiskBoneMarrowInfoActivity.class;
                break;
            case "BodySurfaceAreaActivity":
            case "BodySurfaceAreaResultActivity":
                infoScreenClass = BodySurfaceAreaInfoActivity.class;
                break;
            case "NriBcActivity":
                infoScreenClass = NriBcInfoActivity.class;
                break;
            case "KhoranaActivity":
                infoScreenClass = KhoranaInfoActivity.class;
                break;
            case "MDSResultActivity":
            case "MDSActivity":
                infoScreenClass = MDSInfoActivity.class;
                break;
            case "WellsScorePEActivity":
                infoScreenClass = WellsScorePEInfoActivity.class;
                break;
            case "MASCCRiskIndexActivity":
            case "MASCCResultActivity":
                infoScreenClass = MASCCRiskInfoActivity.class;
                break;
            case "GermanHodgkinLymphomaActivity":
                infoScreenClass = GermanHodgkinInfoActivity.class;
                break;
            case "LIPS3ResultActivity":
                infoScreenClass = LIPS3InfoActivity.class;
                break;
            case "PSADoublingTimeActivity":
                infoScreenClass = PSADoublingTimeInfoActivity.class;
                break;
            case "WellsScoreDVTResultActivity":
                infoScreenClass = WellsScoreDVTInfoActivity.class;
                break;
            case "FLIPIActivity":
                infoScreenClass = FLIPIInfoActivity.class;
                break;
            case "SAAInputActivity":
                infoScreenClass = SAAInfoActivity.class;
                break;
            case "GlasgowComaScaleActivity":
            case "GlasgowResultActivity":
                infoScreenClass = GlasgowInfoActivity.class;
                break;
            case "ClinicalTrialsResultActivity":
                infoScreenClass = ClinicalTrialsInfoActivity.class;
                break;
            case "IdealBWResultActivity":
                infoScreenClass = IdealBWInfoActivity.class;
                break;
            case "InstrumentalADLActivity":
                infoScreenClass = InstrumentalADLInfoActivity.class;
                break;
            case "MFToolResultsActivity":
                infoScreenClass = MFToolInfoActivity.class;
                break;
            case "ClinicalTrialsActivity":
                infoScreenClass = ClinicalTrialsInfoActivity.class;
                break;
            case "CharlsonCIActivity":
                infoScreenClass = CCIInfoActivity.class;
                break;
            case "RecistResultActivity":
                infoScreenClass = RecistInfoActivity.class;
                break;
            case "WrightEquationResultActivity":
            case "WrightEquationActivity":
                infoScreenClass = WrightEquationInfoActivityGFR.class;
                break;
            case "CarboplatinDoseCalcWrightResultActivity":
                infoScreenClass = CarboplatinDoseCalcWrightInfoActivity.class;
                break;
            case "CarboplatinDoseCalculatorWrightActivity":
                infoScreenClass = CarboplatinDoseCalcWrightInfoActivity.class;
                break;
            case "MFToolActivity":
                infoScreenClass = MFToolInfoActivity.class;
                break;
            case "MGUSResultActivity":
            case "MGUSActivity":
                infoScreenClass = MGUSInfoActivity.class;
                break;
            case "FLIPI2ResultActivity":
                infoScreenClass = FLIPI2InfoActivity.class;
                break;
            case "MiniCogInputActivity":
                infoScreenClass = MiniCogInfoActivity.class;
                break;
            case "ABCInputsActivity":
                infoScreenClass = ABCInfoActivity.class;
                break;
            case "ClinicalTrialsListActivity":
                infoScreenClass = ClinicalTrialsInfoActivity.class;
                break;
            case "VES13Activity":
                infoScreenClass = VES13InfoActivity.class;
                break;
            case "IPIAdvancedHodgkinLymphomaActivity":
                infoScreenClass = IPIAdvancedHodgkinLymphomaInfoActivity.class;
                break;
            case "FrailActivity":
                infoScreenClass = FrailInfoActivity.class;
                break;
            case "DICMonoActivity":
                infoScreenClass = DICInteractionInfoActivity.class;
                break;
            case "BedEqd2InputActivity":
                infoScreenClass = com.melrorix.view.formulas.bed_eqd2.BedEqd2InfoActivity.class;
                break;
            case "ASSUREInputActivity":
                infoScreenClass = com.melrorix.view.prognostic_scores.assure.ASSUREInfoActivity.class;
                break;
            case "CBellmuntInputActivity":
                infoScreenClass = com.melrorix.view.prognostic_scores.crp_bellmunt.CBellmuntInfoActivity.class;
                break;
            case "CTS5InputActivity":
                infoScreenClass = com.melrorix.view.prognostic_scores.cts5.CTS5InfoActivity.class;
                break;
            case "CpsEgActivity":
                infoScreenClass = com.melrorix.view.prognostic_scores.cps_eg.CpsEgInfoActivity.class;
                break;
            case "SSIGNInputActivity":
                infoScreenClass = com.melrorix.view.prognostic_scores.ssign.SSIGNInfoActivity.class;
                break;
            case "MCRPCInputActivity":
                infoScreenClass = com.melrorix.view.mcrpc.MCRPCInfoActivity.class;
                break;
            default:
                break;
        }

        return infoScreenClass;
    }

    @Override
    public void clearView() {
        // After this, code that reads m_context, such as checkFav, toggleFavourite and the open*
        // methods, sees null.
        m_context = null;

    }


    /**
     * Makes the framework call onCreateOptionsMenu again, so changes to isPdfSCreen or mInfoIcon
     * take effect.
     */
    public void refreshOptionMenu() {
        invalidateOptionsMenu();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated info menu. Without m_isInfoRequired, the default
        // handling is used and no info item exists.
        if (m_isInfoRequired) {
            getMenuInflater().inflate(R.menu.info_menu, menu);
            if (isPdfSCreen) {
                MenuItem infoMenu = menu.findItem(R.id.action_info);
                infoMenu.setIcon(getResources().getDrawable(R.drawable.ic_download_pdf));

            }

            if (mInfoIcon != 0) {
                MenuItem infoMenu = menu.findItem(R.id.action_info);
                infoMenu.setIcon(mInfoIcon);
            }

            return true;
        }
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the current subscriptions and leaves the container usable.
        compositeDisposable.clear();
    }

    public void onInfoClick() {
        startActivity(new Intent(this, InfoActivity.class));

    }


    /**
     * Hands the URL to whatever app handles ACTION_VIEW; if none exists, startActivity throws to
     * the caller.
     */
    public void openLinkInExternalBrowser(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    /**
     * The info action goes to the first flag that is set: SPC detail, mapped info class, generic
     * info, and otherwise the asset page in m_infoScreenName. On PDF screens the tap is consumed
     * with no launch. Home acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_info) {
            if (!isPdfSCreen) {
                if (m_infoScreenNameForSPCDetails) {
                    Intent _infoIntent = new Intent(this, InfoActivity.class);
                    _infoIntent.putExtra("KEY_INFO_NAME", "SPCInfoDetail.html");
                    startActivity(_infoIntent);

                } else if (isJavaInfoRequired) {
                    startActivity(new Intent(this, getInfoScreenClass()));

                } else if (isGenericInfoRequired) {
                    Intent _infoIntent = new Intent(this, GenericInfoActivity.class);
                    _infoIntent.putExtra("ACTIVITY_NAME", infoScreenName);
                    _infoIntent.putExtra("genericInfoTitle", genericInfoTitle);
                    _infoIntent.putExtra("genericInfoSubTitle", genericInfoSubTitle);
                    startActivity(_infoIntent);

                } else {
                    Intent intent = new Intent(this, InfoActivity.class);
                    intent.putExtra("KEY_INFO_NAME", m_infoScreenName);
                    // Only the default branch sends the Google Analytics screen and the Firebase
                    // info event; the other three routes open without analytics.
                    sendScreen(m_context, m_infoScreenNameForTracking);
                    if (m_context instanceof CTCAETypeActivity) {
                        Bundle bundle = new Bundle();
                        // The CTCAE version parameter depends on which asset page is set: the
                        // version 5 page reports "Version 5", and any other page reports "Version
                        // 4".
                        if ("InfoScreens/CTCAEInfoVersion5Screen.html".equals(m_infoScreenName)) {
                            bundle.putString("version", "Version 5");
                        } else {
                            bundle.putString("version", "Version 4");
                        }
                        logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_ctcae_info), bundle);
                    } else if (m_context instanceof ColonCancerCalculationActivity) {
                        logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_colon_cancer_info), new Bundle());
                    } else {
                        logEventCategoryGlobalParamsInFirebase(this, m_favKeywordForTracking, new Bundle());
                    }

                    startActivity(intent);
                }
                overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
            }
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Refreshes the local drug table from Parse and then continues with syncDrugDetails, which
     * opens the category 4 list. Offline, the list opens at once from stored data. A connection
     * failure also opens it, while other errors are only logged.
     */
    public final void syncDrugList(final Context context) {
        try {
            if (CommonUtills.isNetConnectedCheck())

            {
                ActivityHelper.showProgressDialog(context, context.getString(R.string.please_wait), false);
                ParseQuery<ParseObject> query = ParseQuery.getQuery("Drug");
                query.addAscendingOrder("drugName");
                // Up to 1000 drug rows, sorted by drugName.
                query.setLimit(1000);
                query.findInBackground(new FindCallback<ParseObject>() {
                    @Override
                    public void done(List<ParseObject> drugData, ParseException e) {

                        if (e == null) {
                            try {

                                if (SPCDrugsDao == null) {
                                    SPCDrugsDao = new SPCDrugsDao(context);
                                }

                                // Runs before the inserts with no selection, so the rows written
                                // below rebuild the table from this result.
                                SPCDrugsDao.deleteDrugData(null, null);

                                for (int i = 0; i < drugData.size(); i++) {
                                    drugDataVo = new DrugDataVo();
                                    drugDataVo.setsObjectId(drugData.get(i).getObjectId());
                                    drugDataVo.setsDrugName(
                                            (String) drugData.get(i).get("drugName"));

                                    SPCDrugsDao.insertTBLDrugs(drugDataVo);
                                }

                                if (SPCDrugsDetailDao == null) {
                                    SPCDrugsDetailDao = new SPCDrugsDetailDao(context);
                                }
                                // The details DAO is created just above, because syncDrugDetails
                                // uses it without a null check.
                                syncDrugDetails(context);
                            } catch (CustomException ce) {
                                CustomLogHandler.printErrorlog(ce);
                            }
                        } else {

                            try {
                                ActivityHelper.dismissProgressDialog();
                            } catch (CustomException ce) {
                                CustomLogHandler.printErrorlog(ce);
                            }
                            // Only a connection failure opens the list from stored rows; the
                            // pending deep-link drug name goes along as CMF_DRUGNAME and is then
                            // cleared.
                            if (e.getCode() == ParseException.CONNECTION_FAILED) {
                                m_bundle = new Bundle();
                                m_bundle.putInt("CATEGORY", 4);
                                if (isFromDeepLinking) {
                                    isFromDeepLinking = false;
                                    m_bundle.putString("CMF_DRUGNAME", deepLinkingDrugnName);
                                    deepLinkingDrugnName = "";
                                }

                                startActivity(new Intent(BaseActionBarActivity.this, CalculatorCategoryListActivity.class).putExtras(m_bundle));
                                overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
                            } else {
                                CustomLogHandler.printDebuglog("HomeFragment",
                                        context.getResources().getString(R.string.manufacturers)
                                                + e.getLocalizedMessage());
                            }
                        }
                    }
                });

            } else {
                // Offline path: no deep-link drug name is added here, and the isFromDeepLinking
                // flag stays set until a later sync consumes it.
                m_bundle = new Bundle();
                m_bundle.putInt("CATEGORY", 4);
                startActivity(new Intent(BaseActionBarActivity.this, CalculatorCategoryListActivity.class).putExtras(m_bundle));
                overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
            }
        } catch (CustomException ce) {
            CustomLogHandler.printErrorlog(ce);
        }
    }

    /**
     * Refreshes drug detail rows the same way and, after a successful fetch, opens the category 4
     * list. Offline, nothing happens. The progress dialog that syncDrugList opened is closed at
     * the end of the callback on both paths.
     */
    public final void syncDrugDetails(final Context context) {
        try {
            if (CommonUtills.isNetConnectedCheck(context)) {


                ParseQuery<ParseObject> query = ParseQuery.getQuery("DrugDetails");
                query.setLimit(1000);
                query.findInBackground(new FindCallback<ParseObject>() {
                    @Override
                    public void done(List<ParseObject> drugDetailsData, ParseException e) {
                        if (e == null) {
                            try {

                                // Called with no selection before the inserts, so the result
                                // replaces the stored details.
                                SPCDrugsDetailDao.deleteDrugDetailsData(null, null);


                                for (int i = 0; i < drugDetailsData.size(); i++) {
                                    drugDataDetailVo = new DrugDataDetailsVo();
                                    drugDataDetailVo.setObjectId(drugDetailsData.get(i).getObjectId());

                                    // drugId and countryId are read as Parse pointers, and only
                                    // their object ids are stored, linking each detail row to a
                                    // drug and a country.
                                    drugDataDetailVo.setDrugId(drugDetailsData.get(i).getParseObject("drugId").getObjectId());

                                    drugDataDetailVo.setCountryId(drugDetailsData.get(i).getParseObject("countryId").getObjectId());

                                    drugDataDetailVo.setSubHeader1(
                                            drugDetailsData.get(i).getString("subHeader"));

                                    drugDataDetailVo.setSubHeader2(
                                            drugDetailsData.get(i).getString("subHeader2"));

                                    drugDataDetailVo.setText1(
                                            drugDetailsData.get(i).getString("text"));

                                    drugDataDetailVo.setText2(
                                            drugDetailsData.get(i).getString("text2"));

                                    // Up to fifteen label/value button pairs are copied in order;
                                    // the server keys for labels are spelled "btnNLable", as here.
                                    drugDataDetailVo.setBtn1Text(
                                            drugDetailsData.get(i).getString("btn1Lable"));

                                    drugDataDetailVo.setBtn1Value(
                                            drugDetailsData.get(i).getString("btn1Value"));

                                    drugDataDetailVo.setBtn2Text(
                                            drugDetailsData.get(i).getString("btn2Lable"));

                                    drugDataDetailVo.setBtn2Value(
                                            drugDetailsData.get(i).getString("btn2Value"));

                                    drugDataDetailVo.setBtn3Text(
                                            drugDetailsData.get(i).getString("btn3Lable"));

                                    drugDataDetailVo.setBtn3Value(
                                            drugDetailsData.get(i).getString("btn3Value"));

                                    drugDataDetailVo.setBtn4Text(drugDetailsData.get(i)
                                            .getString("btn4Lable"));

                                    drugDataDetailVo.setBtn4Value(drugDetailsData.get(i)
                                            .getString("btn4Value"));

                                    drugDataDetailVo.setBtn5Text(drugDetailsData.get(i)
                                            .getString("btn5Lable"));

                                    drugDataDetailVo.setBtn5Value(drugDetailsData.get(i)
                                            .getString("btn5Value"));

                                    drugDataDetailVo.setBtn6Text(drugDetailsData.get(i)
                                            .getString("btn6Lable"));

                                    drugDataDetailVo.setBtn6Value(drugDetailsData.get(i)
                                            .getString("btn6Value"));

                                    drugDataDetailVo.setBtn7Text(drugDetailsData.get(i)
                                            .getString("btn7Lable"));

                                    drugDataDetailVo.setBtn7Value(drugDetailsData.get(i)
                                            .getString("btn7Value"));

                                    drugDataDetailVo.setBtn8Text(drugDetailsData.get(i)
                                            .getString("btn8Lable"));

                                    drugDataDetailVo.setBtn8Value(drugDetailsData.get(i)
                                            .getString("btn8Value"));

                                    drugDataDetailVo.setBtn9Text(drugDetailsData.get(i)
                                            .getString("btn9Lable"));

                                    drugDataDetailVo.setBtn9Value(drugDetailsData.get(i)
                                            .getString("btn9Value"));

                                    drugDataDetailVo.setBtn10Text(drugDetailsData.get(i)
                                            .getString("btn10Lable"));

                                    drugDataDetailVo.setBtn10Value(drugDetailsData.get(i)
                                            .getString("btn10Value"));

                                    drugDataDetailVo.setBtn11Text(drugDetailsData.get(i)
                                            .getString("btn11Lable"));

                                    drugDataDetailVo.setBtn11Value(drugDetailsData.get(i)
                                            .getString("btn11Value"));

                                    drugDataDetailVo.setBtn12Text(drugDetailsData.get(i)
                                            .getString("btn12Lable"));

                                    drugDataDetailVo.setBtn12Value(drugDetailsData.get(i)
                                            .getString("btn12Value"));

                                    drugDataDetailVo.setBtn13Text(drugDetailsData.get(i)
                                            .getString("btn13Lable"));

                                    drugDataDetailVo.setBtn13Value(drugDetailsData.get(i)
                                            .getString("btn13Value"));

                                    drugDataDetailVo.setBtn14Text(drugDetailsData.get(i)
                                            .getString("btn14Lable"));

                                    drugDataDetailVo.setBtn14Value(drugDetailsData.get(i)
                                            .getString("btn14Value"));

                                    drugDataDetailVo.setBtn15Text(drugDetailsData.get(i)
                                            .getString("btn15Lable"));

                                    drugDataDetailVo.setBtn15Value(drugDetailsData.get(i)
                                            .getString("btn15Value"));

                                    drugDataDetailVo.setProductCode(drugDetailsData.get(i)
                                            .getString("productCode"));

                                    drugDataDetailVo.setPreparationDate(drugDetailsData.get(i)
                                            .getString("preparationDate"));

                                    drugDataDetailVo.setCompanyNameAndCountry(drugDetailsData
                                            .get(i).getString("companyNameAndCountry"));

                                    drugDataDetailVo.setCompanyAddress(drugDetailsData.get(i)
                                            .getString("companyAddress"));

                                    drugDataDetailVo.setProductNameAndCode(drugDetailsData
                                            .get(i).getString("productNameAndCode"));
                                    drugDataDetailVo.setSponsoredLine(drugDetailsData
                                            .get(i).getString("sponsoredLine"));

                                    SPCDrugsDetailDao.insertTBLDrugsDetails(drugDataDetailVo);
                                }
                                ActivityHelper.dismissProgressDialog();
                            } catch (CustomException ce) {
                                CustomLogHandler.printErrorlog(ce);
                            }
                            // The category list opens even if an insert failed, because the catch
                            // above only logs; the deep-link drug name is attached once and
                            // cleared.
                            m_bundle = new Bundle();
                            m_bundle.putInt("CATEGORY", 4);
                            if (isFromDeepLinking) {
                                isFromDeepLinking = false;
                                m_bundle.putString("CMF_DRUGNAME", deepLinkingDrugnName);
                                deepLinkingDrugnName = "";
                            }
                            // Skips the launch if this activity is already finishing by the time
                            // the query returns.
                            if (!isFinishing()) {
                                startActivity(new Intent(context, CalculatorCategoryListActivity.class).putExtras(m_bundle));
                                overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
                            }
                        } else {

                            CustomLogHandler.printDebuglog("HomeFragment",
                                    context.getResources().getString(R.string.manufacturers)
                                            + e.getLocalizedMessage());

                        }

                        // Runs on both the success and the error path.
                        try {
                            ActivityHelper.dismissProgressDialog();
                        } catch (CustomException ce) {
                            CustomLogHandler.printErrorlog(ce);
                        }
                    }
                });

            }
        } catch (Exception e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void openCMS() {
        startActivity(new Intent(m_context, CMSListActivity.class));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * Opens drug services only when username and country are both stored, the country is not
     * restricted and the device is online. Any other case shows the same no-internet SPC dialog.
     */
    public void openProductServices(Context context) {
        if (!TextUtils.isEmpty(User.getUsername(context)) && !TextUtils.isEmpty(User.getCountry(context)) && !User.isCountryRestricted(context) && CommonUtills.isNetConnectedCheck()) {
            syncDrugList(context);
        } else {
            CommonUtills.showDialog(context, getResources().getString(R.string.no_internet_connection_spc), 0);
        }
    }

    public void openInteraction() {

        startActivity(new Intent(m_context, DICAllDrugsActivity.class));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);

    }


    /**
     * Removes the app-scheme prefix for the version and passes the rest as subModule. Example: a
     * version 8 link ending "ajcc8/breast" gives "breast", and one ending in "ajcc8" gives "". The
     * form with the slash is removed first; otherwise "/breast" would remain. For a version other
     * than 7, 8 or 9, the whole link is passed unchanged.
     */
    public void openAJCC(int version, String deepLink) {
        m_bundle = new Bundle();
        String deepLinkSubmodule = null;
        switch (version) {
            case 7:
                deepLinkSubmodule = deepLink.replace("melrorix://ajcc/", "").replace("melrorix://ajcc", "");
                break;
            case 8:
                deepLinkSubmodule = deepLink.replace("melrorix://ajcc8/", "").replace("melrorix://ajcc8", "");
                break;
            case 9:
                deepLinkSubmodule = deepLink.replace("melrorix://ajcc9/", "").replace("melrorix://ajcc9", "");
                break;
            default:
                deepLinkSubmodule = deepLink.replace("", "");
                break;
        }

        m_bundle.putString("subModule", deepLinkSubmodule);
        m_bundle.putInt("ajcc_version", version);
        // subModule is reset because the AJCC value comes from the link itself, not from the
        // field.
        subModule = "";
        startActivity(new Intent(this, AJCCMainActivity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * Builds the favourite key from version and disease. Version 8 with "Breast" gives calName
     * "AJCC Version 8 - Breast" and a link ending "ajcc8/Breast". Version 7 uses the bare "ajcc"
     * module, which extractData routes back to openAJCC(7).
     */
    public void setFavItemsForAjcc(int version, String diseaseName) {
        calName = "AJCC Version " + version + " - " + diseaseName;
        if (version == 7) {
            favActivityName = "melrorix://ajcc/" + diseaseName;
        } else {
            favActivityName = "melrorix://ajcc" + version + "/" + diseaseName;
        }
        // Stored in statics so toggleFavourite can add them to the AJCC favourite event.
        selectedAJCCVersion = version;
        selectedAJCCDisease = diseaseName;
        checkFav();
    }

    public final void openGlobalSearch() {
        GlobalSearchActivity.start(this);
    }

    /**
     * Brings back an existing home activity (CLEAR_TOP) and asks it to open CoP, passing subModule
     * as questionId when one is set; subModule is not cleared here.
     */
    public final void openCop() {

        Intent intent = new Intent(this, OAHomeActivity.class);
        intent.putExtra("openCoPfromDeeplink", true);
        if (subModule != null && subModule != "")
            intent.putExtra("questionId", subModule);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);


    }

    /**
     * Intercom throws IllegalStateException in some states; it is turned into a toast rather than
     * a crash.
     */
    public final void displayCarousel2(String carouselId) {
        try {
            Intercom.client().displayCarousel(carouselId);
        } catch (IllegalStateException e) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * An empty id is ignored, which covers a survey deep link with no id segment.
     */
    public final void displaySurvey2(String surveyId) {
        if (!surveyId.isEmpty())
            Intercom.client().displaySurvey(surveyId);


    }

    public final void openSettings() {
        SettingsActivity.start(this);
    }

    public void openTellAFriend() {
        SettingsActivity.startFromDeepLink(this, "refer");
    }

    /**
     * Opens a CMS item and checks access for users who are not HCP-verified. Verified users open
     * it at once. Others, when online, fetch the item, store it and check it. Offline, they use
     * the stored copy. A non-numeric id is caught online; offline it reaches the outer catch,
     * which shows the exception message as a toast.
     */
    public void openCMS(Context context, final String cmsId_cmsType, boolean isForCCTMode) {

        CMSDao cmsDao = new CMSDao(context);

        try {
            if (!User.getHCPVerified(context)) {
                if (CommonUtills.isNetConnectedCheck()) {
                    try {
                        ActivityHelper.showProgressDialog(this, getString(R.string.please_wait), false);
                        // The id string is parsed to an int here, so a value like "12a" throws
                        // NumberFormatException before any request is made.
                        ApiClient.getInstance(context).getCMSClient().create(ApiInterface.class).getCMSData(Integer.parseInt(cmsId_cmsType), "1").enqueue(new Callback<CMSResponse>() {
                            @Override
                            public void onResponse(Call<CMSResponse> call, Response<CMSResponse> response) {
                                if (response.body() != null && response.isSuccessful()) {
                                    try {
                                        List<CMSResponse.DataItem> cmsDataLists = response.body().getData();
                                        // An empty data list opens nothing; the dialog just
                                        // closes.
                                        if (cmsDataLists != null && cmsDataLists.size() > 0) {
                                            CMSResponse.DataItem cmsData = cmsDataLists.get(0);
                                            cmsDao.insertTBLCMSData(cmsData);
                                            openCmsWithValidation(context, cmsId_cmsType, isForCCTMode, cmsData);
                                        }
                                        ActivityHelper.dismissProgressDialog();

                                    } catch (CustomException e) {
                                        e.printStackTrace();
                                        try {
                                            ActivityHelper.dismissProgressDialog();
                                        } catch (CustomException ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }
                                try {
                                    ActivityHelper.dismissProgressDialog();
                                } catch (CustomException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<CMSResponse> call, Throwable t) {
                                Log.d(TAG, "Failure======" + t);
                                try {
                                    ActivityHelper.dismissProgressDialog();
                                } catch (CustomException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (CustomException | NumberFormatException e) {
                        e.printStackTrace();
                        try {
                            ActivityHelper.dismissProgressDialog();
                        } catch (CustomException ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // Offline, the stored row decides access; if none is stored,
                        // openCmsWithValidation catches the resulting error and nothing opens.
                        openCmsWithValidation(context, cmsId_cmsType, isForCCTMode, cmsDao.getCmsdata(Integer.parseInt(cmsId_cmsType)));
                    } catch (CustomException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // HCP-verified users skip both the fetch and the access checks.
                openCmsActivity(cmsId_cmsType);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * The activity's context, for the access-code listeners of this package.
     */
    static Context getContext3(BaseActionBarActivity activity) {
        return activity.m_context;
    }

    /**
     * Opens the CMS content of cmsId_cmsType from the given activity, for the access-code
     * listeners of this package.
     */
    static void openCmsActivityFor(BaseActionBarActivity activity, String cmsId_cmsType) {
        activity.openCmsActivity(cmsId_cmsType);
    }

    /**
     * The CMS id goes to CMSActivity as its subModule extra.
     */
    public final void openCmsActivity(String cmsId_cmsType) {
        m_bundle = new Bundle();
        m_bundle.putString("subModule", cmsId_cmsType);
        startActivity(new Intent(this, CMSActivity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * Decides access from the item's validation value; CCT mode always opens. 1 prompts HCP
     * registration only where the country supports HCP, otherwise it opens; 2 always asks for the
     * access code; 3 prompts HCP where supported, otherwise asks for the code. Any other value
     * opens. A null item is caught and nothing opens.
     */
    public final void openCmsWithValidation(Context context, String cmsId_cmsType, boolean isForCCTMode, CMSResponse.DataItem cmsData) {

        try {
            if (!isForCCTMode) {
                if (cmsData.getIsHCPValidation() == 1 && User.getHCPSupported(context)) {
                    showHcpNewFeatureAlert();
                } else if (cmsData.getIsHCPValidation() == 2) {
                    showAccessCodeRequiredDialog(cmsId_cmsType, cmsData);
                } else if (cmsData.getIsHCPValidation() == 3) {

                    if (User.getHCPSupported(context)) {
                        showHcpNewFeatureAlert();
                    } else {
                        showAccessCodeRequiredDialog(cmsId_cmsType, cmsData);
                    }

                } else {
                    openCmsActivity(cmsId_cmsType);

                }
            } else {
                openCmsActivity(cmsId_cmsType);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Full-screen prompt that cannot be cancelled. Continue opens the country screen in HCP mode 2
     * for a result with request code 10, and skip only closes the prompt.
     */
    public final void showHcpNewFeatureAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(m_context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.hcp_new_feature_alert, null);
        builder.setView(dialogView);
        final AlertDialog alert = builder.create();
        alert.setCancelable(false);

        TextView info = (TextView) dialogView.findViewById(R.id.infoText);
        TextView skip = (TextView) dialogView.findViewById(R.id.tvSkip);
        TextView continueText = (TextView) dialogView.findViewById(R.id.tvContinue);
        String text = getString(R.string.hcp_validation_user_required) + getString(R.string.hcp_new_feature_no_info);
        info.setText(new StringBuilder(text));

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                Intent i = new Intent(m_context, CountrySelectionNewActivity.class);
                i.putExtra("IS_HCP", 2);
                startActivityForResult(i, 10);
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * The Bundle key "ActiivityName" is spelled this way in every open* method here; any new tool
     * launcher should keep the same spelling.
     */
    public void openNSCLCTool() {
        m_bundle = new Bundle();
        m_bundle.putString("ActiivityName", NSCLCToolActivity.class.getSimpleName());
        m_bundle.putString("ScreenName", getString(R.string.nsclc));
        subModule = "";
        startActivity(new Intent(this, NSCLCToolActivity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    public void openNCCNTool() {
        m_bundle = new Bundle();
        m_bundle.putString("ActiivityName", NCCNInputActivity.class.getSimpleName());
        m_bundle.putString("ScreenName", getString(R.string.nccn_home_item_title));
        subModule = "";
        startActivity(new Intent(this, NCCNInputActivity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * isFromHomeScreen is added only when true, so receivers see its absence when opened from a
     * deep link.
     */
    public void openSAATool(boolean isForHome) {
        m_bundle = new Bundle();
        m_bundle.putString("ActiivityName", SAAInputActivity.class.getSimpleName());
        m_bundle.putString("ScreenName", getString(R.string.saa_tool));
        subModule = "";
        if (isForHome) {
            m_bundle.putBoolean("isFromHomeScreen", true);
        }
        startActivity(new Intent(this, SAAInputActivity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * subModule is copied into the bundle before it is cleared, so the CTCAE screen still gets the
     * deep-link target; is_version_5 tells it which version to show.
     */
    public void openCTCAE(boolean isForVersion5) {
        m_bundle = new Bundle();
        m_bundle.putString("module", mainModule);
        m_bundle.putString("subModule", subModule);
        subModule = "";
        m_bundle.putString("ActiivityName", CTCAEActivity.class.getSimpleName());
        m_bundle.putBoolean("is_version_5", isForVersion5);

        m_bundle.putString("ScreenName", getString(R.string.str_ctcae_screen_name));
        startActivity(new Intent(this, CTCAEActivity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * Category 2 opens the formula list, passing subModule and childTool before both are reset.
     */
    public void openFormulas() {
        m_bundle = new Bundle();
        m_bundle.putInt("CATEGORY", 2);
        m_bundle.putString("subModule", subModule);
        m_bundle.putString("childTool", childTool);
        subModule = "";
        childTool = "";
        startActivity(new Intent(this, CalculatorCategoryListActivity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * Unlike openABC below, this entry point sends no subModule, so a pending deep-link target is
     * neither sent nor cleared.
     */
    public void openABCTool() {
        m_bundle = new Bundle();
        m_bundle.putString("ActiivityName", ABCInputsActivity.class.getSimpleName());
        m_bundle.putString("ScreenName", getString(R.string.str_abctool_screen_name));
        startActivity(new Intent((m_context), ABCInputsActivity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    public void openABC() {
        m_bundle = new Bundle();
        m_bundle.putString("subModule", subModule);
        subModule = "";
        m_bundle.putString("ActiivityName", ABCInputsActivity.class.getSimpleName());
        m_bundle.putString("ScreenName", getString(R.string.str_abctool_screen_name));
        startActivity(new Intent(this, ABCInputsActivity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * Both branches forward and clear subModule; isCustomSPC picks the US drug list over the SPC
     * titles list.
     */
    public void openDrugInfo(boolean isCustomSPC) {
        if (isCustomSPC) {
            m_bundle = new Bundle();
            m_bundle.putString("subModule", subModule);
            subModule = "";
            startActivity(new Intent(this, UsDrugListActivity.class).putExtras(m_bundle));
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
        } else {
            m_bundle = new Bundle();
            m_bundle.putString("subModule", subModule);
            subModule = "";
            startActivity(new Intent(this, SpcTitlesActivity.class).putExtras(m_bundle));
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
        }
    }

    /**
     * Users whose stored country name is Ireland, compared case-insensitively, get the in-app
     * trial search. Others get the external trials intro only when that flag is on, and otherwise
     * nothing happens.
     */
    public void openClinicalTrials() {
        if ("Ireland".equalsIgnoreCase(User.getCountryName(this))) {
            m_bundle = new Bundle();
            m_bundle.putString("ActiivityName", ClinicalTrialsActivity.class.getSimpleName());
            m_bundle.putString("ScreenName", getString(R.string.cts_clinical_trials_search));
            startActivity(new Intent(m_context, ClinicalTrialsActivity.class).putExtras(m_bundle));
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
        } else if (User.getShowExternalClinicalTrials(this)) {
            startActivity(new Intent(m_context, MBIntroActivity.class));
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
        }
    }

    public void openExternalClinicalTrials() {
        if (User.getShowExternalClinicalTrials(this)) {
            startActivity(new Intent(m_context, MBIntroActivity.class));
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
        }
    }

    /**
     * Deep links with an id, for users who are not HCP-verified, check the video's validation
     * first. When online, value 0 plays at once and other values go through openVideoItem. When
     * offline, nothing opens. Verified users, other sources and a null id play at once.
     */
    public void openAudioVideo(final String fromWhere, final String videoId_cmsType) {
        final CMSDao dataBase = new CMSDao(m_context);
        if (fromWhere.equals("deeplink") && videoId_cmsType != null) {
            if (!User.getHCPVerified(m_context)) {
                if (CommonUtills.isNetConnectedCheck()) {
                    try {
                        ActivityHelper.showProgressDialog(this, getString(R.string.please_wait), false);
                        // The id is parsed to an int; a non-numeric id is caught below and only
                        // closes the dialog.
                        ApiClient.getInstance(m_context).getCMSClient().create(ApiInterface.class).getAudioVideoDetail(Integer.parseInt(videoId_cmsType), User.getUserId(getApplicationContext()))
                                .enqueue(new Callback<VideoDetail>() {
                                    @Override
                                    public void onResponse(Call<VideoDetail> call, Response<VideoDetail> response) {
                                        if (response.body() != null && response.isSuccessful()) {
                                            try {
                                                ActivityHelper.dismissProgressDialog();
                                            } catch (CustomException e) {
                                                e.printStackTrace();
                                            }
                                            VideoDetail videoDetail = response.body();
                                            if (videoDetail.data.isHCPValidation == 0) {
                                                launchAudioVideo(fromWhere, videoId_cmsType);
                                            } else {
                                                openVideoItem(m_context, videoId_cmsType, videoDetail.data, fromWhere);
                                            }
                                        } else {
                                            try {
                                                ActivityHelper.dismissProgressDialog();
                                            } catch (CustomException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<VideoDetail> call, Throwable t) {
                                        try {
                                            ActivityHelper.dismissProgressDialog();
                                        } catch (CustomException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } catch (CustomException | NumberFormatException e) {
                        e.printStackTrace();
                        try {
                            ActivityHelper.dismissProgressDialog();
                        } catch (CustomException customException) {
                            customException.printStackTrace();
                        }
                    }
                }
            } else
                launchAudioVideo(fromWhere, videoId_cmsType);
        } else {
            launchAudioVideo(fromWhere, videoId_cmsType);
        }
    }

    /**
     * Passes the source and id as given; a null id comes from the rootvideo deep link.
     */
    public final void launchAudioVideo(String fromWhere, String videoId_cmsType) {
        Intent intent = new Intent(m_context, AudioVideoActivity.class);
        intent.putExtra("fromWhere", fromWhere);
        intent.putExtra("videoID", videoId_cmsType);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * Sends all four levels, empty where the link was shorter, and then clears them.
     */
    public void openToxicity() {

        m_bundle = new Bundle();
        m_bundle.putString("FIRST LEVEL", toxicity_FirstLevel);
        m_bundle.putString("SECOND LEVEL", toxicity_SecondLevel);
        m_bundle.putString("THIRD LEVEL", toxicity_ThirdLevel);
        m_bundle.putString("FOURTH LEVEL", toxicity_FourthLevel);
        toxicity_FirstLevel = "";
        toxicity_SecondLevel = "";
        toxicity_ThirdLevel = "";
        toxicity_FourthLevel = "";
        startActivity(new Intent(this, ToxicityLevel1Activity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    public void openIOToxicityTool() {
        m_bundle = new Bundle();
        m_bundle.putString("subModule", subModule);
        m_bundle.putString("ActiivityName", IOToxicityToolListActivity.class.getSimpleName());
        m_bundle.putString("ScreenName", getString(R.string.ioToxicityTool));
        subModule = "";
        startActivity(new Intent(this, IOToxicityToolListActivity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * Category 3 is the prognostic list, as 1 is adjuvant, 2 formulas and 4 drug services in this
     * class.
     */
    public void openPrognostic() {
        m_bundle = new Bundle();
        m_bundle.putInt("CATEGORY", 3);
        m_bundle.putString("subModule", subModule);
        subModule = "";
        startActivity(new Intent(this, CalculatorCategoryListActivity.class).putExtras(m_bundle));
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    public void openAdjuvant() {
        m_bundle = new Bundle();
        m_bundle.putInt("CATEGORY", 1);
        m_bundle.putString("subModule", subModule);
        Intent i = new Intent(this, CalculatorCategoryListActivity.class);
        i.putExtras(m_bundle);
        subModule = "";
        startActivity(i);
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * The article URL becomes the screen name through the helper; the Firebase event uses a
     * shortened form of the same text.
     */
    public void openArticleTracking(String url) {
        sendScreen(this, CommonUtills.setNewsFeedUrl(this, url, getString(R.string.sn_activity_onco_news_feed_details)));
        logEventCategoryGlobalParamsInFirebase(this, CommonUtills.trimEventNameForFirebase(CommonUtills.setNewsFeedUrl(this, url, getString(R.string.sn_activity_onco_news_feed_details))), new Bundle());
    }

    /**
     * Loads up to 300 Parse "Hospitals" rows sorted by HospitalName, with no filter on the query.
     * Offline, nothing happens. A query error passes null to the callback, and a failure while
     * building rows is only logged.
     */
    public void getHospitalLists(onFetchHospitalData onFetchHospitalData) {
        try {

            if (CommonUtills.isNetConnectedCheck(this)) {
                String cuontryName = AppSetting.getStringSharedPref(this, "KEY_COUTRY_ID_TEMP", "");
                ParseQuery<ParseObject> query = ParseQuery.getQuery("Hospitals");
                query.addAscendingOrder("HospitalName");
                query.setLimit(300);
                query.findInBackground(new FindCallback<ParseObject>() {
                    @Override
                    public void done(List<ParseObject> hospitalArr, ParseException e) {

                        if (e == null) {
                            try {

                                // A new list per success, stored in alHospitalvo and passed to the
                                // callback as the same object.
                                alHospitalvo = new ArrayList<HospitalVo>();
                                for (int i = 0; i < hospitalArr.size(); i++) {
                                    HospitalVo hospitalVo = new HospitalVo();
                                    hospitalVo.setObjectId(hospitalArr.get(i).getObjectId());
                                    hospitalVo.setHospitalName(hospitalArr.get(i).getString("HospitalName"));
                                    hospitalVo.setHospitalRegion(hospitalArr.get(i).getString("HospitalRegion"));
                                    hospitalVo.setCountryID(hospitalArr.get(i).getString("CountryID"));
                                    hospitalVo.setCreatedAt(hospitalArr.get(i).getString("createdAt"));
                                    hospitalVo.setUpdatedAt(hospitalArr.get(i).getString("updatedAt"));
                                    hospitalVo.setACL(hospitalArr.get(i).getString("ACL"));
                                    alHospitalvo.add(hospitalVo);
                                }
                                if (onFetchHospitalData != null)
                                    onFetchHospitalData.onGetHospitalData(alHospitalvo);
                            } catch (Exception oe) {
                                CustomLogHandler.printErrorlog(oe);
                            }

                        } else {
                            if (onFetchHospitalData != null)
                                onFetchHospitalData.onGetHospitalData(null);
                        }
                    }
                });
            }
        } catch (Exception e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    /**
     * Does nothing until some activity has set the static analytics; a null bundle means none of
     * the global user parameters are attached.
     */
    public static void logEventWithFirebase(String eventName) {
        if (mFirebaseAnalytics != null) {
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.logEvent(eventName, null);
            }
        }
    }

    /**
     * Resolves the event name from a string resource and sends it to Intercom; errors from
     * Intercom are printed.
     */
    public void sendIntercomEvent(int eventName) {
        Log.d("Intercom", "sendIntercomEvent: " + getString(eventName));
        try {
            Log.d("intercom_screenName1463", getResources().getString(eventName));
            Intercom.client().logEvent(getString(eventName));
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("intercom_1465", ex.getMessage());
        }
    }

    /**
     * Static form; on failure it records the resource id, not the resolved name, in a Firebase
     * event.
     */
    public static void sendIntercomEvent(Context context, int screenName) {
        Log.d("Intercom_", "sendIntercomEvent: ");
        try {
            Intercom.client().logEvent(context.getResources().getString(screenName));
        } catch (Exception ex) {
            ex.printStackTrace();
            Bundle bundle_screenName = new Bundle();
            bundle_screenName.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
            bundle_screenName.putString("intercom_exception_message", ex.getMessage());
            bundle_screenName.putString("intercom_exception_screenId", String.valueOf(screenName));
            logEventCategoryGlobalParamsInFirebase(context, "intercom_error_msg_screenName", bundle_screenName);

        }
    }

    /**
     * Strips display markers first, then sends a single key/value attribute with the event.
     */
    public static void sendIntercomEvent(String eventName, String key, String value) {
        eventName = stripMarkers(eventName);
        Map<String, Object> event_attr = new HashMap<>();
        event_attr.put(key, value);
        try {
            Intercom.client().logEvent(eventName, event_attr);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void sendIntercomEvent(String eventName) {
        eventName = stripMarkers(eventName);
        try {
            Intercom.client().logEvent(eventName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Expects a non-null name. Example: a name ending in DOWN_ARROW wrapped in sup tags loses the
     * whole wrapped marker in the first step, and the bare checks then find nothing left. The
     * wrapped forms go first so no empty tags remain.
     */
    public static String stripMarkers(String eventName) {
        if (eventName.contains(DOWN_ARROW_SUPERSCRIPT)) {
            eventName = eventName.replace(DOWN_ARROW_SUPERSCRIPT, "");
        }
        if (eventName.contains(TRADEMARK_SUPERSCRIPT)) {
            eventName = eventName.replace(TRADEMARK_SUPERSCRIPT, "");
        }
        if (eventName.contains(DOWN_ARROW)) {
            eventName = eventName.replace(DOWN_ARROW, "");
        }
        if (eventName.contains(TRADEMARK)) {
            eventName = eventName.replace(TRADEMARK, "");
        }
        return eventName;
    }

    /**
     * Logs Parse users into Intercom with the id formed by appending the username to the user id,
     * e.g. "id42" and "user" give "id42user", the same form registerParseUserInIntercom uses.
     * Non-Parse users and a null id are skipped.
     */
    public static void loginUserData(Context context) {
        String userId = "";
        if (User.isParseUser(context)) {
            if (User.getUserId(context) != null)
                userId = (User.getUserId(context)) + User.getUsername(context);
            else return;

            Registration registration = new Registration().withUserId(userId);
            Intercom.client().loginIdentifiedUser(registration, new IntercomStatusCallback() {

                @Override
                public void onSuccess() {
                    Log.d("intercom_loginUser", "success");
                }

                @Override
                public void onFailure(IntercomError intercomError) {
                    Bundle bundle_loginUser = new Bundle();
                    bundle_loginUser.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
                    bundle_loginUser.putString("intercom_exception_message", intercomError.getErrorMessage());
                    bundle_loginUser.putString("intercom_exception_code", String.valueOf(intercomError.getErrorCode()));
                    logEventCategoryGlobalParamsInFirebase(context, "intercom_error_msg_loginuser", bundle_loginUser);
                }
            });
        }
    }

    /**
     * Logs the user into Intercom and, only after that succeeds, sends the profile attributes, so
     * a failed login sends no attributes. Each failure step logs its own Firebase error event.
     */
    public static void registerParseUserInIntercom(final Context context) {

        ArrayList cancerSpecialityListShort = getCancerSpecialityListOrdered(context);

        String userId = User.getUserId(context) + User.getUsername(context);
        Registration registration = new Registration().withUserId(userId);
        Intercom.client().loginIdentifiedUser(registration, new IntercomStatusCallback() {

            @Override
            public void onSuccess() {
                Map<String, Object> custom_attr = new HashMap<>();

                custom_attr.put("username", User.getUsername(context));
                custom_attr.put("country", User.getCountryName(context));
                custom_attr.put("Profession", User.getJobDescNProfession(context));
                custom_attr.put("first name", User.getFirstname(context));
                custom_attr.put("second name", User.getSecondName(context));
                custom_attr.put("user_type", User.getUserType(context) != null ? User.getUserType(context) : "");
                custom_attr.put("access_code", User.getAccessCode(context) != null ? User.getAccessCode(context) : "");
                // Intercom's "signed up" is sent in seconds: 12,345,678 ms becomes 12,345.
                long unixTime = Calendar.getInstance().getTimeInMillis() / 1000L;
                custom_attr.put("signed up", unixTime);
                // The list starts with the primary speciality, so cancer_speciality1 is always the
                // primary one and the rest follow from 2 upward.
                if (cancerSpecialityListShort != null && !cancerSpecialityListShort.isEmpty()) {
                    for (int i = 0; i < cancerSpecialityListShort.size(); i++) {
                        custom_attr.put("cancer_speciality" + (i + 1), cancerSpecialityListShort.get(i));
                    }
                }
                custom_attr.put("notification_enable", User.getNotificationEnable(context));
                custom_attr.put("HCP_Registration_Id", User.getHCPRegistrationId(context));
                custom_attr.put("HCPValidationStatus", User.getHCPVerified(context));
                custom_attr.put("Is_Accept_GDPR_App", true);

                UserAttributes uAttributes = new UserAttributes.Builder().withEmail(User.getEmail(context)).withName(User.getUsername(context)).withUserId(userId).withCustomAttributes(custom_attr).build();
                Intercom.client().updateUser(uAttributes, new IntercomStatusCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(IntercomError intercomError) {
                        Bundle bundle_updateUser = new Bundle();
                        bundle_updateUser.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
                        bundle_updateUser.putString("intercom_exception_message", intercomError.getErrorMessage());
                        bundle_updateUser.putString("intercom_exception_code", String.valueOf(intercomError.getErrorCode()));
                        logEventCategoryGlobalParamsInFirebase(context, "intercom_error_msg_updateuser", bundle_updateUser);
                    }
                });
            }

            @Override
            public void onFailure(IntercomError intercomError) {
                Bundle bundle_loginUserIdentified = new Bundle();
                bundle_loginUserIdentified.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
                bundle_loginUserIdentified.putString("intercom_exception_message", intercomError.getErrorMessage());
                bundle_loginUserIdentified.putString("intercom_exception_code", String.valueOf(intercomError.getErrorCode()));
                logEventCategoryGlobalParamsInFirebase(context, "intercom_error_msg_loginidentifieduser", bundle_loginUserIdentified);
            }
        });
    }

    /**
     * Sends changed profile fields without logging in again. When the list is null or empty, no
     * speciality attributes are sent and the old ones stay in Intercom.
     */
    public static void updateUserInfoInIntercom(final Context context) {
        ArrayList cancerSpecialityListShort = getCancerSpecialityListOrdered(context);
        Map<String, Object> custom_attr = new HashMap<>();
        custom_attr.put("country", User.getCountryName(context));
        custom_attr.put("Profession", User.getJobDescNProfession(context));
        custom_attr.put("first name", User.getFirstname(context));
        custom_attr.put("second name", User.getSecondName(context));
        custom_attr.put("notification_enable", User.getNotificationEnable(context));
        custom_attr.put("Enabled Push Messaging", User.getNotificationEnable(context));

        if (cancerSpecialityListShort != null && !cancerSpecialityListShort.isEmpty()) {
            for (int i = 0; i < cancerSpecialityListShort.size(); i++) {
                for (int j = 0; j < cancerSpecialityListShort.size(); j++)
                    custom_attr.put("cancer_speciality" + (j + 1), cancerSpecialityListShort.get(j));
                // Clear the remaining speciality slots up to 23
                int size = cancerSpecialityListShort.size();
                // Blanks the unused slots: a list of 3 fills cancer_speciality1 to 3 and sets 4 to
                // 23 to "", clearing values left from a longer earlier list.
                while (size < 23) {
                    size++;
                    custom_attr.put("cancer_speciality" + size, "");
                }
            }
        }

        UserAttributes uAttributes = new UserAttributes.Builder()
                .withCustomAttributes(custom_attr)
                .build();
        Intercom.client().updateUser(uAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(IntercomError intercomError) {
                Log.d("intercom_updateUserInfo", intercomError.getErrorCode() + "_" + intercomError.getErrorMessage());
                Bundle bundle_updateUserInfo = new Bundle();
                bundle_updateUserInfo.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
                bundle_updateUserInfo.putString("intercom_exception_message", intercomError.getErrorMessage());
                bundle_updateUserInfo.putString("intercom_exception_code", String.valueOf(intercomError.getErrorCode()));
                logEventCategoryGlobalParamsInFirebase(context, "intercom_error_msg_updateUserInfo", bundle_updateUserInfo);
            }
        });

    }

    /**
     * Sends only the HCP registration id and validation flag, which leaves the other attributes as
     * they are.
     */
    public static void updateHCPInfoInIntercom(Context context) {
        Map<String, Object> custom_attr = new HashMap<>();
        custom_attr.put("HCP_Registration_Id", User.getHCPRegistrationId(context));
        custom_attr.put("HCPValidationStatus", User.getHCPVerified(context));
        UserAttributes uAttributes = new UserAttributes.Builder()
                .withCustomAttributes(custom_attr)
                .build();
        Intercom.client().updateUser(uAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
                Log.e("intercom_HCP", "Success");
            }

            @Override
            public void onFailure(IntercomError intercomError) {
                Bundle bundle_updateHCPInfo = new Bundle();
                bundle_updateHCPInfo.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
                bundle_updateHCPInfo.putString("intercom_exception_message", intercomError.getErrorMessage());
                bundle_updateHCPInfo.putString("intercom_exception_code", String.valueOf(intercomError.getErrorCode()));
                logEventCategoryGlobalParamsInFirebase(context, "intercom_error_msg_updateHCPInfo", bundle_updateHCPInfo);
            }
        });
    }

    /**
     * Records the access-code validation text with the current HCP flag.
     */
    public static void updateAccessCodeInfoInIntercom(Context context, String s) {
        Map<String, Object> custom_attr = new HashMap<>();
        custom_attr.put("AccessCodeValidation", s);
        custom_attr.put("HCPValidationStatus", User.getHCPVerified(context));
        UserAttributes uAttributes = new UserAttributes.Builder()
                .withCustomAttributes(custom_attr)
                .build();
        Intercom.client().updateUser(uAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(IntercomError intercomError) {
                Bundle bundle_updateAccessCode = new Bundle();
                bundle_updateAccessCode.putString("intercom_exception_time", String.valueOf(System.currentTimeMillis()));
                bundle_updateAccessCode.putString("intercom_exception_message", intercomError.getErrorMessage());
                bundle_updateAccessCode.putString("intercom_exception_code", String.valueOf(intercomError.getErrorCode()));
                logEventCategoryGlobalParamsInFirebase(context, "intercom_error_msg_updateaccesscode", bundle_updateAccessCode);
            }
        });
    }

    /**
     * A null value removes the hcp_id user property in Firebase; this call needs the static
     * analytics to be set already, because it has no null check.
     */
    public static void removeHCPUserPropertyInFB() {
        mFirebaseAnalytics.setUserProperty("hcp_id", null);
    }

    /**
     * Sets hcp_id only for a non-empty value and a verified user, and needs the static analytics
     * to be set.
     */
    public static void addHCPUserPropertyInFB(Context context, String sValue) {
        if (!TextUtils.isEmpty(sValue) && User.getHCPVerified(context))
            mFirebaseAnalytics.setUserProperty("hcp_id", sValue);
    }


    /**
     * Empty arguments are skipped, so they never overwrite a property set earlier. internal_user
     * and primary_cancer_chosen are always written, and the latter is "" when no primary is
     * stored. Nothing happens before analytics is set.
     */
    public static void updateFirebaseUserProperties(Context context, String profession, String primary_speciality, String country, String hcpId, String parseId) {
        if (mFirebaseAnalytics != null) {
            if (!TextUtils.isEmpty(hcpId) && User.getHCPVerified(context))
                mFirebaseAnalytics.setUserProperty("hcp_id", hcpId);

            if (!TextUtils.isEmpty(parseId))
                mFirebaseAnalytics.setUserProperty("parse_id", parseId);

            if (!TextUtils.isEmpty(profession))
                mFirebaseAnalytics.setUserProperty("profession", profession);

            if (!TextUtils.isEmpty(primary_speciality))
                mFirebaseAnalytics.setUserProperty("primary_speciality", primary_speciality);

            if (!TextUtils.isEmpty(country))
                mFirebaseAnalytics.setUserProperty("country", country);

            mFirebaseAnalytics.setUserProperty("internal_user", isInternalUser(context));

            mFirebaseAnalytics.setUserProperty("primary_cancer_chosen", User.getCancerSpecialistPrimaryItem(context) == null ? "" : User.getCancerSpecialistPrimaryItem(context));
        }
    }

    /**
     * Records the install or referral source as utm_source. An empty string is only logged, and
     * the value must be non-null.
     */
    public static void updateSourceInIntercom(Context context, String deeplink) {
        if (!deeplink.isEmpty()) {
            Map<String, Object> custom_attr = new HashMap<>();
            custom_attr.put("utm_source", deeplink);
            UserAttributes uAttributes = new UserAttributes.Builder()
                    .withCustomAttributes(custom_attr)
                    .build();
            Intercom.client().updateUser(uAttributes, new IntercomStatusCallback() {
                @Override
                public void onSuccess() {
                    Log.d("intercom_andro_referral", "Success " + deeplink);
                }

                @Override
                public void onFailure(IntercomError intercomError) {
                    Bundle bundle_android_referral = new Bundle();
                    bundle_android_referral.putString("intercom_andro_referral_time", String.valueOf(System.currentTimeMillis()));
                    bundle_android_referral.putString("intercom_andro_referral_error", intercomError.getErrorMessage());
                    bundle_android_referral.putString("intercom_andro_referral_error_code", String.valueOf(intercomError.getErrorCode()));
                    logEventCategoryGlobalParamsInFirebase(context, "intercom_error_msg_android_referral", bundle_android_referral);
                }
            });
        } else {
            Log.d(TAG, "updateDeeplinkInIntercom: deeplink is empty");
        }
    }

    /**
     * Marks GDPR acceptance on the Intercom user; a failure is ignored.
     */
    public static void changeUserPolicyInIntercom() {
        Map<String, Object> custom_attr = new HashMap<>();
        custom_attr.put("Is_Accept_GDPR_App", true);
        UserAttributes uAttributes = new UserAttributes.Builder()
                .withCustomAttributes(custom_attr)
                .build();
        Intercom.client().updateUser(uAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
                Log.d("intercom_userpolicy", "success");
            }

            @Override
            public void onFailure(IntercomError intercomError) {
            }
        });
    }

    public static void unsupportedDeeplinkAlert(Context context) {
        CommonUtills.showDialog(context, context.getString(R.string.unsupported_deeplink_text), 0, context.getString(R.string.app_name), context.getString(R.string.ok));
    }

    /**
     * String overload of sendScreen: a call passing a String, such as those in setToolbarInfoIcon
     * and onOptionsItemSelected, comes here rather than to the resource-id form. An empty name
     * sends nothing.
     */
    public static void sendScreen(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Tracker tracker = ((MelroRixApplication) context.getApplicationContext()).getTracker();
            tracker.setScreenName(url);
            if (User.getHCPVerified(context)) {
                tracker.set("hcp_id", User.getHCPRegistrationId(context));
            }
            tracker.set("parse_id", User.getUserId(context));
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    /**
     * Puts the primary speciality first: ["Lung","Breast","Skin"] with primary "Breast" becomes
     * ["Breast","Lung","Skin"]. A primary missing from the list is still added at the front,
     * making the list one longer. With a null primary, a diagnostics event is logged and null is
     * inserted at index 0.
     */
    public static ArrayList getCancerSpecialityListOrdered(Context context) {
        ArrayList<String> cancerSpecialityListShort = User.getCancerSpecialityList(context);
        String cancerSpecialPrimary = User.getCancerSpecialistPrimaryItem(context);
        try {
            if (cancerSpecialityListShort != null && !cancerSpecialityListShort.isEmpty()) {
                if (cancerSpecialPrimary != null) {
                    for (int i = 0; i < cancerSpecialityListShort.size(); i++) {
                        if (cancerSpecialPrimary.equals(cancerSpecialityListShort.get(i))) {
                            cancerSpecialityListShort.remove(i);
                            break;
                        }
                    }
                } else {
                    Bundle bundle_csp = new Bundle();
                    bundle_csp.putString("jira", "ON-5449");
                    bundle_csp.putString("exception", "cancerSpecialPrimary is Null");
                    logEventCategoryGlobalParamsInFirebase(context, context.getString(R.string.event_android_diagnostics), bundle_csp);
                }
                cancerSpecialityListShort.add(0, cancerSpecialPrimary);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cancerSpecialityListShort;
    }

    /**
     * Dispatches an app deep link. Example: a link whose path is "toxicity/a/b" gives mainModule
     * "toxicity", subModule "a" and childTool "b". Empty segments are skipped, so "formulas//x"
     * gives subModule "" and childTool "x". Links containing the "?" form or an empty string
     * return early, and a null link is not handled.
     */
    public void extractData(String data, String fromSrc) throws UnsupportedEncodingException {


        if (data.contains("melrorix://?")) {
            return;
        }
        if (TextUtils.isEmpty(data)) {
            return;
        }

        // Every link that passes the two checks is logged before routing, including ones that end
        // up as unsupported.
        logDeeplinkTriggered(data);

        // String.split drops trailing empty strings, so a trailing slash adds no empty segment.
        String[] separated = data.replace("melrorix://", "").split("/");

        mainModule = separated[0];
        subModule = "";
        childTool = "";
        for (int i = 1; i < separated.length; i++) {
            if (!TextUtils.isEmpty(separated[i])) {
                switch (i) {
                    case 1:
                        subModule = separated[1];
                        break;
                    case 2:
                        childTool = separated[2];
                        break;
                    default:
                        break;
                }
            }
        }

        switch (mainModule) {
            case "home":
                openHome();
                break;

            case "ctcae":
                openCTCAE(false);
                break;


            case "ctcae5":
                openCTCAE(true);
                break;

            case "abctool":
                openABC();
                break;

            case "druginfo":
                // Custom SPC support wins over the restriction check; a restricted country without
                // it opens nothing.
                if (User.isCustomSPCSupported(this)) {
                    openDrugInfo(true);
                } else if (User.isSPCRestricted(this)) {

                } else {
                    openDrugInfo(false);
                }
                break;


            case "cop":
                openCop();
                break;

            case "formulas":
                openFormulas();
                break;

            case "adjuvant":
                openAdjuvant();
                break;

            case "productservices":
                // The name and flag are set before the sync starts, so the syncDrug* callbacks can
                // attach CMF_DRUGNAME; when the country is restricted, the flag is reset and
                // nothing opens.
                isFromDeepLinking = true;
                deepLinkingDrugnName = subModule;
                subModule = "";
                if (!User.isCountryRestricted(m_context)) {
                    openProductServices(m_context);
                } else {
                    isFromDeepLinking = false;
                    subModule = "";
                }
                break;

            case "cms":
                isFromDeepLinking = true;
                deepLinkingDrugnName = subModule;
                // The id is trimmed before use, so a segment with surrounding spaces still parses
                // as a number in openCMS.
                openCMS(m_context, subModule.trim(), false);
                subModule = "";
                break;

            case "ajcc":
                // The whole link is passed, because openAJCC removes the version prefix itself.
                openAJCC(7, data);
                break;

            case "ajcc8":
                openAJCC(8, data);
                break;

            case "ajcc9":
                openAJCC(9, data);
                break;


            case "dic":
                openInteraction();
                break;

            case "nsclc":
                openNSCLCTool();
                break;

            case "nccn":
                openNCCNTool();
                break;

            case "clinicaltrials":
                openClinicalTrials();
                break;

            case "external_trials":
                openExternalClinicalTrials();
                break;

            case "rootvideo":
                // A null id makes openAudioVideo skip the per-video validation and open the root
                // video screen.
                openAudioVideo("deeplink", null);
                break;

            case "saatool":
                openSAATool(false);
                break;

            case "notifications":
                openNotifications();
                break;

            case "toxicity":
                // separated includes the module itself, so length 3 means two levels; a link with
                // six or more segments matches no branch and sets no level.
                if (separated.length == 2) {
                    toxicity_FirstLevel = separated[1];
                } else if (separated.length == 3) {
                    toxicity_FirstLevel = separated[1];
                    toxicity_SecondLevel = separated[2];
                } else if (separated.length == 4) {
                    toxicity_FirstLevel = separated[1];
                    toxicity_SecondLevel = separated[2];
                    toxicity_ThirdLevel = separated[3];
                } else if (separated.length == 5) {
                    toxicity_FirstLevel = separated[1];
                    toxicity_SecondLevel = separated[2];
                    toxicity_ThirdLevel = separated[3];
                    toxicity_FourthLevel = separated[4];
                }

                openToxicity();

                break;

            case "refer":
                openTellAFriend();
                break;

            case "profile":
                openProfile();
                break;

            case "news":
                // The whole link is passed so openONCONewsFeed can tell conference links from
                // article ids.
                openONCONewsFeed(data, false);
                subModule = "";
                break;

            case "prognostic":
                openPrognostic();
                break;

            case "survey":
                displaySurvey2(subModule);
                subModule = "";
                break;

            case "carousel":
                displayCarousel2(subModule);
                subModule = "";
                break;

            case "globalsearch":
                openGlobalSearch();
                break;

            case "individualvideo":
                openAudioVideo("deeplink", subModule);
                subModule = "";
                break;

            case "iotoxicity":
                openIOToxicityTool();
                break;

            case "hcp_validation":
                openHcpHome();
                break;

            case "settings":
                openSettings();
                break;
            default:
                // Any module not listed, including an empty first segment, shows the
                // unsupported-link dialog.
                unsupportedDeeplinkAlert(m_context);
                break;

        }
    }

    /**
     * Brings back an existing home instance (CLEAR_TOP) and asks it to open HCP validation.
     */
    public final void openHcpHome() {
        Intent intent = new Intent(this, OAHomeActivity.class);
        intent.putExtra("openHCPfromDeeplink", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public final void openProfile() {
        startActivity(new Intent(this, EditProfileActivity.class));
    }

    public final void openHome() {
        Intent intent = OAHomeActivity.newIntent(BaseActionBarActivity.this);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public final void logDeeplinkTriggered(String deeplinkUrl) {
        Bundle bundle_deeplinkTriggered = new Bundle();
        bundle_deeplinkTriggered.putString("deeplink_url", deeplinkUrl);
        logEventCategoryGlobalParamsInFirebase(this, "Deeplink_Triggered", bundle_deeplinkTriggered);
    }

    /**
     * Order matters: "news/conference/" is tested before "news/conference" and "news/". Otherwise
     * "conference/77" would be returned for a conference link instead of "77". A bare news link or
     * an unmatched string gives "".
     */
    public final String extractNewsId(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (data.equals("melrorix://news")) {
                return "";
            } else if (data.contains("melrorix://news/conference/")) {
                return data.replace("melrorix://news/conference/", "");
            } else if (data.contains("melrorix://news/conference")) {
                return data.replace("melrorix://news/conference", "");
            } else if (data.contains("melrorix://news/")) {
                return data.replace("melrorix://news/", "");
            }
        }
        return "";
    }

    /**
     * Conference links set isConferenceDeeplink and mark an item as not general; other links mark
     * it general. A non-numeric id adds no newsId. In the conference branch IS_GENERAL is written
     * after parsing, so a failed parse leaves it unset, while the other branch writes true before
     * parsing.
     */
    public void openONCONewsFeed(String data, boolean isFromHome) {
        String newsId = extractNewsId(data);
        Intent intent = new Intent(this, OncoNewsFeedActivity.class);
        intent.putExtra("KEY_ONCO_NEWS_FROM_HOME", isFromHome);
        if (data.contains("melrorix://news/conference")) {
            intent.putExtra("isConferenceDeeplink", true);
            intent.putExtra("isFromDeepLink", true);
            if (!TextUtils.isEmpty(newsId)) {
                try {
                    intent.putExtra("newsId", Integer.parseInt(newsId));
                    intent.putExtra("KEY_ONCO_NEWS_FEED_IS_GENERAL", false);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            startActivity(intent);
        } else {
            intent.putExtra("isFromDeepLink", true);
            if (!TextUtils.isEmpty(newsId)) {
                try {
                    intent.putExtra("KEY_ONCO_NEWS_FEED_IS_GENERAL", true);
                    intent.putExtra("newsId", Integer.parseInt(newsId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            startActivity(intent);
        }
    }

    /**
     * Returns "Yes" when the stored email contains one of a fixed list of domain substrings, and
     * "No" otherwise. A null email throws at the first contains, is caught, and gives "".
     */
    public static String isInternalUser(Context context) {
        String email = User.getEmail(context.getApplicationContext());
        String flag = "";
        try {
            if (email.contains("@yopmail.com") ||
                    email.contains("@company-one.example") ||
                    email.contains("@company-two.example") ||
                    email.contains("@company-three.example") ||
                    email.contains("mailinator.com")) {
                return "Yes";
            } else {
                return "No";
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        return flag;
    }


    /**
     * Adds the global user fields to the caller's bundle, changing it, and logs the event. Keys
     * with the same names that the caller set are overwritten. A null context or unset analytics
     * skips the event, and a null bundle is not accepted.
     */
    public static void logEventCategoryGlobalParamsInFirebase(Context context, String eventName, Bundle bundle) {
        if (context != null && mFirebaseAnalytics != null) {
            bundle.putString("profession", getProfession(context));
            bundle.putString("primary_speciality", getPrimary_speciality(context));
            bundle.putString("country", User.getCountryName(context.getApplicationContext()));
            bundle.putString("internal_user", isInternalUser(context));
            bundle.putString("other_specialities", User.getCancerSpecialityListShort(context));
            mFirebaseAnalytics.logEvent(eventName, bundle);
        }
    }

    /**
     * Tells the server an item was shared; offline nothing is sent, and both the response and any
     * failure are ignored.
     */
    public void shareNewsFeed(Context context, int newsId) {
        if (CommonUtills.isNetConnectedCheck(context)) {
            ApiClient.getInstance(context).getClient1().create(ApiInterface.class).shareNewsFeed(newsId, User.getUserId(context)).enqueue(new Callback<ShareResponse>() {
                @Override
                public void onResponse(Call<ShareResponse> call, Response<ShareResponse> response) {
                }

                @Override
                public void onFailure(Call<ShareResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Callback for insertAccessCodeValidationData; the success argument is always null from that
     * method.
     */
    public interface OnHCPFetchData {
        void onHCPFetchDataSuccess(ParseObject hcpValidationObject);

        void onHCPFetchDataFailure();
    }

    /**
     * Receives the hospital list, or null when the Parse query failed.
     */
    public interface onFetchHospitalData {
        void onGetHospitalData(ArrayList<HospitalVo> hospitalVoArrayList);
    }


    /**
     * Receives the country list, or null when the Parse query failed.
     */
    public interface onFetchCountryData {
        void onGetCountryData(ArrayList<CountryVo> countryVoArrayList);
    }

    /**
     * Reads the stored primary speciality through m_context, so it must not be called after
     * clearView; the static overload uses the application context instead.
     */
    public String getPrimary_speciality() {
        return AppSetting.getStringSharedPref(m_context, "KEY_JOB_TWO", "");
    }

    /**
     * Reads the stored profession through m_context, with the same clearView limit as the method
     * above.
     */
    public String getProfession() {
        return AppSetting.getStringSharedPref(m_context, "KEY_JOB_ONE", "");
    }

    public static String getPrimary_speciality(Context context) {
        return AppSetting.getStringSharedPref(context.getApplicationContext(), "KEY_JOB_TWO", "");
    }

    public static String getProfession(Context context) {
        return AppSetting.getStringSharedPref(context.getApplicationContext(), "KEY_JOB_ONE", "");
    }

    /**
     * Pulls CMS changes since the stored sync time for the user's country and stores them. It
     * emits only when this context is a CMSActivity and a changed item or its parent matches
     * cmsId; CMSActivity then refreshes its UI. Errors are ignored, and offline nothing happens.
     */
    public void syncCMSV2(final Context context, final String cmsId) {
        if (HttpConnection.isNetConnected()) {
            try {
                // With no stored sync time, a fixed default start time is sent, so the first sync
                // requests everything from that point.
                Disposable disposable = ApiClient.getInstance(context).getCMSClient().create(ApiInterface.class).syncNewCMSRx("v2", AppSetting.getStringSharedPref(AppConstant.m_appContext, "CMS_LAST_SYNC_DATE", "1970-01-01 00:00:00"), User.getCountry(AppConstant.m_appContext))
                        .subscribeOn(Schedulers.io())
                        .filter(new Predicate<CMSCountryBasedResponse>() {
                            @Override
                            public boolean test(CMSCountryBasedResponse cmsCountryBasedResponse) throws Throwable {
                                if (cmsCountryBasedResponse != null) {
                                    List<CMSCountryBasedResponse.DataItem.ActiveItem> activeList = cmsCountryBasedResponse.getData().getActiveItem();
                                    if (activeList != null && !activeList.isEmpty()) {
                                        CMSDao cmsDao = new CMSDao(context);
                                        boolean startService = false;
                                        boolean insertFailed = false;
                                        for (int i = 0; i < activeList.size(); i++) {
                                            if (!TextUtils.isEmpty(cmsId)) {
                                                // Example: cmsId "12" sets startService when an
                                                // active item has cmsId "12" or parent id "12"; an
                                                // empty cmsId can never match.
                                                if (activeList.get(i).getCmsId().equals(cmsId) || activeList.get(i).getParentIdString().equals(cmsId)) {
                                                    startService = true;
                                                }
                                            }
                                            try {
                                                // Items are inserted one at a time, so a failing
                                                // item does not stop the rest from being stored.
                                                List<CMSCountryBasedResponse.DataItem.ActiveItem> activeTempArrayList = new ArrayList<>();
                                                activeTempArrayList.add(activeList.get(i));
                                                cmsDao.insertTBLCMSListV2(activeTempArrayList);
                                            } catch (CustomException customException) {
                                                customException.getMessage();
                                                insertFailed = true;
                                            }
                                        }
                                        // Any failed insert leaves the stored sync time unchanged,
                                        // so the next sync asks again from the same point.
                                        if (!insertFailed)
                                            AppSetting.setStringSharedPref(context, "CMS_LAST_SYNC_DATE", cmsCountryBasedResponse.getLastSyncTime());
                                        if (context instanceof CMSActivity && startService) {
                                            return true;
                                        } else
                                            return false;
                                    } else {
                                        return false;
                                    }
                                }
                                return false;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(sub -> {
                            ((CMSActivity) context).updateUIInBackground();
                        }, throwable -> {

                        });
                // Held so that onDestroy can clear it and stop the CMSActivity cast and refresh
                // after destruction.
                compositeDisposable.add(disposable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
