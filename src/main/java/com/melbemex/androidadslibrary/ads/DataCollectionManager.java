package com.melbemex.androidadslibrary.ads;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import io.michaelrocks.paranoid.Deobfuscator$androidadslibrary$Release;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton that builds the logged-in user payload and posts the data-collection request. Both
 * payloads pass through AdsUtils.encryptUser before they are sent.
 */
public final class DataCollectionManager extends AdRenderer {

    private static DataCollectionManager sharedData;
    private static final String TAG = Deobfuscator$androidadslibrary$Release.getString(-823367055921L);

    private DataCollectionManager() {
    }

    /**
     * Creates the single instance lazily on the first call.
     */
    public static DataCollectionManager getInstance() {
        if (sharedData == null) {
            sharedData = new DataCollectionManager();
        }
        return sharedData;
    }

    /**
     * The partner payload never carries rx or dx codes. Both lists are null, so those keys are
     * left out.
     */
    private String getPartnerData() {
        return AdsUtils.encryptUser(getSharedData(null, null));
    }

    /**
     * Same payload as the partner data, plus the given rx and dx codes.
     */
    private String getPlatformData(List<String> rxCodes, List<String> dxCodes) {
        return AdsUtils.encryptUser(getSharedData(rxCodes, dxCodes));
    }

    /**
     * Returns the short class name of a task's top activity from at most 10 running tasks. If the
     * list is empty, the default string set below is returned unchanged.
     */
    private String getTopActivity(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Deobfuscator$androidadslibrary$Release.getString(-780417382961L));
        List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(10);

