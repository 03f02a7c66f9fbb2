/*
 * Shows a breast cancer prediction as survival percentages at 5, 10 or 15 years, both as one text
 * row per treatment and as a single stacked horizontal bar with a dashed limit line. onCreateView
 * reads the per-year arrays, the treatment map and the result object from the hosting
 * BreastCancerV2ResultActivity, works out every derived number once, and binds those numbers to
 * the three year buttons. Each select method sets the year flags and the static selectedYears,
 * highlights its button, and rebuilds the texts through updateSurvivalTexts and the chart through
 * updateBarChart. It then reports the year to the shared view model. When the result says hormone
 * therapy was already received, the five-year button is hidden, the texts and bar switch to
 * already-received survival plus the delayed hormone benefit, and the chemotherapy, trastuzumab
 * and bisphosphonates rows stay hidden. After each update, the survival panel and the chart are
 * saved as images by a task posted to the main thread.
 */
package com.melrorix.view.breast_cancer.result;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.melrorix.common.Utils;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.core.utils.MyValueFormatter;
import com.melrorix.model.predict.BCPResult1Vo;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.media.ImageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the views, the year arrays copied from the activity and the current year flags as public
 * fields; all of them are set up in onCreateView and then updated by the select methods.
 */
public class BreastCanResult3Fragment extends Fragment {
    public Context context;
    /**
     * Obtained with the activity as owner, so fragments of the same activity get the same
     * instance; it must exist before any select method runs, because each one calls
     * updateSelectedYear on it.
     */
    public SharedViewModel viewModel;
    /**
     * Exactly one of the three flags is true after any select method; updateSurvivalTexts turns
     * them into the year count shown in the texts.
     */
    public boolean is5Years;
    public boolean is10Years;
    public boolean is15Years;
    public Button button05, button10, button15;
    public View view05, view10, view15;
    public TextView resultsText, survivalText, surgeryOnlyText, hormoneText, chemoText, trastuzumabText, bisphosphonatesText;
    public LinearLayout hormoneLayout, chemoLayout, trastuzumabLayout, bisphosphonatesLayout, overallSurvivalLayout;
    /**
     * The y arrays are read by index 0 surgery, 1 hormone, 2 chemotherapy, 3 trastuzumab and 4
     * bisphosphonates; cumulativeOther is read only at 4, 9 and 14, as fractions.
     */
    public double[] y05, y10, y15, cumulativeOther;
    /**
     * Raw map whose values are cast to String when read; each of the four treatment keys looked up
     * must be present, since a null value makes the equalsIgnoreCase call throw.
     */
    public HashMap treatments;
    public HorizontalBarChart barChart;
    public String chartTag = "bcpChart";
    public boolean hasReceivedHormone = false;
    public BCPResult1Vo result;
    /**
     * Static, so these values are shared by all instances and keep whatever the last select method
     * or updateSurvivalTexts wrote; totalSurvivalPercentage holds the rounded total as text, for
     * example "79".
     */
    public static String selectedYears = "5";
    public static String totalSurvivalPercentage = "5";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context is kept rather than the activity; it serves the colour lookups
        // and the storage path used for the snapshots.
        context = getActivity().getApplicationContext();
        // Each cast requires the host to be BreastCancerV2ResultActivity; any other host throws
        // ClassCastException before a view exists.
        y05 = ((BreastCancerV2ResultActivity) getActivity()).getY05();
        y10 = ((BreastCancerV2ResultActivity) getActivity()).getY10();
        y15 = ((BreastCancerV2ResultActivity) getActivity()).getY15();
        cumulativeOther = ((BreastCancerV2ResultActivity) getActivity()).getM_cum_oth();
        treatments = ((BreastCancerV2ResultActivity) getActivity()).getTreatments();
        result = ((BreastCancerV2ResultActivity)getActivity()).getResult1();
        // This answer decides the mode of the whole screen: "yes" in any case counts as received,
        // any other text means not received, and a missing key throws NullPointerException.
        hasReceivedHormone = result.getTreatments().get(getString(R.string.bcp_already_received_ht)).equalsIgnoreCase("yes");
        // Turns a cumulative fraction into the percentage still alive from other causes, which
        // becomes the dashed line position: 0.03 at index 4 gives 100 - 3 = 97.0.
        double y05_other = 100.0 - cumulativeOther[4] * 100.0;
        double y10_other = 100.0 - cumulativeOther[9] * 100.0;
        double y15_other = 100.0 - cumulativeOther[14] * 100.0;
        //five year data
        final double y05_surgery = y05[0];
        final double y05_hormone = y05[1];
        final double y05_chemo = y05[2];
        final double y05_trast = y05[3];
        final double y05_bis = y05[4];

