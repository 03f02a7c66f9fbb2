/*
 * Shows one content node, read from the local database by the id passed in the launching intent,
 * as either a page of sub-nodes or a single PDF or image. onCreate reads the extras, builds the
 * views and starts an RxJava load that fills dataItem and subNodes on an IO thread. It then calls
 * updatUI and loadCustomButtons on the main thread. Types 0 and 4 get a sub-node list, or an HTML
 * description in a WebView when there are no children; type 1 gets a PDF that is downloaded once
 * and cached; other types get an image. Tapping a sub-node opens another copy of this activity and
 * passes down the parent's title, brand image, brand colour and timed alert. onResume and onPause
 * store a start time under the node's analytics key and log the elapsed time as a ScreenTime
 * event.
 */
package com.melrorix.view.cms;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.barteksc.pdfviewer.PDFView;
import com.melrorix.adapter.CMSSubnodeListAdapter;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.Truss;
import com.melrorix.core.timed_alert.TimedAlert;
import com.melrorix.core.timed_alert.TimedAlertVO;
import com.melrorix.core.timed_alert.TimedAlertViewModel;
import com.melrorix.core.timed_alert.TimedAlertViewModelFactory;
import com.melrorix.core.utils.CMSUtils;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.customcontrol.TouchImageView;
import com.melrorix.dao.CMSDao;
import com.melrorix.model.CMSResponse;
import com.melrorix.network.ApiInterface;
import com.melrorix.view.PdfViewActivity;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;
import com.torvivel.framework.util.CommonUtility;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Description: CMS module page.
 * It shows a node with its sub-nodes and description, or its PDF or image content.
 */
public class CMSActivity extends BaseThemingActivity {

    /**
     * Set to this in onCreate; updatUI and logScreenTime cast it to BaseActionBarActivity.
     */
    public Context context;
    /**
     * Starts as the launching intent's extras. openItem replaces it with the bundle it builds for
     * the child, so later reads of "image_url" see that bundle.
     */
    private Bundle extras;
    /**
     * Parse class name searched for a custom button whose cmsId matches the current node.
     */
    public static final String CMS_CUSTOM_BTN = "CMSCustomButton";
    /**
     * Filled from the extras, each defaulting to "" when absent. A non-empty titleBrandColor
     * overrides the node's own colour in updatUI.
     */
    private String subModuleID, titleBrandImageURL = "", titleBrandColor = "", cmsParentNodeTitle = "";
    /**
     * Set from dataItem in updatUI and handed to child pages as their parent node name.
     */
    private String cmsNodeTitle;
    /**
     * Created only in setSubodeList; the search listener filters through it.
     */
    CMSSubnodeListAdapter cmsSubnodeListAdapter;
    /**
     * Current node; null until loadCmsData succeeds on the IO thread, which is why onPause,
     * onResume and loadCustomButtons check it.
     */
    private CMSResponse.DataItem dataItem;
    /**
     * Children of the current node; setSubodeList may add dataItem itself as a description row.
     */
    private ArrayList<CMSResponse.DataItem> subNodes;
    private CMSDao dataSource;
    private RelativeLayout bottomLayout;
    private WebView wbCmsDescription;
    private RecyclerView rvCmsSubnodeList;
    private RelativeLayout rlHtmlDescription, otherTypeLayout;
    private TextView tvHeaderTitle, tvHeaderSubTitle, tvFooterTitle, tvFooterSubTitle;
    private ImageView ivInfo, bannerImage, bannerImage1, ivZoom;
    private PDFView ll_pdfViewer;
    private TouchImageView cmsImage;
    private TextView pdfDetailsBtn;
    /**
     * Name guessed from the PDF URL; downloadFile also removes it from that URL to build the
     * Retrofit base URL.
     */
    private String fileName;
    private ExecutorService executor;
    private boolean isZoom = false;
    private ProgressBar progress, progressOtherType;
    /**
     * Taken from CMS_START_IMAGE, which defaults to true; child pages opened by openItem receive
     * false.
     */
    private boolean isValidationRequired;
    /**
     * Extra key for the timed alert; onCreate reads the same literal key.
     */
    public static final String PARENT_TIMED_ALERT_VO = "parent_timed_alert";
    /**
     * Full local path of the PDF built in showPdfLayout, which the share button passes on.
     */
    private String filePath;
    private TimedAlertViewModel timedAlertViewModel;
    /**
     * Subscription of the background data load; onDestroy disposes it so onDataLoaded cannot run
     * against destroyed views.
     */
    private Disposable disposable;
    /**
     * Starts as the parent's alert from the intent. It is replaced by view-model updates and
     * refreshed in openLinkOrAlert, then passed on to child pages.
     */
    private TimedAlertVO timedAlertVO;
    private SearchView searchNode;
    private LinearLayout searchLayout;

