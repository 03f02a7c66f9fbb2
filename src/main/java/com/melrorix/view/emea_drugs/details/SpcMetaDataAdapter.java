/*
 * Feeds a RecyclerView with one header row followed by one row per metadata item, so adapter
 * position p shows list index p - 1. The header shows the drug name, a document link, an info
 * link, a note banner and up to twelve custom buttons, all read from the first element of the
 * custom-link list after the constructor reverses it. Button clicks log an analytics event and
 * then go to handleLinkClick. That method opens web or PDF URLs through openUrl, or checks
 * getMsgTextIfAlertNeeded for a stored alert on app-scheme links and shows a warning dialog before
 * passing the link to the hosting activity. The context must be a BaseActionBarActivity, because
 * binding and link handling cast it. noteDismissed is shared between the close-icon handler and
 * later binds, so a closed note stays hidden across rebinds.
 */
package com.melrorix.view.emea_drugs.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.R;
import com.melrorix.core.custom_tab.CustomTabsHelper;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.core.utils.ExtensionsKt;
import com.melrorix.models.SpcCustomLinkAlertVO;
import com.melrorix.view.PdfViewActivity;
import com.melrorix.view.emea_drugs.model.SPCCustomLinkVo;
import com.melrorix.view.emea_drugs.model.SpcMetadataVo;
import com.melrorix.view.toxicity_levels.ToxicityLevel4Activity;
import com.melrorix.view.us_drug.SponsorWarningDialog;
import com.melrorix.vo.User;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;

/**
 * Keeps adapter-wide state in public fields that the bind code and the click lambdas read at the
 * moment they run, not at construction. A change to a field takes effect on the next bind or
 * click, without a rebuild.
 */
