/*
 * Exposes the views of the dialog_street_number layout, a button, an edit field and a text view,
 * plus two bindable values: a MapActivity.StreetNumberActionListener and a number string. Static
 * factories inflate or bind that layout through ViewDataBinding. The concrete subclass implements
 * both setters, and the getters return what those setters last stored.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.R;
import gr.rensabex.isMapsPhotos.map.MapActivity;

public abstract class DialogStreetNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button button8;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView10;

  @Bindable
  protected MapActivity.StreetNumberActionListener mActionListener;

  /**
   * Kept as a String and may be null.
   */
  @Bindable
  protected String mNumberTxt;

  /**
   * Keeps the three views from the subclass as final fields for the binding's lifetime.
   */
  protected DialogStreetNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button8, EditText editText, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button8 = button8;
    this.editText = editText;
    this.textView10 = textView10;
  }

  public abstract void setActionListener(
      @Nullable MapActivity.StreetNumberActionListener actionListener);

  @Nullable
  public MapActivity.StreetNumberActionListener getActionListener() {
    return mActionListener;
  }

  public abstract void setNumberTxt(@Nullable String numberTxt);

  @Nullable
  public String getNumberTxt() {
    return mNumberTxt;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static DialogStreetNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStreetNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStreetNumberBinding>inflateInternal(inflater, R.layout.dialog_street_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogStreetNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStreetNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStreetNumberBinding>inflateInternal(inflater, R.layout.dialog_street_number, null, false, component);
  }

  /**
   * The view must already have been inflated from dialog_street_number for the cast in the
   * overload below to hold.
   */
  public static DialogStreetNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStreetNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStreetNumberBinding)bind(component, view, R.layout.dialog_street_number);
  }
}
