package com.melrorix.view.formulas.karnofsky;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the Karnofsky scale read from KarnofskyScore.json: the score text (for example "100%")
 * and its description. isSelected is screen state only and is not read from the JSON.
 */
public class KarnofskyScoreItem implements Serializable {
    @SerializedName("score")
    private String score;
    @SerializedName("description")
    private String description;

    private transient boolean isSelected = false;

    public String getScore() {
        return score;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