public class SpcMetaDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list holding SpcMetadataVo items. Every read casts the element and indexes it with the
     * adapter position minus one, because position 0 is the header.
     */
    public List metadataList;
    public Context context;
    /**
     * Receives metadata row clicks with the index already shifted to list terms. It also receives
     * non-PDF document links from openDocumentLink.
     */
    public OnRecyclerItemClickListner itemClickListener;
    /**
     * linkUrl can be rewritten by openDocumentLink, which upgrades an http URL to https and stores
     * the result back here. Later clicks then use the upgraded value.
     */
    public String drugName, linkUrl, linkTitle, infoTitle, level3Id;
    /**
     * In mode 0 the count is metadata items plus the header. In any other mode the count comes
     * from customLinks, item rows are left unbound and the note is forced hidden.
     */
    public int viewMode = 0;
    /**
     * Resolved once in the constructor from resources. Header-flagged metadata rows paint their
     * background with it.
     */
    public int highlightColor;
    public int textColor;
    /**
     * Holds SPCCustomLinkVo items in reversed order. Only element 0 supplies the twelve header
     * button label and value pairs.
     */
    public List customLinks;
    /**
     * Set by the constructor flag or by dismissNote. Once true, every later header bind hides the
     * note.
     */
    public boolean noteDismissed = false;

    public SpcMetaDataAdapter(int viewMode, List<SpcMetadataVo> itemsList, Context context, String drugName, String linkUrl, String linkTitle, String infoTitle, String level3Id, List<SPCCustomLinkVo> customLinks, boolean isNoteDismissed, OnRecyclerItemClickListner itemClickListener) {
        this.metadataList = itemsList;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.drugName = drugName;
        this.linkUrl = linkUrl;
        this.linkTitle = linkTitle;
        this.infoTitle = infoTitle;
        this.level3Id = level3Id;
        this.customLinks = customLinks;
        // Collections.reverse reorders the list object the caller passed in, not a copy, so the
        // caller sees the new order as well. The list must be non-null here. Example: [A, B, C]
        // becomes [C, B, A], so the buttons come from C.
        Collections.reverse(this.customLinks);
        this.viewMode = viewMode;
        // Colors are read with the constructor's context. A later theme or configuration change
        // does not update them until a new adapter is built.
        highlightColor = ContextCompat.getColor(this.context, R.color.light_blue_button);
        textColor = ContextCompat.getColor(this.context, R.color.black_text);
        // The flag can only turn the dismissal on, never clear it, so the field's default of false
        // stands when isNoteDismissed is false.
        if (isNoteDismissed) noteDismissed = true;
    }

    @Override
    public int getItemCount() {
        // Example: with 5 metadata items in mode 0 the list has 6 rows, the header at 0 and items
        // at 1 through 5.
        if (viewMode == 0) {
            // Without the extra slot the last metadata item would never be shown, because every
            // item row reads index pos - 1.
            return metadataList.size() + 1; //Note: +1 for the header view
        } else return customLinks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets the header type in every view mode. Every other position gets the item
        // type, and onCreateViewHolder turns these two values into the two holder classes.
        if (isHeaderPosition(position)) return 0;
        else return 1;
    }

    //BIND ITEMS ON CELLS:::
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        // The holder type is checked, not the position, so binding follows whatever
        // onCreateViewHolder built for this view type.
        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // The context is also cast to BaseActionBarActivity to record the selected drug. This
            // fails if the adapter is built with any other kind of context.
            headerHolder.drugNameText.setText(drugName);
            ((BaseActionBarActivity) context).setSelectedDrugName(drugName);
            //BIND DRUG MANUFACTURER AND ITS BUTTONS
            if (linkTitle != null && !linkTitle.isEmpty()) {
                // The manufacturer link, its arrow and its support view are shown or hidden
                // together, and only when linkTitle has text.
                headerHolder.manufacturerText.setVisibility(View.VISIBLE);
                headerHolder.arrowRightIcon.setVisibility(View.VISIBLE);
                headerHolder.supportView.setVisibility(View.VISIBLE);
            } else {
                headerHolder.manufacturerText.setVisibility(View.GONE);
                headerHolder.arrowRightIcon.setVisibility(View.GONE);
                headerHolder.supportView.setVisibility(View.GONE);
            }
            //CUSTOM BUTTONS...
            if (customLinks != null && customLinks.size() > 0) {
                // When online, any slot with both a label and a value is shown, whether its value
                // is a web URL or an app link.
                if (CommonUtills.isNetConnectedCheck()) {
                    //BUTTON 1
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton1Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton1Value())) {
                        // Holders are recycled, so every one of the twelve slots is either shown
                        // or hidden on each bind. Skipping one would leave a previous drug's
                        // button and click handler visible.
                        bindButton(headerHolder.button1Layout, headerHolder.button1Text, headerHolder.button1Icon, headerHolder.button1Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton1Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton1Value());
                    } else {
                        // A slot missing its label or its value is collapsed, together with its
                        // icon and its divider.
                        hideButton(headerHolder.button1Layout, headerHolder.button1Icon, headerHolder.button1Divider);
                    }
                    //BUTTON 2
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton2Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton2Value())) {
                        // Same rule as slot 1: show the slot only when both the label and the
                        // value are non-empty.
                        bindButton(headerHolder.button2Layout, headerHolder.button2Text, headerHolder.button2Icon, headerHolder.button2Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton2Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton2Value());
                    } else {
                        hideButton(headerHolder.button2Layout, headerHolder.button2Icon, headerHolder.button2Divider);
                    }
                    //BUTTON 3
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton3Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton3Value())) {
                        bindButton(headerHolder.button3Layout, headerHolder.button3Text, headerHolder.button3Icon, headerHolder.button3Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton3Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton3Value());
                    } else {
                        hideButton(headerHolder.button3Layout, headerHolder.button3Icon, headerHolder.button3Divider);
                    }
                    //BUTTON 4
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton4Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton4Value())) {
                        bindButton(headerHolder.button4Layout, headerHolder.button4Text, headerHolder.button4Icon, headerHolder.button4Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton4Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton4Value());
                    } else {
                        hideButton(headerHolder.button4Layout, headerHolder.button4Icon, headerHolder.button4Divider);
                    }
                    //BUTTON 5
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton5Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton5Value())) {
                        bindButton(headerHolder.button5Layout, headerHolder.button5Text, headerHolder.button5Icon, headerHolder.button5Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton5Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton5Value());
                    } else {
                        hideButton(headerHolder.button5Layout, headerHolder.button5Icon, headerHolder.button5Divider);
                    }
                    //BUTTON 6
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton6Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton6Value())) {
                        bindButton(headerHolder.button6Layout, headerHolder.button6Text, headerHolder.button6Icon, headerHolder.button6Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton6Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton6Value());
                    } else {
                        hideButton(headerHolder.button6Layout, headerHolder.button6Icon, headerHolder.button6Divider);
                    }
                    //BUTTON 7
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton7Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton7Value())) {
                        bindButton(headerHolder.button7Layout, headerHolder.button7Text, headerHolder.button7Icon, headerHolder.button7Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton7Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton7Value());
                    } else {
                        hideButton(headerHolder.button7Layout, headerHolder.button7Icon, headerHolder.button7Divider);
                    }
                    //BUTTON 8
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton8Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton8Value())) {
                        bindButton(headerHolder.button8Layout, headerHolder.button8Text, headerHolder.button8Icon, headerHolder.button8Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton8Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton8Value());
                    } else {
                        hideButton(headerHolder.button8Layout, headerHolder.button8Icon, headerHolder.button8Divider);
                    }
                    //BUTTON 9
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton9Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton9Value())) {
                        // Slots 9 to 12 follow the same pattern. Each one reads its own label and
                        // value getters from customLinks element 0.
                        bindButton(headerHolder.button9Layout, headerHolder.button9Text, headerHolder.button9Icon, headerHolder.button9Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton9Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton9Value());
                    } else {
                        hideButton(headerHolder.button9Layout, headerHolder.button9Icon, headerHolder.button9Divider);
                    }
                    //BUTTON 10
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton10Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton10Value())) {
                        bindButton(headerHolder.button10Layout, headerHolder.button10Text, headerHolder.button10Icon, headerHolder.button10Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton10Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton10Value());
                    } else {
                        hideButton(headerHolder.button10Layout, headerHolder.button10Icon, headerHolder.button10Divider);
                    }
                    //BUTTON 11
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton11Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton11Value())) {
                        bindButton(headerHolder.button11Layout, headerHolder.button11Text, headerHolder.button11Icon, headerHolder.button11Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton11Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton11Value());
                    } else {
                        hideButton(headerHolder.button11Layout, headerHolder.button11Icon, headerHolder.button11Divider);
                    }
                    //BUTTON 12
                    if (hasLabelAndValue(((SPCCustomLinkVo) customLinks.get(0)).getButton12Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton12Value())) {
                        bindButton(headerHolder.button12Layout, headerHolder.button12Text, headerHolder.button12Icon, headerHolder.button12Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton12Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton12Value());
                    } else {
                        hideButton(headerHolder.button12Layout, headerHolder.button12Icon, headerHolder.button12Divider);
                    }
                } else {
                    //--offline: show only buttons whose link is not an http(s) URL...
                    //BUTTON 1
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton1Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton1Value())) {
                        bindButton(headerHolder.button1Layout, headerHolder.button1Text, headerHolder.button1Icon, headerHolder.button1Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton1Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton1Value());
                    } else {
                        // Hiding is written out for every slot so that offline binds also clear
                        // web buttons left on a recycled holder.
                        hideButton(headerHolder.button1Layout, headerHolder.button1Icon, headerHolder.button1Divider);
                    }
                    //BUTTON 2
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton2Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton2Value())) {
                        bindButton(headerHolder.button2Layout, headerHolder.button2Text, headerHolder.button2Icon, headerHolder.button2Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton2Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton2Value());
                    } else {
                        hideButton(headerHolder.button2Layout, headerHolder.button2Icon, headerHolder.button2Divider);
                    }
                    //BUTTON 3
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton3Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton3Value())) {
                        bindButton(headerHolder.button3Layout, headerHolder.button3Text, headerHolder.button3Icon, headerHolder.button3Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton3Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton3Value());
                    } else {
                        hideButton(headerHolder.button3Layout, headerHolder.button3Icon, headerHolder.button3Divider);
                    }
                    //BUTTON 4
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton4Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton4Value())) {
                        bindButton(headerHolder.button4Layout, headerHolder.button4Text, headerHolder.button4Icon, headerHolder.button4Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton4Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton4Value());
                    } else {
                        hideButton(headerHolder.button4Layout, headerHolder.button4Icon, headerHolder.button4Divider);
                    }
                    //BUTTON 5
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton5Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton5Value())) {
                        bindButton(headerHolder.button5Layout, headerHolder.button5Text, headerHolder.button5Icon, headerHolder.button5Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton5Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton5Value());
                    } else {
                        hideButton(headerHolder.button5Layout, headerHolder.button5Icon, headerHolder.button5Divider);
                    }
                    //BUTTON 6
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton6Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton6Value())) {
                        bindButton(headerHolder.button6Layout, headerHolder.button6Text, headerHolder.button6Icon, headerHolder.button6Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton6Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton6Value());
                    } else {
                        hideButton(headerHolder.button6Layout, headerHolder.button6Icon, headerHolder.button6Divider);
                    }
                    //BUTTON 7
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton7Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton7Value())) {
                        bindButton(headerHolder.button7Layout, headerHolder.button7Text, headerHolder.button7Icon, headerHolder.button7Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton7Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton7Value());
                    } else {
                        hideButton(headerHolder.button7Layout, headerHolder.button7Icon, headerHolder.button7Divider);
                    }
                    //BUTTON 8
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton8Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton8Value())) {
                        bindButton(headerHolder.button8Layout, headerHolder.button8Text, headerHolder.button8Icon, headerHolder.button8Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton8Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton8Value());
                    } else {
                        hideButton(headerHolder.button8Layout, headerHolder.button8Icon, headerHolder.button8Divider);
                    }
                    //BUTTON 9
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton9Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton9Value())) {
                        bindButton(headerHolder.button9Layout, headerHolder.button9Text, headerHolder.button9Icon, headerHolder.button9Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton9Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton9Value());
                    } else {
                        hideButton(headerHolder.button9Layout, headerHolder.button9Icon, headerHolder.button9Divider);
                    }
                    //BUTTON 10
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton10Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton10Value())) {
                        bindButton(headerHolder.button10Layout, headerHolder.button10Text, headerHolder.button10Icon, headerHolder.button10Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton10Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton10Value());
                    } else {
                        hideButton(headerHolder.button10Layout, headerHolder.button10Icon, headerHolder.button10Divider);
                    }
                    //BUTTON 11
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton11Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton11Value())) {
                        bindButton(headerHolder.button11Layout, headerHolder.button11Text, headerHolder.button11Icon, headerHolder.button11Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton11Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton11Value());
                    } else {
                        hideButton(headerHolder.button11Layout, headerHolder.button11Icon, headerHolder.button11Divider);
                    }
                    //BUTTON 12
                    if (isInternalButton(((SPCCustomLinkVo) customLinks.get(0)).getButton12Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton12Value())) {
                        bindButton(headerHolder.button12Layout, headerHolder.button12Text, headerHolder.button12Icon, headerHolder.button12Divider, ((SPCCustomLinkVo) customLinks.get(0)).getButton12Label(), ((SPCCustomLinkVo) customLinks.get(0)).getButton12Value());
                    } else {
                        hideButton(headerHolder.button12Layout, headerHolder.button12Icon, headerHolder.button12Divider);
                    }
                }
            } else {
                //NO CUSTOM LINKS: HIDE ALL CUSTOM BUTTONS...
                hideButton(headerHolder.button1Layout, headerHolder.button1Icon, headerHolder.button1Divider);
                // With a null or empty custom-link list, all twelve slots are hidden, which clears
                // anything left over from a previous bind.
                hideButton(headerHolder.button2Layout, headerHolder.button2Icon, headerHolder.button2Divider);
                hideButton(headerHolder.button3Layout, headerHolder.button3Icon, headerHolder.button3Divider);
                hideButton(headerHolder.button4Layout, headerHolder.button4Icon, headerHolder.button4Divider);
                hideButton(headerHolder.button5Layout, headerHolder.button5Icon, headerHolder.button5Divider);
                hideButton(headerHolder.button6Layout, headerHolder.button6Icon, headerHolder.button6Divider);
                hideButton(headerHolder.button7Layout, headerHolder.button7Icon, headerHolder.button7Divider);
                hideButton(headerHolder.button8Layout, headerHolder.button8Icon, headerHolder.button8Divider);
                hideButton(headerHolder.button9Layout, headerHolder.button9Icon, headerHolder.button9Divider);
                hideButton(headerHolder.button10Layout, headerHolder.button10Icon, headerHolder.button10Divider);
                hideButton(headerHolder.button11Layout, headerHolder.button11Icon, headerHolder.button11Divider);
                hideButton(headerHolder.button12Layout, headerHolder.button12Icon, headerHolder.button12Divider);
            }
            // The info row, its divider and its arrow follow infoTitle being non-empty. Its click
            // target, openToxicityLevel, also checks level3Id separately.
            if (infoTitle != null && !infoTitle.isEmpty()) {
                headerHolder.drugInfoText.setVisibility(View.VISIBLE);
                headerHolder.infoDivider.setVisibility(View.VISIBLE);
                headerHolder.drugInfoArrowIcon.setVisibility(View.VISIBLE);
                headerHolder.drugInfoText.setText(infoTitle);
            } else {
                headerHolder.drugInfoText.setVisibility(View.GONE);
                headerHolder.infoDivider.setVisibility(View.GONE);
                headerHolder.drugInfoArrowIcon.setVisibility(View.GONE);
            }
            // The click listeners are attached on every bind. The lambdas read linkUrl, linkTitle,
            // infoTitle and level3Id when clicked, so field changes made after binding still
            // apply.
            headerHolder.manufacturerText.setText(linkTitle);
            // Clicking the manufacturer text logs the event and then opens the document link. See
            // openDocumentLink for the PDF and URL handling.
            headerHolder.manufacturerText.setOnClickListener(view -> openDocumentLink(view));
            // openToxicityLevel does nothing when level3Id is null or empty, so the visible info
            // text can be clicked without any effect.
            headerHolder.drugInfoText.setOnClickListener(view -> openToxicityLevel(view));
            //BIND NOTE...
            if (User.getCountry(context).trim().equals("mFCPQZJ7Qg")) {
                // For this stored country value the note is always hidden. The dismissal and
                // view-mode checks below are never reached.
                headerHolder.noteLayout.setVisibility(View.GONE);
            } else {
                // With no custom links, the general note text is chosen for every other country.
                if (customLinks.size() == 0) {
                    headerHolder.noteLayout.setVisibility(View.VISIBLE);
                    headerHolder.noteText.setText(context.getString(R.string.str_linkbelow_forRest));
                } else {
                    if (User.getCountry(context).trim().equals("zHJbdrWRV3")) {
                        // Only this one country value gets the alternate note text, and only when
                        // custom links exist. Every other value falls through to the general text.
                        headerHolder.noteLayout.setVisibility(View.VISIBLE);
                        headerHolder.noteText.setText(context.getString(R.string.str_linkbelow_forUk_Ireland));
                    } else {
                        headerHolder.noteLayout.setVisibility(View.VISIBLE);
                        headerHolder.noteText.setText(context.getString(R.string.str_linkbelow_forRest));
                    }
                }
                // These checks run after the text is chosen, so a dismissal or a non-zero view
                // mode hides the note whatever text it was given.
                if (noteDismissed) headerHolder.noteLayout.setVisibility(View.GONE);
                if (viewMode == 1)
                    headerHolder.noteLayout.setVisibility(View.GONE);
            }
            //DISMISS NOTE VIEW ON CLICK...
            headerHolder.closeNoteIcon.setOnClickListener(view -> dismissNote(headerHolder, view));
        } else if (holder instanceof Spc_ItemMetadataHolder) {
            // Item rows are filled only in mode 0. In other modes their views keep the inflated
            // layout's defaults or whatever an earlier bind left on a recycled holder.
            if (viewMode == 0) {
                Spc_ItemMetadataHolder cellHolder = (Spc_ItemMetadataHolder) holder;
                // pos - 1 undoes the header offset. Example: adapter position 3 reads metadataList
                // index 2.
                if (((SpcMetadataVo) metadataList.get(pos - 1)).isHeader()) { //--set highlighted background color
                    // Header-flagged items get the highlight background. The text colors are set
                    // on both branches so recycled rows don't keep the wrong color.
                    cellHolder.itemLayout.setBackgroundColor(highlightColor);
                    cellHolder.titleText.setTextColor(textColor);
                    cellHolder.orderText.setTextColor(textColor);
                    // The order is converted to a double and truncated toward zero, so 1 or 1.9
                    // gives 1 and hides the number, while 2 or 2.3 gives 2 and shows it once, in
                    // front of the title (the order column stays empty).
                    if (new Double(((SpcMetadataVo) metadataList.get(pos - 1)).getS_Order()).intValue() >= 2) {  //In case Metadata order is appearing...
                        cellHolder.titleText.setText(((SpcMetadataVo) metadataList.get(pos - 1)).getS_Order() + " " + ((SpcMetadataVo) metadataList.get(pos - 1)).getS_Metadata_Title());
                    } else {  //In case Metadata order is not appearing...
                        cellHolder.titleText.setText(((SpcMetadataVo) metadataList.get(pos - 1)).getS_Metadata_Title());
                        // The order column is emptied here, so an order value below 2 shows
                        // neither in the title nor in the column.
                        cellHolder.orderText.setText("");
                    }
                    // Header-flagged rows never show the support view or the right arrow. They
                    // only show the access arrow, and only when a detail exists.
                    cellHolder.supportView.setVisibility(View.GONE);
                    cellHolder.arrowRightIcon.setVisibility(View.GONE);
                    cellHolder.arrowAccessIcon.setVisibility(View.GONE);
                    //--set indicator only if clickable detail is available...
                    if (((SpcMetadataVo) metadataList.get(pos - 1)).isDetail()) {
                        cellHolder.arrowAccessIcon.setVisibility(View.VISIBLE);
                    } else {
                        cellHolder.arrowAccessIcon.setVisibility(View.GONE);
                    }
                } else { //--remove background color....
                    // Normal rows clear the highlight, because a recycled holder may have been a
                    // header-flagged row before.
                    cellHolder.itemLayout.setBackgroundColor(Color.TRANSPARENT);
                    cellHolder.titleText.setTextColor(textColor);
                    cellHolder.orderText.setTextColor(textColor);
                    // The same truncation rule as above applies: an order of 2 or more is shown in
                    // front of the title, a lower one is dropped.
                    if (new Double(((SpcMetadataVo) metadataList.get(pos - 1)).getS_Order()).intValue() >= 2) {  //In case Metadata order is appearing...
                        cellHolder.titleText.setText(((SpcMetadataVo) metadataList.get(pos - 1)).getS_Order() + " " + ((SpcMetadataVo) metadataList.get(pos - 1)).getS_Metadata_Title());
                    } else {  //In case Metadata order is not appearing...
                        cellHolder.titleText.setText(((SpcMetadataVo) metadataList.get(pos - 1)).getS_Metadata_Title());
                        cellHolder.orderText.setText("");
                    }
                    // For normal rows the detail flag drives the support view and the right arrow,
                    // while the access arrow stays hidden.
                    cellHolder.supportView.setVisibility(((SpcMetadataVo) metadataList.get(pos - 1)).isDetail() ? View.VISIBLE : View.GONE);
                    cellHolder.arrowRightIcon.setVisibility(((SpcMetadataVo) metadataList.get(pos - 1)).isDetail() ? View.VISIBLE : View.GONE);
                    cellHolder.arrowAccessIcon.setVisibility(View.GONE);
                }
                // A new listener is attached on each bind and captures the bind-time pos. Rows are
                // clickable whether or not the item has detail.
                cellHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list index, not the adapter position, is passed on. Example: a tap
                        // on position 4 reports index 3.
                        onItemClicked(pos - 1, v);
                    }
                });
            }
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // create a new view
        if (viewType == 0) {
            // View type 0 inflates the header layout and type 1 the metadata row. Any other type
            // returns null, but getItemViewType only produces 0 and 1.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header_spcmetadata, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spc_metadata_layout, parent, false);
            return new Spc_ItemMetadataHolder(v);
        }
        return null;
    }

    /**
     * Sends one analytics event named "SPC_drug_title" with four string parameters. The title and
     * URL are first passed through trimTo90Char, and the boolean is sent as the text "true" or
     * "false". Every call inside this class passes true, so only logLinkEvent can send another
     * value.
     */
    public final void logDrugInfoEvent(String selectedTitle, boolean isMiddleAds, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("selected_drug", drugName);
        bundle.putString("selected_title", CommonUtills.trimTo90Char(selectedTitle));
        bundle.putString("is_custom_button", isMiddleAds ? "true" : "false");
        bundle.putString("custom_button_link", CommonUtills.trimTo90Char(url));
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, "SPC_drug_title", bundle);
    }

    /**
     * Holds the views of one metadata row. They are looked up once when the holder is created and
     * reused on every bind.
     */
    public class Spc_ItemMetadataHolder extends RecyclerView.ViewHolder {
        public TextView titleText, orderText;
        public ImageView arrowRightIcon, arrowAccessIcon;
        public RelativeLayout itemLayout;
        public View supportView;

        /**
         * The casts assume the layout's view types match these ids. supportView is kept as a plain
         * View because only its visibility is changed.
         */
        public Spc_ItemMetadataHolder(View v) {
            super(v);
            titleText = (TextView) v.findViewById(R.id.tvSpc_MetadataItem);
            arrowRightIcon = (ImageView) v.findViewById(R.id.ivarrowRight);
            itemLayout = (RelativeLayout) v.findViewById(R.id.ll_metadata);
            supportView = v.findViewById(R.id.v_support);
            arrowAccessIcon = (ImageView) v.findViewById(R.id.ivarrowRight_access);
            orderText = (TextView) v.findViewById(R.id.tv_order);
        }
    }

    /**
     * Holds the header views. Each of the twelve custom buttons is made of a layout, a text, an
     * icon and a divider, and bindButton and hideButton take those parts together.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView drugNameText, manufacturerText, button1Text, button2Text, button3Text, button4Text, button5Text, button6Text, button7Text, button8Text, button9Text, button10Text, button11Text, button12Text, drugInfoText;
        public ImageView arrowRightIcon, button1Icon, button2Icon, button3Icon, button4Icon, button5Icon, button6Icon, button7Icon, button8Icon, button9Icon, button10Icon, button11Icon, button12Icon, drugInfoArrowIcon;
        public View supportView, infoDivider;
        public View button1Divider, button2Divider, button3Divider;
        public View button4Divider, button5Divider, button6Divider;
        public View button7Divider, button8Divider, button9Divider;
        public View button10Divider, button11Divider, button12Divider;
        public LinearLayout button1Layout, button2Layout, button3Layout;
        public LinearLayout button4Layout, button5Layout, button6Layout;
        public LinearLayout button7Layout, button8Layout, button9Layout;
        public LinearLayout button10Layout, button11Layout, button12Layout;
        public RelativeLayout noteLayout;
        public TextView noteText;
        public ImageView closeNoteIcon;

        /**
         * The button views are looked up by numbered ids, and slot n in the bind code maps to the
         * ids ending in n.
         */
        public HeaderViewHolder(View v) {
            super(v);
            drugNameText = (TextView) v.findViewById(R.id.tv_drugname);
            manufacturerText = (TextView) v.findViewById(R.id.tv_manufacturerCategoryItem);
            button1Text = (TextView) v.findViewById(R.id.tv_button1);
            button2Text = (TextView) v.findViewById(R.id.tv_button2);
            button3Text = (TextView) v.findViewById(R.id.tv_button3);
            button4Text = (TextView) v.findViewById(R.id.tv_button4);
            button5Text = (TextView) v.findViewById(R.id.tv_button5);
            button6Text = (TextView) v.findViewById(R.id.tv_button6);
            button7Text = (TextView) v.findViewById(R.id.tv_button7);
            button8Text = (TextView) v.findViewById(R.id.tv_button8);
            button9Text = (TextView) v.findViewById(R.id.tv_button9);
            button10Text = (TextView) v.findViewById(R.id.tv_button10);
            button11Text = (TextView) v.findViewById(R.id.tv_button11);
            button12Text = (TextView) v.findViewById(R.id.tv_button12);
            arrowRightIcon = (ImageView) v.findViewById(R.id.citl_ivarrowRight);
            button1Icon = (ImageView) v.findViewById(R.id.iv_button1);
            button2Icon = (ImageView) v.findViewById(R.id.iv_button2);
            button3Icon = (ImageView) v.findViewById(R.id.iv_button3);
            button4Icon = (ImageView) v.findViewById(R.id.iv_button4);
            button5Icon = (ImageView) v.findViewById(R.id.iv_button5);
            button6Icon = (ImageView) v.findViewById(R.id.iv_button6);
            button7Icon = (ImageView) v.findViewById(R.id.iv_button7);
            button8Icon = (ImageView) v.findViewById(R.id.iv_button8);
            button9Icon = (ImageView) v.findViewById(R.id.iv_button9);
            button10Icon = (ImageView) v.findViewById(R.id.iv_button10);
            button11Icon = (ImageView) v.findViewById(R.id.iv_button11);
            button12Icon = (ImageView) v.findViewById(R.id.iv_button12);
            supportView = v.findViewById(R.id.v_support);
            infoDivider = v.findViewById(R.id.v_divider);
            button1Divider = v.findViewById(R.id.v_divider1);
            button2Divider = v.findViewById(R.id.v_divider2);
            button3Divider = v.findViewById(R.id.v_divider3);
            button4Divider = v.findViewById(R.id.v_divider4);
            button5Divider = v.findViewById(R.id.v_divider5);
            button6Divider = v.findViewById(R.id.v_divider6);
            button7Divider = v.findViewById(R.id.v_divider7);
            button8Divider = v.findViewById(R.id.v_divider8);
            button9Divider = v.findViewById(R.id.v_divider9);
            button10Divider = v.findViewById(R.id.v_divider10);
            button11Divider = v.findViewById(R.id.v_divider11);
            button12Divider = v.findViewById(R.id.v_divider12);
            button1Layout = (LinearLayout) v.findViewById(R.id.ll_button1);
            button2Layout = (LinearLayout) v.findViewById(R.id.ll_button2);
            button3Layout = (LinearLayout) v.findViewById(R.id.ll_button3);
            button4Layout = (LinearLayout) v.findViewById(R.id.ll_button4);
            button5Layout = (LinearLayout) v.findViewById(R.id.ll_button5);
            button6Layout = (LinearLayout) v.findViewById(R.id.ll_button6);
            button7Layout = (LinearLayout) v.findViewById(R.id.ll_button7);
            button8Layout = (LinearLayout) v.findViewById(R.id.ll_button8);
            button9Layout = (LinearLayout) v.findViewById(R.id.ll_button9);
            button10Layout = (LinearLayout) v.findViewById(R.id.ll_button10);
            button11Layout = (LinearLayout) v.findViewById(R.id.ll_button11);
            button12Layout = (LinearLayout) v.findViewById(R.id.ll_button12);
            drugInfoText = (TextView) v.findViewById(R.id.tv_drugInfoText);
            drugInfoArrowIcon = (ImageView) v.findViewById(R.id.di_ivarrowRight);
            noteLayout = (RelativeLayout) v.findViewById(R.id.rl_note_info);
            noteText = (TextView) v.findViewById(R.id.txt_note_info);
            closeNoteIcon = (ImageView) v.findViewById(R.id.iv_close_info);
        }
    }

    /**
     * Implemented by the host. It handles metadata row taps, and it handles opening a non-PDF
     * document link, which the adapter does not open itself.
     */
    public interface OnRecyclerItemClickListner {
        void OnRecyclerItemClicked(View v, int pos);

        /**
         * Called only by openDocumentLink, and only when linkUrl contains no ".pdf".
         */
        void onExternalLinkClicked(String url);
    }

    /**
     * The index received here is already shifted to list terms, so it is passed on as is.
     */
    private void onItemClicked(int pos, View v) {
        itemClickListener.OnRecyclerItemClicked(v, pos);
    }

    /**
     * The header always sits at adapter position 0. This check decides the view type in
     * getItemViewType.
     */
    public final boolean isHeaderPosition(int pos) {
        return pos == 0;
    }

    /**
     * Makes the slot's layout, icon and divider visible, sets the label, and replaces the text's
     * click listener. The label and URL captured at bind time are the ones used when the button is
     * clicked.
     */
    public final void bindButton(LinearLayout buttonLayout, TextView buttonText, ImageView buttonIcon, View buttonDivider, final String titleToShow, final String url) {
        buttonLayout.setVisibility(View.VISIBLE);
        buttonText.setText(titleToShow);
        buttonIcon.setVisibility(View.VISIBLE);
        buttonDivider.setVisibility(View.VISIBLE);
        // The listener sits on the text view only, so taps on the slot's icon or layout outside
        // the text do nothing.
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //--Log Button event in firebase
                logDrugInfoEvent(titleToShow, true, url);
                //DETECT URL...
                handleLinkClick(url, titleToShow);
            }
        });
    }

    /**
     * Only the visibility is changed. The old label and listener stay on the text view but cannot
     * be reached while the layout is gone.
     */
    public final void hideButton(LinearLayout buttonLayout, ImageView buttonIcon, View buttonDivider) {
        buttonLayout.setVisibility(View.GONE);
        buttonIcon.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
    }

    /**
     * TextUtils.isEmpty treats null and "" as empty, so both values must have at least one
     * character. A label of a single space passes.
     */
    public final boolean hasLabelAndValue(String title, String value) {
        if (!TextUtils.isEmpty(title) && !title.equals("") && !TextUtils.isEmpty(value) && !value.equals(""))
            return true;
        else return false;
    }

    /**
     * Logs the event first, then opens the link. Any URL that contains ".pdf" anywhere, such as
     * "x.pdf?a=1", opens in the in-app PDF viewer. Every other URL goes to the host listener. No
     * connectivity check is made here, unlike openUrl.
     */
    private void openDocumentLink(View view) {
        logDrugInfoEvent(linkTitle, true, linkUrl); //--Log event to Firebase
        if (linkUrl.contains(".pdf")) {
            // The upgraded URL is written back to the field, so a later tap skips this step and
            // still uses https.
            if (linkUrl.startsWith("http://")) linkUrl = linkUrl.replace("http://", "https://");
            Intent intent = new Intent(context, PdfViewActivity.class);
            intent.putExtra("KEY_URL", linkUrl);
            context.startActivity(intent);
        } else itemClickListener.onExternalLinkClicked(linkUrl);
    }

    /**
     * Opens the level-4 screen for level3Id with a flag marking the launch as coming from drug
     * info. FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of that activity to the front
     * instead of stacking a new one.
     */
    private void openToxicityLevel(View view) {
        if (level3Id != null && !level3Id.isEmpty()) {
            // The event is logged with an empty URL, because this link carries only an id.
            logDrugInfoEvent(infoTitle, true, ""); //--Log event in firebase
            Bundle bundle = new Bundle();
            bundle.putString("TOXICITYLEVEL4INFO_FROM_LEVEL3ID", level3Id);
            bundle.putBoolean("IS_FROM_DRUGINFO", true);
            context.startActivity(new Intent(context, ToxicityLevel4Activity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtras(bundle));
        }
    }

    /**
     * Setting the flag first makes later binds hide the note too. The holder is also hidden
     * directly so the change shows at once, without waiting for a rebind.
     */
    private void dismissNote(HeaderViewHolder holder, View view) {
        noteDismissed = true;
        if (holder.noteLayout.getVisibility() == View.VISIBLE)
            holder.noteLayout.setVisibility(View.GONE);
    }

    //--true for a titled link that is not an http(s) URL...
    public final boolean isInternalButton(String buttonTitle, String buttonUrl) {
        if (!TextUtils.isEmpty(buttonTitle) && !TextUtils.isEmpty(buttonUrl) && !buttonUrl.contains("https:") && !buttonUrl.contains("http:")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * URLs that contain "http:" or "https:" open through openUrl. Every other value is treated as
     * an app link and checked against the stored alert list. If an alert is set, a warning dialog
     * runs first and the link is extracted only through the dialog callback. Otherwise the host
     * activity extracts it straight away.
     */
    public final void handleLinkClick(String url, String itemTitle) {
        // As in isInternalButton, this is a substring test, so an app link that embeds a web URL
        // takes the web path.
        if (url.contains("http:") || url.contains("https:")) {
            openUrl(url);
        } else {
            try {
                // Stays null when no alert matches. TextUtils.isEmpty then sends the flow to
                // direct extraction.
                String alertMsgToShow = null;
                String button1Text, button2Text;
                // The lookup reads and parses the stored alert file on every click.
                SpcCustomLinkAlertVO alertVo = getMsgTextIfAlertNeeded(context, url); //EXTRACT MESSAGE TEXT TO SHOW IF AN ALERT IS CONFIGURED
                if (alertVo != null)
                    alertMsgToShow = alertVo.getAlertMessage();
                // A non-empty message implies alertVo is non-null, so the button getters below cannot
                // be reached with a null alertVo. A missing button label falls back to the default
                // accept or decline text.
                if (!TextUtils.isEmpty(alertMsgToShow)) {
                    if (alertVo.getButton1() != null)
                        button1Text = alertVo.getButton1();
                    else
                        button1Text = context.getString(R.string.btn_accept); //--use default text
                    if (alertVo.getButton2() != null)
                        button2Text = alertVo.getButton2();
                    else
                        button2Text = context.getString(R.string.btn_decline); //--use default text
                    //--show sponsor warning before opening the link...
                    new SponsorWarningDialog(context, alertMsgToShow, url, drugName, itemTitle, button1Text, button2Text, -1, () -> extractDrugInfo(url)).show();
                } else {
                    ((BaseActionBarActivity) context).extractData(url, "DrugInfo5Button");
                }
            } catch (UnsupportedEncodingException e) {
                // The checked exception from extractData is printed and not rethrown, so the user
                // sees no feedback for a failed extraction.
                e.printStackTrace();
            }
        }
    }

    /**
     * Passed to the warning dialog as the callback that runs the same extraction as the direct
     * path. It uses the same source tag, so the host cannot tell which path was taken.
     */
    private void extractDrugInfo(String url) {
        try {
            ((BaseActionBarActivity) context).extractData(url, "DrugInfo5Button");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when offline. PDF URLs open in the in-app viewer without the https upgrade that
     * openDocumentLink applies. For one stored country value, web pages open through an extension
     * helper instead of Custom Tabs. Both web paths need the context to be an Activity.
     */
    public final void openUrl(String url) {
        if (CommonUtills.isNetConnectedCheck(context)) { //--Check Network Connectivity...
            if (url.contains(".pdf")) {
                Intent intent = new Intent(context, PdfViewActivity.class);
                intent.putExtra("KEY_URL", url);
                context.startActivity(intent);
            } else {
                if (User.getCountry(context).equals("BfXMwIwhSA"))
                    ExtensionsKt.openChromeForAustralia(context, url);
                else CustomTabsHelper.open((Activity) context, url);
            }
        }
    }

    public static SpcCustomLinkAlertVO getMsgTextIfAlertNeeded(Context context, String url) {
        String[] items = url.replace("melrorix://", "").split("/");
        if (items.length > 1) {
            final Gson gson = new GsonBuilder().create();
            // The alert file is read and parsed from JSON on every call. A null or empty result
            // means no alert.
            List<SpcCustomLinkAlertVO> queuedAlertsList = gson.fromJson(CommonUtills.readFromFile(context, "SPC_CustomLink_Alert.txt"), new TypeToken<List<SpcCustomLinkAlertVO>>() {
            }.getType());
            if (queuedAlertsList != null && !queuedAlertsList.isEmpty()) {
                String module = items[0];
                String itemId = items[1];
                for (SpcCustomLinkAlertVO alert : queuedAlertsList) {
                    // The first entry that matches both module and itemId and has showAlert set
                    // wins. Later matches are ignored, and so are matching entries whose showAlert
                    // is off.
                    if ((alert.getModule().equals(module) && alert.getItemId().equals(itemId) && alert.isShowAlert()))
                        return alert; //need to show an alert...
                }
            }
        }
        return null; //no alert panel...
    }

    /**
     * Static entry point that runs the same link handling as a custom button tap on the given
     * adapter, including the alert lookup and the connectivity checks.
     */
    public static void dispatchLinkClick(SpcMetaDataAdapter adapter, String url, String title) {
        adapter.handleLinkClick(url, title);
    }

    /**
     * Static entry point for logging. Unlike the calls inside the class, it lets the caller choose
     * the is_custom_button value.
     */
    public static void logLinkEvent(SpcMetaDataAdapter adapter, String selectedTitle, boolean isMiddleAds, String url) {
        adapter.logDrugInfoEvent(selectedTitle, isMiddleAds, url);
    }
}
