package com.melrorix.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of audioVideoStreamingTracking: status 1 when the play event was recorded, otherwise a
 * message saying why not.
 */
public class AudioVideoTrackingResponse {

    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int status;
}