        // The last task in the list wins
        String activityName = Deobfuscator$androidadslibrary$Release.getString(-819072088625L);
        for (ActivityManager.RunningTaskInfo task : taskInfo) {
            activityName = task.topActivity.getShortClassName();
        }
        return activityName;
    }

    /**
     * Builds the logged-in HCP's profile as JSON. With no logged-in user, or if any put throws,
     * the fixed fallback string at the end is returned instead. putOpt skips null values, so
     * missing fields are omitted rather than written as JSON null.
     */
    public String getSharedData(List<String> rxCodes, List<String> dxCodes) {
        Hcp hcp = getLoggedInUserInfoObj();
        try {
            if (hcp != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt(UserDataKeys.ID, hcp.getNpi());
                // Java string concatenation turns a null first or last name into the text "null",
                // so this key is always written.
                jsonObject.putOpt(UserDataKeys.NM,
                        hcp.getFirstName() + Deobfuscator$androidadslibrary$Release.getString(-518424377905L)
                                + hcp.getLastName());
                jsonObject.putOpt(UserDataKeys.EM, hcp.getEmail());
                jsonObject.putOpt(UserDataKeys.SP, hcp.getSpecialization());
                jsonObject.putOpt(UserDataKeys.OG, hcp.getOrganisation());
                jsonObject.putOpt(UserDataKeys.HC, hcp.getMciRegistrationNumber());

                jsonObject.putOpt(UserDataKeys.MOB, hcp.getMobile());
                jsonObject.putOpt(UserDataKeys.DOB, hcp.getDOB());

                jsonObject.putOpt(UserDataKeys.GEN, hcp.getGender());

                jsonObject.putOpt(UserDataKeys.WL, hcp.getCity());

                jsonObject.putOpt(UserDataKeys.PN, Deobfuscator$androidadslibrary$Release.getString(-527014312497L));

                // A null list leaves the key out. An empty list writes an empty array.
                if (rxCodes != null) {
                    JSONArray rx = new JSONArray(rxCodes);
                    jsonObject.putOpt(UserDataKeys.RX, rx);
                }

                if (dxCodes != null) {
                    JSONArray dx = new JSONArray(dxCodes);
                    jsonObject.putOpt(UserDataKeys.DX, dx);
                }
                TaggedLogger.withTag(Deobfuscator$androidadslibrary$Release.getString(-574258952753L))
                        .log(Deobfuscator$androidadslibrary$Release.getString(-621503593009L));

                return jsonObject.toString();

            }
        } catch (Exception exception) {
            // The exception is only logged, and control falls through to the fallback return.
            TaggedLogger.withTag(Deobfuscator$androidadslibrary$Release.getString(-728877775409L)).withCause(exception);
        }
        return Deobfuscator$androidadslibrary$Release.getString(-776122415665L);
    }

    /**
     * Looks up the advertising ID asynchronously and sends only from the finish callback. If the
     * lookup fails, nothing is sent.
     */
    @RequiresPermission(Manifest.permission.INTERNET)
    public void sendDataCollection(Context context, @Nullable List<String> rxCodes, @Nullable final List<String> dxCodes,
                                   @Nullable final List<String> editorialTags, @Nullable final Map<String, String> event) {
        CustomAdvertisementIdClient.getAdvertisementId(context, new CustomAdvertisementIdClient.Listener() {
            @Override
            public void onAdvertisingIdClientFinish(CustomAdvertisementIdClient.AdvertisingIdInfo advertisingInfo) {
                sendSharedData(advertisingInfo, context, rxCodes, dxCodes, editorialTags, event);
            }

            @Override
            public void onAdvertisingIdClientFail(Exception exception) {
                // Unable to get advertisement id
            }
        });
    }



    /**
     * Posts the tracking parameters. Nothing is sent while no platform UID is set.
     */
    public void sendSharedData(CustomAdvertisementIdClient.AdvertisingIdInfo advertisingInfo, final Context context,
                               List<String> rxCodes, List<String> dxCodes, List<String> customTags,
                               Map<String, String> customKeys) {

        if (getPlatformUid() == null) {
            TaggedLogger.withTag(Deobfuscator$androidadslibrary$Release.getString(-41683008049L))
                    .log(Deobfuscator$androidadslibrary$Release.getString(-88927648305L));
            return;
        }
        String identifier;
        String isLAT = Deobfuscator$androidadslibrary$Release.getString(-200596798001L);

        // Without advertising info or an ID, the fixed isLAT string is sent in the UDID slot.
        if ((advertisingInfo != null) && (advertisingInfo.getAdvertisingId() != null)) {
            identifier = advertisingInfo.getAdvertisingId();
        } else {
            identifier = isLAT;
        }

        Map<String, Object> params = new HashMap<>();
        Hcp hcp = getLoggedInUserInfoObj();
        params.put(TrackingKeys.UDID, identifier);

        // Adding keys is best-effort. An exception stops further keys from being added, but the
        // request below is still sent with whatever was put so far.
        try {
            if (context.getPackageName() != null) {
                params.put(TrackingKeys.bundleID, context.getPackageName());
            }
            // platformID and dataSource go out as the strings "3" and "2", not as numbers.
            params.put(TrackingKeys.platformID, String.valueOf(3));
            if (hcp.getHashedNPI() != null) {
                params.put(TrackingKeys.HCPId, hcp.getHashedNPI());
            }

            params.put(TrackingKeys.dataSource, String.valueOf(2));
            if (getTopActivity(context) != null) {
                params.put(TrackingKeys.ScreenPath, getTopActivity(context));
            }

            if (customTags != null) {
                params.put(TrackingKeys.editorialTags, customTags);
            }
            if (AdsUtils.getCurrentDateTimeInUTCFormat() != null) {
                params.put(TrackingKeys.localTimestamp, AdsUtils.getCurrentDateTimeInUTCFormat());
            }
            if (MelbemexMobileAds.installedApps != null) {
                params.put(TrackingKeys.InstalledApps, MelbemexMobileAds.installedApps);
            }

            params.put(TrackingKeys.PrivateMode, Deobfuscator$androidadslibrary$Release.getString(-243546470961L));

            params.put(TrackingKeys.GPS, Deobfuscator$androidadslibrary$Release.getString(-252136405553L));

            if (customKeys != null) {
                params.put(TrackingKeys.event, customKeys);
            }
            if (getPlatformData(rxCodes, dxCodes) != null) {
                params.put(TrackingKeys.platformData, getPlatformData(rxCodes, dxCodes));
            }
            if (getPartnerData() != null) {
                params.put(TrackingKeys.partnerData, getPartnerData());
            }
        } catch (Exception e) {
            TaggedLogger.withTag(Deobfuscator$androidadslibrary$Release.getString(-350920653361L)).withCause(e);
        }
        // The endpoint is the configured base URL plus a fixed path.
        String dataCollectionUrl = LibConstants.getBaseUrl() + Deobfuscator$androidadslibrary$Release.getString(-462589803057L);
        int reqType = 1;

        AdRequestManager.getInstance().sendDataNetwork(context, advertisingInfo,
                Deobfuscator$androidadslibrary$Release.getString(-398165293617L), dataCollectionUrl, params, null,
                new CallbackWrapper(new ResponseCallback() {
                    // Errors are only logged and success is ignored, so there is no retry at this
                    // level.
                    @Override
                    public void onError(Object tag, String message) {
                        TaggedLogger.withTag(Deobfuscator$androidadslibrary$Release.getString(-3499131681329L))
                                .log(Deobfuscator$androidadslibrary$Release.getString(-3546376321585L) + message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                    }
                }), reqType, 0l);

    }

    /**
     * Key names for the top-level tracking parameters, resolved once when the class loads.
     */
    public static final class TrackingKeys {
        static String UDID = Deobfuscator$androidadslibrary$Release.getString(-7557875776049L);
        static String bundleID = Deobfuscator$androidadslibrary$Release.getString(-7575055645233L);
        static String platformID = Deobfuscator$androidadslibrary$Release.getString(-7592235514417L);
        static String dataSource = Deobfuscator$androidadslibrary$Release.getString(-7605120416305L);
        static String editorialTags = Deobfuscator$androidadslibrary$Release.getString(-7618005318193L);
        static String event = Deobfuscator$androidadslibrary$Release.getString(-7630890220081L);
        static String localTimestamp = Deobfuscator$androidadslibrary$Release.getString(-7643775121969L);
        static String platformData = Deobfuscator$androidadslibrary$Release.getString(-7656660023857L);
        static String partnerData = Deobfuscator$androidadslibrary$Release.getString(-7669544925745L);
        static String advertisingID = Deobfuscator$androidadslibrary$Release.getString(-7682429827633L);
        static String PrivateMode = Deobfuscator$androidadslibrary$Release.getString(-7699609696817L);
        static String HCPId = Deobfuscator$androidadslibrary$Release.getString(-7712494598705L);
        static String ScreenPath = Deobfuscator$androidadslibrary$Release.getString(-7729674467889L);
        static String InstalledApps = Deobfuscator$androidadslibrary$Release.getString(-7742559369777L);
        static String GPS = Deobfuscator$androidadslibrary$Release.getString(-7755444271665L);
    }

    /**
     * Key names used inside the user payload JSON before encryption.
     */
    public static final class UserDataKeys {
        static String ID = Deobfuscator$androidadslibrary$Release.getString(-18308178917937L);
        static String NM = Deobfuscator$androidadslibrary$Release.getString(-18321063819825L);
        static String EM = Deobfuscator$androidadslibrary$Release.getString(-18333948721713L);
        static String SP = Deobfuscator$androidadslibrary$Release.getString(-18346833623601L);
        static String OG = Deobfuscator$androidadslibrary$Release.getString(-18359718525489L);
        static String HC = Deobfuscator$androidadslibrary$Release.getString(-18372603427377L);
        static String RX = Deobfuscator$androidadslibrary$Release.getString(-18385488329265L);
        static String DX = Deobfuscator$androidadslibrary$Release.getString(-18398373231153L);
        static String MOB = Deobfuscator$androidadslibrary$Release.getString(-18411258133041L);
        static String GEN = Deobfuscator$androidadslibrary$Release.getString(-18428438002225L);
        static String DOB = Deobfuscator$androidadslibrary$Release.getString(-18441322904113L);
        static String WL = Deobfuscator$androidadslibrary$Release.getString(-18458502773297L);
        static String PN = Deobfuscator$androidadslibrary$Release.getString(-18471387675185L);
    }
}
