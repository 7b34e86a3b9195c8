/*
 * List adapter for search results that reuses convertView when available and writes only each
 * city's name into it.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.City;

import java.util.List;

/**
 * Cities matching the search text of the city picker. One text row per city name.
 */
public class SearchCityAdapter extends BaseAdapter {
    private final Context context;
    private final List<City> cities;

    public SearchCityAdapter(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so getView and getItem are never reached with a null
        // list.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public City getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the results change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with the parent for layout params but not attached, since the ListView adds
            // the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_city, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_search_city_name)).setText(getItem(position).getName());
        return convertView;
    }
}
