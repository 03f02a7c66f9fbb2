package com.melrorix.model;

import java.io.Serializable;

/**
 * The "data" part of the answer to a report of a comment as inappropriate. The app shows only the answer's message and reads no
 * field of it.
 */
public class InAppropriateData implements Serializable {
}
