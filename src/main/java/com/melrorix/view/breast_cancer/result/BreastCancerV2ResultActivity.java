/*
 * Shows breast cancer prediction results in a tabbed pager and builds a multi-page PDF of them for
 * sharing. onCreate reads the survival arrays, the scalar survival values and the chosen treatment
 * strings from the launch extras. Public getters expose those values, and the set... methods take
 * back the display text and numbers that the PDF pages later print. getTreatments turns the
 * treatment strings into flags, and the flags decide which table rows, summary bullets and
 * optional pages the PDF gets. Pressing share resets the per-page y offsets and runs GeneratePDF,
 * whose background step writes the file page by page; any failure deletes the file, so nothing is
 * shared.
 */
package com.melrorix.view.breast_cancer.result;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melrorix.adapter.BCPPagerAdapter;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.Constant;
import com.melrorix.core.PDFCommonUtility;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.core.utils.ExtensionsKt;
import com.melrorix.model.predict.BCPResult1Vo;
import com.pdfjet.Align;
import com.pdfjet.Box;
import com.pdfjet.Cell;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.Image;
import com.pdfjet.ImageType;
import com.pdfjet.Letter;
import com.pdfjet.Line;
import com.pdfjet.PDF;
import com.pdfjet.Page;
import com.pdfjet.Paragraph;
import com.pdfjet.Table;
import com.pdfjet.TextColumn;
import com.pdfjet.TextLine;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.view.ActivityHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Hilt injects the repository field, and the activity also listens for link clicks in the custom
 * alert it raises in onCreate. All PDF layout state lives in fields rather than locals, so every
 * draw call of a run reads and moves the same offsets and flags.
 */
@AndroidEntryPoint
public class BreastCancerV2ResultActivity extends Hilt_BreastCancerV2ResultActivity implements CommonUtills.customAlertLinkClickListener {
    private Context context;
    TabLayout tabLayout;
    ViewPager2 pager;
    Bundle resultExtras;
    Intent launchIntent;
    /**
     * Supplies the tests and sentences for the summary bullets drawn by drawSummarySection. Hilt
     * fills it during super.onCreate of the generated base class.
     */
    @Inject
    BCPV2ResultRepository repository;
    private String hormone_therapy_val;
    /**
     * Defaults to "no", and onCreate also falls back to "no" when the extra is absent.
     * alreadyReceivedHormoneFlag therefore stays false unless the extra says "yes", in any letter
     * case.
     */
    private String already_received_ht_val = "no";
    private boolean alreadyReceivedHormoneFlag = false;

    /**
     * Set by setResultsData and printed in the results table with "%" appended. They are held
     * exactly as given and never reformatted here.
     */
    String surgeryOnlyValue,surgeryOnlyPercent,hormoneValue,hormonePercent,chemoValue,chemoPercent,trastuzumabValue,trastuzumabPercent,bisphosphonatesValue,bisphosphonatesPercent;
    /**
     * Taken from the launch extras as they are and only handed out through the getters; this class
     * does no arithmetic on them.
     */
    private double[] y05,y10, y15, m_cum_oth;
    private double y10_already_received, y10_delay_horm_benefit, y10_delay_mortality_other, y05_delay_mortality_other;
    private double y15_already_received, y15_delay_horm_benefit, y15_delay_mortality_other;
    /**
     * Set through setTextData. drawSummarySection reads indexes 1 to 4, so in its
     * non-already-received branch the array must be non-null and hold at least five values.
     */
    private double[] textPageValues;

    /**
     * summaryTextView opens the PDF summary and summaryTextView5 closes it; summaryTextView1 is
     * the single bullet used when hormone therapy was already received.
     */
    String hormone_therapy_yrs,summaryValue1,summaryValue2,summaryValue3,summaryValue4,summaryValue5,summaryValue6,summaryCount,summaryTextView,summaryTextView1,summaryTextView2,summaryTextView3,summaryTextView4,summaryTextView5;
    String chemotherapy_val ,trastuzumab_val,bisphosphonates_val;
    public PDF pdfDocument;
    public String pdfFilePath;
    private Font boldFont;
    private Font headingFont;
    private Font regularFont;
    /**
     * Running y positions, one per PDF page, each advanced by the height that every draw call on
     * that page returns or measures. resetPdfOffsets restores these start values. LEFT_MARGIN is
     * the shared x inset, and boxes and columns span the page width minus 40, which leaves 20
     * points on each side.
     */
    private float HEADER_PAGE_Y = 0f, RESULTS_PAGE_Y = 40f, SURVIVAL_PAGE_Y = 20f, TREATMENT_PAGE_Y = 20f, SUPPLEMENT_PAGE_Y = 20f, LEFT_MARGIN = 20f;

    /**
     * Pixel size requested from getByteStreamOfImage for most chart images; each image is then
     * scaled by 0.5 to 0.7 when placed on the page.
     */
    private final int CHART_WIDTH = 540;
    private final int CHART_HEIGHT = 350;
    private String chartCodeName = "BCT";

    /**
     * Years shown in the "%s year outcomes for 100 women" heading; it stays 5 until setResult5Data
     * changes it.
     */
    private int summaryYr = 5;

    private String surgeryOnlyText,surgeryOnlySurvival,treatmentText,addBenefitText,combineTreatment,serviceText;;

