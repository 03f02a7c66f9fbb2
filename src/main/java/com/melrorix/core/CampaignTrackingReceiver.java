package com.melrorix.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Each call passes the same context and intent to Google Analytics' campaign receiver.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        com.google.android.gms.analytics.CampaignTrackingReceiver campaignTrackingReceiver= new com.google.android.gms.analytics.CampaignTrackingReceiver();
        campaignTrackingReceiver.onReceive(context,intent);
    }
}
