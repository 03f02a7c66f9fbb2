package com.melrorix.model.onco_news;

/**
 * The "data" part of the news/read answer. Callers only note that the call returned and read no
 * field of it.
 */
public class ReadNewsFeedData {
}
