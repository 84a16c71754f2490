/*
 * Turns an inflated layout's root view into its matching binding object for 53 layouts, and names
 * two further mappers to consult for layouts it does not cover. A layout resource id is first
 * translated through the static layoutCodes table into a local index from 1 to 53. The switch in
 * getDataBinder then checks the root view's tag against the one string expected for that layout
 * and constructs the corresponding BindingImpl with the supplied component and view. Ids absent
 * from the table come back as null rather than as an error, while a known id with a missing or
 * mismatched tag throws. The table is filled once in a static initializer before any call can run,
 * and is only read afterwards.
 */
package yc.com.physician;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityAboutBindingImpl;
import app.databinding.ActivityLogoutAccountBindingImpl;
import app.databinding.ActivitySubjectDetailMainBindingImpl;
import app.databinding.FragmentIndexSubjectPagerBindingImpl;
import app.databinding.FragmentUpgradeAppBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivitySubjectErrorBindingImpl;
import app.databinding.FragmentInviteNewBindingImpl;
import app.databinding.ActivityPayBindingImpl;
import app.databinding.ActivitySuggestFeedbackBindingImpl;
import app.databinding.FragmentLoginMainBindingImpl;
import app.databinding.ActivityBindPhoneBindingImpl;
import app.databinding.ActivityPaySelectBindingImpl;
import app.databinding.ActivityWebBindingImpl;
import app.databinding.FragmentLoginPhoneBindingImpl;
import app.databinding.ActivityChangNameBindingImpl;
import app.databinding.ActivityPaySuccessBindingImpl;
import app.databinding.FragmentAuthCodeBindingImpl;
import app.databinding.FragmentLoginTintBindingImpl;
import app.databinding.ActivityChangSignBindingImpl;
import app.databinding.ActivityPersonInfoBindingImpl;
import app.databinding.FragmentCollectMainBindingImpl;
import app.databinding.FragmentMineBindingImpl;
import app.databinding.ActivityCityLocationBindingImpl;
import app.databinding.ActivityRewardSubjectSelectBindingImpl;
import app.databinding.FragmentCommonViewBindingImpl;
import app.databinding.FragmentPrivacyPolicyBindingImpl;
import app.databinding.ActivityExamCalendarBindingImpl;
import app.databinding.ActivityExamDetailBindingImpl;
import app.databinding.ActivitySearchBindingImpl;
import app.databinding.FragmentCopyWxBindingImpl;
import app.databinding.FragmentScanCodeBindingImpl;
import app.databinding.ActivityInformationDetailBindingImpl;
import app.databinding.ActivitySelectSubjectBindingImpl;
import app.databinding.FragmentExitExamBindingImpl;
import app.databinding.FragmentSearchHistoryRecBindingImpl;
import app.databinding.ActivityInviteBindingImpl;
import app.databinding.ActivityServiceCenterBindingImpl;
import app.databinding.FragmentExperienceBindingImpl;
import app.databinding.FragmentSearchResultBindingImpl;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.ActivitySetingBindingImpl;
import app.databinding.FragmentHeadlineMainBindingImpl;
import app.databinding.FragmentServiceDetailBindingImpl;
import app.databinding.ActivityLoginLucencyBindingImpl;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.FragmentIndexBindingImpl;
import app.databinding.FragmentServiceListBindingImpl;
import app.databinding.ActivityLoginNewBindingImpl;
import app.databinding.ActivitySubWebBindingImpl;
import app.databinding.FragmentIndexNewBindingImpl;
import app.databinding.FragmentSubjectDetailMainBindingImpl;
import app.databinding.ActivityAfficheDetailBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; apart from reading the shared static table, each method either returns
 * a constant, throws, or builds a fresh object, so one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index used below.
  public static final SparseIntArray layoutCodes = new SparseIntArray(53);

  static {
    // Indices run 1 to 53 in alphabetical order of layout name, activities before fragments, and
    // each must equal the case label of the same layout in the switch below. None may be 0,
    // because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as not
    // handled here. Adding a layout means a new put with the next index, a new case with that
    // number, and a matching import. The 53 passed to the constructor is only an initial capacity,
    // so a 54th entry would still fit.
    layoutCodes.put(R.layout.activity_about, 1);
    layoutCodes.put(R.layout.activity_affiche_detail, 2);
    layoutCodes.put(R.layout.activity_bind_phone, 3);
    layoutCodes.put(R.layout.activity_chang_name, 4);
    layoutCodes.put(R.layout.activity_chang_sign, 5);
    layoutCodes.put(R.layout.activity_city_location, 6);
    layoutCodes.put(R.layout.activity_exam_calendar, 7);
    layoutCodes.put(R.layout.activity_exam_detail, 8);
    layoutCodes.put(R.layout.activity_information_detail, 9);
    layoutCodes.put(R.layout.activity_invite, 10);
    layoutCodes.put(R.layout.activity_login, 11);
    layoutCodes.put(R.layout.activity_login_lucency, 12);
    layoutCodes.put(R.layout.activity_login_new, 13);
    layoutCodes.put(R.layout.activity_logout_account, 14);
    layoutCodes.put(R.layout.activity_main, 15);
    layoutCodes.put(R.layout.activity_pay, 16);
    layoutCodes.put(R.layout.activity_pay_select, 17);
    layoutCodes.put(R.layout.activity_pay_success, 18);
    layoutCodes.put(R.layout.activity_person_info, 19);
    layoutCodes.put(R.layout.activity_reward_subject_select, 20);
    layoutCodes.put(R.layout.activity_search, 21);
    layoutCodes.put(R.layout.activity_select_subject, 22);
    layoutCodes.put(R.layout.activity_service_center, 23);
    layoutCodes.put(R.layout.activity_seting, 24);
    layoutCodes.put(R.layout.activity_splash, 25);
    layoutCodes.put(R.layout.activity_sub_web, 26);
    layoutCodes.put(R.layout.activity_subject_detail_main, 27);
    layoutCodes.put(R.layout.activity_subject_error, 28);
    layoutCodes.put(R.layout.activity_suggest_feedback, 29);
    layoutCodes.put(R.layout.activity_web, 30);
    layoutCodes.put(R.layout.fragment_auth_code, 31);
    layoutCodes.put(R.layout.fragment_collect_main, 32);
    layoutCodes.put(R.layout.fragment_common_view, 33);
    layoutCodes.put(R.layout.fragment_copy_wx, 34);
    layoutCodes.put(R.layout.fragment_exit_exam, 35);
    layoutCodes.put(R.layout.fragment_experience, 36);
    layoutCodes.put(R.layout.fragment_headline_main, 37);
    layoutCodes.put(R.layout.fragment_index, 38);
    layoutCodes.put(R.layout.fragment_index_new, 39);
    layoutCodes.put(R.layout.fragment_index_subject_pager, 40);
    layoutCodes.put(R.layout.fragment_invite_new, 41);
    layoutCodes.put(R.layout.fragment_login_main, 42);
    layoutCodes.put(R.layout.fragment_login_phone, 43);
    layoutCodes.put(R.layout.fragment_login_tint, 44);
    layoutCodes.put(R.layout.fragment_mine, 45);
    layoutCodes.put(R.layout.fragment_privacy_policy, 46);
    layoutCodes.put(R.layout.fragment_scan_code, 47);
    layoutCodes.put(R.layout.fragment_search_history_rec, 48);
    layoutCodes.put(R.layout.fragment_search_result, 49);
    layoutCodes.put(R.layout.fragment_service_detail, 50);
    layoutCodes.put(R.layout.fragment_service_list, 51);
    layoutCodes.put(R.layout.fragment_subject_detail_main, 52);
    layoutCodes.put(R.layout.fragment_upgrade_app, 53);
  }

  /**
   * Called with the root view of an inflated layout and that layout's resource id. Example:
   * R.layout.fragment_mine looks up to 45, the root tag must be exactly "layout/fragment_mine_0",
   * and the result is a new FragmentMineBindingImpl wrapping that view. Calling twice with the
   * same inputs builds two separate binding objects, since nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id yields the SparseIntArray default of 0, which skips the whole block and
    // reaches the null return at the end.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Any positive value is one of the 53 case labels below, since the table stores no zero or
    // negative values.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from an unrelated layout never needs a
      // tag to get a null back.
      Object tag = view.getTag();
      // A known layout whose root carries no tag fails here with a RuntimeException, before the
      // per-layout check could report which layout it was.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws, and no case falls through
      // because every branch ends in a return or a throw. An index present in the table but with
      // no case here would slip past the switch and return null without any error.
      switch(localizedLayoutId) {
        // Case numbers are the values stored in layoutCodes, not resource ids; resource ids are
        // only ever used as the table's keys.
        case  1: {
          // equals is called on the literal, so a tag of a non-String type, or a String with
          // another suffix such as "layout/activity_about_1", fails the test without a
          // ClassCastException and lands on the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag, so a mismatch between the view passed in and the
          // layoutId claimed for it can be diagnosed; this throw, not a null return, is what a
          // caller sees when the two disagree.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_affiche_detail_0".equals(tag)) {
            return new ActivityAfficheDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_affiche_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_chang_name_0".equals(tag)) {
            return new ActivityChangNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chang_name is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_chang_sign_0".equals(tag)) {
            return new ActivityChangSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chang_sign is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_city_location_0".equals(tag)) {
            return new ActivityCityLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_location is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_exam_calendar_0".equals(tag)) {
            return new ActivityExamCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_calendar is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_exam_detail_0".equals(tag)) {
            return new ActivityExamDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_detail is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_information_detail_0".equals(tag)) {
            return new ActivityInformationDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_login_lucency_0".equals(tag)) {
            return new ActivityLoginLucencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_lucency is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_logout_account_0".equals(tag)) {
            return new ActivityLogoutAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_pay_select_0".equals(tag)) {
            return new ActivityPaySelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_select is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_reward_subject_select_0".equals(tag)) {
            return new ActivityRewardSubjectSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_subject_select is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_select_subject_0".equals(tag)) {
            return new ActivitySelectSubjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_subject is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ActivityServiceCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case  24: {
          // activity_seting is spelled this way in the table, the tag and the class name alike,
          // and all three must stay identical for the lookup to succeed.
          if ("layout/activity_seting_0".equals(tag)) {
            return new ActivitySetingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_seting is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_sub_web_0".equals(tag)) {
            return new ActivitySubWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_web is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_subject_detail_main_0".equals(tag)) {
            return new ActivitySubjectDetailMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_detail_main is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_subject_error_0".equals(tag)) {
            return new ActivitySubjectErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_error is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_suggest_feedback_0".equals(tag)) {
            return new ActivitySuggestFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest_feedback is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  31: {
          // First fragment layout; the numbering continues straight on from the last activity at
          // 30 instead of restarting, which keeps every index unique across both groups.
          if ("layout/fragment_auth_code_0".equals(tag)) {
            return new FragmentAuthCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_code is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_collect_main_0".equals(tag)) {
            return new FragmentCollectMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_main is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_common_view_0".equals(tag)) {
            return new FragmentCommonViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_view is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_copy_wx_0".equals(tag)) {
            return new FragmentCopyWxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_copy_wx is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_exit_exam_0".equals(tag)) {
            return new FragmentExitExamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exit_exam is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_experience_0".equals(tag)) {
            return new FragmentExperienceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_headline_main_0".equals(tag)) {
            return new FragmentHeadlineMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_headline_main is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_index_new_0".equals(tag)) {
            return new FragmentIndexNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_new is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_index_subject_pager_0".equals(tag)) {
            return new FragmentIndexSubjectPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_subject_pager is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_invite_new_0".equals(tag)) {
            return new FragmentInviteNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_new is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_login_main_0".equals(tag)) {
            return new FragmentLoginMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_main is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_login_phone_0".equals(tag)) {
            return new FragmentLoginPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_login_tint_0".equals(tag)) {
            return new FragmentLoginTintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_tint is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_scan_code_0".equals(tag)) {
            return new FragmentScanCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_code is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_search_history_rec_0".equals(tag)) {
            return new FragmentSearchHistoryRecBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history_rec is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_service_detail_0".equals(tag)) {
            return new FragmentServiceDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_detail is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_service_list_0".equals(tag)) {
            return new FragmentServiceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_subject_detail_main_0".equals(tag)) {
            return new FragmentSubjectDetailMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_detail_main is invalid. Received: " + tag);
        }
        // The highest index; a layout added after this one would take 54 in both the table and a
        // new case.
        case  53: {
          if ("layout/fragment_upgrade_app_0".equals(tag)) {
            return new FragmentUpgradeAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_app is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, so null here means this mapper has no binding for the
    // layout, not that the view was invalid.
    return null;
  }

  // No layout here uses multiple root views; this only validates the tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so indexing views[0] below
    // cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unknown id skips the tag check entirely.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whichever layout id was passed.
    return null;
  }

  /**
   * Lists further mappers whose layouts are not in layoutCodes, so an id this class returns null
   * for can be resolved by one of them instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; a new list and new instances of both are
    // created on every call rather than being stored.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper that ships with the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper supplied by the com.chad.library package for its own bindings.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns 0 for every tag, whatever its content, so no tag is resolved to a layout id through
   * this class.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id, so no binding variable id is given a name through this class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
