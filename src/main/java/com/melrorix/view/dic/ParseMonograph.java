/*
 * Turns an XML monograph document into a single Monograph object by recursive descent over an
 * XmlPullParser. parse opens the stream and passes the root element to readMonograph, which hands
 * each direct child to readEntry. readEntry either stores the child's text on the monograph or
 * calls a reader for a nested structure, and it skips names it does not know. Each reader starts
 * on the START_TAG it is named for and leaves the parser on an END_TAG: its own, or its parent's
 * for the loops that collect Name, Action, Reference and SideEffect items. That resting point is
 * what lets the caller's next step land on the following sibling. The monograph, mechanismAL and
 * effectAL fields are shared by every call on one instance, so Mechanism and Effect entries build
 * up rather than restarting per element.
 */
package com.melrorix.view.dic;

import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One instance carries state for one document. The fields below are set at construction and never
 * cleared, so reusing an instance keeps earlier Mechanism and Effect entries and writes into the
 * same Monograph.
 */
public class ParseMonograph {

    /**
     * Passed to every require call. With null, require does not check the namespace, which matches
     * namespace processing being switched off in parse.
     */
    public static final String namespace = null;
    /**
     * Holds every Effect read by readEffects on this instance. The same list object is passed to
     * setEffects each time, so after two Effect elements it holds two entries.
     */
    public ArrayList<Monograph.Effect> effectAL = new ArrayList<>();
    /**
     * Holds every Mechanism read by readMechanisms on this instance, shared across calls in the
     * same way as effectAL.
     */
    public ArrayList<Monograph.Mechanism> mechanismAL = new ArrayList<>();
    /**
     * The single result object that readEntry fills in and parse returns. It is created once per
     * instance and never replaced.
     */
    public Monograph monograph = new Monograph();

