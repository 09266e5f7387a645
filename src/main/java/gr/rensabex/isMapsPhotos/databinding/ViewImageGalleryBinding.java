/*
 * Declares the binding for the view_image_gallery layout: two image views, a bindable gallery
 * image and view holder, and static factories that inflate or bind the layout. The subclass
 * implements the setters and marks views for update; the getters just return the stored fields.
 * Each factory without a component argument forwards to the matching overload with
 * DataBindingUtil's default component.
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
import gr.rensabex.isMapsPhotos.gallery.GalleryAdapter;
import gr.rensabex.isMapsPhotos.gallery.GalleryImage;

public abstract class ViewImageGalleryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    /**
     * Read by the subclass when it binds; null until setImage runs.
     */
    @Bindable
    protected GalleryImage mImage;
    @Bindable
    protected GalleryAdapter.ImageViewHolder mHolder;

    /**
     * The views arrive already located by the subclass and are stored in parameter order;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ViewImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView2 = imageView2;
    }

    public abstract void setImage(@Nullable GalleryImage Image);

    @Nullable
    public GalleryImage getImage() {
        return mImage;
    }

    public abstract void setHolder(@Nullable GalleryAdapter.ImageViewHolder Holder);

    @Nullable
    public GalleryAdapter.ImageViewHolder getHolder() {
        return mHolder;
    }

    @NonNull
    public static ViewImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and it becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewImageGalleryBinding>inflateInternal(inflater, R.layout.view_image_gallery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ViewImageGalleryBinding>inflateInternal(inflater, R.layout.view_image_gallery, null, false, bindingComponent);
    }

    public static ViewImageGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewImageGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from view_image_gallery and casts the result to this type.
        return (ViewImageGalleryBinding)bind(bindingComponent, view, R.layout.view_image_gallery);
    }
}
