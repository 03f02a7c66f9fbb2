package com.melrorix.model;

import java.io.Serializable;

/**
 * The "data" part of the customer API answer. The app only checks that the call succeeded and
 * reads no field of it.
 */
public class CustomerData implements Serializable {
}
