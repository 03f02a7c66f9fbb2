/*
 * Shows the sections of a drug's summary of product characteristics (SPC) as pages in a ViewPager,
 * with a bottom bar of contact sections and an optional one-click button. onCreate binds the
 * views, then loadSpcData reads the intent extras, loads the contact links and section rows from
 * the local database, and adds eight summary pages copied from chosen sections at the front of the
 * list. Taps on a contact section log an analytics event and open the link as a web page, an email
 * or a phone dial. The "other services" path may first fetch the drug and its details from Parse
 * and cache them locally before opening the manufacturer screen. The drugId, drugName and URL
 * fields set during loading are read later by the click handlers and the asynchronous callbacks.
 */
package com.melrorix.view.emea_drugs.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.dao.SPCDao;
import com.melrorix.dao.SPCDrugsDao;
import com.melrorix.dao.SPCDrugsDetailDao;
import com.melrorix.view.ManufacturerDetailActivity;
import com.melrorix.view.WebviewActivity;
import com.melrorix.view.emea_drugs.model.SPCCustomLinkVo;
import com.melrorix.view.emea_drugs.model.SpcMetadataDetailsVo;
import com.melrorix.view.emea_drugs.model.SpcMetadataVo;
import com.melrorix.vo.DrugDataDetailsVo;
import com.melrorix.vo.DrugDataVo;
import com.melrorix.vo.User;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.torvivel.framework.exception.CustomException;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that holds the loaded SPC state in public fields, so the click handlers and Parse
 * callbacks can read what loadSpcData stored.
 */
public class SpcMetadataDetailsActivity extends BaseThemingActivity {
    /**
     * Contact section rows in the bottom bar; updateSectionVisibility shows each one only when its
     * URL is non-empty.
     */
    public LinearLayout medicalInfoLayout, patientSupportLayout, mslOfficerLayout, otherServicesLayout, aeReportingLayout, supportBottomLayout;
    /**
     * Pages backing the pager: rows from the local database, with the eight summary copies that
     * addSpcMetadataEntries adds at indexes 0 to 7.
     */
    public ArrayList<SpcMetadataDetailsVo> detailsList;
    public ViewPager viewPager;
    public Context context;
    /**
     * Start as "" rather than null, so the isEmpty checks in onClick, trackSectionTap and
     * loadSpcData work even when an intent extra is absent.
     */
    public String spcId = "", valueOfSPCMetaDataId = "", drugId = "", drugName = "", drugNameExtra = "";
    public TextView manufacturerText;
    /**
     * Passed to getMixMetadataAndDetails when the section rows are loaded; it stays "" when the
     * intent has no "countryRegulatorlink" extra.
     */
    public String countryRegulatorLink = "";
    /**
     * The four contact URLs stay "" unless a drug id is given and the local tab data exists for
     * the SPC, drug and user country.
     */
    public String medicalInfoUrl = "";
    public String patientSupportUrl = "";
    public String mslUrl = "";
    public String aeReportingUrl = "";
    public SPCDao spcDao;
    /**
     * Order-to-title and title-to-object-id lookup table used by getTitleByOrder and
     * getObjectIdByTitle when the summary pages are built.
     */
    public ArrayList<SpcMetadataVo> metadataList;
    public SpcDetailPagerAdapter pagerAdapter;
    public Button oneClickButton;
    public RelativeLayout spcBottomLayout;

    /**
     * Pairs the normal back action with a slide-in-left and slide-out-right transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so any read of this flag inside the base onCreate sees false;
        // it is set to false again afterwards.
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);
        m_isInfoRequired = true;
        m_infoScreenNameForSPCDetails = true;
        m_isCustomActionBarRequired = false;

        setContentView(R.layout.activity_spc_metadata_details);

        context = this;
        setToolBarAJCC();
        setToolBarLeftTitleAJCC("", "");
        // Must run before loadSpcData, which uses the layouts, spcDao and metadataList that
        // initViews sets up.
        initViews();

        sendScreen(R.string.track_spc_specification_details);
        sendIntercomEvent(R.string.track_spc_specification_details);

        // Loads synchronously and sets spcId from the intent, which the asynchronous one-click
        // callback started next compares against.
        loadSpcData();

        loadOneClickButton();

        }



    /**
     * Initialize the Controls.
     */
    public final void initViews() {
        viewPager = (ViewPager) findViewById(R.id.vp_details);
        // Keeps three pages on each side of the current page in memory, so nearby pages are not
        // rebuilt when the user swipes.
        viewPager.setOffscreenPageLimit(3);
        medicalInfoLayout = (LinearLayout) findViewById(R.id.ll_medicalinfo);
        patientSupportLayout = (LinearLayout) findViewById(R.id.ll_patientsupport);
        mslOfficerLayout = (LinearLayout) findViewById(R.id.ll_mslofficer);
        otherServicesLayout = (LinearLayout) findViewById(R.id.ll_otherservices);
        aeReportingLayout = (LinearLayout) findViewById(R.id.ll_aereporting);
        supportBottomLayout = (LinearLayout) findViewById(R.id.ll_support_bottom);
        // Hidden but still taking space until loadSpcData decides from the "drugid" extra whether
        // to show it.
        supportBottomLayout.setVisibility(View.INVISIBLE);

        manufacturerText = (TextView) findViewById(R.id.tv_manufacturer);
        oneClickButton = (Button) findViewById(R.id.oneClickBtn);
        spcBottomLayout= (RelativeLayout)findViewById(R.id.rlySpcBottom);

        // The activity itself handles these taps in onClick; loadOneClickButton may later replace
        // the one-click button's listener.
        medicalInfoLayout.setOnClickListener(this);
        patientSupportLayout.setOnClickListener(this);
        otherServicesLayout.setOnClickListener(this);
        mslOfficerLayout.setOnClickListener(this);
        aeReportingLayout.setOnClickListener(this);
        oneClickButton.setOnClickListener(this);
        detailsList = new ArrayList<>();
        spcDao = new SPCDao(context);
        metadataList = new ArrayList<SpcMetadataVo>();
        // Replaces the empty list just created with the title and object-id rows from the local
        // SPC table.
        metadataList = spcDao.getObjectIdAndName();

    }


