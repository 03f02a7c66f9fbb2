/*
 * Defines the Dagger component tree Hilt uses to inject the app. At the top is a singleton root,
 * with a retained-activity component below it, and under those are components for activities,
 * ViewModels, fragments, views and services; each carries a scope annotation. A parent gains a
 * child by listing a small module whose @Binds exposes the child's builder as a Hilt builder
 * interface. Component managers fetch that builder through an entry point the parent implements
 * and build the child when the Android object appears. Classes are injected through injector
 * interfaces the components implement, and ViewModel keys and providers live on different
 * components.
 */
package com.melrorix.core;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import com.melrorix.common.apps_flyer.AppsFlyerModule;
import com.melrorix.fragment.EditProfileViewModel_HiltModules;
import com.melrorix.view.clinical_trials_list.BaseClinicalTrialsListActivity_GeneratedInjector;
import com.melrorix.view.clinical_trials_list.ClinicalTrialsListFragment_GeneratedInjector;
import com.melrorix.view.clinical_trials_list.ClinicalTrialsListWelcomeFragment_GeneratedInjector;
import com.melrorix.view.clinical_trials_list.ClinicalTrialsModule;
import com.melrorix.view.clinical_trials_list.SharedClinicalTrialsListViewModel_HiltModules;
import com.melrorix.view.cms.CmsHiltModule;
import com.melrorix.view.cms.CmsSViewModel_HiltModules;
import com.melrorix.view.country_selection.CountrySelectionViewModel_HiltModules;
import com.melrorix.view.dic.interactions.DICInteractionsVM_HiltModules;
import com.melrorix.view.emea_drugs.checklist.EmeaChecklistHiltModule;
import com.melrorix.view.emea_drugs.checklist.info.EmeaChecklistInfoFragment_GeneratedInjector;
import com.melrorix.view.emea_drugs.checklist.input.EmeaChecklistInputFragment_GeneratedInjector;
import com.melrorix.view.emea_drugs.checklist.list.BaseEmeaChecklistActivity_GeneratedInjector;
import com.melrorix.view.emea_drugs.checklist.list.EmeaChecklistFragment_GeneratedInjector;
import com.melrorix.view.emea_drugs.checklist.list.SharedEmeaChecklistViewModel_HiltModules;
import com.melrorix.view.emea_drugs.checklist.summary.EmeaChecklistSummaryFragment_GeneratedInjector;
import com.melrorix.view.emea_drugs.checklist.summary.EmeaChecklistSummaryListFragment_GeneratedInjector;
import com.melrorix.view.emea_drugs.checklist.summary.pdf_summary.EmeaChecklistPdfPreviewFragment_GeneratedInjector;
import com.melrorix.view.formulas.FormulasHiltModule;
import com.melrorix.view.formulas.bed_eqd2.BedEqd2ViewModel_HiltModules;
import com.melrorix.view.formulas.nccn_distress.BaseNCCNDistressActivity_GeneratedInjector;
import com.melrorix.view.formulas.nccn_distress.NCCNDistressFragment_GeneratedInjector;
import com.melrorix.view.formulas.nccn_distress.NCCNDistressHiltModule;
import com.melrorix.view.formulas.nccn_distress.NCCNDistressInfoFragment_GeneratedInjector;
import com.melrorix.view.formulas.nccn_distress.SharedNCCNDistressVM_HiltModules;
import com.melrorix.view.home.NewHomeViewModel_HiltModules;
import com.melrorix.view.home.ParseInitialSyncVM_HiltModules;
import com.melrorix.view.mcrpc.MCRPCHiltModule;
import com.melrorix.view.mcrpc.MCRPViewModel_HiltModules;
import com.melrorix.view.new_signup.BaseSignUpActivity_GeneratedInjector;
import com.melrorix.view.new_signup.SharedSignupViewModel_HiltModules;
import com.melrorix.view.new_signup.SignupHiltModule;
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationActivity_GeneratedInjector;
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationFragment_GeneratedInjector;
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationSharedVM_HiltModules;
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationVM_HiltModules;
import com.melrorix.view.new_signup.clinician_validation.one_time.OneTimeClinicianValidationActivity_GeneratedInjector;
import com.melrorix.view.new_signup.clinician_validation.one_time.OneTimeClinicianValidationVM_HiltModules;
import com.melrorix.view.new_signup.country_select.CountryListFragment_GeneratedInjector;
import com.melrorix.view.new_signup.country_select.CountryListViewModel_HiltModules;
import com.melrorix.view.new_signup.create_profile.CreateProfileFragment_GeneratedInjector;
import com.melrorix.view.new_signup.create_profile.CreateProfileViewModel_HiltModules;
import com.melrorix.view.new_signup.hospital_selection.HospitalSelectionFragment_GeneratedInjector;
import com.melrorix.view.new_signup.hospital_selection.HospitalSelectionViewModel_HiltModules;
import com.melrorix.view.new_signup.job_desc.JobDescriptionViewModel_HiltModules;
import com.melrorix.view.new_signup.landing.LandingViewModel_HiltModules;
import com.melrorix.view.new_signup.primary_speciality.PrimarySpecialtyListFragment_GeneratedInjector;
import com.melrorix.view.new_signup.primary_speciality.PrimarySpecialtyViewModel_HiltModules;
import com.melrorix.view.new_signup.profession.ProfessionListFragment_GeneratedInjector;
import com.melrorix.view.new_signup.profession.ProfessionListViewModel_HiltModules;
import com.melrorix.view.new_signup.reset_password.ResetPasswordViewModel_HiltModules;
import com.melrorix.view.new_signup.signin.SignInViewModel_HiltModules;
import com.melrorix.view.new_signup.specialty.SpecialtyListFragment_GeneratedInjector;
import com.melrorix.view.new_signup.specialty.SpecialtyListViewModel_HiltModules;
import com.melrorix.view.new_signup.terms_and_privacy.TermsAndPrivacyFragment_GeneratedInjector;
import com.melrorix.view.new_signup.terms_and_privacy.TermsAndPrivacyViewModel_HiltModules;
import com.melrorix.view.pdf_viewer.PDFViewerActivity_GeneratedInjector;
import com.melrorix.view.pdf_viewer.PDFViewerViewModel_HiltModules;
import com.melrorix.view.pdf_viewer.download_and_view.DownloadAndViewPDFActivity_GeneratedInjector;
import com.melrorix.view.pdf_viewer.download_and_view.DownloadAndViewPDFVM_HiltModules;
import com.melrorix.view.product_services.ManufacturerDetailActivity_GeneratedInjector;
import com.melrorix.view.product_services.ManufacturerDetailVM_HiltModules;
import com.melrorix.view.product_services.ManufacturerDetailsHiltModule;
import com.melrorix.view.prognostic_scores.PrognosticHiltModule;
import com.melrorix.view.prognostic_scores.assure.ASSUREInputViewModel_HiltModules;
import com.melrorix.view.prognostic_scores.assure.ASSUREResultViewModel_HiltModules;
import com.melrorix.view.prognostic_scores.cps_eg.CpsEgActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.cps_eg.CpsEgGroupingActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.cps_eg.CpsEgInfoActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.cps_eg.CpsEgResultActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.cps_eg.CpsEgResultViewModel_HiltModules;
import com.melrorix.view.prognostic_scores.cps_eg.CpsEgViewModel_HiltModules;
import com.melrorix.view.prognostic_scores.crp_bellmunt.CBellmuntInfoActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.crp_bellmunt.CBellmuntInputActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.crp_bellmunt.CBellmuntViewModel_HiltModules;
import com.melrorix.view.prognostic_scores.cts5.CTS5InfoActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.cts5.CTS5InputActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.cts5.CTS5ViewModel_HiltModules;
import com.melrorix.view.prognostic_scores.eutos.EUTOSHiltModule;
import com.melrorix.view.prognostic_scores.fong.FongBaseVM_HiltModules;
import com.melrorix.view.prognostic_scores.fong.FongHiltModule;
import com.melrorix.view.prognostic_scores.ssign.SSIGNInputViewModel_HiltModules;
import com.melrorix.view.prognostic_scores.ssign.SSIGNResultViewModel_HiltModules;
import com.melrorix.view.push_notification.PushNotificationActivity_GeneratedInjector;
import com.melrorix.view.push_notification.PushNotificationViewModel_HiltModules;
import com.melrorix.view.riddle.BaseRiddleIndividualActivity_GeneratedInjector;
import com.melrorix.view.riddle.RiddleIndividualFragment_GeneratedInjector;
import com.melrorix.view.riddle.SharedRiddleIndividualViewModel_HiltModules;
import com.melrorix.view.videos.VideoHiltModule;
import com.melrorix.view.videos.details.VideoDetailViewModel_HiltModules;
import com.melrorix.view.videos.details.comments.VideoCommentListViewModel_HiltModules;
import com.melrorix.view.videos.list.VideoListViewModel_HiltModules;

