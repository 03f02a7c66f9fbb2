package com.melrorix.view.dic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrorix.dao.AllDrugsDao;
import com.melrorix.vo.ADrug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The rules the PEPID drug list sync rests on: how ParseAllDrugs reads the XML into the AllDrugs table. */
@RunWith(RobolectricTestRunner.class)
public class ParseAllDrugsTest {

    private static List<String> table() throws Throwable {
        List<String> rows = new ArrayList<>();
        for (ADrug d : new AllDrugsDao(RuntimeEnvironment.getApplication()).getAllDrugsData()) {
            rows.add(d.getDrugID() + " " + d.getDrugName() + " " + d.getDrugType() + " " + d.getPos());
        }
        return rows;
    }

    @Test
    public void processReplacesTheTableWithTheDrugsOfTheDocument() throws Throwable {
        ADrug old = new ADrug();
        old.setDrugID("1");
        old.setDrugName("Old drug");
        new AllDrugsDao(RuntimeEnvironment.getApplication()).insertTBL_ALLDrugs(old);

        // tag names in any case; a name outside a Drugs element is no drug
        ParseAllDrugs parser = new ParseAllDrugs("<?xml version=\"1.0\"?><AllDrugs><DrugName>Stray</DrugName>"
                + "<drugs><drugid>7</drugid><DRUGNAME>Cisplatin</DRUGNAME><DrugType>G</DrugType><Pos>0</Pos></drugs>"
                + "<Drugs>\n  <DrugID>8</DrugID>\n  <DrugName>Carboplatin</DrugName>\n  <DrugType>B</DrugType>\n  <Pos>1</Pos>\n</Drugs>"
                + "</AllDrugs>");

        assertTrue(parser.process());
        assertEquals(List.of("7 Cisplatin G 0", "8 Carboplatin B 1"), table());
    }

    @Test
    public void anEmptyElementLeavesItsFieldEmpty() throws Throwable {
        ParseAllDrugs parser = new ParseAllDrugs("<AllDrugs><Drugs><DrugID>7</DrugID><DrugName>Cisplatin</DrugName>"
                + "<DrugType></DrugType><Pos>0</Pos></Drugs></AllDrugs>");

        assertTrue(parser.process());
        assertEquals(List.of("7 Cisplatin  0"), table());
    }

    @Test
    public void aBrokenDocumentStillStoresTheDrugsReadBeforeTheBreak() throws Throwable {
        ParseAllDrugs parser = new ParseAllDrugs("<AllDrugs><Drugs><DrugID>7</DrugID><DrugName>Cisplatin</DrugName>"
                + "<DrugType>G</DrugType><Pos>0</Pos></Drugs><Drugs><DrugID>8</DrugID><DrugName>Carbo");

        assertTrue(parser.process());
        assertEquals(List.of("7 Cisplatin G 0"), table());
    }
}
