package com.melrorix.models;

/**
 * The same audioVideoStreaming/comments answer as {@link CommentListResponse}, under the name the
 * callback-based API uses.
 */
public class CommentList extends CommentListResponse {
}
