package com.melrorix.vo;

/**
 * The value part of a {@link NewsFeedItemVo}. Nothing reads any field of it yet.
 */
public class Value {
}
