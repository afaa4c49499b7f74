/*
 * Shows a staggered two-column gallery of bundled sample images, each paired with a prompt text,
 * plus an entry to the AI chat screen. Clicking a gallery item reads that item's prompt back from
 * the adapter and starts DoImgActivity with it, so the image screen opens with the prompt already
 * supplied. The chat entry opens AIChatActivity with no extra. Everything is built locally in
 * initData, and initViewModel has nothing to observe.
 */
package com.calratra.img.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calratra.img.R;
import com.calratra.img.base.BaseFragment;
import com.calratra.img.bean.HuaLanItemBean;
import com.calratra.img.databinding.FragmentHomeBinding;
import com.calratra.img.ui.activity.AIChatActivity;
import com.calratra.img.ui.activity.DoImgActivity;
import com.calratra.img.ui.adapter.HuaLanAdapter;
import com.calratra.img.ui.viewmodel.EmptyViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<EmptyViewModel, FragmentHomeBinding> {
    HuaLanAdapter huaLanAdapter;

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        List<HuaLanItemBean> list = new ArrayList<>();
        // Every sample carries the same first value "1". What varies is the image resource and the
        // prompt that is passed on when the item is clicked.
        list.add(new HuaLanItemBean("1", R.mipmap.ic_hualan_0, "一只长着粉色耳朵、有着一双水汪汪大眼睛且表情温暖的可爱猫咪，正温柔地抱着地球，它身处浩瀚的宇宙背景之中，周围繁星闪烁，柔和的光线洒在猫咪和地球身上，整体呈现出一种充满奇幻与温馨氛围的画面 ，以卡通风格呈现"));
        list.add(new HuaLanItemBean("1", R.mipmap.ic_hualan_1, "这是一只可爱的卡通小鸡，头戴红色波点蝴蝶结，手中捧着一颗新鲜的草莓。背景是蓝天白云，营造出一种清新愉快的氛围。小鸡的表情生动，眼神明亮，整体画面充满了童趣和活力"));
        list.add(new HuaLanItemBean("1", R.mipmap.ic_hualan_2, "人物的头发呈现出丰富的红色，波浪般卷曲，充满了动感和生命力。头发上装饰着精致的水滴形饰品，增添了一种神秘和梦幻的氛围。整体色调柔和，光影效果细腻，营造出一种宁静而优雅的感觉。"));
        list.add(new HuaLanItemBean("1", R.mipmap.ic_hualan_3, "未来科技与古典艺术的融合，一位拥有蓝色眼睛和金色头发的人物，头戴蓝色头巾，身穿高科技机械装置，背景充满星光点点，展现出一种神秘而未来感十足的氛围。"));
        huaLanAdapter = new HuaLanAdapter(list);
        huaLanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter rather than the local list, so the lookup follows
                // whatever data the adapter currently holds at that position.
                HuaLanItemBean huaLanItemBean = huaLanAdapter.getItem(position);
                String tishici = huaLanItemBean.getTishici();
                Intent intent = new Intent(requireActivity(), DoImgActivity.class);
                // The key is spelled "tisici", unlike the getter, and DoImgActivity must read this
                // exact key to receive the prompt.
                intent.putExtra("tisici", tishici);
                startActivity(intent);
            }
        });
        // Two vertical columns whose items keep their own heights, so images of different sizes
        // pack without equal row heights.
        binding.rvGalley.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvGalley.setAdapter(huaLanAdapter);

        // Starts AIChatActivity without the "chat" extra that ChatFragment supplies, so that
        // activity must also handle opening with no selected chat.
        binding.llAiChat.setOnClickListener(view -> startActivity(new Intent(requireContext(), AIChatActivity.class)));
    }

    @Override
    protected void initViewModel() {

    }

}
