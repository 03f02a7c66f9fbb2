package com.melrorix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a news item's comments: the comments of this page and the number of the last page.
 */
public class GetCommentData implements Serializable {

	@SerializedName("data")
	private List<GetCommentDataItem> data;

	@SerializedName("last_page")
	private int lastPage;

	public List<GetCommentDataItem> getData() {
		return data;
	}

	public int getLastPage() {
		return lastPage;
	}
}
