package com.melrorix.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One CTCAE term as read by Gson from the CTCAEVersion4/5 JSON assets: the term, its definition
 * and the text of grades 1 to 5. Serializable so it can travel in an Intent extra; ordered by term
 * so a sorted list lines up with the sorted term names.
 */
public class CTCAEV4Vo implements Serializable, Comparable<CTCAEV4Vo> {

    @SerializedName("CTCAETerm")
    private String CTCAETerm;
    @SerializedName("CTCAEDefinition")
    private String CTCAEDefinition;
    @SerializedName("Grade1")
    private String Grade1;
    @SerializedName("Grade2")
    private String Grade2;
    @SerializedName("Grade3")
    private String Grade3;
    @SerializedName("Grade4")
    private String Grade4;
    @SerializedName("Grade5")
    private String Grade5;

    public String getCTCAETerm() {
        return CTCAETerm;
    }

    public String getCTCAEDefinition() {
        return CTCAEDefinition;
    }

    public String getGrade1() {
        return Grade1;
    }

    public String getGrade2() {
        return Grade2;
    }

    public String getGrade3() {
        return Grade3;
    }

    public String getGrade4() {
        return Grade4;
    }

    public String getGrade5() {
        return Grade5;
    }

    /**
     * Natural String order of the terms, the same order Collections.sort gives the term names;
     * a null term sorts first.
     */
    @Override
    public int compareTo(CTCAEV4Vo other) {
        if (CTCAETerm == null) {
            return other.CTCAETerm == null ? 0 : -1;
        }
        if (other.CTCAETerm == null) {
            return 1;
        }
        return CTCAETerm.compareTo(other.CTCAETerm);
    }
}
