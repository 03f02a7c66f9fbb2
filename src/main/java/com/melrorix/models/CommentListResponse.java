package com.melrorix.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of audioVideoStreaming/comments: one page of a video's comments. A status of 0 means the
 * server refused the request.
 */
public class CommentListResponse {

    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int status;

    @SerializedName("data")
    public Data data;
}
