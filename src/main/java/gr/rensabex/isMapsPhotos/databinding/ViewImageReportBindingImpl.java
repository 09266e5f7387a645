/*
 * Binds one report thumbnail to a GalleryImage and a remove-click listener. One image view is
 * hidden when the image has a location and shown otherwise. A tap on another image view sends the
 * current image to the listener's onImageRemoveClicked. Setters mark dirty bits and request a
 * rebind. executeBindings takes and clears the bits, recomputes visibility when the image or a
 * full pass is pending, and attaches the click listener only on a full pass.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.R;

public class ViewImageReportBindingImpl extends ViewImageReportBinding implements gr.rensabex.isMapsPhotos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 holds the image view that has an id but no binding expression; the other three of
        // the four slots hold the root and the two bound image views.
        sViewsWithIds.put(R.id.imageView3, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ViewImageReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewImageReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: bindings[2] is imageView11, which gets the visibility; bindings[3] is
        // imageView3; bindings[1] is imageView4, which takes the remove tap.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView11.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new gr.rensabex.isMapsPhotos.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which sets the visibility and attaches the remove listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 3 and 20 are the image and click-listener variables; any other id returns false.
        if (3 == variableId) {
            setImage((gr.rensabex.isMapsPhotos.gallery.GalleryImage) variable);
        }
        else if (20 == variableId) {
            setClickListener((gr.rensabex.isMapsPhotos.report.ReportActivity.ClickImageListener) variable);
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
     * Bit 0x2 updates no view, since the listener is read only when the remove view is tapped.
     */
    public void setClickListener(@Nullable gr.rensabex.isMapsPhotos.report.ReportActivity.ClickImageListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        gr.rensabex.isMapsPhotos.gallery.GalleryImage image = mImage;
        int imageView11Androidvisibility = 0;
        boolean imageHasLocation = false;
        gr.rensabex.isMapsPhotos.report.ReportActivity.ClickImageListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null image, hasLocation stays false and the view is shown; for example,
                // an image with a location gives View.GONE.
                if (image != null) {
                    // read image.hasLocation
                    imageHasLocation = image.getHasLocation();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(imageHasLocation) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read image.hasLocation ? View.GONE : View.VISIBLE
                imageView11Androidvisibility = ((imageHasLocation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x5 means the image bit or the full-pass bit, so a full pass alone also resets
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView11.setVisibility(imageView11Androidvisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full passes, so later image changes leave the listener in place.
            this.imageView4.setOnClickListener(mCallback8);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        gr.rensabex.isMapsPhotos.report.ReportActivity.ClickImageListener clickListener = mClickListener;
        // image
        gr.rensabex.isMapsPhotos.gallery.GalleryImage image = mImage;
        // clickListener null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // The image is read at click time and is null if setImage was never called; with no
            // listener set, the tap does nothing.
            clickListener.onImageRemoveClicked(image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): image.hasLocation is false
        flag 4 (0x10L): image.hasLocation is true
    flag mapping end*/
}
