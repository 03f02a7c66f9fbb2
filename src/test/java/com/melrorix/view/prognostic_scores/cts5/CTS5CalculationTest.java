package com.melrorix.view.prognostic_scores.cts5;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.melrorix.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Pair;
import kotlin.Triple;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CTS5CalculationTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final CTS5Calculation calculation = new CTS5Calculation(context);

    private double score(int age, double size, int nodes, int grade) {
        return calculation.calculateScore(age, size, nodes, grade).getFirst().getFirst();
    }

    @Test
    public void scoreBandAndRecurrence() {
        // 0.988 * (0.375*2 + 0.017*50 + 0.093*20 - 0.001*20^2) = 0.988 * 3.06 = 3.02328 < 3.13
        Pair<Triple<Double, Integer, String>, Double> low = calculation.calculateScore(50, 20, 0, 2);
        assertEquals(3.02328, low.getFirst().getFirst(), 1e-9);
        assertEquals("Low", low.getFirst().getThird());
        assertEquals(context.getColor(R.color.green), (int) low.getFirst().getSecond());
        // 2.65 - 4.11s + 3.02s^2 - 0.859s^3 + 0.124s^4 at s = 3.02328
        assertEquals(4.45007, low.getSecond(), 1e-5);
        // one node: 3.02328 + 0.438 = 3.46128, in 3.13..3.86
        Triple<Double, Integer, String> mid = calculation.calculateScore(50, 20, 1, 2).getFirst();
        assertEquals("Intermediate", mid.getThird());
        assertEquals(context.getColor(R.color.orange), (int) mid.getSecond());
        // three nodes: 3.02328 + 2*0.438 = 3.89928 > 3.86
        Triple<Double, Integer, String> high = calculation.calculateScore(50, 20, 3, 2).getFirst();
        assertEquals(3.89928, high.getFirst(), 1e-9);
        assertEquals("High", high.getThird());
        assertEquals(context.getColor(R.color.red), (int) high.getSecond());
        // the band edges match 5 % and 10 % recurrence: p(3.13) = 4.93, p(3.86) = 9.91
    }

    @Test
    public void nodesAreGroupedAndSizeIsCappedAt30() {
        double none = score(50, 20, 0, 2);
        assertEquals(2 * 0.438, score(50, 20, 2, 2) - none, 1e-9);
        assertEquals(3 * 0.438, score(50, 20, 4, 2) - none, 1e-9);
        assertEquals(3 * 0.438, score(50, 20, 9, 2) - none, 1e-9);
        assertEquals(4 * 0.438, score(50, 20, 10, 2) - none, 1e-9);
        // 0.988 * (0.375 + 1.02 + 0.093*30 - 0.001*900) = 0.988 * 3.285 = 3.24558
        assertEquals(3.24558, score(60, 30, 0, 1), 1e-9);
        assertEquals(3.24558, score(60, 40, 0, 1), 1e-9);
    }
}
