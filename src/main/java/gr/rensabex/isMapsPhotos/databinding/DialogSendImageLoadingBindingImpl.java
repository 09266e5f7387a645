/*
 * Implements the dialog binding. Each of four setters stores its value, sets one dirty bit under
 * the lock and requests a rebind. executeBindings later applies only the affected views: 0x1
 * covers current progress, 0x2 total, 0x4 current, 0x8 max progress, and 0x10 is set on full
 * invalidation. The bar takes its max and progress from unboxed Integers, and textView3 shows
 * current and total joined by string resources.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.R;

public class DialogSendImageLoadingBindingImpl extends DialogSendImageLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only textView2 needs an id entry, at index 3 of a 4-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSendImageLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSendImageLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 becomes textView2 and index 2 textView3, so the fields do not follow slot order;
        // swapping them would put the counter text on the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every update mask in executeBindings (0x11, 0x16, 0x18)
                // contains it, so all three views refresh.
                mDirtyFlags = 0x10L;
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
        // Unrecognized ids leave variableSet false.
        if (2 == variableId) {
            setCurrentProgress((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setTotal((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setCurrent((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setMaxProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentProgress(@Nullable java.lang.Integer CurrentProgress) {
        this.mCurrentProgress = CurrentProgress;
        synchronized(this) {
            // 0x1 is tested only through the 0x11 mask that drives setProgress.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTotal(@Nullable java.lang.String Total) {
        this.mTotal = Total;
        synchronized(this) {
            // 0x2 and the 0x4 bit below share the 0x16 mask, so a change to either total or
            // current rebuilds the whole text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setCurrent(@Nullable java.lang.String Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setMaxProgress(@Nullable java.lang.Integer MaxProgress) {
        this.mMaxProgress = MaxProgress;
        synchronized(this) {
            // 0x8 feeds the 0x18 mask that drives setMax.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding tracks no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs during the pass only affects
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentProgress = mCurrentProgress;
        java.lang.String total = mTotal;
        java.lang.String current = mCurrent;
        int maxProgressUnboxed = 0;
        java.lang.String currentPlusAndroidStringSpaceCurrentPlusAndroidStringDelimeterCurrentPlusAndroidStringSpaceTotal = null;
        int currentProgressUnboxed = 0;
        java.lang.Integer maxProgress = mMaxProgress;

        // safeUnbox turns a null Integer into 0, so an unset progress gives 0 and not an
        // exception.
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(currentProgress)
                currentProgressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(currentProgress);
        }
        // Builds current + space + delimiter + space + total from resources; by Java string
        // concatenation a null current or total appears as the text "null".
        if ((dirtyFlags & 0x16L) != 0) {
                // read current + @string/space
                currentPlusAndroidStringSpaceCurrentPlusAndroidStringDelimeterCurrentPlusAndroidStringSpaceTotal = (current) + (textView3.getResources().getString(R.string.space));
                // read (current + @string/space) + @string/delimiter
                currentPlusAndroidStringSpaceCurrentPlusAndroidStringDelimeterCurrentPlusAndroidStringSpaceTotal = (currentPlusAndroidStringSpaceCurrentPlusAndroidStringDelimeterCurrentPlusAndroidStringSpaceTotal) + (textView3.getResources().getString(R.string.delimiter));
                // read ((current + @string/space) + @string/delimiter) + @string/space
                currentPlusAndroidStringSpaceCurrentPlusAndroidStringDelimeterCurrentPlusAndroidStringSpaceTotal = (currentPlusAndroidStringSpaceCurrentPlusAndroidStringDelimeterCurrentPlusAndroidStringSpaceTotal) + (textView3.getResources().getString(R.string.space));
                // read (((current + @string/space) + @string/delimiter) + @string/space) + total
                currentPlusAndroidStringSpaceCurrentPlusAndroidStringDelimeterCurrentPlusAndroidStringSpaceTotal = (currentPlusAndroidStringSpaceCurrentPlusAndroidStringDelimeterCurrentPlusAndroidStringSpaceTotal) + (total);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(maxProgress)
                maxProgressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(maxProgress);
        }
        // Max is applied before progress, so ProgressBar checks the new progress against the
        // updated maximum, not the old one.
        if ((dirtyFlags & 0x18L) != 0) {
            this.progressBar2.setMax(maxProgressUnboxed);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.progressBar2.setProgress(currentProgressUnboxed);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, currentPlusAndroidStringSpaceCurrentPlusAndroidStringDelimeterCurrentPlusAndroidStringSpaceTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