        //ten year data
        final double y10_surgery = y10[0];
        final double y10_hormone = y10[1];
        final double y10_chemo = y10[2];
        final double y10_trast = y10[3];
        final double y10_bis = y10[4];
        // The (Double) casts unbox map values, so each of these keys must hold a non-null Double.
        double y10_delayHT = (Double) result.getY10y15().get(getString(R.string.bcp_y10_delay_horm_benefit));
        double y10_already_received_s = (Double) result.getY10y15().get(getString(R.string.bcp_y10_already_received_survival));
        // The stored value is subtracted from 100 directly, without the * 100 applied to
        // cumulativeOther, so it is already a percentage: 4.0 gives a line at 96.0.
        double y10_delay_mort_oth = 100.0 - (Double) result.getY10y15().get(getString(R.string.bcp_y10_delay_mortality_other));

        //15 Year Data
        final double y15_surgery = y15[0];
        final double y15_hormone = y15[1];
        final double y15_chemo = y15[2];
        final double y15_trast = y15[3];
        final double y15_bis = y15[4];
        double y15_delayHT = (Double) result.getY10y15().get(getString(R.string.bcp_y15_delay_horm_benefit));
        double y15_already_received_s = (Double) result.getY10y15().get(getString(R.string.bcp_y15_already_received_survival));
        double y15_delay_mort_oth = 100.0 - (Double) result.getY10y15().get(getString(R.string.bcp_y15_delay_mortality_other));
        View view = inflater.inflate(R.layout.fragment_breast_can_result3, container, false);
        button05 = view.findViewById(R.id.bcp_btn_05);
        button10 = view.findViewById(R.id.bcp_btn_10);
        button15 = view.findViewById(R.id.bcp_btn_15);
        view05 = view.findViewById(R.id.bcp_v_05);
        view10 = view.findViewById(R.id.bcp_v_10);
        view15 = view.findViewById(R.id.bcp_v_15);
        resultsText = view.findViewById(R.id.bcp_tv_these_results_are);
        survivalText = view.findViewById(R.id.bcp_survive_at_least);
        surgeryOnlyText = view.findViewById(R.id.bcp_tv_surgery_only);
        hormoneText = view.findViewById(R.id.bcp_tv_hormone);
        chemoText = view.findViewById(R.id.bcp_tv_chemo);
        trastuzumabText = view.findViewById(R.id.bcp_tv_trast);
        bisphosphonatesText = view.findViewById(R.id.bcp_tv_bis);
        hormoneLayout = (LinearLayout) view.findViewById(R.id.bcp_ll_hormone_therapy);
        chemoLayout = (LinearLayout) view.findViewById(R.id.bcp_ll_chemotherapy);
        trastuzumabLayout = (LinearLayout) view.findViewById(R.id.bcp_ll_trastuzumab);
        bisphosphonatesLayout = (LinearLayout) view.findViewById(R.id.bcp_ll_bisphosphonates);
        overallSurvivalLayout = (LinearLayout)view.findViewById(R.id.ll_overAllSurvivalData);
        // All treatment rows start hidden; updateSurvivalTexts only ever makes rows visible, and
        // only for treatments the map marks as given.
        hormoneLayout.setVisibility(View.GONE);
        chemoLayout.setVisibility(View.GONE);
        trastuzumabLayout.setVisibility(View.GONE);
        bisphosphonatesLayout.setVisibility(View.GONE);

        barChart = (HorizontalBarChart) view.findViewById(R.id.chart1);
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // apply styling
        AxisBase xAxis = barChart.getAxisLeft();

        // Despite the local name, this is the left value axis; both value axes are pinned to
        // 0–100, so bar lengths and the dashed line read directly as percentages on the same
        // scale.
        xAxis.setAxisMaximum(100f);
        xAxis.setAxisMinimum(0f);

        AxisBase yAxis = barChart.getAxisRight();
        yAxis.setValueFormatter(new MyValueFormatter("%"));
        xAxis.setValueFormatter(new MyValueFormatter("%"));
        yAxis.setAxisMaximum(100f);
        yAxis.setAxisMinimum(0f);

