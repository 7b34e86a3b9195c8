/*
 * Shows a tabbed pager of goods for a list of MallClassityOne entries passed in the starting
 * Intent under "listDate". initData builds one tab title and one ClassGoodsLv3Fragment per entry.
 * It stores each entry's id in preferences under "classlv3" plus the same position the fragment
 * receives. It then links the adapter, pager and tab strip and selects the tab given by the
 * "index" extra. Taps on the search box open SearchActivity, and the back icon finishes the
 * activity.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ClassGoodsFragmentAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.newmodel.MallClassityOne;
import com.telrovex.songbeishop.ui.search.SearchActivity;
import com.telrovex.songbeishop.ui.twolevefragment.ClassGoodsLv3Fragment;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassgoodsNewActivity extends BaseActivity {

    /**
     * Entries in tab order; null when the "listDate" extra is absent, which makes size() below
     * throw into the catch.
     */
    private List<MallClassityOne> mMallClassityTwos;
    /**
     * Filled in initData so fragments.get(i) always pairs with classtabs[i] and with the
     * "classlv3"+i preference.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();
    @BindView(R.id.iv_activity_actionbar_left)
    ImageView mTvLeft;
    @BindView(R.id.lv2goods)
    ViewPager lv2Goods;
    @BindView(R.id.classtablay)
    SlidingTabLayout classtablay;
    @Override
    protected int initView() {
        return R.layout.activity_class_goods_new;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Unchecked cast: a payload of another type fails later on get(i) or getClassName(),
        // inside the try.
        mMallClassityTwos=(List<MallClassityOne>)getIntent().getSerializableExtra("listDate");
        try {
            String[] classtabs=new String[mMallClassityTwos.size()];
            for(int i=0;i<classtabs.length;i++){
                classtabs[i]=mMallClassityTwos.get(i).getClassName();
                // The fragment receives only its position; the matching id is written under
                // "classlv3"+i on the next line, e.g. the third entry with id 57 stores "57" under
                // "classlv3" plus 2.
                fragments.add(ClassGoodsLv3Fragment.newInstance(i));
                PreferencesUtil.putString("classlv3"+i,""+mMallClassityTwos.get(i).getId(),true);
            }
            ClassGoodsFragmentAdapter adapter=new ClassGoodsFragmentAdapter(getSupportFragmentManager(),classtabs,fragments);
            lv2Goods.setAdapter(adapter);
            // The tab strip reads the pager's adapter, so the adapter must be set first; titles
            // and fragments have the same length.
            classtablay.setViewPager(lv2Goods, classtabs);
            // Defaults to the first tab when "index" is absent.
            classtablay.setCurrentTab(getIntent().getIntExtra("index",0));
        }catch (Exception e){
            ToastUtil.showShort("解析数据错误");
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Optional lets binding skip the search box when the layout has no such view; both ids route
     * here.
     */
    @OnClick({R.id.et_maintab_actionbar_search,R.id.iv_activity_actionbar_left})
    @Optional
    public void clickView(View view){
        switch (view.getId()){
            case R.id.et_maintab_actionbar_search:
                startActivity(new Intent(this, SearchActivity.class).putExtra("from",2));
                break;
            case R.id.iv_activity_actionbar_left://close
                finish();
                break;
        }
    }
}
