/*
 * Shows and edits a résumé for the UserBean passed in the intent under "user". initData first
 * fills the option lists, then copies each non-empty user field into its view, turning stored
 * 1-based codes into labels. Tapping a field opens a bottom picker whose callback writes the code
 * back into user and the label into the view. Submit checks the required fields in order and then
 * sends the view texts plus the user's coded fields to the presenter's updateResume.
 * onUpdateSuccess shows a toast and closes the screen, so user is shared state between the fill,
 * the pickers and submit.
 */
package com.obvotix.midou.mvp.ui.activity;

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
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.MineResumeView;
import com.obvotix.midou.component.DaggerMineResumeComponent;
import com.obvotix.midou.component.MineResumeComponent;
import com.obvotix.midou.mvp.model.api.entity.UserBean;
import com.obvotix.midou.mvp.presenter.MineResumePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc   : 我的简历
 * </pre>
 */
public class MineResumeActivity extends MyBaseActivity<MineResumePresenter> implements MineResumeView {
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.et_school)
    EditText etSchool;
    /**
     * Editable despite its tv prefix; it holds the personal intro, which is the first field submit
     * checks.
     */
    @BindView(R.id.tv_mine_desc)
    EditText tvMineDesc;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    /**
     * Only displayed, filled from the user's mobile; its text is not sent on submit.
     */
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R.id.ll_mine_head)
    LinearLayout llMineHead;
    @BindView(R.id.et_qq)
    EditText etQq;

    /**
     * Set from the intent in initData and null when the extra is absent; the pickers change it,
     * and submit reads sex, identity, job status and job type from it rather than from the views.
     */
    private UserBean user;

    /**
     * In the coded lists, index i holds the label for stored code i+1, so for sex code "1" maps to
     * index 0, "男".
     */
    private List<String> sexOptions = new ArrayList<>();
    private List<String> identityOptions = new ArrayList<>();
    /**
     * Unlike the coded lists, ages are stored and shown as the label text itself, from "18" to
     * "60".
     */
    private List<String> ageOptions = new ArrayList<>();
    private List<String> jobStatusOptions = new ArrayList<>();
    private List<String> jobTypeOptions = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity as module input,
        // then injects this activity's dependencies.
        MineResumeComponent.Builder builder = DaggerMineResumeComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492905;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("我的简历");
        // initPickerData must run before the fill below, because the fill looks up labels by index
        // in the option lists. It appends without clearing, so it runs only once here.
        initPickerData();
        // When this cast yields null, the whole fill block is skipped and every view keeps its
        // layout default.
        user= (UserBean) getIntent().getSerializableExtra("user");
        // Integer.valueOf throws NumberFormatException on a non-numeric code; fields filled before
        // the bad one stay set and the later ones are skipped.
        try {
            if(user!=null){
                if (StringUtils.isNotEmpty(user.getMobile())){
                    tvMinePhone.setText(user.getMobile());
                }
                if (StringUtils.isNotEmpty(user.getIntro())){
                    tvMineDesc.setText(user.getIntro());
                }
                if (StringUtils.isNotEmpty(user.getRealname())){
                    etName.setText(user.getRealname());
                }
                // A code of "0" means unset and leaves the view blank. Otherwise it must be
                // between 1 and the list size: sex "2" becomes index 1, "女".
                if (StringUtils.isNotEmpty(user.getSex())&&Integer.valueOf(user.getSex())!=0){
                    tvSex.setText(sexOptions.get(Integer.valueOf(user.getSex())-1));
                }
                // Age "0" is treated as unset, the same rule submit applies when it rejects "0".
                if (StringUtils.isNotEmpty(user.getAge())&&!"0".equals(user.getAge())){
                    tvAge.setText(user.getAge());
                }
                if (StringUtils.isNotEmpty(user.getQq())){
                    etQq.setText(user.getQq());
                }
                if (StringUtils.isNotEmpty(user.getIdentity())&&Integer.valueOf(user.getIdentity())!=0){
                    tvIdentity.setText(identityOptions.get(Integer.valueOf(user.getIdentity())-1));
                }
                if (StringUtils.isNotEmpty(user.getJob_status())&&Integer.valueOf(user.getJob_status())!=0){
                    tvState.setText(jobStatusOptions.get(Integer.valueOf(user.getJob_status())-1));
                }
                if (StringUtils.isNotEmpty(user.getJob_type())&&Integer.valueOf(user.getJob_type())!=0){
                    tvType.setText(jobTypeOptions.get(Integer.valueOf(user.getJob_type())-1));
                }
                // Shown as stored; a year chosen with the year picker is kept with its trailing 年,
                // such as "2019年".
                if (StringUtils.isNotEmpty(user.getSchool_year())){
                    tvYear.setText(user.getSchool_year());
                }
                if (StringUtils.isNotEmpty(user.getSchool_name())){
                    etSchool.setText(user.getSchool_name());
                }
            }

        }catch (NumberFormatException e){
            // Only logs the failure; the screen stays open with a partial fill.
            e.printStackTrace();
        }
    }

    /**
     * Appends to the lists without clearing them, so a second call would duplicate every label and
     * shift none of the indexes.
     */
    private void initPickerData() {
        sexOptions.add("男");
        sexOptions.add("女");

        identityOptions.add("上班族");
        identityOptions.add("学生");
        identityOptions.add("自由职业");


        jobStatusOptions.add("积极找工作");
        jobStatusOptions.add("随便看看");

        jobTypeOptions.add("长期稳定");
        jobTypeOptions.add("短期兼职");
        jobTypeOptions.add("在家");
        jobTypeOptions.add("都行");


        //年龄
        for (int i=18;i<61;i++){
            ageOptions.add(String.valueOf(i));
        }

    }
    @OnClick({R.id.tv_sex, R.id.tv_age, R.id.tv_identity, R.id.tv_state, R.id.tv_type, R.id.tv_year,
            R.id.bt_submit})
    public void onViewClicked(View view) {
        // Hides the soft keyboard first so it doesn't cover the bottom picker.
        hideKeyboard();
        switch (view.getId()) {
            case R.id.tv_sex:
                // The first argument picks the branch in showOptionPicker's selection listener: 1
                // sex, 2 age, 3 identity, 4 job status, 5 job type.
                showOptionPicker(1,"请选择性别",sexOptions);
                break;
            case R.id.tv_age://年龄
                showOptionPicker(2,"请选择年龄",ageOptions);
                break;
            case R.id.tv_identity://身份
                showOptionPicker(3,"请选择身份",identityOptions);
                break;
            case R.id.tv_state://求职状态
                showOptionPicker(4,"请选择求职状态",jobStatusOptions);
                break;
            case R.id.tv_type://求职类型
                showOptionPicker(5,"请选择求职类型",jobTypeOptions);
                break;
            case R.id.tv_year://入学年份
                showYearPicker();
                break;

            case R.id.bt_submit:
                // Checks run in order and stop at the first gap with a toast. Identity, job
                // status, job type, year and school are not required.
                if(StringUtils.isEmpty(tvMineDesc.getText().toString())){
                    showMessage("请输入你的个人简介");
                    return;
                }
                if(StringUtils.isEmpty(etName.getText().toString())){
                    showMessage("请输入你的姓名");
                    return;
                }
                if(StringUtils.isEmpty(tvSex.getText().toString())){
                    showMessage("请选择你的性别");
                    return;
                }
                if(StringUtils.isEmpty(tvAge.getText().toString())){
                    showMessage("请选择你的年龄");
                    return;
                }
                // "0" counts as an unset age even though the text is not empty.
                if(tvAge.getText().toString().equals("0")){
                    showMessage("请选择你的年龄");
                    return;
                }
                if(StringUtils.isEmpty(etQq.getText().toString())){
                    showMessage("请输入你的QQ号");
                    return;
                }
                // Coded fields come from user, not from the label views; concatenating with ""
                // turns a null code into the text "null". The year is sent as shown, including its
                // 年 suffix.
                mPresenter.updateResume(tvMineDesc.getText().toString(),etName.getText().toString(),
                        user.getSex()+"",tvAge.getText().toString(),etQq.getText().toString(),
                        user.getIdentity()+"",user.getJob_status()+"",user.getJob_type()+"",
                        tvYear.getText().toString(),etSchool.getText().toString());
                break;
        }
    }

    /**
     * 初始化时间选择
     */
    private void showYearPicker() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Keeps only the four-digit year of the chosen date; 2019 is shown as "2019年".
                String format = new SimpleDateFormat("yyyy").format(date);
                tvYear.setText(format + "年");
            }
        });
        // Only the year wheel is enabled; month, day and time wheels are hidden.
        timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setContentTextSize(16);
        timePickerBuilder.setTitleSize(14);
        timePickerBuilder.setSubCalSize(14);
        timePickerBuilder.setTitleText("选择入学年份");
        // The wheel starts at the current year.
        timePickerBuilder.setDate(Calendar.getInstance());
        // Taps outside the picker do not dismiss it; only cancel or confirm closes it.
        timePickerBuilder.setOutSideCancelable(false);
        timePickerBuilder.setTitleColor(getResources().getColor(R.color.picker_title_bg));
        timePickerBuilder.setSubmitColor(getResources().getColor(R.color.picker_button_text));
        timePickerBuilder.setCancelColor(getResources().getColor(R.color.picker_button_text));
        timePickerBuilder.setTitleBgColor(getResources().getColor(R.color.white));
        timePickerBuilder.setBgColor(-1);
        timePickerBuilder.setDividerColor(getResources().getColor(R.color.picker_text_center));
        timePickerBuilder.setLineSpacingMultiplier(3.0F);
        timePickerBuilder.isDialog(false);
        // Attaches the picker to the activity's content view as an overlay, since isDialog is
        // false.
        timePickerBuilder.setDecorView(getWindow().getDecorView().findViewById(android.R.id.content));
        timePickerBuilder.build().show();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void onUpdateSuccess() {
        // Closes the screen after the toast; nothing is handed back to the previous screen.
        ToastUtils.show("修改成功");
        this.finish();
    }



    /**
     * 选择器
     */
    private void showOptionPicker(int pickerType, String title, List<String> options) {

        // options1 is the index chosen in the single wheel. For coded fields the index plus one is
        // stored as text: choosing "学生" at index 1 sets identity to "2". For age the label itself
        // is stored.
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The cases match the numbers passed from onViewClicked; any other pickerType
                // leaves both user and the views unchanged.
                switch (pickerType){
                    case 1:
                        user.setSex(String.valueOf(options1+1));
                        tvSex.setText(sexOptions.get(options1));
                        break;
                    case 2:
                        user.setAge(ageOptions.get(options1));
                        tvAge.setText(ageOptions.get(options1));
                        break;
                    case 3:
                        user.setIdentity(String.valueOf(options1+1));
                        tvIdentity.setText(identityOptions.get(options1));
                        break;
                    case 4:
                        user.setJob_status(String.valueOf(options1+1));
                        tvState.setText(jobStatusOptions.get(options1));
                        break;
                    case 5:
                        user.setJob_type(String.valueOf(options1+1));
                        tvType.setText(jobTypeOptions.get(options1));
                        break;
                }


            }
        });
        optionsPickerBuilder.setCancelText("取消");
        optionsPickerBuilder.setSubmitText("确定");
        optionsPickerBuilder.setContentTextSize(16);
        optionsPickerBuilder.setTitleSize(14);
        optionsPickerBuilder.setSubCalSize(14);
        optionsPickerBuilder.setTitleText(title);
        // Like the year picker, it stays open until the user presses cancel or confirm.
        optionsPickerBuilder.setOutSideCancelable(false);
        optionsPickerBuilder.setTitleColor(getResources().getColor(R.color.picker_title_bg));
        optionsPickerBuilder.setSubmitColor(getResources().getColor(R.color.picker_button_text));
        optionsPickerBuilder.setCancelColor(getResources().getColor(R.color.picker_button_text));
        optionsPickerBuilder.setTitleBgColor(getResources().getColor(R.color.white));
        optionsPickerBuilder.setBgColor(-1);
        optionsPickerBuilder.setDividerColor(getResources().getColor(R.color.picker_text_center));
        optionsPickerBuilder.setLineSpacingMultiplier(3.0F);
        optionsPickerBuilder.isDialog(false);
        optionsPickerBuilder.setDecorView(getWindow().getDecorView().findViewById(android.R.id.content));

        OptionsPickerView pvOptions = optionsPickerBuilder.build();
        // Only one level of options is set, so options2 and options3 in the listener carry no
        // meaning here.
        pvOptions.setPicker(options);
        pvOptions.show();
    }
}
