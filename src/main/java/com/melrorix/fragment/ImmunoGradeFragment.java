/*
 * Shows one immunotherapy toxicity grade (its description, management text and an optional extra
 * note) and, when Share is tapped, builds a PDF summary in the background and shares it. The PDF
 * is laid out with a shared vertical cursor `y` that drawHeader, drawSectionBorder and
 * drawGradeTable read or move, so they must be called in the order buildPdf uses. buildPdf first
 * renders onto the first page only to learn the heights of the tables and the note. It then resets
 * the cursor, redraws the header, covers the section with a white-filled box and draws the content
 * again on top. After that it moves the note, logo and footer to a new page when they do not fit.
 * The host activity must be an ImmunotherapyToxicityDetailActivity, because the grade list and
 * subtitle are read from it.
 */
package com.melrorix.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.Constant;
import com.melrorix.core.PDFCommonUtility;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.view.ImmunotherapyToxicityDetailActivity;
import com.melrorix.vo.GradesItem;
import com.melrorix.vo.ItemsItem;
import com.pdfjet.Box;
import com.pdfjet.Cell;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.Image;
import com.pdfjet.Letter;
import com.pdfjet.Line;
import com.pdfjet.PDF;
import com.pdfjet.Page;
import com.pdfjet.Table;
import com.pdfjet.TextLine;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.view.ActivityHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Arguments from newInstance are read in onCreateView, before onViewCreated binds the views that
 * use them.
 */
public class ImmunoGradeFragment extends BaseFragment implements View.OnClickListener {

    public TextView gradeTitleView;
    public TextView gradeDescriptionView;
    public TextView extraNoteView;
    public TextView shareView;

    /**
     * Restored from the argument bundle on every onCreateView, so the values come back when the
     * fragment is recreated.
     */
    public GradesItem gradeItem;
    public ItemsItem itemsItem;
    /**
     * Zero-based position of the shown grade; the title shows it as gradeIndex + 1.
     */
    public int gradeIndex;
    public String trackingName;

    //*PDF Attributes*/
    public float y = 0;
    /**
     * PDF points; every box and table starts its x from leftMargin.
     */
    public float leftMargin = 40, topMargin = 30;
    /**
     * With leftMargin 40 the outer boxes span x 40 to 580; inner boxes are 538 wide at x 41, so
     * the blue outline stays 1 point thick on each side.
     */
    public int boxWidth = 540, innerBoxWidth = boxWidth - 2;
    /**
     * Set once per bindViews, so repeated Share taps on the same view write and share the same
     * file.
     */
    public String pdfPath;


    public TextView managementView;
    public RelativeLayout noteLayout;

