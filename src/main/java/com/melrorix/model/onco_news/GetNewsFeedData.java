package com.melrorix.model.onco_news;

import java.io.Serializable;

/**
 * The "data" part of the first news feed API's answer. Nothing reads a field of it; the feed is
 * read through the v2 models. Serializable, as its enclosing response is.
 */
public class GetNewsFeedData implements Serializable {
}
