/*
 * Gives typed access to the preview screen's two buttons and its image, plus one bindable
 * PreviewActivity. The concrete subclass implements setView. The static inflate and bind methods
 * reach R.layout.activity_preview through ViewDataBinding, and the short overloads pass
 * DataBindingUtil's default component.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.R;
import gr.rensabex.isMapsPhotos.preview.PreviewActivity;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final ImageView previewImage;

  /**
   * The activity whose acceptClick and discardClick methods the two buttons reach. It may stay
   * null, in which case the buttons do nothing.
   */
  @Bindable
  protected PreviewActivity mView;

  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button5, Button button6, ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button5 = button5;
    this.button6 = button6;
    this.previewImage = previewImage;
  }

  public abstract void setView(@Nullable PreviewActivity view);

  @Nullable
  public PreviewActivity getView() {
    return mView;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters and the returned view is not
   * yet added to it.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  /**
   * view must be the root of an activity_preview hierarchy, because the cast in the component
   * overload relies on it.
   */
  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
