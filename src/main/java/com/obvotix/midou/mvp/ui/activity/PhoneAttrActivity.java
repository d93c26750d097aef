/*
 * Shows an indexed country list for picking a phone country code and hands the chosen country's
 * name and code back to the calling activity. initView supplies the layout, and initData builds
 * the list. initData reads two JSON assets into the full and common country lists, sets up pinyin
 * sorting, gives all countries to an IndexableLayout adapter, and adds a starred header section of
 * common countries. Dagger wires the activity through setupActivityComponent. The loading and
 * message callbacks go to the base class's dialog and to a toast, and a tapped item sets RESULT_OK
 * with extras and finishes.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.AppUtils;
import com.obvotix.midou.app.utils.JsonUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.PhoneAttrModule;
import com.obvotix.midou.component.DaggerPhoneAttrComponent;
import com.obvotix.midou.component.PhoneAttrComponent;
import com.obvotix.midou.mvp.model.api.entity.PhoneAttrBean;
import com.obvotix.midou.mvp.presenter.PhoneAttrPresenter;
import com.obvotix.midou.mvp.ui.adapter.CountryCodeAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

public class PhoneAttrActivity extends MyBaseActivity<PhoneAttrPresenter> implements PhoneAttrModule {

    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;

    /**
     * Created in initData; it takes the full country list and also draws the rows of the header
     * section.
     */
    private CountryCodeAdapter adapter;
    /**
     * Holds an empty list until initData replaces it with the entries read from country.json.
     */
    private List<PhoneAttrBean.CountryBean> countries = new ArrayList<>();
    /**
     * Replaced in initData by the entries from country_md.json and shown only in the header
     * section.
     */
    private List<PhoneAttrBean.CountryBean> commonCountries = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PhoneAttrComponent.Builder builder = DaggerPhoneAttrComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.phoneAttrModule(this);
        // inject(this) fills this activity's injected members from the component built with the
        // app component and this activity as the module.
        builder.build().inject(this);
    }

    /**
     * 读取常用国家列表
     */
    private List<PhoneAttrBean.CountryBean> readCommonCountries() {
        // Reads the asset as one string, parses it into PhoneAttrBean and copies its country list
        // into a new list. If the parse gives null or the bean has no country list, the getCountry
        // or addAll call throws.
        List<PhoneAttrBean.CountryBean> countryList = new ArrayList<>();
        String commonStr = AppUtils.readAssetFile(this, "country_md.json");
        PhoneAttrBean countryMd = JsonUtils.fromJson(commonStr, PhoneAttrBean.class);
        countryList.addAll(countryMd.getCountry());
        return countryList;
    }

    /**
     * 读取全部国家列表
     */
    private List<PhoneAttrBean.CountryBean> readAllCountries() {
        List<PhoneAttrBean.CountryBean> countryList = new ArrayList<>();
        // Follows the same steps as readCommonCountries, but over the full country asset.
        String jsonStr = AppUtils.readAssetFile(this, "country.json");
        PhoneAttrBean phoneAttrBean = JsonUtils.fromJson(jsonStr, PhoneAttrBean.class);
        countryList.addAll(phoneAttrBean.getCountry());
        return countryList;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every view id that PhoneAttrActivity_ViewBinding looks
        // up, or binding throws.
        return R.layout.activity_phone_attr;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.text_country_list);
        // Reassigns the bound field by looking up the same id again with findViewById.
        indexableLayout = findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // Use the Chinese city dictionary for pinyin sorting
        Pinyin.Config config = Pinyin.newConfig();
        // Pinyin.init sets a static configuration, so the city dictionary applies across the whole
        // process. It is set before setDatas so that the adapter's indexing already uses it.
        config.with(CnCityDict.getInstance(this));
        Pinyin.init(config);

        // Set the Adapter of IndexableLayout
        indexableLayout.setCompareMode(0);//设置集合的排序方式
        adapter = new CountryCodeAdapter(this);
        indexableLayout.setAdapter(adapter);

        // countries comes from country.json and commonCountries from country_md.json. Both are read
        // before the adapter gets data and the header is built.
        countries = readAllCountries();
        commonCountries = readCommonCountries();

        // Initialize the data to load
        adapter.setDatas(countries, new IndexableAdapter.IndexCallback<PhoneAttrBean.CountryBean>() {
            @Override
            public void onFinished(List<EntityWrapper<PhoneAttrBean.CountryBean>> datas) {

            }
        });

        indexableLayout.setOverlayStyle_Center();

        // set Listener
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PhoneAttrBean.CountryBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, PhoneAttrBean.CountryBean entity) {
                // Passes the tapped entity's getZh() and getCode() values on, and returnResult
                // then closes the screen.
                returnResult(entity.getZh(), entity.getCode());

            }
        });
        // Add header for the common countries
        SimpleHeaderAdapter<PhoneAttrBean.CountryBean> contactsHeaderAdapter = new SimpleHeaderAdapter<>(adapter, "☆", "常用", commonCountries);
        indexableLayout.addHeaderAdapter(contactsHeaderAdapter);

    }

    /**
     * Ends the activity with RESULT_OK and an Intent whose extras "name" and "code" carry the
     * given strings. finish() follows setResult so the caller gets this result rather than a
     * cancel.
     */
    private void returnResult(String name, String code) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        setResult(RESULT_OK, intent);
        finish();
    }
}
