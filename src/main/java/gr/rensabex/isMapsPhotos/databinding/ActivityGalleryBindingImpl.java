/*
 * Connects the gallery layout's done button to GalleryActivity.selectionCompleted through a single
 * click wrapper. Construction maps four slots, creates the wrapper with source id 1 and requests a
 * full rebind, during which executeBindings sets the wrapper on button4. The click handler reads
 * mView only when clicked, so later setView calls change the target without rebinding the
 * listener.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.rensabex.isMapsPhotos.R;
import gr.rensabex.isMapsPhotos.generated.callback.OnClickListener;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding implements gr.rensabex.isMapsPhotos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The grid and the progress bar have no binding expression, so they are mapped only by
        // id, into slots 2 and 3. Slots 0 and 1 are the root and the done button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.progressBar3, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;

    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the button and the two views mapped only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the button and root tags frees them for other use, and setRootTag then links
        // this binding to root.
        this.button4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 belongs to setView.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, even the setView bit, which leads to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is "view" in the mapper's name table; other ids are refused with false.
        if (10 == variableId) {
            setView((gr.rensabex.isMapsPhotos.gallery.GalleryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable gr.rensabex.isMapsPhotos.gallery.GalleryActivity View) {
        this.mView = View;
        synchronized(this) {
            // The button reaches mView through the click wrapper at click time, so bit 0x1 needs
            // no rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear id 10 before the rebind request is made.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setView racing this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        gr.rensabex.isMapsPhotos.gallery.GalleryActivity view = mView;

        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button4.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        gr.rensabex.isMapsPhotos.gallery.GalleryActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.selectionCompleted();
        }
    }

    /**
     * Nothing observable is tracked, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
