/*
 * Shows the details of one manufacturer record, chosen by an object id in the launching Intent,
 * and turns up to fifteen configured buttons into phone, email or link actions. onCreate calls
 * bindViews, which finds the views and reads the Intent extras, then loadDetails, which fetches a
 * DrugDataDetailsVo through SPCDrugsDetailDao for the user's country and passes it to bindDetails
 * to fill or hide each view. A tap goes through onClick to handleButtonClick, which picks the
 * action from the button's value. For links, a Parse query looks up a per-button alert setting,
 * and onAlertQueried then either asks for confirmation in a dialog or opens the link at once. The
 * fields showAlert and alertMessage carry that lookup result into the analytics logging.
 */
package com.melrorix.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.dao.SPCDrugsDetailDao;
import com.melrorix.view.emea_drugs.details.DrugDetailWebViewActivity;
import com.melrorix.vo.DrugDataDetailsVo;
import com.melrorix.vo.User;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.util.List;

public class ManufacturerDetailActivity extends BaseThemingActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Parse class queried in handleButtonClick for rows keyed by drugId and buttonTitle that
     * decide whether a link asks for confirmation and with what text.
     */
    public static final String PRODUCT_SERVICES_REDIRECT_ALERT = "ProductServicesRedirectionAlert";

    public LinearLayout mainContainer;
    public LinearLayout buttonContainer;
    public TextView drugNameView;
    public TextView subheader1View;
    public TextView subheader2View;
    public View buttonSeparator;
    public TextView text1View;
    public TextView text2View;
    public Button btn1;
    public Button btn2;
    public Button btn3;
    public Button btn4;
    public Button btn5;
    public Button btn6;
    public Button btn7;
    public Button btn8;
    public Button btn9;
    public Button btn10;
    public Button btn11;
    public Button btn12;
    public Button btn13;
    public Button btn14;
    public Button btn15;

    public TextView productCodeView;
    public TextView preparationDateView;
    public TextView companyNameAndCountryView;
    public TextView companyAddressView;
    public TextView productNameAndCodeView;
    public TextView sponsoredLineView;

    public DrugDataDetailsVo details;
    public SPCDrugsDetailDao dao;
    public Bundle extras;
    public Context context;
    public String manufacturerId;
    public String drugName;
    public boolean showAlert = true;
    /**
     * Set in handleButtonClick before each link lookup; used as the dialog text when the matched
     * row gives no custom alertMessage.
     */
    public String internetAccessMessage = "";
    public String alertMessage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manufacturer_detail_layout);
        context = this;
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.manufacturers), "");
        dao = new SPCDrugsDetailDao(context);
        // bindViews must run before loadDetails, because it reads the extras that loadDetails
        // consumes and binds the views that bindDetails writes into.
        bindViews();
        loadDetails();
        sendScreen(R.string.sn_activity_drugDetail);
        // manufacturerId and drugName are only set inside loadDetails, so this bundle must be
        // built after it; both stay null when the Intent carried no extras.
        Bundle params = new Bundle();
        params.putString("drug_id", manufacturerId);
        params.putString("drug_name", drugName);
        logEventCategoryGlobalParamsInFirebase(this, getString(R.string.sn_activity_drugDetail), params);
        updateCurrentScreenInIntercom(this, "Product Services Screen");
    }

    @Override
    public void clearView() {
        // Nulling context lets onAlertQueried tell that the activity is gone when a background
        // Parse result arrives after onDestroy, so it shows no dialog and opens nothing.
        context = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearView();
    }

    @Override
    public void onInfoClick() {
        super.onInfoClick();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(
                R.anim.slide_in_left_1,
                R.anim.slide_out_right);
    }

    /**
     * Bind xml views to handlers
     */
    public final void bindViews() {
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mainContainer = (LinearLayout) findViewById(R.id.mdl_llMainContainer);
        buttonContainer = (LinearLayout) findViewById(R.id.mdl_LLButtonMain);
        drugNameView = (TextView) findViewById(R.id.mdl_drugName);
        subheader1View = (TextView) findViewById(R.id.mdl_lblSubheader1);
        subheader2View = (TextView) findViewById(R.id.mdl_lblSubheader2);
        buttonSeparator = findViewById(R.id.mdl_viewBtn);
        text1View = (TextView) findViewById(R.id.mdl_lblText1);
        text2View = (TextView) findViewById(R.id.mdl_lblText2);
        btn1 = (Button) findViewById(R.id.mdl_btn1);
        btn2 = (Button) findViewById(R.id.mdl_btn2);
        btn3 = (Button) findViewById(R.id.mdl_btn3);
        btn4 = (Button) findViewById(R.id.mdl_btn4);
        btn5 = (Button) findViewById(R.id.mdl_btn5);
        btn6 = (Button) findViewById(R.id.mdl_btn6);
        btn7 = (Button) findViewById(R.id.mdl_btn7);
        btn8 = (Button) findViewById(R.id.mdl_btn8);
        btn9 = (Button) findViewById(R.id.mdl_btn9);
        btn10 = (Button) findViewById(R.id.mdl_btn10);
        btn11 = (Button) findViewById(R.id.mdl_btn11);
        btn12 = (Button) findViewById(R.id.mdl_btn12);
        btn13 = (Button) findViewById(R.id.mdl_btn13);
        btn14 = (Button) findViewById(R.id.mdl_btn14);
        btn15 = (Button) findViewById(R.id.mdl_btn15);
        productCodeView = (TextView) findViewById(R.id.mdl_tvProductCode);
        preparationDateView = (TextView) findViewById(R.id.mdl_tvPreparationDate);
        companyNameAndCountryView = (TextView) findViewById(R.id.mdl_tvCompanyNameAndCountry);
        companyAddressView = (TextView) findViewById(R.id.mdl_tvCompanyAddress);
        productNameAndCodeView = (TextView) findViewById(R.id.mdl_tvProductNameAndCode);
        sponsoredLineView = (TextView) findViewById(R.id.mdl_tvSponsoredLine);
        // Read here and consumed by loadDetails; when the Intent has no extras, nothing is loaded
        // and the views keep their layout defaults.
        extras = getIntent().getExtras();
        // Every button shares this activity as its listener, and onClick tells them apart by
        // comparing the view reference against each field.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);
        btn9.setOnClickListener(this);
        btn10.setOnClickListener(this);
        btn11.setOnClickListener(this);
        btn12.setOnClickListener(this);
        btn13.setOnClickListener(this);
        btn14.setOnClickListener(this);
        btn15.setOnClickListener(this);
    }

    /**
     * Does nothing without extras. A null result shows a not-found dialog instead of binding. A
     * CustomException from the dao is only logged, which leaves details null and the screen
     * unbound.
     */
    public final void loadDetails() {
        if (extras != null) {
            manufacturerId = extras.getString("KEY_MANUFACTURERS_OBJECTID");
            drugName = extras.getString("KEY_DRUG_NAME");
            try {
                details = dao.getCategoryData(manufacturerId, User.getCountry(this.context));
                if (details == null) {
                    CommonUtills.showDialog(context, context.getString(R.string.accc_val_not_found), 100);
                } else {
                    bindDetails();
                }
            } catch (CustomException e) {
                CustomLogHandler.printErrorlog(e);
            }
        }
    }

    /**
     * Bind details to views
     */
    public final void bindDetails() {
        // The main container is only made visible once there is data to show.
        mainContainer.setVisibility(View.VISIBLE);
        drugNameView.setText(Html.fromHtml(drugName));
        bindTextToView(details.getSubHeader1(), null, subheader1View);
        bindTextToView(details.getSubHeader2(), null, subheader2View);
        // When the first two buttons both have text, the separator and container are shown. When
        // both are empty, the whole container is hidden. When exactly one has text, only the
        // separator is hidden; for example, btn1 text "Call" with an empty btn2 text leaves the
        // container as the layout set it, without a separator.
        if (!TextUtils.isEmpty(details.getBtn1Text()) && !TextUtils.isEmpty(details.getBtn2Text())) {
            buttonSeparator.setVisibility(View.VISIBLE);
            buttonContainer.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(details.getBtn1Text()) && TextUtils.isEmpty(details.getBtn2Text())) {
            buttonContainer.setVisibility(View.GONE);
        } else {
            buttonSeparator.setVisibility(View.GONE);
        }
        bindTextToView(details.getText1(), null, text1View);
        bindTextToView(details.getText2(), null, text2View);
        bindTextToView(details.getProductCode(), null, productCodeView);
        bindTextToView(details.getCompanyNameAndCountry(), null, companyNameAndCountryView);
        bindTextToView(details.getCompanyAddress(), null, companyAddressView);
        bindTextToView(details.getProductNameAndCode(), null, productNameAndCodeView);
        bindTextToView(details.getSponsoredLine(), null, sponsoredLineView);
        // The label is added only to a non-empty date, so a missing date hides the view instead of
        // showing a bare "Date of Preparation: ".
        if (!TextUtils.isEmpty(details.getPreparationDate())) {
            bindTextToView("Date of Preparation: " + details.getPreparationDate(), null, preparationDateView);
        } else {
            bindTextToView(details.getPreparationDate(), null, preparationDateView);
        }
        // Buttons need both text and value; bindTextToView hides any button missing either, so a
        // visible button always has a non-empty value to act on.
        bindTextToView(details.getBtn1Text(), details.getBtn1Value(), btn1);
        bindTextToView(details.getBtn2Text(), details.getBtn2Value(), btn2);
        bindTextToView(details.getBtn3Text(), details.getBtn3Value(), btn3);
        bindTextToView(details.getBtn4Text(), details.getBtn4Value(), btn4);
        bindTextToView(details.getBtn5Text(), details.getBtn5Value(), btn5);
        bindTextToView(details.getBtn6Text(), details.getBtn6Value(), btn6);
        bindTextToView(details.getBtn7Text(), details.getBtn7Value(), btn7);
        bindTextToView(details.getBtn8Text(), details.getBtn8Value(), btn8);
        bindTextToView(details.getBtn9Text(), details.getBtn9Value(), btn9);
        bindTextToView(details.getBtn10Text(), details.getBtn10Value(), btn10);
        bindTextToView(details.getBtn11Text(), details.getBtn11Value(), btn11);
        bindTextToView(details.getBtn12Text(), details.getBtn12Value(), btn12);
        bindTextToView(details.getBtn13Text(), details.getBtn13Value(), btn13);
        bindTextToView(details.getBtn14Text(), details.getBtn14Value(), btn14);
        bindTextToView(details.getBtn15Text(), details.getBtn15Value(), btn15);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Buttons hidden by bindTextToView cannot be tapped, so the value passed along here comes
        // from a button that was shown.
        if (v == btn1) {
            handleButtonClick(details.getBtn1Value(), details.getBtn1Text());
        } else if (v == btn2) {
            handleButtonClick(details.getBtn2Value(), details.getBtn2Text());
        } else if (v == btn3) {
            handleButtonClick(details.getBtn3Value(), details.getBtn3Text());
        } else if (v == btn4) {
            handleButtonClick(details.getBtn4Value(), details.getBtn4Text());
        } else if (v == btn5) {
            handleButtonClick(details.getBtn5Value(), details.getBtn5Text());
        } else if (v == btn6) {
            handleButtonClick(details.getBtn6Value(), details.getBtn6Text());
        } else if (v == btn7) {
            handleButtonClick(details.getBtn7Value(), details.getBtn7Text());
        } else if (v == btn8) {
            handleButtonClick(details.getBtn8Value(), details.getBtn8Text());
        } else if (v == btn9) {
            handleButtonClick(details.getBtn9Value(), details.getBtn9Text());
        } else if (v == btn10) {
            handleButtonClick(details.getBtn10Value(), details.getBtn10Text());
        } else if (v == btn11) {
            handleButtonClick(details.getBtn11Value(), details.getBtn11Text());
        } else if (v == btn12) {
            handleButtonClick(details.getBtn12Value(), details.getBtn12Text());
        } else if (v == btn13) {
            handleButtonClick(details.getBtn13Value(), details.getBtn13Text());
        } else if (v == btn14) {
            handleButtonClick(details.getBtn14Value(), details.getBtn14Text());
        } else if (v == btn15) {
            handleButtonClick(details.getBtn15Value(), details.getBtn15Text());
        }
    }

    /**
     * The value is classified by substring, in this order: containing "http:" or "https:" makes it
     * a link, otherwise containing "@" makes it an email, otherwise it is dialled as a number.
     * Because of the order, a URL that contains "@" is still opened as a link. A plain digits
     * value falls through to dialNumber.
     */
    public final void handleButtonClick(String value, String title) {
        if (value.contains("http:") || value.contains("https:")) {
            internetAccessMessage = getString(R.string.internet_access_notification);
            ParseQuery<ParseObject> query = ParseQuery.getQuery(PRODUCT_SERVICES_REDIRECT_ALERT);
            query.whereEqualTo("drugId", manufacturerId);
            query.whereEqualTo("buttonTitle", title);
            // The query runs off the main thread, and its result arrives in onAlertQueried
            // together with the captured title and URL. Only rows that match both this
            // manufacturer and this button title count.
            query.findInBackground((list, e) -> onAlertQueried(title, value, list, e));
        } else if (value.contains("@")) {
            sendEvent(context, drugName, "Email", title);
            // alertMessage here is whatever the last link lookup left behind, but
            // sendFirebaseAnalytics reads it only for "Link" events.
            sendFirebaseAnalytics("Email", title, alertMessage);
            sendEmail(value);
        } else {
            sendEvent(context, drugName, "Call", title);
            sendFirebaseAnalytics("Call", title, alertMessage);
            dialNumber(value);
        }
    }

    /**
     * showAlert and alertMessage are fields. They are reset to true and "" for each lookup and
     * change only when a matching row is found.
     */
    private void onAlertQueried(String title, String url, List<ParseObject> list, ParseException e) {
        if (context == null) {
            return;
        }
        showAlert = true;
        alertMessage = "";
        // On a query error or when no row matches, the defaults above stand, so the dialog is
        // shown with the generic internet notice.
        if (e == null) {
            if (list != null && !list.isEmpty()) {
                // Only the first matching row is used when several match.
                showAlert = list.get(0).getBoolean("showAlert");
                String message = list.get(0).getString("alertMessage");
                alertMessage = message == null ? "" : message;
            }
        }
        if (showAlert) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.app_name);
            // An empty custom message falls back to internetAccessMessage.
            builder.setMessage(alertMessage.isEmpty() ? internetAccessMessage : alertMessage);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sendEvent(context, drugName, "Link", title);
                    sendFirebaseAnalytics("Link", title, alertMessage);
                    openDocument(url);
                }
            });
            // Cancel only closes the dialog; it logs no event and opens nothing.
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        } else {
            // The row turned the alert off, so the link is logged and opened without confirmation.
            sendEvent(context, drugName, "Link", title);
            sendFirebaseAnalytics("Link", title, alertMessage);
            openDocument(url);
        }
    }

    public final void dialNumber(String phoneNumber) {
        // ACTION_DIAL opens the dialler with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
        startActivity(intent);
    }

    public final void sendEmail(String value) {
        // A mailto Uri with the address as its scheme-specific part lets only email apps match,
        // and the chooser lets the user pick one.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", value, null));
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    /**
     * Without a network connection this returns silently and opens nothing. A URL containing
     * ".pdf" anywhere goes to PdfViewActivity, and every other URL goes to
     * DrugDetailWebViewActivity; both receive it under "KEY_URL".
     */
    public final void openDocument(String url) {
        if ((CommonUtills.isNetConnectedCheck(context))) {
            if (url.contains(".pdf")) {
                Intent intent = new Intent(context, PdfViewActivity.class);
                intent.putExtra("KEY_URL", url);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(this, DrugDetailWebViewActivity.class);
                intent.putExtra("KEY_URL", url);
                startActivity(intent);
            }
        }
    }

    /**
     * drugName is shortened by CommonUtills.trimTo90Char before logging. For "Link" events,
     * showAlert is recorded under "showAlert" when no custom message was found and under
     * "showCustomAlert" otherwise; for example, showAlert false with an empty message logs
     * showAlert="false".
     */
    public final void sendFirebaseAnalytics(String action, String btnText, String alertMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("drugName", CommonUtills.trimTo90Char(drugName));
        bundle.putString("action", action);
        bundle.putString("btnText", btnText);
        if (action.equals("Link")) {
            bundle.putString(alertMessage.isEmpty() ? "showAlert" : "showCustomAlert", String.valueOf(showAlert));
            Log.d(TAG, "sendFirebaseAnalytics: " + alertMessage);
        }
        logEventCategoryGlobalParamsInFirebase(context, "ProductServices", bundle);
    }

    /**
     * A Button needs both value and value2 to be non-null and non-empty to show, while a TextView
     * needs only value. Shown text goes through Html.fromHtml, so markup in the data is rendered.
     * The Button test must come first because a Button is also a TextView. Views of any other type
     * are left untouched.
     */
    public final void bindTextToView(String value, String value2, View view) {
        if (view instanceof Button) {
            if ((value == null || (value2 == null || value2.equals(""))) || value.equals("")) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                ((Button) view).setText(Html.fromHtml(value));
            }
        } else if (view instanceof TextView) {
            if (value == null || value.equals("")) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                ((TextView) view).setText(Html.fromHtml(value));
            }
        }
    }
}
