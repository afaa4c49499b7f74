/*
 * Hosts two switchable lists: a grid of image-generation tools and a staggered library of images
 * saved in the AI work directory. A RadioGroup toggles which list is visible. The tool grid opens
 * the generating activities, and library items open a detail view with their file path. The
 * fragment registers with EventBus in initData and unregisters in onDestroy. Between those points,
 * each DoImgSuccessEvent rebuilds the library from disk on the main thread, so newly saved images
 * appear without reopening the screen.
 */
package com.calratra.img.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calratra.img.R;
import com.calratra.img.base.BaseFragment;
import com.calratra.img.bean.ImgMenuBean;
import com.calratra.img.databinding.FragmentImgBinding;
import com.calratra.img.event.DoImgSuccessEvent;
import com.calratra.img.ui.activity.DoImgActivity;
import com.calratra.img.ui.activity.ImgDetailActivity;
import com.calratra.img.ui.activity.ImgHelpActivity;
import com.calratra.img.ui.activity.ImgLibEditActivity;
import com.calratra.img.ui.activity.ImgToImgActivity;
import com.calratra.img.ui.adapter.ImgLibAdapter;
import com.calratra.img.ui.adapter.ImgMenuAdapter;
import com.calratra.img.ui.viewmodel.EmptyViewModel;
import com.calratra.img.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImgFragment extends BaseFragment<EmptyViewModel, FragmentImgBinding> {
    private ImgMenuAdapter imgMenuAdapter;
    private ImgLibAdapter imgLibAdapter;

    @Override
    protected FragmentImgBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImgBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, which ends event delivery once the fragment is
        // gone.
        EventBus.getDefault().register(this);
        binding.rgImg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Only these two ids change visibility. One list is VISIBLE and the other GONE, so
                // the hidden one takes no layout space.
                if (checkedId == R.id.rb_img_do) {
                    binding.rvImgDo.setVisibility(View.VISIBLE);
                    binding.rvImgLib.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_img_lib) {
                    binding.rvImgDo.setVisibility(View.GONE);
                    binding.rvImgLib.setVisibility(View.VISIBLE);
                }
            }
        });

        // Positions 0 to 3 of this list are the cases of the switch below, so reordering the
        // entries changes which activity each one opens.
        List<ImgMenuBean> list = new ArrayList<>();
        list.add(new ImgMenuBean(R.mipmap.ic_txt_to_img, "文生图", "根据文本生图，即刻想象"));
        list.add(new ImgMenuBean(R.mipmap.ic_img_to_img, "图生图", "根据图片作图，即刻想象"));
        list.add(new ImgMenuBean(R.mipmap.ic_xiangsi_img, "相似图生成", "输入图片，AI生成相似图像"));
        list.add(new ImgMenuBean(R.mipmap.ic_img_help, "绘画教程", "输入图片，AI生成相似图像"));
        imgMenuAdapter = new ImgMenuAdapter(list);
        binding.rvImgDo.setAdapter(imgMenuAdapter);
        binding.rvImgDo.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        imgMenuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        // Opened with no prompt extra, unlike the gallery path in HomeFragment,
                        // which passes one under "tisici".
                        startActivity(new Intent(requireActivity(), DoImgActivity.class));
                        break;
                    case 1:
                        // Positions 1 and 2 open the same ImgToImgActivity and differ only by the
                        // "title" extra, which the activity must read to tell the two modes apart.
                        Intent intent = new Intent(requireActivity(), ImgToImgActivity.class);
                        intent.putExtra("title", "图生图");
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent(requireActivity(), ImgToImgActivity.class);
                        intent2.putExtra("title", "相似图生成");
                        startActivity(intent2);
                        break;
                    case 3:
                        // Position 3 opens the help screen; any position beyond 3 matches no case
                        // and is ignored.
                        startActivity(new Intent(requireActivity(), ImgHelpActivity.class));
                        break;
                }
            }
        });

        // Starts empty and is filled by getLibData at the end of initData.
        imgLibAdapter = new ImgLibAdapter(new ArrayList<>());
        binding.rvImgLib.setAdapter(imgLibAdapter);
        binding.rvImgLib.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        imgLibAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(requireActivity(), ImgDetailActivity.class);
                // Passes the full file path string built in getLibData under the key "path".
                intent.putExtra("path", imgLibAdapter.getItem(position));
                startActivity(intent);
            }
        });

        // A click on the RadioGroup view itself opens ImgLibEditActivity without extras.
        binding.rgImg.setOnClickListener(view -> {
            startActivity(new Intent(requireActivity(), ImgLibEditActivity.class));
        });

        getLibData();

    }

    /**
     * Rebuilds the library from the work directory, newest first.
     */
    private void getLibData() {
        List<String> dataList = new ArrayList<>();
        // getAIWorkPath creates the directory, so File.list does not return null. Names are the
        // save time in millis, so sorting them puts the oldest first.
        String[] list = new File(FileUtil.getAIWorkPath()).list();
        // The sort compares strings, so it matches time order only while the names have equal
        // length. For example, 100, 300, 200 sort to 100, 200, 300 and then reverse to 300, 200,
        // 100.
        Arrays.sort(list);
        for (String name : list) {
            // The directory path and the name are joined with no separator, so getAIWorkPath must
            // return a path that already ends with one.
            dataList.add(FileUtil.getAIWorkPath() + name);
        }
        // Reversing the sorted names shows the newest first.
        Collections.reverse(dataList);

        // Replaces the adapter's whole list, so a rebuild after an event shows the current
        // directory contents rather than appending to the old ones.
        imgLibAdapter.setNewData(dataList);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where updating the adapter is allowed,
     * whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgUpdateEvent(DoImgSuccessEvent event) {
        getLibData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViewModel() {

    }

}
