package com.melrorix.model;

import java.io.Serializable;

/**
 * The "data" part of the answer to a posted comment. The app shows only the answer's message and reads no
 * field of it.
 */
public class PostCommentData implements Serializable {
}
