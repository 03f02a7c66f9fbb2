package com.melrorix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One comment on a news item. An item built with the no-arg constructor has no fields set; the
 * comments list uses such an item as its loading footer.
 */
public class GetCommentDataItem implements Serializable {

	@SerializedName("id")
	private int id;

	@SerializedName("comment")
	private String comment;

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("created_at")
	private String createdAt;

	public int getId() {
		return id;
	}

	public String getComment() {
		return comment;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCreatedAt() {
		return createdAt;
	}
}
