/*
 * Loads US drug records and their ingredients from a local DAO on background threads and publishes
 * them through LiveData, and fetches sponsored entries from a network API into pmpListLD. The
 * constructor starts both database loads at once, and each result passes through the
 * enhanced-content repository before it is posted. Searching works over allSearchItems, which
 * getUSDrugsAsSearchable and appendPMPItems fill. search sets each item's match flags and sorts
 * the results, then publishSearchResults puts sponsored entries first and posts them.
 * triggerPMPDisplayFBEvent keeps the static pmpMatchState across calls, so a sponsored match
 * reports MATCH_FOUND once until a non-matching search resets it. Every subscription goes into one
 * CompositeDisposable, which onCleared clears.
 */
package com.melrorix.view.us_drug;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrorix.core.Event;
import com.melrorix.core.MelroRixApplication;
import com.melrorix.model.GlobalSearchItem;
import com.melrorix.network.ApiClient;
import com.melrorix.network.ApiInterface;
import com.melrorix.view.global_search.GlobalSearchActivity;
import com.melrorix.view.global_search.SponsoredPMPResponse;
import com.melrorix.view.us_drug.data.UsDrug;
import com.melrorix.view.us_drug.data.UsDrugDao;
import com.melrorix.view.us_drug.data.UsDrugIngredient;
import com.melrorix.view.us_drug.data.UsDrugWithEnhanced;
import com.melrorix.view.us_drug.data.UsDrugWithIngredients;
import com.melrorix.view.us_drug.titles.enhanced_content.USDrugEnhancedContentRepository;
import com.melrorix.vo.User;
import com.torvivel.framework.core.AppConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UsDrugVM extends ViewModel {
    public UsDrugDao drugDao;
    public USDrugEnhancedContentRepository enhancedContentRepository;
    /**
     * allSearchItems holds drug entries and sponsored entries, while drugSearchItems holds drug
     * entries only. search lists drugSearchItems for empty input and scans allSearchItems
     * otherwise.
     */
    public List<GlobalSearchItem> allSearchItems, drugSearchItems;
    public SponsoredPMPResponse.PMPList getPmpListItem() {
        return selectedPmpItem;
    }
    /**
     * The last event posted by handleDeeplink. It stays null until the first call, and that call
     * always posts.
     */
    public Event<UsDrug> deeplinkEvent;
    public CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<List<UsDrugWithIngredients>> drugsLD = new MutableLiveData<>();
    public MutableLiveData<List<UsDrugWithEnhanced>> ingredientsLD = new MutableLiveData<>();
    public MutableLiveData<String> titleLD = new MutableLiveData<>();
    public MutableLiveData<Event<UsDrug>> deeplinkLD = new MutableLiveData<>();
    /**
     * Each load posts the same list to this and to drugsLD.
     */
    public MutableLiveData<List<UsDrugWithIngredients>> filteredDrugsLD = new MutableLiveData<>();
    /**
     * Reset to null at the start of every triggerPMPDisplayFBEvent call, and set only when that
     * call moves pmpMatchState to MATCH_FOUND.
     */
    public SponsoredPMPResponse.PMPList selectedPmpItem;
    //Sponsored
    public final MutableLiveData<SponsoredPMPResponse> pmpListLD = new MutableLiveData<>();
    /**
     * Type codes written into GlobalSearchItem. sortSearchResults orders by type, with lower
     * values first.
     */
    public static final int TYPE_US_DRUGS = 9;
    public static final int TYPE_EMEA_DRUGS = 10;
    public MutableLiveData<Pair<String, List<GlobalSearchItem>>> globalSearchTermUSLD = new MutableLiveData<>();
    public static final int TAB_TYPE_US = 1, TAB_TYPE_NON_US = 2;
    public static final int NO_MATCH_FOUND=0, MATCH_FOUND=1, EVENT_ALREADY_TRIGGERED=2;
    /**
     * Static, so the state is shared by every UsDrugVM instance and outlives a cleared ViewModel.
     */
    public static int pmpMatchState = 0;
    /**
     * Copy of the latest response's entries, filled by appendPMPItems and scanned by
     * triggerPMPDisplayFBEvent.
     */
    public ArrayList<SponsoredPMPResponse.PMPList> pmpItems = new ArrayList<>();
    /** The entries that appendPMPItems last added to allSearchItems. */
    private final List<GlobalSearchItem> sponsoredSearchItems = new ArrayList<>();
    public MutableLiveData<String> inputStringLD = new MutableLiveData<>();
    /**
     * The repository must exist before getDrugs and getIngredients run, because both filters call
     * it. Both loads finish asynchronously, so drugsLD and ingredientsLD are empty right after
     * construction.
     */
    public UsDrugVM() {
        drugDao = MelroRixApplication.getDb2().usDrugDao();
        enhancedContentRepository = new USDrugEnhancedContentRepository(drugDao);
        allSearchItems = new ArrayList<>();
        drugSearchItems = new ArrayList<>();
        getDrugs();
        getIngredients();
    }

    public LiveData<Event<UsDrug>> getDeeplinkLD() {
        return deeplinkLD;
    }

    public LiveData<List<UsDrugWithIngredients>> getDrugLD() {
        return drugsLD;
    }

    private ObservableSource<List<UsDrugWithIngredients>> filterEnhancedTradeNames(Single d$) {
        // blockingGet waits for the DAO's Single to emit. Inside the flatMap of getDrugs this wait
        // runs on the io scheduler, not the main thread.
        return Observable.just(enhancedContentRepository.filterTradeNamesForEnhancedContent((List) d$.blockingGet()));
    }

    public void getDrugs() {
        // drugDao.getDrugs() is called on the calling thread only to obtain the Single. The
        // flatMap, and so the blocking read and the repository filter, run under Schedulers.io().
        Disposable disposable = Observable.just(drugDao.getDrugs()).flatMap(drugs$ -> filterEnhancedTradeNames(drugs$))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(drugs -> publishDrugs(drugs));
        disposables.add(disposable);
    }

    private void publishDrugs(List<UsDrugWithIngredients> drugs) {
        // A null list posts nothing, so both LiveData keep their previous values.
        if (drugs != null) {
            drugsLD.postValue(drugs);
            filteredDrugsLD.postValue(drugs);
        }
    }

    public LiveData<List<UsDrugWithEnhanced>> getIngredientsLD() {
        return ingredientsLD;
    }

    public void getIngredients() {
        // The two-argument subscribe receives either the list or a throwable. On an error,
        // ingredients is null.
        Disposable d = drugDao.getIngredients()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ingredients, throwable) -> onIngredientsLoaded(ingredients, throwable)
                );
        disposables.add(d);
    }

    private void onIngredientsLoaded(List<UsDrugIngredient> ingredients, Throwable t) {
        // On an error nothing is posted and the throwable is ignored. Otherwise the drug list is
        // read again and matched against the loaded ingredients.
        if (ingredients != null) {
            disposables.add(Observable.just(drugDao.getDrugs())
                    .flatMap(d$ -> filterByIngredients(ingredients, d$))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> postIngredients(result)))
            ;
        }
    }

    private void postIngredients(List<UsDrugWithEnhanced> drugs) {
        ingredientsLD.postValue(drugs);
    }

    private ObservableSource<List<UsDrugWithEnhanced>> filterByIngredients(List<UsDrugIngredient> ingredients, Single d$) {
        return Observable.just(enhancedContentRepository.filterIngredients(ingredients, (List<UsDrugWithIngredients>) d$.blockingGet()));
    }

    public void handleDeeplink(UsDrug drug) {
        UsDrug pending = deeplinkEvent == null ? null : deeplinkEvent.getContentIfNotHandled();
        // After the first call, a new event is posted only when getContentIfNotHandled on the
        // stored event returns a drug with the same id as the incoming drug. Any other result
        // leaves deeplinkEvent unchanged.
        if (deeplinkEvent == null || (pending != null && drug.getDrug_id() == pending.getDrug_id())) {
            deeplinkEvent = new Event<>(drug);
            deeplinkLD.postValue(deeplinkEvent);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every pending load and request, so none of them posts after the ViewModel
        // is cleared.
        disposables.clear();
    }

    public LiveData<String> getTitleLD() {
        return titleLD;
    }

    public void setTitle(String title) {
        // setValue must be called on the main thread, unlike the postValue calls used for
        // background results.
        titleLD.setValue(title);
    }

    //PMP

    public MutableLiveData<SponsoredPMPResponse> getPMPList() {
        return pmpListLD;
    }

    public void getSponsoredPMPList(Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getInstance(AppConstant.m_appContext)
                .getClient1()
                .create(ApiInterface.class);

        // retry(2) resubscribes up to twice, giving at most three attempts. With no observeOn, the
        // callback runs on an io thread, which is why postPMPResponse uses postValue. After the
        // last failure the error handler does nothing, so pmpListLD keeps its previous value.
        Disposable dis = apiInterface.getSponsoredPMP(User.getCountry(AppConstant.m_appContext), User.getJobTwo(AppConstant.m_appContext), params)
        .retry(2)
        .subscribeOn(Schedulers.io())
        .subscribe(sponsoredPMPResponse -> {
            postPMPResponse(sponsoredPMPResponse);
        }, throwable -> {
        });

        disposables.add(dis);
    }

    private void postPMPResponse(SponsoredPMPResponse pmpResponse) {
        // Both branches post the argument itself, so a null response posts null.
        if (pmpResponse != null) {
        pmpListLD.postValue(pmpResponse);
        }else{
            pmpListLD.postValue(null);
        }
    }

    /**
     * Requires pmpListLD to hold a response. Each call replaces the previous response's entries:
     * pmpItems takes the response, and each of its entries is added to allSearchItems.
     */
    public void appendPMPItems() {
        // Removing the entries added by the previous call first keeps repeated calls from stacking
        // duplicate sponsored entries in allSearchItems.
        allSearchItems.removeAll(sponsoredSearchItems);
        sponsoredSearchItems.clear();
        pmpItems.clear();
        for (SponsoredPMPResponse.PMPList item : pmpListLD.getValue().getPmpListData()) {
            pmpItems.add(item);
        }
        if (!pmpItems.isEmpty()) {
            if (pmpItems != null) {
                for (SponsoredPMPResponse.PMPList item : pmpListLD.getValue().getPmpListData()) {
                    GlobalSearchItem searchItem = new GlobalSearchItem();
                    // sub_title becomes the section and content becomes the deeplink, so search
                    // matches sponsored entries on title, subtitle and synonyms, the same way it
                    // matches drug entries.
                    searchItem.setTitle(item.getTitle());
                    searchItem.setSection(item.getSub_title());
                    searchItem.setType(item.getType());
                    searchItem.setDeeplink(item.getContent());
                    searchItem.setSynonyms(item.getSynonyms());
                    searchItem.setSponsoredLogo(item.getSponsoredLogo());
                    searchItem.setIsSponsored(item.getIsSponsored());
                    allSearchItems.add(searchItem);
                    sponsoredSearchItems.add(searchItem);
                }
            }
        }
    }

    /**
     * Each call builds new items and appends them to allSearchItems and drugSearchItems as well as
     * returning them, so calling it twice for one list enters each drug twice.
     */
    public List<GlobalSearchItem> getUSDrugsAsSearchable() {
        List<GlobalSearchItem> results = new ArrayList<>();

        if (drugsLD != null && !drugsLD.getValue().isEmpty()) {
            for (UsDrugWithIngredients drug : drugsLD.getValue()) {
                GlobalSearchItem searchItem = new GlobalSearchItem();
                searchItem.setEnhancedContent(drug.isEnhancedContent());
                searchItem.setTitle(drug.getUsDrug().getTitle());
                // Ingredient names are joined with ", ". For example, ingredients X and Y give "X,
                // Y", and a drug with no ingredients gets an empty section.
                StringBuilder s = new StringBuilder();
                for (int i = 0; i < drug.getIngredients().size(); i++) {
                    if (s.length() != 0) {
                        s.append(", ");
                    }
                    s.append(drug.getIngredients().get(i).getIngredient());
                }
                searchItem.setSection(s.toString());
                searchItem.setType(TYPE_US_DRUGS);
                // The drug id as a decimal string, for example id 42 becomes "42".
                searchItem.setDeeplink(String.valueOf(drug.getUsDrug().getDrug_id()));
                // An empty synonym list means drug entries match only on their title or ingredient
                // text.
                searchItem.setSynonyms(new ArrayList<>());
                results.add(searchItem);
                allSearchItems.add(searchItem);
                drugSearchItems.add(searchItem);
            }
        }
        return results;
    }

    public void search(String input, List<GlobalSearchItem> results) {
        results.clear();
        // Empty input lists every drug entry with its match flags reset and leaves out sponsored
        // entries. It returns before publishSearchResults, so globalSearchTermUSLD is not updated.
        if (input.isEmpty()) {
            for (GlobalSearchItem item : drugSearchItems) {
                item.setTitleMatched(false);
                item.setMatchedSynonym(null);
                item.setMatchAtStart(false);
                results.add(item);
            }
            sortSearchResults(results);
            return;
        }

        for (GlobalSearchItem item : allSearchItems) {
            // The match is a case-insensitive substring test, and a section hit also counts as
            // titleMatched. For title "Abcd", input "ab" sets matchAtStart true, while "bc"
            // matches with matchAtStart false.
            if (item.getTitle().toLowerCase().contains(input.toLowerCase()) || item.getSection().toLowerCase().contains(input.toLowerCase())) {
                item.setTitleMatched(true);
                results.add(item);
                item.setMatchedSynonym(null);
                item.setMatchAtStart(item.getTitle().toLowerCase().indexOf(input.toLowerCase()) == 0);
            } else {
                item.setTitleMatched(false);

                // Synonyms are checked only when title and section miss. The first matching
                // synonym is recorded, and an item with no matching synonym is left out of the
                // results.
                for (String synonym : item.getSynonyms()) {
                    if (synonym.toLowerCase().contains(input.toLowerCase())) {
                        results.add(item);
                        item.setMatchedSynonym(synonym);
                        item.setMatchAtStart(synonym.toLowerCase().indexOf(input.toLowerCase()) == 0);
                        break;
                    }
                }
            }
        }
        sortSearchResults(results);
        publishSearchResults(results,input);
    }
    // Moves items of type 8 ahead of the rest, keeping the order within each group
    public final void publishSearchResults(List<GlobalSearchItem> results, String searchText) {
        final List<GlobalSearchItem> pmpSorted = new ArrayList<>();
        final List<GlobalSearchItem> rem = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).getType() == GlobalSearchActivity.CONTENT_SPONSORED_PMP_TYPE) {
                pmpSorted.add(results.get(i));
                continue;
            }
            rem.add(results.get(i));
        }
        pmpSorted.addAll(rem);
        results.clear();
        results.addAll(pmpSorted);
        globalSearchTermUSLD.postValue(new Pair<>(searchText, pmpSorted));
    }
    public final void sortSearchResults(List<GlobalSearchItem> searchResults) {
        // The sort order is title or section matches before synonym matches, then lower type, then
        // matches at the start, then the shorter title or matched synonym. For example, two
        // same-type title matches at the start put "Abc" (3) before "Abcdef" (6). Collections.sort
        // is stable, so ties keep their scan order.
        Collections.sort(searchResults, (o1, o2) -> {
            if (o1.isTitleMatched() && !o2.isTitleMatched()) {
                return -1;
            } else if (!o1.isTitleMatched() && o2.isTitleMatched()) {
                return 1;
            } else if (o1.getType() < o2.getType()) {
                return -1;
            } else if (o1.getType() > o2.getType()) {
                return 1;
            } else if (o1.isMatchAtStart() && !o2.isMatchAtStart()) {
                return -1;
            } else if (!o1.isMatchAtStart() && o2.isMatchAtStart()) {
                return 1;
            } else if (o1.isTitleMatched()) {
                return Integer.compare(o1.getTitle().length(), o2.getTitle().length());
            } else {
                // A null matched synonym counts as length 0.
                return Integer.compare(o1.getMatchedSynonym() == null ? 0 : o1.getMatchedSynonym().length(), o2.getMatchedSynonym() != null ? o2.getMatchedSynonym().length() : 0);
            }
        });
    }
    /**
     * Returns MATCH_FOUND for the first matching search after a miss or an empty search, and
     * EVENT_ALREADY_TRIGGERED for matches after that. A miss returns NO_MATCH_FOUND and resets the
     * state. For example: "a" matches and returns 1, "ab" returns 2, "abx" misses and returns 0,
     * and "ab" returns 1 again.
     */
    public int triggerPMPDisplayFBEvent(String search) {
        int returnValue = NO_MATCH_FOUND;
        selectedPmpItem = null;
        if (search.isEmpty()) {
            pmpMatchState = NO_MATCH_FOUND;
        } else {
            boolean foundMatch = false;
            if (!pmpItems.isEmpty()) {
                if (pmpItems != null) {
                    for (SponsoredPMPResponse.PMPList item : pmpItems) {
                        // Titles are checked before synonyms, and the first matching item in
                        // pmpItems order wins.
                        if (item.getTitle().toLowerCase().contains(search.toLowerCase())) {
                            foundMatch = true;
                            if (pmpMatchState == MATCH_FOUND || pmpMatchState == EVENT_ALREADY_TRIGGERED) {
                                pmpMatchState = EVENT_ALREADY_TRIGGERED;
                            } else {
                                pmpMatchState = MATCH_FOUND;
                                selectedPmpItem = item;
                            }
                            returnValue = pmpMatchState;
                            break;
                        }
                        for (String synonym : item.getSynonyms()) {
                            if (synonym.toLowerCase().contains(search.toLowerCase())) {
                                foundMatch = true;
                                if (pmpMatchState == MATCH_FOUND || pmpMatchState == EVENT_ALREADY_TRIGGERED) {
                                    pmpMatchState = EVENT_ALREADY_TRIGGERED;
                                } else {
                                    pmpMatchState = MATCH_FOUND;
                                    selectedPmpItem = item;
                                }
                                returnValue = pmpMatchState;
                                // This break leaves only the synonym loop. The foundMatch check
                                // below then stops the outer loop.
                                break;
                            }
                        }
                        if (foundMatch) {
                            break;
                        }
                    }
                }
            }
            // A miss returns NO_MATCH_FOUND either way. Resetting the state here lets the next
            // match report MATCH_FOUND again.
            if (!foundMatch) {
                if (pmpMatchState == MATCH_FOUND || pmpMatchState == EVENT_ALREADY_TRIGGERED) {
                    pmpMatchState = NO_MATCH_FOUND;
                    returnValue = pmpMatchState;
                }
            }
        }
        return returnValue;
    }
}
