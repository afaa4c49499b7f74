package com.calratra.img.ui.viewmodel;

import android.app.Application;

import com.calratra.img.base.BaseViewModel;

/**
 * For screens that need no view model of their own.
 */
public class EmptyViewModel extends BaseViewModel {
    public EmptyViewModel(Application application) {
        super(application);
    }
}