    /**
     * The given stream is closed in every case, including when parsing throws, so callers must not
     * read from it afterwards. Parser and I/O exceptions propagate unchanged.
     */
    public Monograph parse(InputStream is) throws XmlPullParserException, IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // With namespace processing off, getName returns tag names as written, so a prefixed
            // tag does not match the plain names compared below.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // A null encoding lets the parser work out the encoding from the document itself.
            parser.setInput(is, null);
            // Moves past the XML declaration and leading whitespace to the root START_TAG that
            // readMonograph requires. nextTag throws if the first content is non-whitespace text.
            parser.nextTag();
            return readMonograph(parser);
        } finally {
            is.close();
        }
    }

    /**
     * Requires the root element by name and visits only its direct children. Each handler reached
     * through readEntry consumes its whole child and stops on an END_TAG, so the next call to
     * next() reaches a sibling or the root's END_TAG, and that END_TAG ends the loop.
     */
    public final Monograph readMonograph(XmlPullParser parser) throws IOException, XmlPullParserException {

        parser.require(XmlPullParser.START_TAG, namespace, "XMLPGxDIGMonographInfo");
        while (parser.next() != XmlPullParser.END_TAG) {
            // Whitespace and text between children are passed over here without being dispatched.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            readEntry(parser);
        }

        // Returns the shared field, which is the same object that parse hands back.
        return monograph;
    }


    /**
     * Dispatches on the current START_TAG name. Every case must leave the parser on an END_TAG so
     * that readMonograph's loop stays in step. The returned monograph is the shared field, and
     * readMonograph ignores it.
     */
    public final Monograph readEntry(XmlPullParser parser) throws XmlPullParserException, IOException {
        String name = parser.getName();
        // Logs every top-level child name at debug level, including names that fall through to
        // skipElement.
        Log.d("TAG", "readEntry: name " + name);
        switch (name) {
            case "MonographID":
                monograph.setMonographID(readText(parser));
                break;
            case "InteractionType":
                monograph.setInteractionType(readText(parser));
                break;
            case "SubjectID":
                monograph.setSubjectID(readText(parser));
                break;
            case "Object":
                monograph.setObject(readText(parser));
                break;
            // Each Mechanism element adds to mechanismAL, and the grown list is set again. Two
            // Mechanism elements therefore leave the monograph with a two-entry list.
            case "Mechanism":
                ArrayList<Monograph.Mechanism> mechanismArrayList = readMechanisms(parser);
                monograph.setMechanismList(mechanismArrayList);
                break;
            case "Interaction":
                monograph.setInteraction(readText(parser));
                break;
            case "Subject":
                monograph.setSubject(readText(parser));
                break;
            case "ObjectID":
                monograph.setObjectID(readText(parser));
                break;
            case "Direction":
                monograph.setDirection(readText(parser));
                break;
            // Unlike Mechanism and Effect, this reader and the ones that follow build a new
            // one-entry list for each element. What the monograph keeps after repeated elements
            // depends on its setters.
            case "LevelOfConcern":
                ArrayList<Monograph.LevelOfConcern> levelOfConcerns = readLevelsOfConcern(parser);
                monograph.setLevelOfConcerns(levelOfConcerns);
                break;
            case "SourceOfRecommendation":
                ArrayList<Monograph.SourceOfRecommendation> sourceOfRecommendations = readSourceOfRecommendation(parser);
                monograph.setSourceOfRecommendations(sourceOfRecommendations);
                break;
            case "ReferencesList":
                ArrayList<Monograph.ReferencesList> referencesLists = readReferencesList(parser);
                monograph.setReferencesLists(referencesLists);
                break;
            case "RecommendedActions":
                ArrayList<Monograph.RecommendedActions> recommendedActions = readRecommendedActions(parser);
                monograph.setRecommendedActions(recommendedActions);
                break;
            // This top-level Severity is read as plain text. The Severity nested inside
            // LevelOfConcern never reaches this switch, because readLevelsOfConcern consumes it.
            case "Severity":
                monograph.setSeverity(readText(parser));
                break;
            case "AlternativeDrugs":
                ArrayList<Monograph.AlternativeDrugs> alternativeDrugs = readAlternativeDrugs(parser);
                monograph.setAlternativeDrugs(alternativeDrugs);
                break;
            case "Effect":
                ArrayList<Monograph.Effect> effects = readEffects(parser);
                monograph.setEffects(effects);
                break;
            // Unknown elements are skipped whole, subtree included, so the parser still ends on
            // their END_TAG.
            default:
                skipElement(parser);
        }
        return monograph;
    }

    /**
     * Takes Object and Subject at fixed nextTag steps: START Mechanism, then START Object
     * (readText ends on END Object), then START Subject (ends on END Subject), then END Mechanism.
     * Both children are only recognised in that order, one step apart.
     */
    public final ArrayList<Monograph.Mechanism> readMechanisms(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.Mechanism mechanism = new Monograph.Mechanism();

        parser.require(XmlPullParser.START_TAG, namespace, "Mechanism");
        parser.nextTag();
        if (parser.getName().equals("Object")) {
            mechanism.setObject(readText(parser));
        }
        parser.nextTag();
        if (parser.getName().equals("Subject")) {
            mechanism.setSubject(readText(parser));
        }
        // Added before the closing tag is checked, so the entry is already in mechanismAL if the
        // require below throws.
        mechanismAL.add(mechanism);
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, namespace, "Mechanism");
        return mechanismAL;
    }

    /**
     * Unlike readMechanisms, each branch advances with nextTag only after consuming its child, so
     * any of Severity, Description and Caution may be absent as long as the ones present keep that
     * order. For example, with only Severity and Caution, the step after Severity lands on
     * Caution, the Description test fails, and Caution is still read.
     */
    public final ArrayList<Monograph.LevelOfConcern> readLevelsOfConcern(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Monograph.LevelOfConcern> levelOfConcernAL = new ArrayList<>();
        Monograph.LevelOfConcern levelOfConcern = new Monograph.LevelOfConcern();

        parser.require(XmlPullParser.START_TAG, namespace, "LevelOfConcern");
        parser.nextTag();
        if (parser.getName().equals("Severity")) {
            levelOfConcern.setSeverity(readText(parser));
            parser.nextTag();
        }
        if (parser.getName().equals("Description")) {
            levelOfConcern.setDescription(readText(parser));
            parser.nextTag();
        }
        if (parser.getName().equals("Caution")) {
            levelOfConcern.setCaution(readText(parser));
            parser.nextTag();
        }

        levelOfConcernAL.add(levelOfConcern);
        // After the last branch, or directly after an empty element, the parser stands on END
        // LevelOfConcern.
        parser.require(XmlPullParser.END_TAG, namespace, "LevelOfConcern");

        return levelOfConcernAL;
    }

    /**
     * Level and Description are taken at fixed nextTag steps as in readMechanisms, so both are
     * expected, in that order. The result is a fresh one-entry list.
     */
    public final ArrayList<Monograph.SourceOfRecommendation> readSourceOfRecommendation(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Monograph.SourceOfRecommendation> sourceOfRecommendationsAl = new ArrayList<>();
        Monograph.SourceOfRecommendation sourceOfRecommendation = new Monograph.SourceOfRecommendation();

        parser.require(XmlPullParser.START_TAG, namespace, "SourceOfRecommendation");
        parser.nextTag();
        if (parser.getName().equals("Level")) {
            sourceOfRecommendation.setLevel(readText(parser));
        }
        parser.nextTag();
        if (parser.getName().equals("Description")) {
            sourceOfRecommendation.setDescription(readText(parser));
        }

        sourceOfRecommendationsAl.add(sourceOfRecommendation);
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, namespace, "SourceOfRecommendation");
        return sourceOfRecommendationsAl;
    }


    /**
     * There is no nextTag between readActions and the closing require, because readActions only
     * returns once the parser stands on END RecommendedActions. An element with no children leaves
     * nextTag on that END_TAG already, so an empty action list is stored and the require passes.
     */
    public final ArrayList<Monograph.RecommendedActions> readRecommendedActions(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Monograph.RecommendedActions> recommendedActionsAL = new ArrayList<>();
        Monograph.RecommendedActions recommendedActions = new Monograph.RecommendedActions();
        ArrayList<Monograph.RecommendedActions.Action> actionsArrayLsit = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "RecommendedActions");
        parser.nextTag();
        if (parser.getName().equals("Actions")) {
            actionsArrayLsit = readActions(parser);
        }
        recommendedActions.setActions(actionsArrayLsit);
        recommendedActionsAL.add(recommendedActions);

        parser.require(XmlPullParser.END_TAG, namespace, "RecommendedActions");
        return recommendedActionsAL;
    }

    /**
     * Walks tags until one named RecommendedActions, so it runs past its own END Actions into the
     * parent's closing tag. Trace for an Actions element with one Action "a": START Actions takes
     * the else branch and reaches START Action; readAction reads "a" and stops on END Action;
     * nextTag reaches END Actions, which the else passes; the next step reaches END
     * RecommendedActions and the loop ends.
     */
    public final ArrayList<Monograph.RecommendedActions.Action> readActions(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.RecommendedActions.Action action;
        ArrayList<Monograph.RecommendedActions.Action> actionArrayList = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "Actions");
        // Tags with other names are stepped over one at a time. If such an element contains
        // non-whitespace text, nextTag throws, as it also does at end of document.
        while (!parser.getName().equals("RecommendedActions")) {
            if (parser.getName().equals("Action")) {
                action = new Monograph.RecommendedActions.Action();
                action = readAction(parser);
                actionArrayList.add(action);
                parser.nextTag();
            } else {
                parser.nextTag();
            }
        }
        return actionArrayList;
    }

    /**
     * readText leaves the parser on END Action for the closing require. An empty Action element
     * gives an empty string.
     */
    public final Monograph.RecommendedActions.Action readAction(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.RecommendedActions.Action action = new Monograph.RecommendedActions.Action();

        parser.require(XmlPullParser.START_TAG, namespace, "Action");
        if (parser.getName().equals("Action")) {
            action.setAction(readText(parser));
        }
        parser.require(XmlPullParser.END_TAG, namespace, "Action");
        return action;
    }

    /**
     * Follows the same shape as readRecommendedActions: readReferences returns on END
     * ReferencesList, so the require follows directly. An element without a References first child
     * yields an empty list, not a one-entry list with no references.
     */
    public final ArrayList<Monograph.ReferencesList> readReferencesList(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Monograph.ReferencesList> referencesListsAL = new ArrayList<>();
        Monograph.ReferencesList referencesList = new Monograph.ReferencesList();
        ArrayList<Monograph.ReferencesList.References> referencesAL = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "ReferencesList");
        parser.nextTag();
        if (parser.getName().equals("References"))
        {
            referencesAL = readReferences(parser);
            referencesList.setReferences(referencesAL);
            referencesListsAL.add(referencesList);
        }
        parser.require(XmlPullParser.END_TAG, namespace, "ReferencesList");
        return referencesListsAL;
    }

    /**
     * Same loop shape as readActions. It ends on the parent's END ReferencesList rather than on
     * its own END References.
     */
    public final ArrayList<Monograph.ReferencesList.References> readReferences(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.ReferencesList.References reference;
        ArrayList<Monograph.ReferencesList.References> referenceArrayList = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "References");
        while (!parser.getName().equals("ReferencesList")) {
            if (parser.getName().equals("Reference")) {
                reference = new Monograph.ReferencesList.References();
                reference = readReference(parser);
                referenceArrayList.add(reference);
                parser.nextTag();
            } else {
                parser.nextTag();
            }
        }
        return referenceArrayList;
    }

    /**
     * Reads the text of one Reference element and stops on END Reference, which the require
     * confirms.
     */
    public final Monograph.ReferencesList.References readReference(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.ReferencesList.References references = new Monograph.ReferencesList.References();

        parser.require(XmlPullParser.START_TAG, namespace, "Reference");
        if (parser.getName().equals("Reference")) {
            references.setReference(readText(parser));
        }
        parser.require(XmlPullParser.END_TAG, namespace, "Reference");
        return references;
    }

    /**
     * Steps through ObjectInfo, then SubjectInfo, at fixed nextTag positions. Each sub-reader ends
     * on its own END_TAG, so one nextTag reaches the next sibling and a final one reaches END
     * AlternativeDrugs. If a name does not match, the empty list created above is stored, so
     * neither setter receives null.
     */
    public final ArrayList<Monograph.AlternativeDrugs> readAlternativeDrugs(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Monograph.AlternativeDrugs> alternativeDrugsAL = new ArrayList<>();
        Monograph.AlternativeDrugs alternativeDrugs = new Monograph.AlternativeDrugs();
        ArrayList<Monograph.AlternativeDrugs.ObjectInfo> objectInfoAL = new ArrayList<>();
        ArrayList<Monograph.AlternativeDrugs.SubjectInfo> subjectInfoAL = new ArrayList<>();
        parser.require(XmlPullParser.START_TAG, namespace, "AlternativeDrugs");
        parser.nextTag();
        if (parser.getName().equals("ObjectInfo"))
        {
            objectInfoAL = readObjectInfo(parser);
        }
        alternativeDrugs.setObjectInfos(objectInfoAL);
        parser.nextTag();
        if (parser.getName().equals("SubjectInfo")) {
            subjectInfoAL = readSubjectInfos(parser);
        }
        alternativeDrugs.setSubjectInfos(subjectInfoAL);
        alternativeDrugsAL.add(alternativeDrugs);
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, namespace, "AlternativeDrugs");
        return alternativeDrugsAL;
    }

    /**
     * Expects Drugs, Classes and Comment in that order, one nextTag apart. readObjectInfoDrugs and
     * readObjectInfoClasses each stop on their own END_TAG, readText stops on END Comment, and the
     * last nextTag reaches END ObjectInfo. The result always holds exactly one ObjectInfo.
     */
    public final ArrayList<Monograph.AlternativeDrugs.ObjectInfo> readObjectInfo(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Monograph.AlternativeDrugs.ObjectInfo> objectInfoAL = new ArrayList<>();
        Monograph.AlternativeDrugs.ObjectInfo objectInfo = new Monograph.AlternativeDrugs.ObjectInfo();
        ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Drugs> drugsArrayList = new ArrayList<>();
        ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Classes> classesArrayList = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "ObjectInfo");
        parser.nextTag();
        if (parser.getName().equals("Drugs"))
        {
            drugsArrayList = readObjectInfoDrugs(parser);
        }
        objectInfo.setDrugs(drugsArrayList);
        parser.nextTag();
        if (parser.getName().equals("Classes"))
        {
            classesArrayList = readObjectInfoClasses(parser);
        }
        objectInfo.setClasses(classesArrayList);
        parser.nextTag();
        if (parser.getName().equals("Comment")) {
            objectInfo.setComment(readText(parser));
        }
        objectInfoAL.add(objectInfo);
        parser.nextTag();

        parser.require(XmlPullParser.END_TAG, namespace, "ObjectInfo");
        return objectInfoAL;
    }

    /**
     * readObjectInfoClassNames runs until a tag named Classes, so it returns on END Classes and no
     * nextTag is needed before the require. A Classes entry is added even without a Names child,
     * in which case its name list is empty.
     */
    public final ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Classes> readObjectInfoClasses(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Classes> classesArrayLsit = new ArrayList<>();
        Monograph.AlternativeDrugs.ObjectInfo.Classes classes = new Monograph.AlternativeDrugs.ObjectInfo.Classes();
        ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Classes.Names> namesArrayList = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "Classes");
        parser.nextTag();
        if (parser.getName().equals("Names"))
        {
            namesArrayList = readObjectInfoClassNames(parser);
        }
        classes.setNames(namesArrayList);
        classesArrayLsit.add(classes);
        parser.require(XmlPullParser.END_TAG, namespace, "Classes");

        return classesArrayLsit;
    }

    /**
     * Collects every Name met before the closing Classes tag, whether the Name sits inside Names
     * or after it. For example, a Names element holding "x" and "y" yields two entries in that
     * order. The START Names and END Names tags are what the else branch steps over.
     */
    public final ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Classes.Names> readObjectInfoClassNames(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.AlternativeDrugs.ObjectInfo.Classes.Names names;
        ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Classes.Names> namesArrayList = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "Names");
        while (!parser.getName().equals("Classes")) {
            if (parser.getName().equals("Name")) {
                names = new Monograph.AlternativeDrugs.ObjectInfo.Classes.Names();
                names = readObjectInfoClassName(parser);
                namesArrayList.add(names);
                parser.nextTag();
            } else {
                parser.nextTag();
            }
        }
        return namesArrayList;
    }

    /**
     * Reads the text of one class Name and stops on its END_TAG, which the require confirms.
     */
    public final Monograph.AlternativeDrugs.ObjectInfo.Classes.Names readObjectInfoClassName(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.AlternativeDrugs.ObjectInfo.Classes.Names names = new Monograph.AlternativeDrugs.ObjectInfo.Classes.Names();

        parser.require(XmlPullParser.START_TAG, namespace, "Name");
        if (parser.getName().equals("Name")) {
            names.setName(readText(parser));
        }
        parser.require(XmlPullParser.END_TAG, namespace, "Name");
        return names;
    }

    /**
     * Unlike readObjectInfoClasses, the Drugs entry is added only when a Names child is present,
     * so an empty Drugs element produces an empty list. readObjectInfoDrugNames returns on END
     * Drugs, which the require checks.
     */
    public final ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Drugs> readObjectInfoDrugs(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Drugs> drugsArrayList = new ArrayList<>();
        Monograph.AlternativeDrugs.ObjectInfo.Drugs drugs = new Monograph.AlternativeDrugs.ObjectInfo.Drugs();
        ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Drugs.Names> namesArrayList = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "Drugs");
        parser.nextTag();
        if (parser.getName().equals("Names"))
        {
            namesArrayList = readObjectInfoDrugNames(parser);
            drugs.setNames(namesArrayList);
            drugsArrayList.add(drugs);
        }
        parser.require(XmlPullParser.END_TAG, namespace, "Drugs");

        return drugsArrayList;
    }

    /**
     * Same loop as readObjectInfoClassNames, with Drugs as the stop name, so it returns on END
     * Drugs.
     */
    public final ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Drugs.Names> readObjectInfoDrugNames(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.AlternativeDrugs.ObjectInfo.Drugs.Names names;
        ArrayList<Monograph.AlternativeDrugs.ObjectInfo.Drugs.Names> namesArrayList = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "Names");
        while (!parser.getName().equals("Drugs")) {
            if (parser.getName().equals("Name")) {
                names = new Monograph.AlternativeDrugs.ObjectInfo.Drugs.Names();
                names = readObjectInfoDrugName(parser);
                namesArrayList.add(names);
                parser.nextTag();
            } else {
                parser.nextTag();
            }
        }

        return namesArrayList;
    }

    /**
     * Reads the text of one drug Name and stops on its END_TAG, which the require confirms.
     */
    public final Monograph.AlternativeDrugs.ObjectInfo.Drugs.Names readObjectInfoDrugName(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.AlternativeDrugs.ObjectInfo.Drugs.Names name = new Monograph.AlternativeDrugs.ObjectInfo.Drugs.Names();

        parser.require(XmlPullParser.START_TAG, namespace, "Name");
        if (parser.getName().equals("Name")) {
            name.setName(readText(parser));
        }
        parser.require(XmlPullParser.END_TAG, namespace, "Name");
        return name;
    }

    /**
     * Uses the same Drugs, Classes, Comment sequence as readObjectInfo. The empty-child rules are
     * swapped, though: here readSubjectInfoDrugs always adds an entry, while
     * readSubjectInfoClasses adds one only when Names is present.
     */
    public final ArrayList<Monograph.AlternativeDrugs.SubjectInfo> readSubjectInfos(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Monograph.AlternativeDrugs.SubjectInfo> subjectInfos = new ArrayList<>();
        Monograph.AlternativeDrugs.SubjectInfo subjectInfo = new Monograph.AlternativeDrugs.SubjectInfo();
        ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Drugs> drugsArrayList = new ArrayList<>();
        ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Classes> classesArrayList = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "SubjectInfo");
        parser.nextTag();
        if (parser.getName().equals("Drugs")) {
            drugsArrayList = readSubjectInfoDrugs(parser);
        }
        subjectInfo.setDrugs(drugsArrayList);
        parser.nextTag();
        if (parser.getName().equals("Classes")) {
            classesArrayList = readSubjectInfoClasses(parser);
        }
        subjectInfo.setClasses(classesArrayList);
        parser.nextTag();
        if (parser.getName().equals("Comment")) {
            subjectInfo.setComment(readText(parser));
        }
        // Moves from END Comment to END SubjectInfo so the require can check the closing tag.
        parser.nextTag();

        parser.require(XmlPullParser.END_TAG, namespace, "SubjectInfo");
        subjectInfos.add(subjectInfo);
        return subjectInfos;

    }

    /**
     * Adds its Drugs entry even when there is no Names child, in which case the entry carries an
     * empty name list. readSubjectInfoDrugNames returns on END Drugs.
     */
    public final ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Drugs> readSubjectInfoDrugs(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Drugs> drugsArrayList = new ArrayList<>();
        Monograph.AlternativeDrugs.SubjectInfo.Drugs drugs = new Monograph.AlternativeDrugs.SubjectInfo.Drugs();
        ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Drugs.Names> namesArrayList = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "Drugs");
        parser.nextTag();
        if (parser.getName().equals("Names"))
        {
            namesArrayList = readSubjectInfoDrugNames(parser);
        }
        drugs.setNames(namesArrayList);
        drugsArrayList.add(drugs);
        parser.require(XmlPullParser.END_TAG, namespace, "Drugs");
        return drugsArrayList;
    }

    /**
     * Collects Name entries until a tag named Drugs, stepping over START Names and END Names, so
     * it returns on END Drugs.
     */
    public final ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Drugs.Names> readSubjectInfoDrugNames(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.AlternativeDrugs.SubjectInfo.Drugs.Names names;
        ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Drugs.Names> namesArrayList = new ArrayList<>();
        parser.require(XmlPullParser.START_TAG, namespace, "Names");
        while (!parser.getName().equals("Drugs")) {
            if (parser.getName().equals("Name")) {
                names = new Monograph.AlternativeDrugs.SubjectInfo.Drugs.Names();
                names = readSubjectInfoDrugName(parser);
                namesArrayList.add(names);
                parser.nextTag();
            } else {
                parser.nextTag();
            }
        }
        return namesArrayList;
    }

    /**
     * Once the START_TAG require has passed, the if always holds. readText leaves the parser on
     * END Name, which the inner require checks.
     */
    public final Monograph.AlternativeDrugs.SubjectInfo.Drugs.Names readSubjectInfoDrugName(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.AlternativeDrugs.SubjectInfo.Drugs.Names name = new Monograph.AlternativeDrugs.SubjectInfo.Drugs.Names();
        parser.require(XmlPullParser.START_TAG, namespace, "Name");
        if (parser.getName().equals("Name"))
        {
            name.setName(readText(parser));
        parser.require(XmlPullParser.END_TAG, namespace, "Name");
        }
        return name;
    }

    /**
     * The Classes entry is added only when Names is the first child. readSubjectInfoClassNames
     * returns on END Classes, which the require checks.
     */
    public final ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Classes> readSubjectInfoClasses(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Classes> classesArrayList = new ArrayList<>();
        Monograph.AlternativeDrugs.SubjectInfo.Classes classes = new Monograph.AlternativeDrugs.SubjectInfo.Classes();
        ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Classes.Names> namesArrayList = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "Classes");
        parser.nextTag();
        if (parser.getName().equals("Names"))
        {
            namesArrayList = readSubjectInfoClassNames(parser);
            classes.setNames(namesArrayList);
            classesArrayList.add(classes);
        }
        parser.require(XmlPullParser.END_TAG, namespace, "Classes");
        return classesArrayList;
    }

    /**
     * Same loop as readSubjectInfoDrugNames, with Classes as the stop name.
     */
    public final ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Classes.Names> readSubjectInfoClassNames(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.AlternativeDrugs.SubjectInfo.Classes.Names names;
        ArrayList<Monograph.AlternativeDrugs.SubjectInfo.Classes.Names> namesArrayList = new ArrayList<>();
        parser.require(XmlPullParser.START_TAG, namespace, "Names");
        while (!parser.getName().equals("Classes")) {
            if (parser.getName().equals("Name")) {
                names = new Monograph.AlternativeDrugs.SubjectInfo.Classes.Names();
                names = readSubjectInfoClassName(parser);
                namesArrayList.add(names);
                parser.nextTag();
            } else {
                parser.nextTag();
            }
        }
        return namesArrayList;
    }

    /**
     * Reads the text of one subject class Name and stops on its END_TAG.
     */
    public final Monograph.AlternativeDrugs.SubjectInfo.Classes.Names readSubjectInfoClassName(XmlPullParser parser) throws IOException, XmlPullParserException {
        Monograph.AlternativeDrugs.SubjectInfo.Classes.Names names = new Monograph.AlternativeDrugs.SubjectInfo.Classes.Names();
        parser.require(XmlPullParser.START_TAG, namespace, "Name");
        if (parser.getName().equals("Name"))
        {
            names.setName(readText(parser));
        }
        parser.require(XmlPullParser.END_TAG, namespace, "Name");
        return names;
    }

    /**
     * Collects SideEffect texts until a tag named IncreasedRisks, so it returns on END
     * IncreasedRisks, one level above its own SideEffects element. readIncreasedRisks relies on
     * this by requiring that END_TAG without moving.
     */
    public final ArrayList<Monograph.Effect.IncreasedRisks.SideEffects> readSideEffects(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        ArrayList<Monograph.Effect.IncreasedRisks.SideEffects> sideEffects = new ArrayList<>();
        Monograph.Effect.IncreasedRisks.SideEffects sideEffect;

        parser.require(XmlPullParser.START_TAG, namespace, "SideEffects");
        while (!parser.getName().equals("IncreasedRisks"))
        {
            if (parser.getName().equals("SideEffect"))
            {
                sideEffect = new Monograph.Effect.IncreasedRisks.SideEffects();
                sideEffect = readSideEffect(parser);
                sideEffects.add(sideEffect);
                parser.nextTag();
            }
            else
            {
                parser.nextTag();
            }

        }

        return sideEffects;
    }

    /**
     * Reads one SideEffect's text and stops on its END_TAG, which the require confirms.
     */
    public final Monograph.Effect.IncreasedRisks.SideEffects readSideEffect(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        Monograph.Effect.IncreasedRisks.SideEffects sideEffect = new Monograph.Effect.IncreasedRisks.SideEffects();
        parser.require(XmlPullParser.START_TAG, namespace, "SideEffect");
        if (parser.getName().equals("SideEffect"))
        {
            sideEffect.setSideEffect(readText(parser));
        }
        parser.require(XmlPullParser.END_TAG, namespace, "SideEffect");
        return sideEffect;
    }


    // Reads an Effect element and appends it to the shared effect list.
    public final ArrayList<Monograph.Effect> readEffects(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        // Each call creates one Effect. Its Level, IncreasedRisks and Comment are read in that
        // order before the effect joins effectAL.
        Monograph.Effect effect = new Monograph.Effect();
        ArrayList<Monograph.Effect.IncreasedRisks> increasedRisksL = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "Effect");
        parser.nextTag();
        if (parser.getName().equals("Level")) {
            effect.setLevel(readText(parser));
        }
        parser.nextTag();
        if (parser.getName().equals("IncreasedRisks"))
        {
            increasedRisksL = readIncreasedRisks(parser);
            // This step from END IncreasedRisks to the Comment tag sits inside the branch. When
            // the branch is skipped, the parser stays on the tag after Level and the Comment test
            // is made there.
            parser.nextTag();
        }
        effect.setIncreasedRisks(increasedRisksL);
        if (parser.getName().equals("Comment")) {
            effect.setComment(readText(parser));
        }

        // setEffects receives the whole shared list, so after three Effect elements it holds all
        // three, not only the latest.
        effectAL.add(effect);
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, namespace, "Effect");

        return effectAL;
    }

    /**
     * Adds an IncreasedRisks entry only when SideEffects is the first child. An element with no
     * children gives an empty list and passes the require, because nextTag already stands on its
     * END_TAG.
     */
    public final ArrayList<Monograph.Effect.IncreasedRisks> readIncreasedRisks(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        ArrayList<Monograph.Effect.IncreasedRisks> increasedRisks = new ArrayList<>();
        Monograph.Effect.IncreasedRisks increasedRisk = new Monograph.Effect.IncreasedRisks();
        ArrayList<Monograph.Effect.IncreasedRisks.SideEffects> sideEffects = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, namespace, "IncreasedRisks");
        parser.nextTag();
        if (parser.getName().equals("SideEffects"))
        {
            sideEffects = readSideEffects(parser);
            increasedRisk.setSideEffects(sideEffects);
            increasedRisks.add(increasedRisk);
        }

        parser.require(XmlPullParser.END_TAG, namespace, "IncreasedRisks");

        return increasedRisks;
    }

    // Extracts the text value of the current element, or "" if it has none.
    public final String readText(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        // Example: for <Level>2</Level>, next returns TEXT "2" and nextTag moves to END Level. For
        // <Level/>, next returns END_TAG at once, so the result is empty and the parser already
        // stands where callers expect. If the text is followed by a child element instead of the
        // closing tag, nextTag stops on that child's START_TAG.
        String result = "";
        if (    parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    // Skips tags the parser isn't interested in. Uses depth to handle nested tags. i.e.,
    // if the next tag after a START_TAG isn't a matching END_TAG, it keeps going until it
    // finds the matching END_TAG (as indicated by the value of "depth" being 0).
    public final void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        // Must be called on the START_TAG of the element to skip. Example: for <X><Y/>t</X>, START
        // Y raises depth to 2, END Y lowers it to 1, the TEXT is ignored, and END X brings it to
        // 0. That leaves the parser on END X, as readMonograph's loop needs.
        if (parser.getEventType() != XmlPullParser.START_TAG)
        {
            throw new IllegalStateException();
        }

        int depth = 1;

        while (depth != 0)
        {
            switch (parser.next())
            {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
