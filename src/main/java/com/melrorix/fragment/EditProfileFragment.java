package com.melrorix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.melrorix.core.BaseActivity;
import com.melrorix.core.FragmentController;
import com.melrorix.core.ObservableDataHolder;
import com.melrorix.core.R;
import com.melrorix.core.ThemeManager;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.view.EditProfileActivity;
import com.melrorix.view.cop.cop_status.CopActivationStatusRepository;
import com.melrorix.view.country_selection.CustomerApiRepository;
import com.melrorix.viewmodels.UsersDataVM;
import com.melrorix.vo.CancerSpecialist;
import com.melrorix.vo.User;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.torvivel.framework.log.CustomLogHandler;
import com.torvivel.framework.util.AppSetting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The edit-profile screen: the user's photo, name, job description, profession, country,
 * hospital, cancer specialities and notifications. Each row opens its sub-screen, which edits the
 * *_TEMP copies that EditProfileActivity took of the profile; updateData saves those copies to
 * Parse and to the stored profile.
 */
@AndroidEntryPoint
public class EditProfileFragment extends Hilt_EditProfileFragment {

    public static final int REQUEST_CAMERA = 201;

    @Inject
    CopActivationStatusRepository copStatusRepository;

    @Inject
    CustomerApiRepository customerApiRepository;

    private EditProfileViewModel viewModel;
    private ImageView photoView;
    private TextView nameValue, jobValue, professionValue, countryValue, hospitalValue, specialityValue;
    private View hospitalRow;
    private SwitchCompat notificationSwitch;
    private File photoFile;
    private boolean photoChanged = false;

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        ScrollView scrollView = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(dp(16), dp(16), dp(16), dp(16));
        scrollView.addView(column);

        photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photoView.setContentDescription("Profile photo");
        LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams(dp(96), dp(96));
        photoParams.gravity = Gravity.CENTER_HORIZONTAL;
        column.addView(photoView, photoParams);
        TextView changePhoto = new TextView(context);
        changePhoto.setText("Change photo");
        changePhoto.setGravity(Gravity.CENTER);
        changePhoto.setPadding(0, dp(8), 0, dp(16));
        changePhoto.setTextColor(CommonUtills.getColorFromAttribute(context, R.attr.secondary_color));
        column.addView(changePhoto);
        photoView.setOnClickListener(this::onPhotoClicked);
        changePhoto.setOnClickListener(this::onPhotoClicked);

        nameValue = addRow(column, "Name", v -> FragmentController.addEditNameFragment(requireActivity()));
        jobValue = addRow(column, "Job description", v -> FragmentController.addProfessionFragment(requireActivity()));
        professionValue = addRow(column, "Profession", v -> FragmentController.addSpecialityFragment(requireActivity()));
        countryValue = addRow(column, "Country", v -> FragmentController.addCountryFragment(requireActivity()));
        hospitalValue = addRow(column, "Hospital", v -> FragmentController.addHospitalSupportFragment(requireActivity(), false));
        hospitalRow = (View) hospitalValue.getParent();
        specialityValue = addRow(column, "Cancer specialities", v -> FragmentController.addCancerSpecialistFragment(requireActivity()));

