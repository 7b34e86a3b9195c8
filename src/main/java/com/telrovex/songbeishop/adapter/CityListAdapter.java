/*
 * List adapter for a city picker with three row kinds. Position 0 shows the located city or a
 * retry prompt, position 1 holds a grid of hot cities, and every later position shows one city
 * from totalCityList. Each city row shows its index letter only when that city starts a group.
 * getCount is the size of totalCityList, so its first two entries are taken up by the location and
 * hot rows without being displayed. The constructor builds alphaIndexer, a map from each group's
 * label to its first position, which getalphaIndexer returns. Clicks in rows 0 and 1 are passed to
 * whichever listeners have been set.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.City;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
    private Context context;
    private List<City> totalCityList;
    private List<City> hotCityList;
    private HashMap<String, Integer> alphaIndexer;//存放存在的汉语拼音首字母和与之对应的列表位置
    private LayoutInflater inflater;
    /**
     * A null or empty value, or the status texts "定位中" and "定位失败", make row 0 show the retry
     * layout instead of a city name.
     */
    private String locationCity;
    /**
     * This field and mCurCityNameTv are assigned only when row 0 is built in getView.
     * setLocationError dereferences them, so it must not run before row 0 has been shown.
     */
    private LinearLayout mNoLocationLl;
    private TextView mCurCityNameTv;
    OnClickLocationListener onClickLocationListener;
    OnHotClickLocationListener  onHotClickLocationListener;
    /**
     * Must match the values getItemViewType returns, which are 0, 1 and 2.
     */
    final int VIEW_TYPE = 3;//返回的view的类型数



    public HashMap getalphaIndexer() {
        return alphaIndexer;
    }
    public CityListAdapter(Context context, List<City> totalCityList, List<City> hotCityList, String locationCity) {
        this.context = context;
        this.totalCityList = totalCityList;
        this.hotCityList = hotCityList;
        //定位城市只需传递当前定位城市的名称即可
        this.locationCity = locationCity;
        this.inflater = LayoutInflater.from(context);
        alphaIndexer = new HashMap<>();
        // The list must be grouped by key, because a key that appears again later overwrites the
        // earlier position. Example: keys "0","1","A","A","B" give {定位=0, 热门=1, A=2, B=4}. The
        // first entry is compared with " ", so it is recorded unless its own key is " ".
        for (int i = 0; i < totalCityList.size(); i++) {
            //当前汉语拼音首字母
            String currentStr = totalCityList.get(i).getKey();
            //上一个汉语拼音首字母，如果不存在为" "
            String previewStr = (i - 1) >= 0 ? totalCityList.get(i - 1).getKey() : " ";
            if (!previewStr.equals(currentStr)) {
                String name = getAlpha(totalCityList.get(i).getKey());
                alphaIndexer.put(name, i);
            }
        }
    }

    public void setlocationCity( String locationCity) {
        this.locationCity=locationCity;
        //刷新适配器
        this.notifyDataSetInvalidated();
    }
    /**
     * Changes the views kept from the last row-0 build, then invalidates. The rebuilt row 0 sets
     * visibility again from locationCity, so the error layout remains only while locationCity is
     * empty or one of the two status texts.
     */
    public void setLocationError(){
        mCurCityNameTv.setVisibility(View.GONE);
        mNoLocationLl.setVisibility(View.VISIBLE);
        this.notifyDataSetInvalidated();
    }
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives type 0, position 1 gives type 1, and every later position gives type 2.
        if (position < 2)
            return position;
        else
            return 2;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows. getItem and getView index the list without checking for
        // null.
        return totalCityList == null ? 0 : totalCityList.size();
    }

    @Override
    public Object getItem(int position) {
        return totalCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);;
        // Types 0 and 1 ignore convertView and inflate a new view on each call. This keeps the
        // location view fields pointing at the row currently shown.
        if(viewType == 0) {
                convertView = inflater.inflate(R.layout.item_city_location, parent, false);
                AutoUtils.auto(convertView);
                mNoLocationLl = (LinearLayout) convertView.findViewById(R.id.cur_city_no_data_ll);
                TextView getLocationTv = (TextView) convertView.findViewById(R.id.cur_city_re_get_location_tv);
                mCurCityNameTv = (TextView) convertView.findViewById(R.id.cur_city_name_tv);

                //定位中
                if (TextUtils.isEmpty(locationCity) || locationCity.equals("定位中") || locationCity.equals("定位失败")) {
                    mNoLocationLl.setVisibility(View.VISIBLE);
                    mCurCityNameTv.setVisibility(View.GONE);
                    // The retry listener is attached only in the no-location state. It hands both
                    // views to the caller so the caller can switch them once a location arrives.
                    getLocationTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null!=CityListAdapter.this.onClickLocationListener){
                                onClickLocationListener.onClickLocation(mNoLocationLl,mCurCityNameTv);
                            }
                        }
                    });
                }else {
                        mNoLocationLl.setVisibility(View.GONE);
                        mCurCityNameTv.setVisibility(View.VISIBLE);
                        mCurCityNameTv.setText(locationCity);
                    }
        } else if(viewType == 1) {
                convertView = inflater.inflate(R.layout.item_city_recent, parent, false);
                AutoUtils.auto(convertView);
                GridView hotCityGv = (GridView) convertView.findViewById(R.id.recent_city_gv);
                // A new HotCityAdapter is created on every bind. The click position passed on is
                // the index within the hot grid, not within this list.
                hotCityGv.setAdapter(new HotCityAdapter(context, hotCityList));
                hotCityGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (null!=CityListAdapter.this.onHotClickLocationListener){
                            onHotClickLocationListener.onHotClickLocation(position);
                        }
                    }
                });
        } else {
            ViewHolder holder;
            // Only type-2 rows reuse views. The list recycles views per view type, so a
            // convertView here was built from item_city_city and carries a ViewHolder tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_city_city, parent, false);
                AutoUtils.auto(convertView);
                holder.cityKeyTv = (TextView) convertView.findViewById(R.id.tv_item_city_key);
                holder.cityNameTv = (TextView) convertView.findViewById(R.id.tv_item_city_name);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            City cityEntity = totalCityList.get(position);
            // Visibility is reset first, because a recycled row may have had its letter hidden.
            holder.cityKeyTv.setVisibility(View.VISIBLE);
            holder.cityKeyTv.setText(getAlpha(cityEntity.getKey()));
            holder.cityNameTv.setText(cityEntity.getName());

            // The letter is hidden when the previous entry has the same key. Keys "A","A" at
            // positions 2 and 3 show the letter only at 2. Position 2 is compared with entry 1,
            // the entry taken up by the hot row.
            if (position >= 1) {
                //与上一个城市首字母相同时隐藏首字母
                City preCity = totalCityList.get(position - 1);
                if (preCity.getKey().equals(cityEntity.getKey())) {
                    holder.cityKeyTv.setVisibility(View.GONE);
                } else {
                    holder.cityKeyTv.setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }

    private class ViewHolder {
        TextView cityKeyTv;
        TextView cityNameTv;
    }
    private String getAlpha(String key) {
        // Keys "0" and "1" become the labels 定位 and 热门; any other key is shown unchanged. A null
        // key throws.
        if (key.equals("0")) {
            return "定位";
        } else if (key.equals("1")) {
            return "热门";
        } else {
            return key;
        }
    }
    public void setOnClickLocationListener(OnClickLocationListener clickLocationListener) {
        onClickLocationListener = clickLocationListener;
    }

    public void setOnHotClickLocationListener(OnHotClickLocationListener hotclickLocationListener) {
        onHotClickLocationListener = hotclickLocationListener;
    }
    public interface OnClickLocationListener{
        /**
         * Receives row 0's retry layout and city name view, so the handler can change them
         * directly.
         */
        void onClickLocation(LinearLayout noLocationLayout, TextView curCityNameView);
    }

    public interface OnHotClickLocationListener{
        /**
         * The position is the index of the clicked city within the hot city grid.
         */
        void onHotClickLocation(int position);
    }
}
