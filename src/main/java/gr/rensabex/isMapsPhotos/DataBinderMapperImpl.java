/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding. It
 * also maps between binding tags, layout ids and variable names. A resource id is first folded
 * into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks the switch
 * branch. The branch checks the root's tag before it constructs the binding. getLayoutId runs the
 * other way, from a root tag back to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. Both directions agree only while
 * all three tables list the same ten layouts.
 */
package gr.rensabex.isMapsPhotos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gr.rensabex.isMapsPhotos.databinding.ActivityCameraBindingImpl;
import gr.rensabex.isMapsPhotos.databinding.ActivityGalleryBindingImpl;
import gr.rensabex.isMapsPhotos.databinding.ActivityMapBindingImpl;
import gr.rensabex.isMapsPhotos.databinding.ActivityPreviewBindingImpl;
import gr.rensabex.isMapsPhotos.databinding.ActivityReportBindingImpl;
import gr.rensabex.isMapsPhotos.databinding.DialogSendImageLoadingBindingImpl;
import gr.rensabex.isMapsPhotos.databinding.DialogStreetNumberBindingImpl;
import gr.rensabex.isMapsPhotos.databinding.ViewImageGalleryBindingImpl;
import gr.rensabex.isMapsPhotos.databinding.ViewImageReportBindingImpl;
import gr.rensabex.isMapsPhotos.databinding.ViewInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's ten data-binding layouts to their binding classes. A root view is bound only when
 * it carries the "layout/<name>_0" tag of the layout asked for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 10 with no gaps. 0 is left out because SparseIntArray.get
   * returns 0 for a key it lacks, so 0 can mean not found.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYGALLERY = 2;

  private static final int LAYOUT_ACTIVITYMAP = 3;

  private static final int LAYOUT_ACTIVITYPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYREPORT = 5;

  private static final int LAYOUT_DIALOGSENDIMAGELOADING = 6;

  private static final int LAYOUT_DIALOGSTREETNUMBER = 7;

  private static final int LAYOUT_VIEWIMAGEGALLERY = 8;

  private static final int LAYOUT_VIEWIMAGEREPORT = 9;

  private static final int LAYOUT_VIEWINFO = 10;

  /**
   * Maps a resource id to its internal number. The capacity of 10 matches the ten entries filled
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Adding a binding layout needs four things: a new constant, an entry here, a switch case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(gr.rensabex.isMapsPhotos.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gr.rensabex.isMapsPhotos.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gr.rensabex.isMapsPhotos.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gr.rensabex.isMapsPhotos.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gr.rensabex.isMapsPhotos.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gr.rensabex.isMapsPhotos.R.layout.dialog_send_image_loading, LAYOUT_DIALOGSENDIMAGELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gr.rensabex.isMapsPhotos.R.layout.dialog_street_number, LAYOUT_DIALOGSTREETNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gr.rensabex.isMapsPhotos.R.layout.view_image_gallery, LAYOUT_VIEWIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gr.rensabex.isMapsPhotos.R.layout.view_image_report, LAYOUT_VIEWIMAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gr.rensabex.isMapsPhotos.R.layout.view_info, LAYOUT_VIEWINFO);
  }

  /**
   * Example: layoutId R.layout.activity_map gives 3, the root must be tagged
   * "layout/activity_map_0", and the result is a new ActivityMapBindingImpl. A layout id not in
   * the table gives 0, skips the whole block and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not one of this app's binding layouts.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked. A root with no tag fails before any branch is chosen,
      // and a tag for another layout fails inside its branch with the received tag in the message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDIMAGELOADING: {
          if ("layout/dialog_send_image_loading_0".equals(tag)) {
            return new DialogSendImageLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_image_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTREETNUMBER: {
          if ("layout/dialog_street_number_0".equals(tag)) {
            return new DialogStreetNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_street_number is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGEGALLERY: {
          if ("layout/view_image_gallery_0".equals(tag)) {
            return new ViewImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGEREPORT: {
          if ("layout/view_image_report_0".equals(tag)) {
            return new ViewImageReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFO: {
          if ("layout/view_info_0".equals(tag)) {
            return new ViewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every known id either returns a binding or
    // throws.
    return null;
  }

  /**
   * No layout of this app is a merge layout, so a binding never spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Runs the tag check in reverse: "layout/view_info_0" gives R.layout.view_info. A null tag, or
   * one not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed values, so a missing key yields null rather than a default; the ternary
    // turns that into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a variable id. For example, 10 gives "view", the id the camera and
   * gallery bindings accept in setVariable. Ids without an entry, such as 8, give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new, empty list on each call, so this mapper pulls in no other module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * The variable ids that the binding classes pass to setVariable and notifyPropertyChanged.
   */
  private static class InnerBrLookup {
    /**
     * Java initializes this holder class only on first use, so the table is built on the first
     * convertBrIdToString call and not when the mapper loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "zoomOutClickListener");
      sKeys.put(2, "currentProgress");
      sKeys.put(3, "image");
      sKeys.put(4, "sendEnable");
      sKeys.put(5, "searchFabClickListener");
      sKeys.put(6, "maxProgress");
      sKeys.put(7, "holder");
      sKeys.put(9, "numberTxt");
      sKeys.put(10, "view");
      sKeys.put(11, "actionListener");
      sKeys.put(12, "zoomInClickListener");
      sKeys.put(13, "current");
      sKeys.put(14, "total");
      sKeys.put(15, "progressVisibility");
      sKeys.put(16, "centerFabClickListener");
      sKeys.put(17, "centerVisibility");
      sKeys.put(18, "numberFabClickListener");
      sKeys.put(19, "infoVisibility");
      sKeys.put(20, "clickListener");
    }
  }

  /**
   * Maps a tag to its resource id for getLayoutId, and like InnerBrLookup it is built on first
   * use. Each key is the same string getDataBinder compares against, so the two directions stay in
   * step only while both are edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_camera_0", gr.rensabex.isMapsPhotos.R.layout.activity_camera);
      sKeys.put("layout/activity_gallery_0", gr.rensabex.isMapsPhotos.R.layout.activity_gallery);
      sKeys.put("layout/activity_map_0", gr.rensabex.isMapsPhotos.R.layout.activity_map);
      sKeys.put("layout/activity_preview_0", gr.rensabex.isMapsPhotos.R.layout.activity_preview);
      sKeys.put("layout/activity_report_0", gr.rensabex.isMapsPhotos.R.layout.activity_report);
      sKeys.put("layout/dialog_send_image_loading_0", gr.rensabex.isMapsPhotos.R.layout.dialog_send_image_loading);
      sKeys.put("layout/dialog_street_number_0", gr.rensabex.isMapsPhotos.R.layout.dialog_street_number);
      sKeys.put("layout/view_image_gallery_0", gr.rensabex.isMapsPhotos.R.layout.view_image_gallery);
      sKeys.put("layout/view_image_report_0", gr.rensabex.isMapsPhotos.R.layout.view_image_report);
      sKeys.put("layout/view_info_0", gr.rensabex.isMapsPhotos.R.layout.view_info);
    }
  }
}
