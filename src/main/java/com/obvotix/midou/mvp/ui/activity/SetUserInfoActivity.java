/*
 * Profile form in which sex and age come from option pickers, the entrance year from a year-only
 * date picker, and QQ and school are typed in. Submit checks the fields in a fixed order, stops at
 * the first one that is empty with a toast, and otherwise sends everything to the presenter.
 * onSubmitSuccess saves the credentials, closes the other activities, opens the main screen, posts
 * a home-data event and finishes. The option lists are filled in initData and read both by the
 * picker callback and by submit's sex-code lookup.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.R;
import com.obvotix.midou.app.UserPrefs;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.SetUserInfoView;
import com.obvotix.midou.component.DaggerSetUserInfoComponent;
import com.obvotix.midou.mvp.event.BaseEvent;
import com.obvotix.midou.mvp.presenter.SetUserInfoPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Completes the profile after sign-up. uid, token and phone come from the launching intent; uid and
 * token are saved only after the server accepts the form, the phone is only shown.
 */
public class SetUserInfoActivity extends MyBaseActivity<SetUserInfoPresenter> implements SetUserInfoView {

    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R.id.ll_mine_head)
    LinearLayout llMineHead;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;

    /**
     * Order sets the submitted code: index 0 "男" is sent as "1" and index 1 "女" as "2", so
     * reordering changes what the server receives.
     */
    private List<String> sexOptions = new ArrayList<>();
    /**
     * Filled with 18 to 60 inclusive, which is 43 entries; picker index 0 is "18".
     */
    private List<String> ageOptions = new ArrayList<>();
    private String uid;
    private String token;
    private String phone;

    /**
     * Appends to the lists, so it must run only once, which initData does; a second call would
     * duplicate every option.
     */
    private void initPickerData() {
        sexOptions.add("男");
        sexOptions.add("女");

        for (int i = 18; i <= 60; i++) {
            ageOptions.add(String.valueOf(i));
        }
    }

    private void showYearPicker() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Example: picking any date in 2019 formats to "2019" and shows "2019年", which is
                // the exact text submitted later.
                String year = new SimpleDateFormat("yyyy").format(date);
                tvYear.setText(year+"年");
            }
        });
        // Only the year column is shown.
        builder.setType(new boolean[]{true, false, false, false, false, false});
        builder.setCancelText("取消");//取消按钮文字
        builder.setSubmitText("确定");//确认按钮文字
        builder.setContentTextSize(16);
        builder.setTitleSize(14);
        builder.setSubCalSize(14);
        builder.setTitleText("选择入学年份");
        // The picker opens on the current date.
        builder.setDate(Calendar.getInstance());
        builder.setOutSideCancelable(false);
        builder.setTitleColor(getResources().getColor(R.color.picker_title_bg));
        builder.setSubmitColor(getResources().getColor(R.color.picker_button_text));
        builder.setCancelColor(getResources().getColor(R.color.picker_button_text));
        builder.setTitleBgColor(getResources().getColor(com.obvotix.midou.R.color.white));
        builder.setBgColor(-1);
        builder.setDividerColor(getResources().getColor(R.color.picker_text_center));
        builder.setLineSpacingMultiplier(3.0F);
        builder.isDialog(false);
        // The picker is drawn over the activity's content view and not as a separate dialog.
        builder.setDecorView(getWindow().getDecorView().findViewById(android.R.id.content));
        builder.build().show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void onSubmitSuccess() {
        // Credentials are stored only here, after the server accepted the form, and before
        // MainActivity starts.
        UserPrefs.saveUid(this, uid);
        UserPrefs.saveToken(this, token);
        // Every other activity is closed while this one is kept so it can start the main screen;
        // finish() then removes it.
        AppManager.getAppManager()
                .killAll(new Class[]{SetUserInfoActivity.class});
        startActivity(new Intent(this, MainActivity.class));

        // Only subscribers registered for this tag receive the event.
        EventBus.getDefault().post(new BaseEvent(), "tag_home_data_change");

        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("完善信息");
        // Each extra is null when the launching intent omits it; phone is only displayed.
        uid = getIntent().getStringExtra("uid");
        token = getIntent().getStringExtra("token");
        phone = getIntent().getStringExtra("phone");
        tvMinePhone.setText(phone);
        initPickerData();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @OnClick({R.id.tv_sex, R.id.tv_age, R.id.tv_year, R.id.bt_submit})
    public void onViewClicked(View v) {

        // The keyboard is hidden first so it does not cover the picker or hide the toast.
        hideKeyboard();

        switch (v.getId()) {
            case R.id.tv_sex:

                showOptionPicker(1, "请选择性别", sexOptions);
                break;
            case R.id.tv_age:
                showOptionPicker(2, "请选择年龄", ageOptions);

                break;
            case R.id.tv_year:

                showYearPicker();
                break;
            case R.id.bt_submit:

                // Checks run top to bottom and stop at the first failure, so only one message
                // shows per tap.
                if (StringUtils.isEmpty(tvSex.getText().toString())) {
                    showMessage("请选择你的性别");
                    return;
                }

                if (StringUtils.isEmpty(tvAge.getText().toString())) {
                    showMessage("请选择你的年龄");
                    return;
                }

                // ageOptions holds no "0", so this only rejects "0" when the view got that text by
                // some other means than the picker.
                if (tvAge.getText().toString().equals("0")) {
                    showMessage("请选择你的年龄");
                    return;
                }

                if (StringUtils.isEmpty(etQq.getText().toString())) {
                    showMessage("请输入你的QQ号");
                    return;
                }
                // The year text still carries its "年" suffix here; this check only tests for
                // emptiness.
                if (StringUtils.isEmpty(tvYear.getText().toString())) {
                    showMessage("请选择您最后一次入学的年份");
                    return;
                }

                if (StringUtils.isEmpty(etSchool.getText().toString())) {
                    showMessage("请输入您最后一次就读的学校");
                    return;
                }

                // Sends sex as its code (1 男, 2 女, as MineResume does), age as a number string,
                // and the year with its "年" suffix.
                mPresenter.updateUserInfo(
                        uid,
                        String.valueOf(sexOptions.indexOf(tvSex.getText().toString()) + 1),
                        tvAge.getText().toString(),
                        etQq.getText().toString(),
                        tvYear.getText().toString(),
                        etSchool.getText().toString()
                );
                break;
        }
    }

    /**
     * type 1 writes to tvSex and type 2 to tvAge, while any other value is ignored. The callback
     * indexes the field lists and not items, so items must be the list that matches type.
     */
    private void showOptionPicker(final int type, String title, List<String> items) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (type) {
                    case 1:

                        tvSex.setText(sexOptions.get(options1));
                        break;
                    case 2:
                        tvAge.setText(ageOptions.get(options1));
                        break;
                }
            }
        });

        builder.setCancelText("取消");//取消按钮文字
        builder.setSubmitText("确定");//确认按钮文字
        builder.setContentTextSize(16);
        builder.setTitleSize(14);
        builder.setSubCalSize(14);
        builder.setTitleText(title);
        builder.setOutSideCancelable(false);
        builder.setTitleColor(getResources().getColor(R.color.picker_title_bg));
        builder.setSubmitColor(getResources().getColor(R.color.picker_button_text));
        builder.setCancelColor(getResources().getColor(R.color.picker_button_text));
        builder.setTitleBgColor(getResources().getColor(com.obvotix.midou.R.color.white));
        builder.setBgColor(-1);
        builder.setDividerColor(getResources().getColor(R.color.picker_text_center));
        builder.setLineSpacingMultiplier(3.0F);
        builder.isDialog(false);
        builder.setDecorView(getWindow().getDecorView().findViewById(android.R.id.content));
        // The data is set on the built view before show(), so the wheels open with their options
        // already filled.
        OptionsPickerView pvOptions = builder.build();
        pvOptions.setPicker(items);//添加数据源
        pvOptions.show();
    }
}
