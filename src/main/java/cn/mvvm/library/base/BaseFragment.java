/*
 * Fragment setup is split across the view lifecycle. Binding and viewModel are made while the view
 * is being created, and initView runs only after the root view is attached to the fragment. The
 * ViewModel lives as long as the fragment, while binding lives only as long as its view.
 */
package cn.mvvm.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Inflates the view binding from setBinding(), gets the ViewModel named by the second type
 * argument and calls initView() once the view exists. binding is null again after onDestroyView.
 */
public abstract class BaseFragment<B extends ViewBinding, VM extends ViewModel> extends Fragment {

    public B binding;
    public VM viewModel;

    public abstract B setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView();

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = setBinding(inflater, container, savedInstanceState);
        // This needs the same direct subclassing as BaseActivity, with the concrete fragment
        // extending BaseFragment and both type arguments given.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[1];
        // The ViewModel is scoped to the fragment, not its view, so a view rebuilt after a
        // back-stack return gets the same ViewModel.
        viewModel = new ViewModelProvider(this).get(vmClass);
        // setBinding must not return null, because its root becomes the fragment's view.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected. Code that can run after
        // this, such as late async callbacks, must check binding for null.
        binding = null;
    }
}
