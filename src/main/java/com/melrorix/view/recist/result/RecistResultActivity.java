/*
 * Shows the outcome of a RECIST assessment for a series of input sets passed in by intent.
 * onCreate binds the views, builds a view model from the inputs and fills two paged views, one for
 * per-time-point summaries and one for the entered inputs. It then shows the best overall
 * response, warns when progression comes from non-target lesions, plots target-lesion sums, and
 * logs one analytics event. Once the chart has a size, its image is cached as a file and its
 * width-to-height ratio is stored. The share button hands the inputs, summaries, best response and
 * that ratio to the PDF viewer activity.
 */
package com.melrorix.view.recist.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.Dialogs;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.customcontrol.DotsView;
import com.melrorix.model.recist.InputSet;
import com.melrorix.model.recist.RecistSummaryVO;
import com.melrorix.model.recist.RowVoLymph;
import com.melrorix.model.recist.RowVoNonLymph;
import com.melrorix.model.recist.RowVoNonTarget;
import com.melrorix.view.recist.pdf.RecistPdfViewerActivity;
import com.melrorix.view.sponsored_alert.BaseSponsorAlertActivity;
import com.torvivel.framework.util.CommonUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecistResultActivity extends BaseSponsorAlertActivity {

    /**
     * File name under the app cache directory that onChartLayoutChanged overwrites with a fresh
     * chart image on every layout pass where the chart has a non-zero size.
     */
    public static final String CACHED_GRAPH_IMG_FILE = "rec_target_curve.png";
    /**
     * Intent extra key: start stores the ArrayList of InputSet under it, and onCreate reads it
     * back with getSerializableExtra.
     */
    public static final String INPUT_ITEMS = "input_items";
    public ViewPager2 summaryPager, inputPager;
    public DotsView summaryDots, inputDots;
    public TextView noDataText, bestResultValue;
    public LineChart chart;
    /**
     * Raw list whose elements are InputSet objects from the intent, so every use casts the
     * elements or the list itself.
     */
    public List inputSets;
    /**
     * Placeholder until onCreate replaces it with the view model's result; the same value is shown
     * on screen, logged and passed on when sharing.
     */
    public String bestOverallResponse = "Not Evaluated";
    public RecistResultVM viewModel;
    /**
     * Chart width divided by height. It starts at 1.5, is set to -1 when setupChart hides the
     * chart, and is recomputed on every sized layout pass.
     */
    public double chartAspectRatio = 1.5;

    public static void start(Activity caller, ArrayList<InputSet> inputItems) {
        Intent intent = new Intent(caller, RecistResultActivity.class);
        intent.putExtra(INPUT_ITEMS, inputItems);
        caller.startActivity(intent);
    }

    @Override
    public int getSponsorAlertToolId() {
        // Fixed tool id 22, parsed from a string.
        return Integer.parseInt("22");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These inherited flags are assigned before super.onCreate, so anything in the base setup
        // that reads them sees these values.
        m_isCustomActionBarRequired = false;
        m_isFavRequired = false;
        m_isInfoRequired = true;
        isJavaInfoRequired = true;
        infoScreenName = RecistResultActivity.class.getSimpleName();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recist_result);

        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.formula_useful_formulas), getString(R.string.rec_title));

        // Must run before setupPagers, setText and setupChart, which all use the fields it
        // assigns.
        bindViews();

        // Unchecked cast; the same list is given to the view model factory and later to logging
        // and sharing.
        inputSets = (ArrayList<InputSet>) getIntent().getSerializableExtra(INPUT_ITEMS);
        // ViewModelProvider reuses an existing RecistResultVM for this activity if one is already
        // held, so the factory and its inputs are used only when none exists.
        viewModel = new ViewModelProvider(this, new RecistResultVMFactory(
                (ArrayList<InputSet>) inputSets)).get(RecistResultVM.class);

        List<RecistSummaryVO> summaries = viewModel.getSummaryList();

        // Summaries are fetched once and the same list feeds the pagers, the chart and the
        // analytics event.
        setupPagers(summaries, viewModel.getInputsToDisplay());

        bestOverallResponse = viewModel.getBestOverallResponse();
        bestResultValue.setText(bestOverallResponse);

        // Information-only alert: the action passed is null, so dismissing it does nothing else.
        if (viewModel.isPDDueToNonTarget()) {
            Dialogs.showAlertWithAction(this, getString(R.string.rec_non_target_info_2),
                    getString(R.string.note), getString(R.string.ok), null);
        }

        setupChart(summaries);

        // Runs on every onCreate, so recreating the activity logs the event again.
        logResultToFirebase(bestOverallResponse, inputSets, summaries);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.text_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Configures the custom action view each time the menu is prepared, replacing the click
        // listener; returning true keeps the menu shown.
        final View menu_item = menu.findItem(R.id.textAction).getActionView();
        TextView tvMenuBtn = menu_item.findViewById(R.id.menuBtn);
        tvMenuBtn.setAllCaps(true);
        tvMenuBtn.setText(getString(R.string.share_title));
        tvMenuBtn.setOnClickListener(v -> {
            shareReport(v);
        });
        return true;
    }

    /**
     * Both casts require the underlying lists to be ArrayLists, or a ClassCastException is thrown.
     * chartAspectRatio can be -1 here when there is no chart, or the initial 1.5 if the chart has
     * not been laid out yet.
     */
    private void shareReport(View v) {
        ArrayList<InputSet> inputs = (ArrayList<InputSet>) this.inputSets;
        ArrayList<RecistSummaryVO> summaries = (ArrayList<RecistSummaryVO>) viewModel.getSummaryList();

        RecistPdfViewerActivity.start(this, inputs, summaries,
                bestOverallResponse, chartAspectRatio);
    }

    /**
     * Builds hyphen-joined strings holding one value per input set, in order. For example, two
     * input sets with a non-lymph site "Liver" read as 12 and then 9 give nonlymph_site1 = "Liver
     * 12-9". Both inputSets and summaries must be non-empty, and summaries needs at least as many
     * items as inputSets. A later input set must not have more rows of a kind than the first one,
     * because row j is looked up in lists sized from the first set.
     */
    public final void logResultToFirebase(String bestOverallResponse, List inputSets, List<RecistSummaryVO> summaries) {
        Bundle params = new Bundle();
        StringBuilder inputDates = new StringBuilder();
        StringBuilder newlesions = new StringBuilder();
        StringBuilder timePoints = new StringBuilder();
        StringBuilder target = new StringBuilder();
        StringBuilder nontarget = new StringBuilder();
        StringBuilder targetsums = new StringBuilder();

        List<StringBuilder> nonlymphSites = new ArrayList<>();
        List<String> nonlymphParams = new ArrayList<>();

        // Site names and 1-based parameter names come only from the first input set; each builder
        // starts as the site name plus a space, ready for readings.
        for (int i = 0; i < ((InputSet) inputSets.get(0)).getNonLymph().size(); i++) {
            nonlymphSites.add(new StringBuilder(((RowVoNonLymph) ((InputSet) inputSets.get(0))
                    .getNonLymph().get(i)).getSite()).append(" "));
            nonlymphParams.add("nonlymph_site" + (i+1));
        }

        List<StringBuilder> lymphSites = new ArrayList<>();
        List<String> lymphParams = new ArrayList<>();

        for (int i = 0; i < ((InputSet) inputSets.get(0)).getLymph().size(); i++) {
            lymphSites.add(new StringBuilder(((RowVoLymph) ((InputSet) inputSets.get(0))
                    .getLymph().get(i)).getSite()).append(" "));
            lymphParams.add("lymph_site" + (i+1));
        }

        List<StringBuilder> nontargetSites = new ArrayList<>();
        List<String> nontargetParams = new ArrayList<>();

        for (int i = 0; i < ((InputSet) inputSets.get(0)).getNonTarget().size(); i++) {
            nontargetSites.add(new StringBuilder(((RowVoNonTarget) ((InputSet) inputSets.get(0))
                    .getNonTarget().get(i)).getSite()).append(" "));
            nontargetParams.add("nontarget_site" + (i+1));
        }

        for (int i = 0; i < inputSets.size(); i++) {
            InputSet inputSet = (InputSet) inputSets.get(i);
            // Dates use the compact ddMMyy form so the joined string stays short.
            String inputDate = CommonUtills.convertDateToString(inputSet.getDateInput(), "ddMMyy");

            // The first date is written without a leading separator; later ones are prefixed with
            // "-".
            if (inputDates.length() == 0) {
                inputDates.append(inputDate);
            } else {
                inputDates.append("-");
                inputDates.append(inputDate);
            }

            for (int j = 0; j < inputSet.getNonLymph().size(); j++) {
                StringBuilder sb = (StringBuilder) nonlymphSites.get(j);
                // The first time point adds the reading alone and later ones add "-" then the
                // reading, so each site builds up its row's reading at every time point.
                if (i == 0) {
                    sb.append(((RowVoNonLymph) inputSet.getNonLymph().get(j)).getReading());
                } else {
                    sb.append("-").append(((RowVoNonLymph) inputSet.getNonLymph().get(j)).getReading());
                }
            }

            for (int j = 0; j < inputSet.getLymph().size(); j++) {
                StringBuilder sb = (StringBuilder) lymphSites.get(j);
                if (i == 0) {
                    sb.append(((RowVoLymph) inputSet.getLymph().get(j)).getReading());
                } else {
                    sb.append("-").append(((RowVoLymph) inputSet.getLymph().get(j)).getReading());
                }
            }

            for(int j = 0; j < inputSet.getNonTarget().size(); j++) {
                StringBuilder sb = (StringBuilder) nontargetSites.get(j);
                // Non-target rows log the abbreviated reading rather than a raw value.
                if (i == 0) {
                    sb.append(((RowVoNonTarget) inputSet.getNonTarget().get(j)).getAbbreviatedReading());
                } else {
                    sb.append("-").append(((RowVoNonTarget) inputSet.getNonTarget().get(j)).getAbbreviatedReading());
                }
            }

            // The first time point is always logged as "n" without checking the input set; later
            // ones use isNewLesionPresent to give "y" or "n".
            if (i == 0) {
                newlesions.append("n");
            } else {
                newlesions.append("-")
                        .append(inputSet.isNewLesionPresent() ? "y" : "n");
            }

            // The time-point, target, non-target and sum strings all index summaries with the
            // input-set index, assuming one summary per input set in the same order.
            if (i == 0) {
                timePoints.append(summaries.get(i).getAbbreviatedTPR());
            } else {
                timePoints.append("-")
                        .append(summaries.get(i).getAbbreviatedTPR());
            }

            if(i == 0) {
                target.append(summaries.get(i).getAbbreviatedTLR());
            } else {
                target.append("-")
                        .append(summaries.get(i).getAbbreviatedTLR());
            }

            if(i == 0) {
                nontarget.append(summaries.get(i).getAbbreviatedNTLR());
            } else {
                nontarget.append("-")
                        .append(summaries.get(i).getAbbreviatedNTLR());
            }

            if(i == 0) {
                targetsums.append(summaries.get(i).getTargetSum());
            } else {
                targetsums.append("-")
                        .append(summaries.get(i).getTargetSum());
            }
        }

        // Each site string goes under its matching generated key, e.g. lymph_site2 for the second
        // lymph row.
        for (int i = 0; i < nonlymphSites.size(); i++) {
            params.putString(nonlymphParams.get(i), nonlymphSites.get(i).toString());
        }

        for (int i = 0; i < lymphSites.size(); i++) {
            params.putString(lymphParams.get(i), lymphSites.get(i).toString());
        }

        for (int i = 0; i < nontargetSites.size(); i++) {
            params.putString(nontargetParams.get(i), nontargetSites.get(i).toString());
        }

        params.putString("date", inputDates.toString());
        params.putString("new_lesion", newlesions.toString());
        params.putString("timepoint_response", timePoints.toString());
        params.putString("target_response", target.toString());
        params.putString("non_target_response", nontarget.toString());

        // Target sums are sent only when the first summary reports target lesions, matching the
        // case where setupChart draws the chart.
        if(summaries.get(0).hasTargetLesions()) {
            params.putString("target_sums", targetsums.toString());
        }

        params.putString("best_overall_response", bestOverallResponse);
        // The event name is "RECIST_Result"; the screen view is reported right after the event.
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(RecistResultActivity.this,"RECIST_Result", params);
        sendScreen(R.string.sn_activity_recist_result);
    }

    /**
     * Builds a horizontal reference line at the given value, drawn in red at 0.5 width with a
     * black label.
     */
    public final LimitLine createLimitLine(float value, String label) {
        LimitLine ll = new LimitLine(value);
        ll.setLineColor(Color.RED);
        ll.setTextColor(Color.BLACK);
        ll.setLineWidth(0.5f);
        ll.setLabel(label);
        return ll;
    }

    /**
     * Each pager opens on its last page, the most recent item, and its dots are selected to match
     * directly. The callbacks registered afterwards keep the dots in step as the user swipes.
     */
    public final void setupPagers(List<RecistSummaryVO> summaries, List inputs) {
        summaryPager.setAdapter(new RecistSummaryVPAdapter(summaries));
        summaryDots.setNumberOfPage(summaries.size());
        summaryPager.setCurrentItem(summaries.size() - 1);
        summaryDots.selectDots(summaries.size() - 1);

        inputPager.setAdapter(new RecistInputDisplayVPAdapter(this, inputs));
        inputDots.setNumberOfPage(inputs.size());
        inputPager.setCurrentItem(inputs.size() - 1);
        inputDots.selectDots(inputs.size() - 1);

        summaryPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                summaryDots.selectDots(position);
            }
        });

        inputPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                inputDots.selectDots(position);
            }
        });
    }

    /**
     * Looks up the views and styles both dot indicators the same way: 2dp side margins and 6dp
     * height, converted to pixels. Must run before anything touches these fields.
     */
    public final void bindViews() {
        summaryPager = findViewById(R.id.summaryVP);
        inputPager = findViewById(R.id.inputsVP);
        summaryDots = findViewById(R.id.summaryDots);
        noDataText = findViewById(R.id.noDataTV);
        inputDots = findViewById(R.id.inputDots);
        bestResultValue = findViewById(R.id.bestResultValTV);

        summaryDots.setDotResource(R.drawable.dot_light_gray, R.drawable.dot_light_gray, R.drawable.dot_white_small_selector);
        summaryDots.setMarginOfDots((int) CommonUtility.convertDpToPixel(this, 2), 0, (int) CommonUtility.convertDpToPixel(this, 2), 0);
        summaryDots.isHeight((int) CommonUtility.convertDpToPixel(this, 6));

        inputDots.setDotResource(R.drawable.dot_light_gray, R.drawable.dot_light_gray, R.drawable.dot_white_small_selector);
        inputDots.setMarginOfDots((int) CommonUtility.convertDpToPixel(this, 2), 0, (int) CommonUtility.convertDpToPixel(this, 2), 0);
        inputDots.isHeight((int) CommonUtility.convertDpToPixel(this, 6));

        chart = findViewById(R.id.chart);
    }

    /**
     * With no target lesions in the first summary, the chart is hidden, the no-data text is shown,
     * and the ratio is set to -1 before returning. Otherwise each summary becomes a point with x =
     * its index and y = its target sum. Sums of -1 are skipped but the index is kept, so later
     * points stay in their own column.
     */
    public final void setupChart(List<RecistSummaryVO> summaries) {
        if (!summaries.get(0).hasTargetLesions()) {
            chart.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            chartAspectRatio = -1;
            return;
        }

        List<Entry> entries = new ArrayList<>();
        int maxTarget = 0;

        // maxTarget tracks the largest sum seen, including when the -1 marker is present, and sets
        // the top of the visible range below.
        for (int i = 0; i < summaries.size(); i++) {
            int sum = summaries.get(i).getTargetSum();
            if(maxTarget < sum) {
                maxTarget = sum;
            }

            if (sum != -1) { // take all valid sums into consideration
                entries.add(new Entry(i, sum));
            }
        }

        int color = ContextCompat.getColor(this, R.color.color_primary);
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setColor(color);
        lineDataSet.setValueTextColor(Color.BLACK);
        lineDataSet.setValueTextSize(14);
        lineDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(2);
        lineDataSet.setCircleRadius(6);
        lineDataSet.setCircleHoleRadius(2);
        LineData lineData = new LineData(lineDataSet);

        chart.setData(lineData);
        chart.getLegend().setEnabled(false);
        chart.setExtraRightOffset(30);
        chart.setExtraLeftOffset(30);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setGranularity(1f);
        Description dec = new Description();
        dec.setText("");
        chart.setDescription(dec);
        chart.getXAxis().setDrawAxisLine(true);
        chart.getXAxis().setAxisLineColor(Color.BLACK);
        chart.getXAxis().setTextColor(Color.BLACK);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setAxisLineColor(Color.BLACK);
        chart.getAxisLeft().setTextColor(Color.BLACK);
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);

        // The first summary is the baseline. PD sits at 1.2 times it and PR at 0.7 times it, so a
        // baseline of 50 gives PD 60 and PR 35.
        double baseLineSum = summaries.get(0).getTargetSum();
        float pdLine = (float) (baseLineSum * 1.2);
        // Pads the largest sum by a fifth and truncates to int: 70 gives 84, and 33 gives 39
        // because 39.6 is cut down.
        int yAxisMax = (int) (maxTarget + (maxTarget * 1.0f / 5));
        float yAxisMin = 0f;
        // Sets zero and the larger of the padded PD line and yAxisMax as the minimum and maximum
        // visible Y range. With PD 60 (padded to 72) and yAxisMax 84, 84 is used.
        chart.setVisibleYRange(yAxisMin, Math.max(pdLine + (pdLine * 1.0f/5), yAxisMax),
                YAxis.AxisDependency.LEFT);

        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values become summary indices by truncation; granularity 1 keeps labels on
                // whole indices. -1 gives an empty label, and any other index must exist in
                // summaries.
                int idx = (int) value;
                if (idx == -1) {
                    return "";
                }
                return summaries.get(idx).getDate();
            }
        });

        chart.getAxisLeft().addLimitLine(createLimitLine(pdLine, "PD"));
        chart.getAxisLeft().addLimitLine(createLimitLine((float) (baseLineSum * 0.7), "PR"));

        // The custom renderer draws each date label on two lines, so the bottom offset is raised
        // by one text height to leave room for the second line.
        CustomXAxisRenderer renderer = new CustomXAxisRenderer(chart.getViewPortHandler(),
                chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT));
        chart.setXAxisRenderer(renderer);
        float labelAreaHeight = renderer.getPaintAxisLabels().getTextSize();
        chart.setExtraBottomOffset(labelAreaHeight);
        chart.invalidate(); // Refresh the chart to apply changes

        // Runs after every layout change, so the cached image and ratio follow the chart's latest
        // size.
        chart.addOnLayoutChangeListener((v, left, top, right, bottom,
             oldLeft, oldTop, oldRight, oldBottom) ->
                 onChartLayoutChanged(v, left, top, right, bottom,
                         oldLeft, oldTop, oldRight, oldBottom));
    }

    private void onChartLayoutChanged(View v, int left, int top, int right, int bottom,
                                      int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Cache the chart image once the chart has a size
        if (chart.getWidth() > 0 && chart.getHeight() > 0) {
            // For example, a 900 by 600 chart gives 1.5.
            chartAspectRatio = (chart.getWidth() * 1.0 / chart.getHeight());
            try {
                Bitmap chartBitmap = getChartBitmap();
                saveChartBitmap(chartBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Draws the first two words of an x-axis label on one line and the third word below it
    public static class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                                   Transformer transformer) {
            super(viewPortHandler, xAxis, transformer);
        }

        @Override
        public void drawLabel(Canvas c, String formattedLabel, float x, float y,
                                 MPPointF anchor, float angleDegrees) {
            // The label must contain at least three space-separated words, or indexing label[2]
            // throws. Given "A B C", "A B" is drawn at y and "C" one text height lower; any fourth
            // or later word is not drawn.
            String[] label = formattedLabel.split(" ");
            Utils.drawXAxisValue(c, label[0] + " " + label[1], x, y,mAxisLabelPaint, anchor, angleDegrees);
            Utils.drawXAxisValue(c, label[2], x, y + mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);
        }
    }

    /**
     * Writes into the app cache directory, replacing any earlier file with the same name, as JPEG
     * at quality 100. try-with-resources closes the stream even when writing fails, and
     * IOException goes back to the caller.
     */
    public final void saveChartBitmap(Bitmap bitmap) throws IOException {
        File file = new File(getCacheDir(), CACHED_GRAPH_IMG_FILE);

        try (FileOutputStream out = new FileOutputStream(file.getAbsolutePath())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    public Bitmap getChartBitmap() {
        // The chart needs a non-zero width and height for createBitmap, which is why
        // onChartLayoutChanged checks both first.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // A new ARGB bitmap starts transparent, so the view's background, or white if it has none,
        // is painted first to give the image an opaque backdrop before the chart draws on top.
        Drawable background = chart.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        chart.draw(canvas);
        return bitmap;
    }

    @Override
    public String getSponsorAlertPageTitle() {
        // No page title is supplied for the sponsor alert.
        return null;
    }

    @Override
    public String getSponsorAlertToolCategory() {
        // Groups this screen under the "formulas" tool category for sponsor alerts.
        return "formulas";
    }
}
