package com.melrorix.model.onco_news;

import java.io.Serializable;

/**
 * The channel of a first-API news feed ({@link GetNewsFeedRssFeed}). Nothing reads a field of it;
 * the channel names shown come from the v2 models. Serializable, as the feed holding it is.
 */
public class NewsFeedChannel implements Serializable {
}
