/*
 * Declares the typed handle for the gallery layout: the done button, the progress bar and the grid
 * as public fields, plus the GalleryActivity variable. Instances come from the static inflate and
 * bind factories, which end in ActivityGalleryBindingImpl through the app mapper. setView must be
 * called before the done button does anything.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gr.rensabex.isMapsPhotos.R;
import gr.rensabex.isMapsPhotos.gallery.GalleryActivity;

/**
 * Binding for R.layout.activity_gallery. Its only variable is the GalleryActivity whose
 * selectionCompleted the done button calls.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Button button4;

  @NonNull
  public final ProgressBar progressBar3;

  /**
   * The grid is only exposed here and the binding sets nothing on it, so its adapter and layout
   * manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * While this is null, clicks on the done button are ignored.
   */
  @Bindable
  protected GalleryActivity mView;

  /**
   * All three views must already be in the slots array the impl mapped; the order here is button,
   * progress bar, grid.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button4, ProgressBar progressBar3, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.progressBar3 = progressBar3;
    this.recyclerView = recyclerView;
  }

  public abstract void setView(@Nullable GalleryActivity view);

  @Nullable
  public GalleryActivity getView() {
    return mView;
  }

  /**
   * Takes the same path as the four-argument form with the default component; the result is
   * already attached when attachToRoot is true.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates the layout detached, so the caller adds the root view itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  /**
   * Reuses a view inflated elsewhere. The root must carry the gallery layout's tag, or the mapper
   * throws.
   */
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_gallery layout.
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
