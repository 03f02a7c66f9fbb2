package com.melrorix.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.SpannableString;

import com.melrorix.common.DecimalDigitsInputFilter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The rules that the calculators, the news and the drug screens rest on: number and date formats,
 * the e-mail check of sign-up and the IN clause of the drug queries.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void numbersRoundHalfUpWithAPointWhateverTheDeviceLocale() {
        Locale.setDefault(Locale.GERMANY);
        assertEquals(1234.57, TextAndViewExtensionsKt.formatDecimal2PointsInUKLocale(1234.5678), 0);
        assertEquals(2.3, TextAndViewExtensionsKt.formatDecimal1PointInUKLocale(2.26), 0);
        assertTrue(Double.isNaN(TextAndViewExtensionsKt.formatDecimal2PointsInUKLocale(Double.NaN)));
        assertEquals(2.35, TextAndViewExtensionsKt.roundHalfUp(2.345, 2), 0);
        assertEquals(3.14, ExtensionsKt.roundOffToDecimalPlace(3.14159, 2), 0);
        assertEquals(0f, ExtensionsKt.safelyParseFloat("1,5"), 0);
        assertEquals(1.5f, ExtensionsKt.safelyParseFloat(TextAndViewExtensionsKt.replaceCommaWithDecimal("1,5")), 0);
    }

    @Test
    public void serverDatesReadAsAgesInTheNewsAndAsCalendarDatesElsewhere() {
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        long now = System.currentTimeMillis();
        assertEquals("5 mins ago", CommonUtills.convertDatetime(server.format(new Date(now - 5 * 60_000L - 1000)), null, true));
        assertEquals("3 hours ago", CommonUtills.convertDatetime(server.format(new Date(now - 3 * 3_600_000L - 1000)), null, true));
        assertEquals("01 May 2024", CommonUtills.convertDatetime("2024-05-01 09:30:00", null, true));
        assertEquals("01 May 2024, 09:30 AM", CommonUtills.convertDatetime("2024-05-01 09:30:00", null, false));
        assertEquals("soon", CommonUtills.convertDatetime("soon", null, false));
        assertEquals("", ExtensionsKt.prettyDateFromParseFormat(""));
    }

    @Test
    public void emailCheckAcceptsOnlyWellFormedAddresses() {
        assertTrue(TextAndViewExtensionsKt.validateEmail(" name@example.com "));
        assertFalse(TextAndViewExtensionsKt.validateEmail("name@"));
        assertFalse(TextAndViewExtensionsKt.validateEmail("name example.com"));
        assertFalse(TextAndViewExtensionsKt.validateEmail("   "));
    }

    @Test
    public void inClauseSelectsExactlyTheGivenValues() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE ingredient (id TEXT)");
        for (String id : Arrays.asList("a1", "b'2", "c3")) {
            db.execSQL("INSERT INTO ingredient VALUES (?)", new Object[]{id});
        }
        String in = ExtensionsKt.getStatementForINClause(Arrays.asList("a1", "b'2"));
        List<String> found = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT id FROM ingredient WHERE id IN (" + in + ") ORDER BY id", null)) {
            while (c.moveToNext()) {
                found.add(c.getString(0));
            }
        }
        assertEquals(Arrays.asList("a1", "b'2"), found);
        assertEquals("", ExtensionsKt.getStatementForINClause(new ArrayList<>()));
        db.close();
    }

    @Test
    public void messagesKeepTheirPointsAndEachSentenceStartsWithACapital() {
        assertEquals("Wrong password. Try again.", ExtensionsKt.capitalizeSentences("wrong password. try again."));
    }

    @Test
    public void aPasteAfterThePointKeepsTheDecimalCap() {
        DecimalDigitsInputFilter filter = new DecimalDigitsInputFilter(2);
        assertNull(filter.filter("3", 0, 1, new SpannableString("1.2"), 3, 3));
        assertEquals("", filter.filter("345", 0, 3, new SpannableString("1.2"), 3, 3).toString());
    }
}
