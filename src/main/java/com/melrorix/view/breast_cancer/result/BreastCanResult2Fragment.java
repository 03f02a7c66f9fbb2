/*
 * Draws a stacked survival chart from per-treatment arrays held by the host result activity, and
 * then saves two parts of the screen as image files. onCreateView reads the arrays and the
 * treatment answers from the activity, then sets alreadyReceivedHt. It calls updateVisibility to
 * hide legend rows and setupChart to build the curves. Each treatment curve adds its benefit to
 * the sum of the curves below it, starting from the surgery-only values. A dashed line shows
 * survival when only other causes of death count. When hormone therapy was already received, the
 * first five years are drawn flat at 100% and the later points come from result1's year-10 and
 * year-15 map.
 */
package com.melrorix.view.breast_cancer.result;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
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
import java.util.List;

public class BreastCanResult2Fragment extends Fragment  {
    public LineChart chart;
    public TextView percentLabel, hormoneLabel, surgeryLabel, survivedLabel;
    public Context appContext;
    /**
     * Each of y05, y10 and y15 is read at indexes 0 to 4 as surgery, hormone, chemo, trastuzumab
     * and bisphosphonates, so each needs at least five entries. cumOther is read at indexes 4, 9
     * and 14 as a fraction from 0 to 1, so it needs at least fifteen entries.
     */
    public double[] y05, y10, y15, cumOther;
    public LinearLayout hormoneLayout, bisphosphonatesLayout, trastuzumabLayout, chemoLayout, curvesColorSquaresLayout, lineChartLayout;
    /**
     * Raw map keyed by localized strings. updateVisibility casts each looked-up value to String,
     * so every key it asks for must be present, or equalsIgnoreCase throws on null.
     */
    public HashMap treatments;
    public BCPResult1Vo result1;
    public SharedViewModel sharedViewModel;

    public String resultTag = "BCP_result";
    /**
     * Set in onCreateView before updateVisibility and setupChart run. Both methods branch on it,
     * so it must be assigned before either is called.
     */
    public boolean alreadyReceivedHt = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        // getActivity() must be non-null here. The application context is later used for the
        // storage path, the chart colours and the dialog title.
        appContext = getActivity().getApplicationContext();

        // The host must be a BreastCancerV2ResultActivity, or this cast throws ClassCastException.
        // The arrays and maps below are shared from it rather than computed here.
        BreastCancerV2ResultActivity resultActivity = (BreastCancerV2ResultActivity) getActivity();
        y05 = resultActivity.getY05();
        y10 = resultActivity.getY10();
        y15 = resultActivity.getY15();
        cumOther = resultActivity.getM_cum_oth();
        treatments = resultActivity.getTreatments();
        result1 = resultActivity.getResult1();

        // The treatments map in result1 must hold this key. A missing value is null, and the next
        // line would throw.
        String already_recieved_ht = result1.getTreatments().get(getString(R.string.bcp_already_received_ht));
        // Only a case-insensitive "yes" turns on the already-received branch. Any other text
        // leaves it false.
        alreadyReceivedHt = already_recieved_ht.equalsIgnoreCase("yes");

        View view = inflater.inflate(R.layout.fragment_breast_can_result2, container, false);

        percentLabel = view.findViewById(R.id.bcp_percent_of_women);
        // Rotating 270 degrees turns the label into a vertical caption beside the y-axis.
        percentLabel.setRotation(270f);

        hormoneLabel = view.findViewById(R.id.bcp_tv_hormone);
        surgeryLabel = view.findViewById(R.id.bcp_tv_surgery_only);
        survivedLabel = view.findViewById(R.id.bcp_already_survived_5_yrs);

        bisphosphonatesLayout = view.findViewById(R.id.bcp_ll_bisphosphonates);
        trastuzumabLayout = view.findViewById(R.id.bcp_ll_trastuzumab);
        chemoLayout = view.findViewById(R.id.bcp_ll_chemotherapy);
        hormoneLayout = view.findViewById(R.id.bcp_ll_hormone_therapy);
        curvesColorSquaresLayout = view.findViewById(R.id.ll_CurvesColorSquares);
        lineChartLayout = view.findViewById(R.id.ll_line_chart);


