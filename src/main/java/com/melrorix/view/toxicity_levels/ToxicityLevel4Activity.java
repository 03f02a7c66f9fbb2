/*
 * Shows a toxicity "level 4" PDF stored on the device, downloads it on first use, and offers to
 * replace it when the server lists a different PDF URL. onCreate calls loadFromIntent, which reads
 * the cached rows from ToxicityLevelDao into level4List and calls setData. If the first cached
 * row's file exists, setData shows it at once and then fetches the same object from Parse to
 * compare URLs. If the file is missing, a dialog offers the download. If there are no cached rows,
 * rows come from a Parse query and pass through processLevel4List. The dialog handlers set
 * pdfPath, goToPageNo, the download flags and newVo or updateVo before PdfDownloader runs, and its
 * onPostExecute reads them on the main thread.
 */
package com.melrorix.view.toxicity_levels;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.dao.SPCDao;
import com.melrorix.dao.ToxicityLevelDao;
import com.melrorix.view.emea_drugs.details.SpcDrugDetailsActivity;
import com.melrorix.view.emea_drugs.model.SPCToxicityLinkVo;
import com.melrorix.vo.ToxicityLevel4Vo;
import com.melrorix.vo.User;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ToxicityLevel4Activity extends BaseThemingActivity {

    /*************************
     * Member Declaration
     **************************/
    public Context context;
    /**
     * Absolute local path of the current PDF. isPdfDownloaded overwrites it on every call while
     * storage is mounted, even when the file is missing, and so do both download-confirm handlers.
     * Share and print always act on whatever it holds last.
     */
    public String pdfPath = "";

    public RelativeLayout parentLayout;
    public PDFView pdfView;
    /**
     * Raw list of ToxicityLevel4Vo rows read from the local DAO. setData only ever uses element 0.
     */
    public ArrayList level4List;
    /**
     * Row waiting for a first download. onPostExecute inserts it into the DAO only after the file
     * has been written.
     */
    public ToxicityLevel4Vo newVo = null;
    /**
     * Row waiting for an update download. onPostExecute uses its id to update the stored record
     * after the new file arrives.
     */
    public ToxicityLevel4Vo updateVo = null;
    public ToxicityLevelDao toxicityDao = null;
    public DateFormat dateFormat = null;
    /**
     * Local file name of the copy that an update download replaces. onUpdateDownloadDeclined
     * clears it so nothing gets deleted.
     */
    public String previousPdfName = "";

    public TextView toxicityText;

    /**
     * Page number as stored on the row. showPdf and applyLevel4Vo convert it to the viewer's
     * zero-based index.
     */
    public int goToPageNo = 0;
    public final String mimeTypePdf = "application/pdf";
    public final String printJobSuffix = " Document";

    public boolean isFromDrugInfo;
    /**
     * Holds a level 3 id on one intent path. On the other path it holds the toxicity level object
     * id, and it is passed to the fetch methods and loadDrugLink either way.
     */
    public String level3Id = "";
    /**
     * Picks the branch that onPostExecute takes. Only the dialog confirm handlers set these flags
     * to true.
     */
    public boolean isNewDownload = false, isUpdateDownload = false;
    public SPCDao spcDao = null;
    /**
     * The stored zoom value divided by ten and passed to zoomTo. zoomX and zoomY go straight into
     * setScaleX and setScaleY.
     */
    public double zoomLevel = 0;
    public int zoomX = 0, zoomY = 0;

    public String toxicityButtonText = "";
    /**
     * Filled from the first matching link row in loadDrugLink and read back when the link text is
     * tapped.
     */
    public String drugId = "", drugName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);
        /*.....Load the Layout......*/
        setContentView(R.layout.activity_toxicitylevel4_layout);
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(" ", " ");

        /****** Getting reference for all the views
         ******/
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        pdfView = (PDFView) findViewById(R.id.ll_pdfViewer);
        toxicityText = findViewById(R.id.tc_tvText);
        context = this;
        level4List = new ArrayList();
        toxicityDao = new ToxicityLevelDao(context);
        spcDao = new SPCDao(context);
        // Used only to write the newest server updatedAt into shared preferences in
        // processLevel4List, as a UTC timestamp without milliseconds.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        /** To share the document **/
        final ImageView shareButton = (ImageView) findViewById(R.id.ivShare);
        final ImageView printButton = (ImageView) findViewById(R.id.ivPrint);
        shareButton.setVisibility(View.VISIBLE);
        printButton.setVisibility(View.VISIBLE);
        // Both buttons are shown unconditionally. Share does nothing when no file exists at
        // pdfPath, while print still starts a job that then fails in onWrite.
        shareButton.setOnClickListener(v -> shareDocument(v));
        printButton.setOnClickListener(v -> printDocument(v));
        // Runs last so that the views, DAOs and date format above are ready before setData uses
        // them.
        loadFromIntent();
    }

    public final void loadFromIntent() {
        try {
            // The level 3 extra takes priority. If it is present but empty, no list is loaded,
            // setData is never called, and the screen stays blank.
            if (getIntent().getStringExtra("TOXICITYLEVEL4INFO_FROM_LEVEL3ID") != null) {
                level3Id = getIntent().getStringExtra("TOXICITYLEVEL4INFO_FROM_LEVEL3ID");
                isFromDrugInfo = getIntent().getBooleanExtra("IS_FROM_DRUGINFO", false);
                level4List = new ArrayList();
                if (!TextUtils.isEmpty(level3Id)) {
                    // Passing true makes the no-cache fallback in setData query Parse by the
                    // ToxicityLevel3 pointer.
                    level4List = toxicityDao.getLevel4DataFromLevel3Id(level3Id);
                    setData(true);
                }
            } else {
                String levelId = getIntent().getStringExtra("TOXICITYLEVEL_OBJECTID");
                if (!TextUtils.isEmpty(levelId)) {
                    level4List = toxicityDao.getLevel4DataFromLevelId(levelId);
                    // The object id is stored in level3Id so the later Parse query and the drug
                    // link lookup both use it.
                    level3Id = levelId;
                    setData(false);
                }
            }
        } catch (Throwable e) {
            // Any failure while loading, including a bad zoom string in setData, ends up here and
            // is only logged.
            CustomLogHandler.printErrorlog(e);
        }
    }

    /**
     * @param view This function is to share the pdf document
     */
    private void shareDocument(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        /*** Getting the file ***/
        File file = new File(pdfPath);
        if (file.exists()) {
            /*** Forming the intent ***/
            intent.setType(mimeTypePdf);
            // The authority is the package name plus ".provider". FileProvider.getUriForFile
            // throws IllegalArgumentException unless a provider with that authority is declared
            // and its configured paths cover this file.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file));
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
            startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.app_name)));
        }
    }

    /**
     * @param view This method is used for printing the pdf document
     */
    private void printDocument(View view) {
        printPdfDocument(pdfPath);
    }

    private void applyZoomAndPage() {
        pdfView.zoomTo((float) zoomLevel);
        pdfView.setScaleX(zoomX);
        pdfView.setScaleY(zoomY);
    }

    /**
     * Used for print the pdf file
     *
     * @param pdfPath : path of pdf file
     */
    public void printPdfDocument(final String pdfPath) {
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter pda = new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                // The local path doubles as the document name in the print UI. No page count is
                // set, so the print framework treats it as unknown.
                PrintDocumentInfo pdi = new PrintDocumentInfo.Builder(pdfPath).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
                // Passing true reports the layout as changed, so the framework goes on to request
                // onWrite.
                callback.onLayoutFinished(pdi, true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                File input = null;
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    int bytesRead;
                    // The requested page ranges are ignored. The whole file is copied in 1024-byte
                    // chunks, and completion is always reported as ALL_PAGES.
                    byte[] buf = new byte[1024];
                    input = new File(pdfPath);
                    // When the file is missing, the write fails.
                    if ((input).exists()) {
                        inputStream = new FileInputStream(input);
                        outputStream = new FileOutputStream(destination.getFileDescriptor());

                        while ((bytesRead = inputStream.read(buf)) > 0) {
                            outputStream.write(buf, 0, bytesRead);
                        }

                        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    } else {
                        // A missing file fails the job with a null error message.
                        callback.onWriteFailed(null);
                    }
                } catch (Throwable e) {
                    CustomLogHandler.printErrorlog(e);
                    callback.onWriteFailed(e.getMessage());
                } finally {
                    // Both streams are closed whether or not the copy succeeded. A failure to
                    // close is only printed.
                    try {
                        if (inputStream != null)
                            inputStream.close();
                        if (outputStream != null)
                            outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // The job name is the app name plus " Document". The null attributes leave every print
        // setting at the system default.
        printManager.print(getString(R.string.app_name) + printJobSuffix, pda, null);
    }

    /**
     * @param textFromOCR toxicity level 3 id; shows the drug link button if a drug is linked to it for the user's country.
     */
    public final void loadDrugLink(String textFromOCR) {
        ArrayList<SPCToxicityLinkVo> list = new ArrayList<>();
        try {
            // Matches the user's country against the id passed in. Only the first returned link is
            // used, and its null fields become empty strings.
            list = spcDao.isCountryIdAndToxicityLevel3IdMatched(User.getCountry(context), textFromOCR);
            if (list != null && list.size() > 0) {
                toxicityButtonText = list.get(0).getToxicityButtonText() == null ? "" : list.get(0).getToxicityButtonText();
                drugId = list.get(0).getDrugId() == null ? "" : list.get(0).getDrugId();
                drugName = list.get(0).getDrugName() == null ? "" : list.get(0).getDrugName();
                // A link with empty text hides the view with INVISIBLE, which keeps its layout
                // space. When nothing matches, the view's visibility is left as it was.
                if (toxicityButtonText != null && !toxicityButtonText.isEmpty()) {
                    toxicityText.setVisibility(View.VISIBLE);
                    toxicityText.setText(toxicityButtonText);
                    toxicityText.setOnClickListener(view -> openDrugDetails(view));
                } else {
                    toxicityText.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Throwable e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    /**
     * @param view This is trigger when click the text button
     */
    private void openDrugDetails(View view) {
        // Without a drug id the tap does nothing.
        if (drugId != null && !drugId.isEmpty()) {
            Intent intent = new Intent(context, SpcDrugDetailsActivity.class);
            intent.putExtra("spclistdetailstitle", drugName);
            intent.putExtra("spclistdetailsid", drugId);
            // With CLEAR_TOP, an existing instance of the details activity on the back stack is
            // brought forward and the activities above it are closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public void setData(boolean isFromLevel3) {
        if (level4List != null && level4List.size() > 0) {
            // Only the first cached row decides what is shown.
            ToxicityLevel4Vo vo = (ToxicityLevel4Vo) level4List.get(0);
            String pdfPath = vo.getS_PdfUrl();
            // Every lookup derives the local file name from the URL with the same guessFileName
            // call, so stored files and later checks agree on names.
            String pdfName = URLUtil.guessFileName(pdfPath, null, null);
            // This check also sets pdfPath to the local file, whether or not the file exists.
            if (isPdfDownloaded(pdfName)) {
                goToPageNo = vo.getN_GoToPageNo();
                // Stored zoom values are ten times the viewer scale, so "15" becomes 1.5. A null
                // or non-numeric zoom string throws here, and loadFromIntent logs the
                // exception, leaving the screen empty.
                zoomLevel = Double.parseDouble(vo.getS_ZoomLevel()) / 10;
                zoomX = Integer.parseInt(vo.getS_ZoomX());
                zoomY = Integer.parseInt(vo.getS_ZoomY());
                // The cached copy is shown first. The background fetch then compares its URL with
                // the server's and may offer a newer version.
                showPdf(pdfName);
                fetchLevel4ByObjectId(vo.getS_ToxicityLevel4Id(), vo.getS_PdfUrl(), pdfName);
                loadDrugLink(level3Id);
            } else
                showFirstTimeDialog(vo, vo.getS_PdfInfo(), vo.getS_PdfUrl(), pdfName, vo.getN_GoToPageNo());
        } else {
            // With no cached rows the screen depends entirely on the network. The flag chooses
            // between a pointer query and a query on the toxicitylevelObjectId column.
            if (CommonUtills.isNetConnectedCheck()) {
                if (isFromLevel3)
                    fetchLevel4ByLevel3Id(level3Id);
                else
                    fetchLevel4ByToxicityObjectId(level3Id);
                loadDrugLink(level3Id);
            } else
                CommonUtills.showDialog(context, context.getString(R.string.no_internet_connection), 100);
        }
    }

    /**
     * @param pdfPath FUNCTION NAME:getPdfPath Returns the local path of the given pdf file name.
     */
    public final String getPdfPath(String pdfPath) {
        // Joins the toxicity storage folder and a file name, so "a.pdf" becomes the folder path
        // followed by "/a.pdf".
        return CommonUtills.getToxicitySdcardpath(context) + "/" + pdfPath;
    }

    /**
     * @param pdfPath FUNCTION NAME:showPdf Used to show the downloaded pdf.
     */
    public void showPdf(String pdfPath) {
        // Logs a view event with the local file name as its label.
        BaseActionBarActivity.sendEvent(context, getResources().getString(R.string.toxicitylevel4), getResources().getString(R.string.event_view), pdfPath);
        File file = new File(getPdfPath(pdfPath));
        // Integer division gives whole kilobytes. A file under 1024 bytes, or a missing one
        // (length 0), counts as 0 and is not loaded.
        long fileSizeinKB = file.length() / 1024;
        int fileSize = Integer.parseInt(String.valueOf(fileSizeinKB));

        /**
         * Used to check whether the downloaded fileSize is at least 1 KB or not.
         */
        if (fileSize > 0) {
            /***
             * Subtract 1 from the stored page number because the viewer's pages are zero-based
             */
            if (goToPageNo == 0 || goToPageNo == pdfView.getPageCount())
                goToPageNo = goToPageNo;
            else
                goToPageNo = goToPageNo - 1;

            // The page-count test above uses whatever document the viewer already holds, because
            // this file is not loaded yet. A stored page of 5 becomes index 4, and 0 stays 0.
            pdfView.fromFile(file).
                    defaultPage(goToPageNo).
                    scrollHandle(new DefaultScrollHandle(this, false)).
                    load();

        }
        // Clearing the flag here ends an update download once its file is displayed.
        if (isUpdateDownload)
            isUpdateDownload = false;
    }

    /**
     * @param pdfObject       PdfInfo object
     * @param pdfInfoMsg      set in Alert dialog first line
     * @param pdfPath         set path of the PDF
     * @param pdfName         set name of the PDF
     * @param defaultFirstNum page number to open after download
     *                        FUNCTION NAME:showFirstTimeDialog This method is used to show alert dialog for first time of download.
     */
    public final void showFirstTimeDialog(ToxicityLevel4Vo pdfObject, String pdfInfoMsg, String pdfPath, String pdfName, int defaultFirstNum) {

        // The dialog cannot be cancelled, so the user must choose: Yes starts the download and No
        // closes the activity.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setCancelable(false);
        // The row's PdfInfo text comes before the fixed first-download message.
        alertDialog.setMessage(pdfInfoMsg + " " + getResources().getString(R.string.toxicity_firsttime));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.dialog_yes_button), (dialog, which) -> {
            onFirstTimeDownloadConfirmed(alertDialog, pdfName, pdfObject, defaultFirstNum, pdfPath, dialog, which);
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.dialog_no_button), (dialog, which) -> {
            onCancelActivity(dialog, which);
        });

        alertDialog.show();
    }

    /**
     * @param dialog      set Alert dialog
     * @param pdfName     set name of the PDF
     * @param vo          set local object of PdfObject
     * @param defaultPage page number to open after download
     * @param pdfPath     set path of the PDF
     * @param dialogInterface
     * @param i
     */
    private void onFirstTimeDownloadConfirmed(AlertDialog dialog, String pdfName, ToxicityLevel4Vo vo, int defaultPage, String pdfPath, DialogInterface dialogInterface, int i) {
        // Disabling the pressed button stops a second tap from starting a second download while
        // the dialog is still visible.
        dialog.getButton(i).setEnabled(false);
        // Pointing pdfPath at the download target lets share and print use the new file once it
        // arrives.
        this.pdfPath = getPdfPath(pdfName);
        isNewDownload = true;
        newVo = vo;
        goToPageNo = defaultPage;

        // One pair holds the server URL and the local file name. doInBackground reads them as
        // params[0][0] and params[0][1].
        new PdfDownloader().execute(new String[][]{{pdfPath, pdfName}});
    }

    /**
     * @param dialogInterface
     * @param i
     */
    private void onCancelActivity(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        // Declining the first download leaves nothing to show, so the activity closes.
        finish();
    }

    /**
     * @param pdfPath         set path of the PDF
     * @param pdfName         set name of the PDF
     * @param pdfObject       PdfInfo object
     * @param previousPdfName set name of the Local PDF file
     * @param defaultFirstNum page number to open after download
     *                        FUNCTION NAME: showNewVersionDialog This method is used to show alert dialogue for
     *                        newest version of pdf.
     */
    public final void showNewVersionDialog(String pdfPath, String pdfName, ToxicityLevel4Vo pdfObject, String previousPdfName, int defaultFirstNum) {
        // Unlike the first-download dialog, No here only dismisses it, and the copy already on
        // screen stays.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setCancelable(false);
        alertDialog.setMessage(getResources().getString(R.string.toxicity_newerversion));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.dialog_yes_button), (dialog, which) -> {
            onUpdateDownloadConfirmed(alertDialog, previousPdfName, pdfName, pdfObject, defaultFirstNum, pdfPath, dialog, which);
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.dialog_no_button), (dialog, which) -> {
            onUpdateDownloadDeclined(dialog, which);
        });

        alertDialog.show();
    }

    /**
     * @param dialog          set Alert dialog
     * @param previousPdfName set name of the Local PDF file
     * @param pdfName         set name of the PDF
     * @param pdfObject       PdfInfo object
     * @param defaultFirstNum page number to open after download
     * @param pdfPath         set path of the PDF
     * @param dialogInterface
     * @param i
     */
    private void onUpdateDownloadConfirmed(AlertDialog dialog, String previousPdfName, String pdfName, ToxicityLevel4Vo pdfObject, int defaultFirstNum, String pdfPath, DialogInterface dialogInterface, int i) {
        dialog.getButton(i).setEnabled(false);
        // Remembered so onPostExecute can delete the old file once the new one has downloaded.
        this.previousPdfName = previousPdfName;
        this.pdfPath = getPdfPath(pdfName);
        isUpdateDownload = true;
        updateVo = pdfObject;
        goToPageNo = defaultFirstNum;
        new PdfDownloader().execute(new String[][]{{pdfPath, pdfName}});
    }

    /**
     * @param dialogInterface
     * @param i
     */
    private void onUpdateDownloadDeclined(DialogInterface dialogInterface, int i) {
        // Clearing the name means a later download cannot delete the current file by mistake.
        previousPdfName = "";
        dialogInterface.cancel();
    }

    /**
     * FUNCTION*NAME:PdfDownloader This function will execute when we need to
     * download the pdf document.
     */
    public class PdfDownloader extends AsyncTask<String[], Void, String> {
        public PdfDownloader() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            /***
             * This method will show custom progress dialog
             */
            User.showProgress(ToxicityLevel4Activity.this);
        }

        @Override
        public String doInBackground(String[]... params) {
            String[] urlAndName = params[0];
            // The download writes into the same folder that getPdfPath reads from, under the given
            // name.
            CommonUtills.DownloadPDFFile(context, urlAndName[0], urlAndName[1], CommonUtills.getToxicitySdcardpath(context));
            return urlAndName[1];
        }

        @Override
        public void onPostExecute(String pdfname) {
            super.onPostExecute(pdfname);
            User.dismissProgress();
            /***
             * Getting the fileSize of the downloaded pdf document and operation is done based on
             * whether the data is downloaded as new record or the previous version update is
             * available
             */
            long fileSizeinKB = (new File(getPdfPath(pdfname)).length() / 1024);
            int fileSize = Integer.parseInt(String.valueOf(fileSizeinKB));
            try {
                if (fileSize > 0) {
                    if (isNewDownload) {
                        goToPageNo = newVo.getN_GoToPageNo();
                        // The row is inserted before its zoom strings are parsed. A bad zoom value
                        // therefore leaves the row stored, and the catch below shows the error
                        // dialog instead of the PDF.
                        toxicityDao.insertTBLToxicityLevel4Data(newVo);

                        /**
                         * To get the values of the document for the UI updation
                         */
                        zoomLevel = Double.valueOf(newVo.getS_ZoomLevel()) / 10;
                        zoomX = Integer.valueOf(newVo.getS_ZoomX());
                        zoomY = Integer.valueOf(newVo.getS_ZoomY());
                        isNewDownload = false;


                    } else if (isUpdateDownload) {
                        File deletePdf = new File(getPdfPath(previousPdfName));
                        // The old file is kept when its name matches the new one, because the
                        // download has already overwritten it in place.
                        if (deletePdf.exists() && !pdfname.equalsIgnoreCase(previousPdfName))
                            deletePdf.delete();
                        // Updates the stored record whose ToxicityLevel4Id matches the downloaded
                        // row.
                        toxicityDao.updateToxicityLevel4Data(updateVo, new String[]{"ToxicityLevel4Id"}, new String[]{updateVo.getS_ToxicityLevel4Id()});
                        goToPageNo = updateVo.getN_GoToPageNo();
                        zoomLevel = Double.parseDouble(updateVo.getS_ZoomLevel()) / 10;
                        zoomX = Integer.parseInt(updateVo.getS_ZoomX());
                        zoomY = Integer.parseInt(updateVo.getS_ZoomY());
                    }
                    // With neither flag set, the file is still shown using the current page and
                    // zoom fields.
                    showPdf(pdfname);
                } else {
                    CommonUtills.showDialog(context, context.getResources().getString(R.string.something_went_wrong), 0);
                }
            } catch (Throwable e) {
                // Catches parse errors in the zoom strings as well as DAO failures, and shows the
                // same generic dialog.
                e.printStackTrace();
                CommonUtills.showDialog(context, context.getResources().getString(R.string.something_went_wrong), 0);
            }
        }
    }

    /**
     * Here pdfPath is the cached row's URL and pdfName its local file name, both passed from
     * setData. Nothing happens if the fetch failed or returned no object.
     */
    private void onFetchLevel4ByObjectIdCompleteParseCloud(String pdfPath, String pdfName, ParseObject object, ParseException e) {
        if ((e == null) && (object != null)) {
            ToxicityLevel4Vo vo = new ToxicityLevel4Vo();
            // The level 3 pointer may be missing, in which case the row keeps no level 3 id.
            ParseObject level3 = object.getParseObject("ToxicityLevel3Id");

            vo.setS_ToxicityLevel4Id(object.getObjectId());
            vo.setS_PdfInfo(object.getString("PdfInfo"));
            vo.setS_PdfUrl(object.getString("PdfUrl"));
            vo.setN_GoToPageNo(object.getInt("GoToPageNo"));
            if (level3 != null)
                vo.setS_ToxicityLevel3ID(level3.getObjectId());
            vo.setN_IsDeleted((object.getBoolean("IsDeleted")) ? 1 : 0);
            vo.setS_ZoomLevel(object.getString("zoomLevel"));
            vo.setS_ZoomX(object.getString("zoomX"));
            vo.setS_ZoomY(object.getString("zoomY"));
            vo.setToxicityLevel(object.getString("toxicityLevel"));
            vo.setToxicityLevelObjectId(object.getString("toxicitylevelObjectId"));
            String pdfNamFromServer = object.getString("PdfUrl");
            // The server URL is trimmed before the file name is derived, so stray whitespace
            // cannot change the local name.
            String guessPdfPath = pdfNamFromServer.trim();
            String guessPdfName = URLUtil.guessFileName(guessPdfPath, null, null);
            /**
             * If the server has a different PDF URL than the local one, offer to
             * download the newer version
             **/
            if (!object.getString("PdfUrl").trim().equals(pdfPath.trim()))
                showNewVersionDialog(vo.getS_PdfUrl(),
                        guessPdfName,
                        vo, pdfName, vo.getN_GoToPageNo());
            else {
                // Both outcomes of this test call applyLevel4Vo with the server row, so the URL
                // comparison has no effect on the result.
                if (level4List != null && (level4List.size() > 0)
                        && ((ToxicityLevel4Vo) level4List.get(0)).getS_PdfUrl().equalsIgnoreCase(guessPdfPath))
                    applyLevel4Vo(vo);
                else
                    applyLevel4Vo(vo);
            }
        }
    }

    /**
     * Saves the server row locally. It adopts the row's page and zoom only when its page is below
     * the viewer's page count, then jumps there. A stored page of 3 becomes index 2, and
     * goToPageNo keeps the decremented value. When the row was adopted, the zoom comparison
     * matches, so no restore is scheduled. A restore runs only when the fields still hold earlier
     * values that differ from the row. Blank zoomX or zoomY strings count as 0 in that comparison.
     */
    public final void applyLevel4Vo(ToxicityLevel4Vo vo) {
        toxicityDao.updateToxicityLevel4Data(vo, new String[]{"ToxicityLevel4Id"}, new String[]{vo.getS_ToxicityLevel4Id()});
        if ((pdfView != null) && (vo.getN_GoToPageNo() < pdfView.getPageCount())) {
            goToPageNo = vo.getN_GoToPageNo();
            zoomLevel = Double.parseDouble(vo.getS_ZoomLevel()) / 10;
            zoomLevel = Double.parseDouble(vo.getS_ZoomLevel()) / 10;
            zoomX = Integer.parseInt(vo.getS_ZoomX());
            zoomY = Integer.parseInt(vo.getS_ZoomY());
        }
        if ((pdfView != null) && (goToPageNo <= pdfView.getPageCount())) {
            if (goToPageNo == 0 || goToPageNo == pdfView.getPageCount())
                pdfView.jumpTo(goToPageNo, true);
            else
                pdfView.jumpTo(--goToPageNo, true);
            /**
             * If zoomLevel is same as previous one no need to apply
             */

            String trimWhiteSpacesFromServer = vo.getS_ZoomX().trim();
            String zoomXFromServerObj = trimWhiteSpacesFromServer.isEmpty() ? "0" : vo.getS_ZoomX().trim();
            String zoomYFromServerObj = vo.getS_ZoomY().trim().isEmpty() ? "0" : vo.getS_ZoomY().trim();
            if ((zoomLevel == Double.parseDouble(vo.getS_ZoomLevel()) / 10)
                    &&
                    (zoomX == Integer.parseInt(zoomXFromServerObj)
                            && zoomY == Integer.parseInt(zoomYFromServerObj))
                    ) {
            } else {
                scheduleZoomRestore();
            }
        }
    }


    public final void scheduleZoomRestore() {
        // Posts applyZoomAndPage to the calling thread's looper with a 4000 ms delay.
        new Handler().postDelayed(() -> applyZoomAndPage(), 4000);
    }

    /**
     * Each server row is saved locally and shown when its file exists, and otherwise produces a
     * download dialog. With several rows, the last one shown stays on screen and several dialogs
     * can stack. If e is non-null, the size check is skipped, and either an error or an empty
     * result shows the no-data dialog.
     */
    public final void processLevel4List(List objects, com.parse.ParseException e) {
        if ((e == null) && (objects.size() > 0)) {
            Date latestPdfUpdateDate = null;
            for (int i = 0; i < objects.size(); i++) {
                Date serverItemUpdatedDate = ((ParseObject) objects.get(i)).getUpdatedAt();
                ParseObject level3 = ((ParseObject) objects.get(i)).getParseObject("ToxicityLevel3Id");
                ToxicityLevel4Vo vo = new ToxicityLevel4Vo();
                vo.setS_ToxicityLevel4Id(((ParseObject) objects.get(i)).getObjectId());
                vo.setS_PdfInfo(((ParseObject) objects.get(i)).getString("PdfInfo"));
                vo.setS_PdfUrl(((ParseObject) objects.get(i)).getString("PdfUrl"));
                if (level3 != null)
                    vo.setS_ToxicityLevel3ID(level3.getObjectId());
                vo.setN_IsDeleted((((ParseObject) objects.get(i)).getBoolean("IsDeleted")) ? 1 : 0);
                vo.setN_GoToPageNo(((ParseObject) objects.get(i)).getInt("GoToPageNo"));
                vo.setS_ZoomLevel(((ParseObject) objects.get(i)).getString("zoomLevel"));
                vo.setS_ZoomX(((ParseObject) objects.get(i)).getString("zoomX"));
                vo.setS_ZoomY(((ParseObject) objects.get(i)).getString("zoomY"));
                vo.setToxicityLevel(((ParseObject) objects.get(i)).getString("toxicityLevel"));
                vo.setToxicityLevelObjectId(((ParseObject) objects.get(i)).getString("toxicitylevelObjectId"));

                String pdfPath = vo.getS_PdfUrl();
                String pdfName = URLUtil.guessFileName(pdfPath, null, null);
                // This also points pdfPath at this row's file, so after the loop it refers to the
                // last row's file.
                if (isPdfDownloaded(pdfName)) {
                    try {
                        // Inserts the row when no record with this ToxicityLevel4Id exists yet,
                        // and updates the existing record otherwise.
                        if (!(toxicityDao.is_ToxicityRecordExists(vo.getS_ToxicityLevel4Id(), "ToxicityLevel4", "ToxicityLevel4Id"))) {
                            toxicityDao.insertTBLToxicityLevel4Data(vo);
                        } else
                            toxicityDao.updateToxicityLevel4Data(vo, new String[]{"ToxicityLevel4Id"}, new String[]{vo.getS_ToxicityLevel4Id()});
                    } catch (CustomException customException) {
                        // A DAO failure is only printed, and the PDF is still shown.
                        customException.printStackTrace();
                    }
                    goToPageNo = vo.getN_GoToPageNo();
                    zoomLevel = Double.parseDouble(vo.getS_ZoomLevel()) / 10;
                    zoomX = Integer.parseInt(vo.getS_ZoomX());
                    zoomY = Integer.parseInt(vo.getS_ZoomY());
                    showPdf(pdfName);
                } else {
                    showFirstTimeDialog(vo, vo.getS_PdfInfo(), vo.getS_PdfUrl(), pdfName, vo.getN_GoToPageNo());
                }
                // Keeps the newest updatedAt seen so far. It is written to shared preferences in
                // the last pass of the loop under KEY_LAST_FETCHED_TOXICITY4_DATA.
                if ((latestPdfUpdateDate == null || serverItemUpdatedDate.after(latestPdfUpdateDate))) {
                    latestPdfUpdateDate = serverItemUpdatedDate;
                }
                if (i == objects.size() - 1) {
                    String jsonDate = dateFormat.format(latestPdfUpdateDate);
                    AppSetting.setStringSharedPref(context, "KEY_LAST_FETCHED_TOXICITY4_DATA", jsonDate);
                }
            }
        } else {
            User.dismissProgress();
            CommonUtills.showDialog(context, this.getString(R.string.toxicity_nodatafound_msg), 100);
        }
    }

    private void OnFetchLevel4ByLevel3IdCompleteParseCloud(List objects, com.parse.ParseException e) {
        try {
            // Any exception thrown while processing, such as a NumberFormatException from a zoom
            // string, is logged and the progress dialog is dismissed.
            processLevel4List(objects, e);
        } catch (Throwable e1) {
            CustomLogHandler.printErrorlog(e1);
            User.dismissProgress();
        }
    }

    public final void fetchLevel4ByObjectId(String level4Id, final String pdfPath, final String pdfName) {
        /** Read from Parse Cloud Firstly **/
        ParseQuery<ParseObject> query = ParseQuery.getQuery("ToxicityLevel4");
        ParseObject lvl3PointerObj = ParseObject.createWithoutData("ToxicityLevel3", level4Id);
        query.whereEqualTo("objectId", level4Id);

        // Fetches one ToxicityLevel4 object by its object id, and hands the cached URL and file
        // name on to the comparison callback.
        query.getInBackground(level4Id, (object, e) -> onFetchLevel4ByObjectIdCompleteParseCloud(pdfPath, pdfName, object, e));
    }

    public final void fetchLevel4ByLevel3Id(String level3Id) {
        /** Read from Parse Cloud Firstly **/
        ParseQuery<ParseObject> query = ParseQuery.getQuery("ToxicityLevel4");
        ParseObject lvl3PointerObj = ParseObject.createWithoutData("ToxicityLevel3", level3Id);
        // Matches rows whose ToxicityLevel3Id pointer refers to the given level 3 object.
        query.whereEqualTo("ToxicityLevel3Id", lvl3PointerObj);
        query.findInBackground((objects, e) -> OnFetchLevel4ByLevel3IdCompleteParseCloud(objects, e));
    }


    public final void fetchLevel4ByToxicityObjectId(String levelObjectId) {
        /** Read from Parse Cloud Firstly **/
        ParseQuery<ParseObject> query = ParseQuery.getQuery("ToxicityLevel4");
        ParseObject lvl3PointerObj = ParseObject.createWithoutData("ToxicityLevel3", levelObjectId);
        // Matches rows by the plain string column toxicitylevelObjectId, not by a pointer.
        query.whereEqualTo("toxicitylevelObjectId", levelObjectId);
        query.findInBackground((objects, e) -> OnFetchLevel4ByLevel3IdCompleteParseCloud(objects, e));
    }

    public final boolean isPdfDownloaded(String pdfName) {
        // When external storage is not mounted, this returns true without checking any file and
        // leaves pdfPath unchanged.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            /** PDF file is already downloaded or not **/
            pdfPath = getPdfPath(pdfName);
            File file = new File(pdfPath);
            if (!file.exists()) {
                return false;
            }
        }
        return true;
    }
}
