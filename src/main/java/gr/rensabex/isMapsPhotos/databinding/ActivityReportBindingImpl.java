/*
 * Implements the report screen binding. It maps the inflated views into an index array, wires five
 * click callbacks that each route to one method of the click listener, and refreshes views in a
 * binding pass driven by a bit set of dirty flags. Setters store a value, set a bit under the
 * object lock and request a rebind; executeBindings snapshots and clears the bits, then touches
 * only views whose bits were set. Invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to the included info binding.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.R;
import gr.rensabex.isMapsPhotos.generated.callback.OnClickListener;

public class ActivityReportBindingImpl extends ActivityReportBinding implements gr.rensabex.isMapsPhotos.generated.callback.OnClickListener.Listener {

    /**
     * The include sits under the view at index 5, the FrameLayout, and holds view_info, whose
     * binding lands at index 6 of an 11-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"view_info"},
            new int[] {6},
            new int[] { R.layout.view_info});
        // Views with ids but no expressions get indices 7 to 10 so mapBindings can place them in
        // the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gpsAccess, 7);
        sViewsWithIds.put(R.id.noImageTitle, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.recyclerView2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    private OnClickListener mCallback5;
    private OnClickListener mCallback6;
    private OnClickListener mCallback3;
    private OnClickListener mCallback4;
    private OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array using sIncludes and
     * sViewsWithIds.
     */
    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices decide which view becomes which field, e.g. index 2 is button3 and index 1
        // is button7; 1 is the count of observed children, the info binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (gr.rensabex.isMapsPhotos.databinding.ViewInfoBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views.
        this.button3.setTag(null);
        this.button7.setTag(null);
        this.floatingActionButton2.setTag(null);
        this.imageView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new gr.rensabex.isMapsPhotos.generated.callback.OnClickListener(this, 4);
        // Each callback carries a source number that _internalCallbackOnClick switches on; e.g.
        // mCallback2 carries 1 and is set on button7, so tapping button7 calls onGalleryClicked.
        mCallback6 = new gr.rensabex.isMapsPhotos.generated.callback.OnClickListener(this, 5);
        mCallback3 = new gr.rensabex.isMapsPhotos.generated.callback.OnClickListener(this, 2);
        mCallback4 = new gr.rensabex.isMapsPhotos.generated.callback.OnClickListener(this, 3);
        mCallback2 = new gr.rensabex.isMapsPhotos.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so listeners and visibility get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it is enough: it gates the listener wiring and is part of
                // the 0x18 mask that updates visibility.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well so it refreshes along with this one.
        infoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (infoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, telling the caller this layout has no such
        // variable.
        if (20 == variableId) {
            setClickListener((gr.rensabex.isMapsPhotos.report.ReportActivityClickListener) variable);
        }
        else if (4 == variableId) {
            setSendEnable((boolean) variable);
        }
        else if (19 == variableId) {
            setInfoVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable gr.rensabex.isMapsPhotos.report.ReportActivityClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No view update tests 0x2, since callbacks read mClickListener when a click happens
            // rather than at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setSendEnable(boolean SendEnable) {
        this.mSendEnable = SendEnable;
    }
    public void setInfoVisibility(boolean InfoVisibility) {
        this.mInfoVisibility = InfoVisibility;
        synchronized(this) {
            // 0x8 is the visibility bit; executeBindings tests it through the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data in it follows this
        // screen.
        infoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked child, the info binding.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoView((gr.rensabex.isMapsPhotos.databinding.ViewInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoView(gr.rensabex.isMapsPhotos.databinding.ViewInfoBinding InfoView, int fieldId) {
        // Only field id 0 from the included binding dirties this one, setting 0x1; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter running during the pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        gr.rensabex.isMapsPhotos.report.ReportActivityClickListener clickListener = mClickListener;
        boolean infoVisibility = mInfoVisibility;
        int infoVisibilityViewVISIBLEViewGONE = 0;

        // Visibility is recomputed when either 0x8 or 0x10 is set; e.g. true gives View.VISIBLE
        // and false View.GONE. The 0x40 and 0x20 bits record the branch taken and are not read
        // later in this method.
        if ((dirtyFlags & 0x18L) != 0) {
                if (infoVisibility) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read infoVisibility ? View.VISIBLE : View.GONE
                infoVisibilityViewVISIBLEViewGONE = ((infoVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, since the callback objects are
        // created once in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.button3.setOnClickListener(mCallback3);
            this.button7.setOnClickListener(mCallback2);
            this.floatingActionButton2.setOnClickListener(mCallback5);
            this.imageView12.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView5.setVisibility(infoVisibilityViewVISIBLEViewGONE);
        }
        // The included binding runs its pending pass after this one's views are updated.
        executeBindingsOn(infoView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        gr.rensabex.isMapsPhotos.report.ReportActivityClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, every case skips its call and the click is dropped.
        switch (sourceId) {
            case 1:
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onGalleryClicked();
                }
                break;
            case 2:
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onCameraClicked();
                }
                break;
            case 3:
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onMapPressed();
                }
                break;
            case 4:
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onSendPressed();
                }
                break;
            case 5:
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onInfoWindowPressed();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