import com.melrorix.di.AJCCHiltModule;
import com.melrorix.di.AppModules;
import com.melrorix.di.BreastCancerV2HiltModule;
import com.melrorix.di.COPHiltModule;
import com.melrorix.di.CommonHiltModule;
import com.melrorix.di.CoroutinesModule;
import com.melrorix.di.HCPHiltModule;
import com.melrorix.di.NCCNHiltModule;
import com.melrorix.di.NotificationModule;
import com.melrorix.di.SAAHiltModule;
import com.melrorix.di.SPCHiltModule;
import com.melrorix.di.TestEligibleHiltModule;
import com.melrorix.di.USDrugHiltModule;
import com.melrorix.di.WorkerModule;
import com.melrorix.fragment.CTCAEFragment_GeneratedInjector;
import com.melrorix.fragment.CountryFragment_GeneratedInjector;
import com.melrorix.fragment.EditProfileFragment_GeneratedInjector;
import com.melrorix.fragment.JobDescriptionFragment_GeneratedInjector;
import com.melrorix.fragment.UserProfessionFragment_GeneratedInjector;
import com.melrorix.notification.MyInstanceIDListenerService_GeneratedInjector;
import com.melrorix.view.CountrySelectionNewActivity_GeneratedInjector;
import com.melrorix.view.DeepLinkActivity_GeneratedInjector;
import com.melrorix.view.EditProfileActivity_GeneratedInjector;
import com.melrorix.view.PersonalizationActivity_GeneratedInjector;
import com.melrorix.view.SigninActivity_GeneratedInjector;
import com.melrorix.view.abc.ABCResultActivity_GeneratedInjector;
import com.melrorix.view.abc.ABCTrialsBaseFragment_GeneratedInjector;
import com.melrorix.view.abc.metastatic.ABCGuideLinesFragment_GeneratedInjector;
import com.melrorix.view.abc.metastatic.ABCMetastaticVM_HiltModules;
import com.melrorix.view.adjuvant.gist.GISTCalculationActivity_GeneratedInjector;
import com.melrorix.view.adjuvant.gist.GistCalculationHiltModule;
import com.melrorix.view.adjuvant.gist.GistCalculationVM_HiltModules;
import com.melrorix.view.adjuvant.gist.result.GistCalculationResultActivity_GeneratedInjector;
import com.melrorix.view.ajcc.AJCCImageActivity_GeneratedInjector;
import com.melrorix.view.ajcc.AJCCMainActivity_GeneratedInjector;
import com.melrorix.view.ajcc.AJCCOldEditionImageActivity_GeneratedInjector;
import com.melrorix.view.ajcc.AJCCViewModel_HiltModules;
import com.melrorix.view.ajcc.disease_details.AJCCDiseaseDetailsVM_HiltModules;
import com.melrorix.view.ajcc.disease_details.AJCCListDetailActivity_GeneratedInjector;
import com.melrorix.view.ajcc.disease_list.AJCCDiseaseListFragment_GeneratedInjector;
import com.melrorix.view.breast_cancer.input.BreastCancerV2Activity_GeneratedInjector;
import com.melrorix.view.breast_cancer.input.BreastCancerV2VM_HiltModules;
import com.melrorix.view.breast_cancer.result.BreastCanResult4Fragment_GeneratedInjector;
import com.melrorix.view.breast_cancer.result.BreastCancerV2ResultActivity_GeneratedInjector;
import com.melrorix.view.calculator.CalculatorCategoryListActivity_GeneratedInjector;
import com.melrorix.view.calculator.CalculatorCategoryListVM_HiltModules;
import com.melrorix.view.calculator.ToolsViewModel_HiltModules;
import com.melrorix.view.clinical_trials.massive_bio.MBHiltModule;
import com.melrorix.view.clinical_trials.massive_bio.intro.MBIntroActivity_GeneratedInjector;
import com.melrorix.view.clinical_trials.massive_bio.intro.MBIntroVM_HiltModules;
import com.melrorix.view.clinical_trials.massive_bio.result.MBResultVM_HiltModules;
import com.melrorix.view.clinical_trials.massive_bio.result.MBSearchResultActivity_GeneratedInjector;
import com.melrorix.view.clinical_trials.massive_bio.result.details.MBTrialDetailsActivity_GeneratedInjector;
import com.melrorix.view.clinical_trials.massive_bio.result.details.MBTrialDetailsVM_HiltModules;
import com.melrorix.view.clinical_trials.massive_bio.result.filter.selection.MBFilterSelectionVM_HiltModules;
import com.melrorix.view.clinical_trials.massive_bio.result.filter.selection.MBResultFilterSelectionActivity_GeneratedInjector;
import com.melrorix.view.clinical_trials.massive_bio.result.locations.MBLocationsListBSF_GeneratedInjector;
import com.melrorix.view.clinical_trials.massive_bio.result.locations.MBLocationsVM_HiltModules;
import com.melrorix.view.clinical_trials.massive_bio.result.refer_patient.MBReferAPatientActivity_GeneratedInjector;
import com.melrorix.view.clinical_trials.massive_bio.result.refer_patient.MBReferPatientVM_HiltModules;
import com.melrorix.view.clinical_trials.massive_bio.search.MBSearchActivity_GeneratedInjector;
import com.melrorix.view.clinical_trials.massive_bio.search.MBSearchVM_HiltModules;
import com.melrorix.view.clinical_trials.options_list.ClinicalTrialsListActivity_GeneratedInjector;
import com.melrorix.view.clinical_trials.options_list.ClinicalTrialsSelectInputVM_HiltModules;
import com.melrorix.view.cop.add_comment_reply.COPPostCommentReplyBSF_GeneratedInjector;
import com.melrorix.view.cop.add_comment_reply.COPPostCommentReplyViewModel_HiltModules;
import com.melrorix.view.cop.add_question.COPAddQuestionActivity_GeneratedInjector;
import com.melrorix.view.cop.add_question.COPAddQuestionTagsBSF_GeneratedInjector;
import com.melrorix.view.cop.add_question.COPAddQuestionViewModel_HiltModules;
import com.melrorix.view.cop.bookmarks.COPBookmarksActivity_GeneratedInjector;
import com.melrorix.view.cop.bookmarks.COPBookmarksViewModel_HiltModules;
import com.melrorix.view.cop.common.COPTagSelectViewModel_HiltModules;
import com.melrorix.view.cop.faculty.COPFacultyActivity_GeneratedInjector;
import com.melrorix.view.cop.intro.COPInterestedTopicSelectionActivity_GeneratedInjector;
import com.melrorix.view.cop.intro.COPInterestedTopicsViewModel_HiltModules;
import com.melrorix.view.cop.intro.carousal.COPCarousalActivity_GeneratedInjector;
import com.melrorix.view.cop.intro.carousal.COPCarousalVM_HiltModules;
import com.melrorix.view.cop.notifications.COPNotificationActivity_GeneratedInjector;
import com.melrorix.view.cop.notifications.COPNotificationVM_HiltModules;
import com.melrorix.view.cop.profile.COPProfileBSF_GeneratedInjector;
import com.melrorix.view.cop.question_detail.CopQuestionDetailsActivity_GeneratedInjector;
import com.melrorix.view.cop.question_detail.CopQuestionDetailsVM_HiltModules;
import com.melrorix.view.cop.questions_list.COPQuestionListActivity_GeneratedInjector;
import com.melrorix.view.cop.questions_list.COPQuestionsListViewModel_HiltModules;
import com.melrorix.view.cop.questions_list.filter.COPQuestionsFilterVM_HiltModules;
import com.melrorix.view.cop.questions_list.filter.COPQuestionsListFilterBSF_GeneratedInjector;
import com.melrorix.view.cop.questions_list.susar.COPAdverseLangSelectBSF_GeneratedInjector;
import com.melrorix.view.cop.report.COPReportBSF_GeneratedInjector;
import com.melrorix.view.cop.report.COPReportViewModel_HiltModules;
import com.melrorix.view.cop.survey.COPSurveyActivity_GeneratedInjector;
import com.melrorix.view.cop.survey.COPSurveyViewModel_HiltModules;
import com.melrorix.view.cop.user_agreement.COPUserAgreementActivity_GeneratedInjector;
import com.melrorix.view.cop.user_agreement.COPUserAgreementVM_HiltModules;
import com.melrorix.view.cop.user_agreement.COPUserAgreementWebViewActivity_GeneratedInjector;
import com.melrorix.view.ctcae.CTCAEActivity_GeneratedInjector;
import com.melrorix.view.ctcae.CTCAEViewModel_HiltModules;
import com.melrorix.view.dic.DICPdfInterMonoActivity_GeneratedInjector;
import com.melrorix.view.dic.monograph.DICMonographVM_HiltModules;
import com.melrorix.view.emea_drugs.details.SPCDrugDetailsVM_HiltModules;
import com.melrorix.view.emea_drugs.details.SpcDrugDetailsActivity_GeneratedInjector;
import com.melrorix.view.emea_drugs.ingredients.SPCDrugListFromIngredientsActivity_GeneratedInjector;
import com.melrorix.view.emea_drugs.ingredients.SPCDrugsFromIngredientsListVM_HiltModules;
import com.melrorix.view.emea_drugs.sync_drugs_data.SpcSyncJobService_GeneratedInjector;
import com.melrorix.view.emea_drugs.titles.SPCTitlesVM_HiltModules;
import com.melrorix.view.emea_drugs.titles.SpcTitlesActivity_GeneratedInjector;
import com.melrorix.view.favorites.FavouriteActivity_GeneratedInjector;
import com.melrorix.view.favorites.FavouritesFragment_GeneratedInjector;
import com.melrorix.view.formulas.child_pugh.ChildPughHiltModule;
import com.melrorix.view.formulas.child_pugh.ChildPughInfoActivity_GeneratedInjector;
import com.melrorix.view.formulas.child_pugh.ChildPughResultActivity_GeneratedInjector;
import com.melrorix.view.formulas.child_pugh.ChildPughScoreActivity_GeneratedInjector;
import com.melrorix.view.formulas.child_pugh.ChildPughVM_HiltModules;
import com.melrorix.view.formulas.corrected_qtc.CorrectedQTcActivity_GeneratedInjector;
import com.melrorix.view.formulas.corrected_qtc.CorrectedQTcInfoActivity_GeneratedInjector;
import com.melrorix.view.formulas.corrected_qtc.CorrectedQTcResultActivity_GeneratedInjector;
import com.melrorix.view.formulas.corrected_qtc.CorrectedQtcHiltModule;
import com.melrorix.view.formulas.corrected_qtc.CorrectedQtcVM_HiltModules;
import com.melrorix.view.formulas.mascc.MASCCResultActivity_GeneratedInjector;
import com.melrorix.view.formulas.mascc.MASCCRiskIndexActivity_GeneratedInjector;
import com.melrorix.view.formulas.mascc.MASCCViewModel_HiltModules;
import com.melrorix.view.formulas.smoking_pack.SmokingPackResultViewModel_HiltModules;
import com.melrorix.view.formulas.smoking_pack.SmokingPackYearsResultActivity_GeneratedInjector;
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreDVTActivity_GeneratedInjector;
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreDVTInfoActivity_GeneratedInjector;
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreDVTResultActivity_GeneratedInjector;
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreDVTVM_HiltModules;
import com.melrorix.view.formulas.wells_score_dvt.WellsScoreHiltModule;
import com.melrorix.view.formulas.wells_score_pe.WellScorePEVM_HiltModules;
import com.melrorix.view.formulas.wells_score_pe.WellsScorePEActivity_GeneratedInjector;
import com.melrorix.view.formulas.wells_score_pe.WellsScorePEHiltModule;
import com.melrorix.view.formulas.wells_score_pe.WellsScorePEInfoActivity_GeneratedInjector;
import com.melrorix.view.formulas.wells_score_pe.WellsScorePEResultActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.GeriatricDashboardActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.GeriatricDashboardVM_HiltModules;
import com.melrorix.view.geriatric_dashboard.GeriatricResultActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.GeriatricResultVM_HiltModules;
import com.melrorix.view.geriatric_dashboard.adl.ADLInfoActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.adl.ADLInfoViewModel_HiltModules;
import com.melrorix.view.geriatric_dashboard.adl.ADLInputActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.adl.ADLViewModel_HiltModules;
import com.melrorix.view.geriatric_dashboard.iadl.InstrumentalADLActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.iadl.InstrumentalADLInfoActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.iadl.InstrumentalADLInfoVM_HiltModules;
import com.melrorix.view.geriatric_dashboard.iadl.InstrumentalADLViewModel_HiltModules;
import com.melrorix.view.geriatric_dashboard.mini_cog.MiniCogInfoActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.mini_cog.MiniCogInputActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.mini_cog.MiniCogVM_HiltModules;
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcInfoActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcViewModel_HiltModules;
import com.melrorix.view.geriatric_dashboard.sarcf.SARCFActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.sarcf.SARCFInfoActivity_GeneratedInjector;
import com.melrorix.view.geriatric_dashboard.sarcf.SARCFViewModel_HiltModules;
import com.melrorix.view.geriatric_dashboard.sarcf.SarcFInfoVM_HiltModules;
import com.melrorix.view.global_search.GlobalSearchActivity_GeneratedInjector;
import com.melrorix.view.global_search.GlobalSearchDrugsFragment_GeneratedInjector;
import com.melrorix.view.global_search.GlobalSearchToolsFragment_GeneratedInjector;
import com.melrorix.view.global_search.drugs.GlobalSearchDrugsVM_HiltModules;
import com.melrorix.view.home.OAHomeActivity_GeneratedInjector;
import com.melrorix.view.home.OAHomeVM_HiltModules;
import com.melrorix.view.io_toxicity.IOToxicityHiltModule;
import com.melrorix.view.io_toxicity.tools_list.IOToxicityToolListActivity_GeneratedInjector;
import com.melrorix.view.io_toxicity.tools_list.IOToxicityViewModel_HiltModules;
import com.melrorix.view.login.LoginFragment_GeneratedInjector;
import com.melrorix.view.login.LoginViewModel_HiltModules;
import com.melrorix.view.login.hcp_validation.HCPFragment_GeneratedInjector;
import com.melrorix.view.login.hcp_validation.HCPViewModel_HiltModules;
import com.melrorix.view.lung_cancer.LungCancerCalculationActivity_GeneratedInjector;
import com.melrorix.view.lung_cancer.LungCancerChartsBaseActivity_GeneratedInjector;
import com.melrorix.view.lung_cancer.LungCancerHiltModule;
import com.melrorix.view.lung_cancer.LungCancerInfoActivity_GeneratedInjector;
import com.melrorix.view.lung_cancer.LungCancerResultInfoActivity_GeneratedInjector;
import com.melrorix.view.lung_cancer.LungCancerVM_HiltModules;
import com.melrorix.view.lung_cancer.charts.LungCancerBarChartFragment_GeneratedInjector;
import com.melrorix.view.lung_cancer.charts.LungCancerLineChartFragment_GeneratedInjector;
import com.melrorix.view.lung_cancer.charts.LungCancerTableChartFragment_GeneratedInjector;
import com.melrorix.view.nccn.disease_agent_list.NCCNDiseaseAgentListBSF_GeneratedInjector;
import com.melrorix.view.nccn.input.NCCNInfoActivity_GeneratedInjector;
import com.melrorix.view.nccn.input.NCCNInputActivity_GeneratedInjector;
import com.melrorix.view.nccn.input.NCCNInputViewModel_HiltModules;
import com.melrorix.view.nccn.optimized_search.input.NCCNOptimizedSearchInputActivity_GeneratedInjector;
import com.melrorix.view.nccn.optimized_search.input.NCCNOptimizedSearchInputVM_HiltModules;
import com.melrorix.view.nccn.optimized_search.options.NCCNOptimizedSearchOptionsVM_HiltModules;
import com.melrorix.view.nccn.optimized_search.options.NCCNOptimizedSearchSelectOptionActivity_GeneratedInjector;
import com.melrorix.view.nccn.template_details.NCCNTemplateDetailsActivity_GeneratedInjector;
import com.melrorix.view.nccn.template_details.NCCNTemplateDetailsVM_HiltModules;
import com.melrorix.view.nccn.template_details.content_details.GenericContentDetailsActivity_GeneratedInjector;
import com.melrorix.view.nccn.template_details.content_details.GenericContentFragment_GeneratedInjector;
import com.melrorix.view.nccn.template_list.NCCNTemplateListBSF_GeneratedInjector;
import com.melrorix.view.nccn.template_list.NCCNTemplateListVM_HiltModules;
import com.melrorix.view.news.NewsFeedHiltModule;
import com.melrorix.view.news.NewsFeedVM_HiltModules;
import com.melrorix.view.news.OncoNewsFeedActivity_GeneratedInjector;
import com.melrorix.view.news.conference.ConferenceNewsFragmentV2_GeneratedInjector;
import com.melrorix.view.news.conference.ConferenceNewsViewModel_HiltModules;
import com.melrorix.view.news.general.GeneralNewsFragmentV2_GeneratedInjector;
import com.melrorix.view.news.general.GeneralNewsViewModel_HiltModules;
import com.melrorix.view.notification.NotificationActivity_GeneratedInjector;
import com.melrorix.view.notification.NotificationViewModel_HiltModules;
import com.melrorix.view.nsclc.NSCLCInfoActivity_GeneratedInjector;
import com.melrorix.view.nsclc.NSCLCInputVM_HiltModules;
import com.melrorix.view.nsclc.NSCLCToolActivity_GeneratedInjector;
import com.melrorix.view.nsclc.guideLine.NSCLCBiomarkerGuidelineActivity_GeneratedInjector;
import com.melrorix.view.nsclc.guideLine.NSCLCGuidelineVM_HiltModules;
import com.melrorix.view.nsclc.result.NSCLCResultActivity_GeneratedInjector;
import com.melrorix.view.nsclc.result.NSCLCResultGuidelineFragment_GeneratedInjector;
import com.melrorix.view.nsclc.result.trials.NSCLCResultTrialsFragment_GeneratedInjector;
import com.melrorix.view.prognostic_scores.mds.MDSActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.mds.MDSHiltModule;
import com.melrorix.view.prognostic_scores.mds.MDSInfoActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.mds.MDSResultActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.mds.MDSViewModel_HiltModules;
import com.melrorix.view.prognostic_scores.mgus.MGUSActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.mgus.MGUSHiltModule;
import com.melrorix.view.prognostic_scores.mgus.MGUSViewModel_HiltModules;
import com.melrorix.view.prognostic_scores.mgus.info.MGUSInfoActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.mgus.result.MGUSResultActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.r_iss.RISSActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.r_iss.RISSCalculationHiltModule;
import com.melrorix.view.prognostic_scores.r_iss.RISSInfoActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.r_iss.RISSResultActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.r_iss.RISSVM_HiltModules;
import com.melrorix.view.prognostic_scores.sins.SinsInfoActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.sins.SinsInfoViewModel_HiltModules;
import com.melrorix.view.prognostic_scores.sins.SinsInputActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.sins.SinsInputViewModel_HiltModules;
import com.melrorix.view.prognostic_scores.sins.SinsResultActivity_GeneratedInjector;
import com.melrorix.view.prognostic_scores.sins.SinsResultViewModel_HiltModules;
import com.melrorix.view.saa.SAAInputActivity_GeneratedInjector;
import com.melrorix.view.saa.SAAInputViewModel_HiltModules;
import com.melrorix.view.saa.grading.SAAGradingActivity_GeneratedInjector;
import com.melrorix.view.saa.grading.SAAGradingVM_HiltModules;
import com.melrorix.view.saa.result.SAAPdfVM_HiltModules;
import com.melrorix.view.saa.result.SAAPdfViewActivity_GeneratedInjector;
import com.melrorix.view.saa.result.SAAResultActivity_GeneratedInjector;
import com.melrorix.view.settings.SettingsActivity_GeneratedInjector;
import com.melrorix.view.settings.SettingsFragment_GeneratedInjector;
import com.melrorix.view.settings.delete_account.DeleteAccountActivity_GeneratedInjector;
import com.melrorix.view.settings.delete_account.DeleteAccountDialogFragment_GeneratedInjector;
import com.melrorix.view.settings.notification.NotificationSettingsActivity_GeneratedInjector;
import com.melrorix.view.settings.notification.NotificationSettingsVM_HiltModules;
import com.melrorix.view.settings.policy.PolicyActivity_GeneratedInjector;
import com.melrorix.view.settings.policy.PolicyVM_HiltModules;
import com.melrorix.view.settings.terms.TermsAndConditionsActivity_GeneratedInjector;
import com.melrorix.view.settings.terms.TermsAndConditionsVM_HiltModules;
import com.melrorix.view.signup.FinalSignUpFragment_GeneratedInjector;
import com.melrorix.view.signup.SignupFragment_GeneratedInjector;
import com.melrorix.view.signup.speciality.CancerSpecialistFragment_GeneratedInjector;
import com.melrorix.view.splash.SplashActivity_GeneratedInjector;
import com.melrorix.view.splash.SplashVM_HiltModules;
import com.melrorix.view.us_drug.titles.USDrugListViewModel_HiltModules;
import com.melrorix.view.us_drug.titles.UsDrugListActivity_GeneratedInjector;
import com.melrorix.view.us_drug.titles.enhanced_content.USEnhancedContentFragment_GeneratedInjector;
import com.melrorix.view.us_drug.titles.enhanced_content.USEnhancedContentVM_HiltModules;
import com.melrorix.view.us_drug.titles.ingredients.details.IngredientDrugVM_HiltModules;
import com.melrorix.view.us_drug.titles.ingredients.details.USIngredientDrugFragment_GeneratedInjector;
import com.melrorix.view.us_drug.titles.ingredients.list.USIngredientsVM_HiltModules;
import com.melrorix.view.us_drug.titles.ingredients.list.UsIngredientsFragment_GeneratedInjector;
import com.melrorix.view.videos.AudioVideoActivity_GeneratedInjector;
import com.melrorix.view.videos.AudioVideoViewModel_HiltModules;
import com.melrorix.view.videos.VideoListingFragment_GeneratedInjector;
import com.melrorix.viewmodels.UsersDataVM_HiltModules;
import com.melrorix.workmanager.AJCCImageWorker_HiltModule;

