/*
 * Binds a dialog layout holding an edit text, a button and a text view to two variables: a
 * street-number string and an action listener. Each setter stores its value, sets a dirty bit
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views they cover. Typed text flows back through the inverse listener into
 * setNumberTxt. A button click reaches _internalCallbackOnClick, which passes the current string
 * to the listener's onAddClicked.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.R;

public class DialogStreetNumberBindingImpl extends DialogStreetNumberBinding implements gr.rensabex.isMapsPhotos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView10, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogStreetNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array: slot 0 is the root layout, 1 the edit text, 2 the button
        // and 3 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogStreetNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false; the casts must follow the slot order that mapBindings fills.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.button8.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new gr.rensabex.isMapsPhotos.generated.callback.OnClickListener(this, 1);
        // Queues a first full pass, so the click listener, the text watcher and the current text
        // are all applied on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it still pushes the text, because 0x4 & 0x5 is 0x4,
                // which is non-zero.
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
        // Returns false for ids other than 9 and 11, so a caller can tell this layout has no such
        // variable; a value of the wrong type throws ClassCastException.
        if (9 == variableId) {
            setNumberTxt((String) variable);
        }
        else if (11 == variableId) {
            setActionListener((gr.rensabex.isMapsPhotos.map.MapActivity.StreetNumberActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumberTxt(@Nullable String NumberTxt) {
        this.mNumberTxt = NumberTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActionListener(@Nullable gr.rensabex.isMapsPhotos.map.MapActivity.StreetNumberActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numberTxt = mNumberTxt;
        gr.rensabex.isMapsPhotos.map.MapActivity.StreetNumberActionListener actionListener = mActionListener;

        if ((dirtyFlags & 0x4L) != 0) {

            this.button8.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        // Mask 0x5 covers the text bit and the full-pass bit; a change to the listener alone (0x2)
        // updates no view, since the listener is read only at click time.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, numberTxt);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // numberTxt
        java.lang.String numberTxt = mNumberTxt;
        // actionListener
        gr.rensabex.isMapsPhotos.map.MapActivity.StreetNumberActionListener actionListener = mActionListener;
        // actionListener null
        boolean actionListenerJavaLangObjectNull = false;



        actionListenerJavaLangObjectNull = (actionListener) != (null);
        // With no listener set, a click does nothing.
        if (actionListenerJavaLangObjectNull) {





            actionListener.onAddClicked(numberTxt);
        }
    }
    /**
     * Reads the edit text's current text and stores it through setNumberTxt, so the string later
     * handed to onAddClicked matches what the user typed.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of numberTxt: writes the edited text back through setNumberTxt
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);

            setNumberTxt(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numberTxt
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
