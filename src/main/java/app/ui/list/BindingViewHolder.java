/*
 * Lets BaseQuickAdapter rows use data binding: the QuickViewHolder super constructor is given the
 * layout and parent, and the resulting itemView is bound once here and the binding kept for every
 * later bind.
 */
package app.ui.list;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class BindingViewHolder<B extends ViewDataBinding> extends QuickViewHolder {

    public final B binding;

    public BindingViewHolder(int layoutId, android.view.ViewGroup parent) {
        super(layoutId, parent);
        binding = DataBindingUtil.bind(itemView);
    }

    public B getBinding() {
        return binding;
    }
}
