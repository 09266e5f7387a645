/*
 * Gives the map screen's views and bindable settings to callers as one typed object. The
 * constructor receives views that have already been found, and stores them in public final fields.
 * A subclass implements the setters for the two visibility flags and five click listeners, and the
 * getters return whatever is stored in the protected fields. All the static inflate and bind
 * methods end in ViewDataBinding's lookup of R.layout.activity_map. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

import gr.rensabex.isMapsPhotos.R;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final FloatingActionButton floatingActionButton3;

  @NonNull
  public final FloatingActionButton floatingActionButton4;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final View view;

  /**
   * These fields hold the last value given to each setter. The getters only read them, so a get
   * shows the new value at once, even before any view has been redrawn. Null is allowed for both
   * visibility flags.
   */
  @Bindable
  protected Boolean mProgressVisibility;

  @Bindable
  protected Boolean mCenterVisibility;

  @Bindable
  protected View.OnClickListener mZoomInClickListener;

  @Bindable
  protected View.OnClickListener mZoomOutClickListener;

  @Bindable
  protected View.OnClickListener mSearchFabClickListener;

  @Bindable
  protected View.OnClickListener mCenterFabClickListener;

  @Bindable
  protected View.OnClickListener mNumberFabClickListener;

  /**
   * Each view argument is stored in its own public final field, so callers reach the views
   * directly without looking them up. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton3,
      FloatingActionButton floatingActionButton4, ImageView imageView13, ImageView imageView14,
      ImageView imageView15, MapView mapView, ProgressBar progressBar4, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.floatingActionButton3 = floatingActionButton3;
    this.floatingActionButton4 = floatingActionButton4;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.mapView = mapView;
    this.progressBar4 = progressBar4;
    this.view = view;
  }

  /**
   * The setter is abstract so that the concrete binding can both store the value and schedule a
   * view update. Callers should use this setter rather than writing the field, or no update
   * follows.
   */
  public abstract void setProgressVisibility(@Nullable Boolean progressVisibility);

  @Nullable
  public Boolean getProgressVisibility() {
    return mProgressVisibility;
  }

  public abstract void setCenterVisibility(@Nullable Boolean centerVisibility);

  @Nullable
  public Boolean getCenterVisibility() {
    return mCenterVisibility;
  }

  public abstract void setZoomInClickListener(@Nullable View.OnClickListener zoomInClickListener);

  @Nullable
  public View.OnClickListener getZoomInClickListener() {
    return mZoomInClickListener;
  }

  public abstract void setZoomOutClickListener(@Nullable View.OnClickListener zoomOutClickListener);

  @Nullable
  public View.OnClickListener getZoomOutClickListener() {
    return mZoomOutClickListener;
  }

  public abstract void setSearchFabClickListener(
      @Nullable View.OnClickListener searchFabClickListener);

  @Nullable
  public View.OnClickListener getSearchFabClickListener() {
    return mSearchFabClickListener;
  }

  public abstract void setCenterFabClickListener(
      @Nullable View.OnClickListener centerFabClickListener);

  @Nullable
  public View.OnClickListener getCenterFabClickListener() {
    return mCenterFabClickListener;
  }

  public abstract void setNumberFabClickListener(
      @Nullable View.OnClickListener numberFabClickListener);

  @Nullable
  public View.OnClickListener getNumberFabClickListener() {
    return mNumberFabClickListener;
  }

  /**
   * Inflates activity_map using the default binding component. When attachToRoot is false, root
   * supplies only layout parameters and the new hierarchy is not added to it.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form takes an explicit component. The three-argument overload above calls it with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. It goes through the component overload, which passes a null root
   * and false for attachToRoot.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  /**
   * Wraps an activity_map hierarchy that is already inflated. The cast in the component overload
   * assumes view was inflated from that layout.
   */
  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
