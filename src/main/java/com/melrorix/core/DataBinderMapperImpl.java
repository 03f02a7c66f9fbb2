/*
 * Resolves data-bound views to their generated binding classes, and answers the reverse lookups
 * the data binding runtime asks of a mapper. getDataBinder turns a layout resource id into a local
 * id through layoutIdMap and reads the root view's tag. It then picks one of six group methods by
 * blocks of 50 local ids, and that method checks the tag text before constructing the binding.
 * getLayoutId maps a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads variable names from InnerBrLookup. The static tables are filled once
 * in static initializers and only read afterwards.
 */
package com.melrorix.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.databinding.ActivityAbcresultBindingImpl;
import com.melrorix.core.databinding.ActivityAdlinfoBindingImpl;
import com.melrorix.core.databinding.ActivityAdlinputBindingImpl;
import com.melrorix.core.databinding.ActivityAdlresultBindingImpl;
import com.melrorix.core.databinding.ActivityAjccListDetailLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityAssureinputBindingImpl;
import com.melrorix.core.databinding.ActivityAssureresultBindingImpl;
import com.melrorix.core.databinding.ActivityBaseRiddleIndividualBindingImpl;
import com.melrorix.core.databinding.ActivityBaseSignUpBindingImpl;
import com.melrorix.core.databinding.ActivityBedEqd2InputBindingImpl;
import com.melrorix.core.databinding.ActivityBedEqd2ResultBindingImpl;
import com.melrorix.core.databinding.ActivityBreastCancer2vBindingImpl;
import com.melrorix.core.databinding.ActivityCarboplatinDoseCalculatorCalvertLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityChildPughResultBindingImpl;
import com.melrorix.core.databinding.ActivityChildPughScoreLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityClinicalTrialsBindingImpl;
import com.melrorix.core.databinding.ActivityClinicalTrialsListBindingImpl;
import com.melrorix.core.databinding.ActivityClinicalTrialsListNewBindingImpl;
import com.melrorix.core.databinding.ActivityClinicianValidationBindingImpl;
import com.melrorix.core.databinding.ActivityCopAddEditQuestionBindingImpl;
import com.melrorix.core.databinding.ActivityCopIntroChooseTagsBindingImpl;
import com.melrorix.core.databinding.ActivityCopQuestionDetailBindingImpl;
import com.melrorix.core.databinding.ActivityCopQuestionListBindingImpl;
import com.melrorix.core.databinding.ActivityCopUserAgreementBindingImpl;
import com.melrorix.core.databinding.ActivityCopbookmarksBindingImpl;
import com.melrorix.core.databinding.ActivityCopcarousalBindingImpl;
import com.melrorix.core.databinding.ActivityCopfacultyBindingImpl;
import com.melrorix.core.databinding.ActivityCopnotificationBindingImpl;
import com.melrorix.core.databinding.ActivityCopsurveyBindingImpl;
import com.melrorix.core.databinding.ActivityCopuserAgreementWebViewBindingImpl;
import com.melrorix.core.databinding.ActivityCorrectedCalciumLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityCorrectedCalciumResultBindingImpl;
import com.melrorix.core.databinding.ActivityCorrectedQtcInfoBindingImpl;
import com.melrorix.core.databinding.ActivityCorrectedQtcResultBindingImpl;
import com.melrorix.core.databinding.ActivityCpsEgBindingImpl;
import com.melrorix.core.databinding.ActivityCpsEgGroupingBindingImpl;
import com.melrorix.core.databinding.ActivityCpsEgInfoBindingImpl;
import com.melrorix.core.databinding.ActivityCpsEgResultBindingImpl;
import com.melrorix.core.databinding.ActivityCrpBellmuntInfoActivityBindingImpl;
import com.melrorix.core.databinding.ActivityCrpBellmuntInputBindingImpl;
import com.melrorix.core.databinding.ActivityCrpBellmuntResultBindingImpl;
import com.melrorix.core.databinding.ActivityCtcaeBindingImpl;
import com.melrorix.core.databinding.ActivityCts5InputBindingImpl;
import com.melrorix.core.databinding.ActivityCts5ResultBindingImpl;
import com.melrorix.core.databinding.ActivityDeleteAccountBindingImpl;
import com.melrorix.core.databinding.ActivityDicShowInteractionsBindingImpl;
import com.melrorix.core.databinding.ActivityDownloadAndViewPdfactivityBindingImpl;
import com.melrorix.core.databinding.ActivityDrugIngredientsLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityDrugListForIngredientsBindingImpl;
import com.melrorix.core.databinding.ActivityDynamicBannerBindingImpl;
import com.melrorix.core.databinding.ActivityEmeachecklistBindingImpl;
import com.melrorix.core.databinding.ActivityFongBindingImpl;
import com.melrorix.core.databinding.ActivityGeriatricDashboardBindingImpl;
import com.melrorix.core.databinding.ActivityGistCalculationLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityGistCalculationResultBindingImpl;
import com.melrorix.core.databinding.ActivityInstrumentalAdlactivityBindingImpl;
import com.melrorix.core.databinding.ActivityInstrumentalAdlinfoBindingImpl;
import com.melrorix.core.databinding.ActivityInstrumentalAdlresultBindingImpl;
import com.melrorix.core.databinding.ActivityIoToxicityToolLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityLoadPdfinWebViewBindingImpl;
import com.melrorix.core.databinding.ActivityLungCancerCalculationLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityLungCancerChartsBindingImpl;
import com.melrorix.core.databinding.ActivityLungCancerInfoBindingImpl;
import com.melrorix.core.databinding.ActivityManufacturerDetailLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityMasccRiskIndexLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityMasccresultBindingImpl;
import com.melrorix.core.databinding.ActivityMasccriskInfoBindingImpl;
import com.melrorix.core.databinding.ActivityMassiveBioResultBindingImpl;
import com.melrorix.core.databinding.ActivityMbIntroBindingImpl;
import com.melrorix.core.databinding.ActivityMbReferAPatientBindingImpl;
import com.melrorix.core.databinding.ActivityMbSearchBindingImpl;
import com.melrorix.core.databinding.ActivityMbTrialDetailsBindingImpl;
import com.melrorix.core.databinding.ActivityMbresultFilterSelectionBindingImpl;
import com.melrorix.core.databinding.ActivityMcrpcBindingImpl;
import com.melrorix.core.databinding.ActivityMcrpcInfoBindingImpl;
import com.melrorix.core.databinding.ActivityMcrpcResultBindingImpl;
import com.melrorix.core.databinding.ActivityMdsactivityBindingImpl;
import com.melrorix.core.databinding.ActivityMdsinfoBindingImpl;
import com.melrorix.core.databinding.ActivityMdsresultBindingImpl;
import com.melrorix.core.databinding.ActivityMgusBindingImpl;
import com.melrorix.core.databinding.ActivityMgusinfoBindingImpl;
import com.melrorix.core.databinding.ActivityMgusresultBindingImpl;
import com.melrorix.core.databinding.ActivityMiniCogInfoBindingImpl;
import com.melrorix.core.databinding.ActivityMiniCogInputBindingImpl;
import com.melrorix.core.databinding.ActivityMiniCogResultBindingImpl;
import com.melrorix.core.databinding.ActivityNccnDistressBaseBindingImpl;
import com.melrorix.core.databinding.ActivityNccnInputBindingImpl;
import com.melrorix.core.databinding.ActivityNccnTemplateDetailsBindingImpl;
import com.melrorix.core.databinding.ActivityNccninfoBindingImpl;
import com.melrorix.core.databinding.ActivityNccnoptimizedSearchInputBindingImpl;
import com.melrorix.core.databinding.ActivityNccnoptimizedSearchSelectOptionBindingImpl;
import com.melrorix.core.databinding.ActivityNotificationBindingImpl;
import com.melrorix.core.databinding.ActivityNotificationSettingsBindingImpl;
import com.melrorix.core.databinding.ActivityNriBcactivityBindingImpl;
import com.melrorix.core.databinding.ActivityNriBcresultBindingImpl;
import com.melrorix.core.databinding.ActivityNsclcToolBindingImpl;
import com.melrorix.core.databinding.ActivityNsclcbiomarkerGuidelineBindingImpl;
import com.melrorix.core.databinding.ActivityNsclcinfoBindingImpl;
import com.melrorix.core.databinding.ActivityNsclcresultBindingImpl;
import com.melrorix.core.databinding.ActivityOAHomeBindingImpl;
import com.melrorix.core.databinding.ActivityOneTimeClinicianValidationBindingImpl;
import com.melrorix.core.databinding.ActivityPdfviewerBindingImpl;
import com.melrorix.core.databinding.ActivityPersonalizationLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityPushNotificationLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityQtIntervalLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityRIssBindingImpl;
import com.melrorix.core.databinding.ActivityRissResultBindingImpl;
import com.melrorix.core.databinding.ActivitySaaGradingBindingImpl;
import com.melrorix.core.databinding.ActivitySaainfoBindingImpl;
import com.melrorix.core.databinding.ActivitySaainputBindingImpl;
import com.melrorix.core.databinding.ActivitySaapdfViewBindingImpl;
import com.melrorix.core.databinding.ActivitySaapreMedicationBindingImpl;
import com.melrorix.core.databinding.ActivitySaaresultBindingImpl;
import com.melrorix.core.databinding.ActivitySarcfactivityBindingImpl;
import com.melrorix.core.databinding.ActivitySarcfinfoBindingImpl;
import com.melrorix.core.databinding.ActivitySarcfresultBindingImpl;
import com.melrorix.core.databinding.ActivitySinsInfoBindingImpl;
import com.melrorix.core.databinding.ActivitySinsInputBindingImpl;
import com.melrorix.core.databinding.ActivitySinsResultBindingImpl;
import com.melrorix.core.databinding.ActivitySmokingPackInfoBindingImpl;
import com.melrorix.core.databinding.ActivitySmokingPackYearsLayoutBindingImpl;
import com.melrorix.core.databinding.ActivitySmokingPackYearsResultBindingImpl;
import com.melrorix.core.databinding.ActivitySpcDrugDetailsBindingImpl;
import com.melrorix.core.databinding.ActivitySpcTitlesBindingImpl;
import com.melrorix.core.databinding.ActivitySsigninputBindingImpl;
import com.melrorix.core.databinding.ActivitySsignresultBindingImpl;
import com.melrorix.core.databinding.ActivitySwipeableFullScreenImageViewBindingImpl;
import com.melrorix.core.databinding.ActivityTemplateDetailsBindingImpl;
import com.melrorix.core.databinding.ActivityToxicityToxLabelListBindingImpl;
import com.melrorix.core.databinding.ActivityUsDrugListBindingImpl;
import com.melrorix.core.databinding.ActivityVideoDetailBindingImpl;
import com.melrorix.core.databinding.ActivityVideoListBindingImpl;
import com.melrorix.core.databinding.ActivityVideoPlayerNewBindingImpl;
import com.melrorix.core.databinding.ActivityWellsScoreDvtLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityWellsScoreDvtResultBindingImpl;
import com.melrorix.core.databinding.ActivityWellsScorePeLayoutBindingImpl;
import com.melrorix.core.databinding.ActivityWellsScorePeResultBindingImpl;
import com.melrorix.core.databinding.BannerCustomLayoutBindingImpl;
import com.melrorix.core.databinding.BottomPanelBindingImpl;
import com.melrorix.core.databinding.CalculatorCategoryListLayoutBindingImpl;
import com.melrorix.core.databinding.ChildPughOptionItemBindingImpl;
import com.melrorix.core.databinding.ChildpughQnItemBindingImpl;
import com.melrorix.core.databinding.CommentListHeaderRowBindingImpl;
import com.melrorix.core.databinding.CommentListRowBindingImpl;
import com.melrorix.core.databinding.ConferenceInlineBannerNewUiBindingImpl;
import com.melrorix.core.databinding.CopAddQuestionImageBindingImpl;
import com.melrorix.core.databinding.CopAddQuestionImagePromptBindingImpl;
import com.melrorix.core.databinding.CopAddQuestionTagsBottomSheetBindingImpl;
import com.melrorix.core.databinding.CopAdverseLangSelectBsfBindingImpl;
import com.melrorix.core.databinding.CopProfileBottomSheetBindingImpl;
import com.melrorix.core.databinding.CopQuestionAddAnswerBottomSheetBindingImpl;
import com.melrorix.core.databinding.CpsEgQnItemBindingImpl;
import com.melrorix.core.databinding.CtsInputSearchItemBindingImpl;
import com.melrorix.core.databinding.DialogDeleteAccountBindingImpl;
import com.melrorix.core.databinding.DrugInfoDividerLayoutBindingImpl;
import com.melrorix.core.databinding.ExoPlaybackControlViewBindingImpl;
import com.melrorix.core.databinding.FilterBottomSheetBindingImpl;
import com.melrorix.core.databinding.FragmentAbcBaseTrialsBindingImpl;
import com.melrorix.core.databinding.FragmentAbcGuidelinesBindingImpl;
import com.melrorix.core.databinding.FragmentBreastCanResult1BindingImpl;
import com.melrorix.core.databinding.FragmentClinicalTrialsListBindingImpl;
import com.melrorix.core.databinding.FragmentClinicianValidationBindingImpl;
import com.melrorix.core.databinding.FragmentCommentListingBindingImpl;
import com.melrorix.core.databinding.FragmentConferenceNewsFeedBindingImpl;
import com.melrorix.core.databinding.FragmentCountrySelectBindingImpl;
import com.melrorix.core.databinding.FragmentCreateProfileBindingImpl;
import com.melrorix.core.databinding.FragmentCtListWelcomeBindingImpl;
import com.melrorix.core.databinding.FragmentDiseaseListBindingImpl;
import com.melrorix.core.databinding.FragmentEmeaChecklistBindingImpl;
import com.melrorix.core.databinding.FragmentEmeaChecklistInfoBindingImpl;
import com.melrorix.core.databinding.FragmentEmeaChecklistInputBindingImpl;
import com.melrorix.core.databinding.FragmentEmeaChecklistPdfPreviewBindingImpl;
import com.melrorix.core.databinding.FragmentEmeaChecklistSummaryBindingImpl;
import com.melrorix.core.databinding.FragmentEmeaChecklistSummaryListBindingImpl;
import com.melrorix.core.databinding.FragmentFongInputBindingImpl;
import com.melrorix.core.databinding.FragmentGeneralNewsFeedBindingImpl;
import com.melrorix.core.databinding.FragmentHcpBindingImpl;
import com.melrorix.core.databinding.FragmentLandingBindingImpl;
import com.melrorix.core.databinding.FragmentLungCancerBarChartBindingImpl;
import com.melrorix.core.databinding.FragmentLungCancerLineChartBindingImpl;
import com.melrorix.core.databinding.FragmentLungCancerTableChartBindingImpl;
import com.melrorix.core.databinding.FragmentMbLocationsBsfBindingImpl;
import com.melrorix.core.databinding.FragmentMcrpcResultBindingImpl;
import com.melrorix.core.databinding.FragmentNccnTemplateListBindingImpl;
import com.melrorix.core.databinding.FragmentNsclcResultGuidelineBindingImpl;
import com.melrorix.core.databinding.FragmentNsclcResultSubTrialsBindingImpl;
import com.melrorix.core.databinding.FragmentNsclcResultToxicityBindingImpl;
import com.melrorix.core.databinding.FragmentPostCommentBindingImpl;
import com.melrorix.core.databinding.FragmentSpecialtyListBindingImpl;
import com.melrorix.core.databinding.FragmentTemplateDetailsBindingImpl;
import com.melrorix.core.databinding.FragmentTermsAndPrivacyBindingImpl;
import com.melrorix.core.databinding.FragmentUSIngredientDrugBindingImpl;
import com.melrorix.core.databinding.FragmentUsEnhancedContentBindingImpl;
import com.melrorix.core.databinding.FragmentUsIngredientsBindingImpl;
import com.melrorix.core.databinding.FragmentVideoCommentListBindingImpl;
import com.melrorix.core.databinding.FragmentVideoListingBindingImpl;
import com.melrorix.core.databinding.FullImageItemBindingImpl;
import com.melrorix.core.databinding.GeriatricResultItemBindingImpl;
import com.melrorix.core.databinding.HazardRatioRowLayoutBindingImpl;
import com.melrorix.core.databinding.ImageListItemBindingImpl;
import com.melrorix.core.databinding.InlineBannerNewUiBindingImpl;
import com.melrorix.core.databinding.ItemProgressBindingImpl;
import com.melrorix.core.databinding.LayoutBedEqd2InfoBindingImpl;
import com.melrorix.core.databinding.LayoutCopNotificationCardBindingImpl;
import com.melrorix.core.databinding.LayoutCoptutorialBindingImpl;
import com.melrorix.core.databinding.LayoutCpsEgScoreTableBindingImpl;
import com.melrorix.core.databinding.McrpcTimeToPsaBindingImpl;
import com.melrorix.core.databinding.MiniCogVersionLayoutBindingImpl;
import com.melrorix.core.databinding.OncoNewsFeedRowLayoutBindingImpl;
import com.melrorix.core.databinding.OncoNewsLayoutBindingImpl;
import com.melrorix.core.databinding.OnconewsNewUiBindingImpl;
import com.melrorix.core.databinding.PatientIdFrailtyAlertBindingImpl;
import com.melrorix.core.databinding.PolicyLayoutBindingImpl;
import com.melrorix.core.databinding.ProfessionAndJdRowLayoutBindingImpl;
import com.melrorix.core.databinding.RecyclerViewHeaderItemBindingImpl;
import com.melrorix.core.databinding.RecyclerViewHeaderOsItemBindingImpl;
import com.melrorix.core.databinding.RelatedVideoListHeaderRowBindingImpl;
import com.melrorix.core.databinding.ReportBottomSheetBindingImpl;
import com.melrorix.core.databinding.RowCancerSpecialtyBindingImpl;
import com.melrorix.core.databinding.RowClinicalTrialsListBindingImpl;
import com.melrorix.core.databinding.RowConferenceInlineBannerBindingImpl;
import com.melrorix.core.databinding.RowCopAnswerBindingImpl;
import com.melrorix.core.databinding.RowCopFilterSelectTagBindingImpl;
import com.melrorix.core.databinding.RowCopMediaHorizontalGridBindingImpl;
import com.melrorix.core.databinding.RowCopQuestionsListBindingImpl;
import com.melrorix.core.databinding.RowCopReplyBindingImpl;
import com.melrorix.core.databinding.RowCopSurveyMultipleSelectBindingImpl;
import com.melrorix.core.databinding.RowCountryBindingImpl;
import com.melrorix.core.databinding.RowDiseaseAgentListBindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistBindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistDisclaimerBindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistType0BindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistType1BindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistType1ContentBindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistType1SummaryBindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistType3BindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistType3OptionBindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistType3OptionSummaryBindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistType4BindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistType4OptionBindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistType4Type1SummaryBindingImpl;
import com.melrorix.core.databinding.RowEmeaChecklistType5BindingImpl;
import com.melrorix.core.databinding.RowHeaderSpcmetadataBindingImpl;
import com.melrorix.core.databinding.RowInlineBannerBindingImpl;
import com.melrorix.core.databinding.RowMbSearchResultListBindingImpl;
import com.melrorix.core.databinding.RowMbTrialOtherDetailsBindingImpl;
import com.melrorix.core.databinding.RowNccnOptimisedSearchInputBindingImpl;
import com.melrorix.core.databinding.RowNccnOptimizedSearchOptionBindingImpl;
import com.melrorix.core.databinding.RowNccnTemplateContentListBindingImpl;
import com.melrorix.core.databinding.RowNccnTemplateListBindingImpl;
import com.melrorix.core.databinding.RowNccnTemplateRelatedAgentListBindingImpl;
import com.melrorix.core.databinding.RowNotificationBindingImpl;
import com.melrorix.core.databinding.RowNotificationHeaderBindingImpl;
import com.melrorix.core.databinding.RowNotificationMessageBindingImpl;
import com.melrorix.core.databinding.RowPrimarySpecialtyBindingImpl;
import com.melrorix.core.databinding.RowReferenceBindingImpl;
import com.melrorix.core.databinding.RowSelectTagBindingImpl;
import com.melrorix.core.databinding.RowSelectTagSearchBindingImpl;
import com.melrorix.core.databinding.RowSpcMetadataLayoutBindingImpl;
import com.melrorix.core.databinding.RowTagsHorizontalBindingImpl;
import com.melrorix.core.databinding.RowUrlMediaHorizontalGridBindingImpl;
import com.melrorix.core.databinding.SearchLayoutBindingImpl;
import com.melrorix.core.databinding.ToxicityLabelRowLayoutBindingImpl;
import com.melrorix.core.databinding.UsSpcItemBindingImpl;
import com.melrorix.core.databinding.VideoListLoadingRowBindingImpl;
import com.melrorix.core.databinding.VideoListRowBindingImpl;
import com.melrorix.core.databinding.WellsScoreDvtInputItemBindingImpl;
import com.melrorix.core.databinding.WellsScorePeInputItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every table it reads is static, so any number of instances behave the
 * same and share one copy of each table. The runtime can reach this class in two directions:
 * layout id to binding through getDataBinder, and tag to layout id through getLayoutId. Both
 * directions cover the same set of layouts. Layouts outside that set are left to the mappers
 * returned by collectDependencies, which no method in this class calls itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an Android layout resource id to a local id from 1 to 269 (264 unused). Three tables must stay
   * in step: this map, the case numbers and tag strings in the six group methods, and
   * InnerLayoutIdLookup. A layout added to only one or two of them either returns null, throws on
   * its tag, or cannot be found by tag. The capacity of 269 covers the 268 entries, so the
   * backing arrays are sized once.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(269);

  static {
    // First mapping. The key is the resource id the build assigns to the layout, and the value is
    // the local id that getDataBinder splits into a group. Traced: a view inflated from
    // activity_abcresult arrives with that resource id and get returns 1. Then (1 - 1) / 50 = 0
    // sends it to createBindingGroupOne, where case 1 builds ActivityAbcresultBindingImpl. This
    // static block runs once, when the class is first initialized, so the map is complete before
    // any getDataBinder call can read it.
    layoutIdMap.put(R.layout.activity_abcresult, 1);
    layoutIdMap.put(R.layout.activity_adlinfo, 2);
    layoutIdMap.put(R.layout.activity_adlinput, 3);
    layoutIdMap.put(R.layout.activity_adlresult, 4);
    layoutIdMap.put(R.layout.activity_ajcc_list_detail_layout, 5);
    layoutIdMap.put(R.layout.activity_breast_cancer_2v, 6);
    layoutIdMap.put(R.layout.activity_child_pugh_result, 7);
    layoutIdMap.put(R.layout.activity_child_pugh_score_layout, 8);
    // The order of these put calls does not decide lookup order. SparseIntArray keeps its keys
    // sorted by resource id and finds them by binary search, so entries may be listed in any
    // order; only the value attached to each key matters. Here activity_clinical_trials_list gets
    // 9. That 9 must match case 9 of createBindingGroupOne, whose tag test expects the string
    // layout/activity_clinical_trials_list_0.
    layoutIdMap.put(R.layout.activity_clinical_trials_list, 9);
    layoutIdMap.put(R.layout.activity_cop_add_edit_question, 10);
    layoutIdMap.put(R.layout.activity_cop_intro_choose_tags, 11);
    layoutIdMap.put(R.layout.activity_cop_question_detail, 12);
    layoutIdMap.put(R.layout.activity_cop_question_list, 13);
    layoutIdMap.put(R.layout.activity_cop_user_agreement, 14);
    layoutIdMap.put(R.layout.activity_copbookmarks, 15);
    layoutIdMap.put(R.layout.activity_copcarousal, 16);
    layoutIdMap.put(R.layout.activity_copfaculty, 17);
    layoutIdMap.put(R.layout.activity_copnotification, 18);
    layoutIdMap.put(R.layout.activity_copsurvey, 19);
    layoutIdMap.put(R.layout.activity_copuser_agreement_web_view, 20);
    layoutIdMap.put(R.layout.activity_corrected_calcium_layout, 21);
    layoutIdMap.put(R.layout.activity_corrected_calcium_result, 22);
    layoutIdMap.put(R.layout.activity_corrected_qtc_info, 23);
    layoutIdMap.put(R.layout.activity_corrected_qtc_result, 24);
    // Putting the same resource id twice would keep only the later value, because put on an
    // existing key replaces it. A layout listed twice would then route every view to the second
    // local id and its case, and the first case would never be reached. Each resource id in this
    // block appears once, so 25 is the only route for activity_ctcae.
    layoutIdMap.put(R.layout.activity_ctcae, 25);
    layoutIdMap.put(R.layout.activity_delete_account, 26);
    layoutIdMap.put(R.layout.activity_drug_ingredients_layout, 27);
    layoutIdMap.put(R.layout.activity_drug_list_for_ingredients, 28);
    layoutIdMap.put(R.layout.activity_dynamic_banner, 29);
    layoutIdMap.put(R.layout.activity_geriatric_dashboard, 30);
    layoutIdMap.put(R.layout.activity_gist_calculation_layout, 31);
    layoutIdMap.put(R.layout.activity_gist_calculation_result, 32);
    layoutIdMap.put(R.layout.activity_instrumental_adlactivity, 33);
    layoutIdMap.put(R.layout.activity_instrumental_adlinfo, 34);
    layoutIdMap.put(R.layout.activity_instrumental_adlresult, 35);
    layoutIdMap.put(R.layout.activity_io_toxicity_tool_layout, 36);
    layoutIdMap.put(R.layout.activity_lung_cancer_calculation_layout, 37);
    layoutIdMap.put(R.layout.activity_lung_cancer_charts, 38);
    layoutIdMap.put(R.layout.activity_lung_cancer_info, 39);
    layoutIdMap.put(R.layout.activity_mascc_risk_index_layout, 40);
    layoutIdMap.put(R.layout.activity_masccresult, 41);
    layoutIdMap.put(R.layout.activity_masccrisk_info, 42);
    layoutIdMap.put(R.layout.activity_massive_bio_result, 43);
    layoutIdMap.put(R.layout.activity_mb_intro, 44);
    layoutIdMap.put(R.layout.activity_mb_refer_a_patient, 45);
    layoutIdMap.put(R.layout.activity_mb_search, 46);
    layoutIdMap.put(R.layout.activity_mb_trial_details, 47);
    layoutIdMap.put(R.layout.activity_mbresult_filter_selection, 48);
    layoutIdMap.put(R.layout.activity_mdsactivity, 49);
    // activity_mdsactivity at 49, activity_mdsinfo at 50 and activity_mdsresult at 51 sit on a
    // group border. (49 - 1) / 50 and (50 - 1) / 50 both give 0, so the first two stay in
    // createBindingGroupOne, while (51 - 1) / 50 = 1 sends the result layout to
    // createBindingGroupTwo. Layouts that look related need not share a group; only the number
    // decides. Renumbering any entry means moving its case block to the group method that the new
    // number selects.
    layoutIdMap.put(R.layout.activity_mdsinfo, 50);
    layoutIdMap.put(R.layout.activity_mdsresult, 51);
    layoutIdMap.put(R.layout.activity_mgus, 52);
    layoutIdMap.put(R.layout.activity_mgusinfo, 53);
    layoutIdMap.put(R.layout.activity_mgusresult, 54);
    layoutIdMap.put(R.layout.activity_mini_cog_info, 55);
    layoutIdMap.put(R.layout.activity_mini_cog_input, 56);
    layoutIdMap.put(R.layout.activity_mini_cog_result, 57);
    layoutIdMap.put(R.layout.activity_nccn_input, 58);
    layoutIdMap.put(R.layout.activity_nccn_template_details, 59);
    layoutIdMap.put(R.layout.activity_nccninfo, 60);
    layoutIdMap.put(R.layout.activity_nccnoptimized_search_input, 61);
    layoutIdMap.put(R.layout.activity_nccnoptimized_search_select_option, 62);
    // Traced for activity_notification: 63 gives (63 - 1) / 50 = 1, so createBindingGroupTwo runs.
    // Its case 63 accepts only a root view whose tag is the string layout/activity_notification_0.
    // A view with the right resource id but any other tag reaches the throw in that case instead
    // of a binding.
    layoutIdMap.put(R.layout.activity_notification, 63);
    layoutIdMap.put(R.layout.activity_notification_settings, 64);
    layoutIdMap.put(R.layout.activity_nri_bcactivity, 65);
    layoutIdMap.put(R.layout.activity_nri_bcresult, 66);
    layoutIdMap.put(R.layout.activity_nsclc_tool, 67);
    layoutIdMap.put(R.layout.activity_nsclcbiomarker_guideline, 68);
    layoutIdMap.put(R.layout.activity_nsclcinfo, 69);
    layoutIdMap.put(R.layout.activity_nsclcresult, 70);
    layoutIdMap.put(R.layout.activity_o_a_home, 71);
    layoutIdMap.put(R.layout.activity_pdfviewer, 72);
    layoutIdMap.put(R.layout.activity_personalization_layout, 73);
    layoutIdMap.put(R.layout.activity_push_notification_layout, 74);
    layoutIdMap.put(R.layout.activity_qt_interval_layout, 75);
    layoutIdMap.put(R.layout.activity_r_iss, 76);
    layoutIdMap.put(R.layout.activity_riss_result, 77);
    layoutIdMap.put(R.layout.activity_saa_grading, 78);
    layoutIdMap.put(R.layout.activity_saainfo, 79);
    layoutIdMap.put(R.layout.activity_saainput, 80);
    layoutIdMap.put(R.layout.activity_saapdf_view, 81);
    layoutIdMap.put(R.layout.activity_saapre_medication, 82);
    layoutIdMap.put(R.layout.activity_saaresult, 83);
    layoutIdMap.put(R.layout.activity_sarcfactivity, 84);
    layoutIdMap.put(R.layout.activity_sarcfinfo, 85);
    layoutIdMap.put(R.layout.activity_sarcfresult, 86);
    layoutIdMap.put(R.layout.activity_sins_info, 87);
    layoutIdMap.put(R.layout.activity_sins_input, 88);
    layoutIdMap.put(R.layout.activity_sins_result, 89);
    layoutIdMap.put(R.layout.activity_smoking_pack_info, 90);
    layoutIdMap.put(R.layout.activity_smoking_pack_years_layout, 91);
    layoutIdMap.put(R.layout.activity_smoking_pack_years_result, 92);
    layoutIdMap.put(R.layout.activity_spc_drug_details, 93);
    layoutIdMap.put(R.layout.activity_spc_titles, 94);
    layoutIdMap.put(R.layout.activity_swipeable_full_screen_image_view, 95);
    layoutIdMap.put(R.layout.activity_template_details, 96);
    layoutIdMap.put(R.layout.activity_us_drug_list, 97);
    layoutIdMap.put(R.layout.activity_video_player_new, 98);
    // The Wells pairs split across groups. activity_wells_score_dvt_layout at 99 and
    // activity_wells_score_dvt_result at 100 give 98 / 50 = 1 and 99 / 50 = 1, so both live in
    // createBindingGroupTwo. The pe pair at 101 and 102 give 100 / 50 = 2 and 101 / 50 = 2, so
    // both live in createBindingGroupThree. A search for the four Wells cases has to cover two
    // methods.
    layoutIdMap.put(R.layout.activity_wells_score_dvt_layout, 99);
    layoutIdMap.put(R.layout.activity_wells_score_dvt_result, 100);
    layoutIdMap.put(R.layout.activity_wells_score_pe_layout, 101);
    layoutIdMap.put(R.layout.activity_wells_score_pe_result, 102);
    // From here on, many keys are not activity layouts, but nothing in the dispatch treats them
    // differently. banner_custom_layout at 103 gives 102 / 50 = 2 and is handled by case 103 of
    // createBindingGroupThree, with the same tag test and the same exception on a mismatch as any
    // activity screen.
    layoutIdMap.put(R.layout.banner_custom_layout, 103);
    layoutIdMap.put(R.layout.bottom_panel, 104);
    layoutIdMap.put(R.layout.calculator_category_list_layout, 105);
    layoutIdMap.put(R.layout.child_pugh_option_item, 106);
    layoutIdMap.put(R.layout.childpugh_qn_item, 107);
    layoutIdMap.put(R.layout.comment_list_header_row, 108);
    layoutIdMap.put(R.layout.comment_list_row, 109);
    layoutIdMap.put(R.layout.cop_add_question_image, 110);
    layoutIdMap.put(R.layout.cop_add_question_image_prompt, 111);
    layoutIdMap.put(R.layout.cop_add_question_tags_bottom_sheet, 112);
    layoutIdMap.put(R.layout.cop_adverse_lang_select_bsf, 113);
    layoutIdMap.put(R.layout.cop_profile_bottom_sheet, 114);
    layoutIdMap.put(R.layout.cop_question_add_answer_bottom_sheet, 115);
    layoutIdMap.put(R.layout.cts_input_search_item, 116);
    layoutIdMap.put(R.layout.dialog_delete_account, 117);
    layoutIdMap.put(R.layout.filter_bottom_sheet, 118);
    layoutIdMap.put(R.layout.fragment_abc_base_trials, 119);
    layoutIdMap.put(R.layout.fragment_abc_guidelines, 120);
    layoutIdMap.put(R.layout.fragment_breast_can_result1, 121);
    layoutIdMap.put(R.layout.fragment_comment_listing, 122);
    layoutIdMap.put(R.layout.fragment_conference_news_feed, 123);
    layoutIdMap.put(R.layout.fragment_disease_list, 124);
    layoutIdMap.put(R.layout.fragment_general_news_feed, 125);
    layoutIdMap.put(R.layout.fragment_hcp, 126);
    layoutIdMap.put(R.layout.fragment_lung_cancer_bar_chart, 127);
    layoutIdMap.put(R.layout.fragment_lung_cancer_line_chart, 128);
    layoutIdMap.put(R.layout.fragment_lung_cancer_table_chart, 129);
    layoutIdMap.put(R.layout.fragment_mb_locations_bsf, 130);
    layoutIdMap.put(R.layout.fragment_nccn_template_list, 131);
    layoutIdMap.put(R.layout.fragment_nsclc_result_guideline, 132);
    layoutIdMap.put(R.layout.fragment_nsclc_result_sub_trials, 133);
    layoutIdMap.put(R.layout.fragment_nsclc_result_toxicity, 134);
    layoutIdMap.put(R.layout.fragment_post_comment, 135);
    layoutIdMap.put(R.layout.fragment_template_details, 136);
    layoutIdMap.put(R.layout.fragment_u_s_ingredient_drug, 137);
    layoutIdMap.put(R.layout.fragment_us_enhanced_content, 138);
    layoutIdMap.put(R.layout.fragment_us_ingredients, 139);
    layoutIdMap.put(R.layout.fragment_video_listing, 140);
    layoutIdMap.put(R.layout.full_image_item, 141);
    layoutIdMap.put(R.layout.geriatric_result_item, 142);
    layoutIdMap.put(R.layout.hazard_ratio_row_layout, 143);
    layoutIdMap.put(R.layout.image_list_item, 144);
    layoutIdMap.put(R.layout.layout_cop_notification_card, 145);
    layoutIdMap.put(R.layout.layout_coptutorial, 146);
    layoutIdMap.put(R.layout.mini_cog_version_layout, 147);
    layoutIdMap.put(R.layout.onco_news_layout, 148);
    layoutIdMap.put(R.layout.patient_id_frailty_alert, 149);
    layoutIdMap.put(R.layout.policy_layout, 150);
    layoutIdMap.put(R.layout.recycler_view_header_item, 151);
    layoutIdMap.put(R.layout.recycler_view_header_os_item, 152);
    layoutIdMap.put(R.layout.related_video_list_header_row, 153);
    layoutIdMap.put(R.layout.report_bottom_sheet, 154);
    layoutIdMap.put(R.layout.row_conference_inline_banner, 155);
    layoutIdMap.put(R.layout.row_cop_answer, 156);
    layoutIdMap.put(R.layout.row_cop_filter_select_tag, 157);
    layoutIdMap.put(R.layout.row_cop_media_horizontal_grid, 158);
    layoutIdMap.put(R.layout.row_cop_questions_list, 159);
    layoutIdMap.put(R.layout.row_cop_reply, 160);
    layoutIdMap.put(R.layout.row_cop_survey_multiple_select, 161);
    layoutIdMap.put(R.layout.row_disease_agent_list, 162);
    layoutIdMap.put(R.layout.row_inline_banner, 163);
    layoutIdMap.put(R.layout.row_mb_search_result_list, 164);
    layoutIdMap.put(R.layout.row_mb_trial_other_details, 165);
    layoutIdMap.put(R.layout.row_nccn_optimised_search_input, 166);
    layoutIdMap.put(R.layout.row_nccn_optimized_search_option, 167);
    layoutIdMap.put(R.layout.row_nccn_template_content_list, 168);
    layoutIdMap.put(R.layout.row_nccn_template_list, 169);
    layoutIdMap.put(R.layout.row_nccn_template_related_agent_list, 170);
    layoutIdMap.put(R.layout.row_notification, 171);
    layoutIdMap.put(R.layout.row_notification_header, 172);
    layoutIdMap.put(R.layout.row_notification_message, 173);
    layoutIdMap.put(R.layout.row_select_tag, 174);
    layoutIdMap.put(R.layout.row_select_tag_search, 175);
    layoutIdMap.put(R.layout.row_tags_horizontal, 176);
    layoutIdMap.put(R.layout.row_url_media_horizontal_grid, 177);
    layoutIdMap.put(R.layout.search_layout, 178);
    layoutIdMap.put(R.layout.video_list_loading_row, 179);
    layoutIdMap.put(R.layout.video_list_row, 180);
    layoutIdMap.put(R.layout.wells_score_dvt_input_item, 181);
    // wells_score_pe_input_item at 182 closes the first run of entries, which follow layout-name
    // order from activity_abcresult on. The next entry, activity_assureinput at 183, starts again
    // at names beginning with activity_a, so local ids follow name order only inside each run. A
    // new layout can take the next free number. Its position in this list has no effect on
    // lookups, as long as its case label and tag string match.
    layoutIdMap.put(R.layout.wells_score_pe_input_item, 182);
    // Traced: activity_assureinput gives 183, and (183 - 1) / 50 = 3. It is bound by case 183 in
    // createBindingGroupFour, the same method that handles the row and header layouts numbered 151
    // to 182, even though those are of another kind.
    layoutIdMap.put(R.layout.activity_assureinput, 183);
    layoutIdMap.put(R.layout.activity_assureresult, 184);
    layoutIdMap.put(R.layout.activity_base_riddle_individual, 185);
    layoutIdMap.put(R.layout.activity_base_sign_up, 186);
    layoutIdMap.put(R.layout.activity_bed_eqd2_input, 187);
    layoutIdMap.put(R.layout.activity_bed_eqd2_result, 188);
    layoutIdMap.put(R.layout.activity_carboplatin_dose_calculator_calvert_layout, 189);
    layoutIdMap.put(R.layout.activity_clinical_trials, 190);
    layoutIdMap.put(R.layout.activity_clinical_trials_list_new, 191);
    layoutIdMap.put(R.layout.activity_clinician_validation, 192);
    layoutIdMap.put(R.layout.activity_cps_eg, 193);
    layoutIdMap.put(R.layout.activity_cps_eg_grouping, 194);
    layoutIdMap.put(R.layout.activity_cps_eg_info, 195);
    layoutIdMap.put(R.layout.activity_cps_eg_result, 196);
    layoutIdMap.put(R.layout.activity_crp_bellmunt_info_activity, 197);
    layoutIdMap.put(R.layout.activity_crp_bellmunt_input, 198);
    layoutIdMap.put(R.layout.activity_crp_bellmunt_result, 199);
    // The two cts5 layouts sit next to each other here but are handled by different methods. Their
    // case blocks are in two separate switch statements, so a search inside one switch finds only
    // one of them. Keeping them in step means editing both createBindingGroupFour and
    // createBindingGroupFive.
    layoutIdMap.put(R.layout.activity_cts5_input, 200);
    layoutIdMap.put(R.layout.activity_cts5_result, 201);
    layoutIdMap.put(R.layout.activity_dic_show_interactions, 202);
    layoutIdMap.put(R.layout.activity_download_and_view_pdfactivity, 203);
    layoutIdMap.put(R.layout.activity_emeachecklist, 204);
    layoutIdMap.put(R.layout.activity_fong, 205);
    layoutIdMap.put(R.layout.activity_load_pdfin_web_view, 206);
    layoutIdMap.put(R.layout.activity_manufacturer_detail_layout, 207);
    layoutIdMap.put(R.layout.activity_mcrpc, 208);
    layoutIdMap.put(R.layout.activity_mcrpc_info, 209);
    layoutIdMap.put(R.layout.activity_mcrpc_result, 210);
    layoutIdMap.put(R.layout.activity_nccn_distress_base, 211);
    layoutIdMap.put(R.layout.activity_one_time_clinician_validation, 212);
    layoutIdMap.put(R.layout.activity_ssigninput, 213);
    layoutIdMap.put(R.layout.activity_ssignresult, 214);
    layoutIdMap.put(R.layout.activity_toxicity_tox_label_list, 215);
    layoutIdMap.put(R.layout.activity_video_detail, 216);
    layoutIdMap.put(R.layout.activity_video_list, 217);
    layoutIdMap.put(R.layout.conference_inline_banner_new_ui, 218);
    layoutIdMap.put(R.layout.cps_eg_qn_item, 219);
    layoutIdMap.put(R.layout.drug_info_divider_layout, 220);
    layoutIdMap.put(R.layout.exo_playback_control_view, 221);
    layoutIdMap.put(R.layout.fragment_clinical_trials_list, 222);
    layoutIdMap.put(R.layout.fragment_clinician_validation, 223);
    layoutIdMap.put(R.layout.fragment_country_select, 224);
    layoutIdMap.put(R.layout.fragment_create_profile, 225);
    layoutIdMap.put(R.layout.fragment_ct_list_welcome, 226);
    layoutIdMap.put(R.layout.fragment_emea_checklist, 227);
    layoutIdMap.put(R.layout.fragment_emea_checklist_info, 228);
    layoutIdMap.put(R.layout.fragment_emea_checklist_input, 229);
    layoutIdMap.put(R.layout.fragment_emea_checklist_pdf_preview, 230);
    layoutIdMap.put(R.layout.fragment_emea_checklist_summary, 231);
    layoutIdMap.put(R.layout.fragment_emea_checklist_summary_list, 232);
    layoutIdMap.put(R.layout.fragment_fong_input, 233);
    layoutIdMap.put(R.layout.fragment_landing, 234);
    layoutIdMap.put(R.layout.fragment_mcrpc_result, 235);
    layoutIdMap.put(R.layout.fragment_specialty_list, 236);
    layoutIdMap.put(R.layout.fragment_terms_and_privacy, 237);
    layoutIdMap.put(R.layout.fragment_video_comment_list, 238);
    layoutIdMap.put(R.layout.inline_banner_new_ui, 239);
    layoutIdMap.put(R.layout.item_progress, 240);
    layoutIdMap.put(R.layout.layout_bed_eqd2_info, 241);
    layoutIdMap.put(R.layout.layout_cps_eg_score_table, 242);
    layoutIdMap.put(R.layout.mcrpc_time_to_psa, 243);
    layoutIdMap.put(R.layout.onco_news_feed_row_layout, 244);
    layoutIdMap.put(R.layout.onconews_new_ui, 245);
    layoutIdMap.put(R.layout.profession_and_jd_row_layout, 246);
    layoutIdMap.put(R.layout.row_cancer_specialty, 247);
    layoutIdMap.put(R.layout.row_clinical_trials_list, 248);
    layoutIdMap.put(R.layout.row_country, 249);
    layoutIdMap.put(R.layout.row_emea_checklist, 250);
    layoutIdMap.put(R.layout.row_emea_checklist_disclaimer, 251);
    // row_emea_checklist_type4_type_1_summary sorts before row_emea_checklist_type_0 because the
    // character 4 comes before the underscore, which is why 252 precedes 253. The number is only a
    // label. getDataBinder sends every id from 251 to 269 into createBindingGroupSix either way,
    // and the case labels there carry the same numbers.
    layoutIdMap.put(R.layout.row_emea_checklist_type4_type_1_summary, 252);
    layoutIdMap.put(R.layout.row_emea_checklist_type_0, 253);
    layoutIdMap.put(R.layout.row_emea_checklist_type_1, 254);
    layoutIdMap.put(R.layout.row_emea_checklist_type_1_content, 255);
    layoutIdMap.put(R.layout.row_emea_checklist_type_1_summary, 256);
    layoutIdMap.put(R.layout.row_emea_checklist_type_3, 257);
    layoutIdMap.put(R.layout.row_emea_checklist_type_3_option, 258);
    layoutIdMap.put(R.layout.row_emea_checklist_type_3_option_summary, 259);
    layoutIdMap.put(R.layout.row_emea_checklist_type_4, 260);
    layoutIdMap.put(R.layout.row_emea_checklist_type_4_option, 261);
    layoutIdMap.put(R.layout.row_emea_checklist_type_5, 262);
    // Last entry before the gap in local ids. Because no key maps to 264, layoutIdMap.get never
    // returns it, and createBindingGroupSix has no case 264. Even a direct call to that method
    // with 264 falls out of its switch and returns null rather than throwing.
    layoutIdMap.put(R.layout.row_header_spcmetadata, 263);
    // 264 is unused: row_onco_news_bookmarks belongs to bookmarked news, which is left out.
    layoutIdMap.put(R.layout.row_primary_specialty, 265);
    layoutIdMap.put(R.layout.row_reference, 266);
    // Traced: 267 gives (267 - 1) / 50 = 5. Case 267 of createBindingGroupSix checks for
    // layout/row_spc_metadata_layout_0 before constructing RowSpcMetadataLayoutBindingImpl, and
    // throws IllegalArgumentException for any other tag.
    layoutIdMap.put(R.layout.row_spc_metadata_layout, 267);
    layoutIdMap.put(R.layout.toxicity_label_row_layout, 268);
    // Last entry. The value 269 equals the map's capacity (one id, 264, is unused). The next
    // layout would take 270 and still fall in group six.
    layoutIdMap.put(R.layout.us_spc_item, 269);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in layoutIdMap. The
   * component and view are passed unchanged to the binding constructor that the group methods
   * pick. For a known layout the view must carry a non-null tag, or a RuntimeException is thrown.
   * The tag must also equal the exact string that layout's case expects, or the group method
   * throws IllegalArgumentException. An unknown layout id never reads the tag, so untagged views
   * of other layouts come back as null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. Every stored value runs from 1 to
    // 269, so 0 always means the layout id is not one of this module's data-bound layouts.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The positive test covers every stored value, 1 through 269, and rejects only the 0 default.
    // An unknown layout therefore skips both the tag read and the group dispatch, and drops to the
    // null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the group methods never touch the view to
      // get it. It is typed Object because View.getTag returns Object; the group methods compare
      // it against string constants without casting.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with a plain RuntimeException, before any group is chosen. A
        // tag that is present but does not match fails later with IllegalArgumentException. The
        // two exception types do not overlap, so a caller that catches only
        // IllegalArgumentException still sees this one propagate.
        throw new RuntimeException("view must have a tag");
      }
      // Each group method handles a block of 50 localized layout ids
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers for the split: ids 1 to 50 give (0..49) / 50 = 0, ids 51 to 100 give 1, ids
      // 101 to 150 give 2, ids 151 to 200 give 3, ids 201 to 250 give 4, and ids 251 to 269 give
      // 5. The minus one keeps id 50 in the first block (49 / 50 = 0) and id 51 in the second
      // (50 / 50 = 1). Without it, 50 would land in group two and never match a case there. Any id
      // of 301 or more gives an index of 6, matches no branch and ends at the null return below.
      if (groupIndex == 0) {
        // Worked example: activity_lung_cancer_calculation_layout has local id 37, and (37 - 1) /
        // 50 = 0. So this branch runs, and case 37 of createBindingGroupOne is the one that
        // matches.
        return createBindingGroupOne(component, view, localizedLayoutId, tag);
      }
      if (groupIndex == 1) {
        // Worked example: activity_r_iss has local id 76, and (76 - 1) / 50 = 1. So the call lands
        // in createBindingGroupTwo at case 76.
        return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
      if (groupIndex == 2) {
        // Worked example: hazard_ratio_row_layout has local id 143, and (143 - 1) / 50 = 2. So
        // createBindingGroupThree handles it at case 143.
        return createBindingGroupThree(component, view, localizedLayoutId, tag);
      }
      if (groupIndex == 3) {
        // Worked example: row_select_tag has local id 174, and (174 - 1) / 50 = 3. So
        // createBindingGroupFour handles it at case 174.
        return createBindingGroupFour(component, view, localizedLayoutId, tag);
      }
      if (groupIndex == 4) {
        // Worked example: fragment_create_profile has local id 225, and (225 - 1) / 50 = 4. So
        // createBindingGroupFive handles it at case 225.
        return createBindingGroupFive(component, view, localizedLayoutId, tag);
      }
      if (groupIndex == 5) {
        // Worked example: us_spc_item has the highest local id, 269, and (269 - 1) / 50 = 5. So
        // createBindingGroupSix is the last branch that any stored value can reach.
        return createBindingGroupSix(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutId is unknown. A known id always enters one of the six branches, and
    // each of those returns. A group method could still give null if its switch had no case for
    // the id, but every stored value from 1 to 269 has a case in the method its group index
    // selects.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the tag with one constant string
   * of the form layout/<layout name>_0. On a match it constructs that layout's binding class with
   * the given component and view; on a mismatch it throws IllegalArgumentException naming the
   * layout and the tag received. The method is public, so it can be called without getDataBinder.
   * Then no null-tag check has run, and ids outside 1 to 50 simply return null.
   */
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // No case needs a break. Every block ends in either a return or a throw, so control can never
    // fall through into the next case.
    switch(localizedLayoutId) {
          case 1: {
          // The constant is on the left of equals. A null tag, possible only when this method is
          // called directly, or a tag of another type such as an Integer, simply compares as false
          // and leads to the throw below. The call never dereferences the tag itself.
          if ("layout/activity_abcresult_0".equals(tag)) {
            // A new binding object is created on every call. Nothing here caches or reuses
            // bindings, so two calls for the same view produce two distinct objects.
            return new ActivityAbcresultBindingImpl(component, view);
          }
          // String concatenation renders the tag through its toString, or as the word null for a
          // null tag, so the message shows exactly what the view carried. For example, a view from
          // another layout gives Received: layout/activity_adlinfo_0.
          throw new IllegalArgumentException("The tag for activity_abcresult is invalid. Received: " + tag);
        }
          case 2: {
          if ("layout/activity_adlinfo_0".equals(tag)) {
            return new ActivityAdlinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adlinfo is invalid. Received: " + tag);
        }
          case 3: {
          if ("layout/activity_adlinput_0".equals(tag)) {
            return new ActivityAdlinputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adlinput is invalid. Received: " + tag);
        }
          case 4: {
          if ("layout/activity_adlresult_0".equals(tag)) {
            return new ActivityAdlresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adlresult is invalid. Received: " + tag);
        }
          case 5: {
          if ("layout/activity_ajcc_list_detail_layout_0".equals(tag)) {
            return new ActivityAjccListDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ajcc_list_detail_layout is invalid. Received: " + tag);
        }
          // Traced from the tag side: getLayoutId with layout/activity_breast_cancer_2v_0 returns
          // R.layout.activity_breast_cancer_2v, and layoutIdMap turns that into 6. Then (6 - 1) /
          // 50 = 0 leads here, and this case accepts the same string before constructing
          // ActivityBreastCancer2vBindingImpl. All three tables name the layout the same way,
          // which is what lets the round trip close.
          case 6: {
          if ("layout/activity_breast_cancer_2v_0".equals(tag)) {
            return new ActivityBreastCancer2vBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breast_cancer_2v is invalid. Received: " + tag);
        }
          case 7: {
          if ("layout/activity_child_pugh_result_0".equals(tag)) {
            return new ActivityChildPughResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_pugh_result is invalid. Received: " + tag);
        }
          case 8: {
          if ("layout/activity_child_pugh_score_layout_0".equals(tag)) {
            return new ActivityChildPughScoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_pugh_score_layout is invalid. Received: " + tag);
        }
          case 9: {
          if ("layout/activity_clinical_trials_list_0".equals(tag)) {
            return new ActivityClinicalTrialsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinical_trials_list is invalid. Received: " + tag);
        }
          case 10: {
          if ("layout/activity_cop_add_edit_question_0".equals(tag)) {
            return new ActivityCopAddEditQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cop_add_edit_question is invalid. Received: " + tag);
        }
          case 11: {
          if ("layout/activity_cop_intro_choose_tags_0".equals(tag)) {
            return new ActivityCopIntroChooseTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cop_intro_choose_tags is invalid. Received: " + tag);
        }
          case 12: {
          if ("layout/activity_cop_question_detail_0".equals(tag)) {
            return new ActivityCopQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cop_question_detail is invalid. Received: " + tag);
        }
          case 13: {
          if ("layout/activity_cop_question_list_0".equals(tag)) {
            return new ActivityCopQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cop_question_list is invalid. Received: " + tag);
        }
          case 14: {
          if ("layout/activity_cop_user_agreement_0".equals(tag)) {
            return new ActivityCopUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cop_user_agreement is invalid. Received: " + tag);
        }
          // Each case pairs one tag string with one binding class, and that pairing is the only
          // thing that changes from block to block. Suppose a case's string named another layout.
          // It would throw for every correctly tagged view of its own layout. It would also never
          // be reached for the other layout, because routing uses the resource id and not the tag.
          case 15: {
          if ("layout/activity_copbookmarks_0".equals(tag)) {
            return new ActivityCopbookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copbookmarks is invalid. Received: " + tag);
        }
          case 16: {
          if ("layout/activity_copcarousal_0".equals(tag)) {
            return new ActivityCopcarousalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copcarousal is invalid. Received: " + tag);
        }
          case 17: {
          if ("layout/activity_copfaculty_0".equals(tag)) {
            return new ActivityCopfacultyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copfaculty is invalid. Received: " + tag);
        }
          case 18: {
          if ("layout/activity_copnotification_0".equals(tag)) {
            return new ActivityCopnotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copnotification is invalid. Received: " + tag);
        }
          case 19: {
          if ("layout/activity_copsurvey_0".equals(tag)) {
            return new ActivityCopsurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copsurvey is invalid. Received: " + tag);
        }
          case 20: {
          if ("layout/activity_copuser_agreement_web_view_0".equals(tag)) {
            return new ActivityCopuserAgreementWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copuser_agreement_web_view is invalid. Received: " + tag);
        }
          case 21: {
          if ("layout/activity_corrected_calcium_layout_0".equals(tag)) {
            return new ActivityCorrectedCalciumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_corrected_calcium_layout is invalid. Received: " + tag);
        }
          case 22: {
          if ("layout/activity_corrected_calcium_result_0".equals(tag)) {
            return new ActivityCorrectedCalciumResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_corrected_calcium_result is invalid. Received: " + tag);
        }
          case 23: {
          if ("layout/activity_corrected_qtc_info_0".equals(tag)) {
            return new ActivityCorrectedQtcInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_corrected_qtc_info is invalid. Received: " + tag);
        }
          case 24: {
          if ("layout/activity_corrected_qtc_result_0".equals(tag)) {
            return new ActivityCorrectedQtcResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_corrected_qtc_result is invalid. Received: " + tag);
        }
          case 25: {
          if ("layout/activity_ctcae_0".equals(tag)) {
            return new ActivityCtcaeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ctcae is invalid. Received: " + tag);
        }
          // Traced: a view inflated from activity_delete_account gets local id 26, and the group
          // index is (26 - 1) / 50 = 0. If its tag were layout/dialog_delete_account_0 instead,
          // this case would throw. dialog_delete_account is a separate layout, with local id 117,
          // handled in createBindingGroupThree.
          case 26: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
          case 27: {
          if ("layout/activity_drug_ingredients_layout_0".equals(tag)) {
            return new ActivityDrugIngredientsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_ingredients_layout is invalid. Received: " + tag);
        }
          case 28: {
          if ("layout/activity_drug_list_for_ingredients_0".equals(tag)) {
            return new ActivityDrugListForIngredientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_list_for_ingredients is invalid. Received: " + tag);
        }
          case 29: {
          if ("layout/activity_dynamic_banner_0".equals(tag)) {
            return new ActivityDynamicBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_banner is invalid. Received: " + tag);
        }
          case 30: {
          if ("layout/activity_geriatric_dashboard_0".equals(tag)) {
            return new ActivityGeriatricDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geriatric_dashboard is invalid. Received: " + tag);
        }
          case 31: {
          if ("layout/activity_gist_calculation_layout_0".equals(tag)) {
            return new ActivityGistCalculationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gist_calculation_layout is invalid. Received: " + tag);
        }
          case 32: {
          if ("layout/activity_gist_calculation_result_0".equals(tag)) {
            return new ActivityGistCalculationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gist_calculation_result is invalid. Received: " + tag);
        }
          case 33: {
          if ("layout/activity_instrumental_adlactivity_0".equals(tag)) {
            return new ActivityInstrumentalAdlactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instrumental_adlactivity is invalid. Received: " + tag);
        }
          case 34: {
          if ("layout/activity_instrumental_adlinfo_0".equals(tag)) {
            return new ActivityInstrumentalAdlinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instrumental_adlinfo is invalid. Received: " + tag);
        }
          case 35: {
          if ("layout/activity_instrumental_adlresult_0".equals(tag)) {
            return new ActivityInstrumentalAdlresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instrumental_adlresult is invalid. Received: " + tag);
        }
          case 36: {
          if ("layout/activity_io_toxicity_tool_layout_0".equals(tag)) {
            return new ActivityIoToxicityToolLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_io_toxicity_tool_layout is invalid. Received: " + tag);
        }
          case 37: {
          if ("layout/activity_lung_cancer_calculation_layout_0".equals(tag)) {
            return new ActivityLungCancerCalculationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lung_cancer_calculation_layout is invalid. Received: " + tag);
        }
          case 38: {
          if ("layout/activity_lung_cancer_charts_0".equals(tag)) {
            return new ActivityLungCancerChartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lung_cancer_charts is invalid. Received: " + tag);
        }
          case 39: {
          if ("layout/activity_lung_cancer_info_0".equals(tag)) {
            return new ActivityLungCancerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lung_cancer_info is invalid. Received: " + tag);
        }
          case 40: {
          if ("layout/activity_mascc_risk_index_layout_0".equals(tag)) {
            return new ActivityMasccRiskIndexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mascc_risk_index_layout is invalid. Received: " + tag);
        }
          // The comparison is exact and case-sensitive, so near names never match each other.
          // layout/activity_masccresult_0 is accepted only here at 41, and
          // layout/activity_masccrisk_info_0 only at 42. A view tagged with one but inflated as
          // the other throws in whichever case its resource id selected.
          case 41: {
          if ("layout/activity_masccresult_0".equals(tag)) {
            return new ActivityMasccresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masccresult is invalid. Received: " + tag);
        }
          case 42: {
          if ("layout/activity_masccrisk_info_0".equals(tag)) {
            return new ActivityMasccriskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masccrisk_info is invalid. Received: " + tag);
        }
          case 43: {
          if ("layout/activity_massive_bio_result_0".equals(tag)) {
            return new ActivityMassiveBioResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_massive_bio_result is invalid. Received: " + tag);
        }
          case 44: {
          if ("layout/activity_mb_intro_0".equals(tag)) {
            return new ActivityMbIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mb_intro is invalid. Received: " + tag);
        }
          case 45: {
          if ("layout/activity_mb_refer_a_patient_0".equals(tag)) {
            return new ActivityMbReferAPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mb_refer_a_patient is invalid. Received: " + tag);
        }
          case 46: {
          if ("layout/activity_mb_search_0".equals(tag)) {
            return new ActivityMbSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mb_search is invalid. Received: " + tag);
        }
          case 47: {
          if ("layout/activity_mb_trial_details_0".equals(tag)) {
            return new ActivityMbTrialDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mb_trial_details is invalid. Received: " + tag);
        }
          case 48: {
          if ("layout/activity_mbresult_filter_selection_0".equals(tag)) {
            return new ActivityMbresultFilterSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mbresult_filter_selection is invalid. Received: " + tag);
        }
          case 49: {
          if ("layout/activity_mdsactivity_0".equals(tag)) {
            return new ActivityMdsactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mdsactivity is invalid. Received: " + tag);
        }
          // Last case of this group: (50 - 1) / 50 = 0 keeps it here. Like every case in the
          // method, it either returns the new binding or throws, so an id from 1 to 50 never
          // reaches the null below.
          case 50: {
          if ("layout/activity_mdsinfo_0".equals(tag)) {
            return new ActivityMdsinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mdsinfo is invalid. Received: " + tag);
        }
    }
    // Reached only when the id is outside 1 to 50. That never happens through getDataBinder,
    // because its group index already keeps other ids away from this method.
    return null;
  }

  /**
   * Same tag-check-then-construct rule as createBindingGroupOne, for local ids 51 to 100.
   * getDataBinder calls it only when (id - 1) / 50 equals 1, which holds for exactly those fifty
   * ids. The cases are contiguous, so each of them finds a block.
   */
  public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
          // First case of this group: (51 - 1) / 50 = 1. The split needs no table of its own; the
          // case labels alone show which method owns an id. Moving a case block to another method
          // without changing its number would leave it unreachable, because getDataBinder would
          // still send that id here.
          case 51: {
          if ("layout/activity_mdsresult_0".equals(tag)) {
            return new ActivityMdsresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mdsresult is invalid. Received: " + tag);
        }
          case 52: {
          if ("layout/activity_mgus_0".equals(tag)) {
            return new ActivityMgusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mgus is invalid. Received: " + tag);
        }
          case 53: {
          if ("layout/activity_mgusinfo_0".equals(tag)) {
            return new ActivityMgusinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mgusinfo is invalid. Received: " + tag);
        }
          case 54: {
          if ("layout/activity_mgusresult_0".equals(tag)) {
            return new ActivityMgusresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mgusresult is invalid. Received: " + tag);
        }
          case 55: {
          if ("layout/activity_mini_cog_info_0".equals(tag)) {
            return new ActivityMiniCogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_cog_info is invalid. Received: " + tag);
        }
          case 56: {
          if ("layout/activity_mini_cog_input_0".equals(tag)) {
            return new ActivityMiniCogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_cog_input is invalid. Received: " + tag);
        }
          case 57: {
          if ("layout/activity_mini_cog_result_0".equals(tag)) {
            return new ActivityMiniCogResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_cog_result is invalid. Received: " + tag);
        }
          case 58: {
          if ("layout/activity_nccn_input_0".equals(tag)) {
            return new ActivityNccnInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nccn_input is invalid. Received: " + tag);
        }
          case 59: {
          if ("layout/activity_nccn_template_details_0".equals(tag)) {
            return new ActivityNccnTemplateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nccn_template_details is invalid. Received: " + tag);
        }
          // Traced: activity_nccninfo maps to 60, and (60 - 1) / 50 = 1. Its tag is
          // layout/activity_nccninfo_0. A view tagged layout/activity_nccn_input_0 belongs to
          // local id 58 and would throw here, even though both layouts live in the same group.
          case 60: {
          if ("layout/activity_nccninfo_0".equals(tag)) {
            return new ActivityNccninfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nccninfo is invalid. Received: " + tag);
        }
          case 61: {
          if ("layout/activity_nccnoptimized_search_input_0".equals(tag)) {
            return new ActivityNccnoptimizedSearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nccnoptimized_search_input is invalid. Received: " + tag);
        }
          case 62: {
          if ("layout/activity_nccnoptimized_search_select_option_0".equals(tag)) {
            return new ActivityNccnoptimizedSearchSelectOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nccnoptimized_search_select_option is invalid. Received: " + tag);
        }
          case 63: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
          case 64: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new ActivityNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
          case 65: {
          if ("layout/activity_nri_bcactivity_0".equals(tag)) {
            return new ActivityNriBcactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nri_bcactivity is invalid. Received: " + tag);
        }
          case 66: {
          if ("layout/activity_nri_bcresult_0".equals(tag)) {
            return new ActivityNriBcresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nri_bcresult is invalid. Received: " + tag);
        }
          case 67: {
          if ("layout/activity_nsclc_tool_0".equals(tag)) {
            return new ActivityNsclcToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nsclc_tool is invalid. Received: " + tag);
        }
          case 68: {
          if ("layout/activity_nsclcbiomarker_guideline_0".equals(tag)) {
            return new ActivityNsclcbiomarkerGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nsclcbiomarker_guideline is invalid. Received: " + tag);
        }
          case 69: {
          if ("layout/activity_nsclcinfo_0".equals(tag)) {
            return new ActivityNsclcinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nsclcinfo is invalid. Received: " + tag);
        }
          case 70: {
          if ("layout/activity_nsclcresult_0".equals(tag)) {
            return new ActivityNsclcresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nsclcresult is invalid. Received: " + tag);
        }
          case 71: {
          if ("layout/activity_o_a_home_0".equals(tag)) {
            return new ActivityOAHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_o_a_home is invalid. Received: " + tag);
        }
          // Layouts with pdf in their names are spread over two groups. activity_pdfviewer at 72
          // and activity_saapdf_view at 81 are here. activity_download_and_view_pdfactivity at
          // 203, activity_load_pdfin_web_view at 206 and fragment_emea_checklist_pdf_preview at
          // 230 are in createBindingGroupFive. Each has its own tag and binding class.
          case 72: {
          if ("layout/activity_pdfviewer_0".equals(tag)) {
            return new ActivityPdfviewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfviewer is invalid. Received: " + tag);
        }
          case 73: {
          if ("layout/activity_personalization_layout_0".equals(tag)) {
            return new ActivityPersonalizationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalization_layout is invalid. Received: " + tag);
        }
          case 74: {
          if ("layout/activity_push_notification_layout_0".equals(tag)) {
            return new ActivityPushNotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_notification_layout is invalid. Received: " + tag);
        }
          case 75: {
          if ("layout/activity_qt_interval_layout_0".equals(tag)) {
            return new ActivityQtIntervalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qt_interval_layout is invalid. Received: " + tag);
        }
          // The names are used exactly as the layouts are called. layout/activity_r_iss_0 and
          // layout/activity_riss_result_0 are different strings for different layouts, 76 and 77,
          // and each case accepts only its own.
          case 76: {
          if ("layout/activity_r_iss_0".equals(tag)) {
            return new ActivityRIssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_r_iss is invalid. Received: " + tag);
        }
          case 77: {
          if ("layout/activity_riss_result_0".equals(tag)) {
            return new ActivityRissResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_riss_result is invalid. Received: " + tag);
        }
          case 78: {
          if ("layout/activity_saa_grading_0".equals(tag)) {
            return new ActivitySaaGradingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saa_grading is invalid. Received: " + tag);
        }
          case 79: {
          if ("layout/activity_saainfo_0".equals(tag)) {
            return new ActivitySaainfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saainfo is invalid. Received: " + tag);
        }
          case 80: {
          if ("layout/activity_saainput_0".equals(tag)) {
            return new ActivitySaainputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saainput is invalid. Received: " + tag);
        }
          case 81: {
          if ("layout/activity_saapdf_view_0".equals(tag)) {
            return new ActivitySaapdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saapdf_view is invalid. Received: " + tag);
        }
          case 82: {
          if ("layout/activity_saapre_medication_0".equals(tag)) {
            return new ActivitySaapreMedicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saapre_medication is invalid. Received: " + tag);
        }
          case 83: {
          if ("layout/activity_saaresult_0".equals(tag)) {
            return new ActivitySaaresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saaresult is invalid. Received: " + tag);
        }
          case 84: {
          if ("layout/activity_sarcfactivity_0".equals(tag)) {
            return new ActivitySarcfactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sarcfactivity is invalid. Received: " + tag);
        }
          case 85: {
          if ("layout/activity_sarcfinfo_0".equals(tag)) {
            return new ActivitySarcfinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sarcfinfo is invalid. Received: " + tag);
        }
          case 86: {
          if ("layout/activity_sarcfresult_0".equals(tag)) {
            return new ActivitySarcfresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sarcfresult is invalid. Received: " + tag);
        }
          case 87: {
          if ("layout/activity_sins_info_0".equals(tag)) {
            return new ActivitySinsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sins_info is invalid. Received: " + tag);
        }
          case 88: {
          if ("layout/activity_sins_input_0".equals(tag)) {
            return new ActivitySinsInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sins_input is invalid. Received: " + tag);
        }
          case 89: {
          if ("layout/activity_sins_result_0".equals(tag)) {
            return new ActivitySinsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sins_result is invalid. Received: " + tag);
        }
          // On success the new binding goes straight back to getDataBinder, which returns it
          // unchanged to its caller. The group methods keep no reference to it.
          case 90: {
          if ("layout/activity_smoking_pack_info_0".equals(tag)) {
            return new ActivitySmokingPackInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smoking_pack_info is invalid. Received: " + tag);
        }
          case 91: {
          if ("layout/activity_smoking_pack_years_layout_0".equals(tag)) {
            return new ActivitySmokingPackYearsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smoking_pack_years_layout is invalid. Received: " + tag);
        }
          case 92: {
          if ("layout/activity_smoking_pack_years_result_0".equals(tag)) {
            return new ActivitySmokingPackYearsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smoking_pack_years_result is invalid. Received: " + tag);
        }
          case 93: {
          if ("layout/activity_spc_drug_details_0".equals(tag)) {
            return new ActivitySpcDrugDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spc_drug_details is invalid. Received: " + tag);
        }
          case 94: {
          if ("layout/activity_spc_titles_0".equals(tag)) {
            return new ActivitySpcTitlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spc_titles is invalid. Received: " + tag);
        }
          case 95: {
          if ("layout/activity_swipeable_full_screen_image_view_0".equals(tag)) {
            return new ActivitySwipeableFullScreenImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swipeable_full_screen_image_view is invalid. Received: " + tag);
        }
          case 96: {
          if ("layout/activity_template_details_0".equals(tag)) {
            return new ActivityTemplateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_details is invalid. Received: " + tag);
        }
          case 97: {
          if ("layout/activity_us_drug_list_0".equals(tag)) {
            return new ActivityUsDrugListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_us_drug_list is invalid. Received: " + tag);
        }
          case 98: {
          if ("layout/activity_video_player_new_0".equals(tag)) {
            return new ActivityVideoPlayerNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player_new is invalid. Received: " + tag);
        }
          case 99: {
          if ("layout/activity_wells_score_dvt_layout_0".equals(tag)) {
            return new ActivityWellsScoreDvtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wells_score_dvt_layout is invalid. Received: " + tag);
        }
          // Last case of this group, and the id the minus one in getDataBinder protects. (100 - 1)
          // / 50 = 1 lands here. Plain 100 / 50 would give 2 and reach createBindingGroupThree,
          // which has no case 100 and would return null.
          case 100: {
          if ("layout/activity_wells_score_dvt_result_0".equals(tag)) {
            return new ActivityWellsScoreDvtResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wells_score_dvt_result is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 51 to 100. The null goes back to getDataBinder, which returns
    // it as is.
    return null;
  }

  /**
   * Handles local ids 101 to 150. Here the layouts are mostly rows, sheets, fragments and items,
   * not activity screens, but the matching rule does not change.
   */
  public final ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The first cases, 101 and 102, are the two Wells pe activity layouts: (101 - 1) / 50 = 2.
    // From 103 on, the entries are the non-activity layouts. The switch has fifty contiguous
    // cases, 101 to 150, so every id that getDataBinder sends here finds a block.
    switch(localizedLayoutId) {
          case 101: {
          if ("layout/activity_wells_score_pe_layout_0".equals(tag)) {
            return new ActivityWellsScorePeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wells_score_pe_layout is invalid. Received: " + tag);
        }
          case 102: {
          if ("layout/activity_wells_score_pe_result_0".equals(tag)) {
            return new ActivityWellsScorePeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wells_score_pe_result is invalid. Received: " + tag);
        }
          case 103: {
          if ("layout/banner_custom_layout_0".equals(tag)) {
            return new BannerCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_custom_layout is invalid. Received: " + tag);
        }
          case 104: {
          if ("layout/bottom_panel_0".equals(tag)) {
            return new BottomPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_panel is invalid. Received: " + tag);
        }
          case 105: {
          if ("layout/calculator_category_list_layout_0".equals(tag)) {
            return new CalculatorCategoryListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calculator_category_list_layout is invalid. Received: " + tag);
        }
          // child_pugh_option_item at 106 and childpugh_qn_item at 107 are spelled differently,
          // one with an underscore after child and one without. Each tag string keeps its own
          // spelling, so neither case accepts the other's tag.
          case 106: {
          if ("layout/child_pugh_option_item_0".equals(tag)) {
            return new ChildPughOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_pugh_option_item is invalid. Received: " + tag);
        }
          case 107: {
          if ("layout/childpugh_qn_item_0".equals(tag)) {
            return new ChildpughQnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for childpugh_qn_item is invalid. Received: " + tag);
        }
          case 108: {
          if ("layout/comment_list_header_row_0".equals(tag)) {
            return new CommentListHeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_list_header_row is invalid. Received: " + tag);
        }
          case 109: {
          if ("layout/comment_list_row_0".equals(tag)) {
            return new CommentListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_list_row is invalid. Received: " + tag);
        }
          case 110: {
          if ("layout/cop_add_question_image_0".equals(tag)) {
            return new CopAddQuestionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cop_add_question_image is invalid. Received: " + tag);
        }
          case 111: {
          if ("layout/cop_add_question_image_prompt_0".equals(tag)) {
            return new CopAddQuestionImagePromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cop_add_question_image_prompt is invalid. Received: " + tag);
        }
          case 112: {
          if ("layout/cop_add_question_tags_bottom_sheet_0".equals(tag)) {
            return new CopAddQuestionTagsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cop_add_question_tags_bottom_sheet is invalid. Received: " + tag);
        }
          case 113: {
          if ("layout/cop_adverse_lang_select_bsf_0".equals(tag)) {
            return new CopAdverseLangSelectBsfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cop_adverse_lang_select_bsf is invalid. Received: " + tag);
        }
          case 114: {
          if ("layout/cop_profile_bottom_sheet_0".equals(tag)) {
            return new CopProfileBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cop_profile_bottom_sheet is invalid. Received: " + tag);
        }
          case 115: {
          if ("layout/cop_question_add_answer_bottom_sheet_0".equals(tag)) {
            return new CopQuestionAddAnswerBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cop_question_add_answer_bottom_sheet is invalid. Received: " + tag);
        }
          case 116: {
          if ("layout/cts_input_search_item_0".equals(tag)) {
            return new CtsInputSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cts_input_search_item is invalid. Received: " + tag);
        }
          // dialog_delete_account at 117 and activity_delete_account at 26 are separate layouts
          // with separate tags and binding classes. They also sit in different groups: 116 / 50 =
          // 2 here, against 25 / 50 = 0.
          case 117: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
          case 118: {
          if ("layout/filter_bottom_sheet_0".equals(tag)) {
            return new FilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bottom_sheet is invalid. Received: " + tag);
        }
          case 119: {
          if ("layout/fragment_abc_base_trials_0".equals(tag)) {
            return new FragmentAbcBaseTrialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_abc_base_trials is invalid. Received: " + tag);
        }
          case 120: {
          if ("layout/fragment_abc_guidelines_0".equals(tag)) {
            return new FragmentAbcGuidelinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_abc_guidelines is invalid. Received: " + tag);
        }
          case 121: {
          if ("layout/fragment_breast_can_result1_0".equals(tag)) {
            return new FragmentBreastCanResult1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_breast_can_result1 is invalid. Received: " + tag);
        }
          case 122: {
          if ("layout/fragment_comment_listing_0".equals(tag)) {
            return new FragmentCommentListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_listing is invalid. Received: " + tag);
        }
          case 123: {
          if ("layout/fragment_conference_news_feed_0".equals(tag)) {
            return new FragmentConferenceNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conference_news_feed is invalid. Received: " + tag);
        }
          case 124: {
          if ("layout/fragment_disease_list_0".equals(tag)) {
            return new FragmentDiseaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disease_list is invalid. Received: " + tag);
        }
          case 125: {
          if ("layout/fragment_general_news_feed_0".equals(tag)) {
            return new FragmentGeneralNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_news_feed is invalid. Received: " + tag);
        }
          // Traced from the tag side: getLayoutId with layout/fragment_hcp_0 gives
          // R.layout.fragment_hcp, and layoutIdMap turns that into 126. Then (126 - 1) / 50 = 2
          // leads back to this case, which constructs FragmentHcpBindingImpl.
          case 126: {
          if ("layout/fragment_hcp_0".equals(tag)) {
            return new FragmentHcpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hcp is invalid. Received: " + tag);
        }
          case 127: {
          if ("layout/fragment_lung_cancer_bar_chart_0".equals(tag)) {
            return new FragmentLungCancerBarChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lung_cancer_bar_chart is invalid. Received: " + tag);
        }
          case 128: {
          if ("layout/fragment_lung_cancer_line_chart_0".equals(tag)) {
            return new FragmentLungCancerLineChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lung_cancer_line_chart is invalid. Received: " + tag);
        }
          case 129: {
          if ("layout/fragment_lung_cancer_table_chart_0".equals(tag)) {
            return new FragmentLungCancerTableChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lung_cancer_table_chart is invalid. Received: " + tag);
        }
          case 130: {
          if ("layout/fragment_mb_locations_bsf_0".equals(tag)) {
            return new FragmentMbLocationsBsfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mb_locations_bsf is invalid. Received: " + tag);
        }
          case 131: {
          if ("layout/fragment_nccn_template_list_0".equals(tag)) {
            return new FragmentNccnTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nccn_template_list is invalid. Received: " + tag);
        }
          case 132: {
          if ("layout/fragment_nsclc_result_guideline_0".equals(tag)) {
            return new FragmentNsclcResultGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nsclc_result_guideline is invalid. Received: " + tag);
        }
          case 133: {
          if ("layout/fragment_nsclc_result_sub_trials_0".equals(tag)) {
            return new FragmentNsclcResultSubTrialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nsclc_result_sub_trials is invalid. Received: " + tag);
        }
          case 134: {
          if ("layout/fragment_nsclc_result_toxicity_0".equals(tag)) {
            return new FragmentNsclcResultToxicityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nsclc_result_toxicity is invalid. Received: " + tag);
        }
          case 135: {
          if ("layout/fragment_post_comment_0".equals(tag)) {
            return new FragmentPostCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_comment is invalid. Received: " + tag);
        }
          case 136: {
          if ("layout/fragment_template_details_0".equals(tag)) {
            return new FragmentTemplateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_details is invalid. Received: " + tag);
        }
          // Here the layout name fragment_u_s_ingredient_drug and the class
          // FragmentUSIngredientDrugBindingImpl differ in spelling, so a text search for one will
          // not find the other. The tag string follows the layout name, not the class name.
          case 137: {
          if ("layout/fragment_u_s_ingredient_drug_0".equals(tag)) {
            return new FragmentUSIngredientDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_u_s_ingredient_drug is invalid. Received: " + tag);
        }
          case 138: {
          if ("layout/fragment_us_enhanced_content_0".equals(tag)) {
            return new FragmentUsEnhancedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_enhanced_content is invalid. Received: " + tag);
        }
          case 139: {
          if ("layout/fragment_us_ingredients_0".equals(tag)) {
            return new FragmentUsIngredientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_ingredients is invalid. Received: " + tag);
        }
          case 140: {
          if ("layout/fragment_video_listing_0".equals(tag)) {
            return new FragmentVideoListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_listing is invalid. Received: " + tag);
        }
          case 141: {
          if ("layout/full_image_item_0".equals(tag)) {
            return new FullImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_image_item is invalid. Received: " + tag);
        }
          case 142: {
          if ("layout/geriatric_result_item_0".equals(tag)) {
            return new GeriatricResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geriatric_result_item is invalid. Received: " + tag);
        }
          case 143: {
          if ("layout/hazard_ratio_row_layout_0".equals(tag)) {
            return new HazardRatioRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hazard_ratio_row_layout is invalid. Received: " + tag);
        }
          case 144: {
          if ("layout/image_list_item_0".equals(tag)) {
            return new ImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_list_item is invalid. Received: " + tag);
        }
          // layout_cop_notification_card at 145 and activity_copnotification at 18 are different
          // layouts in different groups: 144 / 50 = 2 against 17 / 50 = 0. Their tags differ, so a
          // view of one cannot be bound through the other's case.
          case 145: {
          if ("layout/layout_cop_notification_card_0".equals(tag)) {
            return new LayoutCopNotificationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cop_notification_card is invalid. Received: " + tag);
        }
          case 146: {
          if ("layout/layout_coptutorial_0".equals(tag)) {
            return new LayoutCoptutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coptutorial is invalid. Received: " + tag);
        }
          case 147: {
          if ("layout/mini_cog_version_layout_0".equals(tag)) {
            return new MiniCogVersionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mini_cog_version_layout is invalid. Received: " + tag);
        }
          case 148: {
          if ("layout/onco_news_layout_0".equals(tag)) {
            return new OncoNewsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onco_news_layout is invalid. Received: " + tag);
        }
          case 149: {
          if ("layout/patient_id_frailty_alert_0".equals(tag)) {
            return new PatientIdFrailtyAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_id_frailty_alert is invalid. Received: " + tag);
        }
          // Last case of this group: 149 / 50 = 2 keeps it here. Plain 150 / 50 would be 3, and
          // createBindingGroupFour has no case 150.
          case 150: {
          if ("layout/policy_layout_0".equals(tag)) {
            return new PolicyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_layout is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 101 to 150.
    return null;
  }

  /**
   * Handles local ids 151 to 200.
   */
  public final ViewDataBinding createBindingGroupFour(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case numbers inside a group need not be contiguous. Still, each must be unique across all
    // six groups, or the first match in its group hides the other.
    switch(localizedLayoutId) {
          // First case of this group: (151 - 1) / 50 = 3. The cases run from 151 to 200 with no
          // gaps, so every id routed here finds a block.
          case 151: {
          if ("layout/recycler_view_header_item_0".equals(tag)) {
            return new RecyclerViewHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_header_item is invalid. Received: " + tag);
        }
          case 152: {
          if ("layout/recycler_view_header_os_item_0".equals(tag)) {
            return new RecyclerViewHeaderOsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_header_os_item is invalid. Received: " + tag);
        }
          case 153: {
          if ("layout/related_video_list_header_row_0".equals(tag)) {
            return new RelatedVideoListHeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_video_list_header_row is invalid. Received: " + tag);
        }
          case 154: {
          if ("layout/report_bottom_sheet_0".equals(tag)) {
            return new ReportBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_bottom_sheet is invalid. Received: " + tag);
        }
          // Four inline banner layouts each have their own id and tag.
          // row_conference_inline_banner at 155 and row_inline_banner at 163 are here in group
          // four. conference_inline_banner_new_ui at 218 and inline_banner_new_ui at 239 are in
          // createBindingGroupFive. A view from one cannot be bound through the case of another.
          case 155: {
          if ("layout/row_conference_inline_banner_0".equals(tag)) {
            return new RowConferenceInlineBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_conference_inline_banner is invalid. Received: " + tag);
        }
          case 156: {
          if ("layout/row_cop_answer_0".equals(tag)) {
            return new RowCopAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cop_answer is invalid. Received: " + tag);
        }
          case 157: {
          if ("layout/row_cop_filter_select_tag_0".equals(tag)) {
            return new RowCopFilterSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cop_filter_select_tag is invalid. Received: " + tag);
        }
          case 158: {
          if ("layout/row_cop_media_horizontal_grid_0".equals(tag)) {
            return new RowCopMediaHorizontalGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cop_media_horizontal_grid is invalid. Received: " + tag);
        }
          case 159: {
          if ("layout/row_cop_questions_list_0".equals(tag)) {
            return new RowCopQuestionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cop_questions_list is invalid. Received: " + tag);
        }
          case 160: {
          if ("layout/row_cop_reply_0".equals(tag)) {
            return new RowCopReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cop_reply is invalid. Received: " + tag);
        }
          case 161: {
          if ("layout/row_cop_survey_multiple_select_0".equals(tag)) {
            return new RowCopSurveyMultipleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cop_survey_multiple_select is invalid. Received: " + tag);
        }
          case 162: {
          if ("layout/row_disease_agent_list_0".equals(tag)) {
            return new RowDiseaseAgentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_disease_agent_list is invalid. Received: " + tag);
        }
          case 163: {
          if ("layout/row_inline_banner_0".equals(tag)) {
            return new RowInlineBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inline_banner is invalid. Received: " + tag);
        }
          case 164: {
          if ("layout/row_mb_search_result_list_0".equals(tag)) {
            return new RowMbSearchResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mb_search_result_list is invalid. Received: " + tag);
        }
          case 165: {
          if ("layout/row_mb_trial_other_details_0".equals(tag)) {
            return new RowMbTrialOtherDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mb_trial_other_details is invalid. Received: " + tag);
        }
          // row_nccn_optimised_search_input and row_nccn_optimized_search_option are spelled
          // differently, one with s and one with z. The tag strings keep each spelling, so ids 166
          // and 167 accept only their own exact text.
          case 166: {
          if ("layout/row_nccn_optimised_search_input_0".equals(tag)) {
            return new RowNccnOptimisedSearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_nccn_optimised_search_input is invalid. Received: " + tag);
        }
          case 167: {
          if ("layout/row_nccn_optimized_search_option_0".equals(tag)) {
            return new RowNccnOptimizedSearchOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_nccn_optimized_search_option is invalid. Received: " + tag);
        }
          case 168: {
          if ("layout/row_nccn_template_content_list_0".equals(tag)) {
            return new RowNccnTemplateContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_nccn_template_content_list is invalid. Received: " + tag);
        }
          case 169: {
          if ("layout/row_nccn_template_list_0".equals(tag)) {
            return new RowNccnTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_nccn_template_list is invalid. Received: " + tag);
        }
          case 170: {
          if ("layout/row_nccn_template_related_agent_list_0".equals(tag)) {
            return new RowNccnTemplateRelatedAgentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_nccn_template_related_agent_list is invalid. Received: " + tag);
        }
          case 171: {
          if ("layout/row_notification_0".equals(tag)) {
            return new RowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
        }
          case 172: {
          if ("layout/row_notification_header_0".equals(tag)) {
            return new RowNotificationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_header is invalid. Received: " + tag);
        }
          case 173: {
          if ("layout/row_notification_message_0".equals(tag)) {
            return new RowNotificationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_message is invalid. Received: " + tag);
        }
          case 174: {
          if ("layout/row_select_tag_0".equals(tag)) {
            return new RowSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_tag is invalid. Received: " + tag);
        }
          case 175: {
          if ("layout/row_select_tag_search_0".equals(tag)) {
            return new RowSelectTagSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_tag_search is invalid. Received: " + tag);
        }
          case 176: {
          if ("layout/row_tags_horizontal_0".equals(tag)) {
            return new RowTagsHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_tags_horizontal is invalid. Received: " + tag);
        }
          case 177: {
          if ("layout/row_url_media_horizontal_grid_0".equals(tag)) {
            return new RowUrlMediaHorizontalGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_url_media_horizontal_grid is invalid. Received: " + tag);
        }
          case 178: {
          if ("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
          // Traced: video_list_loading_row has id 179, and (179 - 1) / 50 = 3. video_list_row at
          // 180 is a different layout, so a loading row tag on a plain row view would throw in
          // case 180.
          case 179: {
          if ("layout/video_list_loading_row_0".equals(tag)) {
            return new VideoListLoadingRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_loading_row is invalid. Received: " + tag);
        }
          case 180: {
          if ("layout/video_list_row_0".equals(tag)) {
            return new VideoListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_row is invalid. Received: " + tag);
        }
          case 181: {
          if ("layout/wells_score_dvt_input_item_0".equals(tag)) {
            return new WellsScoreDvtInputItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wells_score_dvt_input_item is invalid. Received: " + tag);
        }
          case 182: {
          if ("layout/wells_score_pe_input_item_0".equals(tag)) {
            return new WellsScorePeInputItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wells_score_pe_input_item is invalid. Received: " + tag);
        }
          // First id of the second name-ordered run in layoutIdMap. Its place in this switch
          // follows from the number alone, (183 - 1) / 50 = 3, not from its name.
          case 183: {
          if ("layout/activity_assureinput_0".equals(tag)) {
            return new ActivityAssureinputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assureinput is invalid. Received: " + tag);
        }
          case 184: {
          if ("layout/activity_assureresult_0".equals(tag)) {
            return new ActivityAssureresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assureresult is invalid. Received: " + tag);
        }
          case 185: {
          if ("layout/activity_base_riddle_individual_0".equals(tag)) {
            return new ActivityBaseRiddleIndividualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_riddle_individual is invalid. Received: " + tag);
        }
          case 186: {
          if ("layout/activity_base_sign_up_0".equals(tag)) {
            return new ActivityBaseSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_sign_up is invalid. Received: " + tag);
        }
          // activity_bed_eqd2_input at 187 and activity_bed_eqd2_result at 188 are here.
          // layout_bed_eqd2_info is at 241, and (241 - 1) / 50 = 4 puts it in
          // createBindingGroupFive, so one feature's three layouts span two methods.
          case 187: {
          if ("layout/activity_bed_eqd2_input_0".equals(tag)) {
            return new ActivityBedEqd2InputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bed_eqd2_input is invalid. Received: " + tag);
        }
          case 188: {
          if ("layout/activity_bed_eqd2_result_0".equals(tag)) {
            return new ActivityBedEqd2ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bed_eqd2_result is invalid. Received: " + tag);
        }
          // The tag for case 189 is the longest string in this group, but equals still checks
          // every character. A tag that differs anywhere, even only in the trailing _0, throws
          // here.
          case 189: {
          if ("layout/activity_carboplatin_dose_calculator_calvert_layout_0".equals(tag)) {
            return new ActivityCarboplatinDoseCalculatorCalvertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carboplatin_dose_calculator_calvert_layout is invalid. Received: " + tag);
        }
          case 190: {
          if ("layout/activity_clinical_trials_0".equals(tag)) {
            return new ActivityClinicalTrialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinical_trials is invalid. Received: " + tag);
        }
          case 191: {
          if ("layout/activity_clinical_trials_list_new_0".equals(tag)) {
            return new ActivityClinicalTrialsListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinical_trials_list_new is invalid. Received: " + tag);
        }
          case 192: {
          if ("layout/activity_clinician_validation_0".equals(tag)) {
            return new ActivityClinicianValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinician_validation is invalid. Received: " + tag);
        }
          // The cps_eg screens at 193 to 196 are handled here. cps_eg_qn_item at 219 and
          // layout_cps_eg_score_table at 242 give 218 / 50 = 4 and 241 / 50 = 4, so they are in
          // createBindingGroupFive.
          case 193: {
          if ("layout/activity_cps_eg_0".equals(tag)) {
            return new ActivityCpsEgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cps_eg is invalid. Received: " + tag);
        }
          case 194: {
          if ("layout/activity_cps_eg_grouping_0".equals(tag)) {
            return new ActivityCpsEgGroupingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cps_eg_grouping is invalid. Received: " + tag);
        }
          case 195: {
          if ("layout/activity_cps_eg_info_0".equals(tag)) {
            return new ActivityCpsEgInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cps_eg_info is invalid. Received: " + tag);
        }
          case 196: {
          if ("layout/activity_cps_eg_result_0".equals(tag)) {
            return new ActivityCpsEgResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cps_eg_result is invalid. Received: " + tag);
        }
          case 197: {
          if ("layout/activity_crp_bellmunt_info_activity_0".equals(tag)) {
            return new ActivityCrpBellmuntInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crp_bellmunt_info_activity is invalid. Received: " + tag);
        }
          case 198: {
          if ("layout/activity_crp_bellmunt_input_0".equals(tag)) {
            return new ActivityCrpBellmuntInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crp_bellmunt_input is invalid. Received: " + tag);
        }
          case 199: {
          if ("layout/activity_crp_bellmunt_result_0".equals(tag)) {
            return new ActivityCrpBellmuntResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crp_bellmunt_result is invalid. Received: " + tag);
        }
          // Last case of group four. Id 200 gives 199 / 50 = 3.
          case 200: {
          if ("layout/activity_cts5_input_0".equals(tag)) {
            return new ActivityCts5InputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cts5_input is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 151 to 200.
    return null;
  }

  /**
   * Handles local ids 201 to 250.
   */
  public final ViewDataBinding createBindingGroupFive(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case from 201 to 250 exists, so each id that getDataBinder sends here either returns a
    // binding or throws.
    switch(localizedLayoutId) {
          // First case of group five. Id 201 gives 200 / 50 = 4.
          case 201: {
          if ("layout/activity_cts5_result_0".equals(tag)) {
            return new ActivityCts5ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cts5_result is invalid. Received: " + tag);
        }
          case 202: {
          if ("layout/activity_dic_show_interactions_0".equals(tag)) {
            return new ActivityDicShowInteractionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dic_show_interactions is invalid. Received: " + tag);
        }
          case 203: {
          if ("layout/activity_download_and_view_pdfactivity_0".equals(tag)) {
            return new ActivityDownloadAndViewPdfactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_and_view_pdfactivity is invalid. Received: " + tag);
        }
          case 204: {
          if ("layout/activity_emeachecklist_0".equals(tag)) {
            return new ActivityEmeachecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emeachecklist is invalid. Received: " + tag);
        }
          case 205: {
          if ("layout/activity_fong_0".equals(tag)) {
            return new ActivityFongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fong is invalid. Received: " + tag);
        }
          case 206: {
          if ("layout/activity_load_pdfin_web_view_0".equals(tag)) {
            return new ActivityLoadPdfinWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_pdfin_web_view is invalid. Received: " + tag);
        }
          case 207: {
          if ("layout/activity_manufacturer_detail_layout_0".equals(tag)) {
            return new ActivityManufacturerDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manufacturer_detail_layout is invalid. Received: " + tag);
        }
          case 208: {
          if ("layout/activity_mcrpc_0".equals(tag)) {
            return new ActivityMcrpcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcrpc is invalid. Received: " + tag);
        }
          case 209: {
          if ("layout/activity_mcrpc_info_0".equals(tag)) {
            return new ActivityMcrpcInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcrpc_info is invalid. Received: " + tag);
        }
          case 210: {
          if ("layout/activity_mcrpc_result_0".equals(tag)) {
            return new ActivityMcrpcResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcrpc_result is invalid. Received: " + tag);
        }
          case 211: {
          if ("layout/activity_nccn_distress_base_0".equals(tag)) {
            return new ActivityNccnDistressBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nccn_distress_base is invalid. Received: " + tag);
        }
          case 212: {
          if ("layout/activity_one_time_clinician_validation_0".equals(tag)) {
            return new ActivityOneTimeClinicianValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_time_clinician_validation is invalid. Received: " + tag);
        }
          case 213: {
          if ("layout/activity_ssigninput_0".equals(tag)) {
            return new ActivitySsigninputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ssigninput is invalid. Received: " + tag);
        }
          case 214: {
          if ("layout/activity_ssignresult_0".equals(tag)) {
            return new ActivitySsignresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ssignresult is invalid. Received: " + tag);
        }
          case 215: {
          if ("layout/activity_toxicity_tox_label_list_0".equals(tag)) {
            return new ActivityToxicityToxLabelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toxicity_tox_label_list is invalid. Received: " + tag);
        }
          case 216: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
          case 217: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
          case 218: {
          if ("layout/conference_inline_banner_new_ui_0".equals(tag)) {
            return new ConferenceInlineBannerNewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conference_inline_banner_new_ui is invalid. Received: " + tag);
        }
          case 219: {
          if ("layout/cps_eg_qn_item_0".equals(tag)) {
            return new CpsEgQnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cps_eg_qn_item is invalid. Received: " + tag);
        }
          case 220: {
          if ("layout/drug_info_divider_layout_0".equals(tag)) {
            return new DrugInfoDividerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drug_info_divider_layout is invalid. Received: " + tag);
        }
          // Traced: exo_playback_control_view has id 221, and (221 - 1) / 50 = 4. It is matched by
          // the same tag rule as the screens. A view of this layout with no tag at all throws
          // RuntimeException in getDataBinder before it reaches this case.
          case 221: {
          if ("layout/exo_playback_control_view_0".equals(tag)) {
            return new ExoPlaybackControlViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exo_playback_control_view is invalid. Received: " + tag);
        }
          case 222: {
          if ("layout/fragment_clinical_trials_list_0".equals(tag)) {
            return new FragmentClinicalTrialsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinical_trials_list is invalid. Received: " + tag);
        }
          case 223: {
          if ("layout/fragment_clinician_validation_0".equals(tag)) {
            return new FragmentClinicianValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinician_validation is invalid. Received: " + tag);
        }
          case 224: {
          if ("layout/fragment_country_select_0".equals(tag)) {
            return new FragmentCountrySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_select is invalid. Received: " + tag);
        }
          case 225: {
          if ("layout/fragment_create_profile_0".equals(tag)) {
            return new FragmentCreateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_profile is invalid. Received: " + tag);
        }
          case 226: {
          if ("layout/fragment_ct_list_welcome_0".equals(tag)) {
            return new FragmentCtListWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ct_list_welcome is invalid. Received: " + tag);
        }
          // The emea checklist layouts spread over three places. activity_emeachecklist is at 204.
          // The fragments at 227 to 232 and row_emea_checklist at 250 are also in this method. The
          // rows from 251 to 262 give (id - 1) / 50 = 5 and live in createBindingGroupSix.
          case 227: {
          if ("layout/fragment_emea_checklist_0".equals(tag)) {
            return new FragmentEmeaChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emea_checklist is invalid. Received: " + tag);
        }
          case 228: {
          if ("layout/fragment_emea_checklist_info_0".equals(tag)) {
            return new FragmentEmeaChecklistInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emea_checklist_info is invalid. Received: " + tag);
        }
          case 229: {
          if ("layout/fragment_emea_checklist_input_0".equals(tag)) {
            return new FragmentEmeaChecklistInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emea_checklist_input is invalid. Received: " + tag);
        }
          case 230: {
          if ("layout/fragment_emea_checklist_pdf_preview_0".equals(tag)) {
            return new FragmentEmeaChecklistPdfPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emea_checklist_pdf_preview is invalid. Received: " + tag);
        }
          case 231: {
          if ("layout/fragment_emea_checklist_summary_0".equals(tag)) {
            return new FragmentEmeaChecklistSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emea_checklist_summary is invalid. Received: " + tag);
        }
          case 232: {
          if ("layout/fragment_emea_checklist_summary_list_0".equals(tag)) {
            return new FragmentEmeaChecklistSummaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emea_checklist_summary_list is invalid. Received: " + tag);
        }
          case 233: {
          if ("layout/fragment_fong_input_0".equals(tag)) {
            return new FragmentFongInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fong_input is invalid. Received: " + tag);
        }
          case 234: {
          if ("layout/fragment_landing_0".equals(tag)) {
            return new FragmentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
          case 235: {
          if ("layout/fragment_mcrpc_result_0".equals(tag)) {
            return new FragmentMcrpcResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mcrpc_result is invalid. Received: " + tag);
        }
          case 236: {
          if ("layout/fragment_specialty_list_0".equals(tag)) {
            return new FragmentSpecialtyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_specialty_list is invalid. Received: " + tag);
        }
          case 237: {
          if ("layout/fragment_terms_and_privacy_0".equals(tag)) {
            return new FragmentTermsAndPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_privacy is invalid. Received: " + tag);
        }
          case 238: {
          if ("layout/fragment_video_comment_list_0".equals(tag)) {
            return new FragmentVideoCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_comment_list is invalid. Received: " + tag);
        }
          case 239: {
          if ("layout/inline_banner_new_ui_0".equals(tag)) {
            return new InlineBannerNewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_banner_new_ui is invalid. Received: " + tag);
        }
          // Traced: item_progress maps to 240, and (240 - 1) / 50 = 4. Like every case, this one
          // returns a newly constructed ItemProgressBindingImpl for a matching tag and never
          // returns null.
          case 240: {
          if ("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
          case 241: {
          if ("layout/layout_bed_eqd2_info_0".equals(tag)) {
            return new LayoutBedEqd2InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bed_eqd2_info is invalid. Received: " + tag);
        }
          case 242: {
          if ("layout/layout_cps_eg_score_table_0".equals(tag)) {
            return new LayoutCpsEgScoreTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cps_eg_score_table is invalid. Received: " + tag);
        }
          // The mcrpc layouts all land in this method. activity_mcrpc, activity_mcrpc_info and
          // activity_mcrpc_result are at 208 to 210, fragment_mcrpc_result is at 235 and
          // mcrpc_time_to_psa is at 243, and each gives (id - 1) / 50 = 4.
          case 243: {
          if ("layout/mcrpc_time_to_psa_0".equals(tag)) {
            return new McrpcTimeToPsaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mcrpc_time_to_psa is invalid. Received: " + tag);
        }
          case 244: {
          if ("layout/onco_news_feed_row_layout_0".equals(tag)) {
            return new OncoNewsFeedRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onco_news_feed_row_layout is invalid. Received: " + tag);
        }
          case 245: {
          if ("layout/onconews_new_ui_0".equals(tag)) {
            return new OnconewsNewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onconews_new_ui is invalid. Received: " + tag);
        }
          case 246: {
          if ("layout/profession_and_jd_row_layout_0".equals(tag)) {
            return new ProfessionAndJdRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profession_and_jd_row_layout is invalid. Received: " + tag);
        }
          case 247: {
          if ("layout/row_cancer_specialty_0".equals(tag)) {
            return new RowCancerSpecialtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cancer_specialty is invalid. Received: " + tag);
        }
          case 248: {
          if ("layout/row_clinical_trials_list_0".equals(tag)) {
            return new RowClinicalTrialsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_clinical_trials_list is invalid. Received: " + tag);
        }
          // Traced end to end: getLayoutId with layout/row_country_0 gives R.layout.row_country,
          // and layoutIdMap gives 249. Then (249 - 1) / 50 = 4 selects this method, and this case
          // constructs RowCountryBindingImpl.
          case 249: {
          if ("layout/row_country_0".equals(tag)) {
            return new RowCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_country is invalid. Received: " + tag);
        }
          // Last case of group five. Id 250 gives 249 / 50 = 4.
          case 250: {
          if ("layout/row_emea_checklist_0".equals(tag)) {
            return new RowEmeaChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 201 to 250.
    return null;
  }

  /**
   * Handles local ids 251 to 269, the last and only partly filled block of 50. There is room for
   * ids 270 to 300 before a seventh group would be needed.
   */
  public final ViewDataBinding createBindingGroupSix(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases run from 251 to 263 and from 265 to 269, eighteen in all. That matches the eighteen
    // stored values from 251 upward, so every id that getDataBinder routes here has a block.
    switch(localizedLayoutId) {
          // First case of group six. Id 251 gives 250 / 50 = 5.
          case 251: {
          if ("layout/row_emea_checklist_disclaimer_0".equals(tag)) {
            return new RowEmeaChecklistDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_disclaimer is invalid. Received: " + tag);
        }
          case 252: {
          if ("layout/row_emea_checklist_type4_type_1_summary_0".equals(tag)) {
            return new RowEmeaChecklistType4Type1SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_type4_type_1_summary is invalid. Received: " + tag);
        }
          // The layout row_emea_checklist_type_0 already ends in a digit, so its tag ends in _0_0:
          // the layout name followed by the _0 suffix every tag here carries. Dropping either _0
          // makes the test fail and the case throw.
          case 253: {
          if ("layout/row_emea_checklist_type_0_0".equals(tag)) {
            return new RowEmeaChecklistType0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_type_0 is invalid. Received: " + tag);
        }
          case 254: {
          if ("layout/row_emea_checklist_type_1_0".equals(tag)) {
            return new RowEmeaChecklistType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_type_1 is invalid. Received: " + tag);
        }
          case 255: {
          if ("layout/row_emea_checklist_type_1_content_0".equals(tag)) {
            return new RowEmeaChecklistType1ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_type_1_content is invalid. Received: " + tag);
        }
          case 256: {
          if ("layout/row_emea_checklist_type_1_summary_0".equals(tag)) {
            return new RowEmeaChecklistType1SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_type_1_summary is invalid. Received: " + tag);
        }
          case 257: {
          if ("layout/row_emea_checklist_type_3_0".equals(tag)) {
            return new RowEmeaChecklistType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_type_3 is invalid. Received: " + tag);
        }
          case 258: {
          if ("layout/row_emea_checklist_type_3_option_0".equals(tag)) {
            return new RowEmeaChecklistType3OptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_type_3_option is invalid. Received: " + tag);
        }
          case 259: {
          if ("layout/row_emea_checklist_type_3_option_summary_0".equals(tag)) {
            return new RowEmeaChecklistType3OptionSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_type_3_option_summary is invalid. Received: " + tag);
        }
          case 260: {
          if ("layout/row_emea_checklist_type_4_0".equals(tag)) {
            return new RowEmeaChecklistType4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_type_4 is invalid. Received: " + tag);
        }
          case 261: {
          if ("layout/row_emea_checklist_type_4_option_0".equals(tag)) {
            return new RowEmeaChecklistType4OptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_type_4_option is invalid. Received: " + tag);
        }
          case 262: {
          if ("layout/row_emea_checklist_type_5_0".equals(tag)) {
            return new RowEmeaChecklistType5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emea_checklist_type_5 is invalid. Received: " + tag);
        }
          // The next case label is 265, not 264. A switch matches labels directly rather than by
          // position, so no placeholder block is needed for the skipped number.
          case 263: {
          if ("layout/row_header_spcmetadata_0".equals(tag)) {
            return new RowHeaderSpcmetadataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_spcmetadata is invalid. Received: " + tag);
        }
          // Traced: row_primary_specialty maps to 265, and (265 - 1) / 50 = 5. It is the first id
          // after the gap, and it is matched by the same rule as the rest.
          case 265: {
          if ("layout/row_primary_specialty_0".equals(tag)) {
            return new RowPrimarySpecialtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_primary_specialty is invalid. Received: " + tag);
        }
          case 266: {
          if ("layout/row_reference_0".equals(tag)) {
            return new RowReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_reference is invalid. Received: " + tag);
        }
          case 267: {
          if ("layout/row_spc_metadata_layout_0".equals(tag)) {
            return new RowSpcMetadataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spc_metadata_layout is invalid. Received: " + tag);
        }
          case 268: {
          if ("layout/toxicity_label_row_layout_0".equals(tag)) {
            return new ToxicityLabelRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toxicity_label_row_layout is invalid. Received: " + tag);
        }
          case 269: {
          if ("layout/us_spc_item_0".equals(tag)) {
            return new UsSpcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for us_spc_item is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 251 to 269. New ids from 270 to 300 would still route here, so
    // they belong in this switch. Ids past 300 need a new group and a new branch in getDataBinder.
    return null;
  }

  /**
   * Multi-view form of getDataBinder, given an array of root views for one layout. It returns null
   * for a null or empty array and for an unknown layoutId. For a known layoutId it reads only the
   * first view's tag and throws RuntimeException when that tag is null. With a non-null tag it
   * also returns null, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing, so views[0] below never runs past an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Same known-layout test as the single-view method, so an unknown layout never has its tag
    // read.
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. Tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout is known.
    return null;
  }

  /**
   * Maps a tag string such as layout/row_country_0 to the resource id R.layout.row_country, the
   * value getDataBinder expects as its layoutId. Unknown and null tags give 0, the same not-found
   * value layoutIdMap uses, so callers test for 0 in both directions.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 without touching InnerLayoutIdLookup, so a null query never triggers
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The value is a resource id, not a local id. Turning it into a group and a case is left to
    // getDataBinder through layoutIdMap. The key must match character for character, including the
    // layout/ prefix and the _0 suffix.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for an unknown tag would
    // unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a variable id. Ids 0 to 62 return a name; for example 62 gives
   * viewModel and 18 gives handler. Any other id, negative or above 62, gives null, because
   * SparseArray.get returns null for a key that was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, running its static block. Later calls only
    // read the filled array.
    String tmpVal = InnerBrLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * This mapper covers only the 269 layouts above. Layouts and variable ids that belong to the two
   * libraries listed here are resolved through their own mappers. The list is built fresh on each
   * call, so callers can keep or change it without touching this object.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below, so the list never grows
    // during this call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call constructs new mapper instances, and nothing is stored on this object. Repeated
    // calls therefore return distinct lists holding distinct mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list keeps insertion order: the androidx base adapters mapper first, then the
    // com.chad.library mapper.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for the data binding variable ids. The keys run from 0 to 62 with no gaps, 63
   * entries in all, which is also the capacity passed to SparseArray, so the arrays are sized
   * once. After the leading _all entry the names appear in sorted character order, so the id for a
   * name can be found by position.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(63);
    static {
      // Key 0 maps to _all, so convertBrIdToString(0) returns a name rather than null.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "allowInput");
      brIdToName.put(2, "areViewsEnabled");
      brIdToName.put(3, "audioVideoViewModel");
      brIdToName.put(4, "bannerDynamic");
      brIdToName.put(5, "bdViewModel");
      brIdToName.put(6, "bookmarksViewModel");
      brIdToName.put(7, "breastCancerV2VM");
      brIdToName.put(8, "carousalData");
      brIdToName.put(9, "comment");
      brIdToName.put(10, "commentItem");
      brIdToName.put(11, "customLink");
      brIdToName.put(12, "defaultSelection");
      brIdToName.put(13, "enableButton");
      brIdToName.put(14, "enableOrDisableBtn");
      brIdToName.put(15, "enableSkip");
      brIdToName.put(16, "filterData");
      brIdToName.put(17, "fragment");
      brIdToName.put(18, "handler");
      brIdToName.put(19, "hcpValidationMsg");
      brIdToName.put(20, "header");
      brIdToName.put(21, "image");
      brIdToName.put(22, "inputOption");
      brIdToName.put(23, "isBookmarksScreen");
      brIdToName.put(24, "isQuestionClosed");
      brIdToName.put(25, "isTumourRupture");
      brIdToName.put(26, "loading");
      brIdToName.put(27, "loadingMsg");
      brIdToName.put(28, "mAdapter");
      brIdToName.put(29, "mbDetailsVM");
      brIdToName.put(30, "mbFilterSelectionVM");
      brIdToName.put(31, "mbResultVM");
      brIdToName.put(32, "mbSearchResultItem");
      brIdToName.put(33, "media");
      brIdToName.put(34, "message");
      brIdToName.put(35, "nccnListItem");
      brIdToName.put(36, "nccnTemplateDetailsVM");
      brIdToName.put(37, "notification");
      brIdToName.put(38, "notificationSettings");
      brIdToName.put(39, "notificationSettingsVM");
      brIdToName.put(40, "nsclcHandler");
      brIdToName.put(41, "nsclcViewModel");
      brIdToName.put(42, "onSettingsChange");
      brIdToName.put(43, "option");
      brIdToName.put(44, "otherDetails");
      brIdToName.put(45, "question");
      brIdToName.put(46, "questionDetailsVM");
      brIdToName.put(47, "rAdapter");
      brIdToName.put(48, "referPatientVM");
      brIdToName.put(49, "reply");
      brIdToName.put(50, "selectedAgent");
      brIdToName.put(51, "selectedDisease");
      brIdToName.put(52, "selectedReasonNumber");
      brIdToName.put(53, "surveyViewModel");
      brIdToName.put(54, "tag");
      brIdToName.put(55, "template");
      brIdToName.put(56, "templatesAvailable");
      brIdToName.put(57, "title");
      brIdToName.put(58, "url");
      brIdToName.put(59, "userProfile");
      brIdToName.put(60, "videoDetailFragment");
      brIdToName.put(61, "videoItem");
      // Highest key, 62. A query for 63 or above returns null, since nothing is stored there.
      brIdToName.put(62, "viewModel");
    }
  }

  /**
   * Also a separate static class, so the 269-entry HashMap is filled only on the first getLayoutId
   * call. Code paths that only call getDataBinder never pay for it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A capacity of 269 makes HashMap round its table up to 512 buckets. With the default load
     * factor of 0.75, the resize threshold is 384, so all 269 entries fit with no rehash. More
     * than 115 new entries would push past 384 and cause one resize; that changes speed only, not
     * results.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(269);

    static {
      // First tag entry. Each key is the same string that the matching case in the group methods
      // tests, and each value is the resource id that layoutIdMap uses as its key. So a tag can be
      // carried through getLayoutId and then getDataBinder. For this entry that path ends at local
      // id 1 and ActivityAbcresultBindingImpl.
      layoutIdByTag.put("layout/activity_abcresult_0", R.layout.activity_abcresult);
      layoutIdByTag.put("layout/activity_adlinfo_0", R.layout.activity_adlinfo);
      layoutIdByTag.put("layout/activity_adlinput_0", R.layout.activity_adlinput);
      layoutIdByTag.put("layout/activity_adlresult_0", R.layout.activity_adlresult);
      layoutIdByTag.put("layout/activity_ajcc_list_detail_layout_0", R.layout.activity_ajcc_list_detail_layout);
      layoutIdByTag.put("layout/activity_breast_cancer_2v_0", R.layout.activity_breast_cancer_2v);
      layoutIdByTag.put("layout/activity_child_pugh_result_0", R.layout.activity_child_pugh_result);
      layoutIdByTag.put("layout/activity_child_pugh_score_layout_0", R.layout.activity_child_pugh_score_layout);
      layoutIdByTag.put("layout/activity_clinical_trials_list_0", R.layout.activity_clinical_trials_list);
      layoutIdByTag.put("layout/activity_cop_add_edit_question_0", R.layout.activity_cop_add_edit_question);
      layoutIdByTag.put("layout/activity_cop_intro_choose_tags_0", R.layout.activity_cop_intro_choose_tags);
      layoutIdByTag.put("layout/activity_cop_question_detail_0", R.layout.activity_cop_question_detail);
      layoutIdByTag.put("layout/activity_cop_question_list_0", R.layout.activity_cop_question_list);
      layoutIdByTag.put("layout/activity_cop_user_agreement_0", R.layout.activity_cop_user_agreement);
      layoutIdByTag.put("layout/activity_copbookmarks_0", R.layout.activity_copbookmarks);
      layoutIdByTag.put("layout/activity_copcarousal_0", R.layout.activity_copcarousal);
      layoutIdByTag.put("layout/activity_copfaculty_0", R.layout.activity_copfaculty);
      layoutIdByTag.put("layout/activity_copnotification_0", R.layout.activity_copnotification);
      layoutIdByTag.put("layout/activity_copsurvey_0", R.layout.activity_copsurvey);
      layoutIdByTag.put("layout/activity_copuser_agreement_web_view_0", R.layout.activity_copuser_agreement_web_view);
      layoutIdByTag.put("layout/activity_corrected_calcium_layout_0", R.layout.activity_corrected_calcium_layout);
      layoutIdByTag.put("layout/activity_corrected_calcium_result_0", R.layout.activity_corrected_calcium_result);
      layoutIdByTag.put("layout/activity_corrected_qtc_info_0", R.layout.activity_corrected_qtc_info);
      layoutIdByTag.put("layout/activity_corrected_qtc_result_0", R.layout.activity_corrected_qtc_result);
      layoutIdByTag.put("layout/activity_ctcae_0", R.layout.activity_ctcae);
      layoutIdByTag.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      layoutIdByTag.put("layout/activity_drug_ingredients_layout_0", R.layout.activity_drug_ingredients_layout);
      layoutIdByTag.put("layout/activity_drug_list_for_ingredients_0", R.layout.activity_drug_list_for_ingredients);
      layoutIdByTag.put("layout/activity_dynamic_banner_0", R.layout.activity_dynamic_banner);
      layoutIdByTag.put("layout/activity_geriatric_dashboard_0", R.layout.activity_geriatric_dashboard);
      layoutIdByTag.put("layout/activity_gist_calculation_layout_0", R.layout.activity_gist_calculation_layout);
      layoutIdByTag.put("layout/activity_gist_calculation_result_0", R.layout.activity_gist_calculation_result);
      layoutIdByTag.put("layout/activity_instrumental_adlactivity_0", R.layout.activity_instrumental_adlactivity);
      layoutIdByTag.put("layout/activity_instrumental_adlinfo_0", R.layout.activity_instrumental_adlinfo);
      layoutIdByTag.put("layout/activity_instrumental_adlresult_0", R.layout.activity_instrumental_adlresult);
      layoutIdByTag.put("layout/activity_io_toxicity_tool_layout_0", R.layout.activity_io_toxicity_tool_layout);
      layoutIdByTag.put("layout/activity_lung_cancer_calculation_layout_0", R.layout.activity_lung_cancer_calculation_layout);
      layoutIdByTag.put("layout/activity_lung_cancer_charts_0", R.layout.activity_lung_cancer_charts);
      layoutIdByTag.put("layout/activity_lung_cancer_info_0", R.layout.activity_lung_cancer_info);
      layoutIdByTag.put("layout/activity_mascc_risk_index_layout_0", R.layout.activity_mascc_risk_index_layout);
      layoutIdByTag.put("layout/activity_masccresult_0", R.layout.activity_masccresult);
      layoutIdByTag.put("layout/activity_masccrisk_info_0", R.layout.activity_masccrisk_info);
      layoutIdByTag.put("layout/activity_massive_bio_result_0", R.layout.activity_massive_bio_result);
      layoutIdByTag.put("layout/activity_mb_intro_0", R.layout.activity_mb_intro);
      layoutIdByTag.put("layout/activity_mb_refer_a_patient_0", R.layout.activity_mb_refer_a_patient);
      layoutIdByTag.put("layout/activity_mb_search_0", R.layout.activity_mb_search);
      layoutIdByTag.put("layout/activity_mb_trial_details_0", R.layout.activity_mb_trial_details);
      layoutIdByTag.put("layout/activity_mbresult_filter_selection_0", R.layout.activity_mbresult_filter_selection);
      layoutIdByTag.put("layout/activity_mdsactivity_0", R.layout.activity_mdsactivity);
      layoutIdByTag.put("layout/activity_mdsinfo_0", R.layout.activity_mdsinfo);
      // The keys need no particular order here. HashMap places them by hash, and a later put of
      // the same string would replace the earlier value.
      layoutIdByTag.put("layout/activity_mdsresult_0", R.layout.activity_mdsresult);
      layoutIdByTag.put("layout/activity_mgus_0", R.layout.activity_mgus);
      layoutIdByTag.put("layout/activity_mgusinfo_0", R.layout.activity_mgusinfo);
      layoutIdByTag.put("layout/activity_mgusresult_0", R.layout.activity_mgusresult);
      layoutIdByTag.put("layout/activity_mini_cog_info_0", R.layout.activity_mini_cog_info);
      layoutIdByTag.put("layout/activity_mini_cog_input_0", R.layout.activity_mini_cog_input);
      layoutIdByTag.put("layout/activity_mini_cog_result_0", R.layout.activity_mini_cog_result);
      layoutIdByTag.put("layout/activity_nccn_input_0", R.layout.activity_nccn_input);
      layoutIdByTag.put("layout/activity_nccn_template_details_0", R.layout.activity_nccn_template_details);
      layoutIdByTag.put("layout/activity_nccninfo_0", R.layout.activity_nccninfo);
      layoutIdByTag.put("layout/activity_nccnoptimized_search_input_0", R.layout.activity_nccnoptimized_search_input);
      layoutIdByTag.put("layout/activity_nccnoptimized_search_select_option_0", R.layout.activity_nccnoptimized_search_select_option);
      layoutIdByTag.put("layout/activity_notification_0", R.layout.activity_notification);
      layoutIdByTag.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      layoutIdByTag.put("layout/activity_nri_bcactivity_0", R.layout.activity_nri_bcactivity);
      layoutIdByTag.put("layout/activity_nri_bcresult_0", R.layout.activity_nri_bcresult);
      layoutIdByTag.put("layout/activity_nsclc_tool_0", R.layout.activity_nsclc_tool);
      layoutIdByTag.put("layout/activity_nsclcbiomarker_guideline_0", R.layout.activity_nsclcbiomarker_guideline);
      layoutIdByTag.put("layout/activity_nsclcinfo_0", R.layout.activity_nsclcinfo);
      layoutIdByTag.put("layout/activity_nsclcresult_0", R.layout.activity_nsclcresult);
      layoutIdByTag.put("layout/activity_o_a_home_0", R.layout.activity_o_a_home);
      layoutIdByTag.put("layout/activity_pdfviewer_0", R.layout.activity_pdfviewer);
      layoutIdByTag.put("layout/activity_personalization_layout_0", R.layout.activity_personalization_layout);
      layoutIdByTag.put("layout/activity_push_notification_layout_0", R.layout.activity_push_notification_layout);
      layoutIdByTag.put("layout/activity_qt_interval_layout_0", R.layout.activity_qt_interval_layout);
      layoutIdByTag.put("layout/activity_r_iss_0", R.layout.activity_r_iss);
      layoutIdByTag.put("layout/activity_riss_result_0", R.layout.activity_riss_result);
      layoutIdByTag.put("layout/activity_saa_grading_0", R.layout.activity_saa_grading);
      layoutIdByTag.put("layout/activity_saainfo_0", R.layout.activity_saainfo);
      layoutIdByTag.put("layout/activity_saainput_0", R.layout.activity_saainput);
      layoutIdByTag.put("layout/activity_saapdf_view_0", R.layout.activity_saapdf_view);
      layoutIdByTag.put("layout/activity_saapre_medication_0", R.layout.activity_saapre_medication);
      layoutIdByTag.put("layout/activity_saaresult_0", R.layout.activity_saaresult);
      layoutIdByTag.put("layout/activity_sarcfactivity_0", R.layout.activity_sarcfactivity);
      layoutIdByTag.put("layout/activity_sarcfinfo_0", R.layout.activity_sarcfinfo);
      layoutIdByTag.put("layout/activity_sarcfresult_0", R.layout.activity_sarcfresult);
      layoutIdByTag.put("layout/activity_sins_info_0", R.layout.activity_sins_info);
      layoutIdByTag.put("layout/activity_sins_input_0", R.layout.activity_sins_input);
      layoutIdByTag.put("layout/activity_sins_result_0", R.layout.activity_sins_result);
      layoutIdByTag.put("layout/activity_smoking_pack_info_0", R.layout.activity_smoking_pack_info);
      layoutIdByTag.put("layout/activity_smoking_pack_years_layout_0", R.layout.activity_smoking_pack_years_layout);
      layoutIdByTag.put("layout/activity_smoking_pack_years_result_0", R.layout.activity_smoking_pack_years_result);
      layoutIdByTag.put("layout/activity_spc_drug_details_0", R.layout.activity_spc_drug_details);
      layoutIdByTag.put("layout/activity_spc_titles_0", R.layout.activity_spc_titles);
      layoutIdByTag.put("layout/activity_swipeable_full_screen_image_view_0", R.layout.activity_swipeable_full_screen_image_view);
      layoutIdByTag.put("layout/activity_template_details_0", R.layout.activity_template_details);
      layoutIdByTag.put("layout/activity_us_drug_list_0", R.layout.activity_us_drug_list);
      layoutIdByTag.put("layout/activity_video_player_new_0", R.layout.activity_video_player_new);
      layoutIdByTag.put("layout/activity_wells_score_dvt_layout_0", R.layout.activity_wells_score_dvt_layout);
      layoutIdByTag.put("layout/activity_wells_score_dvt_result_0", R.layout.activity_wells_score_dvt_result);
      layoutIdByTag.put("layout/activity_wells_score_pe_layout_0", R.layout.activity_wells_score_pe_layout);
      layoutIdByTag.put("layout/activity_wells_score_pe_result_0", R.layout.activity_wells_score_pe_result);
      // The entries follow the same order as in layoutIdMap, so the two lists can be compared line
      // by line. Both continue here with banner_custom_layout, which is local id 103 in the other
      // table.
      layoutIdByTag.put("layout/banner_custom_layout_0", R.layout.banner_custom_layout);
      layoutIdByTag.put("layout/bottom_panel_0", R.layout.bottom_panel);
      layoutIdByTag.put("layout/calculator_category_list_layout_0", R.layout.calculator_category_list_layout);
      layoutIdByTag.put("layout/child_pugh_option_item_0", R.layout.child_pugh_option_item);
      layoutIdByTag.put("layout/childpugh_qn_item_0", R.layout.childpugh_qn_item);
      layoutIdByTag.put("layout/comment_list_header_row_0", R.layout.comment_list_header_row);
      layoutIdByTag.put("layout/comment_list_row_0", R.layout.comment_list_row);
      layoutIdByTag.put("layout/cop_add_question_image_0", R.layout.cop_add_question_image);
      layoutIdByTag.put("layout/cop_add_question_image_prompt_0", R.layout.cop_add_question_image_prompt);
      layoutIdByTag.put("layout/cop_add_question_tags_bottom_sheet_0", R.layout.cop_add_question_tags_bottom_sheet);
      layoutIdByTag.put("layout/cop_adverse_lang_select_bsf_0", R.layout.cop_adverse_lang_select_bsf);
      layoutIdByTag.put("layout/cop_profile_bottom_sheet_0", R.layout.cop_profile_bottom_sheet);
      layoutIdByTag.put("layout/cop_question_add_answer_bottom_sheet_0", R.layout.cop_question_add_answer_bottom_sheet);
      layoutIdByTag.put("layout/cts_input_search_item_0", R.layout.cts_input_search_item);
      layoutIdByTag.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      layoutIdByTag.put("layout/filter_bottom_sheet_0", R.layout.filter_bottom_sheet);
      layoutIdByTag.put("layout/fragment_abc_base_trials_0", R.layout.fragment_abc_base_trials);
      layoutIdByTag.put("layout/fragment_abc_guidelines_0", R.layout.fragment_abc_guidelines);
      layoutIdByTag.put("layout/fragment_breast_can_result1_0", R.layout.fragment_breast_can_result1);
      layoutIdByTag.put("layout/fragment_comment_listing_0", R.layout.fragment_comment_listing);
      layoutIdByTag.put("layout/fragment_conference_news_feed_0", R.layout.fragment_conference_news_feed);
      layoutIdByTag.put("layout/fragment_disease_list_0", R.layout.fragment_disease_list);
      layoutIdByTag.put("layout/fragment_general_news_feed_0", R.layout.fragment_general_news_feed);
      layoutIdByTag.put("layout/fragment_hcp_0", R.layout.fragment_hcp);
      layoutIdByTag.put("layout/fragment_lung_cancer_bar_chart_0", R.layout.fragment_lung_cancer_bar_chart);
      layoutIdByTag.put("layout/fragment_lung_cancer_line_chart_0", R.layout.fragment_lung_cancer_line_chart);
      layoutIdByTag.put("layout/fragment_lung_cancer_table_chart_0", R.layout.fragment_lung_cancer_table_chart);
      layoutIdByTag.put("layout/fragment_mb_locations_bsf_0", R.layout.fragment_mb_locations_bsf);
      layoutIdByTag.put("layout/fragment_nccn_template_list_0", R.layout.fragment_nccn_template_list);
      layoutIdByTag.put("layout/fragment_nsclc_result_guideline_0", R.layout.fragment_nsclc_result_guideline);
      layoutIdByTag.put("layout/fragment_nsclc_result_sub_trials_0", R.layout.fragment_nsclc_result_sub_trials);
      layoutIdByTag.put("layout/fragment_nsclc_result_toxicity_0", R.layout.fragment_nsclc_result_toxicity);
      layoutIdByTag.put("layout/fragment_post_comment_0", R.layout.fragment_post_comment);
      layoutIdByTag.put("layout/fragment_template_details_0", R.layout.fragment_template_details);
      layoutIdByTag.put("layout/fragment_u_s_ingredient_drug_0", R.layout.fragment_u_s_ingredient_drug);
      layoutIdByTag.put("layout/fragment_us_enhanced_content_0", R.layout.fragment_us_enhanced_content);
      layoutIdByTag.put("layout/fragment_us_ingredients_0", R.layout.fragment_us_ingredients);
      layoutIdByTag.put("layout/fragment_video_listing_0", R.layout.fragment_video_listing);
      layoutIdByTag.put("layout/full_image_item_0", R.layout.full_image_item);
      layoutIdByTag.put("layout/geriatric_result_item_0", R.layout.geriatric_result_item);
      layoutIdByTag.put("layout/hazard_ratio_row_layout_0", R.layout.hazard_ratio_row_layout);
      layoutIdByTag.put("layout/image_list_item_0", R.layout.image_list_item);
      layoutIdByTag.put("layout/layout_cop_notification_card_0", R.layout.layout_cop_notification_card);
      layoutIdByTag.put("layout/layout_coptutorial_0", R.layout.layout_coptutorial);
      layoutIdByTag.put("layout/mini_cog_version_layout_0", R.layout.mini_cog_version_layout);
      layoutIdByTag.put("layout/onco_news_layout_0", R.layout.onco_news_layout);
      layoutIdByTag.put("layout/patient_id_frailty_alert_0", R.layout.patient_id_frailty_alert);
      layoutIdByTag.put("layout/policy_layout_0", R.layout.policy_layout);
      // Traced: layout/recycler_view_header_item_0 gives R.layout.recycler_view_header_item, which
      // layoutIdMap maps to 151, the first id handled by createBindingGroupFour.
      layoutIdByTag.put("layout/recycler_view_header_item_0", R.layout.recycler_view_header_item);
      layoutIdByTag.put("layout/recycler_view_header_os_item_0", R.layout.recycler_view_header_os_item);
      layoutIdByTag.put("layout/related_video_list_header_row_0", R.layout.related_video_list_header_row);
      layoutIdByTag.put("layout/report_bottom_sheet_0", R.layout.report_bottom_sheet);
      layoutIdByTag.put("layout/row_conference_inline_banner_0", R.layout.row_conference_inline_banner);
      layoutIdByTag.put("layout/row_cop_answer_0", R.layout.row_cop_answer);
      layoutIdByTag.put("layout/row_cop_filter_select_tag_0", R.layout.row_cop_filter_select_tag);
      layoutIdByTag.put("layout/row_cop_media_horizontal_grid_0", R.layout.row_cop_media_horizontal_grid);
      layoutIdByTag.put("layout/row_cop_questions_list_0", R.layout.row_cop_questions_list);
      layoutIdByTag.put("layout/row_cop_reply_0", R.layout.row_cop_reply);
      layoutIdByTag.put("layout/row_cop_survey_multiple_select_0", R.layout.row_cop_survey_multiple_select);
      layoutIdByTag.put("layout/row_disease_agent_list_0", R.layout.row_disease_agent_list);
      layoutIdByTag.put("layout/row_inline_banner_0", R.layout.row_inline_banner);
      layoutIdByTag.put("layout/row_mb_search_result_list_0", R.layout.row_mb_search_result_list);
      layoutIdByTag.put("layout/row_mb_trial_other_details_0", R.layout.row_mb_trial_other_details);
      layoutIdByTag.put("layout/row_nccn_optimised_search_input_0", R.layout.row_nccn_optimised_search_input);
      layoutIdByTag.put("layout/row_nccn_optimized_search_option_0", R.layout.row_nccn_optimized_search_option);
      layoutIdByTag.put("layout/row_nccn_template_content_list_0", R.layout.row_nccn_template_content_list);
      layoutIdByTag.put("layout/row_nccn_template_list_0", R.layout.row_nccn_template_list);
      layoutIdByTag.put("layout/row_nccn_template_related_agent_list_0", R.layout.row_nccn_template_related_agent_list);
      layoutIdByTag.put("layout/row_notification_0", R.layout.row_notification);
      layoutIdByTag.put("layout/row_notification_header_0", R.layout.row_notification_header);
      layoutIdByTag.put("layout/row_notification_message_0", R.layout.row_notification_message);
      layoutIdByTag.put("layout/row_select_tag_0", R.layout.row_select_tag);
      layoutIdByTag.put("layout/row_select_tag_search_0", R.layout.row_select_tag_search);
      layoutIdByTag.put("layout/row_tags_horizontal_0", R.layout.row_tags_horizontal);
      layoutIdByTag.put("layout/row_url_media_horizontal_grid_0", R.layout.row_url_media_horizontal_grid);
      layoutIdByTag.put("layout/search_layout_0", R.layout.search_layout);
      layoutIdByTag.put("layout/video_list_loading_row_0", R.layout.video_list_loading_row);
      layoutIdByTag.put("layout/video_list_row_0", R.layout.video_list_row);
      layoutIdByTag.put("layout/wells_score_dvt_input_item_0", R.layout.wells_score_dvt_input_item);
      layoutIdByTag.put("layout/wells_score_pe_input_item_0", R.layout.wells_score_pe_input_item);
      // layout/activity_assureinput_0 begins the second name-ordered run, matching local id 183 in
      // layoutIdMap.
      layoutIdByTag.put("layout/activity_assureinput_0", R.layout.activity_assureinput);
      layoutIdByTag.put("layout/activity_assureresult_0", R.layout.activity_assureresult);
      layoutIdByTag.put("layout/activity_base_riddle_individual_0", R.layout.activity_base_riddle_individual);
      layoutIdByTag.put("layout/activity_base_sign_up_0", R.layout.activity_base_sign_up);
      layoutIdByTag.put("layout/activity_bed_eqd2_input_0", R.layout.activity_bed_eqd2_input);
      layoutIdByTag.put("layout/activity_bed_eqd2_result_0", R.layout.activity_bed_eqd2_result);
      layoutIdByTag.put("layout/activity_carboplatin_dose_calculator_calvert_layout_0", R.layout.activity_carboplatin_dose_calculator_calvert_layout);
      layoutIdByTag.put("layout/activity_clinical_trials_0", R.layout.activity_clinical_trials);
      layoutIdByTag.put("layout/activity_clinical_trials_list_new_0", R.layout.activity_clinical_trials_list_new);
      layoutIdByTag.put("layout/activity_clinician_validation_0", R.layout.activity_clinician_validation);
      layoutIdByTag.put("layout/activity_cps_eg_0", R.layout.activity_cps_eg);
      layoutIdByTag.put("layout/activity_cps_eg_grouping_0", R.layout.activity_cps_eg_grouping);
      layoutIdByTag.put("layout/activity_cps_eg_info_0", R.layout.activity_cps_eg_info);
      layoutIdByTag.put("layout/activity_cps_eg_result_0", R.layout.activity_cps_eg_result);
      layoutIdByTag.put("layout/activity_crp_bellmunt_info_activity_0", R.layout.activity_crp_bellmunt_info_activity);
      layoutIdByTag.put("layout/activity_crp_bellmunt_input_0", R.layout.activity_crp_bellmunt_input);
      layoutIdByTag.put("layout/activity_crp_bellmunt_result_0", R.layout.activity_crp_bellmunt_result);
      // The cts5 pair are neighbours here, but after layoutIdMap turns their resource ids into 200
      // and 201, getDataBinder sends them to createBindingGroupFour and createBindingGroupFive
      // respectively.
      layoutIdByTag.put("layout/activity_cts5_input_0", R.layout.activity_cts5_input);
      layoutIdByTag.put("layout/activity_cts5_result_0", R.layout.activity_cts5_result);
      layoutIdByTag.put("layout/activity_dic_show_interactions_0", R.layout.activity_dic_show_interactions);
      layoutIdByTag.put("layout/activity_download_and_view_pdfactivity_0", R.layout.activity_download_and_view_pdfactivity);
      layoutIdByTag.put("layout/activity_emeachecklist_0", R.layout.activity_emeachecklist);
      layoutIdByTag.put("layout/activity_fong_0", R.layout.activity_fong);
      layoutIdByTag.put("layout/activity_load_pdfin_web_view_0", R.layout.activity_load_pdfin_web_view);
      layoutIdByTag.put("layout/activity_manufacturer_detail_layout_0", R.layout.activity_manufacturer_detail_layout);
      layoutIdByTag.put("layout/activity_mcrpc_0", R.layout.activity_mcrpc);
      layoutIdByTag.put("layout/activity_mcrpc_info_0", R.layout.activity_mcrpc_info);
      layoutIdByTag.put("layout/activity_mcrpc_result_0", R.layout.activity_mcrpc_result);
      layoutIdByTag.put("layout/activity_nccn_distress_base_0", R.layout.activity_nccn_distress_base);
      layoutIdByTag.put("layout/activity_one_time_clinician_validation_0", R.layout.activity_one_time_clinician_validation);
      layoutIdByTag.put("layout/activity_ssigninput_0", R.layout.activity_ssigninput);
      layoutIdByTag.put("layout/activity_ssignresult_0", R.layout.activity_ssignresult);
      layoutIdByTag.put("layout/activity_toxicity_tox_label_list_0", R.layout.activity_toxicity_tox_label_list);
      layoutIdByTag.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      layoutIdByTag.put("layout/activity_video_list_0", R.layout.activity_video_list);
      layoutIdByTag.put("layout/conference_inline_banner_new_ui_0", R.layout.conference_inline_banner_new_ui);
      layoutIdByTag.put("layout/cps_eg_qn_item_0", R.layout.cps_eg_qn_item);
      layoutIdByTag.put("layout/drug_info_divider_layout_0", R.layout.drug_info_divider_layout);
      layoutIdByTag.put("layout/exo_playback_control_view_0", R.layout.exo_playback_control_view);
      layoutIdByTag.put("layout/fragment_clinical_trials_list_0", R.layout.fragment_clinical_trials_list);
      layoutIdByTag.put("layout/fragment_clinician_validation_0", R.layout.fragment_clinician_validation);
      layoutIdByTag.put("layout/fragment_country_select_0", R.layout.fragment_country_select);
      layoutIdByTag.put("layout/fragment_create_profile_0", R.layout.fragment_create_profile);
      layoutIdByTag.put("layout/fragment_ct_list_welcome_0", R.layout.fragment_ct_list_welcome);
      layoutIdByTag.put("layout/fragment_emea_checklist_0", R.layout.fragment_emea_checklist);
      layoutIdByTag.put("layout/fragment_emea_checklist_info_0", R.layout.fragment_emea_checklist_info);
      layoutIdByTag.put("layout/fragment_emea_checklist_input_0", R.layout.fragment_emea_checklist_input);
      layoutIdByTag.put("layout/fragment_emea_checklist_pdf_preview_0", R.layout.fragment_emea_checklist_pdf_preview);
      layoutIdByTag.put("layout/fragment_emea_checklist_summary_0", R.layout.fragment_emea_checklist_summary);
      layoutIdByTag.put("layout/fragment_emea_checklist_summary_list_0", R.layout.fragment_emea_checklist_summary_list);
      layoutIdByTag.put("layout/fragment_fong_input_0", R.layout.fragment_fong_input);
      layoutIdByTag.put("layout/fragment_landing_0", R.layout.fragment_landing);
      layoutIdByTag.put("layout/fragment_mcrpc_result_0", R.layout.fragment_mcrpc_result);
      layoutIdByTag.put("layout/fragment_specialty_list_0", R.layout.fragment_specialty_list);
      layoutIdByTag.put("layout/fragment_terms_and_privacy_0", R.layout.fragment_terms_and_privacy);
      layoutIdByTag.put("layout/fragment_video_comment_list_0", R.layout.fragment_video_comment_list);
      layoutIdByTag.put("layout/inline_banner_new_ui_0", R.layout.inline_banner_new_ui);
      layoutIdByTag.put("layout/item_progress_0", R.layout.item_progress);
      layoutIdByTag.put("layout/layout_bed_eqd2_info_0", R.layout.layout_bed_eqd2_info);
      layoutIdByTag.put("layout/layout_cps_eg_score_table_0", R.layout.layout_cps_eg_score_table);
      layoutIdByTag.put("layout/mcrpc_time_to_psa_0", R.layout.mcrpc_time_to_psa);
      layoutIdByTag.put("layout/onco_news_feed_row_layout_0", R.layout.onco_news_feed_row_layout);
      layoutIdByTag.put("layout/onconews_new_ui_0", R.layout.onconews_new_ui);
      layoutIdByTag.put("layout/profession_and_jd_row_layout_0", R.layout.profession_and_jd_row_layout);
      layoutIdByTag.put("layout/row_cancer_specialty_0", R.layout.row_cancer_specialty);
      layoutIdByTag.put("layout/row_clinical_trials_list_0", R.layout.row_clinical_trials_list);
      layoutIdByTag.put("layout/row_country_0", R.layout.row_country);
      layoutIdByTag.put("layout/row_emea_checklist_0", R.layout.row_emea_checklist);
      layoutIdByTag.put("layout/row_emea_checklist_disclaimer_0", R.layout.row_emea_checklist_disclaimer);
      layoutIdByTag.put("layout/row_emea_checklist_type4_type_1_summary_0", R.layout.row_emea_checklist_type4_type_1_summary);
      // Here too the key ends in _0_0 while the value names row_emea_checklist_type_0. getLayoutId
      // with layout/row_emea_checklist_type_0, lacking the last suffix, returns 0.
      layoutIdByTag.put("layout/row_emea_checklist_type_0_0", R.layout.row_emea_checklist_type_0);
      layoutIdByTag.put("layout/row_emea_checklist_type_1_0", R.layout.row_emea_checklist_type_1);
      layoutIdByTag.put("layout/row_emea_checklist_type_1_content_0", R.layout.row_emea_checklist_type_1_content);
      layoutIdByTag.put("layout/row_emea_checklist_type_1_summary_0", R.layout.row_emea_checklist_type_1_summary);
      layoutIdByTag.put("layout/row_emea_checklist_type_3_0", R.layout.row_emea_checklist_type_3);
      layoutIdByTag.put("layout/row_emea_checklist_type_3_option_0", R.layout.row_emea_checklist_type_3_option);
      layoutIdByTag.put("layout/row_emea_checklist_type_3_option_summary_0", R.layout.row_emea_checklist_type_3_option_summary);
      layoutIdByTag.put("layout/row_emea_checklist_type_4_0", R.layout.row_emea_checklist_type_4);
      layoutIdByTag.put("layout/row_emea_checklist_type_4_option_0", R.layout.row_emea_checklist_type_4_option);
      layoutIdByTag.put("layout/row_emea_checklist_type_5_0", R.layout.row_emea_checklist_type_5);
      // row_header_spcmetadata is followed directly by row_primary_specialty, mirroring the jump
      // from 263 to 265 in layoutIdMap. This table holds no local ids, so the gap leaves no trace
      // here.
      layoutIdByTag.put("layout/row_header_spcmetadata_0", R.layout.row_header_spcmetadata);
      layoutIdByTag.put("layout/row_primary_specialty_0", R.layout.row_primary_specialty);
      layoutIdByTag.put("layout/row_reference_0", R.layout.row_reference);
      layoutIdByTag.put("layout/row_spc_metadata_layout_0", R.layout.row_spc_metadata_layout);
      // Traced: layout/toxicity_label_row_layout_0 gives R.layout.toxicity_label_row_layout, then
      // 268 in layoutIdMap. (268 - 1) / 50 = 5 then leads to case 268 of createBindingGroupSix.
      layoutIdByTag.put("layout/toxicity_label_row_layout_0", R.layout.toxicity_label_row_layout);
      // Last tag entry. Its count, 269, matches layoutIdMap, so every layout that can be bound can
      // also be found by tag.
      layoutIdByTag.put("layout/us_spc_item_0", R.layout.us_spc_item);
    }
  }
}
