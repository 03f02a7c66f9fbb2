package com.melrorix.view.dic;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the interaction result rests on: how the PEPID answer is parsed (ParseInteractions) and
 * how DICShowInteractionsActivity ranks the interactions it shows; and how a monograph's sections
 * are listed (DICMonoTitleAdapter).
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionRulesTest {

    private static final String HEAD = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<DrugInteractions>\n";

    private static String details(String found, String error) {
        return "<DrugInteractionDetails><InteractionFound>" + found + "</InteractionFound><Error>" + error
                + "</Error><Warning></Warning><DrugNames>Warfarin,Aspirin</DrugNames></DrugInteractionDetails>\n";
    }

    private static String interaction(String mono, String sever, String object, String subject, String details) {
        return "<InteractionDetails><MonographID>" + mono + "</MonographID><Sever>" + sever + "</Sever><Object>O"
                + object + "</Object><Class>C</Class><Subject>S" + subject + "</Subject><Details>" + details
                + "</Details><ObjectID>" + object + "</ObjectID><SubjectID>" + subject + "</SubjectID></InteractionDetails>\n";
    }

    @Test
    public void theAnswersHeaderCarriesTheFlagAndTheServicesMessage() {
        ParseInteractions none = new ParseInteractions(HEAD + details("0", "No Interactions have been found") + "</DrugInteractions>");
        none.processForError();

        Interaction header = none.getApplications().get(0);
        assertEquals("0", header.getInteractionFound());
        assertEquals("No Interactions have been found", header.getError());
        assertEquals("Warfarin,Aspirin", header.getDrugNames());
    }

    @Test
    public void processReadsOneInteractionPerDetailsElement() {
        ParseInteractions parser = new ParseInteractions(HEAD + details("1", "")
                + interaction("5001", "4", "1002", "1001", "Raises the INR.")
                + interaction("5002", "2", "1003", "1001", "Adds QT prolongation.") + "</DrugInteractions>");
        parser.process();

        List<String> read = new ArrayList<>();
        for (Interaction i : parser.getApplications()) {
            read.add(i.getMonographID() + " " + i.getSever() + " " + i.getObject1() + "/" + i.getObjectID() + " "
                    + i.getSubject() + "/" + i.getSubjectID() + " " + i.getClass1() + " " + i.getDetails());
        }
        assertEquals(List.of("5001 4 O1002/1002 S1001/1001 C Raises the INR.",
                "5002 2 O1003/1003 S1001/1001 C Adds QT prolongation."), read);
    }

    @Test
    public void rankingDropsUnratedInteractionsAndKeepsTheMostSevereOfEachPair() {
        ParseInteractions parser = new ParseInteractions(HEAD + details("1", "")
                + interaction("1", "4", "1002", "1001", "a")
                + interaction("2", "2", "1002", "1001", "b")     // same pair, less severe
                + interaction("3", "3", "1001", "1002", "c")     // the same pair reversed, less severe
                + interaction("4", "-1", "1003", "1001", "d")    // not rated
                + interaction("5", "1", "1003", "1004", "e") + "</DrugInteractions>");
        parser.process();
        ArrayList<Interaction> ranked = parser.getApplications();
        DICShowInteractionsActivity screen = new DICShowInteractionsActivity();

        screen.removeIfSeverEqualsMinus1(ranked);
        screen.deleteIfSeverisLesserOOSSRanged(ranked);
        screen.deleteIfSeverisLesserOSSORanged(ranked);

        List<String> kept = new ArrayList<>();
        for (Interaction i : ranked) {
            kept.add(i.getMonographID());
        }
        assertEquals(List.of("1", "5"), kept);
    }

    @Test
    public void anInteractionWithoutASeverityIsRankedAndListed() {
        ParseInteractions parser = new ParseInteractions(HEAD + details("1", "")
                + "<InteractionDetails><MonographID>7</MonographID><Object>O1002</Object><Class>C</Class><Subject>S1001"
                + "</Subject><Details>a</Details><ObjectID>1002</ObjectID><SubjectID>1001</SubjectID></InteractionDetails>\n"
                + interaction("8", "2", "1003", "1001", "b") + "</DrugInteractions>");
        parser.process();
        ArrayList<Interaction> ranked = parser.getApplications();
        DICShowInteractionsActivity screen = new DICShowInteractionsActivity();

        screen.removeIfSeverEqualsMinus1(ranked);
        screen.deleteIfSeverisLesserOOSSRanged(ranked);
        screen.deleteIfSeverisLesserOSSORanged(ranked);
        new DICInteractionAdapter(ranked).hideInterAndSevIfSeverIsequalOOSSandOSSO(ranked);

        assertEquals(2, ranked.size());
    }

    @Test
    public void aMonographsEffectsListEachLevelWithItsOwnComment() {
        List<Monograph.Effect> effects = new ArrayList<>();
        for (String[] levelAndComment : new String[][] {{"Major", "Raises the INR."}, {"Minor", "Adds QT prolongation."},
                {"Major", "Raises the bleeding risk."}}) {
            Monograph.Effect effect = new Monograph.Effect();
            effect.setLevel(levelAndComment[0]);
            effect.setComment(levelAndComment[1]);
            effects.add(effect);
        }
        Monograph monograph = new Monograph();
        monograph.setEffects(effects);
        MonographTitles title = new MonographTitles();
        title.setTitle("Effects");
        title.setTitlePosition(3);
        ArrayList<MonographTitles> titles = new ArrayList<>(List.of(title));
        DICMonoTitleAdapter adapter = new DICMonoTitleAdapter(RuntimeEnvironment.getApplication(),
                new DICMonoRVData(titles, monograph));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        DICMonoTitleAdapter.DICMonoTitleVH holder = adapter.onCreateViewHolder(parent, 0);

        adapter.onBindViewHolder(holder, 0);

        RecyclerView.Adapter<?> shown = holder.dataRecycler.getAdapter();
        assertEquals(List.of("Major", "Raises the INR.", "Minor", "Adds QT prolongation.", "Major", "Raises the bleeding risk."),
                ((DICMonoDataAdapter) shown).items);
    }
}
