package com.melrorix.view.emea_drugs.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ListAdapter;

import com.melrorix.vo.SectionListItem;

/**
 * SectionListInlineAdapter over an adapter of SectionListItem (such as StandardArrayAdapter),
 * whose items name their section themselves.
 */
public class SectionListAdapter extends SectionListInlineAdapter {

    public SectionListAdapter(LayoutInflater inflater, ListAdapter wrappedAdapter, Context m_context) {
        super(inflater, wrappedAdapter, m_context);
    }

    @Override
    protected String sectionOf(Object item) {
        return ((SectionListItem) item).getSection();
    }
}