        barChart.setDrawValueAboveBar(false);
        barChart.setDrawGridBackground(false);
        barChart.getLegend().setEnabled(false);
        // The chart holds a single bar at x 0, so its category labels are turned off.
        barChart.getXAxis().setDrawLabels(false);
        Description description = new Description();
        description.setText("");
        barChart.setDescription(description);
        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // With hormone therapy already received there is no five-year view: the button becomes
        // INVISIBLE, which keeps its space in the row but stops it receiving touches, and the
        // screen opens on ten years.
        if(hasReceivedHormone){
            button05.setVisibility(View.INVISIBLE);
            selectTenYears(y10_surgery, y10_hormone, y10_chemo, y10_trast, y10_bis, y10_other, y10_already_received_s, y10_delayHT, y10_delay_mort_oth);
        }else{
            selectFiveYears(y05_surgery, y05_hormone, y05_chemo, y05_trast, y05_bis, y05_other);
        }
        // Runs after the first selection as a second pass that hides each row whose treatment was
        // not given or that does not apply after already-received hormone therapy.
        updateTreatmentVisibility();
        ((Button) view.findViewById(R.id.bcp_btn_the_dashed_line)).setOnClickListener(
                view1 -> CommonUtills.showDialog(getActivity(), getActivity().getString(R.string.bcp_the_dashed_line_text),
                        0, context.getString(R.string.bcp_the_dashed_line_title).replace(":", ""), getString(R.string.ok))
        );
        // The lambdas capture the final locals computed above, so each year button shows the same
        // numbers again without re-reading the activity or the result.
        button05.setOnClickListener((view1) -> onFiveYearsSelected(y05_surgery, y05_hormone, y05_chemo, y05_trast,
                y05_bis, y05_other, view1));

        button10.setOnClickListener((view1) -> onTenYearsSelected(y10_surgery, y10_hormone, y10_chemo, y10_trast,
                y10_bis, y10_other, y10_already_received_s, y10_delayHT, y10_delay_mort_oth, view1));

