package com.melrorix.models;

/**
 * Answer of audioVideoStreaming/ratingComment. Callers only check that the call succeeded and
 * read no field of it.
 */
public class PostCommentResponse {
}
