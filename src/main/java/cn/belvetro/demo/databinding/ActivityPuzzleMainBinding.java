/*
 * Declares the binding type for the main puzzle layout: it holds the navigation bar view and a
 * bindable view-model field, and offers static factories that either inflate the layout or attach
 * to a view that is already inflated. The overloads without a component argument fill in the
 * default binding component and pass the call on to the overloads that call into ViewDataBinding.
 */
package cn.belvetro.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvetro.demo.viewmodel.PuzzleMainViewModel;

import com.puzzle.soexample.R;
import com.next.easynavigation.view.EasyNavigationBar;

public abstract class ActivityPuzzleMainBinding extends ViewDataBinding {
  @NonNull
  public final EasyNavigationBar easyNavigationBar;

  @Bindable
  public PuzzleMainViewModel mData;

  public ActivityPuzzleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyNavigationBar easyNavigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyNavigationBar = easyNavigationBar;
  }

  public abstract void setData(@Nullable PuzzleMainViewModel data);

  @Nullable
  public PuzzleMainViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityPuzzleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this call give the same result as the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPuzzleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_puzzle_main under root, attaching it only when
    // attachToRoot is true, and returns the binding built for that layout, typed as this class.
    return ViewDataBinding.<ActivityPuzzleMainBinding>inflateInternal(inflater, R.layout.activity_puzzle_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityPuzzleMainBinding>inflateInternal(inflater, R.layout.activity_puzzle_main, null, false, component);
  }

  public static ActivityPuzzleMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuzzleMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from activity_puzzle_main; the cast
    // only holds for a view from that layout.
    return (ActivityPuzzleMainBinding)bind(component, view, R.layout.activity_puzzle_main);
  }
}