        notificationSwitch = new SwitchCompat(context);
        notificationSwitch.setText("Notifications");
        notificationSwitch.setPadding(0, dp(12), 0, dp(12));
        notificationSwitch.setOnCheckedChangeListener((button, checked) ->
                AppSetting.setBooleanSharedPref(context, "KEY_NOTIFICATION_TEMP", checked));
        column.addView(notificationSwitch);
        return scrollView;
    }

    private TextView addRow(LinearLayout column, String label, View.OnClickListener onClick) {
        Context context = column.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(0, dp(10), 0, dp(10));
        row.setClickable(true);
        row.setOnClickListener(onClick);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        TextView valueView = new TextView(context);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        valueView.setTypeface(null, Typeface.BOLD);
        row.addView(labelView);
        row.addView(valueView);
        column.addView(row);
        return valueView;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateUI();
    }

    private String temp(String key) {
        return AppSetting.getStringSharedPref(requireContext(), key, "");
    }

    /**
     * Shows the edited (temp) values; called again when a sub-screen returns.
     */
    public void updateUI() {
        if (!isAdded() || nameValue == null) return;
        Context context = requireContext();
        nameValue.setText((temp("KEY_FIRSTNAME_TEMP") + " " + temp("KEY_SURNAME_TEMP")).trim());
        jobValue.setText(temp("KEY_USER_JOB_DESCR_TEMP"));
        professionValue.setText(temp("KEY_USER_PROFESSION_TEMP"));
        countryValue.setText(temp("KEY_COUTRY_TEMP"));
        hospitalValue.setText(temp("KEY_HOSPITAL_NAME_TEMP"));
        hospitalRow.setVisibility(AppSetting.getBooleanSharedPref(context, "KEY_HOSPITAL_ALLOWED", false)
                ? View.VISIBLE : View.GONE);
        String specialities = temp("KEY_CANCER_SPECIALITY_TEMP").replace(",", ", ");
        String primary = temp("PREF_SET_PRIMARY_ITEM_TEMP");
        specialityValue.setText(TextUtils.isEmpty(primary) ? specialities : specialities + "\nPrimary: " + primary);
        notificationSwitch.setChecked(AppSetting.getBooleanSharedPref(context, "KEY_NOTIFICATION_TEMP",
                User.getNotificationEnable(context)));
        if (photoChanged && photoFile != null) {
            photoView.setImageBitmap(decodeScaled(photoFile, dp(96)));
        } else if (!TextUtils.isEmpty(User.getPrefUserProfilePic(context))) {
            Glide.with(this).load(User.getPrefUserProfilePic(context)).into(photoView);
        } else {
            photoView.setImageResource(android.R.drawable.ic_menu_camera);
        }
    }

    /**
     * @return true when some edited value differs from the stored profile.
     */
    public boolean checkDataIsupdatedOrNot() {
        if (!isAdded()) return false;
        Context context = requireContext();
        String savedSpecialities = getActivity() instanceof EditProfileActivity
                ? ((EditProfileActivity) getActivity()).getCancerSpecialist() : temp("KEY_CANCER_SPECIALITY_TEMP");
        return photoChanged
                || !same(temp("KEY_FIRSTNAME_TEMP"), User.getFirstname(context))
                || !same(temp("KEY_SURNAME_TEMP"), User.getSecondName(context))
                || !same(temp("KEY_USER_JOB_DESCR_TEMP"), User.getJobOne(context))
                || !same(temp("KEY_USER_PROFESSION_TEMP"), User.getJobTwo(context))
                || !same(temp("KEY_COUTRY_ID_TEMP"), User.getCountry(context))
                || !same(temp("KEY_HOSPITAL_NAME_TEMP"), User.getHospitalName(context))
                || !same(temp("KEY_CANCER_SPECIALITY_TEMP"), savedSpecialities)
                || !same(temp("PREF_SET_PRIMARY_ITEM_TEMP"), User.getCancerSpecialistPrimaryItem(context))
                || AppSetting.getBooleanSharedPref(context, "KEY_NOTIFICATION_TEMP", true) != User.getNotificationEnable(context);
    }

    private static boolean same(String a, String b) {
        return (a == null ? "" : a.trim()).equals(b == null ? "" : b.trim());
    }

    private void onPhotoClicked(View view) {
        if (getActivity() instanceof BaseActivity) {
            // Asks for the camera permission; once granted the activity calls openCamera.
            ((BaseActivity) getActivity()).checkForCameraPermission(getActivity());
        } else {
            openCamera();
        }
    }

    /**
     * Takes a new profile photo into the app's profile-image folder.
     */
    public void openCamera() {
        if (!isAdded()) return;
        Context context = requireContext();
        File dir = new File(CommonUtills.getSDCardPath(context), CommonUtills.PROFILE_IMAGE_DIR);
        if (!dir.exists()) dir.mkdirs();
        photoFile = new File(dir, "profile_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            requireActivity().startActivityForResult(intent, REQUEST_CAMERA);
        } catch (android.content.ActivityNotFoundException e) {
            CustomLogHandler.printErrorlog(e);
            Toast.makeText(context, "No camera app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK
                && photoFile != null && photoFile.length() > 0) {
            photoChanged = true;
            updateUI();
        }
    }

    private static Bitmap decodeScaled(File file, int targetSize) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= targetSize && bounds.outHeight / (sample * 2) >= targetSize) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Saves the edited values: the photo (as a Parse file) and the user's fields to Parse, then
     * the stored profile, the cancer specialities and the customer record, and closes the screen.
     */
    public void updateData() {
        if (!isAdded()) return;
        FragmentActivity activity = requireActivity();
        if (!CommonUtills.isNetConnectedCheck(activity)) {
            CommonUtills.showDialog(activity, getString(R.string.no_internet_connection), 0);
            return;
        }
        ParseUser user = ParseUser.getCurrentUser();
        if (user == null) {
            CommonUtills.showDialog(activity, getString(R.string.something_went_wrong), 0);
            return;
        }
        CommonUtills.showProgress(activity);
        if (photoChanged && photoFile != null && photoFile.exists()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Bitmap bitmap = decodeScaled(photoFile, 512);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                ParseFile file = new ParseFile(photoFile.getName(), bytes.toByteArray());
                file.saveInBackground((com.parse.ParseException e) -> {
                    if (e != null) {
                        showSaveError(e);
                        return;
                    }
                    user.put("profileURL", file.getUrl());
                    saveUser(user);
                });
                return;
            }
        }
        saveUser(user);
    }

    private void saveUser(ParseUser user) {
        Context context = requireContext();
        user.put("firstName", temp("KEY_FIRSTNAME_TEMP").trim());
        user.put("secondName", temp("KEY_SURNAME_TEMP").trim());
        user.put("additional", temp("KEY_USER_JOB_DESCR_TEMP") + " " + temp("KEY_USER_PROFESSION_TEMP"));
        if (!TextUtils.isEmpty(temp("KEY_COUTRY_ID_TEMP")))
            user.put("countryId", ParseObject.createWithoutData("Country", temp("KEY_COUTRY_ID_TEMP")));
        if (!TextUtils.isEmpty(temp("KEY_HOSPITAL_ID_TEMP")))
            user.put("HospitalID", ParseObject.createWithoutData("Hospitals", temp("KEY_HOSPITAL_ID_TEMP").trim()));
        boolean notifications = AppSetting.getBooleanSharedPref(context, "KEY_NOTIFICATION_TEMP", true);
        user.put("isNotificationEnable", notifications);
        // The jobCode row is what sign-in reads the job description and profession back from.
        User.setJobCode(context, jobCodeError -> {
            if (jobCodeError != null) {
                CommonUtills.dismissProgress();
                if (isAdded()) CommonUtills.showDialog(requireActivity(), getString(R.string.something_went_wrong), 0);
                return;
            }
            user.saveInBackground(e -> {
                if (!isAdded()) return;
                if (e != null) {
                    showSaveError(e);
                    return;
                }
                storeProfile(user);
                saveSpecialities();
            });
        });
    }

    /**
     * Copies the saved values into the stored profile.
     */
    private void storeProfile(ParseUser user) {
        Context context = requireContext();
        User.setFirstname(context, temp("KEY_FIRSTNAME_TEMP").trim());
        User.setSecondname(context, temp("KEY_SURNAME_TEMP").trim());
        User.setJobOne(context, temp("KEY_USER_JOB_DESCR_TEMP"));
        User.setJobTwo(context, temp("KEY_USER_PROFESSION_TEMP"));
        User.setJobDescNProfession(context, temp("KEY_USER_JOB_DESCR_TEMP") + " " + temp("KEY_USER_PROFESSION_TEMP"));
        if (!TextUtils.isEmpty(temp("KEY_COUTRY_ID_TEMP"))) {
            User.setCountry(context, temp("KEY_COUTRY_ID_TEMP"));
            User.setCountryName(context, temp("KEY_COUTRY_TEMP"));
        }
        User.setHospitalName(context, temp("KEY_HOSPITAL_NAME_TEMP"));
        if (!TextUtils.isEmpty(temp("KEY_HOSPITAL_ID_TEMP")))
            User.setHospitalId(context, temp("KEY_HOSPITAL_ID_TEMP"));
        User.setNotificationEnable(context, AppSetting.getBooleanSharedPref(context, "KEY_NOTIFICATION_TEMP", true));
        if (user.get("profileURL") != null) User.setPrefUserProfilePic(context, user.get("profileURL").toString());
        ThemeManager.getInstance().switchTheme(ThemeManager.getInstance().getThemeFromProfession(temp("KEY_USER_PROFESSION_TEMP")));
    }

    /**
     * Replaces the user's UserCancerSpecialist rows with the selected specialities, whose ids come
     * from the country's speciality list.
     */
    private void saveSpecialities() {
        Context context = requireContext();
        List<String> titles = new ArrayList<>(Arrays.asList(temp("KEY_CANCER_SPECIALITY_TEMP").split(",")));
        titles.removeIf(TextUtils::isEmpty);
        if (titles.isEmpty()) {
            finishSave();
            return;
        }
        ObservableDataHolder<List<CancerSpecialist>> holder = new ViewModelProvider(requireActivity())
                .get(UsersDataVM.class).getCancerSpecialistsHolder(User.getAvailableCountryId(context));
        if (holder.hasData()) {
            saveSpecialities(titles, holder.getData());
        } else {
            holder.getEmitter().observe(getViewLifecycleOwner(), list -> {
                if (list != null) {
                    holder.getEmitter().removeObservers(getViewLifecycleOwner());
                    saveSpecialities(titles, list);
                }
            });
        }
    }

    private void saveSpecialities(List<String> titles, List<CancerSpecialist> catalogue) {
        if (!isAdded()) return;
        Context context = requireContext();
        String primary = temp("PREF_SET_PRIMARY_ITEM_TEMP");
        // The stored titles are display names (Haematology shows as Leukemia), which the
        // catalogue's titles need not match: unchanged choices are matched on their stored ids.
        String savedSpecialities = getActivity() instanceof EditProfileActivity
                ? ((EditProfileActivity) getActivity()).getCancerSpecialist() : temp("KEY_CANCER_SPECIALITY_TEMP");
        List<String> savedIds = same(temp("KEY_CANCER_SPECIALITY_TEMP"), savedSpecialities)
                ? User.getCancerSpecialityListObjctId(context) : null;
        String savedPrimaryId = same(primary, User.getCancerSpecialistPrimaryItem(context))
                ? User.getCancerSpecialistPrimaryItemObjectId(context) : null;
        List<String> ids = new ArrayList<>();
        List<ParseObject> rows = new ArrayList<>();
        ParseObject userObject = ParseObject.createWithoutData("_User", ParseUser.getCurrentUser().getObjectId());
        for (CancerSpecialist item : catalogue) {
            boolean chosen = savedIds != null ? savedIds.contains(item.getId())
                    : titles.stream().anyMatch(title -> item.getTitle().equalsIgnoreCase(title.trim()));
            if (chosen) {
                ids.add(item.getId());
                ParseObject row = new ParseObject("UserCancerSpecialist");
                row.put("userObject", userObject);
                row.put("specialistId", ParseObject.createWithoutData("CancerSpecialistTypes", item.getId()));
                boolean isPrimary = savedPrimaryId != null ? item.getId().equals(savedPrimaryId) : item.getTitle().equals(primary);
                row.put("isPrimary", isPrimary);
                if (isPrimary) {
                    User.setCancerSpecialistPrimaryItemObjectId(context, item.getId());
                    User.setCancerSpecialistPrimaryItem(context, primary);
                }
                rows.add(row);
            }
        }
        User.setCancerSpecialityList(context, titles);
        User.setCancerSpecialityListObjctId(context, ids);
        if (!ids.isEmpty()) User.setParseUserCancerSpecialistId(context, ids.get(0));
        ParseQuery<ParseObject> query = ParseQuery.getQuery("UserCancerSpecialist");
        query.whereEqualTo("userObject", userObject);
        query.findInBackground((old, e) -> {
            if (e != null) {
                showSaveError(e);
                return;
            }
            if (old != null && !old.isEmpty()) ParseObject.deleteAllInBackground(old);
            ParseObject.saveAllInBackground(rows, e1 -> {
                if (e1 != null) {
                    showSaveError(e1);
                    return;
                }
                finishSave();
            });
        });
    }

    /** Closes the progress, logs the error and, while the screen is shown, says the save failed. */
    private void showSaveError(Exception e) {
        CommonUtills.dismissProgress();
        CustomLogHandler.printErrorlog(e);
        if (isAdded()) CommonUtills.showDialog(requireActivity(), getString(R.string.something_went_wrong) + e.getMessage(), 0);
    }

    private void finishSave() {
        CommonUtills.dismissProgress();
        if (!isAdded()) return;
        customerApiRepository.callCustomerApi();
        viewModel.refreshConfig();
        photoChanged = false;
        Toast.makeText(requireContext(), "Profile saved", Toast.LENGTH_SHORT).show();
        requireActivity().finish();
    }
}
