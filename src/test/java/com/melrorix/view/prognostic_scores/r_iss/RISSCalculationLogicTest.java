package com.melrorix.view.prognostic_scores.r_iss;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.melrorix.view.prognostic_scores.r_iss.RISSCalculationLogic.StageISS;
import com.melrorix.view.prognostic_scores.r_iss.RISSCalculationLogic.StageRISS;
import com.melrorix.view.prognostic_scores.r_iss.RISSCalculationLogic.StagingType;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RISSCalculationLogicTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final RISSCalculationLogic logic = new RISSCalculationLogic(context);

    private <T> ArrayList<T> asset(String name, TypeToken<ArrayList<T>> type) {
        try (InputStreamReader in = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** riss_input.json: b2m (<3.5, 3.5-<5.5, >=5.5), albumin (>=3.5, <3.5), CA by iFISH
     *  (standard, high risk), LDH (normal, high); -1 leaves a criterion unanswered. */
    private ArrayList<RISSInput> answers(int b2m, int albumin, int ca, int ldh) {
        ArrayList<RISSInput> inputs = asset("riss_input.json", new TypeToken<ArrayList<RISSInput>>() {});
        int[] picks = {b2m, albumin, ca, ldh};
        for (int i = 0; i < 4; i++) {
            if (picks[i] >= 0) inputs.get(i).getOptions().get(picks[i]).setSelected(true);
        }
        return inputs;
    }

    private Pair<StageRISS, StageISS> stages(int b2m, int albumin, int ca, int ldh) {
        return logic.calculateRISS(answers(b2m, albumin, ca, ldh)).getFirst();
    }

    @Test
    public void issStageFollowsB2MicroglobulinAndAlbumin() {
        assertEquals(StageISS.ISS_STAGE_I, stages(0, 0, 0, 0).getSecond());
        assertEquals(StageISS.ISS_STAGE_II, stages(0, 1, 0, 0).getSecond());
        assertEquals(StageISS.ISS_STAGE_II, stages(1, 0, 0, 0).getSecond());
        assertEquals(StageISS.ISS_STAGE_III, stages(2, 0, 0, 0).getSecond());
    }

    @Test
    public void rissStageAddsChromosomesAndLdh() {
        assertEquals(StageRISS.R_ISS_STAGE_I, stages(0, 0, 0, 0).getFirst());
        assertEquals(StageRISS.R_ISS_STAGE_II, stages(0, 0, 1, 0).getFirst());
        assertEquals(StageRISS.R_ISS_STAGE_III, stages(2, 0, 0, 1).getFirst());
        assertEquals(StageRISS.R_ISS_STAGE_III, stages(2, 0, 1, 0).getFirst());
        assertEquals(StageRISS.R_ISS_STAGE_II, stages(2, 0, 0, 0).getFirst());
        Bundle bundle = logic.calculateRISS(answers(2, 1, 1, 0)).getSecond();
        assertEquals(">= 5.5 mg/L", bundle.getString("serum_b2_microglobulin"));
        assertEquals("< 3.5 g/dL", bundle.getString("serum_albumin"));
        assertEquals("Normal", bundle.getString("ldh"));
        assertEquals("III", bundle.getString("iss_stage"));
        assertEquals("III", bundle.getString("riss_satge"));
    }

    @Test
    public void withoutChromosomesOrLdhOnlyIssIsStaged() {
        assertEquals(new Pair<>(StageRISS.INVALID_STAGE, StageISS.ISS_STAGE_I), stages(0, 0, -1, 0));
        assertEquals("", logic.calculateRISS(answers(0, 0, -1, 0)).getSecond().getString("ca_by_ifish"));
        // the test-set variant has no such check: the missing value falls to stage II
        assertEquals(new Pair<>(StageISS.ISS_STAGE_I, StageRISS.R_ISS_STAGE_II),
                logic.calculationForTestSet(answers(0, 0, -1, 0)));
    }

    @Test
    public void inputCheckNamesTheStagingThatIsPossible() {
        assertEquals(StagingType.R_ISS, logic.checkForValidInputs(answers(0, 0, 0, 0)));
        assertEquals(StagingType.ISS, logic.checkForValidInputs(answers(0, 0, 0, -1)));
        assertEquals(StagingType.INVALID_TYPE, logic.checkForValidInputs(answers(0, -1, 0, 0)));
        assertEquals(StagingType.INVALID_TYPE, logic.checkForValidInputs(null));
    }

    @Test
    public void resultTextFallsBackToIssWhenRissIsMissing() {
        ArrayList<RISSResultData> data = asset("riss_result.json", new TypeToken<ArrayList<RISSResultData>>() {});
        assertEquals(new Pair<>("The patient is in stage II", "Median overall survival: 44 months"),
                logic.getResultDisplayText(new Pair<>(StageRISS.INVALID_STAGE, StageISS.ISS_STAGE_II), data));
        assertEquals(new Pair<>("The patient is in stage III", "5-year overall survival: 40%\n"
                        + "5-year progression-free survival: 24%\nMedian overall survival: 43 months\n"
                        + "Median progression-free survival: 29 months"),
                logic.getResultDisplayText(new Pair<>(StageRISS.R_ISS_STAGE_III, StageISS.ISS_STAGE_III), data));
    }
}
