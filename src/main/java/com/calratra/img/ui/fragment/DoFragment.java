/*
 * Presents a fixed two-column grid of six writing tools and opens the matching activity when an
 * item is clicked. The menu is built in initData from local resources, and nothing is loaded
 * through the view model. The click handler chooses its target purely by adapter position. The
 * order of the list and the order of the switch cases must therefore stay in step.
 */
package com.calratra.img.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calratra.img.R;
import com.calratra.img.base.BaseFragment;
import com.calratra.img.bean.ImgMenuBean;
import com.calratra.img.databinding.FragmentDoBinding;
import com.calratra.img.ui.activity.aido.DoImgTishiciActivity;
import com.calratra.img.ui.activity.aido.DoPptActivity;
import com.calratra.img.ui.activity.aido.WenZhangXuXieActivity;
import com.calratra.img.ui.activity.aido.YanjianggaoActivity;
import com.calratra.img.ui.activity.aido.ZiMeiTiXieZuoActivity;
import com.calratra.img.ui.activity.aido.ZongjieActivity;
import com.calratra.img.ui.adapter.ImgMenuAdapter;
import com.calratra.img.ui.viewmodel.EmptyViewModel;

import java.util.ArrayList;
import java.util.List;

public class DoFragment extends BaseFragment<EmptyViewModel, FragmentDoBinding> {
    private ImgMenuAdapter imgMenuAdapter;

    @Override
    protected FragmentDoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDoBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The insertion order here defines positions 0 to 5 used by the switch below, so inserting
        // or moving an entry shifts every later case.
        List<ImgMenuBean> list = new ArrayList<>();
        list.add(new ImgMenuBean(R.mipmap.ic_ppt,"PPT大纲","输入主题AI生成PPT文稿"));
        list.add(new ImgMenuBean(R.mipmap.ic_xiezuo,"自媒体写作","根据关键词AI生成剧本"));
        list.add(new ImgMenuBean(R.mipmap.ic_gongzuozongjie,"工作总结","输入工作标题，辅助完成总结"));
        list.add(new ImgMenuBean(R.mipmap.ix_wenzhangxuxie,"文章续写","输入内容，AI帮你扩写你的文章"));
        list.add(new ImgMenuBean(R.mipmap.ic_yanjianggao,"写演讲稿","输入内容，为你编写演讲稿"));
        list.add(new ImgMenuBean(R.mipmap.ic_huihua,"绘画提示词","辅助生成AI绘画提示词"));
        imgMenuAdapter = new ImgMenuAdapter(list);
        binding.rvDo.setAdapter(imgMenuAdapter);
        // Two spans per row, so the six entries form three rows.
        binding.rvDo.setLayoutManager(new GridLayoutManager(requireActivity(),2));
        // Reacts to clicks on item child views, as the adapter library reports them, rather than
        // to whole-row clicks.
        imgMenuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens DoPptActivity and 5 opens DoImgTishiciActivity, matching the
                // list above. Any other position matches no case and does nothing. Every activity
                // is started without extras, so each works only from its own defaults.
                switch (position){
                    case 0:
                        startActivity(new Intent(requireActivity(), DoPptActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(requireActivity(), ZiMeiTiXieZuoActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(requireActivity(), ZongjieActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(requireActivity(), WenZhangXuXieActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(requireActivity(), YanjianggaoActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(requireActivity(), DoImgTishiciActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * Nothing to observe: the fragment uses EmptyViewModel and all of its content is built
     * locally.
     */
    @Override
    protected void initViewModel() {

    }
}
