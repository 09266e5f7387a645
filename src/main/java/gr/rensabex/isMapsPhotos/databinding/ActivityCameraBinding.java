/*
 * Declares the typed handle for the camera layout: the inflated views as public fields, the
 * CameraActivity variable, and static inflate and bind factories. The factories go through
 * ViewDataBinding, which ends in the ActivityCameraBindingImpl listed in the app mapper. Callers
 * then call setView so the buttons have a target.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.R;
import gr.rensabex.isMapsPhotos.camera.CameraActivity;

/**
 * Binding for R.layout.activity_camera. Its only variable is the CameraActivity whose capture and
 * openGallery the two buttons call.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor, from the slots the subclass
   * mapped.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final FrameLayout noPermissionLayout;

  @NonNull
  public final SurfaceView surfaceView2;

  /**
   * While this is null, clicks on both buttons are ignored.
   */
  @Bindable
  protected CameraActivity mView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the impl passes 0.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, FrameLayout noPermissionLayout, SurfaceView surfaceView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.noPermissionLayout = noPermissionLayout;
    this.surfaceView2 = surfaceView2;
  }

  /**
   * Implemented by the impl, which also marks the binding dirty and notifies id 10.
   */
  public abstract void setView(@Nullable CameraActivity view);

  @Nullable
  public CameraActivity getView() {
    return mView;
  }

  /**
   * Inflates the layout with root as parent, attaching it only when attachToRoot is true, and uses
   * the default binding component.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent's layout parameters are applied.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_camera layout.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
