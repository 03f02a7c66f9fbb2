package com.melrorix.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of the video list endpoints (audioVideoStreaming, audioVideoStreamingRelatedItems): one
 * page of videos. A status of 0 means the server refused the request.
 */
public class VideoListData {

    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int status;

    @SerializedName("data")
    public Data data;

    /**
     * The page: its videos under "content", its number, the number of the last page, the position
     * of its first video (1 or 0 on the first page) and the total number of videos.
     */
    public static class Data {

        @SerializedName("content")
        public ArrayList<VideoItem> content;

        @SerializedName("current_page")
        public int current_page;

        @SerializedName("last_page")
        public int last_page;

        @SerializedName("from")
        public int from;

        @SerializedName("total")
        public int total;
    }
}