    /**
     * initializing views
     */
    private void initViews() {
        // The DAO must exist before updateUIInBackground runs, because loadCmsData reads from it;
        // onCreate calls this method first.
        dataSource = new CMSDao(context);
        ivInfo = findViewById(R.id.ivInfo);
        rvCmsSubnodeList = findViewById(R.id.rvCmsSubnodeList);
        rlHtmlDescription = findViewById(R.id.rlHtmlDescription);
        wbCmsDescription = findViewById(R.id.wvCmsDescription);
        otherTypeLayout = findViewById(R.id.otherTypeLayout);
        bottomLayout = findViewById(R.id.bottomLayout);
        tvHeaderTitle = findViewById(R.id.tvHeaderTitle);
        tvHeaderSubTitle = findViewById(R.id.tvHeaderSubTitle);
        tvFooterTitle = findViewById(R.id.tvFooterTitle);
        tvFooterSubTitle = findViewById(R.id.tvFooterSubTitle);
        ll_pdfViewer = findViewById(R.id.ll_pdfViewer);
        cmsImage = findViewById(R.id.cmsImage);
        pdfDetailsBtn = findViewById(R.id.pdfDetailsBtn);
        bannerImage = findViewById(R.id.bannerImage);
        bannerImage1 = findViewById(R.id.bannerImage2);
        ivZoom = findViewById(R.id.ivZoom);
        progress = findViewById(R.id.progress);
        progressOtherType = findViewById(R.id.progressOtherType);
        searchNode=findViewById(R.id.searchNode);
        searchLayout=findViewById(R.id.searchLayout);
        // Stays invisible until showContentLayout decides this page shows a PDF or an image.
        otherTypeLayout.setVisibility(View.INVISIBLE);
        rlHtmlDescription.setVisibility(View.GONE);
        ivZoom.setOnClickListener(view -> {
            toggleZoom(view);
        });
        // The info icon acts as the PDF share button; showPdfLayout switches it to the share
        // drawable and shows it only when sharing is allowed.
        ivInfo.setOnClickListener(view -> {
            sharePdf(view);
        });
    }

    /**
     * Sharing Document
     *
     * @param view
     */
    private void sharePdf(View view) {
        // Relies on filePath set by showPdfLayout; the button that calls this is only shown on PDF
        // pages.
        CommonUtills.shareFile(context, filePath, "application/pdf");
    }