import dagger.Component;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Acts only as a holder for the nested component and module types, which are what Dagger reads.
 * The parent chain runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC
 * to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to
 * ViewWithFragmentC. A binding can be injected into the component whose module declares it and
 * into any component below it, never into a parent or a sibling branch. So moving a module to
 * another component changes which classes can see its bindings, and can break injection in classes
 * far from the one being edited.
 */
public final class MelroRixApplication_HiltComponents {
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the Dagger-implemented ViewWithFragmentC.Builder under the library type
     * ViewWithFragmentComponentBuilder. FragmentC hands that type out through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. The view component manager
     * then supplies the View and builds a component whose parent is the enclosing fragment's
     * FragmentC. As a result, objects for such a view can see fragment, activity, retained and
     * singleton bindings. If this binding is removed, the entry point method has nothing to return
     * and the graph fails to compile rather than failing at run time.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, the only component that lists this module. A fragment's
   * component therefore always hangs off the hosting activity's ActivityC and can inject anything
   * bound there or higher, including the Activity itself. Without this module there would be no
   * FragmentComponentBuilder binding, and FragmentC.Builder could not be requested by the fragment
   * component manager.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, which lists this module. ViewC is the component for views
   * whose context leads back to an activity rather than to a fragment. Such views see activity,
   * retained and singleton bindings but no fragment bindings, which sets them apart from views
   * under ViewWithFragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Backs ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC. The manager gets a
     * ViewComponentBuilder, sets the View on it and builds ViewC. Declaring the return type as the
     * library interface lets the shared manager code work without naming any of this application's
     * own component classes.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, which lists this module. Because ViewModelC
   * sits under the retained component and not under ActivityC, a ViewModel can depend on singleton
   * and activity-retained bindings. It cannot depend on activity, fragment or view bindings, which
   * are rebuilt with each new activity instance while the ViewModel itself survives configuration
   * changes.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, which lists this module. One retained component
   * can outlive several ActivityC instances across configuration changes such as rotation.
   * Anything bound in ActivityC is therefore rebuilt with each new activity instance, while
   * retained-level bindings and the ViewModel keys carry over unchanged.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager asks the retained component for an ActivityComponentBuilder through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, which ActivityRetainedC
     * implements, and this binding answers with ActivityC.Builder. The manager passes the Activity
     * in and builds. The resulting ActivityC then injects the activity through the matching
     * injector interface in ActivityC's implements list.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, which lists this module. Retained-level
   * objects, and the ViewModels built beneath them, can therefore draw on any binding from the
   * root's modules.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC, which lists this module. Services therefore see
   * singleton bindings, with no activity, fragment or ViewModel bindings available to them.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager reaches this binding through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC. It sets the Service
     * instance on the returned ServiceComponentBuilder and builds one ServiceC for that service
     * instance.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements MyInstanceIDListenerService_GeneratedInjector,
      SpcSyncJobService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder that Dagger implements for ServiceC. It inherits its instance-setting and build
     * methods from ServiceComponentBuilder, and ServiceCBuilderModule binds it so the root's entry
     * point returns it under that interface.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseClinicalTrialsListActivity_GeneratedInjector,
      com.melrorix.view.formulas.bed_eqd2.BedEqd2InfoActivity_GeneratedInjector,
      com.melrorix.view.formulas.bed_eqd2.BedEqd2InputActivity_GeneratedInjector,
      com.melrorix.view.prognostic_scores.assure.ASSUREInfoActivity_GeneratedInjector,
      com.melrorix.view.prognostic_scores.assure.ASSUREInputActivity_GeneratedInjector,
      com.melrorix.view.prognostic_scores.ssign.SSIGNInfoActivity_GeneratedInjector,
      com.melrorix.view.prognostic_scores.ssign.SSIGNInputActivity_GeneratedInjector,
      com.melrorix.view.prognostic_scores.fong.FongActivity_GeneratedInjector,
      BaseEmeaChecklistActivity_GeneratedInjector,
      BaseNCCNDistressActivity_GeneratedInjector,
      BaseRiddleIndividualActivity_GeneratedInjector,
      BaseSignUpActivity_GeneratedInjector,
      CBellmuntInfoActivity_GeneratedInjector,
      CBellmuntInputActivity_GeneratedInjector,
      CTS5InfoActivity_GeneratedInjector,
      CTS5InputActivity_GeneratedInjector,
      ClinicianValidationActivity_GeneratedInjector,
      CpsEgActivity_GeneratedInjector,
      CpsEgGroupingActivity_GeneratedInjector,
      CpsEgInfoActivity_GeneratedInjector,
      CpsEgResultActivity_GeneratedInjector,
      DownloadAndViewPDFActivity_GeneratedInjector,
      ManufacturerDetailActivity_GeneratedInjector,
      OneTimeClinicianValidationActivity_GeneratedInjector,
      PDFViewerActivity_GeneratedInjector,
      PushNotificationActivity_GeneratedInjector,
      BaseActionBarActivity_GeneratedInjector,
      CountrySelectionNewActivity_GeneratedInjector,
      DeepLinkActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      PersonalizationActivity_GeneratedInjector,
      SigninActivity_GeneratedInjector,
      ABCResultActivity_GeneratedInjector,
      GISTCalculationActivity_GeneratedInjector,
      GistCalculationResultActivity_GeneratedInjector,
      AJCCImageActivity_GeneratedInjector,
      AJCCMainActivity_GeneratedInjector,
      AJCCOldEditionImageActivity_GeneratedInjector,
      AJCCListDetailActivity_GeneratedInjector,
      BreastCancerV2Activity_GeneratedInjector,
      BreastCancerV2ResultActivity_GeneratedInjector,
      CalculatorCategoryListActivity_GeneratedInjector,
      MBIntroActivity_GeneratedInjector,
      MBSearchResultActivity_GeneratedInjector,
      MBTrialDetailsActivity_GeneratedInjector,
      MBResultFilterSelectionActivity_GeneratedInjector,
      MBReferAPatientActivity_GeneratedInjector,
      MBSearchActivity_GeneratedInjector,
      ClinicalTrialsListActivity_GeneratedInjector,
      COPAddQuestionActivity_GeneratedInjector,
      COPBookmarksActivity_GeneratedInjector,
      COPFacultyActivity_GeneratedInjector,
      COPInterestedTopicSelectionActivity_GeneratedInjector,
      COPCarousalActivity_GeneratedInjector,
      COPNotificationActivity_GeneratedInjector,
      CopQuestionDetailsActivity_GeneratedInjector,
      COPQuestionListActivity_GeneratedInjector,
      COPSurveyActivity_GeneratedInjector,
      COPUserAgreementActivity_GeneratedInjector,
      COPUserAgreementWebViewActivity_GeneratedInjector,
      CTCAEActivity_GeneratedInjector,
      DICPdfInterMonoActivity_GeneratedInjector,
      SpcDrugDetailsActivity_GeneratedInjector,
      SPCDrugListFromIngredientsActivity_GeneratedInjector,
      SpcTitlesActivity_GeneratedInjector,
      FavouriteActivity_GeneratedInjector,
      ChildPughInfoActivity_GeneratedInjector,
      ChildPughResultActivity_GeneratedInjector,
      ChildPughScoreActivity_GeneratedInjector,
      CorrectedQTcActivity_GeneratedInjector,
      CorrectedQTcInfoActivity_GeneratedInjector,
      CorrectedQTcResultActivity_GeneratedInjector,
      MASCCResultActivity_GeneratedInjector,
      MASCCRiskIndexActivity_GeneratedInjector,
      SmokingPackYearsResultActivity_GeneratedInjector,
      WellsScoreDVTActivity_GeneratedInjector,
      WellsScoreDVTInfoActivity_GeneratedInjector,
      WellsScoreDVTResultActivity_GeneratedInjector,
      WellsScorePEActivity_GeneratedInjector,
      WellsScorePEInfoActivity_GeneratedInjector,
      WellsScorePEResultActivity_GeneratedInjector,
      GeriatricDashboardActivity_GeneratedInjector,
      GeriatricResultActivity_GeneratedInjector,
      ADLInfoActivity_GeneratedInjector,
      ADLInputActivity_GeneratedInjector,
      InstrumentalADLActivity_GeneratedInjector,
      InstrumentalADLInfoActivity_GeneratedInjector,
      MiniCogInfoActivity_GeneratedInjector,
      MiniCogInputActivity_GeneratedInjector,
      NriBcActivity_GeneratedInjector,
      NriBcInfoActivity_GeneratedInjector,
      SARCFActivity_GeneratedInjector,
      SARCFInfoActivity_GeneratedInjector,
      GlobalSearchActivity_GeneratedInjector,
      OAHomeActivity_GeneratedInjector,
      IOToxicityToolListActivity_GeneratedInjector,
      com.melrorix.view.io_toxicity.toxicityLabels.IOToxicityLabelListActivity_GeneratedInjector,
      LungCancerCalculationActivity_GeneratedInjector,
      LungCancerChartsBaseActivity_GeneratedInjector,
      LungCancerInfoActivity_GeneratedInjector,
      com.melrorix.view.mcrpc.MCRPCInputActivity_GeneratedInjector,
      com.melrorix.view.mcrpc.MCRPCInfoActivity_GeneratedInjector,
      com.melrorix.view.mcrpc.result.MCRPCResultActivity_GeneratedInjector,
      LungCancerResultInfoActivity_GeneratedInjector,
      NCCNInfoActivity_GeneratedInjector,
      NCCNInputActivity_GeneratedInjector,
      NCCNOptimizedSearchInputActivity_GeneratedInjector,
      NCCNOptimizedSearchSelectOptionActivity_GeneratedInjector,
      NCCNTemplateDetailsActivity_GeneratedInjector,
      GenericContentDetailsActivity_GeneratedInjector,
      OncoNewsFeedActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      NSCLCInfoActivity_GeneratedInjector,
      NSCLCToolActivity_GeneratedInjector,
      NSCLCBiomarkerGuidelineActivity_GeneratedInjector,
      NSCLCResultActivity_GeneratedInjector,
      MDSActivity_GeneratedInjector,
      MDSInfoActivity_GeneratedInjector,
      MDSResultActivity_GeneratedInjector,
      MGUSActivity_GeneratedInjector,
      MGUSInfoActivity_GeneratedInjector,
      MGUSResultActivity_GeneratedInjector,
      RISSActivity_GeneratedInjector,
      RISSInfoActivity_GeneratedInjector,
      RISSResultActivity_GeneratedInjector,
      SinsInfoActivity_GeneratedInjector,
      SinsInputActivity_GeneratedInjector,
      SinsResultActivity_GeneratedInjector,
      SAAInputActivity_GeneratedInjector,
      SAAGradingActivity_GeneratedInjector,
      SAAPdfViewActivity_GeneratedInjector,
      SAAResultActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      DeleteAccountActivity_GeneratedInjector,
      NotificationSettingsActivity_GeneratedInjector,
      PolicyActivity_GeneratedInjector,
      TermsAndConditionsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      UsDrugListActivity_GeneratedInjector,
      AudioVideoActivity_GeneratedInjector,
      com.melrorix.view.videos.list.VideoListActivity_GeneratedInjector,
      com.melrorix.view.videos.details.VideoDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returns the set of ViewModel keys that Hilt builds itself. The KeySet qualifier selects the
    // multibound set filled by the KeyModule entries listed on ActivityRetainedC, which ActivityC
    // sees as its parent. Hilt's factory checks a requested ViewModel's key against this set. A
    // match is built through ViewModelC, and anything else is handed to the ordinary delegate
    // factory with no injection at all. So a ViewModel whose KeyModule is missing is never
    // injected, even if its BindsModule is listed on ViewModelC.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // Gives the ViewModel factory made for this activity the means to build a ViewModelC. The
    // factory builds one per ViewModel and reads the provider map from it through
    // HiltViewModelFactory.ViewModelFactoriesEntryPoint. Declaring the method on ActivityC while
    // binding the builder one level up is valid because ActivityC inherits every binding of
    // ActivityRetainedC. The builder itself comes from ViewModelCBuilderModule there.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Builder that Dagger implements for ActivityC. The inherited ActivityComponentBuilder methods
    // take the Activity instance and build, and ActivityCBuilderModule binds the builder under
    // that interface so the activity component manager can request it.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder that Dagger implements for ViewC. ViewComponentBuilder carries the method that takes
     * the View before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel component. Each BindsModule entry contributes one ViewModel provider into a map
   * qualified with HiltViewModelMap, and the final wrapper module wires in the factory side.
   * Because a fresh ViewModelC is built for every ViewModel creation, the SavedStateHandle it
   * holds belongs to that one ViewModel. Adding a ViewModel means listing its BindsModule here and
   * its KeyModule on ActivityRetainedC. The two lists currently name the same ViewModel classes,
   * and dropping either half stops Hilt from creating that ViewModel.
   */
  @Subcomponent(
      modules = {
          ASSUREInputViewModel_HiltModules.BindsModule.class,
          ASSUREResultViewModel_HiltModules.BindsModule.class,
          BedEqd2ViewModel_HiltModules.BindsModule.class,
          CBellmuntViewModel_HiltModules.BindsModule.class,
          CTS5ViewModel_HiltModules.BindsModule.class,
          ClinicianValidationSharedVM_HiltModules.BindsModule.class,
          ClinicianValidationVM_HiltModules.BindsModule.class,
          CmsSViewModel_HiltModules.BindsModule.class,
          CountryListViewModel_HiltModules.BindsModule.class,
          CountrySelectionViewModel_HiltModules.BindsModule.class,
          CpsEgResultViewModel_HiltModules.BindsModule.class,
          CpsEgViewModel_HiltModules.BindsModule.class,
          CreateProfileViewModel_HiltModules.BindsModule.class,
          DICInteractionsVM_HiltModules.BindsModule.class,
          DownloadAndViewPDFVM_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FongBaseVM_HiltModules.BindsModule.class,
          HospitalSelectionViewModel_HiltModules.BindsModule.class,
          JobDescriptionViewModel_HiltModules.BindsModule.class,
          LandingViewModel_HiltModules.BindsModule.class,
          MCRPViewModel_HiltModules.BindsModule.class,
          ManufacturerDetailVM_HiltModules.BindsModule.class,
          NewHomeViewModel_HiltModules.BindsModule.class,
          OneTimeClinicianValidationVM_HiltModules.BindsModule.class,
          PDFViewerViewModel_HiltModules.BindsModule.class,
          ParseInitialSyncVM_HiltModules.BindsModule.class,
          PrimarySpecialtyViewModel_HiltModules.BindsModule.class,
          ProfessionListViewModel_HiltModules.BindsModule.class,
          PushNotificationViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SSIGNInputViewModel_HiltModules.BindsModule.class,
          SSIGNResultViewModel_HiltModules.BindsModule.class,
          SharedClinicalTrialsListViewModel_HiltModules.BindsModule.class,
          SharedEmeaChecklistViewModel_HiltModules.BindsModule.class,
          SharedNCCNDistressVM_HiltModules.BindsModule.class,
          SharedRiddleIndividualViewModel_HiltModules.BindsModule.class,
          SharedSignupViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SpecialtyListViewModel_HiltModules.BindsModule.class,
          TermsAndPrivacyViewModel_HiltModules.BindsModule.class,
          VideoCommentListViewModel_HiltModules.BindsModule.class,
          VideoDetailViewModel_HiltModules.BindsModule.class,
          VideoListViewModel_HiltModules.BindsModule.class,
          ABCMetastaticVM_HiltModules.BindsModule.class,
          ADLInfoViewModel_HiltModules.BindsModule.class,
          ADLViewModel_HiltModules.BindsModule.class,
          AJCCDiseaseDetailsVM_HiltModules.BindsModule.class,
          AJCCViewModel_HiltModules.BindsModule.class,
          AudioVideoViewModel_HiltModules.BindsModule.class,
          BreastCancerV2VM_HiltModules.BindsModule.class,
          COPAddQuestionViewModel_HiltModules.BindsModule.class,
          COPBookmarksViewModel_HiltModules.BindsModule.class,
          COPCarousalVM_HiltModules.BindsModule.class,
          COPInterestedTopicsViewModel_HiltModules.BindsModule.class,
          COPNotificationVM_HiltModules.BindsModule.class,
          COPPostCommentReplyViewModel_HiltModules.BindsModule.class,
          COPQuestionsFilterVM_HiltModules.BindsModule.class,
          COPQuestionsListViewModel_HiltModules.BindsModule.class,
          COPReportViewModel_HiltModules.BindsModule.class,
          COPSurveyViewModel_HiltModules.BindsModule.class,
          COPTagSelectViewModel_HiltModules.BindsModule.class,
          COPUserAgreementVM_HiltModules.BindsModule.class,
          CTCAEViewModel_HiltModules.BindsModule.class,
          CalculatorCategoryListVM_HiltModules.BindsModule.class,
          ChildPughVM_HiltModules.BindsModule.class,
          ClinicalTrialsSelectInputVM_HiltModules.BindsModule.class,
          ConferenceNewsViewModel_HiltModules.BindsModule.class,
          CopQuestionDetailsVM_HiltModules.BindsModule.class,
          CorrectedQtcVM_HiltModules.BindsModule.class,
          DICMonographVM_HiltModules.BindsModule.class,
          GeneralNewsViewModel_HiltModules.BindsModule.class,
          GeriatricDashboardVM_HiltModules.BindsModule.class,
          GeriatricResultVM_HiltModules.BindsModule.class,
          GistCalculationVM_HiltModules.BindsModule.class,
          GlobalSearchDrugsVM_HiltModules.BindsModule.class,
          HCPViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          IngredientDrugVM_HiltModules.BindsModule.class,
          IOToxicityViewModel_HiltModules.BindsModule.class,
          com.melrorix.view.io_toxicity.IOToxicityViewModel_HiltModules.BindsModule.class,
          InstrumentalADLInfoVM_HiltModules.BindsModule.class,
          InstrumentalADLViewModel_HiltModules.BindsModule.class,
          LungCancerVM_HiltModules.BindsModule.class,
          MASCCViewModel_HiltModules.BindsModule.class,
          MBFilterSelectionVM_HiltModules.BindsModule.class,
          MBIntroVM_HiltModules.BindsModule.class,
          MBLocationsVM_HiltModules.BindsModule.class,
          MBReferPatientVM_HiltModules.BindsModule.class,
          MBResultVM_HiltModules.BindsModule.class,
          MBSearchVM_HiltModules.BindsModule.class,
          MBTrialDetailsVM_HiltModules.BindsModule.class,
          MDSViewModel_HiltModules.BindsModule.class,
          MGUSViewModel_HiltModules.BindsModule.class,
          MiniCogVM_HiltModules.BindsModule.class,
          NCCNInputViewModel_HiltModules.BindsModule.class,
          NCCNOptimizedSearchInputVM_HiltModules.BindsModule.class,
          NCCNOptimizedSearchOptionsVM_HiltModules.BindsModule.class,
          NCCNTemplateDetailsVM_HiltModules.BindsModule.class,
          NCCNTemplateListVM_HiltModules.BindsModule.class,
          NSCLCGuidelineVM_HiltModules.BindsModule.class,
          NSCLCInputVM_HiltModules.BindsModule.class,
          NewsFeedVM_HiltModules.BindsModule.class,
          NotificationSettingsVM_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          NriBcViewModel_HiltModules.BindsModule.class,
          OAHomeVM_HiltModules.BindsModule.class,
          PolicyVM_HiltModules.BindsModule.class,
          RISSVM_HiltModules.BindsModule.class,
          SAAGradingVM_HiltModules.BindsModule.class,
          SAAInputViewModel_HiltModules.BindsModule.class,
          SAAPdfVM_HiltModules.BindsModule.class,
          SARCFViewModel_HiltModules.BindsModule.class,
          SPCDrugDetailsVM_HiltModules.BindsModule.class,
          SPCDrugsFromIngredientsListVM_HiltModules.BindsModule.class,
          SPCTitlesVM_HiltModules.BindsModule.class,
          SarcFInfoVM_HiltModules.BindsModule.class,
          SinsInfoViewModel_HiltModules.BindsModule.class,
          SinsInputViewModel_HiltModules.BindsModule.class,
          SinsResultViewModel_HiltModules.BindsModule.class,
          SmokingPackResultViewModel_HiltModules.BindsModule.class,
          SplashVM_HiltModules.BindsModule.class,
          TermsAndConditionsVM_HiltModules.BindsModule.class,
          ToolsViewModel_HiltModules.BindsModule.class,
          USDrugListViewModel_HiltModules.BindsModule.class,
          USEnhancedContentVM_HiltModules.BindsModule.class,
          USIngredientsVM_HiltModules.BindsModule.class,
          UsersDataVM_HiltModules.BindsModule.class,
          WellScorePEVM_HiltModules.BindsModule.class,
          WellsScoreDVTVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC, bound by ViewModelCBuilderModule. The factory sets the
    // SavedStateHandle on it and then builds, once per ViewModel.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-retained component, kept alive across configuration changes by the retained component
   * manager. Its KeyModule entries are the other half of each ViewModel pair and together fill the
   * Set<String> that ActivityC.getViewModelKeys returns. The builder modules make ActivityC and
   * ViewModelC its children, and the lifecycle module provides ActivityRetainedLifecycle. The two
   * IOToxicityViewModel_HiltModules entries are distinct classes from two packages: the import
   * resolves one and the other is written out in full, so each line registers a different
   * ViewModel.
   */
  @Subcomponent(
      modules = {
          ASSUREInputViewModel_HiltModules.KeyModule.class,
          ASSUREResultViewModel_HiltModules.KeyModule.class,
          BedEqd2ViewModel_HiltModules.KeyModule.class,
          CBellmuntViewModel_HiltModules.KeyModule.class,
          CTS5ViewModel_HiltModules.KeyModule.class,
          ClinicianValidationSharedVM_HiltModules.KeyModule.class,
          ClinicianValidationVM_HiltModules.KeyModule.class,
          CmsSViewModel_HiltModules.KeyModule.class,
          CountryListViewModel_HiltModules.KeyModule.class,
          CountrySelectionViewModel_HiltModules.KeyModule.class,
          CpsEgResultViewModel_HiltModules.KeyModule.class,
          CpsEgViewModel_HiltModules.KeyModule.class,
          CreateProfileViewModel_HiltModules.KeyModule.class,
          DICInteractionsVM_HiltModules.KeyModule.class,
          DownloadAndViewPDFVM_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FongBaseVM_HiltModules.KeyModule.class,
          HospitalSelectionViewModel_HiltModules.KeyModule.class,
          JobDescriptionViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          MCRPViewModel_HiltModules.KeyModule.class,
          ManufacturerDetailVM_HiltModules.KeyModule.class,
          NewHomeViewModel_HiltModules.KeyModule.class,
          OneTimeClinicianValidationVM_HiltModules.KeyModule.class,
          PDFViewerViewModel_HiltModules.KeyModule.class,
          ParseInitialSyncVM_HiltModules.KeyModule.class,
          PrimarySpecialtyViewModel_HiltModules.KeyModule.class,
          ProfessionListViewModel_HiltModules.KeyModule.class,
          PushNotificationViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SSIGNInputViewModel_HiltModules.KeyModule.class,
          SSIGNResultViewModel_HiltModules.KeyModule.class,
          SharedClinicalTrialsListViewModel_HiltModules.KeyModule.class,
          SharedEmeaChecklistViewModel_HiltModules.KeyModule.class,
          SharedNCCNDistressVM_HiltModules.KeyModule.class,
          SharedRiddleIndividualViewModel_HiltModules.KeyModule.class,
          SharedSignupViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SpecialtyListViewModel_HiltModules.KeyModule.class,
          TermsAndPrivacyViewModel_HiltModules.KeyModule.class,
          VideoCommentListViewModel_HiltModules.KeyModule.class,
          VideoDetailViewModel_HiltModules.KeyModule.class,
          VideoListViewModel_HiltModules.KeyModule.class,
          ABCMetastaticVM_HiltModules.KeyModule.class,
          ADLInfoViewModel_HiltModules.KeyModule.class,
          ADLViewModel_HiltModules.KeyModule.class,
          AJCCDiseaseDetailsVM_HiltModules.KeyModule.class,
          AJCCViewModel_HiltModules.KeyModule.class,
          AudioVideoViewModel_HiltModules.KeyModule.class,
          BreastCancerV2VM_HiltModules.KeyModule.class,
          COPAddQuestionViewModel_HiltModules.KeyModule.class,
          COPBookmarksViewModel_HiltModules.KeyModule.class,
          COPCarousalVM_HiltModules.KeyModule.class,
          COPInterestedTopicsViewModel_HiltModules.KeyModule.class,
          COPNotificationVM_HiltModules.KeyModule.class,
          COPPostCommentReplyViewModel_HiltModules.KeyModule.class,
          COPQuestionsFilterVM_HiltModules.KeyModule.class,
          COPQuestionsListViewModel_HiltModules.KeyModule.class,
          COPReportViewModel_HiltModules.KeyModule.class,
          COPSurveyViewModel_HiltModules.KeyModule.class,
          COPTagSelectViewModel_HiltModules.KeyModule.class,
          COPUserAgreementVM_HiltModules.KeyModule.class,
          CTCAEViewModel_HiltModules.KeyModule.class,
          CalculatorCategoryListVM_HiltModules.KeyModule.class,
          ChildPughVM_HiltModules.KeyModule.class,
          ClinicalTrialsSelectInputVM_HiltModules.KeyModule.class,
          ConferenceNewsViewModel_HiltModules.KeyModule.class,
          CopQuestionDetailsVM_HiltModules.KeyModule.class,
          CorrectedQtcVM_HiltModules.KeyModule.class,
          DICMonographVM_HiltModules.KeyModule.class,
          GeneralNewsViewModel_HiltModules.KeyModule.class,
          GeriatricDashboardVM_HiltModules.KeyModule.class,
          GeriatricResultVM_HiltModules.KeyModule.class,
          GistCalculationVM_HiltModules.KeyModule.class,
          GlobalSearchDrugsVM_HiltModules.KeyModule.class,
          HCPViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          IngredientDrugVM_HiltModules.KeyModule.class,
          IOToxicityViewModel_HiltModules.KeyModule.class,
          com.melrorix.view.io_toxicity.IOToxicityViewModel_HiltModules.KeyModule.class,
          InstrumentalADLInfoVM_HiltModules.KeyModule.class,
          InstrumentalADLViewModel_HiltModules.KeyModule.class,
          LungCancerVM_HiltModules.KeyModule.class,
          MASCCViewModel_HiltModules.KeyModule.class,
          MBFilterSelectionVM_HiltModules.KeyModule.class,
          MBIntroVM_HiltModules.KeyModule.class,
          MBLocationsVM_HiltModules.KeyModule.class,
          MBReferPatientVM_HiltModules.KeyModule.class,
          MBResultVM_HiltModules.KeyModule.class,
          MBSearchVM_HiltModules.KeyModule.class,
          MBTrialDetailsVM_HiltModules.KeyModule.class,
          MDSViewModel_HiltModules.KeyModule.class,
          MGUSViewModel_HiltModules.KeyModule.class,
          MiniCogVM_HiltModules.KeyModule.class,
          NCCNInputViewModel_HiltModules.KeyModule.class,
          NCCNOptimizedSearchInputVM_HiltModules.KeyModule.class,
          NCCNOptimizedSearchOptionsVM_HiltModules.KeyModule.class,
          NCCNTemplateDetailsVM_HiltModules.KeyModule.class,
          NCCNTemplateListVM_HiltModules.KeyModule.class,
          NSCLCGuidelineVM_HiltModules.KeyModule.class,
          NSCLCInputVM_HiltModules.KeyModule.class,
          NewsFeedVM_HiltModules.KeyModule.class,
          NotificationSettingsVM_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          NriBcViewModel_HiltModules.KeyModule.class,
          OAHomeVM_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          PolicyVM_HiltModules.KeyModule.class,
          RISSVM_HiltModules.KeyModule.class,
          SAAGradingVM_HiltModules.KeyModule.class,
          SAAInputViewModel_HiltModules.KeyModule.class,
          SAAPdfVM_HiltModules.KeyModule.class,
          SARCFViewModel_HiltModules.KeyModule.class,
          SPCDrugDetailsVM_HiltModules.KeyModule.class,
          SPCDrugsFromIngredientsListVM_HiltModules.KeyModule.class,
          SPCTitlesVM_HiltModules.KeyModule.class,
          SarcFInfoVM_HiltModules.KeyModule.class,
          SinsInfoViewModel_HiltModules.KeyModule.class,
          SinsInputViewModel_HiltModules.KeyModule.class,
          SinsResultViewModel_HiltModules.KeyModule.class,
          SmokingPackResultViewModel_HiltModules.KeyModule.class,
          SplashVM_HiltModules.KeyModule.class,
          TermsAndConditionsVM_HiltModules.KeyModule.class,
          ToolsViewModel_HiltModules.KeyModule.class,
          USDrugListViewModel_HiltModules.KeyModule.class,
          USEnhancedContentVM_HiltModules.KeyModule.class,
          USIngredientsVM_HiltModules.KeyModule.class,
          UsersDataVM_HiltModules.KeyModule.class,
          WellScorePEVM_HiltModules.KeyModule.class,
          WellsScoreDVTVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC, bound by ActivityRetainedCBuilderModule. The retained
    // component manager requests it from SingletonC when an activity first needs a retained
    // component and keeps the built result for later activity instances.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ClinicalTrialsListFragment_GeneratedInjector,
      com.melrorix.view.prognostic_scores.fong.FongInfoFragment_GeneratedInjector,
      com.melrorix.view.prognostic_scores.fong.FongInputFragment_GeneratedInjector,
      com.melrorix.view.prognostic_scores.fong.FongResultFragment_GeneratedInjector,
      ClinicalTrialsListWelcomeFragment_GeneratedInjector,
      ClinicianValidationFragment_GeneratedInjector,
      CountryListFragment_GeneratedInjector,
      CreateProfileFragment_GeneratedInjector,
      com.melrorix.view.new_signup.job_desc.JobDescriptionListFragment_GeneratedInjector,
      com.melrorix.view.new_signup.landing.LandingFragment_GeneratedInjector,
      com.melrorix.view.new_signup.reset_password.ResetPasswordFragment_GeneratedInjector,
      com.melrorix.view.new_signup.signin.SignInFragment_GeneratedInjector,
      EmeaChecklistFragment_GeneratedInjector,
      EmeaChecklistInfoFragment_GeneratedInjector,
      EmeaChecklistInputFragment_GeneratedInjector,
      EmeaChecklistPdfPreviewFragment_GeneratedInjector,
      EmeaChecklistSummaryFragment_GeneratedInjector,
      EmeaChecklistSummaryListFragment_GeneratedInjector,
      HospitalSelectionFragment_GeneratedInjector,
      NCCNDistressFragment_GeneratedInjector,
      NCCNDistressInfoFragment_GeneratedInjector,
      PrimarySpecialtyListFragment_GeneratedInjector,
      ProfessionListFragment_GeneratedInjector,
      RiddleIndividualFragment_GeneratedInjector,
      SpecialtyListFragment_GeneratedInjector,
      TermsAndPrivacyFragment_GeneratedInjector,
      CTCAEFragment_GeneratedInjector,
      CountryFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      JobDescriptionFragment_GeneratedInjector,
      UserProfessionFragment_GeneratedInjector,
      ABCTrialsBaseFragment_GeneratedInjector,
      ABCGuideLinesFragment_GeneratedInjector,
      AJCCDiseaseListFragment_GeneratedInjector,
      BreastCanResult4Fragment_GeneratedInjector,
      MBLocationsListBSF_GeneratedInjector,
      COPPostCommentReplyBSF_GeneratedInjector,
      COPAddQuestionTagsBSF_GeneratedInjector,
      COPProfileBSF_GeneratedInjector,
      COPQuestionsListFilterBSF_GeneratedInjector,
      COPAdverseLangSelectBSF_GeneratedInjector,
      COPReportBSF_GeneratedInjector,
      FavouritesFragment_GeneratedInjector,
      GlobalSearchDrugsFragment_GeneratedInjector,
      GlobalSearchToolsFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      HCPFragment_GeneratedInjector,
      LungCancerBarChartFragment_GeneratedInjector,
      LungCancerLineChartFragment_GeneratedInjector,
      LungCancerTableChartFragment_GeneratedInjector,
      NCCNDiseaseAgentListBSF_GeneratedInjector,
      GenericContentFragment_GeneratedInjector,
      NCCNTemplateListBSF_GeneratedInjector,
      ConferenceNewsFragmentV2_GeneratedInjector,
      GeneralNewsFragmentV2_GeneratedInjector,
      NSCLCResultGuidelineFragment_GeneratedInjector,
      NSCLCResultTrialsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      DeleteAccountDialogFragment_GeneratedInjector,
      FinalSignUpFragment_GeneratedInjector,
      SignupFragment_GeneratedInjector,
      CancerSpecialistFragment_GeneratedInjector,
      USEnhancedContentFragment_GeneratedInjector,
      USIngredientDrugFragment_GeneratedInjector,
      UsIngredientsFragment_GeneratedInjector,
      VideoListingFragment_GeneratedInjector,
      com.melrorix.view.videos.details.comments.VideoCommentListFragment_GeneratedInjector,
      com.melrorix.view.mcrpc.result.MCRPCResultFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC. The fragment component manager passes the Fragment through the
    // inherited FragmentComponentBuilder method before build, which makes the Fragment itself
    // injectable inside FragmentC and its child components.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC. The view component manager supplies the View and builds it
     * under the enclosing fragment's FragmentC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppsFlyerModule.class,
          ClinicalTrialsModule.class,
          CmsHiltModule.class,
          EUTOSHiltModule.class,
          EmeaChecklistHiltModule.class,
          FongHiltModule.class,
          FormulasHiltModule.class,
          MCRPCHiltModule.class,
          ManufacturerDetailsHiltModule.class,
          NCCNDistressHiltModule.class,
          PrognosticHiltModule.class,
          SignupHiltModule.class,
          VideoHiltModule.class,
          AJCCHiltModule.class,
          AJCCImageWorker_HiltModule.class,
          AppModules.class,
          ApplicationContextModule.class,
          BreastCancerV2HiltModule.class,
          COPHiltModule.class,
          ChildPughHiltModule.class,
          CommonHiltModule.class,
          CoroutinesModule.class,
          CorrectedQtcHiltModule.class,
          GistCalculationHiltModule.class,
          HCPHiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          IOToxicityHiltModule.class,
          LungCancerHiltModule.class,
          MBHiltModule.class,
          MDSHiltModule.class,
          MGUSHiltModule.class,
          NCCNHiltModule.class,
          NewsFeedHiltModule.class,
          NotificationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RISSCalculationHiltModule.class,
          SAAHiltModule.class,
          SPCHiltModule.class,
          TestEligibleHiltModule.class,
          USDrugHiltModule.class,
          WellsScoreHiltModule.class,
          WellsScorePEHiltModule.class,
          WorkerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MelroRixApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