    /**
     * Only getTreatments raises these flags, and nothing clears them, so a flagged treatment stays
     * flagged for the life of the activity. They choose the results rows, the summary lines and
     * which optional PDF pages exist.
     */
    private boolean hormoneTherapyFlag = false;
    private boolean chemotherapyFlag = false;
    private boolean trastuzumabFlag = false;
    private boolean bisphosphonatesFlag = false;
    /**
     * Set by getTreatments only when none of the four treatment flags is set at the time of that
     * call.
     */
    private boolean NoTreatmentFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so they already hold FALSE while the base class's onCreate
        // runs; the info flags below are set after it.
        m_isCustomActionBarRequired = Boolean.FALSE;
        m_isFavRequired = Boolean.FALSE;
        super.onCreate(savedInstanceState);
        context = this;
        m_isInfoRequired = Boolean.TRUE;
        isJavaInfoRequired = Boolean.TRUE;
        infoScreenName = this.getClass().getSimpleName();
        setContentView(R.layout.activity_breast_cancer_2v_result);
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.adjuvant_tools), getString(R.string.bcp_title));
        ImageView info_share = findViewById(R.id.ivShare);
        info_share.setVisibility(View.VISIBLE);
        info_share.setOnClickListener(this::onShareClicked);
        pager = findViewById(R.id.pager);
        // Keeps up to five pages on each side of the current one alive, so tabs keep their views
        // instead of being rebuilt when swiped away.
        pager.setOffscreenPageLimit(5);
        BCPPagerAdapter pagerAdapter = new BCPPagerAdapter(BreastCancerV2ResultActivity.this);
        pager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tablayout);
        // attach() links tab selection to the pager position, and configureTab names each tab from
        // its position.
        new TabLayoutMediator(tabLayout, pager, this::configureTab).attach();
        launchIntent = getIntent();
        // getExtras() is used straight away without a null check, so the activity expects to be
        // started with extras.
        resultExtras = launchIntent.getExtras();
        y05 = resultExtras.getDoubleArray("y05");
        y10 = resultExtras.getDoubleArray("y10");
        y15 = resultExtras.getDoubleArray("y15");
        // The scalar survival values are read under string-resource keys, and buildSurvivalMap
        // later puts them back under the same keys.
        y10_already_received = resultExtras.getDouble(getString(R.string.bcp_y10_already_received_survival));
        y10_delay_horm_benefit = resultExtras.getDouble(getString(R.string.bcp_y10_delay_horm_benefit));
        y10_delay_mortality_other = resultExtras.getDouble(getString(R.string.bcp_y10_delay_mortality_other));
        y15_already_received = resultExtras.getDouble(getString(R.string.bcp_y15_already_received_survival));
        y15_delay_horm_benefit = resultExtras.getDouble(getString(R.string.bcp_y15_delay_horm_benefit));
        y15_delay_mortality_other = resultExtras.getDouble(getString(R.string.bcp_y15_delay_mortality_other));
        y05_delay_mortality_other = resultExtras.getDouble(getString(R.string.bcp_y05_delay_mortality_other));
        m_cum_oth = resultExtras.getDoubleArray("m_cum_oth");

        // Each default passed here is the field's current value, which is still null for these
        // four fields, so a missing extra leaves the field null. getTreatments calls
        // equalsIgnoreCase on all four values.
        hormone_therapy_val = resultExtras.getString(getString(R.string.bcp_fb_Hormone_therapy), hormone_therapy_val);
        // Defaults to "No". The PDF tests this string with contains("10") to decide whether the
        // already-received row appears.
        hormone_therapy_yrs = resultExtras.getString(getString(R.string.bcp_fb_Hormone_therapy_years), "No");
        chemotherapy_val = resultExtras.getString(getString(R.string.bcp_fb_Chemotherapy), chemotherapy_val);
        trastuzumab_val = resultExtras.getString(getString(R.string.bcp_fb_Trastuzumab), trastuzumab_val);
        bisphosphonates_val = resultExtras.getString(getString(R.string.bcp_fb_Bisphosphonates), bisphosphonates_val);
        already_received_ht_val = resultExtras.getString(getString(R.string.bcp_already_received_ht), "no");
        alreadyReceivedHormoneFlag = already_received_ht_val.equalsIgnoreCase("yes");
        //For ER and HER2 analytics
        if(resultExtras.getBoolean(getString(R.string.bcp_er_her2_alert),false)) {
            ExtensionsKt.showCustomAlertDialog(this, getString(R.string.txt_er_her2_alert), this);
            logEventCategoryGlobalParamsInFirebase(context, getString(R.string.event_predict_CDK_inhibitor_alert), new Bundle());
        }
        sendScreen(R.string.bcp_fb_Breast_Result);
        logEventCategoryGlobalParamsInFirebase(context, getString(R.string.bcp_fb_Breast_Result), new Bundle());
        // Every run writes to this one path in the app-specific external files directory and
        // replaces the previous PDF. onPostExecute, viewPdf and sharePdf all reopen the file from
        // this path.
        pdfFilePath = getExternalFilesDir("") + File.separator + getString(R.string.app_name)+".pdf";
    }

    public double[] getM_cum_oth() {
        return m_cum_oth;
    }

    public String getHormone_therapy() {
        return hormone_therapy_val;
    }


    public double[] getY05() {
        return y05;
    }

    public double[] getY10() {
        return y10;
    }

    public double[] getY15() {
        return y15;
    }

    /**
     * Builds a fresh value object on each call. Because it calls getTreatments, it also raises the
     * treatment flags that the PDF relies on.
     */
    public BCPResult1Vo getResult1(){
        return new BCPResult1Vo(getTreatments(),buildSurvivalMap());
    }

    @Override
    public int getSponsorAlertToolId() {
        // Parses the constant "1", so the tool id is always 1.
        return Integer.parseInt("1");
    }

    @Override
    public String getSponsorAlertToolCategory() {
        return "adjuvant";
    }

    @Override
    public String getSponsorAlertPageTitle() {
        return null;
    }

    /**
     * Stores the ten display strings for the results table. Each value is paired with its percent:
     * hormoneValue goes to the additional-benefit column and hormonePercent to the
     * overall-survival column.
     */
    public void setResultsData(String surgeryOnlyValue, String surgeryOnlyPercent, String hormoneValue, String hormonePercent,
                               String chemotherapyValue, String chemotherapyPercent, String trastuzumabValue, String trastuzumabPercent,
                               String bisphosphonatesValue, String bisphosphonatesPercent) {
        this.surgeryOnlyPercent = surgeryOnlyPercent;
        this.surgeryOnlyValue = surgeryOnlyValue;
        this.hormonePercent = hormonePercent;
        this.hormoneValue = hormoneValue;
        this.chemoPercent = chemotherapyPercent;
        this.chemoValue = chemotherapyValue;
        this.trastuzumabPercent = trastuzumabPercent;
        this.trastuzumabValue = trastuzumabValue;
        this.bisphosphonatesPercent = bisphosphonatesPercent;
        this.bisphosphonatesValue = bisphosphonatesValue;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show up
     * in the PDF.
     */
    public void setTextData(double[] values){
        this.textPageValues = values;
    }

    /**
     * Rounds each value half up to a whole number before storing it as text. For example, 72.5
     * becomes "73" and 72.49 becomes "72". value7 is already an int, so it is stored unrounded.
     */
    public void setSummaryData(double value1,double value2,double value3,double value4,double value5,double value6,int value7) {
        summaryValue1 = String.valueOf((int) Math.round(value1));
        summaryValue2 = String.valueOf((int) Math.round(value2));
        summaryValue3 = String.valueOf((int) Math.round(value3));
        summaryValue4 = String.valueOf((int) Math.round(value4));
        summaryValue5 = String.valueOf((int) Math.round(value5));
        summaryValue6 = String.valueOf((int) Math.round(value6));
        summaryCount = String.valueOf(value7);
    }

    public void setSummaryText(String textView,String textView1,String textView2,String textView3,String textView4,String textView5) {
        summaryTextView = textView;
        summaryTextView1 = textView1;
        summaryTextView2 = textView2;
        summaryTextView3 = textView3;
        summaryTextView4 = textView4;
        summaryTextView5 = textView5;
    }

    /**
     * Texts for the already-received table rows and the chart description. bar_chartDescription is
     * stored in serviceText, which drawResultsPage prints under the results table.
     */
    public void setTableText(String surgeryOnlyText,String surgeryOnlyBenefit,String treatmentText,String addBenefitText,String combineTreatment,String bar_chartDescription) {
        this.surgeryOnlyText = surgeryOnlyText;
        this.surgeryOnlySurvival = surgeryOnlyBenefit;
        this.treatmentText = treatmentText;
        this.addBenefitText = addBenefitText;
        this.combineTreatment = combineTreatment;
        this.serviceText = bar_chartDescription;
    }

    public void setResult5Data(int summaryYears){
        this.summaryYr = summaryYears;
    }

    /**
     * Builds a five-entry map under the same string keys onCreate read, and raises the treatment
     * flags as a side effect. Chemotherapy counts only for "2nd Gen" or "3rd Gen"; the other three
     * need "Yes", in any letter case. For example, hormone "No", chemotherapy "3rd Gen",
     * trastuzumab "No" and bisphosphonates "Yes" set chemotherapyFlag and bisphosphonatesFlag, and
     * NoTreatmentFlag stays false.
     */
    public HashMap<String,String> getTreatments(){
        HashMap<String,String> chkboxValues = new HashMap<>();
        chkboxValues.put(getString(R.string.bcp_fb_Hormone_therapy),hormone_therapy_val);
        chkboxValues.put(getString(R.string.bcp_fb_Chemotherapy),chemotherapy_val);
        chkboxValues.put(getString(R.string.bcp_fb_Trastuzumab),trastuzumab_val);
        chkboxValues.put(getString(R.string.bcp_fb_Bisphosphonates),bisphosphonates_val);
        chkboxValues.put(getString(R.string.bcp_already_received_ht), already_received_ht_val);

        if(hormone_therapy_val.equalsIgnoreCase("Yes")){
            hormoneTherapyFlag = true;
        }

        if(chemotherapy_val.equalsIgnoreCase("2nd Gen") || chemotherapy_val.equalsIgnoreCase("3rd Gen")) {
            chemotherapyFlag = true;
        }

        if(trastuzumab_val.equalsIgnoreCase("Yes")){
           trastuzumabFlag = true;
        }

        if(bisphosphonates_val.equalsIgnoreCase("Yes")){
           bisphosphonatesFlag = true;
        }

        // Checked after the four tests above, so a flag raised by an earlier call also keeps
        // NoTreatmentFlag false.
        if(hormoneTherapyFlag == false && chemotherapyFlag == false && trastuzumabFlag == false && bisphosphonatesFlag == false){
            NoTreatmentFlag = true;
        }
        return chkboxValues;
    }

    private void onShareClicked(View view){
        // Offsets return to their start values before each share, because the previous run left
        // them advanced down the pages.
        resetPdfOffsets();
        // Passing true makes onPostExecute share the finished file instead of opening it in a
        // viewer.
        new GeneratePDF(true).execute();
    }

    /**
     * Builds the PDF off the main thread, then, if the file was written, shares it when isSharePDF
     * is true, or opens it in a viewer otherwise. doInBackground reads the activity's fields, so the pages reflect the state
     * held when the task runs. onPreExecute and onPostExecute run on the main thread, where the
     * progress dialog is shown and dismissed.
     */
    public class GeneratePDF extends AsyncTask<Object, Object, Object> {

        private boolean isSharePDF;

        public GeneratePDF(boolean isSharePDF) {
            this.isSharePDF = isSharePDF;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                ActivityHelper.showProgressDialog(context, getString(R.string.generate_pdf), false);
            } catch (CustomException e) {
                CustomLogHandler.printErrorlog(e);
            }
        }

        @Override
        protected Object doInBackground(Object... params) {
            writePdfDocument();
            return null;
        }

        @Override
        protected void onPostExecute(Object unused) {
            super.onPostExecute(unused);
            try {
                ActivityHelper.dismissProgressDialog();
                // writePdfDocument deletes the file on any failure, so a missing file here means
                // the run failed, and nothing is shared or shown. The progress dialog is dismissed
                // first in either case.
                if(!new File(pdfFilePath).exists()){
                    return;
                }
                if(isSharePDF){
                    sharePdf();
                }else{
                    viewPdf();
                }
            } catch (CustomException e) {
                CustomLogHandler.printErrorlog(e);
            }
        }
    }

    private void viewPdf() {
        try {
            File file = new File(pdfFilePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The file is exposed through a FileProvider content URI under this authority.
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read it, and
            // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once the user leaves
            // it.
            intent.setDataAndType(FileProvider.getUriForFile(context, "com.melrorix.core.provider", file), "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            // Failures here, such as having no installed app that handles PDFs, are only printed.
            e.printStackTrace();
        }
    }

    private void sharePdf() {
        try {
            // The share is recorded as a screen and as an event before CommonUtills.shareFile
            // hands the file on.
            sendScreen(R.string.event_breast_share_pdf_pressed);
            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_breast_share_pdf_pressed), new Bundle());
            CommonUtills.shareFile(context, pdfFilePath, "application/pdf");
        } catch (Exception e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    /**
     * Writes the pages in a fixed order: inputs, results, survival, then the optional treatment
     * page and supplement page. Every draw method rethrows its errors as RuntimeException, so all
     * failures end in the catch below.
     */
    private void writePdfDocument() {

        try (FileOutputStream os = new FileOutputStream(pdfFilePath)) {
            pdfDocument = new PDF(os);
            // Three fonts belong to this one document: regular 12 for body text, bold 24 for the
            // title and bold 15 for headings.
            regularFont = new Font(pdfDocument, CoreFont.HELVETICA);
            regularFont.setSize(12);
            boldFont = new Font(pdfDocument, CoreFont.HELVETICA_BOLD);
            boldFont.setSize(24);
            headingFont = new Font(pdfDocument, CoreFont.HELVETICA_BOLD);
            headingFont.setSize(15);

            // Letter portrait is 612 by 792 points. Pages two and three use 612 by 860, which
            // gives a taller sheet for the charts.
            Page page1 = new Page(pdfDocument, Letter.PORTRAIT);
            page1.getHeight();
            drawHeaderPage(page1);

            Page page2 = new Page(pdfDocument, new float[]{612, 860});
            drawResultsPage(page2);

            Page page3 = new Page(pdfDocument, new float[]{612, 860});
            drawSurvivalPage(page3);

           // The treatment page exists only when hormone therapy or chemotherapy is flagged. In
           // that case drawTreatmentPage also writes the treatment summary lines.
           if(hormoneTherapyFlag || chemotherapyFlag) {
                Page page4 = new Page(pdfDocument, Letter.PORTRAIT);
                drawTreatmentPage(page4);
            }

            // The supplement page needs one of chemotherapy, trastuzumab or bisphosphonates, and
            // also one of hormone therapy, trastuzumab or bisphosphonates. Hormone therapy plus
            // chemotherapy passes; chemotherapy alone fails the second part; hormone therapy alone
            // fails the first. Trastuzumab or bisphosphonates alone passes both, and since there
            // is then no page four, the summary lines go on this page.
            if((chemotherapyFlag || trastuzumabFlag || bisphosphonatesFlag) && (hormoneTherapyFlag || trastuzumabFlag || bisphosphonatesFlag)) {
                if (NoTreatmentFlag) {
                    Page page5 = new Page(pdfDocument, Letter.PORTRAIT);
                    drawSupplementPage(page5);
                } else {
                    Page page5 = new Page(pdfDocument, Letter.PORTRAIT);
                    drawSupplementPage(page5);
                }
            }

            // flush() completes the document and writes it to the stream before the try block
            // closes the stream.
            pdfDocument.flush();
            os.close();
        } catch (Throwable er) {
            CustomLogHandler.printErrorlog(er);
            // Deleting the partial file is what stops onPostExecute from sharing anything.
            new File(pdfFilePath).delete();
        }
    }

    /**
     * Positions 0 to 3 get fixed names, and any later position is labelled "Icons".
     */
    private CharSequence tabTitle(int position){
        switch(position){
            case 0: return "Table";
            case 1: return "Curves";
            case 2: return "Chart";
            case 3: return "Texts";
            default: return "Icons";
        }
    }

    private void configureTab(TabLayout.Tab tab, int position){
        tab.setText(tabTitle(position));
    }

    /**
     * Returns the seven scalar survival values under the same resource keys onCreate used to read
     * them, so a consumer can look each one up the same way.
     */
    private HashMap buildSurvivalMap(){
        HashMap<String,Double> m = new HashMap<>();
        m.put(getString(R.string.bcp_y10_already_received_survival), y10_already_received);
        m.put(getString(R.string.bcp_y15_already_received_survival), y15_already_received);
        m.put(getString(R.string.bcp_y10_delay_horm_benefit), y10_delay_horm_benefit);
        m.put(getString(R.string.bcp_y15_delay_horm_benefit), y15_delay_horm_benefit);
        m.put(getString(R.string.bcp_y10_delay_mortality_other), y10_delay_mortality_other);
        m.put(getString(R.string.bcp_y15_delay_mortality_other), y15_delay_mortality_other);
        m.put(getString(R.string.bcp_y05_delay_mortality_other), y05_delay_mortality_other);
        return m;
    }


    /**
     * Lays out page one from top to bottom, adding each block's height to HEADER_PAGE_Y so the
     * next block starts below it. Errors are rethrown unchecked for writePdfDocument to catch.
     */
    private void drawHeaderPage(Page mPage){


        try {
            Image header_img = new Image(pdfDocument, context.getAssets().open("PdfImages/pdf_header.jpg"), ImageType.JPG);
            float x = 0F;
            float y = 0F;
            header_img.setPosition(x, y);
            // The header image is drawn at the top-left corner at a quarter of its size. The next
            // block starts 30 points below its scaled height.
            header_img.scaleBy(0.25);
            header_img.drawOn(mPage);
            HEADER_PAGE_Y += header_img.getHeight() + 30.0F;

            TextLine mainHeadingTextLine = new TextLine(boldFont);
            mainHeadingTextLine.setText(getResources().getString(R.string.predict_v2_results));
            // Centred by starting half the text width left of the page's midline. For example, a
            // 200-point title on a 612-point page starts at x 206.
            mainHeadingTextLine.setPosition(mPage.getWidth() / 2 - mainHeadingTextLine.getWidth() / 2, HEADER_PAGE_Y);
            mainHeadingTextLine.setColor(getResources().getColor(R.color.blue_text));
            mainHeadingTextLine.drawOn(mPage);
            // Advances by the title height minus 20, which pulls the description paragraph up
            // close under the title.
            HEADER_PAGE_Y += mainHeadingTextLine.getHeight() - 20;

            TextColumn column = new TextColumn(0);
            Paragraph paragraph = new Paragraph();
            paragraph.setAlignment(Align.JUSTIFY);  // full justified
            StringBuilder page1sub = new StringBuilder();
            page1sub.append(getResources().getString(R.string.bcp_predict_definition_pdf));
            TextLine line1 = new TextLine(regularFont, page1sub.toString());
            line1.setColor(getResources().getColor(R.color.gray));
            paragraph.add(line1);
            column.addParagraph(paragraph);
            column.setPosition(LEFT_MARGIN, HEADER_PAGE_Y);
            // The width leaves a 20-point margin on each side; the actual text height is read back
            // from getSize() below.
            column.setSize(mPage.getWidth() - 40, HEADER_PAGE_Y);
            column.drawOn(mPage);

            HEADER_PAGE_Y = HEADER_PAGE_Y + column.getSize().getHeight();
            HEADER_PAGE_Y += 20;

            HEADER_PAGE_Y += PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, HEADER_PAGE_Y, regularFont, "Inputs", getResources().getColor(R.color.black), mPage);

            Box inputbox = new Box();
            inputbox.setPosition(LEFT_MARGIN, HEADER_PAGE_Y);
            inputbox.setColor(getResources().getColor(R.color.gray));
            // The grey box runs from the current y down to 40 points above the bottom of the page.
            // It is drawn before the rows, so the rows sit inside it.
            inputbox.setSize(mPage.getWidth() - 40, mPage.getHeight() - HEADER_PAGE_Y - 40);
            inputbox.drawOn(mPage);

            // Only this first row passes true, so the "Input"/"Value" header appears once, at the
            // top of the table.
            HEADER_PAGE_Y += drawTwoColumnTable(mPage, true, getResources().getString(R.string.bcp_age_at_diagnosis), resultExtras.getString(getString(R.string.bcp_fb_Age_at_Diagnosis)), LEFT_MARGIN, HEADER_PAGE_Y);

            HEADER_PAGE_Y += drawTwoColumnTable(mPage, false, getResources().getString(R.string.bcp_post_menopausal_question), resultExtras.getString(getString(R.string.bcp_fb_Post_Menopausal)), LEFT_MARGIN, HEADER_PAGE_Y);

            // Only an exact "Yes", with matching case, prints "Positive"; any other value prints
            // "Negative".
            HEADER_PAGE_Y += drawTwoColumnTable(mPage, false, getResources().getString(R.string.bcp_er_status_title), resultExtras.getString(getString(R.string.bcp_fb_ER_status)).equals("Yes") ? "Positive" : "Negative", LEFT_MARGIN, HEADER_PAGE_Y);

            HEADER_PAGE_Y += drawTwoColumnTable(mPage, false, getResources().getString(R.string.bcp_her2_title), resultExtras.getString(getString(R.string.bcp_fb_HER2_Status)), LEFT_MARGIN, HEADER_PAGE_Y);

            HEADER_PAGE_Y += drawTwoColumnTable(mPage, false, getResources().getString(R.string.bcp_ki67_title), resultExtras.getString(getString(R.string.bcp_fb_Ki_67_Status)), LEFT_MARGIN, HEADER_PAGE_Y);

            HEADER_PAGE_Y += drawTwoColumnTable(mPage, false, getResources().getString(R.string.bcp_tumour_size) + " (mm)", resultExtras.getString(getString(R.string.bcp_fb_Tumour_size_mm)), LEFT_MARGIN, HEADER_PAGE_Y);

            HEADER_PAGE_Y += drawTwoColumnTable(mPage, false, getResources().getString(R.string.bcp_tumour_grade_title), resultExtras.getString(getString(R.string.bcp_fb_Tumour_grade)), LEFT_MARGIN, HEADER_PAGE_Y);

            HEADER_PAGE_Y += drawTwoColumnTable(mPage, false, getResources().getString(R.string.bcp_detected_by_title), resultExtras.getString(getString(R.string.bcp_fb_Detected_by)), LEFT_MARGIN, HEADER_PAGE_Y);

            // Node counts arrive as decimal text. 0.5 is shown as "1", and any other value is cut
            // to its whole part, so "3.0" prints "3".
            final double value = Double.parseDouble(resultExtras.getString(getString(R.string.bcp_fb_Positive_nodes)));
            String no =value==0.5 ? "1" : String.valueOf((int) value);

            HEADER_PAGE_Y += drawTwoColumnTable(mPage, false, getResources().getString(R.string.bcp_positive_nodes_title), no, LEFT_MARGIN, HEADER_PAGE_Y);


            // Tests the raw text, not the parsed value. "1" shows the micrometastases row, while
            // "0.5", though printed as 1 above, falls through to the hormone therapy row.
            if (resultExtras.getString(getString(R.string.bcp_fb_Positive_nodes)).equals("1")) {
                HEADER_PAGE_Y += drawTwoColumnTable(mPage, false, getResources().getString(R.string.bcp_micrometastases_title), resultExtras.getString(getString(R.string.bcp_fb_Micrometastases_only)), LEFT_MARGIN, HEADER_PAGE_Y);
            } else {
                HEADER_PAGE_Y += drawTwoColumnTable(mPage, false, getResources().getString(R.string.bcp_hormone_therapy_title), hormone_therapy_yrs, LEFT_MARGIN, HEADER_PAGE_Y);
            }

            // The page label sits near the bottom-right corner. The returned height is added to
            // the offset, but nothing is drawn after it.
            HEADER_PAGE_Y += PDFCommonUtility.setOneLineText(this, mPage.getWidth() - 40, mPage.getHeight() - 20, regularFont, "1/5", getResources().getColor(R.color.black), mPage);
        }catch (Throwable e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Draws the rest of the inputs, the results table with its description, and the survival chart
     * with its key. The grey boxes are sized from countInputRows and countResultRows, not from the
     * rows actually drawn, so those counters must change whenever the conditions here change.
     */
    private void drawResultsPage(Page mPage){

        try {
            Context mContext = this;

            Box inputbox = new Box();
            inputbox.setPosition(LEFT_MARGIN, RESULTS_PAGE_Y);
            inputbox.setColor(getResources().getColor(R.color.gray));
            ArrayList<List<Cell>> inputTblData = new ArrayList<>();
            float rows = 0;
            // setBCV2TwoColData is called only to measure one row's height; the list it fills is
            // then discarded. With a row height of 15 and five input rows, the box is (15 + 20) ×
            // 5 = 175 points tall.
            float h = PDFCommonUtility.setBCV2TwoColData(mContext, regularFont, getResources().getString(R.string.bcp_age_at_diagnosis), resultExtras.getString(getString(R.string.bcp_fb_Age_at_Diagnosis)), inputTblData);
            rows = (h + 20) * countInputRows();
            inputbox.setSize(mPage.getWidth() - 40, rows);
            inputbox.drawOn(mPage);

            // The hormone therapy row appears here only when the node text is "1", which is the
            // case where the header page showed the micrometastases row instead.
            if (resultExtras.getString(getString(R.string.bcp_fb_Positive_nodes)).equals("1")) {
                // Whichever drawInputRow call comes first on this page draws the column header.
                RESULTS_PAGE_Y += drawInputRow(mPage, getResources().getString(R.string.bcp_hormone_therapy_title), hormone_therapy_yrs, LEFT_MARGIN, RESULTS_PAGE_Y);
            }

            if (hormone_therapy_yrs.contains("10")) {
                RESULTS_PAGE_Y += drawInputRow(mPage, getResources().getString(R.string.bcp_already_received_ht_title), already_received_ht_val, LEFT_MARGIN, RESULTS_PAGE_Y);
            }

            RESULTS_PAGE_Y += drawInputRow(mPage, getResources().getString(R.string.bcp_chemotherapy_title), chemotherapy_val, LEFT_MARGIN, RESULTS_PAGE_Y);

            // An empty trastuzumab string skips this row, and countInputRows applies the same
            // test.
            if (!trastuzumab_val.isEmpty()) {
                RESULTS_PAGE_Y += drawInputRow(mPage, getResources().getString(R.string.bcp_fb_Trastuzumab), trastuzumab_val, LEFT_MARGIN, RESULTS_PAGE_Y);
            }

            RESULTS_PAGE_Y += drawInputRow(mPage, getResources().getString(R.string.bcp_fb_Bisphosphonates), bisphosphonates_val, LEFT_MARGIN, RESULTS_PAGE_Y);


            RESULTS_PAGE_Y += 40;

            RESULTS_PAGE_Y += PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, RESULTS_PAGE_Y, headingFont, "Results", getResources().getColor(R.color.black), mPage);

            RESULTS_PAGE_Y += PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, RESULTS_PAGE_Y, regularFont, getResources().getString(R.string.str_page2line2), getResources().getColor(R.color.black), mPage);

            Box resultbox = new Box();
            resultbox.setPosition(LEFT_MARGIN, RESULTS_PAGE_Y);
            resultbox.setColor(getResources().getColor(R.color.gray));
            ArrayList<List<Cell>> tblData = new ArrayList<>();
            float rowsInside = 0;
            float h1 = PDFCommonUtility.setBCV2TwoColData(mContext, regularFont, getResources().getString(R.string.bcp_age_at_diagnosis), resultExtras.getString(getString(R.string.bcp_fb_Age_at_Diagnosis)), tblData);
            // The height is fixed before the rows are drawn: four rows when hormone therapy was
            // already received, otherwise two plus one per flagged treatment. For example, hormone
            // therapy plus chemotherapy gives four.
            rowsInside = (h1 + 20) * countResultRows();

            // With hormone therapy already received, the table shows only the two rows built from
            // the setTableText strings. Otherwise it shows surgery alone plus one row per flagged
            // treatment, using the setResultsData values.
            if (alreadyReceivedHormoneFlag == true) {
                RESULTS_PAGE_Y += drawThreeColumnTable(mPage, true, surgeryOnlyText, "-", surgeryOnlySurvival + "%", LEFT_MARGIN, RESULTS_PAGE_Y);
                RESULTS_PAGE_Y += drawThreeColumnTable(mPage, false, treatmentText, addBenefitText + "%", combineTreatment + "%", LEFT_MARGIN, RESULTS_PAGE_Y);
            } else {
                RESULTS_PAGE_Y += drawThreeColumnTable(mPage, true, getResources().getString(R.string.bcp_surgery_only), surgeryOnlyValue, surgeryOnlyPercent + "%", LEFT_MARGIN, RESULTS_PAGE_Y);
                if (hormoneTherapyFlag == true) {
                    RESULTS_PAGE_Y += drawThreeColumnTable(mPage, false, getResources().getString(R.string.bcp_plus_hormone_therapy), hormoneValue + "%", hormonePercent + "%", LEFT_MARGIN, RESULTS_PAGE_Y);
                }

                if (chemotherapyFlag == true) {
                    RESULTS_PAGE_Y += drawThreeColumnTable(mPage, false, getResources().getString(R.string.bcp_plus_chemotherapy), chemoValue + "%", chemoPercent + "%", LEFT_MARGIN, RESULTS_PAGE_Y);
                }

                if (trastuzumabFlag == true) {
                    RESULTS_PAGE_Y += drawThreeColumnTable(mPage, false, getResources().getString(R.string.bcp_plus_trastuzumab), trastuzumabValue + "%", trastuzumabPercent + "%", LEFT_MARGIN, RESULTS_PAGE_Y);
                }

                if (bisphosphonatesFlag == true) {
                    RESULTS_PAGE_Y += drawThreeColumnTable(mPage, false, getResources().getString(R.string.bcp_plus_bisphosphonates), bisphosphonatesValue + "%", bisphosphonatesPercent + "%", LEFT_MARGIN, RESULTS_PAGE_Y);
                }
            }
            // The box is drawn after the rows and spans the precomputed height, not the distance
            // RESULTS_PAGE_Y actually moved.
            resultbox.setSize(mPage.getWidth() - 40, rowsInside);
            resultbox.drawOn(mPage);

            TextColumn column = new TextColumn(0);

            TextLine line1 = new TextLine(regularFont, serviceText);
            line1.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph = new Paragraph();
            paragraph.setAlignment(Align.LEFT);   // left alignment
            paragraph.add(line1);
            column.addParagraph(paragraph);
            column.setSpaceBetweenParagraphs(10f);
            // The description starts 10 points below the table. y then moves past its measured
            // height plus 20 points in total.
            column.setPosition(LEFT_MARGIN, RESULTS_PAGE_Y + 10);
            column.setSize(mPage.getWidth() - 40, RESULTS_PAGE_Y);
            column.drawOn(mPage);

            RESULTS_PAGE_Y = RESULTS_PAGE_Y + column.getSize().getHeight() + 10;
            RESULTS_PAGE_Y += 10;
            RESULTS_PAGE_Y += PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, RESULTS_PAGE_Y + 10f, headingFont, "Survival curve", getResources().getColor(R.color.black), mPage);
            RESULTS_PAGE_Y += PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, RESULTS_PAGE_Y + 10, regularFont, getResources().getString(R.string.str_page2line4), getResources().getColor(R.color.black), mPage);

            // Chart images are read from files under CommonUtills.getSDCardPath that are named
            // after the app. The PDF shows whatever those files hold when the task runs.
            String bar_chartPath = CommonUtills.getSDCardPath(mContext) + File.separator + getString(R.string.app_name) + "_bar.png";
            Image chartBitmap = new Image(pdfDocument, PDFCommonUtility.getByteStreamOfImage(bar_chartPath,CHART_WIDTH, CHART_HEIGHT), ImageType.PNG);
            chartBitmap.setPosition(LEFT_MARGIN, RESULTS_PAGE_Y + 10);
            chartBitmap.scaleBy(0.6);
            chartBitmap.drawOn(mPage);

            String colorSquareFileName = CommonUtills.getSDCardPath(mContext) + File.separator + getString(R.string.app_name) + "_ll_CurvesColorSquaresPath.png";
            Image gridBitmap = new Image(pdfDocument, PDFCommonUtility.getByteStreamOfImage(colorSquareFileName,CHART_WIDTH, CHART_HEIGHT), ImageType.PNG);
            // The key is placed 10 points to the right of the chart's scaled width, on the same
            // row.
            gridBitmap.setPosition(LEFT_MARGIN + chartBitmap.getWidth() + 10, RESULTS_PAGE_Y + 5);
            gridBitmap.scaleBy(0.5);
            gridBitmap.drawOn(mPage);

            RESULTS_PAGE_Y += PDFCommonUtility.setOneLineText(this, mPage.getWidth() - 40, mPage.getHeight() - 20, regularFont, "2/5", getResources().getColor(R.color.black), mPage);
        }catch (Throwable e){
            throw new RuntimeException(e);
        }

    }

    /**
     * Draws the overall survival heading, the chart and its key, the summary paragraphs and the
     * 100-women grid. The years and the percentage come from static fields of
     * BreastCanResult3Fragment, read at drawing time.
     */
    private void drawSurvivalPage(Page mPage) {


        try {
            // Adds 20 to the start offset of 20, so the first heading sits at y 40.
            SURVIVAL_PAGE_Y = SURVIVAL_PAGE_Y + 20;

            SURVIVAL_PAGE_Y += PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, SURVIVAL_PAGE_Y, headingFont, "Overall Survival", getResources().getColor(R.color.black), mPage);

            SURVIVAL_PAGE_Y += PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, SURVIVAL_PAGE_Y, regularFont, "This chart shows the percentage of women surviving " + BreastCanResult3Fragment.selectedYears + " years after surgery.", getResources().getColor(R.color.black), mPage);

            // The heading uses the static percentage and years; for example, 85 and 10 give "85%
            // survive at least 10 years."
            SURVIVAL_PAGE_Y += PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, SURVIVAL_PAGE_Y + 10, headingFont, BreastCanResult3Fragment.totalSurvivalPercentage + "%" + " survive at least " + BreastCanResult3Fragment.selectedYears + " years.", getResources().getColor(R.color.black), mPage);

            String bar_chartPath = CommonUtills.getSDCardPath(this) + File.separator + getString(R.string.app_name) + "_barChartView.png";
            Image chartBitmap = new Image(pdfDocument,
                    PDFCommonUtility.getByteStreamOfImage(bar_chartPath, CHART_WIDTH, CHART_HEIGHT), ImageType.PNG);
            chartBitmap.setPosition(LEFT_MARGIN, SURVIVAL_PAGE_Y + 10);
            chartBitmap.scaleBy(0.5);
            chartBitmap.drawOn(mPage);

            String overAllSurvivalDataPath = CommonUtills.getSDCardPath(this) + File.separator + getString(R.string.app_name) + "_overAllSurvivalData.png";

            Image gridBitmap = new Image(pdfDocument, PDFCommonUtility.getByteStreamOfImage(overAllSurvivalDataPath, CHART_WIDTH, CHART_HEIGHT), ImageType.PNG);
            gridBitmap.setPosition(LEFT_MARGIN + chartBitmap.getWidth() + 20, SURVIVAL_PAGE_Y + 5);
            gridBitmap.scaleBy(0.5);
            gridBitmap.drawOn(mPage);
            // Only the chart's height moves y down; the key beside it does not change y.
            SURVIVAL_PAGE_Y = SURVIVAL_PAGE_Y + chartBitmap.getHeight() + 30;

            SURVIVAL_PAGE_Y += PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, SURVIVAL_PAGE_Y, headingFont, "In Summary", getResources().getColor(R.color.black), mPage);

            // drawSummarySection advances SURVIVAL_PAGE_Y itself, so the next heading follows the
            // summary paragraphs.
            drawSummarySection(mPage);

            SURVIVAL_PAGE_Y += PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, SURVIVAL_PAGE_Y, headingFont, String.format("%s year outcomes for 100 women", summaryYr), getResources().getColor(R.color.black), mPage);
            SURVIVAL_PAGE_Y += 10;

            String lineGraphPath = CommonUtills.getSDCardPath(this) + File.separator + getString(R.string.app_name) + "_bcp_tl_tableLayout.png";
            // The grid of 100 is about square: it is fitted both ways in CHART_HEIGHT, or in the room
            // left above the page number when that is less, so that at 0.7 it ends on the page and
            // leaves the key beside it the page's width.
            int gridSide = (int) Math.min(CHART_HEIGHT, (mPage.getHeight() - 40 - SURVIVAL_PAGE_Y) / 0.7);
            // Worked numbers: with y at 600 on the 860-point page, (860 − 40 − 600) / 0.7 ≈ 314,
            // so the grid is requested at 314 by 314 instead of 350.
            Image chartBitmap1 = new Image(pdfDocument,
                    PDFCommonUtility.getByteStreamOfImage(lineGraphPath, gridSide, gridSide), ImageType.PNG);
            chartBitmap1.setPosition(LEFT_MARGIN, SURVIVAL_PAGE_Y);
            chartBitmap1.scaleBy(0.7);
            chartBitmap1.drawOn(mPage);

            String grid1BitmapPath = CommonUtills.getSDCardPath(this) + File.separator + getString(R.string.app_name) + "_ll_iconsData.png";

            Image gridBitmap1 = new Image(pdfDocument, PDFCommonUtility.getByteStreamOfImage(grid1BitmapPath,CHART_WIDTH, CHART_HEIGHT), ImageType.PNG);
            // The key sits 20 points to the right of the grid's scaled width.
            gridBitmap1.setPosition(LEFT_MARGIN + chartBitmap1.getWidth() + 20, SURVIVAL_PAGE_Y + 5);
            gridBitmap1.scaleBy(0.5);
            gridBitmap1.drawOn(mPage);

            SURVIVAL_PAGE_Y += PDFCommonUtility.setOneLineText(this, mPage.getWidth() - 40, mPage.getHeight() - 20, regularFont, "3/5", getResources().getColor(R.color.black), mPage);

        }catch (Throwable e){
            throw new RuntimeException(e);
        }

    }

    /**
     * Must match the rows drawResultsPage draws: four with hormone therapy already received,
     * otherwise two plus one per flagged treatment. It returns a float because the result
     * multiplies a row height.
     */
    private float countResultRows(){
        if(alreadyReceivedHormoneFlag == true) {
            return 4;
        }else {
            int rows = 2;

            if (hormoneTherapyFlag == true) {
                rows = rows + 1;
            }

            if (chemotherapyFlag == true) {
                rows = rows + 1;
            }

            if (trastuzumabFlag == true) {
                rows = rows + 1;
            }

            if (bisphosphonatesFlag == true) {
                rows = rows + 1;
            }

            return rows;
        }
    }

    /**
     * Counts rows for the results-page input box: three, plus one each when the hormone years text
     * contains "10", when the node text is "1", and when trastuzumab is non-empty. These mirror
     * the conditional rows in drawResultsPage.
     */
    private int countInputRows() {
        int rows = 3;

        if (hormone_therapy_yrs.contains("10")) {
            rows = rows + 1;
        }

        if (resultExtras.getString(getString(R.string.bcp_fb_Positive_nodes)).equals("1")) {
            rows = rows + 1;
        }

        if (!trastuzumab_val.isEmpty()) {
            rows = rows + 1;
        }
        return rows;
    }

    /**
     * Only the first drawInputRow call of a PDF draws the "Input"/"Value" header. onResume clears
     * this flag with the page offsets, so each new PDF draws it again.
     */
    private boolean inputHeaderFlag = false;

    /**
     * Returns the height drawn, including the header when this call drew it, for the caller to add
     * to its y.
     */
    private float drawInputRow(Page page, String leftText, String rightText, float startX, float startY) {
        float height = 0;
        if (!inputHeaderFlag) {
            inputHeaderFlag = true;
            height = drawTwoColumnTable(page, true, leftText, rightText, startX, startY);
        } else {
            height = drawTwoColumnTable(page, false, leftText, rightText, startX, startY);
        }
        return height;
    }

    /**
     * Builds a one-row table, or two rows with the header, draws a 290-point rule beneath it, and
     * returns the row heights plus 20 for the caller's y. With a header and a row each 15 high,
     * the rule sits at startY + 50 and 50 is returned.
     */
    private float drawTwoColumnTable(Page mPage, boolean isHeader, String lefttext, String rightText, float startx, float startY) {

        try {
            Table table = new Table();
            ArrayList<List<Cell>> data = new ArrayList<>();
            float headerHeight;
            float height = 0;
            if (isHeader) {
                headerHeight = PDFCommonUtility.setTwoColBoxData(this, regularFont, "Input", "Value", data);
                height = headerHeight;
            }
            height += PDFCommonUtility.setBCV2TwoColData(this, regularFont, lefttext, rightText, data);
            PDFCommonUtility.addALine(this, 30 + startx, height + startY + 20, 290, mPage);

            table.setData(data);
            // The table is inset 20 points right and 10 points down from the given point. White
            // 10-point borders act as spacing between cells.
            table.setLocation(20 + startx, startY + 10);
            table.wrapAroundCellText();
            table.setCellBordersColor(getResources().getColor(R.color.white));
            table.setCellBordersWidth(10f);
            table.drawOn(mPage);
            return height + 20;
        }catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same layout as drawTwoColumnTable, with three columns and a 190-point rule. The
     * header row reads "Treatment", "Additional Benefit" and "Overall Survival".
     */
    private float drawThreeColumnTable(Page mPage, boolean isHeader, String leftText, String midText, String rightText, float startx, float startY) {
        try {
            Table table = new Table();
            ArrayList<List<Cell>> data = new ArrayList<>();
            float headerHeight;
            float height = 0;
            if (isHeader) {
                headerHeight = PDFCommonUtility.setThreeColBoxData(this, regularFont, "Treatment", "Additional Benefit", "Overall Survival", data);
                height = headerHeight;
            }
            height += PDFCommonUtility.setBCV2ThreeColData(this, regularFont, leftText, midText, rightText, data);

            PDFCommonUtility.addALine(this, 30 + startx, height + startY + 20, 190, mPage);
            table.setData(data);
            table.setLocation(20 + startx, startY + 10);
            table.wrapAroundCellText();
            table.setCellBordersColor(getResources().getColor(R.color.white));
            table.setCellBordersWidth(10f);
            table.drawOn(mPage);
            return height + 20;
        }catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds one text column holding the opening summary, the bullet lines and the closing text.
     * It draws the column at SURVIVAL_PAGE_Y and moves that offset past the column's height plus
     * 20.
     */
    private void drawSummarySection(Page page) {

        try {
            TextColumn column = new TextColumn(0);

            String input0 = String.format(summaryTextView);
            TextLine text0 = new TextLine(regularFont, input0);
            text0.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph0 = new Paragraph();
            paragraph0.setAlignment(Align.JUSTIFY);  // full justified
            paragraph0.add(text0);
            column.addParagraph(paragraph0);

            // With hormone therapy already received, one stored bullet replaces the
            // repository-driven ones.
            if (alreadyReceivedHormoneFlag == true) {
                String input1 = "    \u00B7 " + summaryTextView1;
                TextLine text1 = new TextLine(regularFont, input1);
                text1.setColor(getResources().getColor(R.color.black));
                Paragraph paragraph1 = new Paragraph();
                paragraph1.setAlignment(Align.LEFT);   // left alignment
                paragraph1.add(text1);
                column.addParagraph(paragraph1);
            } else {
                // Each bullet appears only when the repository accepts the matching textPageValues
                // entry together with the current treatment map: index 1 for hormone therapy, 2
                // for chemotherapy, 3 for trastuzumab and 4 for bisphosphonates. getTreatments
                // rebuilds that map on each call.
                if (repository.isHormoneTreatmentAdded(textPageValues[1], getTreatments())) {
                    // Bullets are indented four spaces and start with a middle dot (U+00B7).
                    String input1 = "    \u00B7 " + repository.getHTText(textPageValues);
                    TextLine text1 = new TextLine(regularFont, input1);
                    text1.setColor(getResources().getColor(R.color.black));
                    Paragraph paragraph1 = new Paragraph();
                    paragraph1.setAlignment(Align.LEFT);   // left alignment
                    paragraph1.add(text1);
                    column.addParagraph(paragraph1);
                }

                if (repository.isChemoTreatmentAdded(textPageValues[2], alreadyReceivedHormoneFlag, getTreatments())) {
                    String input2 = "    \u00B7 " + repository.getChemoText(textPageValues);
                    TextLine text2 = new TextLine(regularFont, input2);
                    text2.setColor(getResources().getColor(R.color.black));
                    Paragraph paragraph2 = new Paragraph();
                    paragraph2.setAlignment(Align.JUSTIFY);  // full justified
                    paragraph2.add(text2);
                    column.addParagraph(paragraph2);
                }

                if (repository.isTrastTreatmentAdded(textPageValues[3], alreadyReceivedHormoneFlag, getTreatments())) {
                    String input3 = "    \u00B7 " + repository.getTrastText(textPageValues, alreadyReceivedHormoneFlag, getTreatments());
                    TextLine text3 = new TextLine(regularFont, input3);
                    text3.setColor(getResources().getColor(R.color.black));
                    Paragraph paragraph3 = new Paragraph();
                    paragraph3.setAlignment(Align.LEFT);   // left alignment
                    paragraph3.add(text3);
                    column.addParagraph(paragraph3);
                }

                if (repository.isBisphosphonatesTreatmentAdded(textPageValues[4], alreadyReceivedHormoneFlag, getTreatments())) {
                    String input4 = "    \u00B7 " + repository.getBisphosphonatesText(textPageValues, alreadyReceivedHormoneFlag, getTreatments());
                    TextLine text4 = new TextLine(regularFont, input4);
                    text4.setColor(getResources().getColor(R.color.black));
                    Paragraph paragraph4 = new Paragraph();
                    paragraph4.setAlignment(Align.LEFT);   // left alignment
                    paragraph4.add(text4);
                    column.addParagraph(paragraph4);
                }
            }
            String input5 = String.format(summaryTextView5);
            TextLine text5 = new TextLine(regularFont, input5);
            text5.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph5 = new Paragraph();
            paragraph5.setAlignment(Align.LEFT);   // left alignment
            paragraph5.add(text5);
            column.addParagraph(paragraph5);

            column.setSpaceBetweenParagraphs(10f);
            column.setPosition(LEFT_MARGIN, SURVIVAL_PAGE_Y);
            column.setSize(page.getWidth() - 40, SURVIVAL_PAGE_Y);
            column.drawOn(page);
            SURVIVAL_PAGE_Y = SURVIVAL_PAGE_Y + column.getSize().getHeight() + 20;
        }catch (Throwable e){
            throw new RuntimeException(e);
        }

    }

    /**
     * Draws a 540 by 95 blue box with a comment image and ruled lines, then a label, a row of
     * linked images and the website text. resultPDFOffSet is a copy, so the caller's value does
     * not move; the boldFont parameter hides the field of the same name.
     */
    public void bottomCommentsFooter(Page page, float resultPDFOffSet, PDF pdf, Font boldFont) throws Exception{

        Box box = new Box();
        box.setPosition(LEFT_MARGIN, resultPDFOffSet);
        box.setColor(getResources().getColor(R.color.blue_text));
        box.setSize(540F, 95);
        box.drawOn(page);

        Image bottom_commentImage = new Image(pdf, context.getAssets().open("PdfImages/comments.png"), ImageType.PNG);
        bottom_commentImage.setPosition(LEFT_MARGIN, resultPDFOffSet + 7);
        bottom_commentImage.scaleBy(0.2);
        bottom_commentImage.drawOn(page);

        // The rules start 25 points below the scaled comment image and sit at 0, 20, 40 and 45
        // points below that point.
        resultPDFOffSet = resultPDFOffSet + bottom_commentImage.getHeight() + 25;

        Line line = new Line();
        line.setStartPoint(LEFT_MARGIN + 10, resultPDFOffSet);
        line.setEndPoint(550F, resultPDFOffSet);
        line.setColor(getResources().getColor(R.color.light_blue_text));
        line.drawOn(page);

        Line line2 = new Line();
        line2.setStartPoint(LEFT_MARGIN + 10, resultPDFOffSet + 20);
        line2.setEndPoint(550F, resultPDFOffSet + 20);
        line2.setColor(getResources().getColor(R.color.light_blue_text));
        line2.drawOn(page);

        Line line3 = new Line();
        line3.setStartPoint(LEFT_MARGIN + 10, resultPDFOffSet + 40);
        line3.setEndPoint(550F, resultPDFOffSet + 40);
        line3.setColor(getResources().getColor(R.color.light_blue_text));
        line3.drawOn(page);

        Line line4 = new Line();
        line4.setStartPoint(LEFT_MARGIN + 10, resultPDFOffSet + 45);
        line4.setEndPoint(550F, resultPDFOffSet + 45);
        line4.setColor(getResources().getColor(R.color.light_blue_text));
        line4.drawOn(page);

        // Skips 80 points past the first rule to reach the link row; the label sits 6 points above
        // it.
        resultPDFOffSet = resultPDFOffSet + 40 + 40;

        TextLine textLabel = new TextLine(boldFont);
        textLabel.setText(getResources().getString(R.string.search_onco_text));
        textLabel.setPosition(LEFT_MARGIN, resultPDFOffSet - 6);
        textLabel.setColor(getResources().getColor(R.color.light_blue_text));
        textLabel.drawOn(page);

        Image appStore_image = new Image(pdf, context.getAssets().open("PdfImages/app_store.png"), ImageType.PNG);
        appStore_image.setPosition(LEFT_MARGIN, resultPDFOffSet);
        appStore_image.scaleBy(0.25);
        // setURIAction turns the image into a clickable link in the PDF.
        appStore_image.setURIAction(Constant.APP_STORE_URL);
        appStore_image.drawOn(page);

        // Each later item starts after the widths of all earlier ones, plus 5 points per gap, so
        // the x offsets after the margin add 5, 10, 15, 20 and 25 points.
        float xPos = LEFT_MARGIN + appStore_image.getWidth() + 5;

        Image playStore_image = new Image(pdf, context.getAssets().open("PdfImages/google_play.png"), ImageType.PNG);
        playStore_image.setPosition(xPos, resultPDFOffSet);
        playStore_image.scaleBy(0.25);
        playStore_image.setURIAction(Constant.PLAY_STORE_URL);
        playStore_image.drawOn(page);

        float xPos2 = LEFT_MARGIN + appStore_image.getWidth() + playStore_image.getWidth() + 10;

        TextLine webURL = new TextLine(boldFont);
        // The website text is placed 20 points below the top of the image row.
        webURL.setPosition(xPos2, resultPDFOffSet + 20);
        webURL.setText(Constant.WEBSITE_URL);
        webURL.setURIAction(Constant.WEBSITE_URL);
        webURL.setColor(getResources().getColor(R.color.blue_text));
        webURL.drawOn(page);

        float xPos3 = LEFT_MARGIN + webURL.getWidth() + appStore_image.getWidth() + playStore_image.getWidth() + 15;

        Image facebook_image = new Image(pdf, context.getAssets().open("PdfImages/facebook.png"), ImageType.PNG);
        facebook_image.setPosition(xPos3, resultPDFOffSet);
        facebook_image.scaleBy(0.35D);
        facebook_image.setURIAction(Constant.FACEBOOK_URL);
        facebook_image.drawOn(page);

        float xPos4 = LEFT_MARGIN + facebook_image.getWidth() + webURL.getWidth() + appStore_image.getWidth() + playStore_image.getWidth() + 20;

        Image twitter_image = new Image(pdf, context.getAssets().open("PdfImages/twitter.png"), ImageType.PNG);
        twitter_image.setPosition(xPos4, resultPDFOffSet);
        twitter_image.scaleBy(0.35D);
        twitter_image.setURIAction(Constant.TWITTER_URL);
        twitter_image.drawOn(page);

        float xPos5 = LEFT_MARGIN + facebook_image.getWidth() + twitter_image.getWidth() + webURL.getWidth() + appStore_image.getWidth() + playStore_image.getWidth() + 25;

        Image footer_logo = new Image(pdf, context.getAssets().open("PdfImages/footer_logo.png"), ImageType.PNG);
        footer_logo.setPosition(xPos5, resultPDFOffSet);
        footer_logo.scaleBy(0.25);
        footer_logo.drawOn(page);
    }

    /**
     * Draws the footer image at the left edge, 20 points below the given offset, at a quarter of
     * its size. The caller's offset is not advanced.
     */
    public void footerImage(Page page,float offSet) throws Exception{
        Image footer_image = new Image(pdfDocument, context.getAssets().open("PdfImages/pdf_footer.jpg"), ImageType.JPG);
        float x = 0F;
        float y = offSet + 20;
        footer_image.setPosition(x, y);
        footer_image.scaleBy(0.25);
        footer_image.drawOn(page);
    }

    /**
     * Writes the summary lines, then the hormone therapy and chemotherapy sections in that order,
     * each moving TREATMENT_PAGE_Y down. The footer goes on this page only when chemotherapy is
     * not flagged, hormone therapy is flagged, and bisphosphonates or trastuzumab is not flagged.
     */
    void drawTreatmentPage(Page page){

        try {
            if (hormoneTherapyFlag || chemotherapyFlag || trastuzumabFlag || bisphosphonatesFlag) {

                TREATMENT_PAGE_Y = drawTreatmentSummaryLines(page, TREATMENT_PAGE_Y);

                if (hormoneTherapyFlag) {
                    drawHormoneTherapySection(page);
                }

                if (chemotherapyFlag) {
                    drawChemotherapySection(page);
                } else {
                    // With hormone therapy alone, the footer follows its section. When both
                    // bisphosphonates and trastuzumab are also flagged, the supplement page draws
                    // the footer instead.
                    if (hormoneTherapyFlag && (bisphosphonatesFlag == false || trastuzumabFlag == false)) {
                        footerImage(page, TREATMENT_PAGE_Y);
                    }
                }
            } else {
                footerImage(page, TREATMENT_PAGE_Y);
            }
            TREATMENT_PAGE_Y += PDFCommonUtility.setOneLineText(this, page.getWidth() - 40, page.getHeight() - 20, regularFont, "4/5", getResources().getColor(R.color.black), page);
        }catch (Throwable e){
            throw new RuntimeException(e);
        }
    }

    /**
     * With no treatment flagged, only the footer is drawn and there is no page label. Otherwise
     * the summary lines appear here only when page four was not made, so they print once per PDF;
     * then come the trastuzumab and bisphosphonates sections, the footer and "5/5".
     */
    void drawSupplementPage(Page page){
        try {
            if (NoTreatmentFlag) {
                footerImage(page, SUPPLEMENT_PAGE_Y);
            } else {
                if (hormoneTherapyFlag == false && chemotherapyFlag == false) {
                    SUPPLEMENT_PAGE_Y = drawTreatmentSummaryLines(page, SUPPLEMENT_PAGE_Y);
                }
                if (trastuzumabFlag == true) {
                    drawTrastuzumabSection(page);
                }

                if (bisphosphonatesFlag) {
                    drawBisphosphonatesSection(page);
                }

                footerImage(page, SUPPLEMENT_PAGE_Y);
                SUPPLEMENT_PAGE_Y = SUPPLEMENT_PAGE_Y + PDFCommonUtility.setOneLineText(this, page.getWidth() - 40, page.getHeight() - 20, regularFont, "5/5", getResources().getColor(R.color.black), page);

            }
        }catch (Throwable e){
            throw new RuntimeException(e);
        }
    }

    private void drawHormoneTherapySection(Page page){
        try {
            // The heading is drawn 20 points below the current y, but y grows only by the
            // heading's height; the column below also starts 20 points lower.
            TREATMENT_PAGE_Y = TREATMENT_PAGE_Y + PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, TREATMENT_PAGE_Y + 20, headingFont, getResources().getString(R.string.bcp_hormone_therapy_title), getResources().getColor(R.color.black), page);

            TextColumn column = new TextColumn(0);

            String text1 = getResources().getString(R.string.str_Page4Para1);
            TextLine line1 = new TextLine(regularFont, text1);
            line1.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph1 = new Paragraph();
            paragraph1.setAlignment(Align.JUSTIFY);  // full justified
            paragraph1.add(line1);

            String text2 = getResources().getString(R.string.str_Page4Para2);
            TextLine line2 = new TextLine(regularFont, text2);
            line2.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph2 = new Paragraph();
            paragraph2.setAlignment(Align.JUSTIFY);  // full justified
            paragraph2.add(line2);

            String text3 = getResources().getString(R.string.str_Page4Para3);
            TextLine line3 = new TextLine(regularFont, text3);
            line3.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph3 = new Paragraph();
            paragraph3.setAlignment(Align.JUSTIFY);  // full justified
            paragraph3.add(line3);

            String text4 = getResources().getString(R.string.str_Page4Para4);
            TextLine line4 = new TextLine(regularFont, text4);
            line4.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph4 = new Paragraph();
            paragraph4.setAlignment(Align.LEFT);   // left alignment
            paragraph4.add(line4);

            column.setSpaceBetweenParagraphs(10f);
            column.addParagraph(paragraph1);
            column.addParagraph(paragraph2);
            column.addParagraph(paragraph3);
            column.addParagraph(paragraph4);

            // Spacing is set again after the paragraphs are added, so the column holds 20 when it
            // is drawn.
            column.setSpaceBetweenParagraphs(20f);
            column.setPosition(LEFT_MARGIN, TREATMENT_PAGE_Y + 20);
            column.setSize(page.getWidth() - 40, TREATMENT_PAGE_Y);
            column.drawOn(page);
            // Moves past the 20-point gap, the measured column height and 10 more points, leaving
            // room before a chemotherapy heading that may follow.
            TREATMENT_PAGE_Y = TREATMENT_PAGE_Y + 20 + column.getSize().getHeight();
            TREATMENT_PAGE_Y = TREATMENT_PAGE_Y + 10;
        }catch (Throwable e){
            throw new RuntimeException(e);
        }
    }

    private void drawChemotherapySection(Page page){
        try {
            TREATMENT_PAGE_Y = TREATMENT_PAGE_Y + PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, TREATMENT_PAGE_Y + 20, headingFont, getResources().getString(R.string.bcp_fb_Chemotherapy), getResources().getColor(R.color.black), page);

            TextColumn column = new TextColumn(0);

            String text1 = getResources().getString(R.string.str_Page4Para5);
            TextLine line1 = new TextLine(regularFont, text1);
            line1.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph1 = new Paragraph();
            paragraph1.setAlignment(Align.JUSTIFY);  // full justified
            paragraph1.add(line1);

            String text2 = getResources().getString(R.string.str_Page4Para6);
            TextLine line2 = new TextLine(regularFont, text2);
            line2.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph2 = new Paragraph();
            paragraph2.setAlignment(Align.JUSTIFY);  // full justified
            paragraph2.add(line2);

            String text3 = getResources().getString(R.string.str_Page4Para7);
            TextLine line3 = new TextLine(regularFont, text3);
            line3.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph3 = new Paragraph();
            paragraph3.setAlignment(Align.JUSTIFY);  // full justified
            paragraph3.add(line3);

            String text4 = getResources().getString(R.string.str_Page4Para8);
            TextLine line4 = new TextLine(regularFont, text4);
            line4.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph4 = new Paragraph();
            paragraph4.setAlignment(Align.JUSTIFY);  // full justified
            paragraph4.add(line4);


            column.setSpaceBetweenParagraphs(10f);
            column.addParagraph(paragraph1);
            column.addParagraph(paragraph2);
            column.addParagraph(paragraph3);
            column.addParagraph(paragraph4);

            column.setSpaceBetweenParagraphs(20f);
            column.setPosition(LEFT_MARGIN, TREATMENT_PAGE_Y + 20);
            column.setSize(page.getWidth() - 40, TREATMENT_PAGE_Y);
            column.drawOn(page);
            // Unlike the hormone section, y moves only by the column's height, not by the 20-point
            // gap above it.
            TREATMENT_PAGE_Y = TREATMENT_PAGE_Y + column.getSize().getHeight();
        }catch (Throwable e){
            throw new RuntimeException(e);
        }

    }

    private void drawTrastuzumabSection(Page page){
        try {
            // The heading sits 20 points below y and the column 10 points below the heading's
            // advance. y then moves past the column plus 20, so the bisphosphonates section starts
            // below it.
            SUPPLEMENT_PAGE_Y = SUPPLEMENT_PAGE_Y + PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, SUPPLEMENT_PAGE_Y + 20, headingFont, getResources().getString(R.string.bcp_trastuzumab_title), getResources().getColor(R.color.black), page);

            TextColumn column = new TextColumn(0);

            String text1 = getResources().getString(R.string.str_Page4Para9);
            TextLine line1 = new TextLine(regularFont, text1);
            line1.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph1 = new Paragraph();
            paragraph1.setAlignment(Align.JUSTIFY);  // full justified
            paragraph1.add(line1);

            String text2 = getResources().getString(R.string.str_Page4Para10);
            TextLine line2 = new TextLine(regularFont, text2);
            line2.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph2 = new Paragraph();
            paragraph2.setAlignment(Align.JUSTIFY);  // full justified
            paragraph2.add(line2);


            column.setSpaceBetweenParagraphs(10f);
            column.addParagraph(paragraph1);
            column.addParagraph(paragraph2);

            column.setPosition(LEFT_MARGIN, SUPPLEMENT_PAGE_Y + 10);
            column.setSize(page.getWidth() - 40, SUPPLEMENT_PAGE_Y);
            column.drawOn(page);
            SUPPLEMENT_PAGE_Y = SUPPLEMENT_PAGE_Y + column.getSize().getHeight() + 20;
        }catch (Throwable e){
            throw new RuntimeException(e);
        }
    }

    private void drawBisphosphonatesSection(Page page){

        try{
            // The heading sits 10 points below y, and y then grows by the column height alone. The
            // following footerImage call adds its own 20 points.
            SUPPLEMENT_PAGE_Y = SUPPLEMENT_PAGE_Y + PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, SUPPLEMENT_PAGE_Y + 10, headingFont, getResources().getString(R.string.bcp_bisphosphonates_title), getResources().getColor(R.color.black), page);

            TextColumn column = new TextColumn(0);

            String text1 = getResources().getString(R.string.str_Page4Para11);
            TextLine line1 = new TextLine(regularFont, text1);
            line1.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph1 = new Paragraph();
            paragraph1.setAlignment(Align.JUSTIFY);  // full justified
            paragraph1.add(line1);

            String text2 = getResources().getString(R.string.str_Page4Para12);
            TextLine line2 = new TextLine(regularFont, text2);
            line2.setColor(getResources().getColor(R.color.black));
            Paragraph paragraph2 = new Paragraph();
            paragraph2.setAlignment(Align.JUSTIFY);  // full justified
            paragraph2.add(line2);

            column.setSpaceBetweenParagraphs(10f);
            column.addParagraph(paragraph1);
            column.addParagraph(paragraph2);

            column.setPosition(LEFT_MARGIN, SUPPLEMENT_PAGE_Y + 10);
            column.setSize(page.getWidth() - 40, SUPPLEMENT_PAGE_Y);
            column.drawOn(page);
            SUPPLEMENT_PAGE_Y = SUPPLEMENT_PAGE_Y + column.getSize().getHeight();
        }catch (Throwable e){
            throw new RuntimeException(e);
        }

    }

    /**
     * Writes the treatments heading, a subheading and one indented line per flagged treatment,
     * each 10 points below the previous line's advance. It returns the new y for the caller to
     * store; with two treatments flagged, y grows by the heights of four lines.
     */
    private float drawTreatmentSummaryLines(Page page,float y){
        try {
            y = y + PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, y + 10, headingFont, getResources().getString(R.string.str_TAS), getResources().getColor(R.color.black), page);

            y = y + PDFCommonUtility.setOneLineText(this, LEFT_MARGIN, y + 10, regularFont, getResources().getString(R.string.str_ST), getResources().getColor(R.color.black), page);

            if (hormoneTherapyFlag) {
                y = y + PDFCommonUtility.setOneLineText(this, LEFT_MARGIN + 20, y + 10, regularFont, getResources().getString(R.string.str_HT), getResources().getColor(R.color.black), page);
            }

            if (chemotherapyFlag) {
                y = y + PDFCommonUtility.setOneLineText(this, LEFT_MARGIN + 20, y + 10, regularFont, getResources().getString(R.string.str_CT), getResources().getColor(R.color.black), page);
            }

            if (trastuzumabFlag) {
                y = y + PDFCommonUtility.setOneLineText(this, LEFT_MARGIN + 20, y + 10, regularFont, getResources().getString(R.string.str_Tra), getResources().getColor(R.color.black), page);
            }

            if (bisphosphonatesFlag) {
                y = y + PDFCommonUtility.setOneLineText(this, LEFT_MARGIN + 20, y + 10, regularFont, getResources().getString(R.string.str_Bis), getResources().getColor(R.color.black), page);
            }
            return y;
        }catch (Throwable e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Each PDF run relies on the five page offsets (and inputHeaderFlag) being at their start
     * values. They are put back here and before each share. Every draw call advances them, and no
     * draw method resets them.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetPdfOffsets();
    }

    /**
     * Restores the field start values: header 0, results 40, survival, treatment and supplement
     * 20, margin 20. It also rearms the input table header.
     */
    private void resetPdfOffsets() {
        HEADER_PAGE_Y = 0f;
        RESULTS_PAGE_Y = 40f;
        SURVIVAL_PAGE_Y = 20f;
        TREATMENT_PAGE_Y = 20f;
        SUPPLEMENT_PAGE_Y = 20f;
        LEFT_MARGIN = 20f;
        inputHeaderFlag = false;
    }

    @Override
    public void onCustomAlertLinkClicked(String url) {
        Bundle extras = new Bundle();
        // The link is trimmed for the analytics event, then passed untrimmed to the external-link
        // warning dialog.
        extras.putString("url_selected", CommonUtills.trimForFirebase(url));
        logEventCategoryGlobalParamsInFirebase(context, getString(R.string.event_predict_CDK_inhibitor_alert_url), extras);
        ExtensionsKt.showExternalLinkWarningDialog(this, url);
    }


}
