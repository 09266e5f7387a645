/*
 * Declares the binding for the view_image_report layout: three image views, a bindable gallery
 * image and a click listener from ReportActivity, plus static factories that inflate or bind the
 * layout. The subclass implements the setters and decides which views each variable drives; the
 * getters return the stored fields. Factories without a component argument forward to the overload
 * with DataBindingUtil's default component.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.R;
import gr.rensabex.isMapsPhotos.gallery.GalleryImage;
import gr.rensabex.isMapsPhotos.report.ReportActivity;

public abstract class ViewImageReportBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @Bindable
    protected GalleryImage mImage;
    /**
     * Null until setClickListener runs; the subclass reads it when a click arrives, not when it
     * binds.
     */
    @Bindable
    protected ReportActivity.ClickImageListener mClickListener;

    /**
     * The three views are stored in parameter order, so the subclass must pass them in exactly
     * this order.
     */
    protected ViewImageReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView11, ImageView imageView3, ImageView imageView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView11 = imageView11;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
    }

    public abstract void setImage(@Nullable GalleryImage Image);

    @Nullable
    public GalleryImage getImage() {
        return mImage;
    }

    public abstract void setClickListener(@Nullable ReportActivity.ClickImageListener ClickListener);

    @Nullable
    public ReportActivity.ClickImageListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ViewImageReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and it becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewImageReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewImageReportBinding>inflateInternal(inflater, R.layout.view_image_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewImageReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewImageReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment; the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ViewImageReportBinding>inflateInternal(inflater, R.layout.view_image_report, null, false, bindingComponent);
    }

    public static ViewImageReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewImageReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from view_image_report and casts the result to this type.
        return (ViewImageReportBinding)bind(bindingComponent, view, R.layout.view_image_report);
    }
}
