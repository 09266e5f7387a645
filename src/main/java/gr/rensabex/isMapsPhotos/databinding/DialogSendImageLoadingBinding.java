/*
 * Exposes the views of the dialog_send_image_loading layout, a progress bar and two text views,
 * and four bindable values: two strings for current and total counts and two Integers for the
 * bar's position and maximum. Static factories inflate or bind that layout through
 * ViewDataBinding. The subclass implements the setters, and the getters here return the fields
 * those setters write.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.R;

public abstract class DialogSendImageLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The subclass shows it joined with mTotal in textView3; e.g. current "3" and total "10" give
   * "3", a space, the delimiter resource, a space, then "10".
   */
  @Bindable
  protected String mCurrent;

  @Bindable
  protected String mTotal;

  /**
   * Boxed, so null is allowed; the subclass unboxes null to 0 before applying it to the progress
   * bar.
   */
  @Bindable
  protected Integer mMaxProgress;

  @Bindable
  protected Integer mCurrentProgress;

  /**
   * The subclass passes 0 local fields, as it observes no child objects.
   */
  protected DialogSendImageLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar2, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar2 = progressBar2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setCurrent(@Nullable String current);

  @Nullable
  public String getCurrent() {
    return mCurrent;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  public abstract void setMaxProgress(@Nullable Integer maxProgress);

  @Nullable
  public Integer getMaxProgress() {
    return mMaxProgress;
  }

  public abstract void setCurrentProgress(@Nullable Integer currentProgress);

  @Nullable
  public Integer getCurrentProgress() {
    return mCurrentProgress;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static DialogSendImageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendImageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendImageLoadingBinding>inflateInternal(inflater, R.layout.dialog_send_image_loading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogSendImageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendImageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendImageLoadingBinding>inflateInternal(inflater, R.layout.dialog_send_image_loading, null, false, component);
  }

  /**
   * The view must already have been inflated from dialog_send_image_loading.
   */
  public static DialogSendImageLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendImageLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendImageLoadingBinding)bind(component, view, R.layout.dialog_send_image_loading);
  }
}
