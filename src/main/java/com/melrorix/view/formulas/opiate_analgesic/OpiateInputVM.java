/*
 * Holds the opioid converter's input state and turns it into a result map. The activity passes
 * picker choices and dosage text to the setters. Each setter updates the static selection flags,
 * indices and dosage, then posts to isCalculateBtnVisible whether the calculate button should be
 * enabled. getOpiateInputs copies that state into one reused GenericConverterInput.
 * getOpiateInputMap converts such an input by scaling the dose to a common value and then to the
 * target drug, returning labels, flags and formatted doses as strings. All index logic depends on
 * the order in which the constructor fills the two lists.
 */
package com.melrorix.view.formulas.opiate_analgesic;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrorix.view.generic.GenericConverterInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OpiateInputVM extends ViewModel {

    /**
     * Display labels in picker order. An entry's position is the index stored by
     * setConvertedFromSelected and tested by the indexFrom branches in getOpiateInputMap.
     */
    public List convertFromList=new ArrayList();
    /**
     * Target labels in picker order. Fentanyl and Methadone sit only in this list, so the same
     * drug usually has a different index here than in convertFromList.
     */
    public List convertToList=new ArrayList();
    /**
     * Selection flags, indices and dosage are static. They are shared by every OpiateInputVM
     * instance and outlive any single ViewModel, and the instance setters below write these
     * class-wide values.
     */
    public static boolean convertFromSelected;
    public static boolean convertToSelected;
    public static boolean dosageEntered;
    public static int convertFromIndex=0;
    public static int convertToIndex=0;
    public static double dosage=0;
    /**
     * Created once in the constructor and refilled by getOpiateInputs on each call.
     */
    public GenericConverterInput converterInput;

    /**
     * Posted by checkForValidInput and observed by the activity to enable or disable the calculate
     * button.
     */
    public final MutableLiveData<Boolean> isCalculateBtnVisible = new MutableLiveData<>();
    public static final String CODEINE_PO_STR = "Codeine (PO)";
    public static final String HYDRAMORPHONE_IMSCIV_STR = "Hydromorphone (IM/SC/IV)";
    public static final String HYDRAMORPHONE_PO_STR = "Hydromorphone (PO)";
    public static final String MORPHINE_IMSCIV_STR = "Morphine (IM/SC/IV)";
    public static final String MORPHINE_PO_STR = "Morphine (PO)";
    public static final String OXYCODONE_IMSCIV_STR = "Oxycodone (IM/SC/IV)";
    public static final String OXYCODONE_PO_STR = "Oxycodone (PO)";
    public static final String TRAMADOL_IMSCIV_STR = "Tramadol (IM/SC/IV)";
    public static final String TRAMADOL_PO_STR = "Tramadol (PO)";
    public static final String METHADONE_STR = "Methadone (PO)";
    public static final String FENTANYL_TD_STR = "Fentanyl (TD)";
    /**
     * Keys of the map built by getOpiateInputMap. Every value is stored as a string, and flags are
     * stored as "0" or "1".
     */
    public static final String FENTANYL_SELECTED_STR = "fentanylSelected";
    public static final String POPUP_ALERT_STR = "PopUpAlert";
    public static final String MSG_HIGH_DOSE_STR = "HighDosageStr";
    public static final String FENTANYL_30_RESULT_STR = "Fentanyl30result";
    public static final String MSG_EXTRA_NOTE_STR = "ExtraNoteStr";
    public static final String CHANGED_DOSE_VALUE_STR = "changeddoseStringValue";
    public static final String CONVERTED_FROM_STR ="ConvertedFrom";
    public static final String CONVERTED_TO_STR ="ConvertedTo";
    public static final String DOSAGE_STR ="Dosage";
    public static final String CONVERTED_DOSAGE_STR ="ConvertedDosage";
    public static final String CONVERTED_TEST_DOSAGE_STR ="ConvertedTestDosage";

    /**
     * Position of Methadone (PO) in convertToList. Choosing it lets the inputs count as valid
     * without a dosage.
     */
    public static final int METHADONE_INDEX = 4;
    /**
     * Flag values written as strings into the result map.
     */
    public static final int MSG_HIGH_DOSE_DISABLED = 0;
    public static final int MSG_HIGH_DOSE_ENABLED = 1;
    public static final int FENTANYL30_DISABLED = 0;
    public static final int FENTANYL30_ENABLED = 1;
    public static final int MSG_EXTRA_NOTE_DISABLED = 0;
    public static final int MSG_EXTRA_NOTE_ENABLED = 1;
    public static final int FENTANYL_DISABLED = 0;
    public static final int FENTANYL_ENABLED = 1;
    public static final int IS_NOT_UNIT_MG = 0;
    public static final int IS_UNIT_MG = 1;
    public static final int ALERT_HIGH_DOSE_OPIATE_ENABLED = 1;
    public static final int ALERT_HIGH_DOSE_OPIATE_DISABLED = 0;

    /**
     * Fills the lists in the order every index switch and indexFrom/indexTo branch relies on.
     * Reordering any add changes which drug each index means.
     */
    public OpiateInputVM(){
        convertFromList.add(CODEINE_PO_STR);
        convertFromList.add(HYDRAMORPHONE_IMSCIV_STR);
        convertFromList.add(HYDRAMORPHONE_PO_STR);
        convertFromList.add(MORPHINE_IMSCIV_STR);
        convertFromList.add(MORPHINE_PO_STR);
        convertFromList.add(OXYCODONE_IMSCIV_STR);
        convertFromList.add(OXYCODONE_PO_STR);
        convertFromList.add(TRAMADOL_IMSCIV_STR);
        convertFromList.add(TRAMADOL_PO_STR);
        convertToList.add(CODEINE_PO_STR);
        convertToList.add(FENTANYL_TD_STR);
        convertToList.add(HYDRAMORPHONE_IMSCIV_STR);
        convertToList.add(HYDRAMORPHONE_PO_STR);
        convertToList.add(METHADONE_STR);
        convertToList.add(MORPHINE_IMSCIV_STR);
        convertToList.add(MORPHINE_PO_STR);
        convertToList.add(OXYCODONE_IMSCIV_STR);
        convertToList.add(OXYCODONE_PO_STR);
        convertToList.add(TRAMADOL_IMSCIV_STR);
        convertToList.add(TRAMADOL_PO_STR);
        // The same GenericConverterInput object is returned by every later getOpiateInputs call.
        converterInput=new GenericConverterInput(0,0,0);
    }

    public List<String> getOpiateConvertFromList() {
        return convertFromList;
    }

    public List<String> getOpiateConvertToList() {
        return convertToList;
    }
    /**
     * Stores the flag, but stores the index only when the item is selected, so deselecting keeps
     * the previous index. It then re-evaluates button visibility.
     */
    public void setConvertedFromSelected(boolean isSelected,int selectedIndex) {
        this.convertFromSelected = isSelected;
        if (isSelected)
            this.convertFromIndex = selectedIndex;
        checkForValidInput();
    }
    public void setConvertedToSelected(boolean isSelected, int selectedIndex) {
        this.convertToSelected = isSelected;
        if (isSelected)
            this.convertToIndex=selectedIndex;
        checkForValidInput();
    }

    /**
     * Maps a label to its convertToList position without posting to LiveData. An unmatched label
     * clears the selected flag but leaves convertToIndex as it was.
     */
    public void setTestConvertedToSelected(String selectedText) {
        // This local shadows the static field. -1 marks no match, and only a match is written back
        // through this.convertToIndex.
        int convertToIndex = -1;
        switch (selectedText){
            case CODEINE_PO_STR:{
                convertToIndex = 0;
            }
            break;
            case FENTANYL_TD_STR: {
                convertToIndex =1;
            }
            break;
            case HYDRAMORPHONE_IMSCIV_STR: {
                convertToIndex =2;
            }
            break;
            case HYDRAMORPHONE_PO_STR: {
                convertToIndex =3;
            }
            break;
            case METHADONE_STR: {
                convertToIndex =METHADONE_INDEX;
            }
            break;
            case MORPHINE_IMSCIV_STR: {
                convertToIndex =5;
            }
            break;
            case MORPHINE_PO_STR: {
                convertToIndex =6;
            }
            break;
            case OXYCODONE_IMSCIV_STR: {
                convertToIndex =7;
            }
            break;
            case OXYCODONE_PO_STR: {
                convertToIndex =8;
            }
            break;
            case TRAMADOL_IMSCIV_STR: {
                convertToIndex =9;
            }
            break;
            case TRAMADOL_PO_STR: {
                convertToIndex =10;
            }
            break;
        }
        if (convertToIndex >= 0) {
            convertToSelected = true;
            this.convertToIndex = convertToIndex;
        } else
            convertToSelected = false;
    }

    /**
     * Same as setTestConvertedToSelected but for convertFromList, whose positions differ because
     * that list has no Fentanyl or Methadone entries.
     */
    public void setTestConvertedFromSelected(String selectedText) {
        int convertFromIndex = -1;
        switch (selectedText) {
            case CODEINE_PO_STR: {
                convertFromIndex = 0;
            }
            break;
            case HYDRAMORPHONE_IMSCIV_STR: {
                convertFromIndex =1;
            }
            break;
            case HYDRAMORPHONE_PO_STR: {
                convertFromIndex =2;
            }
            break;
            case MORPHINE_IMSCIV_STR: {
                convertFromIndex =3;
            }
            break;
            case MORPHINE_PO_STR: {
                convertFromIndex =4;
            }
            break;
            case OXYCODONE_IMSCIV_STR: {
                convertFromIndex =5;
            }
            break;
            case OXYCODONE_PO_STR: {
                convertFromIndex =6;
            }
            break;
            case TRAMADOL_IMSCIV_STR: {
                convertFromIndex =7;
            }
            break;
            case TRAMADOL_PO_STR: {
                convertFromIndex =8;
            }
            break;
        }
        if (convertFromIndex >= 0) {
            convertFromSelected = true;
            this.convertFromIndex = convertFromIndex;
        } else
            convertFromSelected = false;
    }

    /**
     * Requires both drugs to be chosen and either a positive dosage or Methadone as the target,
     * the same rule as isAllInputsValid. postValue hands the value to the main thread, so this may
     * be called off it, and observers see only the latest of several quick posts.
     */
    public void checkForValidInput() {
        if ((convertFromSelected && convertToSelected && dosageEntered) ||
                (convertFromSelected && convertToSelected && convertToIndex == METHADONE_INDEX)) {
            isCalculateBtnVisible.postValue(true);
        } else {
            isCalculateBtnVisible.postValue(false);
        }
    }

    /**
     * Parses the dosage text like checkDosageEntered but posts nothing. The text must not be null.
     * The "." and empty checks run first so the parse never sees them, and any other non-numeric
     * text makes Double.parseDouble throw. Zero or negative values clear the flag and reset
     * dosage, e.g. "-2" leaves dosage at 0.
     */
    public void testDosageEntered(String isDosageEntered) {
        if (isDosageEntered.equals(".") ||
                isDosageEntered.equals("") ||
                (isDosageEntered.length() == 0) ||
                (Double.parseDouble(isDosageEntered) <= 0) ) {
            dosageEntered = false;
            dosage = 0;
        } else {
            dosageEntered = true;
            dosage = Double.parseDouble(isDosageEntered);
        }
    }
    /**
     * Same parsing as testDosageEntered, followed by checkForValidInput so the button state
     * follows each edit.
     */
    public void checkDosageEntered(String isDosageEntered) {
        if (isDosageEntered.equals(".") ||
                isDosageEntered.equals("") ||
                (isDosageEntered.length() == 0) ||
                (Double.parseDouble(isDosageEntered) <= 0) ) {
            dosageEntered = false;
            dosage = 0;
        } else {
            dosageEntered = true;
            dosage = Double.parseDouble(isDosageEntered);
        }
        checkForValidInput();
    }

    /**
     * Both indices in opiateInput must lie within their lists, since List.get throws otherwise.
     * DOSAGE_STR and CONVERTED_DOSAGE_STR are first stored raw and later overwritten with
     * one-decimal text.
     */
    public Map<String,String> getOpiateInputMap(GenericConverterInput opiateInput) {
        int clickedIndexOfConFormList = opiateInput.getConvertFromIndex();
        int clickedIndexConvertToList = opiateInput.getConvertToIndex();
        final Map<String, String> opioidAnalResultMap = new HashMap<>();
        opioidAnalResultMap.put(CONVERTED_FROM_STR,(String) convertFromList.get(opiateInput.getConvertFromIndex()));
        opioidAnalResultMap.put(CONVERTED_TO_STR,(String) convertToList.get(opiateInput.getConvertToIndex()));
        opioidAnalResultMap.put(DOSAGE_STR,String.valueOf(opiateInput.getDosage()));

        // Shifts to 1-based numbers: indexFrom 1..9 follows convertFromList and indexTo 1..11
        // follows convertToList. For example, Codeine (PO) is indexFrom 1 and Fentanyl (TD) is
        // indexTo 2.
        int indexFrom = clickedIndexOfConFormList + 1;
        int indexTo = clickedIndexConvertToList + 1;
        double originalDosage = opiateInput.getDosage();

        // Defaults for every flag. The branches below only switch flags on.
        opioidAnalResultMap.put(POPUP_ALERT_STR,String.valueOf(IS_NOT_UNIT_MG));
        opioidAnalResultMap.put(FENTANYL_SELECTED_STR,String.valueOf(FENTANYL_DISABLED));
        opioidAnalResultMap.put(FENTANYL_30_RESULT_STR,String.valueOf(FENTANYL30_DISABLED));
        opioidAnalResultMap.put(MSG_HIGH_DOSE_STR,String.valueOf(MSG_HIGH_DOSE_DISABLED));
        opioidAnalResultMap.put(MSG_EXTRA_NOTE_STR,String.valueOf(MSG_EXTRA_NOTE_DISABLED));
        opioidAnalResultMap.put(CHANGED_DOSE_VALUE_STR,String.valueOf(IS_UNIT_MG));

        // indexTo 5 is Methadone (PO). The dose is zeroed, so no alert fires, result5 and result6
        // both end up 0, and the map shows "0.0".
        if (indexTo == 5) {
            originalDosage = 0;
        }


        // result5 is the dose in Morphine (PO) units, whose factor is 1. Each source drug has its
        // own factor and an alert threshold on the entered dose. Example: Codeine (PO) 240 gives
        // 240 / 8 = 30, with no alert because 240 is not above 800. Hydromorphone (IM/SC/IV) 10
        // gives 80 and sets the alert because 10 exceeds 6.
        double result5 = 0;
        if (indexFrom == 4) {
            if (originalDosage > 50) {
                opioidAnalResultMap.put(POPUP_ALERT_STR,String.valueOf(IS_UNIT_MG));
            }
            result5 = originalDosage * 2;
        } else if (indexFrom == 7) {
            if (originalDosage > 50) {
                opioidAnalResultMap.put(POPUP_ALERT_STR,String.valueOf(IS_UNIT_MG));
            }
            result5 = originalDosage * 2;
        } else if (indexFrom == 6) {
            if (originalDosage > 25) {
                opioidAnalResultMap.put(POPUP_ALERT_STR,String.valueOf(IS_UNIT_MG));
            }
            result5 = originalDosage * 4;
        } else if (indexFrom == 3) {
            if (originalDosage > 13) {
                opioidAnalResultMap.put(POPUP_ALERT_STR,String.valueOf(IS_UNIT_MG));
            }
            result5 = originalDosage * 4;
        } else if (indexFrom == 2) {
            if (originalDosage > 6) {
                opioidAnalResultMap.put(POPUP_ALERT_STR,String.valueOf(IS_UNIT_MG));
            }
            result5 = originalDosage * 8;
        } else if (indexFrom == 1) {
            if (originalDosage > 800) {
                opioidAnalResultMap.put(POPUP_ALERT_STR,String.valueOf(IS_UNIT_MG));
            }
            result5 = originalDosage / 8;
        } else if (indexFrom == 9) {
            if (originalDosage > 1000) {
                opioidAnalResultMap.put(POPUP_ALERT_STR,String.valueOf(IS_UNIT_MG));
            }
            result5 = originalDosage / 10;
        } else if (indexFrom == 8) {
            if (originalDosage > 250) {
                opioidAnalResultMap.put(POPUP_ALERT_STR,String.valueOf(IS_UNIT_MG));
            }
            result5 = originalDosage / 5;
        } else if (indexFrom == 5) {
            if (originalDosage > 100) {
                opioidAnalResultMap.put(POPUP_ALERT_STR,String.valueOf(IS_UNIT_MG));
            }
            result5 = originalDosage * 1;
        }

        // result6 scales result5 to the target using the inverse of that drug's source factor,
        // e.g. 30 to Oxycodone (PO), indexTo 9, gives 15. The starting value of 100 survives only
        // on the Fentanyl path when result5 is 200 or more.
        double result6 = 100;
        if (indexTo == 6 || indexTo == 9) {
            result6 = result5 / 2;

        } else if (indexTo == 8 || indexTo == 4) {
            result6 = result5 / 4;

        } else if (indexTo == 3) {
            result6 = result5 / 8;
        } else if (indexTo == 1) {
            result6 = result5 * 8;
        } else if (indexTo == 7) {
            result6 = result5 * 1;
        } else if (indexTo == 10) {
            result6 = result5 * 5;
        } else if (indexTo == 11) {
            result6 = result5 * 10;
        }
        else if(indexTo==2){
            // Fentanyl (TD) maps result5 to fixed bands instead of a factor. Below 25 gives 0 with
            // the Fentanyl30 flag, 25 to under 50 gives 12, and so on up to 75 for 150 to under
            // 200. Example: 60 falls in 50 to under 75, so result6 is 25.
            opioidAnalResultMap.put(FENTANYL_SELECTED_STR,String.valueOf(FENTANYL_ENABLED));
            if (result5 < 25) {
                opioidAnalResultMap.put(FENTANYL_30_RESULT_STR,String.valueOf(FENTANYL30_ENABLED));
                result6 = 0;
            } else if (result5 >= 25 && result5 < 50) {
                result6 = 12;
            } else if (result5 >= 50 && result5 < 75) {
                result6 = 25;
            } else if (result5 >= 75 && result5 < 100) {
                result6 = 37;
            } else if (result5 >= 100 && result5 < 125) {
                result6 = 50;
            } else if (result5 >= 125 && result5 < 150) {
                result6 = 62;
            } else if (result5 >= 150 && result5 < 200) {
                result6 = 75;
            } else if (!(result5 >= 200)) {
                result6 = result5;
            }
        }
        else{
            result6=result5;
        }
        // Raw form. The branches below replace it with one-decimal text for any non-Fentanyl
        // target and for a non-zero Fentanyl band.
        opioidAnalResultMap.put(CONVERTED_DOSAGE_STR,String.valueOf(result6));
        if (indexTo == 2) {
            if (result6 == -1.0) {
                opioidAnalResultMap.put(MSG_HIGH_DOSE_STR,String.valueOf(MSG_HIGH_DOSE_ENABLED));
            } else if (result6 != 0) {

                opioidAnalResultMap.put(CONVERTED_DOSAGE_STR,String.format(Locale.ENGLISH, "%.1f", result6));

                // The Fentanyl path marks the converted value as not in mg, while every other
                // target sets IS_UNIT_MG below.
                opioidAnalResultMap.put(CHANGED_DOSE_VALUE_STR,String.valueOf(IS_NOT_UNIT_MG));
                // Uses the input's own dosage, whereas the other branch prints originalDosage,
                // which was zeroed for Methadone.
                opioidAnalResultMap.put(DOSAGE_STR,String.format(Locale.ENGLISH,"%.1f", (opiateInput.getDosage())));
                opioidAnalResultMap.put(MSG_EXTRA_NOTE_STR,String.valueOf(MSG_EXTRA_NOTE_ENABLED));
            } else {
                // A band of 0 means result5 was under 25, and the Fentanyl30 flag is set again
                // here.
                opioidAnalResultMap.put(FENTANYL_30_RESULT_STR,String.valueOf(FENTANYL30_ENABLED));
            }
        } else if (indexTo != 2) {

            opioidAnalResultMap.put(CONVERTED_DOSAGE_STR,String.format(Locale.ENGLISH, "%.1f", result6));

            opioidAnalResultMap.put(CHANGED_DOSE_VALUE_STR,String.valueOf(IS_UNIT_MG));
            opioidAnalResultMap.put(DOSAGE_STR,String.format(Locale.ENGLISH,"%.1f", originalDosage));
            opioidAnalResultMap.put(MSG_EXTRA_NOTE_STR,String.valueOf(MSG_EXTRA_NOTE_ENABLED));
        }
        // Unformatted result6. For example, Codeine (PO) 98 to Morphine (PO) stores "12.25" here
        // but "12.3" under CONVERTED_DOSAGE_STR.
        opioidAnalResultMap.put(CONVERTED_TEST_DOSAGE_STR,String.valueOf(result6));
        return opioidAnalResultMap;
    }

    /**
     * Overwrites and returns the same object on every call, so a caller holding an earlier result
     * sees it change after later calls.
     */
    public GenericConverterInput getOpiateInputs() {

        converterInput.setConvertFromIndex(convertFromIndex);
        converterInput.setConvertToIndex(convertToIndex);
        converterInput.setDosage(dosage);
        return converterInput;
    }

    /**
     * The index must be within convertFromList, and the same holds for convertToList in
     * getSelectedConvertTo.
     */
    public String getSelectedConvertFrom(int convertFromListIndex){
        return (String) convertFromList.get(convertFromListIndex);
    }
    public String getSelectedConvertTo(int convertToListIndex){
        return (String) convertToList.get(convertToListIndex);
    }
    /**
     * Same rule as checkForValidInput, read directly rather than through LiveData, so it reflects
     * the state at the moment of the call.
     */
    public boolean isAllInputsValid(){
        return (convertFromSelected && convertToSelected &&  (convertToIndex == METHADONE_INDEX || dosageEntered));
    }
}
