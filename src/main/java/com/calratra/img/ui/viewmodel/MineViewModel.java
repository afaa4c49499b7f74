package com.calratra.img.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calratra.img.APPConfig;
import com.calratra.img.AppExecutors;
import com.calratra.img.base.BaseViewModel;
import com.calratra.img.net.HttpApiService;
import com.calratra.img.net.HttpUtils;
import com.calratra.img.net.data.DataResponse;

/**
 * The user's account: login and account deletion on the backend.
 */
public class MineViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<String>> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<Object>> logoutUserLiveData = new MutableLiveData<>();

    public MineViewModel(Application application) {
        super(application);
    }

    /**
     * On success the login is saved before loginLiveData gets the response.
     */
    public void login(String account, String password) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<String> response = HttpUtils.getService(HttpApiService.class).login(account, password);
            if (response.isSuccess()) {
                APPConfig.login(response.getData(), account);
            }
            loginLiveData.postValue(response);
        });
    }

    /**
     * Deletes the signed-in account on the backend.
     */
    public void logoutUser() {
        AppExecutors.runNetworkIO(() -> logoutUserLiveData.postValue(
                HttpUtils.getService(HttpApiService.class).deleteUser(APPConfig.getToken())));
    }
}
