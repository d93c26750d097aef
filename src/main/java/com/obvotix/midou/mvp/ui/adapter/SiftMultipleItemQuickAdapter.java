/*
 * Builds a mixed list from SiftQuickMultipleEntity items and picks each row's layout by the
 * entity's item type. Type 1 is a title row, type 2 a numbered post row, type 3 a row holding a
 * horizontal child list of posts, and type 4 a post card with a rotating background. Types 2 and 4
 * take their number or background slot from the entity's getPostion value, not from the adapter
 * position, so the code that builds the entities sets that order. Clicking a post in a type 3
 * child list opens PostDetailActivity with that post's id.
 */
package com.obvotix.midou.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.mvp.model.api.entity.PostBean;
import com.obvotix.midou.mvp.model.api.entity.SiftQuickMultipleEntity;
import com.obvotix.midou.mvp.ui.activity.PostDetailActivity;

import java.util.List;

public class SiftMultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<SiftQuickMultipleEntity, BaseViewHolder> {

    public SiftMultipleItemQuickAdapter() {
        // Each type that getItemType returns must be registered so the base adapter can inflate
        // its layout. Type 2 shares its layout with SiftRangingAdapter and type 4 with
        // RecommedSiftAdapter, and these cases repeat those adapters' bind code.
        addItemType(1, 2131492954);
        addItemType(2, 2131492951);
        addItemType(3, 2131492952);
        addItemType(4, 2131492949);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiftQuickMultipleEntity item) {
        // A type outside 1 to 4 matches no case, so its row is left unbound.
        switch (item.getItemType()) {
            case 1: {
                helper.setText(2131296485, item.getTitleBean().getName());
                break;
            }
            case 2: {
                PostBean postBean = item.getPostBean();

                // The number comes from the entity; getPostion 3 shows "3", with no offset added
                // here.
                helper.setText(2131296766, item.getPostion() + "");
                helper.setText(2131296765, postBean.getTitle());
                helper.setText(2131296761, postBean.getCompany_name());
                helper.setText(2131296767, postBean.getPrice());
                helper.setText(2131296771, postBean.getUnit());
                break;
            }
            case 3: {
                List<PostBean> postBeans = item.getPostBeanList();

                // A new child adapter and layout manager are created on every bind, so a recycled
                // row drops its previous child list.
                RecyclerView childRecyclerView = helper.findView(2131296626);
                //1.创建Adapter
                BaseQuickAdapter<PostBean, BaseViewHolder> adapter = new SiftRecommendChildAdapter();
                //2.设置布局类型
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                // Horizontal orientation lays the child posts side by side in a scrolling strip.
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                childRecyclerView.setLayoutManager(layoutManager);
                //3.给 RecyclerView 设置适配器
                childRecyclerView.setAdapter(adapter);
                // The list is given after the adapter is attached, so the strip refreshes through
                // the adapter's own update.
                adapter.setList(postBeans);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // position indexes the child adapter's data, not this outer list.
                        PostBean postBean = (PostBean) adapter.getData().get(position);

                        Intent intent = new Intent(getContext(), PostDetailActivity.class);
                        intent.putExtra("id", postBean.getId());
                        getContext().startActivity(intent);
                    }
                });

                break;
            }
            case 4: {
                PostBean postBean = item.getPostBean();
                helper.setText(2131296765, postBean.getTitle());
                helper.setText(2131296769, postBean.getJobtime());
                helper.setText(2131296770, postBean.getMethod());
                helper.setText(2131296768, postBean.getGender());
                helper.setText(2131296767, postBean.getPrice());
                helper.setText(2131296771, postBean.getUnit());

                // Same three-way rotation as RecommedSiftAdapter, but keyed by the entity:
                // getPostion 4 gives 4 % 3 = 1, the second background.
                if (item.getPostion() % 3 == 0) {
                    helper.setBackgroundResource(2131296618, 2131558423);
                } else if (item.getPostion() % 3 == 1) {
                    helper.setBackgroundResource(2131296618, 2131558424);
                } else {
                    helper.setBackgroundResource(2131296618, 2131558425);
                }
                break;
            }
        }
    }
}
