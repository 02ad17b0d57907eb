/*
 * Maps this app's layout resources to their binding classes for the AndroidX data binding library,
 * in both directions. Given a layout resource id and an inflated root view, getDataBinder turns
 * the id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string, and builds the matching binding object.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable-property id into its name through InnerBrLookup. All three
 * tables are static, filled once in static initializers and only read afterwards.
 */
package com.ixvafen.cleaner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.databinding.ActivityAboutBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityApkCleanBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityApkCleanItemBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityAppManagerBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityAppManagerItemBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityAppSlimmingBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityBatteryBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityCpuBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityFeedbackBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityFileBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityFileMusicBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityFileMusicItemBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityFileOrderBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityFileOrderItemBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityFileVideoBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityFileVideoItemBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityGuideBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityLanguageBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityLockBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityMainBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityNotificationBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityNotificationItemBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityPatternBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityPhoneAccelerationBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityPhotoBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityPhotoCleanBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityPhotoCleanItemBindingImpl;
import com.ixvafen.cleaner.databinding.ActivitySiteBindingImpl;
import com.ixvafen.cleaner.databinding.ActivitySlimmingBindingImpl;
import com.ixvafen.cleaner.databinding.ActivitySlimmingItemBindingImpl;
import com.ixvafen.cleaner.databinding.ActivitySocialBindingImpl;
import com.ixvafen.cleaner.databinding.ActivitySocialCleanBindingImpl;
import com.ixvafen.cleaner.databinding.ActivitySocialItemBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityStartBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityTemperatureBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityTermsBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityTrashBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityVideoCleanBindingImpl;
import com.ixvafen.cleaner.databinding.ActivityVideoCleanItemBindingImpl;
import com.ixvafen.cleaner.databinding.FragmentHomeBindingImpl;
import com.ixvafen.cleaner.databinding.FragmentMineBindingImpl;
import com.ixvafen.cleaner.databinding.FragmentToolboxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 42 layouts listed below; each of them has exactly one local code, one tag string
 * and one binding class, and these must be kept in step whenever a layout is added or renamed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 42 with no gaps, and 0 is never used because SparseIntArray.get
   * returns 0 for a missing key; getDataBinder relies on that to tell known layouts from unknown
   * ones.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAPKCLEAN = 2;

  private static final int LAYOUT_ACTIVITYAPKCLEANITEM = 3;

  private static final int LAYOUT_ACTIVITYAPPMANAGER = 4;

  private static final int LAYOUT_ACTIVITYAPPMANAGERITEM = 5;

  private static final int LAYOUT_ACTIVITYAPPSLIMMING = 6;

  private static final int LAYOUT_ACTIVITYBATTERY = 7;

  private static final int LAYOUT_ACTIVITYCPU = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFILE = 10;

  private static final int LAYOUT_ACTIVITYFILEMUSIC = 11;

  private static final int LAYOUT_ACTIVITYFILEMUSICITEM = 12;

  private static final int LAYOUT_ACTIVITYFILEORDER = 13;

  private static final int LAYOUT_ACTIVITYFILEORDERITEM = 14;

  private static final int LAYOUT_ACTIVITYFILEVIDEO = 15;

  private static final int LAYOUT_ACTIVITYFILEVIDEOITEM = 16;

  private static final int LAYOUT_ACTIVITYGUIDE = 17;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 18;

  private static final int LAYOUT_ACTIVITYLOCK = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 21;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONITEM = 22;

  private static final int LAYOUT_ACTIVITYPATTERN = 23;

  private static final int LAYOUT_ACTIVITYPHONEACCELERATION = 24;

  private static final int LAYOUT_ACTIVITYPHOTO = 25;

  private static final int LAYOUT_ACTIVITYPHOTOCLEAN = 26;

  private static final int LAYOUT_ACTIVITYPHOTOCLEANITEM = 27;

  private static final int LAYOUT_ACTIVITYSITE = 28;

  private static final int LAYOUT_ACTIVITYSLIMMING = 29;

  private static final int LAYOUT_ACTIVITYSLIMMINGITEM = 30;

  private static final int LAYOUT_ACTIVITYSOCIAL = 31;

  private static final int LAYOUT_ACTIVITYSOCIALCLEAN = 32;

  private static final int LAYOUT_ACTIVITYSOCIALITEM = 33;

  private static final int LAYOUT_ACTIVITYSTART = 34;

  private static final int LAYOUT_ACTIVITYTEMPERATURE = 35;

  private static final int LAYOUT_ACTIVITYTERMS = 36;

  private static final int LAYOUT_ACTIVITYTRASH = 37;

  private static final int LAYOUT_ACTIVITYVIDEOCLEAN = 38;

  private static final int LAYOUT_ACTIVITYVIDEOCLEANITEM = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTMINE = 41;

  /**
   * Highest local code; it equals the entry count passed as the capacity of both lookup tables.
   */
  private static final int LAYOUT_FRAGMENTTOOLBOX = 42;

  /**
   * Resource-id to local-code table. It lets the switch in getDataBinder branch on the constants
   * above, which start at 1, so a lookup result of 0 means the id is not one of this module's
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one R.layout id with its local code, and a layout missing here is never bound
    // by this mapper even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_apk_clean, LAYOUT_ACTIVITYAPKCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_apk_clean_item, LAYOUT_ACTIVITYAPKCLEANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_app_manager, LAYOUT_ACTIVITYAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_app_manager_item, LAYOUT_ACTIVITYAPPMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_app_slimming, LAYOUT_ACTIVITYAPPSLIMMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_battery, LAYOUT_ACTIVITYBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_cpu, LAYOUT_ACTIVITYCPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_file_music, LAYOUT_ACTIVITYFILEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_file_music_item, LAYOUT_ACTIVITYFILEMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_file_order, LAYOUT_ACTIVITYFILEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_file_order_item, LAYOUT_ACTIVITYFILEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_file_video, LAYOUT_ACTIVITYFILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_file_video_item, LAYOUT_ACTIVITYFILEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_lock, LAYOUT_ACTIVITYLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_notification_item, LAYOUT_ACTIVITYNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_pattern, LAYOUT_ACTIVITYPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_phone_acceleration, LAYOUT_ACTIVITYPHONEACCELERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_photo_clean, LAYOUT_ACTIVITYPHOTOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_photo_clean_item, LAYOUT_ACTIVITYPHOTOCLEANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_site, LAYOUT_ACTIVITYSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_slimming, LAYOUT_ACTIVITYSLIMMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_slimming_item, LAYOUT_ACTIVITYSLIMMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_social, LAYOUT_ACTIVITYSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_social_clean, LAYOUT_ACTIVITYSOCIALCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_social_item, LAYOUT_ACTIVITYSOCIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_temperature, LAYOUT_ACTIVITYTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_trash, LAYOUT_ACTIVITYTRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_video_clean, LAYOUT_ACTIVITYVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.activity_video_clean_item, LAYOUT_ACTIVITYVIDEOCLEANITEM);
    // The three fragment layouts use the same scheme as the activity layouts, with codes 40 to 42.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvafen.cleaner.R.layout.fragment_toolbox, LAYOUT_FRAGMENTTOOLBOX);
  }

  /**
   * Returns the mappers this one relies on, so a caller that merges mappers can also look up
   * layouts and property ids from the library's base adapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh base-adapters mapper is created on every call instead of being cached in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. First the layout id becomes a local code, then the
   * root's tag is checked, then the matching binding class is constructed. Example: for
   * R.layout.activity_cpu the table gives 8, case LAYOUT_ACTIVITYCPU matches, and a tag of
   * "layout/activity_cpu_0" yields an ActivityCpuBindingImpl. Returns null for a layout id that is
   * not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put into the table comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes belong to this mapper; for 0 the tag is never read and the method falls
    // through to return null, leaving the layout to other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // may carry any tag, or none, without an exception.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected name, so this
      // fails with a RuntimeException instead of returning a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one fixed string, return a new binding
      // on a match, otherwise throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The expected tag is "layout/" plus the layout name plus "_0"; equals is called on the
          // literal, so a tag of any type is compared safely and a non-String tag simply fails the
          // match.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A tag that is set but different, for example "layout/activity_cpu_1" for activity_cpu,
          // ends here; the message includes the tag that was received to help trace the mismatch.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPKCLEAN: {
          if ("layout/activity_apk_clean_0".equals(tag)) {
            return new ActivityApkCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apk_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPKCLEANITEM: {
          if ("layout/activity_apk_clean_item_0".equals(tag)) {
            return new ActivityApkCleanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apk_clean_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPMANAGER: {
          if ("layout/activity_app_manager_0".equals(tag)) {
            return new ActivityAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPMANAGERITEM: {
          if ("layout/activity_app_manager_item_0".equals(tag)) {
            return new ActivityAppManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSLIMMING: {
          if ("layout/activity_app_slimming_0".equals(tag)) {
            return new ActivityAppSlimmingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_slimming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERY: {
          if ("layout/activity_battery_0".equals(tag)) {
            return new ActivityBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPU: {
          if ("layout/activity_cpu_0".equals(tag)) {
            return new ActivityCpuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu is invalid. Received: " + tag);
        }
        // Each case returns or throws inside its own block, so no case falls through into the next
        // one.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEMUSIC: {
          if ("layout/activity_file_music_0".equals(tag)) {
            return new ActivityFileMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEMUSICITEM: {
          if ("layout/activity_file_music_item_0".equals(tag)) {
            return new ActivityFileMusicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_music_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEORDER: {
          if ("layout/activity_file_order_0".equals(tag)) {
            return new ActivityFileOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEORDERITEM: {
          if ("layout/activity_file_order_item_0".equals(tag)) {
            return new ActivityFileOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEVIDEO: {
          if ("layout/activity_file_video_0".equals(tag)) {
            return new ActivityFileVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEVIDEOITEM: {
          if ("layout/activity_file_video_item_0".equals(tag)) {
            return new ActivityFileVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCK: {
          if ("layout/activity_lock_0".equals(tag)) {
            return new ActivityLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
        }
        // Same check for activity_main, code 20; the returned binding is built from the same
        // component and view passed in.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONITEM: {
          if ("layout/activity_notification_item_0".equals(tag)) {
            return new ActivityNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATTERN: {
          if ("layout/activity_pattern_0".equals(tag)) {
            return new ActivityPatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEACCELERATION: {
          if ("layout/activity_phone_acceleration_0".equals(tag)) {
            return new ActivityPhoneAccelerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_acceleration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCLEAN: {
          if ("layout/activity_photo_clean_0".equals(tag)) {
            return new ActivityPhotoCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCLEANITEM: {
          if ("layout/activity_photo_clean_item_0".equals(tag)) {
            return new ActivityPhotoCleanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_clean_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITE: {
          if ("layout/activity_site_0".equals(tag)) {
            return new ActivitySiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMING: {
          if ("layout/activity_slimming_0".equals(tag)) {
            return new ActivitySlimmingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGITEM: {
          if ("layout/activity_slimming_item_0".equals(tag)) {
            return new ActivitySlimmingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIAL: {
          if ("layout/activity_social_0".equals(tag)) {
            return new ActivitySocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALCLEAN: {
          if ("layout/activity_social_clean_0".equals(tag)) {
            return new ActivitySocialCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALITEM: {
          if ("layout/activity_social_item_0".equals(tag)) {
            return new ActivitySocialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATURE: {
          if ("layout/activity_temperature_0".equals(tag)) {
            return new ActivityTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRASH: {
          if ("layout/activity_trash_0".equals(tag)) {
            return new ActivityTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCLEAN: {
          if ("layout/activity_video_clean_0".equals(tag)) {
            return new ActivityVideoCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCLEANITEM: {
          if ("layout/activity_video_clean_item_0".equals(tag)) {
            return new ActivityVideoCleanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_clean_item is invalid. Received: " + tag);
        }
        // Fragment layouts are checked the same way as activity layouts; only the tag string and
        // binding class differ.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Last case, code 42; a new layout added to the tables needs a case of this form with its
        // own tag string and binding class.
        case  LAYOUT_FRAGMENTTOOLBOX: {
          if ("layout/fragment_toolbox_0".equals(tag)) {
            return new FragmentToolboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toolbox is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's 42 layouts, because every case
    // above either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id, using
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot match any entry, so 0 is returned at once instead of querying the map with
    // a null key.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" gives R.layout.fragment_home, while
    // "layout/fragment_home_1" or any other unknown string gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the same value a caller receives for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so only 0 and 1 produce a name and
    // every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views; only the first view's tag is
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing with an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id to local-code table as the single-view method, so unknown ids give
    // 0 here as well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first root is examined; the tags of any other roots are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for ids outside this module's table and whenever the switch above produces no
    // binding.
    return null;
  }

  /**
   * Table of bindable-property ids to their names, as used by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is mapped to "_all" and id 1 to "listener"; convertBrIdToString returns exactly these
      // strings for those ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * Tag-string to layout-resource-id table, the reverse of the tag checks in getDataBinder, as
   * used by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 42 is the number of layouts; each tag string is a distinct key, so no entry
     * overwrites another.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Every key follows the "layout/<name>_0" form that getDataBinder compares against, and the
      // two places must spell each name the same way for a tag to resolve in both directions.
      sKeys.put("layout/activity_about_0", com.ixvafen.cleaner.R.layout.activity_about);
      sKeys.put("layout/activity_apk_clean_0", com.ixvafen.cleaner.R.layout.activity_apk_clean);
      sKeys.put("layout/activity_apk_clean_item_0", com.ixvafen.cleaner.R.layout.activity_apk_clean_item);
      sKeys.put("layout/activity_app_manager_0", com.ixvafen.cleaner.R.layout.activity_app_manager);
      sKeys.put("layout/activity_app_manager_item_0", com.ixvafen.cleaner.R.layout.activity_app_manager_item);
      sKeys.put("layout/activity_app_slimming_0", com.ixvafen.cleaner.R.layout.activity_app_slimming);
      sKeys.put("layout/activity_battery_0", com.ixvafen.cleaner.R.layout.activity_battery);
      sKeys.put("layout/activity_cpu_0", com.ixvafen.cleaner.R.layout.activity_cpu);
      sKeys.put("layout/activity_feedback_0", com.ixvafen.cleaner.R.layout.activity_feedback);
      sKeys.put("layout/activity_file_0", com.ixvafen.cleaner.R.layout.activity_file);
      sKeys.put("layout/activity_file_music_0", com.ixvafen.cleaner.R.layout.activity_file_music);
      sKeys.put("layout/activity_file_music_item_0", com.ixvafen.cleaner.R.layout.activity_file_music_item);
      sKeys.put("layout/activity_file_order_0", com.ixvafen.cleaner.R.layout.activity_file_order);
      sKeys.put("layout/activity_file_order_item_0", com.ixvafen.cleaner.R.layout.activity_file_order_item);
      sKeys.put("layout/activity_file_video_0", com.ixvafen.cleaner.R.layout.activity_file_video);
      sKeys.put("layout/activity_file_video_item_0", com.ixvafen.cleaner.R.layout.activity_file_video_item);
      sKeys.put("layout/activity_guide_0", com.ixvafen.cleaner.R.layout.activity_guide);
      sKeys.put("layout/activity_language_0", com.ixvafen.cleaner.R.layout.activity_language);
      sKeys.put("layout/activity_lock_0", com.ixvafen.cleaner.R.layout.activity_lock);
      sKeys.put("layout/activity_main_0", com.ixvafen.cleaner.R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", com.ixvafen.cleaner.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_item_0", com.ixvafen.cleaner.R.layout.activity_notification_item);
      sKeys.put("layout/activity_pattern_0", com.ixvafen.cleaner.R.layout.activity_pattern);
      sKeys.put("layout/activity_phone_acceleration_0", com.ixvafen.cleaner.R.layout.activity_phone_acceleration);
      sKeys.put("layout/activity_photo_0", com.ixvafen.cleaner.R.layout.activity_photo);
      sKeys.put("layout/activity_photo_clean_0", com.ixvafen.cleaner.R.layout.activity_photo_clean);
      sKeys.put("layout/activity_photo_clean_item_0", com.ixvafen.cleaner.R.layout.activity_photo_clean_item);
      sKeys.put("layout/activity_site_0", com.ixvafen.cleaner.R.layout.activity_site);
      sKeys.put("layout/activity_slimming_0", com.ixvafen.cleaner.R.layout.activity_slimming);
      sKeys.put("layout/activity_slimming_item_0", com.ixvafen.cleaner.R.layout.activity_slimming_item);
      sKeys.put("layout/activity_social_0", com.ixvafen.cleaner.R.layout.activity_social);
      sKeys.put("layout/activity_social_clean_0", com.ixvafen.cleaner.R.layout.activity_social_clean);
      sKeys.put("layout/activity_social_item_0", com.ixvafen.cleaner.R.layout.activity_social_item);
      sKeys.put("layout/activity_start_0", com.ixvafen.cleaner.R.layout.activity_start);
      sKeys.put("layout/activity_temperature_0", com.ixvafen.cleaner.R.layout.activity_temperature);
      sKeys.put("layout/activity_terms_0", com.ixvafen.cleaner.R.layout.activity_terms);
      sKeys.put("layout/activity_trash_0", com.ixvafen.cleaner.R.layout.activity_trash);
      sKeys.put("layout/activity_video_clean_0", com.ixvafen.cleaner.R.layout.activity_video_clean);
      sKeys.put("layout/activity_video_clean_item_0", com.ixvafen.cleaner.R.layout.activity_video_clean_item);
      // The fragment tags are stored under the same "layout/" prefix as the activity tags, so
      // getLayoutId handles them the same way.
      sKeys.put("layout/fragment_home_0", com.ixvafen.cleaner.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.ixvafen.cleaner.R.layout.fragment_mine);
      sKeys.put("layout/fragment_toolbox_0", com.ixvafen.cleaner.R.layout.fragment_toolbox);
    }
  }
}
