package com.melrorix.core.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.Constant;
import com.melrorix.core.R;
import com.melrorix.dao.FavouritesDao;
import com.melrorix.model.CustomerRequest;
import com.melrorix.model.CustomerResponse;
import com.melrorix.model.onco_news.v2.NewsDetailsData;
import com.melrorix.network.ApiClient;
import com.melrorix.network.ApiInterface;
import com.melrorix.view.abc.ABCInputsActivity;
import com.melrorix.view.lung_cancer.LungCancerResultInfoActivity;
import com.melrorix.vo.CancerSpecialist;
import com.melrorix.vo.ColonCancerVo;
import com.melrorix.vo.DefatultFavList;
import com.melrorix.vo.FavouritesVo;
import com.melrorix.vo.SeerVo;
import com.melrorix.vo.User;
import com.torvivel.framework.core.AppConstant;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;
import com.torvivel.framework.view.ActivityHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's shared helpers: dialogs, network checks, colours, files on the app's storage, shares,
 * unit conversions, dates and analytics text.
 */
public class CommonUtills {

    private static final String TAG = CommonUtills.class.getSimpleName();

    /** Firebase takes parameter values of at most 100 characters. */
    private static final int FIREBASE_VALUE_LIMIT = 100;
    /** Firebase takes event and parameter names of at most 40 characters. */
    private static final int FIREBASE_NAME_LIMIT = 40;

    private static final String PROVIDER_SUFFIX = ".provider";
    private static final String PREF_SEER_VO = "SeerVo";
    private static final String PREF_COLON_CANCER_VO = "ColonCancerVo";
    /** Folder of the profile pictures taken while editing the profile. */
    public static final String PROFILE_IMAGE_DIR = "ProfileImages";
    /** Folder and file of the country's logo shown by the sponsored splash. */
    public static final String LOGO_IMAGE_DIR = "LogoImages";
    public static final String LOGO_IMAGE_NAME = "display_logo.png";
    /** Asset holding the favourites added by default after sign-up. */
    public static final String DEFAULT_FAV_LIST_ASSET = "DefaultFavList.json";

    /**
     * Answer of a yes/no or ok dialog: true for yes (or ok), false for no.
     */
    public interface onUserPick {
        void userPick(Boolean yes);
    }

    /**
     * Told about a tapped link in the dialog of ExtensionsKt.showCustomAlertDialog.
     */
    public interface customAlertLinkClickListener {
        void onCustomAlertLinkClicked(String url);
    }

    // ---------------------------------------------------------------------------------------
    // Dialogs
    // ---------------------------------------------------------------------------------------

    public static void showDialog(Context context, String message, int code) {
        showDialog(context, message, code, context == null ? "" : context.getString(R.string.app_name),
                context == null ? "" : context.getString(R.string.ok));
    }

    public static void showDialog(Context context, String title, String message, int code) {
        showDialog(context, message, code, title, context == null ? "" : context.getString(R.string.ok));
    }

    /**
     * Shows a message with one button. The code tells what the button does after closing the
     * dialog: 100, 4 and 10 close the screen (nothing to show, data saved, comment posted), 14
     * goes back one step (after the reset-password mail), 15 opens the ABC result; any other code
     * only closes the dialog. Without an activity the message shows as a toast.
     */
    public static void showDialog(Context context, String message, int code, String title, String buttonText) {
        if (context == null) return;
        Activity activity = getActivity(context);
        if (activity == null) {
            // A dialog needs an activity window; from another context the message is a toast.
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(buttonText) ? context.getString(R.string.ok) : buttonText,
                        (dialog, which) -> {
                            dialog.dismiss();
                            onDialogClosed(context, code);
                        });
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        showTinted(context, builder.create());
    }

