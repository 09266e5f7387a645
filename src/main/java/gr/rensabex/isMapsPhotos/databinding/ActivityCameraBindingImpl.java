/*
 * Wires the camera layout's two buttons to the current CameraActivity through click wrappers. The
 * constructor maps the views into slots, builds one wrapper per button and requests a full rebind,
 * and on that rebind executeBindings attaches the wrappers. A click reaches
 * _internalCallbackOnClick, which reads mView only at that moment, so setView swaps the target
 * without needing new listeners. mDirtyFlags, guarded by synchronized(this), records what is
 * pending.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.rensabex.isMapsPhotos.R;
import gr.rensabex.isMapsPhotos.generated.callback.OnClickListener;

public class ActivityCameraBindingImpl extends ActivityCameraBinding implements gr.rensabex.isMapsPhotos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The surface and the permission panel have no binding expression, so they are mapped
        // only by id, into slots 3 and 4. Slots 0 to 2 are the root and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView2, 3);
        sViewsWithIds.put(R.id.noPermissionLayout, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two buttons and the two views mapped only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable object is tracked; that is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.SurfaceView) bindings[3]
            );
        // The button and root tags are cleared so app code can use them, and setRootTag ties this
        // binding to root.
        this.button.setTag(null);
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        // Source ids: 1 is button, which calls capture; 2 is button2, which calls openGallery.
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        // Called last, after both wrappers exist, because the rebind it requests attaches them.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the one the mapper names "view". A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (10 == variableId) {
            setView((gr.rensabex.isMapsPhotos.camera.CameraActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable gr.rensabex.isMapsPhotos.camera.CameraActivity View) {
        this.mView = View;
        synchronized(this) {
            // The buttons reach mView through the click wrappers at click time, so bit 0x1 needs
            // no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setView during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        gr.rensabex.isMapsPhotos.camera.CameraActivity view = mView;

        // Listeners are attached only on a full rebind. They stay valid across setView calls.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback9);
            this.button2.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        gr.rensabex.isMapsPhotos.camera.CameraActivity view = mView;



        // Only sources 1 and 2 exist; any other id does nothing, and so does a null view.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.capture();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openGallery();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
