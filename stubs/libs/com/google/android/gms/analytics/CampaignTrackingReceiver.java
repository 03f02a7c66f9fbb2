// Stand-in for play-services-analytics' CampaignTrackingReceiver (not on the class path): keeps the
// install referrer of the INSTALL_REFERRER broadcast for the analytics stand-in, which sends nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    static String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        lastReferrer = intent.getStringExtra("referrer");
    }
}
