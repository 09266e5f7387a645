/*
 * Binds one gallery cell to a GalleryImage and its view holder. The second image view shows a
 * green or grey circle, depending on whether the image is selected. A tap anywhere on the root
 * layout calls the holder's imageClicked. Setters mark dirty bits and request a rebind.
 * executeBindings takes and clears the bits, redraws the circle when the image or a full pass is
 * pending, and attaches the click listener only on a full pass.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.R;

public class ViewImageGalleryBindingImpl extends ViewImageGalleryBinding implements gr.rensabex.isMapsPhotos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 holds the image view that has an id but no binding expression; slot 1 holds the
        // circle view and slot 0 the root.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ViewImageGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewImageGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: bindings[2] becomes imageView and bindings[1] becomes imageView2, the
        // view whose drawable executeBindings sets.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new gr.rensabex.isMapsPhotos.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which attaches the click listener and draws the circle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone also redraws the circle, since 0x4 & 0x5 is non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 7 are the image and holder variables; any other id returns false.
        if (3 == variableId) {
            setImage((gr.rensabex.isMapsPhotos.gallery.GalleryImage) variable);
        }
        else if (7 == variableId) {
            setHolder((gr.rensabex.isMapsPhotos.gallery.GalleryAdapter.ImageViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable gr.rensabex.isMapsPhotos.gallery.GalleryImage Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * The holder bit 0x2 triggers no view update, because the holder is read only when a click
     * arrives.
     */
    public void setHolder(@Nullable gr.rensabex.isMapsPhotos.gallery.GalleryAdapter.ImageViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together under the lock, so a setter racing this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        gr.rensabex.isMapsPhotos.gallery.GalleryImage image = mImage;
        boolean imageSelected = false;
        gr.rensabex.isMapsPhotos.gallery.GalleryAdapter.ImageViewHolder holder = mHolder;
        android.graphics.drawable.Drawable imageViewAndroidDrawableCircleGreenImageViewAndroidDrawableCircleGrey = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null image leaves imageSelected false, so the cell shows the grey circle; for
                // example, a selected image gives circle_green.
                if (image != null) {
                    // read image.selected
                    imageSelected = image.isSelected();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(imageSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read image.selected ? @drawable/circle_green : @drawable/circle_grey
                imageViewAndroidDrawableCircleGreenImageViewAndroidDrawableCircleGrey = ((imageSelected) ? (getDrawableFromResource(imageView2, R.drawable.circle_green)) : (getDrawableFromResource(imageView2, R.drawable.circle_grey)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, imageViewAndroidDrawableCircleGreenImageViewAndroidDrawableCircleGrey);
        }
        // The root layout gets the click listener only on a full pass, so later image changes
        // leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // holder
        gr.rensabex.isMapsPhotos.gallery.GalleryAdapter.ImageViewHolder holder = mHolder;
        // holder null
        boolean holderJavaLangObjectNull = false;



        holderJavaLangObjectNull = (holder) != (null);
        // A tap before a holder is set is ignored.
        if (holderJavaLangObjectNull) {


            holder.imageClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): holder
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): image.selected is false
        flag 4 (0x10L): image.selected is true
    flag mapping end*/
}