    /**
     * Zooming the ImageView
     *
     * @param view
     */
    private void toggleZoom(View view) {
        // Zoom mode hides the header titles and the bottom layout so the PDF or image gets more
        // room, and it swaps the icon between collapse and expand.
        if (!isZoom) {
            ivZoom.setImageResource(R.drawable.ic_action_collapse);
            isZoom = true;
            tvHeaderSubTitle.setVisibility(View.GONE);
            tvHeaderTitle.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            ivZoom.setImageResource(R.drawable.ic_action_expand);
            isZoom = false;
            tvHeaderSubTitle.setVisibility(View.VISIBLE);
            tvHeaderTitle.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * launching CMS button(PDF only)
     *
     * @param objects custom buttons found for this node
     * @param e       query error, if any
     */
    private void showPdfButton(List<ParseObject> objects, ParseException e) {
        // Runs in the Parse callback. Only the first matching record is used, and on an error or
        // an empty result the button is left as it was.
        String buttonTitle, buttonURL;
        if (e == null && objects != null && !objects.isEmpty()) {
            buttonTitle = objects.get(0).getString("buttonTitle");
            buttonURL = objects.get(0).getString("buttonURL");
            pdfDetailsBtn.setVisibility(View.VISIBLE);
            pdfDetailsBtn.setText(buttonTitle);
            pdfDetailsBtn.setOnClickListener(view -> {
                openButtonLink(buttonURL, view);
            });
        }
    }

    /**
     * open button link.
     *
     * @param link
     * @param view
     */
    private void openButtonLink(String link, View view) {
        openLinkInExternalBrowser(link);
    }

    /**
     * Hiding progress bar and dis playing CMS button and PDF file
     *
     * @param filePath
     * @param fileName
     */
    private void showDownloadedPdf(String filePath, String fileName) {
        // Called on the UI thread once downloadFile has written the file into filePath/fileName.
        progressOtherType.setVisibility(View.GONE);
        File file = new File(filePath, fileName);
        ll_pdfViewer.fromFile(file)
                .load();
    }

    /**
     * Add button condition
     * SET content into it
     */
    private void loadCustomButtons() {
        // Guards against a failed data load, which leaves dataItem null.
        if (dataItem == null)
            return;
        ParseQuery<ParseObject> parseQuery = new ParseQuery<>(CMS_CUSTOM_BTN);
        parseQuery.whereEqualTo("cmsId", dataItem.getId());
        // findInBackground runs the query off the main thread, so the button appears only after
        // the result comes back.
        parseQuery.findInBackground((objects, e) -> {
            showPdfButton(objects, e);
        });
    }

    /**
     * Download PDFView
     *
     * @param _strPdfURL
     * @param filePath
     */
    private void downloadPdf(String _strPdfURL, String filePath) {
        // Runs on the worker thread started by showPdfLayout; any exception ends in the error
        // dialog, which showErrorOnUi posts to the UI thread.
        try {
            downloadFile(_strPdfURL, fileName, filePath);
        } catch (Exception e) {
            e.printStackTrace();
            showErrorOnUi();
        }
    }


    /**
     * Shows the PDF, downloading it first if it is not stored yet
     */
    private void showPdfLayout() {
        // Any non-zero share flag shows the share icon; zero hides it.
        if (dataItem.getIsSharePdf() != 0) {
            ivInfo.setVisibility(View.VISIBLE);
        } else {
            ivInfo.setVisibility(View.GONE);
        }
        ivInfo.setImageResource(R.drawable.ic_share);
        ivZoom.setVisibility(View.VISIBLE);
        String pdfURL = dataItem.getFile();

        // Derives a file name from the URL; for example, a URL ending in "/docs/guide.pdf" gives
        // "guide.pdf".
        fileName = URLUtil.guessFileName(pdfURL, null, null);
        String sdCardDirectory = CMSUtils.getSdCardDirectory(context);
        // Plain string concatenation, so the directory string has to end with a separator to match
        // the File(directory, name) used for loading and for the download target.
        filePath = sdCardDirectory + fileName;
        // A file already at that path is treated as a finished download and opened without going
        // to the network.
        if (CommonUtills.isFileExists(context, filePath)) {
            //In case, PDF is already downloaded. Open from sdcard
            File file = new File(sdCardDirectory, fileName);
            ll_pdfViewer.fromFile(file)
                    .load();
        } else {
            // downloadFile performs a blocking Retrofit call, so the download runs on a new thread
            // while the spinner shows.
            progressOtherType.setVisibility(View.VISIBLE);
            new Thread(() -> {
                downloadPdf(pdfURL, sdCardDirectory);
            }).start();

        }
    }

    /**
     * show image using registered listener
     */
    private void loadImageWhenLaidOut() {
        // Waits for layout so the image view's width and height are known and can size the Glide
        // request.
        progressOtherType.setVisibility(View.VISIBLE);
        cmsImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first keeps the image from loading again on every later
                // layout pass.
                cmsImage.getViewTreeObserver().removeOnGlobalLayoutListener(this); //Make sure to remove yourself here
                String url;

                //use the node's file URL, otherwise the image_url passed in the extras
                if (!TextUtils.isEmpty(dataItem.getFile())) {
                    url = dataItem.getFile();
                } else //fetching bundle from image_url
                {
                    // Falls back to the "image_url" extra that openItem sets for type 2 children.
                    if (!TextUtils.isEmpty(extras.getString("image_url"))) {
                        url = extras.getString("image_url");
                    } else
                        return;
                }

                final RequestBuilder<Bitmap> glideBuilder = Glide
                        .with(cmsImage)
                        .asBitmap()
                        .load(url);
                // The target is sized to the view, so Glide decodes the bitmap at those dimensions
                // and does not use the full source size.
                glideBuilder.into(new SimpleTarget<Bitmap>(
                        cmsImage.getWidth(),
                        cmsImage.getHeight()
                ) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        progressOtherType.setVisibility(View.GONE);
                        cmsImage.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressOtherType.setVisibility(View.GONE);
                        // On failure the spinner goes away and the placeholder drawable replaces
                        // the image.
                        cmsImage.setImageResource(R.drawable.placeholder);
                    }
                });
            }
        });
    }

    /* Downloads a file with Retrofit and stores it in the given folder */
    private void downloadFile(String strURL, String fileName, String filePathToLocation) {
        String BASE_URL = strURL.replace(this.fileName, "");

        //In case the file is not downloaded, download the required PDF
        try {
            // Both read and connect time out after 60 seconds, which bounds how long the spinner
            // can stay up on a stalled connection.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();

            Retrofit retrofitInstance = new Retrofit
                    .Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    .build();
            ApiInterface apiInterface = retrofitInstance.create(ApiInterface.class);
            Call<ResponseBody> call = apiInterface.downloadFileByUrl(strURL);
            // execute() blocks until the response arrives, which is why this method must never run
            // on the main thread.
            Response<ResponseBody> response = call.execute();

            if (response.isSuccessful()) {

                //store file to sdcard if not already present
                File outputFile = null;
                try {
                    File directory = new File(filePathToLocation);
                    // mkdir creates only the last folder, so the parent path must already exist.
                    if (!directory.exists()) {
                        directory.mkdir();
                    }
                    outputFile = new File(directory, fileName.trim());
                    // The input stream is closed by try-with-resources after copying.
                    try (InputStream in = response.body().byteStream()) {
                        CommonUtills.copyAssetFiles(in, new FileOutputStream(outputFile));
                    }
                    // Viewer calls must happen on the UI thread, so rendering is posted back to
                    // it.
                    runOnUiThread(() -> showDownloadedPdf(filePathToLocation, fileName));
                } catch (Throwable e) {
                    // The partly written file is deleted; otherwise showPdfLayout would find it
                    // next time and treat it as a finished download.
                    if (outputFile != null) {
                        outputFile.delete();
                    }
                    CustomLogHandler.printErrorlog(e);
                    showErrorOnUi();
                }
            } else {
                // A non-2xx response writes no file and only shows the error dialog.
                showErrorOnUi();
            }
        } catch (IOException e) {
            e.printStackTrace();
            showErrorOnUi();
        }


    }


    /**
     * Setting text color according to background color
     *
     * @return
     */
    private int getTextColor() {
        // No brand colour means white text. Otherwise the colour is parsed, and Color.parseColor
        // throws IllegalArgumentException on an unparsable string.
        if (TextUtils.isEmpty(dataItem.getBrandColor())) {
            return Color.WHITE;
        } else {
            int brandColor = Color.parseColor(dataItem.getBrandColor());
            // A dark brand colour gets white text; for example, navy #000080 has luminance well
            // below 0.5.
            if (isDarkColor(brandColor)) {
                return Color.WHITE;
            } else {
                return Color.BLACK;
            }
        }
    }


    /**
     * Grouping data by Categories.
     *
     * @param subNodes
     * @return
     */
    private ArrayList groupByCategory(ArrayList<CMSResponse.DataItem> subNodes) {
        // Raw list that mixes synthetic category headers with real sub-nodes, because the adapter
        // shows both.
        ArrayList finalSubNodes = new ArrayList();
        // Keyed by category id. The output order of categories follows HashMap iteration, not the
        // input order, although items keep their input order within a category.
        HashMap<String, List<CMSResponse.DataItem>> map = new HashMap<>();
        for (CMSResponse.DataItem item : subNodes) {
            String categoryId = item.getCategoryId();
            // Later items of a known category are appended after its header and earlier items.
            if (map.containsKey(categoryId)) {
                List<CMSResponse.DataItem> categoryList = map.get(categoryId);
                categoryList.add(item);
            } else {
                List<CMSResponse.DataItem> categoryList = new ArrayList<>();
                // Category "1" gets no header row; every other category starts with a synthetic
                // item of view_type 1 that carries only the category name.
                if (!categoryId.equals("1")) {
                    CMSResponse.DataItem categoryItem = new CMSResponse.DataItem();
                    categoryItem.setView_type(1);
                    categoryItem.setCategoryName(item.getCategoryName());
                    categoryList.add(categoryItem);
                }

                categoryList.add(item);
                map.put(categoryId, categoryList);
            }
        }

        //Generating final list
        for (String categoryId : map.keySet()) {
            finalSubNodes.addAll(map.get(categoryId));
        }

        //Removing items that have neither id nor title.
        for (int i = 0; i < finalSubNodes.size(); i++) {
            if (((CMSResponse.DataItem) finalSubNodes.get(i)).getId() == 0 && ((CMSResponse.DataItem) finalSubNodes.get(i)).getTitle() == null)
                finalSubNodes.remove(i--);
        }
        return finalSubNodes;
    }

    /**
     * Description: handler sub-node on click
     *
     * @param item clicked sub-node
     */
    private void openItem(CMSResponse.DataItem item) {

        //Sub-nodes of type 1, 0, 4 and 2 open in another copy of this page,
        //any other type opens its link in the external web view.
        if (item.getType() == 1 || item.getType() == 0 || item.getType() == 4) {
            // This overwrites the field, so the current page's own extras are no longer available
            // afterwards.
            extras = new Bundle();
            extras.putString("subModule", String.valueOf(item.getId()));
            extras.putBoolean("CMS_START_IMAGE", false);
            extras.putString("CMS_BRAND_IMAGE", dataItem.getBrandImage());
            extras.putString("CMS_BRAND_COLOR", dataItem.getBrandColor());
            extras.putString("CMS_PARENT_NODE_NAME", cmsNodeTitle);
            // Passing the alert down lets child pages apply the same timed-alert check in
            // openLinkOrAlert.
            extras.putSerializable(PARENT_TIMED_ALERT_VO, timedAlertVO);

            startActivity(new Intent(context, CMSActivity.class).putExtras(extras));
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
        } else if (item.getType() == 2) {
            extras = new Bundle();
            extras.putString("subModule", String.valueOf(item.getId()));
            extras.putBoolean("CMS_START_IMAGE", false);
            extras.putString("CMS_BRAND_IMAGE", dataItem.getBrandImage());
            extras.putString("CMS_BRAND_COLOR", dataItem.getBrandColor());
            extras.putString("CMS_PARENT_NODE_NAME", cmsNodeTitle);
            extras.putString("image_url", item.getLink());
            extras.putSerializable(PARENT_TIMED_ALERT_VO, timedAlertVO);
            startActivity(new Intent(context, CMSActivity.class).putExtras(extras));
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
        } else {

            // Any other type opens its link in CMSExternalWebviewActivity, together with the brand
            // colour.
            Intent i = new Intent(CMSActivity.this, CMSExternalWebviewActivity.class);
            i.putExtra("CMS_BRAND_COLOR", dataItem.getBrandColor());
            i.putExtra("CMS_EXTERNAL_LINK", item.getLink());
            startActivity(i);

        }
    }

    /**
     * Description: read passed data to this page
     */
    private void readIntentExtras() {
        // Runs before syncCMSV2, initViews and the view-model setup, all of which need
        // subModuleID.
        extras = getIntent().getExtras();
        subModuleID = extras.getString("subModule");
        // Defaults to true only when the key is absent; child pages set it to false explicitly.
        isValidationRequired = extras.getBoolean("CMS_START_IMAGE", true);
        titleBrandImageURL = extras.getString("CMS_BRAND_IMAGE", "");
        titleBrandColor = extras.getString("CMS_BRAND_COLOR", "");
        cmsParentNodeTitle = extras.getString("CMS_PARENT_NODE_NAME", "");
    }

    /**
     * The threshold is 0.5 relative luminance; for example, black (0.0) counts as dark and white
     * (1.0) does not.
     */
    public boolean isDarkColor(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    /**
     * Description: binding UI elements
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cms_layout);

        context = this;
        // Intent values must be read first, because the following calls use subModuleID and the
        // brand fields.
        readIntentExtras();
        setToolBarAJCC();


        syncCMSV2(context,subModuleID);
        // Views and the DAO must exist before the async load, since onDataLoaded fills these
        // views.
        initViews();


        // Loads the node off the main thread; the result arrives in onDataLoaded on the main
        // thread.
        updateUIInBackground();
        executor = Executors.newSingleThreadExecutor();
        // The parent's timed alert, if any; it is null for a page opened without one.
        timedAlertVO = (TimedAlertVO) getIntent().getSerializableExtra("parent_timed_alert");
        // The factory is given the "cms" module, this node's id and the parent alert.
        timedAlertViewModel = new ViewModelProvider(this, new TimedAlertViewModelFactory("cms", subModuleID, timedAlertVO)).get(TimedAlertViewModel.class);
        // Keeps the timedAlertVO field in step with the view model's current alert.
        timedAlertViewModel.timedAlertHolder.observe(this, vo -> setTimedAlert(vo));
    }

    private void setTimedAlert(TimedAlertVO timedAlertVO) {
        this.timedAlertVO=timedAlertVO;
    }

    @Override
    public void onDestroy() {
        // Stops a pending load from delivering its result after the activity is gone.
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (dataItem != null) {
            // The start time is stored under a preference key named after the node's analytics
            // name; 0 means no timing is running.
            long startTime = AppSetting.getLongSharedPref(context, dataItem.getGoogleAnalytics(), 0);
            if (startTime != 0) {
                // Elapsed seconds; for example, a start time of 1000 ms and a current time of 6500
                // ms give 5.5.
                float diff = Float.parseFloat(Long.toString(Calendar.getInstance().getTimeInMillis() - startTime)) / 1000;
                // Resetting the time to 0 means a second pause without a resume logs nothing more.
                AppSetting.setLongSharedPref(context, dataItem.getGoogleAnalytics(), 0);
                logScreenTime(diff, dataItem.getId(), dataItem.getTitle(), dataItem.getParentId(), (dataItem.getIsHCPValidation() == 1));
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {

        //save current time for logging
        if (dataItem != null && dataItem.getGoogleAnalytics() != null) {
            // Restarts timing when the user returns. On the first resume dataItem is still null,
            // so loadCmsData starts the timer instead.
            AppSetting.setLongSharedPref(context, dataItem.getGoogleAnalytics(), Calendar.getInstance().getTimeInMillis());
        }
        super.onResume();
    }



    /* WebViewClient handling the links of the CMS description */
    private class MyWebViewClient extends WebViewClient {
        /**
         * Kept so extractData can be called on this activity for links that contain the custom
         * scheme.
         */
        private CMSActivity activity;

        public MyWebViewClient(CMSActivity activity) {
            this.activity = activity;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Only when there is more than one sub-node does the page call the MyApp bridge to
            // report its rendered height.
            if (subNodes.size() > 1)
                view.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)");

            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // intercept the url
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("mailto:")) {
                MailTo mt = MailTo.parse(url);
                // ACTION_SENDTO with a mailto URI targets email apps only.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url)); // it's not ACTION_SEND
                startActivity(intent);
                return true;

            } else if (url.contains("melrorix://")) {
                try {
                    activity.extractData(url, "CmsConent");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                // Web links go through the timed-alert check and open outside this WebView.
                openLinkOrAlert(url);
                return true;
            }
            // false lets the WebView load any other scheme itself.
            return false;
        }
    }

    /**
     * Exposed to the page as "MyApp" by configureWebView; its methods run on a WebView binder
     * thread, not the UI thread.
     */
    private class WebAppInterface {
        private WebView webView;

        WebAppInterface(WebView webView) {
            this.webView = webView;
        }

        /* called by the page script with the rendered body height */
        @JavascriptInterface
        public void resize(final float height) {
            // View work must happen on the UI thread, so the height is posted there.
            runOnUiThread(() -> adjustScroll(height));
        }

        /**
         * Whatever height is reported, the visible effect is that the sub-node list scrolls back
         * to its first row.
         */
        private void adjustScroll(float height) {
            float screenDensity = getResources().getDisplayMetrics().density;
            int screenHeight = (getResources().getDisplayMetrics().heightPixels) * 60 / 100;

            if (dataItem.getChildNodePosition() != 0) {
                CommonUtility.convertDpToPixel(CMSActivity.this, 80);
            }

            scrollToPosition();
        }

    }

    /**
     * Loads the CMS node and its sub-nodes from the database
     */
    private Serializable loadCmsData() {

        // Runs on an RxJava IO thread and returns 0 on success or -1 on failure, boxed as Integer
        // to fit the Serializable return type.
        try {
            // A non-numeric id such as "abc" throws NumberFormatException, and the catch below
            // turns it into -1.
            int subModuleID_i = Integer.parseInt(subModuleID);
            if (subModuleID_i == 0)
                return -1;

            dataItem = dataSource.getCmsdata(Integer.parseInt(subModuleID));
            subNodes = dataSource.getCmsSubdata(Integer.parseInt(subModuleID));
            // Starts screen timing here because onResume ran before dataItem existed.
            AppSetting.setLongSharedPref(context, dataItem.getGoogleAnalytics(), Calendar.getInstance().getTimeInMillis());

        } catch (Exception | CustomException ex) {
            ex.getMessage();
            return -1;
        }

        return 0;
    }

    private void onDataLoaded(Serializable result) {
        // Turns the boxed result back into an int; -1 leaves the screen as loaded so far, with the
        // progress view still showing.
        int id = Integer.parseInt(result.toString());
        if (id == 0) {
            updatUI();
            loadCustomButtons();

        }
    }

    /**
     * Description: fills UI elements with CMS data and adjust their position according to sub-nodes count
     */
    public void updatUI() {
        // Runs on the main thread after loadCmsData has set dataItem and subNodes.
        progress.setVisibility(View.GONE);
        cmsNodeTitle = dataItem.getTitle();
        // The left title is this node's title and the right title is the parent name passed in the
        // extras.
        setToolBarLeftTitleAJCC(cmsNodeTitle, cmsParentNodeTitle);

        try {
            // A brand colour passed by the parent overrides the node's own, so every page in a
            // chain keeps the parent's colour.
            if (!TextUtils.isEmpty(titleBrandColor)) {
                dataItem.setBrandColor(titleBrandColor);

            }

        } catch (Exception e) {
            e.getMessage();
        }
        // Screen and event analytics are sent only when the node has an analytics name.
        if (!TextUtils.isEmpty(dataItem.getGoogleAnalytics())) {
            BaseActionBarActivity.sendScreen(context, dataItem.getGoogleAnalytics());

            //Log screentime record in firebase
            Bundle bundle = new Bundle();
            bundle.putString("title", CommonUtills.trimForFirebase(dataItem.getTitle()));
            // The selected drug name is added only when it is not the empty string.
            if (!Objects.equals(((BaseActionBarActivity) context).getSelectedDrugName(), ""))
                bundle.putString("selected_drug_name", CommonUtills.trimTo90Char(((BaseActionBarActivity) context).getSelectedDrugName()));
            logEventCategoryGlobalParamsInFirebase(this,
                    CommonUtills.trimEventNameForFirebase(dataItem.getGoogleAnalytics()), bundle);
        }

        // Types 4 and 0 are list pages; every other type shows a single PDF or image through
        // showContentLayout.
        if (dataItem.getType() == 4 || dataItem.getType() == 0) {
            setupSearch();
            if (subNodes.size() != 0) {
                setSubodeList(rvCmsSubnodeList, dataItem.getType());
            } else {
                searchNode.setVisibility(View.GONE);
                rvCmsSubnodeList.setVisibility(View.GONE);
                wbCmsDescription.setVisibility(View.VISIBLE);
                setDescription(wbCmsDescription, dataItem.getDescription());

            }
            // The node's own banner comes first, then the parent's. The parent's is stored on
            // dataItem so openItem passes it on to children.
            if (!TextUtils.isEmpty(dataItem.getBrandImage())) {
                loadBannerImage(dataItem.getBrandImage(), bannerImage);
            } else if (!TextUtils.isEmpty(titleBrandImageURL)) {
                dataItem.setBrandImage(titleBrandImageURL);
                loadBannerImage(titleBrandImageURL, bannerImage);
            } else {
                bannerImage.setVisibility(View.GONE);
            }
        } else {
            showContentLayout();
        }
    }

    /**
     * Show Content layout
     */
    private void showContentLayout() {
        // Content pages show only the second banner, so the first banner and the HTML area are
        // hidden.
        otherTypeLayout.setVisibility(View.VISIBLE);
        bannerImage.setVisibility(View.GONE);
        rlHtmlDescription.setVisibility(View.GONE);
        //Showing required header and footer fields if they have been populated.
        setTextOrHide(tvHeaderTitle, dataItem.getHeaderTitle());
        setTextOrHide(tvHeaderSubTitle, dataItem.getHeaderSubtitle());
        setTextOrHide(tvFooterTitle, dataItem.getFooterTitle());
        setTextOrHide(tvFooterSubTitle, dataItem.getFooterSubTitle());

        /* CMS PDF section */
        if (dataItem.getType() == 1) {
            cmsImage.setVisibility(View.GONE);
            ll_pdfViewer.setVisibility(View.VISIBLE);
            showPdfLayout();
        } else {
            cmsImage.setVisibility(View.VISIBLE);
            ll_pdfViewer.setVisibility(View.GONE);
            loadImageWhenLaidOut();
        }

        /* Load Banner Image */
        if (!TextUtils.isEmpty(dataItem.getBrandImage())) {
            loadBannerImage(dataItem.getBrandImage(), bannerImage1);
        } else if (!TextUtils.isEmpty(titleBrandImageURL)) {
            loadBannerImage(titleBrandImageURL, bannerImage1);
        }
    }

    /**
     * Shows the view before loading, which undoes an earlier GONE.
     */
    private void loadBannerImage(String strImageURL, ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(strImageURL)
                .into(imageView);
    }

    /**
     * Load Description of Sub Node
     *
     * @param wb_desc_view
     * @param strDescription
     */
    public void setDescription(WebView wb_desc_view, String strDescription) {
        // An empty description hides the WebView and leaves the template unloaded.
        if (!TextUtils.isEmpty(strDescription)) {
            configureWebView(wb_desc_view);
            rlHtmlDescription.setVisibility(View.VISIBLE);
            wb_desc_view.setVisibility(View.VISIBLE);
            wb_desc_view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            wb_desc_view.setScrollbarFadingEnabled(false);
            wb_desc_view.getSettings().setBuiltInZoomControls(true);
            wb_desc_view.getSettings().setDisplayZoomControls(false);
            // Fills the cms.html asset template, putting the description into #BODY# and the brand
            // colour into #backgroundcolor# when one is set.
            String stringFromAssets = CommonUtills.getStringFromAssets(this, "cms.html");
            String cmsHtml = stringFromAssets.replace("#BODY#", strDescription);
            if (!TextUtils.isEmpty(dataItem.getBrandColor()))
                cmsHtml = cmsHtml.replace("#backgroundcolor#", dataItem.getBrandColor());
            // The asset base URL lets relative references in the template resolve to files in the
            // app's assets folder.
            wb_desc_view.loadDataWithBaseURL("file:///android_asset/", cmsHtml, "text/html",
                    "utf-8", null);
            // A transparent background keeps the WebView from covering the layout behind it.
            wb_desc_view.setBackgroundColor(Color.TRANSPARENT);
        } else {
            wb_desc_view.setVisibility(View.GONE);
        }
    }

    /**
     * @param textView
     * @param value
     */
    private void setTextOrHide(TextView textView, String value) {
        // Hides the view when the value is empty; a view hidden here is never shown again by this
        // method.
        if (!TextUtils.isEmpty(value))
            textView.setText(value);
        else
            textView.setVisibility(View.GONE);
    }


    /**
     * retrieving Sub node data id list view layout is required to show this layout
     *
     * @param rvCmsSubnodeList recyclerview
     * @param dataItemType     type of current displaying item
     */
    public void setSubodeList(RecyclerView rvCmsSubnodeList, int dataItemType) {
        // The search box and its layout are hidden whenever a list is shown.
        searchNode.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        rlHtmlDescription.setVisibility(View.VISIBLE);
        wbCmsDescription.setVisibility(View.GONE);
        rvCmsSubnodeList.setVisibility(View.VISIBLE);
        boolean isArticle = true;
        GridLayoutManager gridLayoutManager = null;

        //For type 4, use the light blue background and 2-column layout.
        if (dataItemType == 4) {
            gridLayoutManager = new GridLayoutManager(context, 2);
            rvCmsSubnodeList.setLayoutManager(gridLayoutManager);
            isArticle = false;
            findViewById(R.id.contentBg).setBackgroundColor(ContextCompat.getColor(this, R.color.blue_bg));
        } else {
            rvCmsSubnodeList.setLayoutManager(new LinearLayoutManager(context));
        }
        // An empty description, or the editor's empty paragraph "<p><br></p>", adds no description
        // row.
        if (TextUtils.isEmpty(dataItem.getDescription()) || dataItem.getDescription().equals("<p><br></p>")) {
            //do nothing
        } else {
            //dummy sub-node for description
            if (dataItem.getChildNodePosition() == 0) {
                dataItem.setContent_type(1); //description type
                subNodes.add(0, dataItem); //adding current node's desc if they are the first child
            } else {
                dataItem.setContent_type(1); //description type
                subNodes.add(dataItem); //adding current node's desc at the end.
            }

            if (dataItemType == 4 && gridLayoutManager != null) {
                rvCmsSubnodeList.setLayoutManager(gridLayoutManager);

                // Lets the description row span both grid columns; for example, with
                // childNodePosition 0 and three children, position 0 spans 2 and positions 1 to 3
                // span 1.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0 && dataItem.getChildNodePosition() == 0)
                            return 2;
                        if (position == subNodes.size() - 1 && dataItem.getChildNodePosition() != 0) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                });
            } else {
                rvCmsSubnodeList.setLayoutManager(new LinearLayoutManager(context));
            }
        }

        //Grouping sub nodes by category ID
        ArrayList cmsSubNodeList = groupByCategory(subNodes);

        // setting adapter to show sub-nodes of current item
        cmsSubnodeListAdapter = new CMSSubnodeListAdapter(context, isArticle, cmsSubNodeList,
                item -> openItem(item));
        rvCmsSubnodeList.setAdapter(cmsSubnodeListAdapter);
    }

    public void scrollToPosition() {
        // Scrolls to the first row; adjustScroll triggers this once the description page has
        // reported its height.
        rvCmsSubnodeList.scrollToPosition(0);
    }

    @Override
    public void setToolBarLeftTitleAJCC(String lefttitleText, String righttitleText) {

        // setting center bar element with custom back button and banner image
        final String separator = "\u25BC";
        if (!TextUtils.isEmpty(lefttitleText)) {
            RelativeLayout llLeftText = (RelativeLayout) findViewById(R.id.llLeftText);
            llLeftText.setVisibility(View.VISIBLE);

            TextView toolbarTitle = findViewById(R.id.toolbarText);
            // For example, "Guide▼Dosing" splits into "Guide" and "Dosing"; both parts get the
            // brand-based colour, the triangle stays black, and only the first two parts are
            // shown.
            String[] toolbarHeaderArray = lefttitleText.split(separator);
            // The colour is derived from the brand colour; see getTextColor.
            int color = getTextColor();
            Truss truss = new Truss();
            if (toolbarHeaderArray.length > 1) {
                //   Action bar with 2 lines of titles
                truss
                        .pushSpan(new ForegroundColorSpan(color))
                        .append(toolbarHeaderArray[0])
                        .popSpan()
                        .pushSpan(new ForegroundColorSpan(Color.BLACK))
                        .append(separator)
                        .popSpan()
                        .pushSpan(new ForegroundColorSpan(color))
                        .append(toolbarHeaderArray[1])
                        .popSpan();
            } else {
                // Action bar with 1 line of title.
                truss
                        .append(lefttitleText)
                        .pushSpan(new ForegroundColorSpan(color));
            }
            toolbarTitle.setText(truss.build());

            // The second title shows the parent node name and is hidden when there is none.
            TextView toolbarTitle1 = findViewById(R.id.toolbarText1);
            if (TextUtils.isEmpty(righttitleText)) {
                toolbarTitle1.setVisibility(View.GONE);
            } else {
                toolbarHeaderArray = righttitleText.split(separator);
                Truss truss1 = new Truss();
                if (toolbarHeaderArray.length > 1) {
                    //   Action bar with 2 lines of titles
                    truss1
                            .pushSpan(new ForegroundColorSpan(color))
                            .append(toolbarHeaderArray[0])
                            .popSpan()
                            .pushSpan(new ForegroundColorSpan(Color.BLACK))
                            .append(separator)
                            .popSpan()
                            .pushSpan(new ForegroundColorSpan(color))
                            .append(toolbarHeaderArray[1])
                            .popSpan();
                } else {
                    // Action bar with 1 line of title.
                    truss1
                            .append(righttitleText)
                            .pushSpan(new ForegroundColorSpan(color));
                }
                toolbarTitle1.setText(truss1.build());
                toolbarTitle1.setVisibility(View.VISIBLE);
            }
            /* set color to toolbar */
            applyToolbarColor(toolbarTitle, toolbarTitle1);

        }

    }

    /**
     * Configure interacting with JS module
     *
     * @param webview
     */
    private void configureWebView(WebView webview) {
        WebSettings webSettings = webview.getSettings();
        webSettings.setDomStorageEnabled(true);
        // JavaScript must be on for the template to call the MyApp bridge that onPageFinished
        // uses.
        webSettings.setJavaScriptEnabled(true);
        // hide scrollbars
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Routes link clicks in the description through MyWebViewClient.
        webview.setWebViewClient(new MyWebViewClient(this));
        // The name "MyApp" must match the object called in onPageFinished.
        webview.addJavascriptInterface(new WebAppInterface(webview), "MyApp");
        webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setJavaScriptEnabled(true);
    }

    private void applyToolbarColor(TextView title, TextView title1) {
        // Setting Toolbar or Action Bar Background Color and Text Color
        if (!TextUtils.isEmpty(dataItem.getBrandColor()) || !titleBrandColor.isEmpty()) {
            int color;
            if (TextUtils.isEmpty(dataItem.getBrandColor())) {
                color = Color.parseColor(titleBrandColor);
            } else {
                color = Color.parseColor(dataItem.getBrandColor());
            }
            Toolbar bar = (Toolbar) findViewById(R.id.toolbar);
            bar.setBackgroundColor(color);
            // Uses the same 0.5 luminance threshold as getTextColor: white titles and icons on
            // dark bars, black on light ones.
            if (isDarkColor(color)) {
                //Action bar Title & Icons color
                title.setTextColor(Color.WHITE);
                title1.setTextColor(Color.WHITE);
                ivInfo.setColorFilter(Color.WHITE);
                if (bar.getNavigationIcon() != null) {
                    bar.getNavigationIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                }
            } else {
                //Action bar Title & Icons color
                title.setTextColor(Color.BLACK);
                title1.setTextColor(Color.BLACK);
                ivInfo.setColorFilter(Color.BLACK);
                if (bar.getNavigationIcon() != null) {
                    bar.getNavigationIcon().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }


    private void openLinkOrAlert(String link) {
        // Reads the latest alert from the view model before deciding.
        timedAlertVO = timedAlertViewModel.getTimedAlertVO();
        if (timedAlertVO == null) {
            openDocument(link);
        } else {
            // An alert that belongs to another sub-module always shows the dialog, which receives
            // the link.
            if (!timedAlertVO.getSubModuleID().equals(subModuleID)) {
                TimedAlert.newInstance(timedAlertVO, link).show(getSupportFragmentManager(), "timed_alert");
            } else {
                // For this page's own alert the dialog shows only while isShowAlert is true;
                // otherwise the link opens directly.
                if (timedAlertVO.isShowAlert()) {
                    TimedAlert.newInstance(timedAlertVO, link).show(getSupportFragmentManager(), "timed_alert");
                } else {
                    openDocument(link);
                }
            }
        }
    }

    private void openDocument(String link) {
        Intent intent = null;
        // The check is a case-sensitive suffix match, so "a.PDF" or "a.pdf?v=2" opens in the web
        // view and not the PDF viewer.
        if (link.endsWith(".pdf")) {
            intent = new Intent(CMSActivity.this, PdfViewActivity.class);
            intent.putExtra("KEY_URL", link);
        } else {
            intent = new Intent(CMSActivity.this, CMSExternalWebviewActivity.class);
            intent.putExtra("CMS_EXTERNAL_LINK", link);
        }
        startActivity(intent);
    }

        /*
    LIght search filter for sub nodes
     */

    private void setupSearch() {
        // Installed before the adapter exists, because updatUI calls this before setSubodeList.
        searchNode.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering happens on every keystroke through the adapter's Filter.
                cmsSubnodeListAdapter.getFilter().filter(newText);
                return true;
            }
        });

    }

    public void updateUIInBackground() {
        // The load runs on the IO scheduler and its result is delivered on the main thread; the
        // subscription is kept so onDestroy can dispose it.
        disposable = Observable.fromCallable(() -> (loadCmsData()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                        }
                )
                .subscribe(result -> onDataLoaded(result));
    }


    private void showError() {
        // Hides the content spinner and shows a generic error dialog.
        progressOtherType.setVisibility(View.GONE);
        CommonUtills.showDialog(context, context.getResources().getString(R.string.something_went_wrong), 0);
    }

    private void showErrorOnUi() {
        // Safe to call from worker threads such as the download thread, because the dialog is
        // posted to the UI thread.
        runOnUiThread(() -> showError());
    }

    private void logScreenTime(float duration, int id, String title, String parentId, boolean hcpValidation) {

        Bundle bundle = new Bundle();
        // The "##" pattern rounds to whole seconds using DecimalFormat's default HALF_EVEN mode;
        // for example, 5.5 gives 6 and 4.5 gives 4.
        DecimalFormat df = new DecimalFormat("##");
        float durationValue = Float.parseFloat(df.format(duration));
        bundle.putFloat("duration", durationValue);
        bundle.putString("title", CommonUtills.trimForFirebase(title));
        bundle.putInt("id", id);
        bundle.putString("parentId", parentId);
        // The HCP validation flag is sent as the text "true" or "false".
        String hcpValidationText = "false";
        if (hcpValidation)
            hcpValidationText = "true";
        bundle.putString("hcpValidated", hcpValidationText);
        if (!Objects.equals(((BaseActionBarActivity)context).getSelectedDrugName(), ""))
            bundle.putString("selected_drug_name", CommonUtills.trimTo90Char(((BaseActionBarActivity)context).getSelectedDrugName()));
        // Sent as a "ScreenTime" event together with the global analytics parameters.
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, "ScreenTime", bundle);
    }

}
