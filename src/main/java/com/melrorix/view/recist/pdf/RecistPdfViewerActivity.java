package com.melrorix.view.recist.pdf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.model.recist.InputSet;
import com.melrorix.model.recist.RecistSummaryVO;
import com.melrorix.model.recist.RowVoLymph;
import com.melrorix.model.recist.RowVoNonLymph;
import com.melrorix.model.recist.RowVoNonTarget;
import com.melrorix.view.recist.result.RecistResultActivity;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.Image;
import com.pdfjet.ImageType;
import com.pdfjet.PDF;
import com.pdfjet.Page;
import com.pdfjet.TextLine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds the RECIST 1.1 report as a PDF in the cache directory with pdfjet, the PDF library of the
 * app's other reports, and shows it. The report holds the
 * best overall response, one summary block per time point, the readings entered at each time point
 * and, when the result screen drew one, the target lesion curve it cached as an image. The share
 * icon in the toolbar sends the PDF once it exists.
 */
public class RecistPdfViewerActivity extends BaseThemingActivity {

    public static final String EXTRA_INPUTS = "recist_inputs";
    public static final String EXTRA_SUMMARIES = "recist_summaries";
    public static final String EXTRA_BEST_RESPONSE = "recist_best_response";
    public static final String EXTRA_CHART_ASPECT_RATIO = "recist_chart_aspect_ratio";
    public static final String PDF_FILE_NAME = "RECIST_Report.pdf";

    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;
    private static final float MARGIN = 40f;

    private PDFView pdfView;
    private ProgressBar progressBar;
    private ImageView ivShare;
    private File pdfFile;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Drawing state while the document is written.
    private PDF pdf;
    private Page page;
    private float y;

