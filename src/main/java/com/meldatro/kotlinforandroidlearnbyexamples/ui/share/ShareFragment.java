/*
 * Builds the share screen. onCreateView takes the ShareViewModel held in the fragment's view model
 * store, or creates one and stores it under the default key, and then inflates fragment_share. An
 * observer registered with the fragment as lifecycle owner copies each text value from the model
 * into the text_share label. The field is set before the observer is attached, and the observer
 * reads the model from that field. onDestroyView only clears the view cache.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.share.ShareViewModel;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ShareFragment extends Fragment {
    public HashMap viewCache;
    public ShareViewModel shareViewModel;

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // When the inflater is null, checkParameterIsNotNull throws, which leaves the throw null
        // unreachable.
        if (layoutInflater == null) {
            Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
            throw null;
        }
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        // Local and anonymous classes have no canonical name, so a null here ends in the
        // IllegalArgumentException at the bottom.
        String canonicalName = ShareViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            // Reuse the stored view model for this key, or create and store a new one
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            // The key is built the way ViewModelProvider builds its default key, so any default
            // lookup of ShareViewModel on this store returns this same instance.
            ViewModel viewModel = store.get(key);
            // An existing model of the right type is kept, and a factory able to requery gets a
            // chance to act on it.
            if (ShareViewModel.class.isInstance(viewModel)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
                }
            } else {
                // Keyed factories receive the store key as well, and other factories create the
                // model from its class only.
                viewModel = factory instanceof ViewModelProvider.KeyedFactory ? ((ViewModelProvider.KeyedFactory) factory).create(key, ShareViewModel.class) : factory.create(ShareViewModel.class);
                // put returns any entry it replaced, and that replaced model gets onCleared() called on
                // it.
                ViewModel oldViewModel = store.mMap.put(key, viewModel);
                if (oldViewModel != null) {
                    oldViewModel.onCleared();
                }
            }
            // Fails if the factory returned null, so the cast below only ever sees a real model.
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026areViewModel::class.java)");
            this.shareViewModel = (ShareViewModel) viewModel;
            View root = layoutInflater.inflate(R.layout.fragment_share, viewGroup, false);
            View view = root.findViewById(R.id.text_share);
            Intrinsics.checkExpressionValueIsNotNull(view, "root.findViewById(R.id.text_share)");
            final TextView textView = (TextView) view;
            ShareViewModel shareViewModel = this.shareViewModel;
            if (shareViewModel != null) {
                // Each value is cast to String before display, so a value of any other type throws
                // ClassCastException here.
                shareViewModel.getText().observe(this, new Observer<Object>() {
                    @Override
                    public final void onChanged(Object value) {
                        textView.setText((String) value);
                    }
                });
                return root;
            }
            // This is reached only when the field is null, and the assignment just above rules
            // that out.
            Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
            throw null;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onDestroyView() {
        // Marks the base class's called flag itself, then drops any cached views, which would
        // refer to the destroyed view hierarchy.
        this.mCalled = true;
        clearViewCache();
    }
}
