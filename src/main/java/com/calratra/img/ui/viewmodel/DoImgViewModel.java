/*
 * Sends text-to-image or image-to-image requests, both routed through make, which runs the call
 * off the main thread, writes the returned Base64 image to a file and posts either the file path
 * or an error message.
 */
package com.calratra.img.ui.viewmodel;

import android.app.Application;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.calratra.img.AppExecutors;
import com.calratra.img.base.BaseViewModel;
import com.calratra.img.net.HttpApiService;
import com.calratra.img.net.HttpUtils;
import com.calratra.img.net.data.DataResponse;
import com.calratra.img.utils.FileUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Supplier;

/**
 * Makes images on the backend and saves each as a PNG in the work folder, named by the time.
 */
public class DoImgViewModel extends BaseViewModel {
    /**
     * Gets the saved file's path after each successful make; errorMsgLiveData gets backend or save
     * errors instead.
     */
    public final MutableLiveData<String> imgPathLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorMsgLiveData = new MutableLiveData<>();

    public DoImgViewModel(Application application) {
        super(application);
    }

    public void textToImg(String prompt) {
        make(() -> HttpUtils.getService(HttpApiService.class).textToImg(prompt));
    }

    public void imgToImg(String prompt, byte[] image) {
        // The image bytes go as one line of Base64 text, since NO_WRAP leaves out line breaks.
        make(() -> HttpUtils.getService(HttpApiService.class).imgToImg(prompt, Base64.encodeToString(image, Base64.NO_WRAP)));
    }

    private void make(Supplier<DataResponse<String>> call) {
        AppExecutors.runNetworkIO(() -> {
            // The call runs on the network thread, so results go out through postValue, not
            // setValue.
            DataResponse<String> response = call.get();
            if (!response.isSuccess()) {
                errorMsgLiveData.postValue(response.getMessage());
                return;
            }
            // The name is the current time in milliseconds, for example "1700000000000.png" inside
            // the work folder.
            String path = FileUtil.getAIWorkPath() + System.currentTimeMillis() + ".png";
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(Base64.decode(response.getData(), Base64.DEFAULT));
                imgPathLiveData.postValue(path);
            } catch (IOException e) {
                errorMsgLiveData.postValue("保存失败：" + e.getMessage());
            }
        });
    }
}
