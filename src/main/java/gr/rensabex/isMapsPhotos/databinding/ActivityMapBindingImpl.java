/*
 * Drives the map screen's views from the bindable values. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. Five click relays, each tagged with a small number, are
 * attached once. On a click, _internalCallbackOnClick maps that number to whichever listener field
 * is current at that moment, and does nothing if the field is null. The visibility flags become
 * VISIBLE or GONE, with null treated as false.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.rensabex.isMapsPhotos.R;
import gr.rensabex.isMapsPhotos.generated.callback.OnClickListener;

public class ActivityMapBindingImpl extends ActivityMapBinding implements gr.rensabex.isMapsPhotos.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no bound expression are looked up by resource id. The value is the
        // view's slot in the bindings array: mapView goes to 8, and the private constructor reads
        // it back from index 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.progressBar4, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The FrameLayout at slot 7, whose visibility follows progressVisibility. mboundView0 is the
     * root ConstraintLayout at slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;

    /**
     * Collects all 11 views of the inflated root, at indices 0 to 10, and hands the array to the
     * private constructor.
     */
    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts fix each view's index: slots 1, 2 and 6
        // are the images, and 3, 4 and 5 are the buttons.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on views once they have been captured from the bindings array.
        this.floatingActionButton.setTag(null);
        this.floatingActionButton3.setTag(null);
        this.floatingActionButton4.setTag(null);
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 5);
        // Each relay carries the id that _internalCallbackOnClick later switches on. Ids 1 and 2
        // end at imageView13 and imageView14 (zoom out, zoom in). Ids 3, 4 and 5 end at
        // floatingActionButton, floatingActionButton3 and floatingActionButton4 (search, number,
        // center).
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 2);
        // This call must come after the relays are built. The full pass it triggers attaches
        // mCallback11 to mCallback15, and a relay that was not yet assigned would be attached as
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x80 alone. Every update block in executeBindings tests
        // for 0x80, so the next pass refreshes the listeners and both visibilities.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of -1L reports pending work even before invalidateAll runs. The
            // flags drop to 0 only when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its setter; for example, 15 goes to setProgressVisibility. A value
        // of the wrong type fails its cast with ClassCastException. An unknown id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setZoomOutClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setProgressVisibility((Boolean) variable);
        }
        else if (18 == variableId) {
            setNumberFabClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setSearchFabClickListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setZoomInClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setCenterFabClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setCenterVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one bit: 0x1 zoom out, 0x2 progress, 0x4 number, 0x8 search, 0x10 zoom in,
     * 0x20 center listener and 0x40 center visibility; invalidateAll owns 0x80. The field is
     * written before the bit is set, so the pass that requestRebind schedules reads the new value.
     */
    @Override
    public void setZoomOutClickListener(@Nullable android.view.View.OnClickListener ZoomOutClickListener) {
        this.mZoomOutClickListener = ZoomOutClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProgressVisibility(@Nullable Boolean ProgressVisibility) {
        this.mProgressVisibility = ProgressVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setNumberFabClickListener(@Nullable android.view.View.OnClickListener NumberFabClickListener) {
        this.mNumberFabClickListener = NumberFabClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSearchFabClickListener(@Nullable android.view.View.OnClickListener SearchFabClickListener) {
        this.mSearchFabClickListener = SearchFabClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setZoomInClickListener(@Nullable android.view.View.OnClickListener ZoomInClickListener) {
        this.mZoomInClickListener = ZoomInClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCenterFabClickListener(@Nullable android.view.View.OnClickListener CenterFabClickListener) {
        this.mCenterFabClickListener = CenterFabClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCenterVisibility(@Nullable Boolean CenterVisibility) {
        this.mCenterVisibility = CenterVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // a fresh bit and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each value into a local once, so the whole pass works from one consistent set. The
        // listener locals are not applied here, because clicks read the fields at the moment they
        // happen.
        android.view.View.OnClickListener zoomOutClickListener = mZoomOutClickListener;
        java.lang.Boolean progressVisibility = mProgressVisibility;
        android.view.View.OnClickListener numberFabClickListener = mNumberFabClickListener;
        android.view.View.OnClickListener searchFabClickListener = mSearchFabClickListener;
        android.view.View.OnClickListener zoomInClickListener = mZoomInClickListener;
        android.view.View.OnClickListener centerFabClickListener = mCenterFabClickListener;
        java.lang.Boolean centerVisibility = mCenterVisibility;
        int centerVisibilityImageViewAndroidVisibilityVISIBLEViewGONE = 0;
        int progressVisibilityViewVISIBLEViewGONE = 0;

        // 0x82 means progress (0x2) or a full refresh (0x80). safeUnbox turns null into false, so
        // setProgressVisibility(null) hides mboundView7 with GONE, while true shows it.
        if ((dirtyFlags & 0x82L) != 0) {
                // read progressVisibility
            boolean progressVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(progressVisibility);
                // read progressVisibility ? View.VISIBLE : View.GONE
            progressVisibilityViewVISIBLEViewGONE = ((progressVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0x82L) != 0) {
                    if(progressVisibilityBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // 0xc0 means center visibility (0x40) or a full refresh (0x80). imageView15's visibility
        // is chosen the same way, so null or false gives GONE.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read centerVisibility
            boolean centerVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(centerVisibility);
                // read centerVisibility ? View.VISIBLE : View.GONE
            centerVisibilityImageViewAndroidVisibilityVISIBLEViewGONE = ((centerVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0xc0L) != 0) {
                    if(centerVisibilityBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // Relays are attached only on a full refresh. Changing a listener later needs no new
        // attachment, because the relay looks up the field on every click.
        if ((dirtyFlags & 0x80L) != 0) {

            this.floatingActionButton.setOnClickListener(mCallback13);
            this.floatingActionButton3.setOnClickListener(mCallback14);
            this.floatingActionButton4.setOnClickListener(mCallback15);
            this.imageView13.setOnClickListener(mCallback11);
            this.imageView14.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.imageView15.setVisibility(centerVisibilityImageViewAndroidVisibilityVISIBLEViewGONE);
        }
        // A pass in which only listener bits (0x1, 0x4, 0x8, 0x10, 0x20) are set reaches none of
        // these blocks and touches no view.
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView7.setVisibility(progressVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchFabClickListener != null
        boolean searchFabClickListenerJavaLangObjectNull = false;
        // centerFabClickListener
        android.view.View.OnClickListener centerFabClickListener = mCenterFabClickListener;
        // searchFabClickListener
        android.view.View.OnClickListener searchFabClickListener = mSearchFabClickListener;
        // zoomInClickListener != null
        boolean zoomInClickListenerJavaLangObjectNull = false;
        // zoomInClickListener
        android.view.View.OnClickListener zoomInClickListener = mZoomInClickListener;
        // zoomOutClickListener
        android.view.View.OnClickListener zoomOutClickListener = mZoomOutClickListener;
        // numberFabClickListener
        android.view.View.OnClickListener numberFabClickListener = mNumberFabClickListener;
        // centerFabClickListener != null
        boolean centerFabClickListenerJavaLangObjectNull = false;
        // numberFabClickListener != null
        boolean numberFabClickListenerJavaLangObjectNull = false;
        // zoomOutClickListener != null
        boolean zoomOutClickListenerJavaLangObjectNull = false;



        // The listeners were copied into locals above, so a setter on another thread cannot null
        // one between its check and its call. For example, floatingActionButton's relay has id 3,
        // so its click reaches searchFabClickListener, and if that listener is null the click is a
        // no-op.
        switch(sourceId) {
            case 5: {
                // centerFabClickListener != null
                centerFabClickListenerJavaLangObjectNull = (centerFabClickListener) != (null);
                if (centerFabClickListenerJavaLangObjectNull) {




                    centerFabClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // numberFabClickListener != null
                numberFabClickListenerJavaLangObjectNull = (numberFabClickListener) != (null);
                if (numberFabClickListenerJavaLangObjectNull) {




                    numberFabClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // searchFabClickListener != null
                searchFabClickListenerJavaLangObjectNull = (searchFabClickListener) != (null);
                if (searchFabClickListenerJavaLangObjectNull) {




                    searchFabClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // zoomInClickListener != null
                zoomInClickListenerJavaLangObjectNull = (zoomInClickListener) != (null);
                if (zoomInClickListenerJavaLangObjectNull) {




                    zoomInClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // zoomOutClickListener != null
                zoomOutClickListenerJavaLangObjectNull = (zoomOutClickListener) != (null);
                if (zoomOutClickListenerJavaLangObjectNull) {




                    zoomOutClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered (the count is 0), so no field change ever asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