        button15.setOnClickListener((view1) -> onFifteenYearsSelected(y15_surgery, y15_hormone, y15_chemo, y15_trast,
                y15_bis, y15_other, y15_already_received_s, y15_delayHT, y15_delay_mort_oth, view1));
        return view;
    }

    private void onFiveYearsSelected(double y05_surgery, double y05_hormone, double y05_chemo,
                                                double y05_trast, double y05_bis, double y05_other, View view) {

        selectFiveYears(y05_surgery, y05_hormone, y05_chemo, y05_trast, y05_bis, y05_other);
    }

    private void onTenYearsSelected(double y10_surgery, double y10_hormone, double y10_chemo,
                                               double y10_trast, double y10_bis, double y10_other, double y10_already_received_s,
                                               double y10_delayHT, double y10_delay_mort_oth, View view) {
        selectTenYears(y10_surgery, y10_hormone, y10_chemo, y10_trast, y10_bis, y10_other, y10_already_received_s, y10_delayHT, y10_delay_mort_oth);
    }

    private void onFifteenYearsSelected(double y15_surgery, double y15_hormone, double y15_chemo,
                                                  double y15_trast, double y15_bis, double y15_other, double y15_already_received_s,
                                                  double y15_delayHT, double y15_delay_mort_oth, View view) {
        selectFifteenYears(y15_surgery, y15_hormone, y15_chemo, y15_trast, y15_bis, y15_other, y15_already_received_s, y15_delayHT, y15_delay_mort_oth);
    }

    /**
     * Within this class it is reached only when hormone therapy was not already received, so
     * unlike the ten- and fifteen-year versions it has no already-received branch for the chart.
     * The flags must be set before updateSurvivalTexts, which derives the year count from them.
     */
    public final void selectFiveYears(double y05_surgery, double y05_hormone, double y05_chemo,
                                double y05_trast, double y05_bis, double y05_other) {

            selectedYears = "5";
            is5Years = true;
            is10Years = false;
            is15Years = false;
        // Highlight the selected button and view and remove from the other
        highlightYearButtons(button05, view05, button10, view10, button15, view15);
        updateSurvivalTexts(y05_surgery, y05_hormone, y05_chemo, y05_trast, y05_bis, y05_other);
        updateBarChart(y05_surgery, y05_hormone, y05_chemo, y05_trast, y05_bis, y05_other);
        // Every select method sends 3 as the first element and its own year count as the second.
        viewModel.updateSelectedYear(new Pair<>(3, 5));
    }


    /**
     * The first button and view form the selected pair, which gets black text and a background in
     * the theme's panelColor. The other two buttons take panelColor text and their views turn
     * white, so callers pass the selected pair first and the remaining two in either order.
     */
    public final void highlightYearButtons(Button selectedButton, View selectedView, Button buttonEleven, View viewEleven,
                                      Button buttonFive, View viewFive) {
        selectedButton.setTextColor(CommonUtills.getColorWrapper(context, R.color.black_text));
        selectedView.setBackgroundColor(Utils.INSTANCE.getColorBasedOnTheme(R.attr.panelColor, selectedView.getContext()));
        buttonEleven.setTextColor(Utils.INSTANCE.getColorBasedOnTheme(R.attr.panelColor, selectedView.getContext()));
        viewEleven.setBackgroundColor(getResources().getColor(R.color.white));
        buttonFive.setTextColor(Utils.INSTANCE.getColorBasedOnTheme(R.attr.panelColor, selectedView.getContext()));
        viewFive.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Despite the y05 parameter names, it receives the values of whichever span is selected, and
     * the year count comes from the flags. Example without prior hormone therapy, with all rows
     * shown: surgery 70, hormone 5, chemo 3, trastuzumab 0 and bisphosphonates 1 give a total of
     * 79 and rows of 75, 78, 78 and 79, each row adding its treatment to the one before.
     */
    public final void updateSurvivalTexts(double y05_surgery, double y05_hormone, double y05_chemo,
                                              double y05_trast, double y05_bis, double y05_other) {
        // Falls back to 0 only if no flag is set; the select methods always set one first.
        int years = is5Years ? 5 : (is10Years ? 10 : (is15Years ? 15 : 0));
        StringBuilder resultsText1 = new StringBuilder(60)
                .append(getString(R.string.bcp_texts_these_results_are_for_women))
                .append(years)
                .append(getString(R.string.bcp_texts_years_after_surgery));
        this.resultsText.setText(resultsText1);

        StringBuilder surviveTextSb = new StringBuilder(60);
        if (hasReceivedHormone) {
            // %.0f rounds half up in the default locale, so 78.5 prints as "79"; in
            // already-received mode the total is already-received survival plus the delayed
            // benefit, for example 80 + 2 = 82.
            totalSurvivalPercentage = String.format("%.0f", getHormoneBenefitTotal(years));
        } else {
            totalSurvivalPercentage = String.format("%.0f", (y05_surgery + y05_hormone + y05_chemo + y05_trast + y05_bis));
        }
        surviveTextSb.append(totalSurvivalPercentage)
                .append("% ")
                .append(getString(R.string.bcp_curves_survive_at_least))
                .append(years)
                .append(getString(R.string.bcp_curves_years));
        this.survivalText.setText(surviveTextSb);

        StringBuilder survivalTextSb = new StringBuilder(60);
        if (hasReceivedHormone) {
            survivalTextSb.append(getString(R.string.bcp_chart_survival_without_ht));
            // Replaces the surgery parameter with the already-received survival, so the row
            // printed next shows that figure in place of surgery-only survival.
            y05_surgery = getAlreadyReceivedSurvival(years);
        } else {
            survivalTextSb.append(getString(R.string.bcp_chart_surgery_only));
        }
        survivalTextSb.append(String.format("%.0f", y05_surgery))
                .append("% ")
                .append(getString(R.string.bcp_curves_at))
                .append(years)
                .append(getString(R.string.bcp_curves_years));
        this.surgeryOnlyText.setText(survivalTextSb);

        // Stays 0 unless the hormone row contributes; the chemotherapy, trastuzumab and
        // bisphosphonates sums add it, so those rows start from surgery alone when hormone therapy
        // was not given.
        double temp_hormone = 0;
        //hormone
        if (((String)treatments.get(getString(R.string.bcp_fb_Hormone_therapy))).equalsIgnoreCase("Yes")) {
            hormoneLayout.setVisibility(View.VISIBLE);
            StringBuilder hormoneTextSb = new StringBuilder(60);
            if (hasReceivedHormone) {
                // The two values differ only by the delayed benefit, so this exact double
                // comparison picks the no-change text when that benefit adds nothing to the sum,
                // for example 80 + 0.0. Otherwise the row shows the combined total, such as 82.
                if(getAlreadyReceivedSurvival(years) == getHormoneBenefitTotal(years)){
                    hormoneTextSb.append(getString(R.string.bcp_curves_further_ht_no_change));
                }else {
                        temp_hormone = getHormoneBenefitTotal(years);
                        hormoneTextSb.append(getString(R.string.bcp_curves_further_ht))
                                .append(String.format("%.0f", temp_hormone))
                                .append("% ");

                }
            } else {
                hormoneTextSb.append(getString(R.string.bcp_curves_additional_hormone))
                        .append(String.format("%.0f", (y05_surgery + y05_hormone)))
                        .append("% ");
                temp_hormone = y05_hormone;
            }
            hormoneTextSb.append(getString(R.string.bcp_curves_at))
                    .append(years)
                    .append(getString(R.string.bcp_curves_years));
            this.hormoneText.setText(hormoneTextSb);
        }
        //chemotherapy
        if (!hasReceivedHormone && ((String)treatments.get(getString(R.string.bcp_fb_Chemotherapy))).equalsIgnoreCase("2nd Gen") |
        ((String)treatments.get(getString(R.string.bcp_fb_Chemotherapy))).equalsIgnoreCase("3rd Gen")) {
            // Reached because the single | binds tighter than &&: the row needs hormone therapy
            // not already received and a chemotherapy value of "2nd Gen" or "3rd Gen", and both
            // comparisons are always evaluated.
            chemoLayout.setVisibility(View.VISIBLE);
            StringBuilder chemoTextSb = new StringBuilder(60);
            chemoTextSb.append(getString(R.string.bcp_curves_additional_chemotherapy))
                    .append(String.format("%.0f", y05_surgery + temp_hormone + y05_chemo))
                    .append("% ")
                    .append(getString(R.string.bcp_curves_at))
                    .append(years)
                    .append(getString(R.string.bcp_curves_years));
            this.chemoText.setText(chemoTextSb);
        }

        //trast
        if (!hasReceivedHormone && ((String)treatments.get(getString(R.string.bcp_fb_Trastuzumab))).equalsIgnoreCase("Yes")) {
            // Like chemotherapy, this row appears only without prior hormone therapy; its
            // percentage adds trastuzumab to the chemotherapy sum, so the rows accumulate in the
            // same order as the bar stack.
            trastuzumabLayout.setVisibility(View.VISIBLE);
            StringBuilder trastTextSb = new StringBuilder(60);
            trastTextSb.append(getString(R.string.bcp_curves_additional_trastuzumab))
                    .append(String.format("%.0f", y05_surgery + temp_hormone + y05_chemo + y05_trast))
                    .append("% ")
                    .append(getString(R.string.bcp_curves_at))
                    .append(years)
                    .append(getString(R.string.bcp_curves_years));
            this.trastuzumabText.setText(trastTextSb);
        }
        //bis
        if (!hasReceivedHormone && ((String)treatments.get(getString(R.string.bcp_fb_Bisphosphonates))).equalsIgnoreCase("Yes")) {
            bisphosphonatesLayout.setVisibility(View.VISIBLE);
            StringBuilder bisTextSb = new StringBuilder(60);
            bisTextSb.append(getString(R.string.bcp_curves_additional_bisphosphonates))
                    .append(String.format("%.0f", y05_surgery + temp_hormone + y05_chemo + y05_trast + y05_bis))
                    .append("% ")
                    .append(getString(R.string.bcp_curves_at))
                    .append(years)
                    .append(getString(R.string.bcp_curves_years));
            this.bisphosphonatesText.setText(bisTextSb);
        }
        // The snapshot path lies under the storage directory from CommonUtills and is prefixed
        // with the app name; posting the save defers the capture until the current main-thread
        // work has finished, rather than drawing the panel in the middle of the update.
        String fileName1 = CommonUtills.getSDCardPath(context)+
                File.separator+getString(R.string.app_name)+"_overAllSurvivalData.png";
        new Handler().post(() -> saveOverallSurvivalImage(fileName1));

    }

    /**
     * Draws the first five values as one stacked bar and the sixth as a dashed limit line; the y05
     * names stand for whatever span the caller passes. In already-received mode, callers pass
     * already-received survival, the delayed benefit and three zeros, so only the first two
     * segments have length.
     */
    public final void updateBarChart(double y05_surgery, double y05_hormone, double y05_chemo,
                                double y05_trast, double y05_bis, double y05_other) {
        AxisBase lax = barChart.getAxisLeft();

        // Creating a Bar Data Set
        BarDataSet set = new BarDataSet(createBarEntries(y05_surgery, y05_hormone, y05_chemo, y05_trast, y05_bis), "Bar Set");
        // Colours are applied per stack segment in the order returned by getBarColors, which
        // matches the value order in createBarEntries.
        set.setColors(getBarColors());
        // The library formatter is set to draw the value of every stack segment, with a "%" suffix
        // and no decimals.
        set.setValueFormatter(new StackedValueFormatter(true, "%", 0));
        // text size of the values drawn in each stack
        set.setValueTextSize(12f);
        // font color of the values drawn in each stack
        set.setValueTextColor(Color.WHITE);
        // Create a Bar Data object
        BarData barData = new BarData(set);

        barChart.setDrawValueAboveBar(false);
        barChart.setData(barData);
        barChart.setPinchZoom(true);

        // dashed limit line on the left axis
        LimitLine ll =
                new LimitLine((float) y05_other, "");
        // to set the width of the line
        ll.setLineWidth(4f);
        // to set the text color of the line
        ll.setTextColor(Color.BLACK);
        // set the textsize by adjusting the values here
        ll.setTextSize(1f);
        // dash pattern of the line
        ll.enableDashedLine(50f, 10f, 0f);
        // setting the line width
        ll.setLineWidth(5f);
        //removing limit lines to update the chart data
        lax.removeAllLimitLines();
        //add the limit line
        lax.addLimitLine(ll);
        // Existing limit lines are cleared just above, so switching years leaves one dashed line
        // instead of stacking several; invalidate then requests a redraw with the new data.
        barChart.invalidate();
        String fileName = CommonUtills.getSDCardPath(context)+
                File.separator+getString(R.string.app_name)+"_barChartView.png";
        // The chart snapshot is posted to the current thread's looper like the text panel
        // snapshot, so both captures run after the update code has returned.
        Handler handler = new Handler();
        handler.post(() -> {
            saveBarChartImage(fileName);
        });
    }

    /**
     * Both save helpers delegate to takeImage, which sizes the bitmap from the view's width and
     * height at the moment it runs.
     */
    private void saveOverallSurvivalImage(String fileName){
        takeImage(overallSurvivalLayout, fileName);
    }

    private void saveBarChartImage(String fileName){
        takeImage (barChart, fileName);
    }

    /**
     * The order must stay surgery, hormone, chemotherapy, trastuzumab, bisphosphonates to match
     * the stack values in createBarEntries.
     */
    public final int[] getBarColors() {
        return new int[]{
                getResources().getColor(R.color.surgery_color),
                getResources().getColor(R.color.hormone_color),
                getResources().getColor(R.color.chemo_color),
                getResources().getColor(R.color.trast_color),
                getResources().getColor(R.color.bis_color)
        };
    }

    // Single stacked bar entry
    public final ArrayList createBarEntries(double y05_surgery, double y05_hormone, double y05_chemo,
                                       double y05_trast, double y05_bis) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        // A single BarEntry carrying a float array is what makes the bar stacked; the doubles are
        // narrowed to float, and segments of zero take no length.
        entries.add(new BarEntry(0, new float[]{(float) y05_surgery, (float) y05_hormone, (float) y05_chemo,
                (float) y05_trast, (float) y05_bis}));
        return entries;
    }

    /**
     * Only hides rows, never shows them. The hormone row hides when its answer is not "Yes". The
     * chemotherapy, trastuzumab and bisphosphonates rows hide when hormone therapy was already
     * received or when their own answer does not qualify, the exact complement of the conditions
     * updateSurvivalTexts uses to show them.
     */
    public final void updateTreatmentVisibility() {
        if (!((String)treatments.get(getString(R.string.bcp_fb_Hormone_therapy))).equalsIgnoreCase("Yes")) {
            hormoneLayout.setVisibility(View.GONE);
        }
        if (hasReceivedHormone || (!(((String)treatments.get(getString(R.string.bcp_fb_Chemotherapy))).equalsIgnoreCase("2nd Gen")) &&
                !(((String)treatments.get(getString(R.string.bcp_fb_Chemotherapy))).equalsIgnoreCase("3rd Gen")))) {
            chemoLayout.setVisibility(View.GONE);
        }
        if (hasReceivedHormone || !((String)treatments.get(getString(R.string.bcp_fb_Trastuzumab))).equalsIgnoreCase("Yes")) {
            trastuzumabLayout.setVisibility(View.GONE);
        }
        if (hasReceivedHormone || !((String)treatments.get(getString(R.string.bcp_fb_Bisphosphonates))).equalsIgnoreCase("Yes")) {
            bisphosphonatesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sum of already-received survival and delayed hormone benefit from the result map. Years 5
     * and 10 both read the ten-year keys, and any other value, including 15 and 0, reads the
     * fifteen-year keys; for example, 80 and 2 give 82.
     */
    public final double getHormoneBenefitTotal(int years){
        double already_received, delay;
        if (years == 5 || years == 10){
             already_received = (Double) result.getY10y15().get(getString(R.string.bcp_y10_already_received_survival));
             delay = (Double) result.getY10y15().get(getString(R.string.bcp_y10_delay_horm_benefit));
        }else{
             already_received = (Double) result.getY10y15().get(getString(R.string.bcp_y15_already_received_survival));
             delay = (Double) result.getY10y15().get(getString(R.string.bcp_y15_delay_horm_benefit));
        }
        return already_received + delay;
    }

    /**
     * Uses the same key selection as getHormoneBenefitTotal but returns only the already-received
     * survival; a missing key makes the unboxing cast throw NullPointerException.
     */
    public final double getAlreadyReceivedSurvival(int years){
        if (years == 5 || years == 10){
            return (Double) result.getY10y15().get(getString(R.string.bcp_y10_already_received_survival));
        }else{
            return (Double) result.getY10y15().get(getString(R.string.bcp_y15_already_received_survival));
        }

    }

    /**
     * Renders the view into an ARGB bitmap of its current size and hands it to ImageHelper under
     * the given name. A view not yet measured has a width or height of 0, which makes createBitmap
     * throw IllegalArgumentException. That failure and any other are caught and only logged, so a
     * failed snapshot never breaks the screen.
     */
    public void takeImage(View v, String fileName) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            ImageHelper.saveImageInJPEG (bitmap, fileName);
        } catch (CustomException e) {
            CustomLogHandler.printErrorlog(e);
        } catch (Throwable e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    /**
     * In already-received mode the bar shows already-received survival plus the delayed hormone
     * benefit, and the dashed line moves to 100 minus the stored delay-case other mortality.
     * Otherwise the regular five-segment bar and other-cause line are drawn. The flags are set
     * first because updateSurvivalTexts reads them.
     */
    public void selectTenYears(double y10_surgery, double y10_hormone, double y10_chemo,
                               double y10_trast, double y10_bis, double y10_other, double y10_already_received_s,
                               double y10_delayHT, double y10_delay_mort_oth) {
            selectedYears = "10";
            is5Years = false;
            is10Years = true;
            is15Years = false;
        highlightYearButtons(button10, view10, button05, view05, button15, view15);
        updateSurvivalTexts(y10_surgery, y10_hormone, y10_chemo, y10_trast, y10_bis, y10_other);
        if(hasReceivedHormone){
            updateBarChart(y10_already_received_s, y10_delayHT, 0, 0, 0, y10_delay_mort_oth);
        }else {
            updateBarChart(y10_surgery, y10_hormone, y10_chemo, y10_trast, y10_bis, y10_other);
        }
        viewModel.updateSelectedYear(new Pair<>(3, 10));
    }

    /**
     * Follows the same flow as selectTenYears with the fifteen-year values; because years is now
     * 15, getHormoneBenefitTotal and getAlreadyReceivedSurvival switch to the fifteen-year keys.
     */
    public void selectFifteenYears(double y15_surgery, double y15_hormone, double y15_chemo,
                                   double y15_trast, double y15_bis, double y15_other, double y15_already_received_s,
                                   double y15_delayHT, double y15_delay_mort_oth) {
        selectedYears = "15";
        is5Years = false;
        is10Years = false;
        is15Years = true;
        highlightYearButtons(button15, view15, button10, view10, button05, view05);
        updateSurvivalTexts(y15_surgery, y15_hormone, y15_chemo, y15_trast, y15_bis, y15_other);
        if(hasReceivedHormone){
            updateBarChart(y15_already_received_s, y15_delayHT, 0, 0, 0, y15_delay_mort_oth);
        }else{
            updateBarChart(y15_surgery, y15_hormone, y15_chemo, y15_trast, y15_bis, y15_other);
        }
        viewModel.updateSelectedYear(new Pair<>(3, 15));
    }

}
