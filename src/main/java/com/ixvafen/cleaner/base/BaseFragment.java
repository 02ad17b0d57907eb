/*
 * Gives each tab fragment a typed data-binding object. onCreateView asks the subclass for a layout
 * resource id, inflates that layout into binding and returns its root. onViewCreated then calls
 * initData, so a subclass can use binding inside initData. The remaining methods are helpers: one
 * starts an activity by class, one returns the host activity and one delegates the usage-access
 * check to BaseActivity.
 */
package com.ixvafen.cleaner.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the main tabs: inflates the layout from initContentView into binding; initData runs once
 * the view exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    /**
     * Null until onCreateView runs, and nothing here clears it, so after onDestroyView it still
     * holds the views of the destroyed layout.
     */
    public B binding;

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout params, with attachToRoot false, because the
        // fragment manager adds the returned root to the container itself; initContentView must
        // return a layout resource id.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super and after onCreateView has set binding, and again every time the view
        // is recreated, so work in initData repeats on each recreation.
        initData();
    }

    public void startActivity(Class<?> cls) {
        // getContext() returns null while the fragment is detached, so call this only while
        // attached.
        startActivity(new Intent(getContext(), cls));
    }

    public FragmentActivity getLifecycleActivity() {
        // requireActivity throws IllegalStateException instead of returning null when the fragment
        // is not attached.
        return requireActivity();
    }

    public boolean isAccessGranted(Context context) {
        return BaseActivity.usageAccessGranted(context);
    }
}