    @Override
    public void onClick(View view) {
        // The base class handles the tap first; the switch then acts only on the contact section
        // ids.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_medicalinfo:
                // The analytics event is sent on every tap, even when the section has no URL and
                // nothing opens.
                BaseActionBarActivity.sendEvent(context, drugNameExtra, getString(R.string.ga_click), getString(R.string.str_medicalinfo));
                if (medicalInfoUrl != null && !medicalInfoUrl.isEmpty()) {
                    // Logs the tap before the link opens; trackSectionTap may look up the drug
                    // name in the background, so the event can be logged after the new screen
                    // starts.
                    trackSectionTap("med_info", medicalInfoUrl);
                    openContactLink(medicalInfoUrl);
                }
                break;
            case R.id.ll_patientsupport:
                BaseActionBarActivity.sendEvent(context, drugNameExtra, getString(R.string.ga_click), getString(R.string.str_patientsupport));
                if (patientSupportUrl != null && !patientSupportUrl.isEmpty()) {
                    trackSectionTap("patient_support", patientSupportUrl);
                    openContactLink(patientSupportUrl);
                }
                break;
            case R.id.ll_mslofficer:
                BaseActionBarActivity.sendEvent(context, drugNameExtra, getString(R.string.ga_click), getString(R.string.str_msl));
                if (mslUrl != null && !mslUrl.isEmpty()) {
                    trackSectionTap("msl", mslUrl);
                    openContactLink(mslUrl);
                }
                break;
            case R.id.ll_otherservices:
                BaseActionBarActivity.sendEvent(context, drugNameExtra, getString(R.string.ga_click), getString(R.string.str_otherservices));
                // With no drug id there is nothing to look up, so the tap only sends the analytics
                // event above.
                if (drugId.isEmpty()) {
                } else {
                    try {
                        final SPCDrugsDao spcDrugsDao = new SPCDrugsDao(context);
                        List<DrugDataVo> arrayListDrugName = spcDrugsDao.getDrugNameById(drugId);

                        // Drug is already stored locally: take its name, then open the
                        // manufacturer screen from cached details or fetch them first.
                        if (arrayListDrugName != null && arrayListDrugName.size() > 0) {
                            drugName = arrayListDrugName.get(0).getsDrugName();
                            logManufacturerTabEvent(drugName, drugNameExtra, "product_services", drugId);

                            SPCDrugsDetailDao spcDrugsDetailDao = new SPCDrugsDetailDao(context);

                            // No cached details for this drug in the user's country, so they are
                            // fetched from Parse when online; offline, a no-internet dialog is
                            // shown instead.
                            if (spcDrugsDetailDao.getCategoryData(drugId, User.getCountry(context)) == null) {
                                if (CommonUtills.isNetConnectedCheck(SpcMetadataDetailsActivity.this)) {
                                    User.showProgress(this);
                                    // loadDrugDetails stores the fetched rows and then opens the
                                    // manufacturer screen itself.
                                    loadDrugDetails(drugId, true);
                                } else {
                                    CommonUtills.showDialog(context, getResources().getString(R.string.no_internet_connection), 100);
                                }
                            } else {
                                openManufacturerDetail(drugId, drugName);
                            }

                        } else {
                            // Drug not stored locally: fetch the Drug object by id, store its
                            // name, then fetch its details. When offline this branch does nothing.
                            if (CommonUtills.isNetConnectedCheck(SpcMetadataDetailsActivity.this)) {
                                User.showProgress(this);
                                ParseQuery parseQuery = ParseQuery.getQuery("Drug");

                                parseQuery.getInBackground(drugId, new GetCallback<ParseObject>() {
                                    public void done(ParseObject object, ParseException e) {
                                        if (e == null && object != null) {
                                            drugName = object.getString("drugName");
                                            // Updates the field from the fetched object, so the
                                            // loadDrugDetails callback, which reads this.drugId,
                                            // uses the confirmed id.
                                            drugId = object.getObjectId();

                                            DrugDataVo drugDataVo = new DrugDataVo();
                                            drugDataVo.setsObjectId(object.getObjectId());
                                            drugDataVo.setsDrugName(drugName);

                                            try {
                                                spcDrugsDao.insertTBLDrugs(drugDataVo);
                                                // Passes false because the progress indicator was
                                                // already shown before the Drug fetch.
                                                loadDrugDetails(object.getObjectId(), false);

                                            } catch (Throwable e1) {

                                            }
                                        } else {
                                            // Fetch failed or returned no object: only the
                                            // progress indicator is cleared and no screen opens.
                                            User.dismissProgress();
                                        }
                                    }
                                });
                            }
                        }

                    } catch (Throwable e1) {

                    }
                }
                break;

            case R.id.ll_aereporting:
                BaseActionBarActivity.sendEvent(context, drugNameExtra, getString(R.string.ga_click), getString(R.string.str_ae));
                if (aeReportingUrl != null && !aeReportingUrl.isEmpty()) {
                    trackSectionTap("ae_reporting", aeReportingUrl);
                    openContactLink(aeReportingUrl);
                }
                break;
        }


    }

    /**
     * Open Manufacturers detail Activity
     *
     * @param manufacturerId detail
     * @param drugName       detail
     */
    public final void openManufacturerDetail(String manufacturerId, String drugName) {
        Intent intent = new Intent(SpcMetadataDetailsActivity.this.context, ManufacturerDetailActivity.class);
        intent.putExtra("KEY_MANUFACTURERS_OBJECTID", manufacturerId);
        intent.putExtra("KEY_DRUG_NAME", drugName);
        SpcMetadataDetailsActivity.this.startActivity(intent);
    }


    /**
     * Shows each contact section only when its URL is set.
     */
    public final void updateSectionVisibility() {

        // GONE rather than INVISIBLE, so a section with no URL takes no space in the bottom bar.
        if (medicalInfoUrl == null || medicalInfoUrl.isEmpty()) {
            medicalInfoLayout.setVisibility(View.GONE);
        } else {
            medicalInfoLayout.setVisibility(View.VISIBLE);
        }
        if (mslUrl == null || mslUrl.isEmpty()) {
            mslOfficerLayout.setVisibility(View.GONE);
        } else {
            mslOfficerLayout.setVisibility(View.VISIBLE);
        }
        if (patientSupportUrl == null || patientSupportUrl.isEmpty()) {
            patientSupportLayout.setVisibility(View.GONE);
        } else {
            patientSupportLayout.setVisibility(View.VISIBLE);
        }
        if (aeReportingUrl == null || aeReportingUrl.isEmpty()) {
            aeReportingLayout.setVisibility(View.GONE);
        } else {
            aeReportingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retrieve data from intent parameters, load the SPC tab links and the
     * metadata details from the local database and set up the pager.
     */
    public final void loadSpcData() {
        // Each extra is copied only when present, so a missing one leaves the field at its ""
        // default.
        if (getIntent().getStringExtra("spcId") != null) {
            spcId = getIntent().getStringExtra("spcId");
        }
        if (getIntent().getStringExtra("spcdrugname") != null) {
            drugNameExtra = getIntent().getStringExtra("spcdrugname");
        }
        Log.d(BaseActionBarActivity.TAG, "checkDataWithSpcIDAndMetadataId: " + spcId + drugName);
        if (getIntent().getStringExtra("countryRegulatorlink") != null) {
            countryRegulatorLink = getIntent().getStringExtra("countryRegulatorlink");

        }
        // A "drugid" extra turns on both bottom bars; without it the support bar and manufacturer
        // text are removed and the contact URLs are never loaded.
        if (getIntent().getStringExtra("drugid") != null) {
            drugId = getIntent().getStringExtra("drugid");
            supportBottomLayout.setVisibility(View.VISIBLE);
            spcBottomLayout.setVisibility(View.VISIBLE);


        } else {
            supportBottomLayout.setVisibility(View.GONE);
            manufacturerText.setVisibility(View.GONE);
        }


        try {


            // The contact URLs depend on the drug and user country, so without a drug id all four
            // stay "" and updateSectionVisibility hides every section.
            if (!drugId.isEmpty()) {
                SPCCustomLinkVo spcCustomLinkVo = spcDao.getTabsDataFromSpcId(spcId, drugId, User.getCountry(context));
                if (spcCustomLinkVo != null) {
                    medicalInfoUrl = spcCustomLinkVo.getMedicalinfo();
                    patientSupportUrl = spcCustomLinkVo.getPatientsupport();
                    mslUrl = spcCustomLinkVo.getMsl();
                    aeReportingUrl = spcCustomLinkVo.getAereporting();
                }

            }
            // Runs after the URLs are set, whether or not tab data was found, so each section's
            // visibility matches its URL.
            updateSectionVisibility();
            detailsList = spcDao.getMixMetadataAndDetails(spcId, countryRegulatorLink, context);
            // An empty result shows a not-found dialog and stops before addSpcMetadataEntries,
            // which reads detailsList entries by index.
            if (detailsList.size() <= 0) {
                CommonUtills.showDialog(context, getResources().getString(R.string.accc_val_not_found), 100);
                return;
            }
            addSpcMetadataEntries();
            if (detailsList.size() > 0) {
                pagerAdapter = new SpcDetailPagerAdapter(detailsList, context, viewPager);
                viewPager.setAdapter(pagerAdapter);
                // A missing or unmatched "order" extra gives index 0, so the pager opens on the
                // first page, which is the first summary copy.
                int currentPage = indexOfOrder(getIntent().getStringExtra("order"));
                viewPager.setCurrentItem(currentPage);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int i) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                CommonUtills.showDialog(context, getResources().getString(R.string.accc_val_not_found), 100);
            }

        } catch (Throwable e) {
            Log.e(BaseActionBarActivity.TAG, "loadSpcData failed", e);
        }

    }


    public final void openContactLink(String metadataUrl) {
        if (metadataUrl.contains("http:") || metadataUrl.contains("https:") || metadataUrl.startsWith("www.")) {
            if (metadataUrl.startsWith("www.")) {
                metadataUrl = "https://" + metadataUrl;
            }
            openWebPage(metadataUrl);
        } else if (metadataUrl.contains("@")) {
            sendEmail(metadataUrl);
        } else {
            dialPhone(metadataUrl);
        }

    }

    public final void dialPhone(String metadataUrl) {

        // ACTION_DIAL opens the dialer with the number filled in; the user still has to start the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", metadataUrl, null));
        startActivity(intent);
    }

    /**
     * Fetches every DrugDetails row that points to the given Drug, stores each one in the local
     * details table, then opens the manufacturer screen. The parameter shadows the drugId field;
     * the callback reads the field through this.drugId.
     */
    public final void loadDrugDetails(String drugId, boolean mShowProgress) {

        if (mShowProgress) {
            User.showProgress(context);
        }

        ParseQuery<ParseObject> parseQuery = ParseQuery.getQuery("DrugDetails");
        ParseObject object = ParseObject.createWithoutData("Drug", drugId);
        // The drugId column holds a pointer, so it is matched against a Drug pointer built from
        // the id, not against the plain id string.
        parseQuery.whereEqualTo("drugId", object);

        final SPCDrugsDetailDao spcDetailDao = new SPCDrugsDetailDao(SpcMetadataDetailsActivity.this.context);
        parseQuery.findInBackground((objects, e) -> {
            // On error or an empty result only the progress indicator is dismissed, and the
            // manufacturer screen does not open.
            if (e == null && objects.size() > 0) {
                try {
                    // Each remote row is copied field by field into a DrugDataDetailsVo; the
                    // "Lable" column names are the remote keys as stored.
                    for (final ParseObject parseObject : objects) {
                        DrugDataDetailsVo vo = new DrugDataDetailsVo();
                        vo.setObjectId(parseObject.getObjectId());
                        vo.setDrugId(parseObject.getParseObject("drugId").getObjectId());
                        vo.setCountryId(parseObject.getParseObject("countryId").getObjectId());
                        vo.setSubHeader1(parseObject.getString("subHeader"));
                        vo.setSubHeader2(parseObject.getString("subHeader2"));
                        vo.setText1(parseObject.getString("text"));
                        vo.setText2(parseObject.getString("text2"));
                        vo.setBtn1Text(parseObject.getString("btn1Lable"));
                        vo.setBtn1Value(parseObject.getString("btn1Value"));
                        vo.setBtn2Text(parseObject.getString("btn2Lable"));
                        vo.setBtn2Value(parseObject.getString("btn2Value"));
                        vo.setBtn3Text(parseObject.getString("btn3Lable"));
                        vo.setBtn3Value(parseObject.getString("btn3Value"));
                        vo.setBtn4Text(parseObject.getString("btn4Lable"));
                        vo.setBtn4Value(parseObject.getString("btn4Value"));
                        vo.setBtn5Text(parseObject.getString("btn5Lable"));
                        vo.setBtn5Value(parseObject.getString("btn5Value"));
                        vo.setBtn6Text(parseObject.getString("btn6Lable"));
                        vo.setBtn6Value(parseObject.getString("btn6Value"));
                        vo.setBtn7Text(parseObject.getString("btn7Lable"));
                        vo.setBtn7Value(parseObject.getString("btn7Value"));
                        vo.setBtn8Text(parseObject.getString("btn8Lable"));
                        vo.setBtn8Value(parseObject.getString("btn8Value"));
                        vo.setBtn9Text(parseObject.getString("btn9Lable"));
                        vo.setBtn9Value(parseObject.getString("btn9Value"));
                        vo.setBtn10Text(parseObject.getString("btn10Lable"));
                        vo.setBtn10Value(parseObject.getString("btn10Value"));
                        vo.setBtn11Text(parseObject.getString("btn11Lable"));
                        vo.setBtn11Value(parseObject.getString("btn11Value"));
                        vo.setBtn12Text(parseObject.getString("btn12Lable"));
                        vo.setBtn12Value(parseObject.getString("btn12Value"));
                        vo.setBtn13Text(parseObject.getString("btn13Lable"));
                        vo.setBtn13Value(parseObject.getString("btn13Value"));
                        vo.setBtn14Text(parseObject.getString("btn14Lable"));
                        vo.setBtn14Value(parseObject.getString("btn14Value"));
                        vo.setBtn15Text(parseObject.getString("btn15Lable"));
                        vo.setBtn15Value(parseObject.getString("btn15Value"));
                        vo.setProductCode(parseObject.getString("productCode"));
                        vo.setPreparationDate(parseObject.getString("preparationDate"));
                        vo.setCompanyNameAndCountry(parseObject.getString("companyNameAndCountry"));
                        vo.setCompanyAddress(parseObject.getString("companyAddress"));
                        vo.setProductNameAndCode(parseObject.getString("productNameAndCode"));
                        vo.setSponsoredLine(parseObject.getString("sponsoredLine"));
                        spcDetailDao.insertTBLDrugsDetails(vo);

                    }
                } catch (CustomException e1) {
                    e1.printStackTrace();

                } catch (Exception e1) {
                    e1.printStackTrace();

                }
                // Runs whether or not the loop finished, so the indicator is cleared and the
                // manufacturer screen opens with the drug name held in the field.
                User.dismissProgress();
                logManufacturerTabEvent(drugName, drugNameExtra, "product_services", this.drugId);
                openManufacturerDetail(this.drugId, drugName);

            } else {

                User.dismissProgress();
            }
        });
    }

    /**
     * Logs a contact section tap, fetching the drug name first when it is not stored locally.
     */
    public final void trackSectionTap(String functionality, String value) {
        // Without a drug id no event is logged at all.
        if (drugId.isEmpty()) {

        } else {
            try {
                SPCDrugsDao spcDrugsDao = new SPCDrugsDao(context);
                List<DrugDataVo> arrayListDrugName = spcDrugsDao.getDrugNameById(drugId);

                if (arrayListDrugName != null && arrayListDrugName.size() > 0) {
                    drugName = arrayListDrugName.get(0).getsDrugName();
                    // Drug name found locally: the event is logged at once with that name and the
                    // tapped value.
                    logManufacturerTabEvent(drugName, drugNameExtra, functionality, value);
                } else {
                    if (CommonUtills.isNetConnectedCheck(SpcMetadataDetailsActivity.this)) {
                        User.showProgress(this);
                        ParseQuery parseQuery = ParseQuery.getQuery("Drug");
                        parseQuery.getInBackground(drugId, new GetCallback<ParseObject>() {
                            public void done(ParseObject object, ParseException e) {
                                // The event is logged whether or not the fetch worked; on failure
                                // drugName keeps its earlier value, which may still be "".
                                User.dismissProgress();
                                if (e == null && object != null) {
                                    drugName = object.getString("drugName");
                                }
                                logManufacturerTabEvent(drugName, drugNameExtra, functionality, value);
                            }
                        });
                    } else {
                        // Offline, the event is logged with the current drugName rather than
                        // skipped.
                        logManufacturerTabEvent(drugName, drugNameExtra, functionality, value);
                    }


                }

            } catch (Throwable e) {
                // A failure in the local lookup still logs the event with the current drugName.
                logManufacturerTabEvent(drugName, drugNameExtra, functionality, value);
            }

        }

    }

    /**
     * Copies sections 4.1, 4.2, 4.3, 4.8, 4.4, 4.5, 5.2 and 5.1 to the top of the list
     * as entries with orders 1.1 to 1.8.
     */
    public final void addSpcMetadataEntries() {

        SpcMetadataDetailsVo detailVo1 = new SpcMetadataDetailsVo();
        // The copy's metadata id is looked up through the source row's title, while its own title
        // comes from the metadata row with the new order, such as 1.1.
        detailVo1.setS_spcmetadaid(getObjectIdByTitle(detailsList.get(indexOfOrder("4.1")).getS_Metadata_Title()));
        detailVo1.setS_Order("1.1");

        detailVo1.setS_Metadata_Title(getTitleByOrder("1.1"));

        detailVo1.setS_medicalinfocontact(detailsList.get(indexOfOrder("4.1")).getS_medicalinfocontact());
        detailVo1.setS_mslofficerurl(detailsList.get(indexOfOrder("4.1")).getS_mslofficerurl());
        detailVo1.setS_patientsupporturl(detailsList.get(indexOfOrder("4.1")).getS_patientsupporturl());
        detailVo1.setS_spcid(detailsList.get(indexOfOrder("4.1")).getS_spcid());
        detailVo1.setS_objectid(detailsList.get(indexOfOrder("4.1")).getS_objectid());
        detailVo1.setS_spcdescription(detailsList.get(indexOfOrder("4.1")).getS_spcdescription());
        // Inserted at index 0 before the next copy is built, so the summary pages end up at
        // indexes 0 to 7 in order 1.1 to 1.8.
        detailsList.add(0, detailVo1);

        SpcMetadataDetailsVo detailVo2 = new SpcMetadataDetailsVo();
        detailVo2.setS_spcmetadaid(getObjectIdByTitle(detailsList.get(indexOfOrder("4.2")).getS_Metadata_Title()));
        detailVo2.setS_Order("1.2");

        detailVo2.setS_spcdescription(detailsList.get(indexOfOrder("4.2")).getS_spcdescription());

        detailVo2.setS_Metadata_Title(getTitleByOrder("1.2"));

        detailVo2.setS_medicalinfocontact(detailsList.get(indexOfOrder("4.2")).getS_medicalinfocontact());
        detailVo2.setS_mslofficerurl(detailsList.get(indexOfOrder("4.2")).getS_mslofficerurl());
        detailVo2.setS_patientsupporturl(detailsList.get(indexOfOrder("4.2")).getS_patientsupporturl());
        detailVo2.setS_spcid(detailsList.get(indexOfOrder("4.2")).getS_spcid());
        detailVo2.setS_objectid(detailsList.get(indexOfOrder("4.2")).getS_objectid());

        detailsList.add(1, detailVo2);

        SpcMetadataDetailsVo detailVo3 = new SpcMetadataDetailsVo();
        detailVo3.setS_spcmetadaid(getObjectIdByTitle(detailsList.get(indexOfOrder("4.3")).getS_Metadata_Title()));
        detailVo3.setS_Order("1.3");

        detailVo3.setS_spcdescription(detailsList.get(indexOfOrder("4.3")).getS_spcdescription());

        detailVo3.setS_Metadata_Title(getTitleByOrder("1.3"));

        detailVo3.setS_medicalinfocontact(detailsList.get(indexOfOrder("4.3")).getS_medicalinfocontact());
        detailVo3.setS_mslofficerurl(detailsList.get(indexOfOrder("4.3")).getS_mslofficerurl());
        detailVo3.setS_patientsupporturl(detailsList.get(indexOfOrder("4.3")).getS_patientsupporturl());
        detailVo3.setS_spcid(detailsList.get(indexOfOrder("4.3")).getS_spcid());
        detailVo3.setS_objectid(detailsList.get(indexOfOrder("4.3")).getS_objectid());

        detailsList.add(2, detailVo3);


        SpcMetadataDetailsVo detailVo4 = new SpcMetadataDetailsVo();
        detailVo4.setS_spcmetadaid(getObjectIdByTitle(detailsList.get(indexOfOrder("4.8")).getS_Metadata_Title()));
        detailVo4.setS_Order("1.4");

        detailVo4.setS_spcdescription(detailsList.get(indexOfOrder("4.8")).getS_spcdescription());

        detailVo4.setS_Metadata_Title(getTitleByOrder("1.4"));

        detailVo4.setS_medicalinfocontact(detailsList.get(indexOfOrder("4.8")).getS_medicalinfocontact());
        detailVo4.setS_mslofficerurl(detailsList.get(indexOfOrder("4.8")).getS_mslofficerurl());
        detailVo4.setS_patientsupporturl(detailsList.get(indexOfOrder("4.8")).getS_patientsupporturl());
        detailVo4.setS_spcid(detailsList.get(indexOfOrder("4.8")).getS_spcid());
        detailVo4.setS_objectid(detailsList.get(indexOfOrder("4.8")).getS_objectid());

        detailsList.add(3, detailVo4);

        SpcMetadataDetailsVo detailVo5 = new SpcMetadataDetailsVo();
        detailVo5.setS_spcmetadaid(getObjectIdByTitle(detailsList.get(indexOfOrder("4.4")).getS_Metadata_Title()));
        detailVo5.setS_Order("1.5");

        detailVo5.setS_spcdescription(detailsList.get(indexOfOrder("4.4")).getS_spcdescription());

        detailVo5.setS_Metadata_Title(getTitleByOrder("1.5"));

        detailVo5.setS_medicalinfocontact(detailsList.get(indexOfOrder("4.4")).getS_medicalinfocontact());
        detailVo5.setS_mslofficerurl(detailsList.get(indexOfOrder("4.4")).getS_mslofficerurl());
        detailVo5.setS_patientsupporturl(detailsList.get(indexOfOrder("4.4")).getS_patientsupporturl());
        detailVo5.setS_spcid(detailsList.get(indexOfOrder("4.4")).getS_spcid());
        detailVo5.setS_objectid(detailsList.get(indexOfOrder("4.4")).getS_objectid());

        detailsList.add(4, detailVo5);

        SpcMetadataDetailsVo detailVo6 = new SpcMetadataDetailsVo();
        detailVo6.setS_spcmetadaid(getObjectIdByTitle(detailsList.get(indexOfOrder("4.5")).getS_Metadata_Title()));
        detailVo6.setS_Order("1.6");

        detailVo6.setS_spcdescription(detailsList.get(indexOfOrder("4.5")).getS_spcdescription());

        detailVo6.setS_Metadata_Title(getTitleByOrder("1.6"));
        detailVo6.setS_medicalinfocontact(detailsList.get(indexOfOrder("4.5")).getS_medicalinfocontact());
        detailVo6.setS_mslofficerurl(detailsList.get(indexOfOrder("4.5")).getS_mslofficerurl());
        detailVo6.setS_patientsupporturl(detailsList.get(indexOfOrder("4.5")).getS_patientsupporturl());
        detailVo6.setS_spcid(detailsList.get(indexOfOrder("4.5")).getS_spcid());
        detailVo6.setS_objectid(detailsList.get(indexOfOrder("4.5")).getS_objectid());

        detailsList.add(5, detailVo6);


        SpcMetadataDetailsVo detailVo7 = new SpcMetadataDetailsVo();
        detailVo7.setS_spcmetadaid(getObjectIdByTitle(detailsList.get(indexOfOrder("5.2")).getS_Metadata_Title()));
        detailVo7.setS_Order("1.7");
        // A null description is treated as "", so the dosing text from resources alone becomes the
        // 1.7 description instead of failing.
        String sourceDescription = detailsList.get(indexOfOrder("5.2")).getS_spcdescription();
        StringBuilder description = new StringBuilder(sourceDescription != null ? sourceDescription : "");
        // The dosing text is put in front of the 5.2 description, so this page starts with it.
        description.insert(0, getString(R.string.str_dosing_statictext));

        detailVo7.setS_spcdescription(description.toString());

        detailVo7.setS_Metadata_Title(getTitleByOrder("1.7"));
        detailVo7.setS_medicalinfocontact(detailsList.get(indexOfOrder("5.2")).getS_medicalinfocontact());
        detailVo7.setS_mslofficerurl(detailsList.get(indexOfOrder("5.2")).getS_mslofficerurl());
        detailVo7.setS_patientsupporturl(detailsList.get(indexOfOrder("5.2")).getS_patientsupporturl());
        detailVo7.setS_spcid(detailsList.get(indexOfOrder("5.2")).getS_spcid());
        detailVo7.setS_objectid(detailsList.get(indexOfOrder("5.2")).getS_objectid());

        detailsList.add(6, detailVo7);


        SpcMetadataDetailsVo detailVo8 = new SpcMetadataDetailsVo();
        detailVo8.setS_spcmetadaid(getObjectIdByTitle(detailsList.get(indexOfOrder("5.1")).getS_Metadata_Title()));
        detailVo8.setS_Order("1.8");

        detailVo8.setS_spcdescription(detailsList.get(indexOfOrder("5.1")).getS_spcdescription());

        detailVo8.setS_Metadata_Title(getTitleByOrder("1.8"));

        detailVo8.setS_medicalinfocontact(detailsList.get(indexOfOrder("5.1")).getS_medicalinfocontact());
        detailVo8.setS_mslofficerurl(detailsList.get(indexOfOrder("5.1")).getS_mslofficerurl());
        detailVo8.setS_patientsupporturl(detailsList.get(indexOfOrder("5.1")).getS_patientsupporturl());
        detailVo8.setS_spcid(detailsList.get(indexOfOrder("5.1")).getS_spcid());
        detailVo8.setS_objectid(detailsList.get(indexOfOrder("5.1")).getS_objectid());

        detailsList.add(7, detailVo8);

    }

    /**
     * According to the Order String equality to get the title  .
     *
     * @param orderString compare the Order String
     **/
    public final String getTitleByOrder(String orderString) {
        // Linear search that returns the first title with an exactly equal order string; "" when
        // no row matches, which gives the summary page an empty title.
        for (int i = 0; i < metadataList.size(); i ++) {
            if (metadataList.get(i).getS_Order().equals(orderString)) {
                return metadataList.get(i).getS_Metadata_Title();
            }
        }
        return "";
    }

    /**
     * Returns the object id of the first metadata row whose title exactly equals the given title,
     * or "" if none does.
     */
    public final String getObjectIdByTitle(String metadataTitle) {
        for (int i = 0; i < metadataList.size(); i++) {
            SpcMetadataVo vo = metadataList.get(i);
            if (vo.getS_Metadata_Title().equals(metadataTitle)) {
                return vo.getS_Metadata_ObjectId();
            }
        }
        return "";
    }


    /**
     * Shows the one-click button when one is configured for this SPC drug and the user's country.
     */
    public final void loadOneClickButton() {
        // Fetches every one-click row and matches on the client by SPC id and user country, since
        // the query has no filter.
        ParseQuery parseQuery = ParseQuery.getQuery("SPC_OneClick_Button");
        parseQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // On a fetch error nothing changes, so the bottom layout stays as loadSpcData left
                // it.
                if (e == null) {
                    for (int i = 0; i < objects.size(); i++) {

                        final String countryId = objects.get(i).getParseObject("countryId").getObjectId();
                        final String spcDrugId = objects.get(i).getParseObject("spcDrugId").getObjectId();
                        final String oneClickButtonLabel = objects.get(i).getString("oneClickButtonLabel");
                        final String oneClickButtonValue = objects.get(i).getString("oneClickButtonValue");
                        // Both ids are compared ignoring case. The first row matching this SPC and
                        // the user's country wins: the support bar and manufacturer text are
                        // hidden and the button shows that row's label.
                        if (spcDrugId.equalsIgnoreCase(spcId) && countryId.equalsIgnoreCase(User.getCountry(context))) {
                            supportBottomLayout.setVisibility(View.GONE);
                            manufacturerText.setVisibility(View.GONE);
                            oneClickButton.setVisibility(View.VISIBLE);
                            oneClickButton.setText(oneClickButtonLabel);
                            spcBottomLayout.setVisibility(View.VISIBLE);
                            // Replaces the activity listener set in initViews, so a tap logs the
                            // event and opens the row's value in the web view.
                            oneClickButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    logOneClickEvent(oneClickButtonLabel, oneClickButtonValue);
                                    openWebPage(oneClickButtonValue);
                                }
                            });
                            break;
                        }else{
                            // Every row before a match hides the button, so it stays hidden when
                            // no row matches and shows only after a match ends the loop.
                            oneClickButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Find the position of the entry whose order matches the given string exactly; 0 if none does.
     *
     * @param orderString compare the Order String
     **/
    public final int indexOfOrder(String orderString) {
        // The default of 0 is returned when nothing matches. For example, with orders "4.1" at 0
        // and "4.2" at 1, "4.2" gives 1 and "9.9" gives 0. A null argument never equals an order,
        // so it also gives 0.
        int position = 0;
        for (int i = 0; i < detailsList.size(); i++) {
            if(detailsList.get(i).getS_Order().equals(orderString)){
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Logs a manufacturer tab bar event to Firebase.
     **/
    public final void logManufacturerTabEvent(String selectedDrug, String selectedDrugNameExtra, String sTabName, String sActionName) {
        // The intent's drug name goes under "selected_drug" and the drug name looked up from the
        // Drug table under "selected_manufacturer"; the last argument is either a tapped URL or,
        // for other services, the drug id.
        Bundle paramsLocal = new Bundle();
        paramsLocal.putString("selected_drug", selectedDrugNameExtra);
        paramsLocal.putString("selected_manufacturer", selectedDrug);
        paramsLocal.putString("selected_functionality", sTabName);
        paramsLocal.putString("selected_value", sActionName);
        logEventCategoryGlobalParamsInFirebase(context, "SPC_manufacturer_tabbar", paramsLocal);
    }

    public final void sendEmail(String metadataUrl) {
        // Builds a mailto URI from the value and lets the user choose an email app through the
        // system chooser.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", metadataUrl, null));
        startActivity(Intent.createChooser(emailIntent, getString(R.string.str_sendemail)));
    }

    /**
     * Opens the URL inside the app's WebviewActivity, passing it under the key held in the
     * item_url string resource.
     */
    public final void openWebPage(String url) {
        Intent localintent = new Intent(this, WebviewActivity.class);
        localintent.putExtra(this.context.getResources().getString(R.string.item_url), url);
        startActivity(localintent);
    }


    /**
     * Logs a one-click tap with the SPC id under the "drugid" key, along with the user's country
     * and the button's label and value.
     */
    public final void logOneClickEvent(String btnLabel, String btnvalue) {
        Bundle bundle = new Bundle();
        bundle.putString("drugid", spcId);
        bundle.putString("user_country", User.getCountry(this.context));
        bundle.putString("selected_title", btnLabel);
        bundle.putString("selected_value", btnvalue);
        logEventCategoryGlobalParamsInFirebase(context, getString(R.string.event_pmp_button_emea_drug), bundle);
    }
}
