package com.melrorix.view.prognostic_scores;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.model.TitleAndQnInputItem;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;

/** Answers for the score calculations, as their input screens hand them over. */
public final class ScoreAnswers {

    private ScoreAnswers() {
    }

    /** The questions of a score's input asset with the given option index chosen (-1: none). */
    public static ArrayList<TitleAndQnInputItem> questions(String asset, int... picks) {
        ArrayList<TitleAndQnInputItem> items = new Gson().fromJson(
                CommonUtills.getStringFromAssets(RuntimeEnvironment.getApplication(), asset),
                new TypeToken<ArrayList<TitleAndQnInputItem>>() {}.getType());
        for (int q = 0; q < picks.length; q++) {
            if (picks[q] >= 0) {
                items.get(q).getOptions().get(picks[q]).setSelected(true);
            }
        }
        return items;
    }

    /** The criteria map with the values given in its own key order. */
    public static <M extends Map<String, Integer>> M criteria(M items, int... values) {
        int i = 0;
        for (String key : items.keySet()) {
            items.put(key, values[i++]);
        }
        return items;
    }
}
