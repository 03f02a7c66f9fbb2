package com.melrorix.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a video's comments: the comments of the page under "content", the page's number,
 * the number of the last page, the position of its first comment (1 or 0 on the first page) and
 * the total number of comments.
 */
public class Data {

    @SerializedName("content")
    public ArrayList<CommentsContent> content;

    @SerializedName("current_page")
    public int current_page;

    @SerializedName("last_page")
    public int last_page;

    @SerializedName("from")
    public int from;

    @SerializedName("total")
    public int total;
}