    /**
     * Values travel through the argument bundle rather than setters, so the Android framework can
     * restore them with the fragment.
     */
    public static ImmunoGradeFragment newInstance(GradesItem gradeItem, int gradeIndex, ItemsItem itemsItem, String trackingName) {
        ImmunoGradeFragment fragment = new ImmunoGradeFragment();
        Bundle args = new Bundle();
        args.putSerializable("KEY_IO_TOXICITY_TOOL", gradeItem);
        args.putInt("KEY_IO_INDEX", gradeIndex);
        args.putSerializable("KEY_IO_TOXICITY_TOOL_ITEMS_ITEM", itemsItem);
        args.putString("KEY_IO_TRACK", trackingName);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_immuno_grade_layout, container, false);

        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        gradeItem = (GradesItem) getArguments().getSerializable("KEY_IO_TOXICITY_TOOL");
        itemsItem = (ItemsItem) getArguments().getSerializable("KEY_IO_TOXICITY_TOOL_ITEMS_ITEM");
        gradeIndex = getArguments().getInt("KEY_IO_INDEX");
        trackingName = getArguments().getString("KEY_IO_TRACK");

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    public final void bindViews(View view) {
        gradeTitleView = view.findViewById(R.id.tvGradeTitle);
        gradeDescriptionView = view.findViewById(R.id.tvGradeDescription);
        managementView = view.findViewById(R.id.tvManagementDes);
        extraNoteView = view.findViewById(R.id.tv_extra_note);
        shareView = view.findViewById(R.id.tvShare);
        // The format argument is 1-based; gradeIndex 0 is shown as grade 1.
        gradeTitleView.setText(getString(R.string.io_toxicity_grade, (gradeIndex + 1)));
        noteLayout = view.findViewById(R.id.rl_NoteLayout);
        // TextUtils.isEmpty is true for both null and "", so the note row is hidden in either
        // case.
        if (!TextUtils.isEmpty(itemsItem.getExtraNote())) {
            noteLayout.setVisibility(View.VISIBLE);
        } else {
            noteLayout.setVisibility(View.GONE);
        }
        extraNoteView.setText(itemsItem.getExtraNote());
        gradeDescriptionView.setText(gradeItem.getGrade());
        managementView.setText(gradeItem.getManagement());
        shareView.setOnClickListener(this);

        // Built from the app-specific external files directory, the app name and the current time
        // in milliseconds, so each created view gets its own file name.
        pdfPath = requireContext().getExternalFilesDir("") + File.separator + getString(R.string.app_name) + "_IOTOOL_" + System.currentTimeMillis() + ".pdf";

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvShare) {
            //Google Analytics
            BaseActionBarActivity.sendEvent(getActivity(), getString(R.string.iotool_category), getString(R.string.ga_click),
                    "");
            // The PDF is built off the UI thread; the progress dialog and the share step run on
            // the UI thread in onPreExecute and onPostExecute.
            new GeneratePDF().execute();
        }
    }

    /**
     * Async AsyncTask to generate PDF
     */
    public class GeneratePDF extends AsyncTask<Object, Object, Object> {

        /**
         * Shows a non-cancelable progress dialog; a failure to show it is only logged, and
         * generation still goes ahead.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                ActivityHelper.showProgressDialog(getActivity()
                        , getString(R.string.generate_pdf), false);
            } catch (CustomException e) {
                CustomLogHandler.printErrorlog(e);
            }


        }

        /**
         * Runs buildPdf on a worker thread; the result is unused, and success is detected from the
         * file on disk.
         */
        @Override
        public Object doInBackground(Object... params) {
            buildPdf();
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                ActivityHelper.dismissProgressDialog();
                // buildPdf deletes the file on any failure, so sharing happens only when a PDF was
                // fully written.
                if (new File(pdfPath).exists()) {
                    shareReport();
                }
            } catch (CustomException e) {
                CustomLogHandler.printErrorlog(e);
            }

        }
    }

    /**
     * Lays out the header, up to two grade tables (grades 1-3 and 4-6), the extra note with the
     * logo, and the footer. It picks one of three layouts: everything on one page, the tables on
     * page one with the note, logo and footer on page two, or the second table spilling onto page
     * two.
     */
    public final void buildPdf() {

        // Any Throwable below, including a wrong host activity type or a missing asset, is caught
        // at the end, where the partial file is deleted.
        try (FileOutputStream fos = new FileOutputStream(pdfPath)) {
            PDF pdf = new PDF(fos);
            Page headerPage = new Page(pdf, Letter.PORTRAIT);
            // For Letter portrait this is 792 points; every overflow test compares against it.
            float pageHeight = headerPage.getHeight();


            // Fonts
            Font f2 = new Font(pdf, CoreFont.HELVETICA);
            f2.setSize(10f);

            // Bold 18 pt is passed to drawHeader as its f2 for the title, and bold 6 pt f3 as its
            // subtitle font.
            Font f4 = new Font(pdf, CoreFont.HELVETICA_BOLD);
            f4.setSize(18f);

            // Fonts
            Font f3 = new Font(pdf, CoreFont.HELVETICA_BOLD);
            f3.setSize(6f);

            Font light = new Font(pdf, CoreFont.HELVETICA);
            light.setSize(6f);

            // Section header
            drawHeader(pdf, headerPage, f3, f4);

            //Result header
            Image resultImage = new Image(pdf, getActivity().getAssets().open("PdfImages/result.png"), 1);
            // Placed 15 points below the cursor but drawn only after drawSectionBorder, because
            // that method's white fill would cover it.
            resultImage.setPosition(leftMargin, y + 15);
            resultImage.scaleBy(0.2d);
            // Advances the cursor past the result image so the first table starts beneath it.
            y = y + resultImage.getHeight();


            // Used only for its size, which decides whether a second table of grades 4 and up
            // exists.
            List<GradesItem> toxicityItemList = ((ImmunotherapyToxicityDetailActivity) getActivity()).getGradeItems();

            // Measuring pass: drawGradeTable always draws, so this output lands on the first page
            // and is later covered by the section box; the return value is the table's bottom y.
            float firstTableHeight = drawGradeTable(f3, light, headerPage, 0, false);
            // The second table starts 10 points below the first one's bottom, and drawGradeTable
            // adds another 15.
            y = firstTableHeight + 10;
            float secondTableHeight = 0;

            // More than three grades means the list continues past index 2, so a second table
            // starting at index 3 is measured.
            if (toxicityItemList.size() > 3) {
                secondTableHeight = drawGradeTable(f3, light, headerPage, 3, false);
            }


            //Draw EICOC Logo
            Image eicocImage = new Image(pdf, getActivity().getAssets().open("InfoScreens/eicoc_logo.jpg"), 0);
            // The logo is scaled now so its height can size the note area; it is positioned later,
            // once its page is known.
            eicocImage.scaleBy(0.2d);
            eicocImage.setURIAction(Constant.EICOC_URL);
            float extraNoteHeight = 0;
            // A null note becomes "", which skips the note. Double newlines are collapsed, so
            // "a\n\n\nb" becomes "a\n\nb".
            String extraNote = itemsItem.getExtraNote() == null ? "" : itemsItem.getExtraNote().replace("\n\n", "\n");
            if (!TextUtils.isEmpty(extraNote)) {
                // Measured with start y 0, so the value is the note table's height plus its
                // 15-point offset.
                extraNoteHeight = addExtraNote(f3, light, headerPage, 0, extraNote);
            }

            // Resets the cursor and redraws the header so the second pass starts at the same y as
            // the first, making the measured heights valid as positions.
            y = 0;
            drawHeader(pdf, headerPage, f3, f4);
            y = y + resultImage.getHeight();

            //Table 10px padding from bottom of first table
            float totalHeight = (secondTableHeight > 0 ? secondTableHeight + (extraNoteHeight > eicocImage.getHeight() ? extraNoteHeight : eicocImage.getHeight()) : firstTableHeight + (extraNoteHeight > eicocImage.getHeight() ? extraNoteHeight : eicocImage.getHeight())) + 10;

            // Created only when content has to continue onto a second page.
            Page newPage;

            // drawFooter with isDraw false draws nothing and only returns the footer's height;
            // adding totalHeight gives the footer's bottom if it sat right under the content.
            float footerYValue = totalHeight + drawFooter(headerPage, pdf, f2, 0, false);

            // Example: with a 792-point page and totalHeight 790, 805 exceeds the page, so the
            // note, logo and footer move to a new page.
            if ((totalHeight + 15) > pageHeight) {

                //first table if overlaps second page must create a new page with the remaining items
                if ((secondTableHeight + 10) > pageHeight) {
                    // Bottom of the second table on the new page; it stays 0 when there are only
                    // three grades.
                    float newY = 0;
                    // drawSectionBorder puts the box bottom at bottomY - 10, so pageHeight + 10
                    // runs the border to exactly the page's bottom edge.
                    float boxHeight = pageHeight + 10;
                    drawSectionBorder(headerPage, boxHeight);
                    // Drawn after the white fill so it stays visible; the same order is used in
                    // each branch.
                    resultImage.drawOn(headerPage);

                    drawGradeTable(f3, light, headerPage, 0, true);
                    newPage = new Page(pdf, Letter.PORTRAIT);
                    // The cursor restarts at the top of the new page, so the second table is
                    // placed at y 15.
                    y = 0;
                    if (toxicityItemList.size() > 3) {
                        // Measuring draw on the new page; it is drawn again after the border fill
                        // covers it.
                        newY = drawGradeTable(f3, light, newPage, 3, true);
                    }
                    // The page content is the second table's bottom plus the taller of the note
                    // and the logo, plus 10.
                    float secondPageActualHeight = (extraNoteHeight > eicocImage.getHeight() ? extraNoteHeight : eicocImage.getHeight()) + newY + 10;
                    float totalBoxHeight = secondPageActualHeight + 15;
                    // With y at 0 the box spans from -10 down to totalBoxHeight - 10, so its top
                    // edge sits above the page.
                    drawSectionBorder(newPage, totalBoxHeight);
                    drawGradeTable(f3, light, newPage, 3, true);
                    // When the note is taller, the logo is lowered so its bottom lines up with the
                    // note's bottom at newY + 10 + extraNoteHeight; otherwise it sits 10 below the
                    // table.
                    if (extraNoteHeight > eicocImage.getHeight()) {
                        eicocImage.setPosition(440, newY + extraNoteHeight - eicocImage.getHeight() + 10);
                    } else {
                        eicocImage.setPosition(440, newY + 10);
                    }
                    eicocImage.drawOn(newPage);

                    if (extraNoteHeight > 0) {
                        addExtraNote(f3, light, newPage, newY + 10, extraNote);
                    }
                    // The footer box starts 10 below secondPageActualHeight.
                    drawFooter(newPage, pdf, f2, secondPageActualHeight, true);
                } else {

                    // The border runs to pageHeight + 5, just past the page bottom, since both
                    // tables are on this page.
                    float boxHeight = pageHeight + 15;
                    drawSectionBorder(headerPage, boxHeight);
                    resultImage.drawOn(headerPage);
                    // Second pass of the first table; the cursor is then set so the second table
                    // lands at newY + 25.
                    float newY = drawGradeTable(f3, light, headerPage, 0, true);
                    y = newY + 10;
                    if (toxicityItemList.size() > 3) {
                        drawGradeTable(f3, light, headerPage, 3, true);
                    }
                    float secondPageActualHeight = (extraNoteHeight > eicocImage.getHeight() ? eicocImage.getHeight() : extraNoteHeight);
                    // The new page only has to hold the taller of the note and the logo.
                    secondPageActualHeight = (eicocImage.getHeight() > extraNoteHeight ? eicocImage.getHeight() : extraNoteHeight);

                    // Only the note, logo and footer go on this page.
                    newPage = new Page(pdf, Letter.PORTRAIT);
                    // drawBorderBox adds 15 to the height, so the box spans 0 to
                    // secondPageActualHeight + 15.
                    drawBorderBox(newPage, 0, secondPageActualHeight);

                    // Same bottom alignment as above, measured from the top of the new page: the
                    // note starts at 10 and ends at extraNoteHeight + 10.
                    if (extraNoteHeight > eicocImage.getHeight()) {
                        eicocImage.setPosition(440, extraNoteHeight - eicocImage.getHeight() + 10);
                    } else {
                        eicocImage.setPosition(440, 10);
                    }
                    eicocImage.drawOn(newPage);

                    if (extraNoteHeight > 0) {
                        addExtraNote(f3, light, newPage, 10, extraNote);
                    }

                    // The footer starts 10 below the bordered area.
                    drawFooter(newPage, pdf, f2, secondPageActualHeight + 10, true);
                }

            } else {
                //Draw Box
                float boxHeight = totalHeight + 15;
                // The box bottom lands at totalHeight + 5, because drawSectionBorder subtracts 10
                // from bottomY.
                drawSectionBorder(headerPage, boxHeight);
                resultImage.drawOn(headerPage);

                // Second pass of the first table; currentY is its bottom y.
                float currentY = drawGradeTable(f3, light, headerPage, 0, true);
                y = currentY + 10;
                float yValue = currentY;
                if (toxicityItemList.size() > 3) {
                    float y2 = drawGradeTable(f3, light, headerPage, 3, true);
                    // yValue ends up as the bottom of the lowest table drawn, which the logo and
                    // note hang from.
                    if (y2 > 0) {
                        yValue = y2;
                    }
                }

                // Bottom-aligns the logo with the note, as in the overflow branches.
                if (extraNoteHeight > eicocImage.getHeight()) {
                    eicocImage.setPosition(440, yValue + extraNoteHeight - eicocImage.getHeight() + 10);
                } else {
                    eicocImage.setPosition(440, yValue + 10);
                }
                eicocImage.drawOn(headerPage);

                if (extraNoteHeight > 0) {

                    // Uses the first-pass bottoms; these equal the second-pass positions because
                    // the cursor was rebuilt the same way.
                    if (secondTableHeight > 0) {
                        addExtraNote(f3, light, headerPage, secondTableHeight + 10, extraNote);
                    } else {
                        addExtraNote(f3, light, headerPage, firstTableHeight + 10, extraNote);
                    }

                }

                // Even when the content fits, the footer can overflow; it then goes alone on a new
                // page at y 10.
                if ((footerYValue + 15) > pageHeight) {
                    newPage = new Page(pdf, Letter.PORTRAIT);
                    drawFooter(newPage, pdf, f2, 10, true);
                } else {
                    drawFooter(headerPage, pdf, f2, totalHeight + 10, true);
                }
            }

            //Complete the PDF
            pdf.flush();
            fos.close();

        } catch (Throwable t) {
            CustomLogHandler.printErrorlog(t);
            // Removes the partial file so onPostExecute skips sharing.
            new File(pdfPath).delete();
        }
    }

    /**
     * Draws a blue outline from y - 10 to bottomY - 10, where y is the current cursor, and fills a
     * white box 1 point inside it. Example: with y 200 and bottomY 600, the outline spans 190 to
     * 590 and the fill 191 to 589. Anything drawn earlier in that area is covered, so content must
     * be drawn after this call.
     */
    public final void drawSectionBorder(Page page, float bottomY) {
        try {

            //Draw rectangle
            Box borderBox = new Box();
            borderBox.setPosition(leftMargin, y - 10);
            borderBox.setColor(getResources().getColor(R.color.blue_text));
            borderBox.setSize(boxWidth, bottomY - y);
            borderBox.drawOn(page);

            Box borderInnerBox = new Box();
            borderInnerBox.setPosition(leftMargin + 1, y - 10 + 1);
            borderInnerBox.setFillShape(true);
            borderInnerBox.setColor(getResources().getColor(R.color.white));
            borderInnerBox.setSize(innerBoxWidth, bottomY - y - 2);
            borderInnerBox.drawOn(page);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like drawSectionBorder, but positioned by startY instead of the cursor. Example: startY 0
     * and endHeight 40 give an outline from 0 to 55 and a white fill from 1 to 54.
     */
    public final void drawBorderBox(Page page, float startY, float endHeight) {
        try {
            float innerBoxHeight = 13;
            float boxHeight = 15;
            //Draw rectangle
            Box borderBox = new Box();
            borderBox.setPosition(leftMargin, startY);
            borderBox.setColor(getResources().getColor(R.color.blue_text));
            borderBox.setSize(boxWidth, boxHeight + endHeight);
            borderBox.drawOn(page);

            Box borderInnerBox = new Box();
            borderInnerBox.setPosition(leftMargin + 1, startY + 1);
            borderInnerBox.setFillShape(true);
            borderInnerBox.setColor(getResources().getColor(R.color.white));
            borderInnerBox.setSize(innerBoxWidth, endHeight + innerBoxHeight);
            borderInnerBox.drawOn(page);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one three-column table of up to three consecutive grades starting at startIndex. It
     * has four rows: titles, grade text, a Management label and the management text. Empty strings
     * pad the missing columns. The table is drawn at the current cursor plus 15 and its bottom y
     * is returned.
     */
    public final float drawGradeTable(Font f3, Font f2, Page page, int startIndex, boolean isDraw) throws Exception {
        Table table = new Table();
        ArrayList<List<Cell>> tableData = new ArrayList<>();


        List<GradesItem> gradesItemList = ((ImmunotherapyToxicityDetailActivity) getActivity()).getGradeItems();

        // Every branch breaks, so the loop body runs at most once; if startIndex is at or past the
        // list size, the table has no rows.
        for (int i = startIndex; i < gradesItemList.size(); i++) {

            // Example: with 5 grades, startIndex 0 takes this branch (grades 1-3), and startIndex
            // 3 leaves 2 and takes the next branch (grades 4-5).
            if (gradesItemList.size() - i >= 3) {
                PDFCommonUtility.setThreeColData(getActivity(), f3
                        , getString(R.string.io_toxicity_grade, i + 1), getString(R.string.io_toxicity_grade, i + 2), getString(R.string.io_toxicity_grade, i + 3),
                        tableData);

                PDFCommonUtility.setThreeColData(getActivity(), f2, gradesItemList.get(i).getGrade(),
                        gradesItemList.get(i + 1).getGrade(), gradesItemList.get(i + 2).getGrade(), tableData);

                PDFCommonUtility.setThreeColData(getActivity(), f3, getString(R.string.management),
                        getString(R.string.management),
                        getString(R.string.management), tableData);

                // Double newlines are collapsed to keep the management cells shorter.
                PDFCommonUtility.setThreeColData(getActivity(), f2, gradesItemList.get(i).getManagement().replace("\n\n", "\n"),
                        gradesItemList.get(i + 1).getManagement().replace("\n\n", "\n"), gradesItemList.get(i + 2).getManagement().replace("\n\n", "\n"), tableData);
                break;
            } else if (gradesItemList.size() - i >= 2) {
                PDFCommonUtility.setThreeColData(getActivity(), f3
                        , getString(R.string.io_toxicity_grade, i + 1), getString(R.string.io_toxicity_grade, i + 2), "",
                        tableData);

                PDFCommonUtility.setThreeColData(getActivity(), f2, gradesItemList.get(i).getGrade(),
                        gradesItemList.get(i + 1).getGrade(), "", tableData);

                PDFCommonUtility.setThreeColData(getActivity(), f3, getString(R.string.management),
                        getString(R.string.management),
                        "", tableData);

                PDFCommonUtility.setThreeColData(getActivity(), f2, gradesItemList.get(i).getManagement().replace("\n\n", "\n"),
                        gradesItemList.get(i + 1).getManagement().replace("\n\n", "\n"), "", tableData);
                break;
            } else if (gradesItemList.size() - i >= 1) {

                PDFCommonUtility.setThreeColData(getActivity(), f3
                        , getString(R.string.io_toxicity_grade, i + 1), "", "",
                        tableData);

                PDFCommonUtility.setThreeColData(getActivity(), f2, gradesItemList.get(i).getGrade(),
                        "", "", tableData);

                PDFCommonUtility.setThreeColData(getActivity(), f3, getString(R.string.management),
                        "",
                        "", tableData);

                PDFCommonUtility.setThreeColData(getActivity(), f2, gradesItemList.get(i).getManagement().replace("\n\n", "\n"),
                        "", "", tableData);
                break;
            } else {
                continue;
            }

        }
        table.setData(tableData);
        // Uses the shared cursor y, so the caller sets y before calling; this method does not move
        // the cursor.
        table.setLocation(leftMargin + 20, y + 15);
        table.setNoCellBorders();
        table.wrapAroundCellText();
        // Word wrapping happens during drawOn, so the returned bottom y reflects the wrapped cell
        // heights.
        return table.drawOn(page).getY();
    }

    /**
     * Draws a Note label and the note text as a one-column table and returns the table's bottom y.
     * The parameter y shadows the cursor field, so the caller chooses the position and the cursor
     * is left unchanged. Returns 0 if drawing throws.
     */
    public float addExtraNote(Font f3, Font f2, Page page, float y, String noteText) {
        try {
            Table table = new Table();
            ArrayList<List<Cell>> tableData = new ArrayList<>();

            PDFCommonUtility.addOneLine(getActivity(), f3, tableData, getString(R.string.note_1));
            PDFCommonUtility.addOneLine(getActivity(), f2, tableData, noteText);

            table.setData(tableData);
            table.setLocation(leftMargin + 20, y + 15);
            table.setNoCellBorders();
            table.wrapAroundCellText();
            return table.drawOn(page).getY();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public String getTrackingName() {
        return trackingName;
    }

    /**
     * This method draws the header section of the PDF
     */
    public final void drawHeader(PDF pdf, Page page, Font f3, Font f2) {

        // Errors are only logged; the cursor is then left wherever drawing stopped.
        try {
            Image bgImage = new Image(pdf, getActivity().getAssets().open("PdfImages/bg_1.png"), 1);
            bgImage.setPosition(0, 0);
            bgImage.drawOn(page);

            Image headerImage = new Image(pdf, getActivity().getAssets().open("PdfImages/pdf_header.jpg"), 0);
            headerImage.setPosition(0, 0);
            headerImage.scaleBy(0.25d);
            headerImage.drawOn(page);
            // Starts the cursor below the scaled header image plus the 30-point top margin.
            y = headerImage.getHeight() + topMargin;

            //Draw Header Title
            TextLine headerTitle = new TextLine(f2);
            headerTitle.setText(getString(R.string.ioToxicityTool).toUpperCase());
            headerTitle.setPosition(leftMargin, y);
            headerTitle.setColor(getResources().getColor(R.color.blue_text));
            headerTitle.drawOn(page);
            // Moves the cursor up 10 from the title's bottom so the 44-point box sits tight under
            // the title text.
            y = y + headerTitle.getHeight() - 10;

            Box border = new Box();
            border.setPosition(leftMargin, y);
            border.setColor(getResources().getColor(R.color.blue_text));
            border.setSize(boxWidth, 44);
            border.drawOn(page);

            Box innerBox = new Box();
            innerBox.setPosition(leftMargin + 1, y + 1);
            innerBox.setFillShape(true);
            innerBox.setColor(getResources().getColor(R.color.white));
            innerBox.setSize(innerBoxWidth, 42);
            innerBox.drawOn(page);

            //Draw selected para image
            Image selectedParaImage = new Image(pdf, getActivity().getAssets().open("PdfImages/selected_para.png"), 1);
            selectedParaImage.setPosition(leftMargin, y + 7);
            selectedParaImage.scaleBy(0.2d);
            selectedParaImage.drawOn(page);

            // Moves past the para image plus 10 for the subtitle line; the final cursor marks
            // where the section content begins.
            y = y + selectedParaImage.getHeight() + 10;

            // Draw Para Title
            TextLine paraTitle = new TextLine(f3);
            paraTitle.setText(((ImmunotherapyToxicityDetailActivity) getActivity()).getToolBarSubTitle());
            paraTitle.setPosition(leftMargin + 20, y + 10);
            paraTitle.setColor(getResources().getColor(R.color.blue_text));
            paraTitle.drawOn(page);
            // Leaves the cursor below the subtitle, where buildPdf adds the result image.
            y = y + paraTitle.getHeight() + 10;
        } catch (Throwable t) {
            CustomLogHandler.printErrorlog(t);
        }
    }

    /**
     * Lays out the comment box (a 95-point outline with an image and three rules 20 points apart),
     * then a row of store badges, website link, social icons and logo. Each item's x is the sum of
     * the earlier widths plus a gap that grows by 5 per item. With isDraw false nothing is drawn,
     * but the same height is computed.
     */
    public final float drawFooter(Page page, PDF pdf, Font f3, float startY, boolean isDraw) {
        // The returned height is 95 plus the heights of the search text and the app store badge,
        // not counting startY.
        float footerHeight = 95;

        try {

            Box border = new Box();
            border.setPosition(leftMargin, startY + 10);
            border.setColor(getResources().getColor(R.color.blue_text));
            border.setSize(boxWidth, 95);

            if (isDraw) {
                border.drawOn(page);
            }

            Image commentsImage = new Image(pdf, getActivity().getAssets().open("PdfImages/comments.png"), 1);
            commentsImage.setPosition(leftMargin, startY + 17);
            commentsImage.scaleBy(0.2d);
            if (isDraw) {
                commentsImage.drawOn(page);
            }
            // From here startY marks the first rule, 25 points below the comments image.
            startY = startY + commentsImage.getHeight() + 25;

            Line borderLine1 = new Line();
            borderLine1.setStartPoint(leftMargin + 10, startY);
            borderLine1.setEndPoint(550, startY);
            borderLine1.setColor(getResources().getColor(R.color.light_blue_text));

            if (isDraw) {
                borderLine1.drawOn(page);
            }


            Line borderLine2 = new Line();
            borderLine2.setStartPoint(leftMargin + 10, startY + 20);
            borderLine2.setEndPoint(550, startY + 20);
            borderLine2.setColor(getResources().getColor(R.color.light_blue_text));

            if (isDraw) {
                borderLine2.drawOn(page);
            }

            Line borderLine3 = new Line();
            borderLine3.setStartPoint(leftMargin + 10, startY + 40);
            borderLine3.setEndPoint(550, startY + 40);
            borderLine3.setColor(getResources().getColor(R.color.light_blue_text));

            if (isDraw) {
                borderLine3.drawOn(page);
            }

            // The link row sits 80 below the first rule, i.e. 40 below the third.
            float footolutStartY = startY + 80;


            //Draw Search onc oassist Text

            TextLine searchMelroRixTitle = new TextLine(f3);
            searchMelroRixTitle.setText(getResources().getString(R.string.search_onco_text));
            searchMelroRixTitle.setPosition(leftMargin, footolutStartY - 6);
            searchMelroRixTitle.setColor(getResources().getColor(R.color.light_blue_text));

            if (isDraw) {
                searchMelroRixTitle.drawOn(page);
            }

            footerHeight = footerHeight + searchMelroRixTitle.getHeight();

            Image appStoreImage = new Image(pdf, getActivity().getAssets().open("PdfImages/app_store.png"), 1);
            appStoreImage.setPosition(leftMargin, footolutStartY);
            appStoreImage.scaleBy(0.25d);
            appStoreImage.setURIAction(Constant.APP_STORE_URL);
            if (isDraw) {
                appStoreImage.drawOn(page);
            }
            footerHeight = footerHeight + appStoreImage.getHeight();

            // The Play badge sits 5 points right of the App Store badge.
            float x = leftMargin + appStoreImage.getWidth() + 5;

            Image playStoreImage = new Image(pdf, getActivity().getAssets().open("PdfImages/google_play.png"), 1);
            playStoreImage.setPosition(x, footolutStartY);
            playStoreImage.scaleBy(0.25d);
            playStoreImage.setURIAction(Constant.PLAY_STORE_URL);
            if (isDraw) {
                playStoreImage.drawOn(page);
            }

            // The website text follows both badges with a 10-point gap in all.
            float imageSizeWithXY = leftMargin + appStoreImage.getWidth() + playStoreImage.getWidth() + 10;
            TextLine textLine = new TextLine(f3);
            textLine.setPosition(imageSizeWithXY, footolutStartY + 20);
            textLine.setText(Constant.WEBSITE_URL);
            textLine.setURIAction(Constant.WEBSITE_URL);
            textLine.setColor(getResources().getColor(R.color.blue_text));

            if (isDraw) {
                textLine.drawOn(page);
            }

            // Each later item repeats the full width sum plus 5 more points, giving an even
            // 5-point gap after each item.
            float fbImageWithXY = leftMargin + textLine.getWidth() + appStoreImage.getWidth() + playStoreImage.getWidth() + 15;
            Image fbImage = new Image(pdf, getActivity().getAssets().open("PdfImages/facebook.png"), 1);
            fbImage.setPosition(fbImageWithXY, footolutStartY);
            fbImage.scaleBy(0.35d);
            fbImage.setURIAction(Constant.FACEBOOK_URL);
            if (isDraw) {
                fbImage.drawOn(page);
            }

            float twitterImageWithXY = leftMargin + fbImage.getWidth() + textLine.getWidth() + appStoreImage.getWidth() + playStoreImage.getWidth() + 20;
            Image twitterImage = new Image(pdf, getActivity().getAssets().open("PdfImages/twitter.png"), 1);
            twitterImage.setPosition(twitterImageWithXY, footolutStartY);
            twitterImage.scaleBy(0.35d);
            twitterImage.setURIAction(Constant.TWITTER_URL);
            if (isDraw) {
                twitterImage.drawOn(page);
            }

            float pdfFooterImageWithXY = leftMargin + fbImage.getWidth() + twitterImage.getWidth() + textLine.getWidth() + appStoreImage.getWidth() + playStoreImage.getWidth() + 25;
            Image pdfFooterImage = new Image(pdf, getActivity().getAssets().open("PdfImages/footer_logo.png"), 1);
            pdfFooterImage.setPosition(pdfFooterImageWithXY, footolutStartY);
            pdfFooterImage.scaleBy(0.25d);
            if (isDraw) {
                pdfFooterImage.drawOn(page);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If drawing throws partway, the height summed so far (at least 95) is returned.
        return footerHeight;
    }

    /**
     * Shares the single generated PDF through the Gmail helper; if that throws CustomException, it
     * falls back to the system chooser.
     */
    public final void shareReport() {
        try {

            ArrayList<String> reportsList = new ArrayList<String>();

            //Add pdfPath here
            reportsList.add(pdfPath);
            CommonUtills.shareViaGmail(getActivity(), reportsList, null,
                    null, null, "",
                    "");

        } catch (CustomException e) { //Exception handling starts
            CustomLogHandler.printErrorlog(e);
            // User want to choose other app from android chooser dialog
            if (isAdded()) {
                CommonUtills.sharePDFViaChooser(requireContext(), pdfPath, "");
            }
        }
    }

}
