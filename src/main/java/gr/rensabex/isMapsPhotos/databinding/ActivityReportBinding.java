/*
 * Exposes the views of the activity_report layout and three bindable values: a click listener, an
 * info visibility flag and a send flag. Static factories inflate or bind R.layout.activity_report
 * through ViewDataBinding. The concrete subclass passes the views into the constructor, which
 * stores them, and it implements the abstract setters. The getters return the protected fields
 * those setters write.
 */
package gr.rensabex.isMapsPhotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gr.rensabex.isMapsPhotos.R;
import gr.rensabex.isMapsPhotos.report.ReportActivityClickListener;

/**
 * Abstract holder whose view fields are fixed at construction; the setters are left to a subclass,
 * which decides how a change leads to a rebind.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button7;

  @NonNull
  public final FloatingActionButton floatingActionButton2;

  @NonNull
  public final ImageView gpsAccess;

  @NonNull
  public final ImageView imageView12;

  /**
   * Read by the subclass at click time; while it is null, clicks on the bound views do nothing.
   */
  @Bindable
  protected ReportActivityClickListener mClickListener;

  /**
   * Picks VISIBLE when true and GONE when false for the info container on the next binding pass.
   */
  @Bindable
  protected boolean mInfoVisibility;

  @Bindable
  protected boolean mSendEnable;

  /**
   * Binding of the included info layout rather than a plain view, so its own bindings run inside
   * this one.
   */
  @NonNull
  public final ViewInfoBinding infoView;

  @NonNull
  public final TextView noImageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * _localFieldCount tells the base class how many observed child objects it tracks; the subclass
   * passes 1, for the included info binding.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView button3, ImageView button7, FloatingActionButton floatingActionButton2,
      ImageView gpsAccess, ImageView imageView12, ViewInfoBinding infoView, TextView noImageTitle,
      ProgressBar progressBar, RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.button7 = button7;
    this.floatingActionButton2 = floatingActionButton2;
    this.gpsAccess = gpsAccess;
    this.imageView12 = imageView12;
    this.infoView = infoView;
    // Registers the included binding as a child so its rebind requests go through this parent
    // binding.
    setContainedBinding(this.infoView);
    this.noImageTitle = noImageTitle;
    this.progressBar = progressBar;
    this.recyclerView2 = recyclerView2;
  }

  public abstract void setClickListener(@Nullable ReportActivityClickListener clickListener);

  public abstract void setSendEnable(boolean sendEnable);

  public boolean getSendEnable() {
    return mSendEnable;
  }

  public abstract void setInfoVisibility(boolean infoVisibility);

  public boolean getInfoVisibility() {
    return mInfoVisibility;
  }

  @Nullable
  public ReportActivityClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the app-wide default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the activity_report layout id; the result is cast to this
    // binding type.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * The view must already have been inflated from activity_report for the cast in the overload
   * below to hold.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