        chart = view.findViewById(R.id.line_chart);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Runs after every view lookup above, because both calls write to those views.
        updateVisibility();
        setupChart();
        // Path for the snapshot of the colour-square legend. It is built from the storage path,
        // the app name and a fixed suffix, so each run overwrites the same file.
        final String barPath = CommonUtills.getSDCardPath(appContext) + File.separator + getString(R.string.app_name) + "_ll_CurvesColorSquaresPath.png";
        // Posting defers the capture to a later message on the main thread, after the current
        // layout pass has had a chance to give the view a size. If the view is still zero-sized,
        // Bitmap.createBitmap throws and takeImage logs the error.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                saveCurvesImage(barPath);
            }
        });

        Button btn_dashed_line_info = view.findViewById(R.id.bcp_btn_the_dashed_line_curve);
        btn_dashed_line_info.setOnClickListener(v -> showDashedLineDialog(v));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to the activity, so other fragments of the same activity get the
        // same instance. It is only assigned here, after onCreateView has returned.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }

    private void saveCurvesImage(String path){
        takeImage(curvesColorSquaresLayout,path );
    }

    private void showDashedLineDialog(View v){

        // The title has its colons removed with replace(":", "") before it is shown. A title like
        // "Dashed line:" becomes "Dashed line".
        CommonUtills.showDialog(getActivity(),  getActivity().getString(R.string.bcp_the_dashed_line_text), 0,
                appContext.getString(R.string.bcp_the_dashed_line_title).replace(":",""  ), getString(R.string.ok));
    }

    private void saveBarImage(String path){
        takeImage(lineChartLayout, path);
    }

    /**
     * Builds six data sets on a 0–15 year x-axis and a 0–100 percent y-axis. Every curve starts at
     * (0, 100). The data sets are added in an order that lets the opaque fills overlap into bands.
     */
    public final void setupChart() {
        double m_y05c, m_y05hr, m_y05che, m_y05tra, m_y05bp;
        double m_y10c, m_y10hr, m_y10che, m_y10tra, m_y10bp;
        double m_y15c, m_y15hr, m_y15che, m_y15tra, m_y15bp;
        double m_y05PercentAlive, m_y10PercentAlive,m_y15PercentAlive;

        // Per-treatment survival contributions; each curve stacks them on top of the previous ones
        m_y05c = y05[0];
        m_y05hr = y05[1];
        m_y05che = y05[2];
        m_y05tra = y05[3];
        m_y05bp = y05[4];

        m_y10c = y10[0];
        m_y10hr = y10[1];
        m_y10che = y10[2];
        m_y10tra = y10[3];
        m_y10bp = y10[4];

        m_y15c = y15[0];
        m_y15hr = y15[1];
        m_y15che = y15[2];
        m_y15tra = y15[3];
        m_y15bp = y15[4];

        // Multiplication runs before subtraction, so the fraction is first scaled to percent. For
        // example, cumOther[4] = 0.12 gives 100 - 12 = 88% alive at year five.
        m_y05PercentAlive = 100-cumOther[4] * 100;
        m_y10PercentAlive = 100-cumOther[9] * 100;
        m_y15PercentAlive = 100-cumOther[14] * 100;


        // Both y-axes are fixed from 0 to 100 and labelled with a "%" formatter, so all curves
        // share one percent scale.
        YAxis left = chart.getAxisLeft();
        left.setValueFormatter(new MyValueFormatter("%"));
        left.setAxisMinimum(0f);
        left.setAxisMaximum(100f);
        left.setDrawGridLines(true);
        left.setDrawGridLinesBehindData(false);
        left.setGridLineWidth(1);

        YAxis right = chart.getAxisRight();
        right.setValueFormatter(new MyValueFormatter("%"));

        left.setValueFormatter(new MyValueFormatter("%"));

        right.setAxisMaximum(100f);
        right.setAxisMinimum(0f);

        new DayAxisValueFormatter(chart);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // With a minimum of 0, a maximum of 15 and a granularity of 2, the x labels are spaced at
        // least two years apart.
        xAxis.setGranularity(2f);
        xAxis.setLabelCount(14);
        xAxis.setAxisLineColor(Color.RED);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(15f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawGridLinesBehindData(false);
        xAxis.setGridLineWidth(1);

        chart.getLegend().setEnabled(false);

        Description description = new Description();
        description.setText("");
        chart.setDescription(description);



        int m_y05cc = getResources().getColor(R.color.surgery_color);
        int m_y05hrr = getResources().getColor(R.color.hormone_color);
        int m_y05chee = getResources().getColor(R.color.chemo_color);
        int m_y05trra = getResources().getColor(R.color.trast_color);
        int m_y05bpp = getResources().getColor(R.color.bis_color);
        // White is passed as the outline colour of every filled curve. The thin white edge
        // separates adjacent coloured bands.
        int m_y05oo = getResources().getColor(R.color.white_color);
        int endOfLineColor = getResources().getColor(R.color.gray);

        // ----------------------- surgery line ---------------------//

        ArrayList<Entry> values = new ArrayList<Entry>();
        Entry entryZero = new Entry(0f, 100);
        Entry entry1 = new Entry(5f, (float) m_y05c);
        Entry entry2 = new Entry(10f, (float) m_y10c);
        Entry entry3 = new Entry(15f, (float) m_y15c);

        // When hormone therapy was already received, the surgery curve stays at 100 until year
        // five and then takes result1's year-10 and year-15 survival. This skips the y05/y10/y15
        // sums. Each key must exist in getY10y15(), or unboxing a null value throws.
        if (alreadyReceivedHt) {
            Entry entry1after5y = new Entry(5f, 100);
            values.add(entryZero);
            values.add(entry1after5y);

            double  y10_alreadyReceivedSurvivalRate = (double)result1.getY10y15().get(getString(R.string.bcp_y10_already_received_survival));
            Entry entry2after10y = new Entry(10f, (float) y10_alreadyReceivedSurvivalRate);
            values.add(entry2after10y);

            double y15_alreadyReceivedSurvivalRate = (double)result1.getY10y15().get(getString(R.string.bcp_y15_already_received_survival));
            Entry entry3after15y = new Entry(15f, (float) y15_alreadyReceivedSurvivalRate);
            values.add(entry3after15y);
        }else {
            values.add(entryZero);
            values.add(entry1);
            values.add(entry2);
            values.add(entry3);
        }

        // The "val" label is never shown because the legend is disabled.
        LineDataSet dataSet = new LineDataSet(values, "val");


        dataSet.setAxisDependency(AxisDependency.LEFT);

        // ----------------------- dashed line (other causes of death) ---------------------//
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        Entry entry21 = new Entry(0f, 100);
        Entry entry22 = new Entry(5f, (float) m_y05PercentAlive);

        if (alreadyReceivedHt) {
            Entry entry21After5y = new Entry(5f, 100);

            values2.add(entry21);
            values2.add(entry21After5y);
            // These map values are subtracted from 100 as they are, so unlike cumOther they are
            // already percentages. A stored 9 gives 91% alive.
            double  y10PercentAlive = 100-(double)result1.getY10y15().get(getString(R.string.bcp_y10_delay_mortality_other));
            double  y15PercentAlive = 100-(double)result1.getY10y15().get(getString(R.string.bcp_y15_delay_mortality_other));

            Entry entry2after10y = new Entry(10f, (float)y10PercentAlive );
            Entry entry3after15y = new Entry(15f, (float)y15PercentAlive );

            values2.add(entry2after10y);
            values2.add(entry3after15y);
        }else {
            Entry entry23 = new Entry(10f, (float) m_y10PercentAlive);
            Entry entry24 = new Entry(15f, (float) m_y15PercentAlive);

            values2.add(entry21);
            values2.add(entry22);
            values2.add(entry23);
            values2.add(entry24);
        }


        LineDataSet barDataSet2 = new LineDataSet(values2, "val");


        // set data
        barDataSet2.setAxisDependency(AxisDependency.LEFT);
        // No styleDataSet call is made for this set, so it is drawn as an unfilled 5-pixel dashed
        // line, 20 on and 20 off, over the coloured areas.
        barDataSet2.setColor(CommonUtills.getColorWrapper(appContext, R.color.chocolate));

        barDataSet2.setLineWidth(5f);
        barDataSet2.enableDashedLine(20f,20f,0f);
        barDataSet2.setDrawValues(false);
        barDataSet2.setDrawCircles(false);

        // ----------------------- hormone line ---------------------//
        ArrayList<Entry> lineChart0Values = new ArrayList<Entry>();
        Entry entry01 = new Entry(0f, 100);
        Entry entry02,entry03,entry04;

            // In the already-received branch, the hormone curve is that survival plus the delayed
            // hormone benefit at year 10 and year 15. The same two locals are reused for the
            // year-15 keys.
            if(alreadyReceivedHt){
                entry02 = new Entry(5f, 100);
                double y10Y15BarValue = (double)result1.getY10y15().get(getString(R.string.bcp_y10_already_received_survival));
                double y10HortBenifet = (double)result1.getY10y15().get(getString(R.string.bcp_y10_delay_horm_benefit));

                entry03 = new Entry(10f, (float) (y10Y15BarValue+ y10HortBenifet));

                y10Y15BarValue = (double)result1.getY10y15().get(getString(R.string.bcp_y15_already_received_survival));
                y10HortBenifet = (double)result1.getY10y15().get(getString(R.string.bcp_y15_delay_horm_benefit));
                entry04 = new Entry(15f, (float) (y10Y15BarValue + y10HortBenifet));
                lineChart0Values.add(entry01);
                lineChart0Values.add(entry02);
                lineChart0Values.add(entry03);
                lineChart0Values.add(entry04);

            }else {
                // Stacked sum: surgery plus hormone benefit. For example, m_y05c = 80 and m_y05hr
                // = 5 put the year-five point at 85.
                entry02 = new Entry(5f, (float) (m_y05c+m_y05hr));
                entry03 = new Entry(10f, (float) (m_y10c+m_y10hr));
                entry04 = new Entry(15f, (float) (m_y15c+m_y15hr));
                lineChart0Values.add(entry01);
                lineChart0Values.add(entry02);
                lineChart0Values.add(entry03);
                lineChart0Values.add(entry04);
            }


        LineDataSet lineChart0 = new LineDataSet(lineChart0Values, "val");
        lineChart0.setAxisDependency(AxisDependency.LEFT);

        // ----------------------- chemo line ---------------------//

        ArrayList<Entry> lineChart1Values = new ArrayList<Entry>();
        Entry e1 = new Entry(0f, 100);
        // Adds chemo on top of surgery plus hormone. Each curve further down adds one more term in
        // the same order.
        Entry e2 = new Entry(5f, (float) (m_y05c+m_y05hr+m_y05che));
        Entry e3 = new Entry(10f,(float) (m_y10c+m_y10hr+m_y10che));
        Entry e4 = new Entry(15f, (float) (m_y15c+m_y15hr+m_y15che));
        lineChart1Values.add(e1);
        lineChart1Values.add(e2);
        lineChart1Values.add(e3);
        lineChart1Values.add(e4);


        LineDataSet lineChart1 = new LineDataSet(lineChart1Values, "val");
        lineChart1.setAxisDependency(AxisDependency.LEFT);
        // ----------------------- trastuzumab line ---------------------//

        ArrayList<Entry> lineChart2Values = new ArrayList<Entry>();
        Entry f1 = new Entry(0f, 100);
        Entry f2 = new Entry(5f, (float) ( m_y05c+m_y05hr+m_y05che+m_y05tra));
        Entry f3 = new Entry(10f,(float) ( m_y10c+m_y10hr+m_y10che+m_y10tra));
        Entry f4 = new Entry(15f, (float) ( m_y15c+m_y15hr+m_y15che+m_y15tra));

        lineChart2Values.add(f1);
        lineChart2Values.add(f2);
        lineChart2Values.add(f3);
        lineChart2Values.add(f4);

        LineDataSet lineChart2 = new LineDataSet(lineChart2Values, "val");
        lineChart2.setAxisDependency(AxisDependency.LEFT);
        // ----------------------- bisphosphonates line ---------------------//

        ArrayList<Entry> lineChart3Values = new ArrayList<Entry>();
        Entry g1 = new Entry(0f, 100);
        Entry g2 = new Entry(5f, (float) (m_y05c+m_y05hr+m_y05che+m_y05tra+m_y05bp));
        Entry g3 = new Entry(10f,(float) ( m_y10c+m_y10hr+m_y10che+m_y10tra+m_y10bp));
        Entry g4 = new Entry(15f, (float) ( m_y15c+m_y15hr+m_y15che+m_y15tra+m_y15bp));


        lineChart3Values.add(g1);
        lineChart3Values.add(g2);
        lineChart3Values.add(g3);
        lineChart3Values.add(g4);

        LineDataSet lineChart3 = new LineDataSet(lineChart3Values, "val");
        lineChart3.setAxisDependency(AxisDependency.LEFT);
       // ----------------------- first five years already survived ---------------------//

        ArrayList<Entry> lineChart4Values = new ArrayList<Entry>();
        // Two points share x = 5, going from 100 down to 0. This draws a vertical edge that marks
        // off the first five years, which were already survived.
        Entry h1 = new Entry(0f, 100);
        Entry h2 = new Entry(5f, 100);
        Entry h3 = new Entry(5f, 0);


        lineChart4Values.add(h1);
        lineChart4Values.add(h2);
        lineChart4Values.add(h3);

        LineDataSet lineChart4 = new LineDataSet(lineChart4Values, "val");
        lineChart4.setAxisDependency(AxisDependency.LEFT);

// ------------------------------------------//
        if (!alreadyReceivedHt) {
            // In the already-received branch, the chemo, trastuzumab and bisphosphonates sets are
            // neither styled nor added. Only surgery, hormone, the dashed line and the five-year
            // marker appear.
            styleDataSet(lineChart3, m_y05bpp, m_y05bpp, 1f);
            styleDataSet(lineChart2, m_y05trra, m_y05oo, 1f);
            styleDataSet(lineChart1, m_y05chee, m_y05oo, 1f);
        }

        styleDataSet(lineChart0, m_y05hrr, m_y05oo, 1f);
        // Every filled set uses the same opaque fill down to the left-axis minimum. The visible
        // band for each treatment is therefore only the part not covered by a lower curve drawn
        // later.
        styleDataSet(dataSet, m_y05cc, m_y05oo, 1f);
        if (alreadyReceivedHt) {
            styleDataSet(lineChart4, endOfLineColor, m_y05oo, 1f);
        }


        right.enableGridDashedLine(10f,10f,0f);
        left.enableGridDashedLine(10f,10f,0f);
        xAxis.enableGridDashedLine(10f,10f,0f);


        // Data sets are drawn in list order. The largest sum (bisphosphonates) is painted first
        // and each smaller sum covers it, down to surgery. Reversing this order would hide the
        // lower bands under the higher fills.
        List<ILineDataSet> dataSets = new ArrayList<>();
        if (!alreadyReceivedHt) {
            dataSets.add(lineChart3);   // add the data sets
            dataSets.add(lineChart2);   // add the data sets
            dataSets.add(lineChart1);   // add the data sets
        }
        dataSets.add(lineChart0);   // add the data sets
        dataSets.add(dataSet);
        // The dashed line comes after the filled sets so that it is drawn on top of them.
        dataSets.add(barDataSet2);
        if (alreadyReceivedHt) {
            dataSets.add(lineChart4);
        }

        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // set data
        chart.setData(data);

        // don't forget to refresh the drawing
        chart.setPinchZoom(true);
        // resetZoom after setting new data brings the view back to the full 0–15 and 0–100 range,
        // even though pinch zoom is allowed.
        chart.resetZoom();
        chart.invalidate();

        // Second snapshot, of the chart layout, written to a separate "_bar.png" file. It is
        // deferred the same way so that it is taken after this invalidate.
        final String barPath = CommonUtills.getSDCardPath(appContext) + File.separator + getString(R.string.app_name) + "_bar.png";
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                saveBarImage(barPath);
            }
        });

    }

    /**
     * Ignores both arguments and returns the left axis minimum, which setupChart fixes at 0. As a
     * result, each fill reaches down to the x-axis.
     */
    private float getLeftAxisMinimum(ILineDataSet dataSet, LineDataProvider dataProvider2) {
        return chart.getAxisLeft().getAxisMinimum();
    }


    /**
     * Sets an opaque fill with alpha 255 from the line down to the left-axis minimum. It hides
     * values and point circles, so only the area and its outline show.
     */
    public final void styleDataSet(LineDataSet dataSet, int fillColor, int color, float lineWidth) {
        dataSet.setFillColor(fillColor);
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(255);
        dataSet.setColor(color);
        dataSet.setLineWidth(lineWidth);
        dataSet.setCubicIntensity(1f);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return getLeftAxisMinimum(dataSet, dataProvider);
            }
        });



    }


    /**
     * Formats an axis value by string concatenation, so 5f becomes "5.0".
     */
    public class DayAxisValueFormatter extends ValueFormatter
    {

        public final BarLineChartBase chart;

        public DayAxisValueFormatter(BarLineChartBase<?> chart) {
            this.chart = chart;
        }

        @Override
        public String getFormattedValue(float value) {
            return value + "";
        }
    }

    /**
     * Hides each treatment's legend row when that treatment is not selected. Chemo, trastuzumab
     * and bisphosphonates are also hidden whenever hormone therapy was already received, which
     * matches the curves setupChart leaves out.
     */
    public final void updateVisibility() {

        // The hormone row is hidden only by the treatment answer, not by alreadyReceivedHt,
        // because the hormone curve is drawn in both branches.
        if (!((String) treatments.get(getString(R.string.bcp_fb_Hormone_therapy))).equalsIgnoreCase("Yes")) {
            hormoneLayout.setVisibility(View.GONE);
        }


        // && binds tighter than ||, so the row hides when alreadyReceivedHt is true or when the
        // chemo answer is neither "2nd Gen" nor "3rd Gen". For example, "2nd gen" keeps it
        // visible, and "No" hides it.
        if (alreadyReceivedHt ||
                (!((String) treatments.get(getString(R.string.bcp_fb_Chemotherapy))).equalsIgnoreCase("2nd Gen")) && !(((String) treatments.get(getString(R.string.bcp_fb_Chemotherapy))).equalsIgnoreCase("3rd Gen"))
        ) {
            chemoLayout.setVisibility(View.GONE);
        }


        if (alreadyReceivedHt || !((String) treatments.get(getString(R.string.bcp_fb_Trastuzumab))).equalsIgnoreCase("Yes")) {
            trastuzumabLayout.setVisibility(View.GONE);
        }

        if (alreadyReceivedHt || !((String) treatments.get(getString(R.string.bcp_fb_Bisphosphonates))).equalsIgnoreCase("Yes")) {
            bisphosphonatesLayout.setVisibility(View.GONE);
        }


        // In the already-received case, the hormone and surgery captions are swapped for wording
        // that fits the delayed curves, and the five-years-survived note is shown.
        if (alreadyReceivedHt) {
            hormoneLabel.setText(getString(R.string.bcp_curves_additional_hormone_treatment_already_received));
            surgeryLabel.setText(getString(R.string.bcp_curves_surgery_treatment_already_received));
            survivedLabel.setVisibility(View.VISIBLE);
        } else {
            survivedLabel.setVisibility(View.GONE);
        }


    }
    /**
     * Draws the view into an ARGB_8888 bitmap of its current size and saves it as a JPEG at path.
     * Any failure, including a zero size, is logged and not rethrown, so the caller gets no file
     * and no error.
     */
    public void takeImage(View which, String path) {
        try {
            Bitmap b = Bitmap.createBitmap(which.getWidth(), which.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            which.draw(c);
            ImageHelper.saveImageInJPEG(b, path);
        } catch (CustomException e) {
            CustomLogHandler.printErrorlog(e);
        } catch (Throwable t) {
            CustomLogHandler.printErrorlog(t);
        }
    }
}
