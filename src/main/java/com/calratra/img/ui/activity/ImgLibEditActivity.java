/*
 * Shows the work folder's files in a three-column grid, sorted by name in reverse. A tap opens a
 * confirm dialog. Confirming deletes the file, reloads the grid from the folder and posts
 * DoImgSuccessEvent so other image lists can refresh.
 */
package com.calratra.img.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calratra.img.R;
import com.calratra.img.base.BaseActivity;
import com.calratra.img.databinding.ActivityPageBinding;
import com.calratra.img.event.DoImgSuccessEvent;
import com.calratra.img.ui.adapter.ImgLibAdapter;
import com.calratra.img.ui.viewmodel.EmptyViewModel;
import com.calratra.img.utils.FileUtil;
import com.kongzue.dialog.v2.CustomDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Edits the library: a tap on a saved image asks, then deletes it.
 */
public class ImgLibEditActivity extends BaseActivity<EmptyViewModel, ActivityPageBinding> {
    private ImgLibAdapter imgLibAdapter;
    /**
     * Kept as a field so the buttons' listeners, which run on a click after show has returned, can
     * dismiss it.
     */
    private CustomDialog customDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvTitle.setText("点击图片删除");
        imgLibAdapter = new ImgLibAdapter(new ArrayList<>());
        binding.rvImgLib.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImgLib.setAdapter(imgLibAdapter);
        // The tapped position is turned into its full file path through the adapter's data.
        imgLibAdapter.setOnItemChildClickListener((adapter, view, position) -> showDeleteDialog(imgLibAdapter.getItem(position)));
        getLibData();
    }

    private void getLibData() {
        // list() gives bare names, so each name is appended to the folder path, which must end
        // with a separator for the result to be valid.
        String[] names = new File(FileUtil.getAIWorkPath()).list();
        // Reverse string order, not numeric. For example, "2.png" comes before "10.png" because
        // '2' sorts after '1'.
        Arrays.sort(names, Collections.reverseOrder());
        List<String> dataList = new ArrayList<>();
        for (String name : names) {
            dataList.add(FileUtil.getAIWorkPath() + name);
        }
        // Replaces the whole list, so a reload shows exactly what the folder holds.
        imgLibAdapter.setNewData(dataList);
    }

    private void showDeleteDialog(String path) {
        customDialog = CustomDialog.show(this, R.layout.dialog_logout, (dialog, v) -> {
            ((TextView) v.findViewById(R.id.dialog_title)).setText("删除作品");
            ((TextView) v.findViewById(R.id.tv_prompt)).setText("删除后无法找回，确定删除这张图片吗？");
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> customDialog.doDismiss());
            v.findViewById(R.id.tv_comfirm).setOnClickListener(view -> {
                customDialog.doDismiss();
                // Deleted only after the dialog is dismissed. The grid is then rebuilt from disk
                // rather than by removing one row.
                new File(path).delete();
                getLibData();
                // Tells other screens that the set of saved images changed.
                EventBus.getDefault().post(new DoImgSuccessEvent());
            });
        });
    }
}
