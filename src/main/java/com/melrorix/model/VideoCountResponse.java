package com.melrorix.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of audioVideoStreaming/unreadcount: how many videos were added today, shown as the count
 * on the home screen's videos button.
 */
public class VideoCountResponse {

    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("added_today_count")
        public int added_today_count;
    }
}
