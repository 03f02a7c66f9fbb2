package com.melrorix.view.psa_doubling;

import static com.melrorix.view.formulas.CalcScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.melrorix.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PSADoublingTimeScreenTest {

    private static void reading(PSADoublingTimeActivity input, int year, int month, int day, String psa) {
        click(input, R.id.psa_bt_date1);
        input.datePickerDialog.updateDate(year, month, day);
        input.datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        type(input, R.id.psa_etValue1, psa);
    }

    @Test
    public void psaDoublingTime() throws Exception {
        PSADoublingTimeActivity input = open(PSADoublingTimeActivity.class, "PSA doubling time");
        reading(input, 2024, 0, 1, "2");
        click(input, R.id.btnAddNewItem);
        reading(input, 2024, 6, 1, "4");
        click(input, R.id.btnAddNewItem);
        click(input, R.id.psa_btnCalculate);
        Activity result = follow(input);
        String shown = texts(result);
        assertTrue(shown, shown.contains("6.0 months") && shown.contains("4.0 ng/mL/year"));
        assertEquals(PSADoublingTimeInfoActivity.class, info(result).getClass());
    }

    @Test
    public void aValueOfZeroOrTooFewReadingsShowTheCodesMessage() {
        PSADoublingTimeActivity input = open(PSADoublingTimeActivity.class, "PSA doubling time");
        reading(input, 2024, 0, 1, "0");
        click(input, R.id.btnAddNewItem);
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.psa_value_out_of_range)));
        reading(input, 2024, 0, 1, "2");
        click(input, R.id.btnAddNewItem);
        click(input, R.id.psa_btnCalculate);
        assertTrue(dialogText(), dialogText().contains(input.getString(R.string.psa_two_readings)));
    }

    @Test
    public void zeroWrittenWithATrailingPointIsRefused() {
        PSADoublingTimeActivity input = open(PSADoublingTimeActivity.class, "PSA doubling time");
        reading(input, 2024, 0, 1, "0.");
        click(input, R.id.btnAddNewItem);
        assertTrue(String.valueOf(dialogText()), String.valueOf(dialogText()).contains(input.getString(R.string.psa_value_out_of_range)));
        assertEquals(0, PSADoublingTimeActivity.getPsaPairArrayList().size());
    }
}
