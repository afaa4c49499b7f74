package com.calratra.img.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds the binding B (through its static inflate(LayoutInflater)) and the view model VM from the
 * type arguments, shows the binding's root, then calls initView, initViewModel and initData.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewBinding> extends FragmentActivity {
    protected B binding;
    protected VM viewModel;
    protected FragmentActivity activity;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        try {
            binding = (B) typeArgument(getClass(), 1).getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get((Class<VM>) typeArgument(getClass(), 0));
        initView(savedInstanceState);
        initViewModel();
        initData();
    }

    /**
     * The index-th type argument of the nearest parameterized superclass of type.
     */
    static Class<?> typeArgument(Class<?> type, int index) {
        Type superclass = type.getGenericSuperclass();
        while (!(superclass instanceof ParameterizedType)) {
            type = type.getSuperclass();
            superclass = type.getGenericSuperclass();
        }
        return (Class<?>) ((ParameterizedType) superclass).getActualTypeArguments()[index];
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViewModel() {
    }

    protected void initData() {
    }
}
