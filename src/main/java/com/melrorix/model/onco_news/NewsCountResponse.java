package com.melrorix.model.onco_news;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of news/unreadcount: how many news items were added today, shown as the count on the
 * home screen's news button.
 */
public class NewsCountResponse {

    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("added_today_count")
        public int added_today_count;
    }
}