    private static void onDialogClosed(Context context, int code) {
        Activity activity = getActivity(context);
        if (activity == null) return;
        switch (code) {
            case 100:
            case 4:
            case 10:
                activity.finish();
                break;
            case 14:
                // a back press, so a screen's own onBackPressed (SigninActivity's refreshes its bar) runs
                activity.onBackPressed();
                break;
            case 15:
                if (activity instanceof ABCInputsActivity)
                    ((ABCInputsActivity) activity).openResultScreen();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the alert; its button continues to the lung cancer result for the selected age
     * (code 1).
     */
    public static void showDialogConditional(Context context, String message, int code, String title,
                                             String buttonText, String selectedAge) {
        if (context == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    dialog.dismiss();
                    if (code == 1) {
                        try {
                            double age = Double.parseDouble(selectedAge.trim());
                            context.startActivity(new Intent(context, LungCancerResultInfoActivity.class)
                                    .putExtra("KEY_USER_AGE_LUNG_CANCER", age));
                        } catch (NumberFormatException | NullPointerException e) {
                            CustomLogHandler.printErrorlog(e);
                        }
                    }
                });
        showTinted(context, builder.create());
    }

    /**
     * A cancelable message with a title and an ok button.
     */
    public static void showPopup(Context context, String message, String title) {
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Like showPopup, with the button in the theme's colour.
     */
    public static void showThemedPopup(Context context, String message, String title) {
        if (context == null) return;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, (d, which) -> d.dismiss())
                .create();
        showTinted(context, dialog);
    }

    /**
     * One ok button; the listener hears true once it is pressed.
     */
    public static void showOkWithCallbackDialog(Context context, String title, String message, onUserPick listener) {
        if (context == null) return;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    d.dismiss();
                    if (listener != null) listener.userPick(true);
                })
                .create();
        showTinted(context, dialog);
    }

    /**
     * Yes and no buttons; the listener hears which one was pressed.
     */
    public static void showYesNoWithCallbackDialog(Context context, String title, String message, onUserPick listener) {
        if (context == null) return;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, (d, which) -> {
                    d.dismiss();
                    if (listener != null) listener.userPick(true);
                })
                .setNegativeButton(android.R.string.no, (d, which) -> {
                    d.dismiss();
                    if (listener != null) listener.userPick(false);
                })
                .create();
        showTinted(context, dialog);
    }

    /**
     * Asks to confirm the log out: yes hears true, cancel false.
     */
    public static void showLogoutMessage(Context context, String message, onUserPick listener) {
        if (context == null) return;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.yes, (d, which) -> {
                    d.dismiss();
                    if (listener != null) listener.userPick(true);
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    d.dismiss();
                    if (listener != null) listener.userPick(false);
                })
                .create();
        showTinted(context, dialog);
    }

    private static void showTinted(Context context, AlertDialog dialog) {
        int color = getColorFromAttribute(context, R.attr.secondary_color);
        dialog.setOnShowListener(d -> {
            if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null)
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
            if (dialog.getButton(AlertDialog.BUTTON_NEGATIVE) != null)
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
        });
        dialog.show();
    }

    public static void showProgress(Context context) {
        try {
            ActivityHelper.showProgressDialog(context, context.getString(R.string.please_wait), false);
        } catch (CustomException e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    public static void dismissProgress() {
        try {
            ActivityHelper.dismissProgressDialog();
        } catch (CustomException e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // Network
    // ---------------------------------------------------------------------------------------

    /**
     * @return true when the device has a connected network.
     */
    public static boolean isNetConnectedCheck(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Same as isNetConnectedCheck(Context), with the application context.
     */
    public static boolean isNetConnectedCheck() {
        return isNetConnectedCheck(AppConstant.m_appContext);
    }

    /**
     * Sends the user's details, with the province just chosen, to the customer API. The answer is
     * only logged.
     */
    public static void callCustomerApiEditProvince(Context context) {
        if (!isNetConnectedCheck(context)) return;
        CustomerRequest body = new CustomerRequest();
        body.setEmail(User.getEmail(context));
        body.setFirstName(User.getFirstname(context));
        body.setLastName(User.getSecondName(context));
        body.setUsername(User.getUsername(context));
        body.setUserObjectId(User.getUserId(context));
        body.setHcpValidationCode(AppSetting.getStringSharedPref(context, "PREF_HCP_REGISTRATION_ID_TEMP", ""));
        body.setAccessCode(AppSetting.getStringSharedPref(context, "PREF_ACCESS_CODE", ""));
        body.setProfession(User.getJobTwo(context));
        body.setState(User.getHCPProvince(context));
        body.setCountry(User.getCountry(context));
        body.setSkipValidationData("");
        ApiClient.getInstance(context).getCMSClient().create(ApiInterface.class).customerApi(body)
                .enqueue(new Callback<CustomerResponse>() {
                    @Override
                    public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                        CustomLogHandler.printDebuglog(TAG, "Customer province update: HTTP " + response.code());
                    }

                    @Override
                    public void onFailure(Call<CustomerResponse> call, Throwable t) {
                        CustomLogHandler.printErrorlog(t);
                    }
                });
    }

    /**
     * Downloads the file at url to folder/fileName, replacing any file there. Runs on the calling
     * thread.
     *
     * @return true when the whole file was written.
     */
    public static boolean DownloadPDFFile(Context context, String url, String fileName, String folder) {
        HttpURLConnection connection = null;
        File target = new File(folder, fileName);
        try {
            new File(folder).mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout((int) TimeUnit.SECONDS.toMillis(30));
            connection.setReadTimeout((int) TimeUnit.SECONDS.toMillis(60));
            if (connection.getResponseCode() / 100 != 2) {
                CustomLogHandler.printDebuglog(TAG, "Download failed: HTTP " + connection.getResponseCode() + " " + url);
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                copyAssetFiles(in, out);
            }
            return true;
        } catch (IOException e) {
            CustomLogHandler.printErrorlog(e);
            target.delete();
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Colours and views
    // ---------------------------------------------------------------------------------------

    /**
     * @return the colour the theme of context gives the attribute.
     */
    public static int getColorFromAttribute(Context context, int attr) {
        android.util.TypedValue typedValue = new android.util.TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static int getColorWrapper(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * @return a copy of the drawable tinted with color.
     */
    public static Drawable tintDrawable(Context context, int color, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) return null;
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static void setColorFilter(Drawable drawable, int color) {
        if (drawable != null)
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    public static void hideKeyboard(View view, Context context) {
        if (view == null || context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of the activity's focused view.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        hideKeyboard(view, activity);
    }

    // ---------------------------------------------------------------------------------------
    // Text
    // ---------------------------------------------------------------------------------------

    /**
     * @return the parts joined in order; a null part adds nothing.
     */
    public static String buildString(String... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null)
            for (String part : parts)
                if (part != null) builder.append(part);
        return builder.toString();
    }

    /**
     * @return true for a whole or decimal number, such as "12", "-3" or "4.5".
     */
    public static boolean isNumber(String text) {
        return text != null && text.trim().matches("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)");
    }

    public static String removeHtmlTags(String html) {
        if (html == null) return "";
        return Html.fromHtml(html).toString().trim();
    }

    /**
     * @return the text without the white space at its end (Html.fromHtml ends blocks with line
     * breaks).
     */
    public static CharSequence trimTrailingWhitespace(CharSequence text) {
        if (text == null) return "";
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(0, end);
    }

    /**
     * @return the value cut to the 100 characters Firebase accepts for a parameter value.
     */
    public static String trimForFirebase(String value) {
        if (value == null) return "";
        value = value.trim();
        return value.length() > FIREBASE_VALUE_LIMIT ? value.substring(0, FIREBASE_VALUE_LIMIT) : value;
    }

    /**
     * @return the value cut to its first 90 characters.
     */
    public static String trimTo90Char(String value) {
        if (value == null) return "";
        return value.length() > 90 ? value.substring(0, 90) : value;
    }

    /**
     * @return a valid Firebase event or parameter name: letters, digits and underscores, starting
     * with a letter, at most 40 characters.
     */
    public static String trimEventNameForFirebase(String name) {
        if (name == null) return "";
        String cleaned = name.trim().replaceAll("[^A-Za-z0-9_]", "_");
        while (cleaned.length() > 0 && !Character.isLetter(cleaned.charAt(0))) cleaned = cleaned.substring(1);
        return cleaned.length() > FIREBASE_NAME_LIMIT ? cleaned.substring(0, FIREBASE_NAME_LIMIT) : cleaned;
    }

    /**
     * @return the screen name for an article: the screen's name and the article's site, such as
     * "News details_example.com".
     */
    public static String setNewsFeedUrl(Context context, String url, String screenName) {
        String host = "";
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url.trim());
            host = uri.getHost() != null ? uri.getHost() : url.trim();
            if (host.startsWith("www.")) host = host.substring(4);
        }
        return TextUtils.isEmpty(host) ? screenName : screenName + "_" + host;
    }

    /**
     * @return the label of a news item: its speciality, or "General" when it has none.
     */
    public static String getCurrentNewsFeedType(Context context, NewsDetailsData item) {
        if (item == null || TextUtils.isEmpty(item.getSpeciality_name())) return "General";
        return item.getSpeciality_name();
    }

    // ---------------------------------------------------------------------------------------
    // Dates
    // ---------------------------------------------------------------------------------------

    private static final String[] SERVER_DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    private static Date parseServerDate(String text) {
        if (TextUtils.isEmpty(text)) return null;
        for (String pattern : SERVER_DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            if (pattern.contains("'Z'")) format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * Shows a server date ("2024-05-01 09:30:00"). News dates read as "5 mins ago", "3 hours
     * ago", "2 days ago" within a week, else "01 May 2024"; other dates read as
     * "01 May 2024, 09:30 AM". Text that is no date is returned as given.
     */
    public static String convertDatetime(String date, Context context, boolean isNewsFeed) {
        Date parsed = parseServerDate(date);
        if (parsed == null) return date == null ? "" : date;
        if (isNewsFeed) {
            long diff = System.currentTimeMillis() - parsed.getTime();
            if (diff >= 0 && diff < TimeUnit.DAYS.toMillis(7)) {
                long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                if (minutes < 1) return "Just now";
                if (minutes < 60) return minutes + (minutes == 1 ? " min ago" : " mins ago");
                long hours = TimeUnit.MILLISECONDS.toHours(diff);
                if (hours < 24) return hours + (hours == 1 ? " hour ago" : " hours ago");
                long days = TimeUnit.MILLISECONDS.toDays(diff);
                return days + (days == 1 ? " day ago" : " days ago");
            }
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
        }
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(parsed);
    }

    /**
     * Formats the date with the pattern; a pattern ending in a literal 'Z' is written in UTC.
     */
    public static String convertDateToString(Date date, String pattern) {
        if (date == null) return "";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        if (pattern.contains("'Z'")) format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Reads a date stored by convertDateToString with "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (UTC).
     *
     * @return the date, or the epoch when the text is no such date.
     */
    public static Date modifyZAndFormatTheDate(String date) {
        Date parsed = parseServerDate(date);
        return parsed != null ? parsed : new Date(0L);
    }

    // ---------------------------------------------------------------------------------------
    // Unit conversions
    // ---------------------------------------------------------------------------------------

    private static final double KG_PER_LB = 0.45359237;
    private static final double CM_PER_INCH = 2.54;
    /** Creatinine: 1 mg/dL = 88.4 µmol/L. */
    private static final double CREATININE_UMOL_PER_MG = 88.4;
    /** Calcium: 1 mmol/L = 4.008 mg/dL. */
    private static final double CALCIUM_MG_PER_MMOL = 4.008;

    public static double convertKgsToLbss(double kg) {
        return kg / KG_PER_LB;
    }

    public static double convertLbsToKgs(double lb) {
        return lb * KG_PER_LB;
    }

    /**
     * The earlier pound conversion, with 1 kg = 2.2046 lb.
     */
    public static double convertLbsToKgs_old(double lb) {
        return lb / 2.2046;
    }

    public static double convertInchToCm(double inch) {
        return inch * CM_PER_INCH;
    }

    public static double convertCmToInch(double cm) {
        return cm / CM_PER_INCH;
    }

    /** Serum creatinine mg/dL to µmol/L. */
    public static double convertMGLDToMOLForSerumC(double mgdl) {
        return mgdl * CREATININE_UMOL_PER_MG;
    }

    /** Serum creatinine µmol/L to mg/dL. */
    public static double convertMOLToMGLDForSerumC(double umol) {
        return umol / CREATININE_UMOL_PER_MG;
    }

    /** Calcium mmol/L to mg/dL. */
    public static double convertMMOLToMGDL(double mmol) {
        return mmol * CALCIUM_MG_PER_MMOL;
    }

    /** Calcium mg/dL to mmol/L. */
    public static double convertMGDLToMMOL(double mgdl) {
        return mgdl / CALCIUM_MG_PER_MMOL;
    }

    /** Albumin g/dL to g/L. */
    public static double convertGDLToGL(double gdl) {
        return gdl * 10.0;
    }

    /** Albumin g/L to g/dL. */
    public static double convertGLToGDL(double gl) {
        return gl / 10.0;
    }

    // ---------------------------------------------------------------------------------------
    // Files
    // ---------------------------------------------------------------------------------------

    /**
     * @return the text of an asset (path inside the assets, such as "SAA/SAAInputs.json"), or
     * null when it can't be read.
     */
    public static String getStringFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return readStream(in);
        } catch (IOException e) {
            CustomLogHandler.printErrorlog(e);
            return null;
        }
    }

    private static String readStream(InputStream in) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        char[] buffer = new char[8192];
        int read;
        while ((read = reader.read(buffer)) != -1) text.append(buffer, 0, read);
        return text.toString();
    }

    /**
     * Copies the whole input to the output and closes both.
     */
    public static void copyAssetFiles(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            out.flush();
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * Writes the text to the app's private file fileName, replacing it.
     */
    public static void saveToInternalFile(String data, Context context, String fileName) {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    /**
     * @return the text of the app's private file fileName, or "" when there is none.
     */
    public static String readFromFile(Context context, String fileName) {
        try (FileInputStream in = context.openFileInput(fileName)) {
            return readStream(in);
        } catch (IOException e) {
            CustomLogHandler.printDebuglog(TAG, "Cannot read " + fileName + ": " + e.getMessage());
            return "";
        }
    }

    /**
     * @return the folder of the app's files on its own external storage (internal storage when
     * there is none).
     */
    public static String getSDCardPath(Context context) {
        Context c = context != null ? context : AppConstant.m_appContext;
        File dir = c.getExternalFilesDir(null);
        if (dir == null) dir = c.getFilesDir();
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * @return the path of the folder (created when missing), ending with a separator.
     */
    public static String getCMSSdcardpath(Context context, String folderName) {
        File dir = new File(getSDCardPath(context), folderName);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * @return the folder of the downloaded toxicity PDFs (created when missing).
     */
    public static String getToxicitySdcardpath(Context context) {
        File dir = new File(getSDCardPath(context), "ToxicityPDF");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * @return the path of the stored logo of the user's country.
     */
    public static String getDisplayImageLogoPath(Context context) {
        return getSDCardPath(context) + File.separator + LOGO_IMAGE_DIR + File.separator + LOGO_IMAGE_NAME;
    }

    public static boolean isFileExists(Context context, String path) {
        return path != null && new File(path).isFile();
    }

    /**
     * Deletes the file at path, if any.
     */
    public static boolean deleteFileFromCard(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        return file.exists() && file.delete();
    }

    public static boolean deleteImage(Context context, String path) {
        return deleteFileFromCard(path);
    }

    /**
     * Deletes the profile pictures taken while editing the profile.
     */
    public static void deleteImageDir(Context context) {
        deleteRecursively(new File(getSDCardPath(context), PROFILE_IMAGE_DIR));
    }

    private static void deleteRecursively(File file) {
        if (!file.exists()) return;
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children) deleteRecursively(child);
        file.delete();
    }

    public static boolean deleteImageFromSDcard(String fileName, String folderName, Context context) {
        return deleteFileFromCard(getSDCardPath(context) + File.separator + folderName + File.separator + fileName);
    }

    /**
     * Stores the bitmap as folderName/fileName when that file does not exist yet.
     *
     * @return true when the file is there afterwards.
     */
    public static boolean storeImageToSDcard(Bitmap bitmap, String fileName, String folderName, Context context) {
        File file = new File(getCMSSdcardpath(context, folderName) + fileName);
        if (file.exists()) return true;
        return writeBitmap(bitmap, file);
    }

    /**
     * Stores the bitmap as folderName/fileName, replacing any file there.
     */
    public static boolean storeOrReplaceImageInSDcard(Bitmap bitmap, String fileName, String folderName, Context context) {
        return writeBitmap(bitmap, new File(getCMSSdcardpath(context, folderName) + fileName));
    }

    private static boolean writeBitmap(Bitmap bitmap, File file) {
        if (bitmap == null) return false;
        String name = file.getName().toLowerCase(Locale.ROOT);
        Bitmap.CompressFormat format = name.endsWith(".jpg") || name.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            CustomLogHandler.printErrorlog(e);
            file.delete();
            return false;
        }
    }

    /**
     * Points an image of the HTML that is not downloaded yet at the folder's placeholder image.
     */
    public static String findContentReplacePlaceHolder(Context context, String html, String imageUrl, String folderName) {
        if (html == null || TextUtils.isEmpty(imageUrl)) return html;
        return html.replace(imageUrl, getSDCardPath(context) + File.separator + folderName + File.separator + "placeholder.png");
    }

    /**
     * Same as findContentReplacePlaceHolder, for the AJCC stage descriptions.
     */
    public static String findContentReplaceAJCCPlaceHolder(Context context, String html, String imageUrl, String folderName) {
        return findContentReplacePlaceHolder(context, html, imageUrl, folderName);
    }

    /**
     * @return the file path of a content or file Uri, copying content that has no file path into
     * the cache.
     */
    public static String getPathFromURI(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null) return cursor.getString(index);
            }
        } catch (Exception e) {
            CustomLogHandler.printErrorlog(e);
        }
        String name = "picked_file";
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) name = cursor.getString(index);
            }
        } catch (Exception e) {
            CustomLogHandler.printErrorlog(e);
        }
        File copy = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            copyAssetFiles(in, new FileOutputStream(copy));
            return copy.getAbsolutePath();
        } catch (IOException e) {
            CustomLogHandler.printErrorlog(e);
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Shares
    // ---------------------------------------------------------------------------------------

    private static Uri uriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + PROVIDER_SUFFIX, file);
    }

    /**
     * Shares the file at path through the apps that take its MIME type.
     */
    public static void shareFile(Context context, String path, String mimeType) {
        if (context == null || path == null) return;
        File file = new File(path);
        if (!file.exists()) {
            CustomLogHandler.printDebuglog(TAG, "Nothing to share at " + path);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile(context, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent, context.getString(R.string.share_title));
    }

    /**
     * Shares a PDF through the system chooser, with text as its message.
     */
    public static void sharePDFViaChooser(Context context, String path, String text) {
        if (context == null || path == null) return;
        File file = new File(path);
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile(context, file));
        if (!TextUtils.isEmpty(text)) intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent, context.getString(R.string.share_pdf_via));
    }

    /**
     * Opens a mail with the files attached in the Gmail app.
     *
     * @throws CustomException when Gmail is not installed or nothing can be attached, so the caller
     *                         can fall back to another way of sharing.
     */
    public static void shareViaGmail(Context context, ArrayList<String> attachments, String[] to, String[] cc,
                                     String[] bcc, String subject, String message) throws CustomException {
        if (context == null) throw new CustomException(TAG + " No context to share from", 0);
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("application/pdf");
        ArrayList<Uri> uris = new ArrayList<>();
        if (attachments != null)
            for (String path : attachments) {
                File file = new File(path);
                if (file.exists()) uris.add(uriForFile(context, file));
            }
        if (uris.isEmpty()) throw new CustomException(TAG + " No file to attach", 0);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        if (to != null) intent.putExtra(Intent.EXTRA_EMAIL, to);
        if (cc != null) intent.putExtra(Intent.EXTRA_CC, cc);
        if (bcc != null) intent.putExtra(Intent.EXTRA_BCC, bcc);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage("com.google.android.gm");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            throw new CustomException("Gmail application not install in your device", 2, e);
        }
    }

    /**
     * Shares a link as plain text.
     */
    public static void shareLink(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, link);
        startChooser(context, intent, context.getString(R.string.share_title));
    }

    /**
     * Shares the text followed by the app's store links.
     */
    public static void shareAppDialog(Context context, String text) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, (text == null ? "" : text + "\n\n")
                + "Android: " + Constant.PLAY_STORE_URL + "\niOS: " + Constant.APP_STORE_URL);
        startChooser(context, intent, context.getString(R.string.share_title));
    }

    /**
     * Invites a colleague to the app (isCop: to its community of practice).
     */
    public static void tellFriendShareDialog(Activity activity, boolean isCop) {
        if (activity == null) return;
        String appName = activity.getString(R.string.app_name);
        String text = isCop
                ? "Join me in the " + appName + " community to discuss cases with other oncology professionals."
                : "I use " + appName + " for oncology tools and references. Have a look:";
        shareAppDialog(activity, text);
    }

    private static void startChooser(Context context, Intent intent, String title) {
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Stored results
    // ---------------------------------------------------------------------------------------

    /**
     * Keeps the lung cancer result for the result screens (read back by
     * LungCancerRepository.retrieveSeerVo).
     */
    public static void storeSeerVo(Context context, SeerVo seerVo) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_SEER_VO, new Gson().toJson(seerVo)).apply();
    }

    public static void storeColonCancerVo(Context context, ColonCancerVo colonCancerVo) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_COLON_CANCER_VO, new Gson().toJson(colonCancerVo)).apply();
    }

    /**
     * @return the colon cancer result kept by storeColonCancerVo, or null.
     */
    public static ColonCancerVo retriveColonCancerVo(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = preferences.getString(PREF_COLON_CANCER_VO, "");
        try {
            return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, ColonCancerVo.class);
        } catch (Exception e) {
            CustomLogHandler.printErrorlog(e);
            return null;
        }
    }

    /**
     * Adds the default favourites of the user's profession and specialities (asset
     * DefaultFavList.json): nurses get the nurse list, haematology specialities the haematology
     * list, every other speciality the list at its position in the catalogue. Favourites already
     * there are kept once. A failure is remembered in KEY_ADD_DEFAULT_DATA_TO_FAV_ERROR.
     */
    public static void addDefaultDataToFav(Context context, List<CancerSpecialist> catalogue) {
        try {
            String json = getStringFromAssets(context, DEFAULT_FAV_LIST_ASSET);
            DefatultFavList defaults = json == null ? null : new Gson().fromJson(json, DefatultFavList.class);
            if (defaults == null) throw new IllegalStateException("No default favourites");

            Map<String, String> favourites = new LinkedHashMap<>();
            String profession = User.getJobTwo(context);
            if (profession != null && profession.toLowerCase(Locale.ROOT).contains("nurse") && defaults.getNurse() != null) {
                for (DefatultFavList.Nurse item : defaults.getNurse())
                    favourites.put(item.getCalName(), item.getFavActivityName());
            }
            List<String> specialities = User.getCancerSpecialityList(context);
            if (specialities != null) {
                for (String speciality : specialities) {
                    if (isHaematology(speciality)) {
                        if (defaults.getHaemotology() != null)
                            for (DefatultFavList.Haemotology item : defaults.getHaemotology())
                                favourites.put(item.getCalName(), item.getFavActivityName());
                        continue;
                    }
                    int index = indexOfSpeciality(catalogue, speciality);
                    List<List<DefatultFavList.CancerSpecialist>> lists = defaults.getCancerSpecialist();
                    if (index >= 0 && lists != null && index < lists.size() && lists.get(index) != null)
                        for (DefatultFavList.CancerSpecialist item : lists.get(index))
                            favourites.put(item.getCalName(), item.getFavActivityName());
                }
            }

            FavouritesDao dao = new FavouritesDao(context);
            ArrayList<FavouritesVo> toAdd = new ArrayList<>();
            for (Map.Entry<String, String> entry : favourites.entrySet()) {
                if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) continue;
                if (!dao.isFavouritesAlreadyAdded(entry.getKey()))
                    toAdd.add(new FavouritesVo(entry.getValue(), entry.getKey()));
            }
            if (!toAdd.isEmpty()) dao.insertTBLFavouritesListData(toAdd);
            AppSetting.setBooleanSharedPref(context, "KEY_ADD_DEFAULT_DATA_TO_FAV_ERROR", false);
        } catch (Throwable e) {
            CustomLogHandler.printErrorlog(e);
            AppSetting.setBooleanSharedPref(context, "KEY_ADD_DEFAULT_DATA_TO_FAV_ERROR", true);
        }
    }

    private static boolean isHaematology(String speciality) {
        return "Haematology".equalsIgnoreCase(speciality) || "Leukemia".equalsIgnoreCase(speciality)
                || "Lymphoma".equalsIgnoreCase(speciality);
    }

    private static int indexOfSpeciality(List<CancerSpecialist> catalogue, String speciality) {
        if (catalogue == null || speciality == null) return -1;
        for (int i = 0; i < catalogue.size(); i++) {
            CancerSpecialist item = catalogue.get(i);
            if (item != null && (speciality.equalsIgnoreCase(item.getTitle()) || speciality.equals(item.getId())))
                return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------------------------------
    // Analytics
    // ---------------------------------------------------------------------------------------

    /**
     * Tracks the sign-up step shown: its screen is the step's fragment.
     */
    public static void signUpTracking(Fragment fragment, Context context) {
        if (fragment == null || context == null) return;
        BaseActionBarActivity.generalTracking(context,
                trimEventNameForFirebase("signup_" + fragment.getClass().getSimpleName()));
    }

    /**
     * Tracks the immunotherapy toxicity page viewed, with its position.
     */
    public static void IoToolTracking(String trackingName, int position, Context context) {
        if (TextUtils.isEmpty(trackingName) || context == null) return;
        BaseActionBarActivity.sendScreen(context, trackingName);
        Bundle bundle = new Bundle();
        bundle.putString("tool_name", trimForFirebase(trackingName));
        bundle.putInt("page_position", position);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context,
                trimEventNameForFirebase(trackingName), bundle);
    }
}
