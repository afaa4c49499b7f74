/*
 * Sets up the binding before the view model and hooks. onCreateView stores the subclass's binding
 * and hands its root to the framework. onViewCreated then builds the view model and runs initView,
 * initViewModel and initData in that order, so every hook can use both the binding and the view
 * model.
 */
package com.calratra.img.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * Makes the binding through getViewBinding and the view model VM from the first type argument,
 * then calls initView, initViewModel and initData once the view exists.
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewBinding> extends Fragment {
    /**
     * Set in onCreateView, so it can be used from onViewCreated onward.
     */
    protected B binding;
    protected VM viewModel;

    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView(View root, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initViewModel();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // typeArgument climbs past non-generic subclasses to the first parameterized superclass.
        // ViewModelProvider(this) scopes the view model to this fragment, so a repeated get for
        // the same class returns the same instance.
        viewModel = new ViewModelProvider(this).get((Class<VM>) BaseActivity.typeArgument(getClass(), 0));
        initView(view, savedInstanceState);
        initViewModel();
        // Runs after initViewModel, so data loaded here reaches observers that are already
        // attached.
        initData();
    }
}
