/*
 * Declares the binding for the view_info layout, which holds six image views, six text views and
 * no bindable variables. The constructor stores the views handed in by a subclass. The static
 * inflate and bind methods create or attach the binding through ViewDataBinding. Each overload
 * without a component argument forwards to DataBindingUtil's default component.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.R;

public abstract class ViewInfoBinding extends ViewDataBinding {

    /**
     * Each public view field is final and set once in the constructor.
     */
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;

    /**
     * Views are stored in parameter order, so a subclass must pass them in exactly this order;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ViewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView10, ImageView imageView5, ImageView imageView6, ImageView imageView7,
        ImageView imageView8, ImageView imageView9, TextView textView4, TextView textView5,
        TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView10 = imageView10;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @NonNull
    public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and it becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewInfoBinding>inflateInternal(inflater, R.layout.view_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to inflation with a null parent and no attachment, through the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller must add the returned root view itself.
        return ViewDataBinding.<ViewInfoBinding>inflateInternal(inflater, R.layout.view_info, null, false, bindingComponent);
    }

    public static ViewInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from view_info and casts the result to this type.
        return (ViewInfoBinding)bind(bindingComponent, view, R.layout.view_info);
    }
}
