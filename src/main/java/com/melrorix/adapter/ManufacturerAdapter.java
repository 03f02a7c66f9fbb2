package com.melrorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melrorix.core.R;

/**
 * List rows of the drug names of the manufacturers' products, one name a row.
 */
public class ManufacturerAdapter extends ArrayAdapter<String> {

    public final String[] items;
    public Context context;

    public ManufacturerAdapter(Context context, String[] items) {
        super(context, R.layout.country_list_view, items == null ? new String[0] : items);
        this.context = context;
        this.items = items == null ? new String[0] : items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.country_list_view, parent, false);
        }
        TextView textView = rowView.findViewById(R.id.country_text_view);
        textView.setText(items[position] == null ? "" : items[position]);
        return rowView;
    }
}
