/*
 * Declares the binding type for the guide layout: it holds the guideContent container and a
 * bindable view-model field, and offers static factories that inflate activity_guide or attach to
 * a view already inflated from it. The short overloads add the default binding component and pass
 * the call on to the overloads that call ViewDataBinding.
 */
package cn.belvetro.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvetro.demo.viewmodel.GuideViewMdoel;

import com.puzzle.soexample.R;

public abstract class GuideBind extends ViewDataBinding {
  @NonNull
  public final LinearLayout guideContent;

  @Bindable
  public GuideViewMdoel mData;

  public GuideBind(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guideContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContent = guideContent;
  }

  public abstract void setData(@Nullable GuideViewMdoel data);

  @Nullable
  public GuideViewMdoel getData() {
    return mData;
  }

  @NonNull
  public static GuideBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as calling the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_guide into root, attaching only when attachToRoot is true, and returns its
    // binding as a GuideBind.
    return ViewDataBinding.<GuideBind>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuideBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root view still has to be placed in a hierarchy
    // by the caller.
    return ViewDataBinding.<GuideBind>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static GuideBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideBind bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_guide.
    return (GuideBind)bind(component, view, R.layout.activity_guide);
  }
}
