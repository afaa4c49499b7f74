package com.calratra.img.ui.viewmodel;

import android.app.Application;

import com.calratra.img.base.BaseViewModel;

/**
 * The main screen's view model; the screen keeps no state of its own in it.
 */
public class MainViewModel extends BaseViewModel {
    public MainViewModel(Application application) {
        super(application);
    }
}