    /**
     * chartAspectRatio is the chart's width divided by its height, or -1 when no chart was drawn.
     */
    public static void start(Activity caller, ArrayList<InputSet> inputs, ArrayList<RecistSummaryVO> summaries,
                             String bestOverallResponse, double chartAspectRatio) {
        Intent intent = new Intent(caller, RecistPdfViewerActivity.class);
        intent.putExtra(EXTRA_INPUTS, inputs);
        intent.putExtra(EXTRA_SUMMARIES, summaries);
        intent.putExtra(EXTRA_BEST_RESPONSE, bestOverallResponse);
        intent.putExtra(EXTRA_CHART_ASPECT_RATIO, chartAspectRatio);
        caller.startActivity(intent);
        caller.overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        m_isCustomActionBarRequired = false;
        m_isFavRequired = false;
        m_isInfoRequired = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recist_pdf_viewer);
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.formula_useful_formulas), getString(R.string.rec_title));

        pdfView = findViewById(R.id.recistPdfView);
        progressBar = findViewById(R.id.recistPdfProgress);
        ivShare = findViewById(R.id.ivShare);
        if (ivShare != null) {
            ivShare.setVisibility(View.GONE);
            ivShare.setOnClickListener(v -> sharePdf());
        }

        @SuppressWarnings("unchecked")
        final ArrayList<InputSet> inputs = (ArrayList<InputSet>) getIntent().getSerializableExtra(EXTRA_INPUTS);
        @SuppressWarnings("unchecked")
        final ArrayList<RecistSummaryVO> summaries = (ArrayList<RecistSummaryVO>) getIntent().getSerializableExtra(EXTRA_SUMMARIES);
        final String bestResponse = getIntent().getStringExtra(EXTRA_BEST_RESPONSE);
        final double aspectRatio = getIntent().getDoubleExtra(EXTRA_CHART_ASPECT_RATIO, -1);

        progressBar.setVisibility(View.VISIBLE);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            File file = null;
            try {
                file = writePdf(inputs, summaries, bestResponse, aspectRatio);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final File result = file;
            mainHandler.post(() -> showPdf(result));
        });

        sendScreen(R.string.event_recist_pdf);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_recist_pdf), new Bundle());
    }

    private void showPdf(File file) {
        if (isFinishing()) return;
        progressBar.setVisibility(View.GONE);
        if (file == null) {
            CommonUtills.showPopup(this, getString(R.string.rec_pdf_error), getString(R.string.popup_alert_title));
            return;
        }
        pdfFile = file;
        pdfView.fromFile(file).load();
        if (ivShare != null) ivShare.setVisibility(View.VISIBLE);
    }

    private void sharePdf() {
        if (pdfFile == null) return;
        sendScreen(R.string.event_recist_pdf_share);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_recist_pdf_share), new Bundle());
        android.net.Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", pdfFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.rec_title));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.share_pdf_via)));
    }

    private File writePdf(List<InputSet> inputs, List<RecistSummaryVO> summaries, String bestResponse,
                          double aspectRatio) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        pdf = new PDF(bytes);
        newPage();
        Font title = font(18f, true);
        Font heading = font(13f, true);
        Font bold = font(11f, true);
        Font text = font(11f, false);

        line(getString(R.string.rec_title), title, 10f);
        line(getString(R.string.rec_pdf_best_response, bestResponse == null ? "" : bestResponse), heading, 12f);

        if (summaries != null) {
            line(getString(R.string.summary), heading, 4f);
            for (RecistSummaryVO s : summaries) {
                line(s.getDate(), bold, 0f);
                line(getString(R.string.rec_pdf_target_sum, s.getDisplayedTargetSum()), text, 0f);
                line(getString(R.string.rec_pdf_baseline_change, s.getDisplayedBaselineChange()), text, 0f);
                line(getString(R.string.rec_pdf_nadir_change, s.getDisplayedNadirChange()), text, 0f);
                line(getString(R.string.rec_pdf_tlr, s.getTlr()), text, 0f);
                line(getString(R.string.rec_pdf_ntlr, s.getNtlr()), text, 0f);
                line(getString(R.string.rec_pdf_new_lesion, getString(s.isNewLesionPresent() ? R.string.yes : R.string.no)), text, 0f);
                line(getString(R.string.rec_pdf_tpr, s.getTpr()), text, 10f);
            }
        }

        File chartFile = new File(getCacheDir(), RecistResultActivity.CACHED_GRAPH_IMG_FILE);
        if (aspectRatio > 0 && chartFile.exists()) {
            Image chart = null;
            try {
                chart = new Image(pdf, new FileInputStream(chartFile), ImageType.JPG);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (chart != null) {
                float width = PAGE_WIDTH - 2 * MARGIN;
                float height = (float) (width / aspectRatio);
                if (y + height > PAGE_HEIGHT - MARGIN) newPage();
                chart.scaleBy(width / chart.getWidth(), height / chart.getHeight());
                chart.setPosition(MARGIN, y);
                chart.drawOn(page);
                y += height + 12f;
            }
        }

        if (inputs != null) {
            line(getString(R.string.rec_pdf_inputs), heading, 4f);
            for (InputSet set : inputs) {
                line(CommonUtills.convertDateToString(set.getDateInput(), "dd MMM yyyy"), bold, 0f);
                for (RowVoNonLymph row : set.getNonLymph()) {
                    line(row.getSite() + ": " + reading(row.getReading()), text, 0f);
                }
                for (RowVoLymph row : set.getLymph()) {
                    line(row.getSite() + ": " + reading(row.getReading()), text, 0f);
                }
                for (RowVoNonTarget row : set.getNonTarget()) {
                    line(row.getSite() + ": " + row.getReading(), text, 0f);
                }
                line(getString(R.string.rec_pdf_new_lesion, getString(set.isNewLesionPresent() ? R.string.yes : R.string.no)), text, 10f);
            }
        }

        pdf.close();
        File file = new File(getCacheDir(), PDF_FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file;
    }

    private String reading(int value) {
        return value < 0 ? "-" : value + " mm";
    }

    private Font font(float size, boolean bold) {
        Font f = new Font(pdf, bold ? CoreFont.HELVETICA_BOLD : CoreFont.HELVETICA);
        f.setSize(size);
        return f;
    }

    private void newPage() {
        page = new Page(pdf, new float[]{PAGE_WIDTH, PAGE_HEIGHT});
        y = MARGIN + 10f;
    }

    /**
     * Draws text wrapped word by word to the printable width, starting new pages as needed.
     */
    private void line(String value, Font font, float gapAfter) {
        float maxWidth = PAGE_WIDTH - 2 * MARGIN;
        List<String> lines = new ArrayList<>();
        for (String paragraph : (value == null ? "" : value).split("\n")) {
            StringBuilder current = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                String candidate = current.length() == 0 ? word : current + " " + word;
                if (font.stringWidth(candidate) > maxWidth && current.length() > 0) {
                    lines.add(current.toString());
                    current = new StringBuilder(word);
                } else {
                    current = new StringBuilder(candidate);
                }
            }
            lines.add(current.toString());
        }
        for (String l : lines) {
            if (y + font.getSize() > PAGE_HEIGHT - MARGIN) newPage();
            TextLine textLine = new TextLine(font, l);
            textLine.setLocation(MARGIN, y);
            textLine.drawOn(page);
            y += font.getSize() + 4f;
        }
        y += gapAfter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdownNow();
    }

    @Override
    public void onBackPressed() {
        super.getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }
}
