/*
 * Maps Android layout resource ids and view tags to data-binding objects for 43 layouts, and
 * answers lookups from tag to layout and from binding id to name. A layout id is first turned into
 * a dense local number from 1 to 43 through a static sparse table. The single-view getDataBinder
 * switches on that number, checks the root view's tag string, and builds the matching binding
 * class. getLayoutId works in the other direction, from tag string to layout id, through a lazily
 * built hash map, so the tag strings in that map and in the switch must stay identical for a round
 * trip to succeed. All tables are static, private to this class and filled once during class
 * initialization; nothing writes to them afterwards.
 */
package com.lornetec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornetec.databinding.ActivityBdayDetailsBindingImpl;
import com.lornetec.databinding.ActivityBudgetListBindingImpl;
import com.lornetec.databinding.ActivityChangePassBindingImpl;
import com.lornetec.databinding.ActivityDailyAndShopTaskDetailsBindingImpl;
import com.lornetec.databinding.ActivityExpenseDetailsBindingImpl;
import com.lornetec.databinding.ActivityForgotPassBindingImpl;
import com.lornetec.databinding.ActivityLoginBindingImpl;
import com.lornetec.databinding.ActivityMedicineDetailsBindingImpl;
import com.lornetec.databinding.ActivityMeetingDetailsBindingImpl;
import com.lornetec.databinding.ActivityMeetingListBindingImpl;
import com.lornetec.databinding.ActivityPasswordDetailsBindingImpl;
import com.lornetec.databinding.ActivityProfileBindingImpl;
import com.lornetec.databinding.ActivityRegirterBindingImpl;
import com.lornetec.databinding.ActivitySliderBindingImpl;
import com.lornetec.databinding.ActivityTaskDetailsBindingImpl;
import com.lornetec.databinding.ActivityTaskListBindingImpl;
import com.lornetec.databinding.ActivityVerifyOtpBindingImpl;
import com.lornetec.databinding.AddItemDialogViewBindingImpl;
import com.lornetec.databinding.AddNewBudgetDialogViewBindingImpl;
import com.lornetec.databinding.DrugAddViewBindingImpl;
import com.lornetec.databinding.DrugDetailsViewBindingImpl;
import com.lornetec.databinding.EmailAdapterViewBindingImpl;
import com.lornetec.databinding.ExpenseDetailsViewBindingImpl;
import com.lornetec.databinding.FragmentAddBillDialogBindingImpl;
import com.lornetec.databinding.FragmentAddDrugDialogBindingImpl;
import com.lornetec.databinding.FragmentAddTaskDialogBindingImpl;
import com.lornetec.databinding.FragmentEditBirthdayTaskDialogBindingImpl;
import com.lornetec.databinding.FragmentEditPasswordTaskDialogBindingImpl;
import com.lornetec.databinding.FragmentEditShopDailyTaskDialogBindingImpl;
import com.lornetec.databinding.FragmentGenderDialogBindingImpl;
import com.lornetec.databinding.FragmentHomeBackupBindingImpl;
import com.lornetec.databinding.FragmentHomeBindingImpl;
import com.lornetec.databinding.FragmentMedicineTaskDialogBindingImpl;
import com.lornetec.databinding.FragmentMeetingDetailsDialogBindingImpl;
import com.lornetec.databinding.FragmentSetupNotificationDialogBindingImpl;
import com.lornetec.databinding.FragmentSlider1BindingImpl;
import com.lornetec.databinding.FragmentSlider2BindingImpl;
import com.lornetec.databinding.FragmentSlider3BindingImpl;
import com.lornetec.databinding.FragmentSlider4BindingImpl;
import com.lornetec.databinding.FragmentTaskBindingImpl;
import com.lornetec.databinding.FragmentUserEmailDialogBindingImpl;
import com.lornetec.databinding.ItemListViewBindingImpl;
import com.lornetec.databinding.TaskItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so callers reach it through the base type's methods
 * overridden below. It holds no instance fields, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as a layout this class does not handle. Each constant must be
   * unique and must have exactly one case label in the switch below.
   */
  private static final int LAYOUT_ACTIVITYBDAYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYBUDGETLIST = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASS = 3;

  private static final int LAYOUT_ACTIVITYDAILYANDSHOPTASKDETAILS = 4;

  private static final int LAYOUT_ACTIVITYEXPENSEDETAILS = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASS = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMEDICINEDETAILS = 8;

  private static final int LAYOUT_ACTIVITYMEETINGDETAILS = 9;

  private static final int LAYOUT_ACTIVITYMEETINGLIST = 10;

  private static final int LAYOUT_ACTIVITYPASSWORDDETAILS = 11;

  private static final int LAYOUT_ACTIVITYPROFILE = 12;

  private static final int LAYOUT_ACTIVITYREGIRTER = 13;

  private static final int LAYOUT_ACTIVITYSLIDER = 14;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 15;

  private static final int LAYOUT_ACTIVITYTASKLIST = 16;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 17;

  private static final int LAYOUT_ADDITEMDIALOGVIEW = 18;

  private static final int LAYOUT_ADDNEWBUDGETDIALOGVIEW = 19;

  private static final int LAYOUT_DRUGADDVIEW = 20;

  private static final int LAYOUT_DRUGDETAILSVIEW = 21;

  private static final int LAYOUT_EMAILADAPTERVIEW = 22;

  private static final int LAYOUT_EXPENSEDETAILSVIEW = 23;

  private static final int LAYOUT_FRAGMENTADDBILLDIALOG = 24;

  private static final int LAYOUT_FRAGMENTADDDRUGDIALOG = 25;

  private static final int LAYOUT_FRAGMENTADDTASKDIALOG = 26;

  private static final int LAYOUT_FRAGMENTEDITBIRTHDAYTASKDIALOG = 27;

  private static final int LAYOUT_FRAGMENTEDITPASSWORDTASKDIALOG = 28;

  private static final int LAYOUT_FRAGMENTEDITSHOPDAILYTASKDIALOG = 29;

  private static final int LAYOUT_FRAGMENTGENDERDIALOG = 30;

  /**
   * Numbers follow the alphabetical order of the layout names, which is why fragment_home (31)
   * comes before fragment_home_backup (32). The order has no effect on lookups; only uniqueness
   * and agreement with the switch matter.
   */
  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_FRAGMENTHOMEBACKUP = 32;

  private static final int LAYOUT_FRAGMENTMEDICINETASKDIALOG = 33;

  private static final int LAYOUT_FRAGMENTMEETINGDETAILSDIALOG = 34;

  private static final int LAYOUT_FRAGMENTSETUPNOTIFICATIONDIALOG = 35;

  private static final int LAYOUT_FRAGMENTSLIDER1 = 36;

  private static final int LAYOUT_FRAGMENTSLIDER2 = 37;

  private static final int LAYOUT_FRAGMENTSLIDER3 = 38;

  private static final int LAYOUT_FRAGMENTSLIDER4 = 39;

  private static final int LAYOUT_FRAGMENTTASK = 40;

  private static final int LAYOUT_FRAGMENTUSEREMAILDIALOG = 41;

  private static final int LAYOUT_ITEMLISTVIEW = 42;

  /**
   * The highest local number, 43, equals the count of handled layouts and the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_TASKITEMVIEW = 43;

  /**
   * Translates app layout resource ids (keys) to the local numbers above (values). Only the static
   * block below writes to it. A capacity of 43 lets all entries fit without the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Every constant gets exactly one entry here. A layout left out would make getDataBinder fall
    // through to null even when its view carries a correct tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bday_details, LAYOUT_ACTIVITYBDAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_budget_list, LAYOUT_ACTIVITYBUDGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_and_shop_task_details, LAYOUT_ACTIVITYDAILYANDSHOPTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_details, LAYOUT_ACTIVITYEXPENSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pass, LAYOUT_ACTIVITYFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_details, LAYOUT_ACTIVITYMEDICINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_details, LAYOUT_ACTIVITYMEETINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_list, LAYOUT_ACTIVITYMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_details, LAYOUT_ACTIVITYPASSWORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regirter, LAYOUT_ACTIVITYREGIRTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slider, LAYOUT_ACTIVITYSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_item_dialog_view, LAYOUT_ADDITEMDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_budget_dialog_view, LAYOUT_ADDNEWBUDGETDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drug_add_view, LAYOUT_DRUGADDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drug_details_view, LAYOUT_DRUGDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_adapter_view, LAYOUT_EMAILADAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_details_view, LAYOUT_EXPENSEDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_bill_dialog, LAYOUT_FRAGMENTADDBILLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_drug_dialog, LAYOUT_FRAGMENTADDDRUGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_task_dialog, LAYOUT_FRAGMENTADDTASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_birthday_task_dialog, LAYOUT_FRAGMENTEDITBIRTHDAYTASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_password_task_dialog, LAYOUT_FRAGMENTEDITPASSWORDTASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_shop_daily_task_dialog, LAYOUT_FRAGMENTEDITSHOPDAILYTASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender_dialog, LAYOUT_FRAGMENTGENDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_backup, LAYOUT_FRAGMENTHOMEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicine_task_dialog, LAYOUT_FRAGMENTMEDICINETASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_details_dialog, LAYOUT_FRAGMENTMEETINGDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_notification_dialog, LAYOUT_FRAGMENTSETUPNOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slider1, LAYOUT_FRAGMENTSLIDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slider2, LAYOUT_FRAGMENTSLIDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slider3, LAYOUT_FRAGMENTSLIDER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slider4, LAYOUT_FRAGMENTSLIDER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_email_dialog, LAYOUT_FRAGMENTUSEREMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_view, LAYOUT_ITEMLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_item_view, LAYOUT_TASKITEMVIEW);
  }

  /**
   * Builds the binding object for a single inflated root view. Example: layoutId
   * R.layout.activity_login maps to 7, the view tag must be exactly "layout/activity_login_0", and
   * the result is a new ActivityLoginBindingImpl built from bindingComponent and view. A layoutId
   * missing from the table yields null. A handled layout with a null tag or a different tag throws
   * instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id comes back as 0 from SparseIntArray.get, the one value no constant
    // uses, so the test below separates handled ids from unhandled ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views of other layouts
      // are not required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with a plain RuntimeException, before the switch. This is a
        // different exception from the IllegalArgumentException thrown for a tag with the wrong
        // text.
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup table can hold has a case here, and every case either returns or
      // throws. Control therefore leaves the switch only by those two routes and never reaches the
      // final return from inside it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBDAYDETAILS: {
          // equals is called on the literal, so a tag of any type can be compared without a cast.
          // A non-String tag, or a string with any other text such as
          // "layout/activity_bday_details_1", is not equal and leads to the throw below.
          if ("layout/activity_bday_details_0".equals(tag)) {
            return new ActivityBdayDetailsBindingImpl(bindingComponent, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which calls the tag's toString.
          throw new IllegalArgumentException("The tag for activity_bday_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUDGETLIST: {
          if ("layout/activity_budget_list_0".equals(tag)) {
            return new ActivityBudgetListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_budget_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASS: {
          if ("layout/activity_change_pass_0".equals(tag)) {
            return new ActivityChangePassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYANDSHOPTASKDETAILS: {
          if ("layout/activity_daily_and_shop_task_details_0".equals(tag)) {
            return new ActivityDailyAndShopTaskDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_and_shop_task_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSEDETAILS: {
          if ("layout/activity_expense_details_0".equals(tag)) {
            return new ActivityExpenseDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASS: {
          if ("layout/activity_forgot_pass_0".equals(tag)) {
            return new ActivityForgotPassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pass is invalid. Received: " + tag);
        }
        // Every case follows this pattern. The literal tag text equals the key for the same layout
        // in InnerLayoutIdLookup, which is what lets a tag resolved by getLayoutId pass this
        // check.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINEDETAILS: {
          if ("layout/activity_medicine_details_0".equals(tag)) {
            return new ActivityMedicineDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGDETAILS: {
          if ("layout/activity_meeting_details_0".equals(tag)) {
            return new ActivityMeetingDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGLIST: {
          if ("layout/activity_meeting_list_0".equals(tag)) {
            return new ActivityMeetingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDDETAILS: {
          if ("layout/activity_password_details_0".equals(tag)) {
            return new ActivityPasswordDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIRTER: {
          if ("layout/activity_regirter_0".equals(tag)) {
            return new ActivityRegirterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_regirter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDER: {
          if ("layout/activity_slider_0".equals(tag)) {
            return new ActivitySliderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAILS: {
          if ("layout/activity_task_details_0".equals(tag)) {
            return new ActivityTaskDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKLIST: {
          if ("layout/activity_task_list_0".equals(tag)) {
            return new ActivityTaskListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYOTP: {
          if ("layout/activity_verify_otp_0".equals(tag)) {
            return new ActivityVerifyOtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITEMDIALOGVIEW: {
          if ("layout/add_item_dialog_view_0".equals(tag)) {
            return new AddItemDialogViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_item_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDNEWBUDGETDIALOGVIEW: {
          if ("layout/add_new_budget_dialog_view_0".equals(tag)) {
            return new AddNewBudgetDialogViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_new_budget_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DRUGADDVIEW: {
          if ("layout/drug_add_view_0".equals(tag)) {
            return new DrugAddViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drug_add_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DRUGDETAILSVIEW: {
          if ("layout/drug_details_view_0".equals(tag)) {
            return new DrugDetailsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drug_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILADAPTERVIEW: {
          if ("layout/email_adapter_view_0".equals(tag)) {
            return new EmailAdapterViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for email_adapter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPENSEDETAILSVIEW: {
          if ("layout/expense_details_view_0".equals(tag)) {
            return new ExpenseDetailsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for expense_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBILLDIALOG: {
          if ("layout/fragment_add_bill_dialog_0".equals(tag)) {
            return new FragmentAddBillDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bill_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDRUGDIALOG: {
          if ("layout/fragment_add_drug_dialog_0".equals(tag)) {
            return new FragmentAddDrugDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_drug_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTASKDIALOG: {
          if ("layout/fragment_add_task_dialog_0".equals(tag)) {
            return new FragmentAddTaskDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_task_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBIRTHDAYTASKDIALOG: {
          if ("layout/fragment_edit_birthday_task_dialog_0".equals(tag)) {
            return new FragmentEditBirthdayTaskDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_birthday_task_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPASSWORDTASKDIALOG: {
          if ("layout/fragment_edit_password_task_dialog_0".equals(tag)) {
            return new FragmentEditPasswordTaskDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_password_task_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSHOPDAILYTASKDIALOG: {
          if ("layout/fragment_edit_shop_daily_task_dialog_0".equals(tag)) {
            return new FragmentEditShopDailyTaskDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_shop_daily_task_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENDERDIALOG: {
          if ("layout/fragment_gender_dialog_0".equals(tag)) {
            return new FragmentGenderDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gender_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_home_backup has its own case and its own tag, separate from fragment_home.
        // Neither tag is accepted by the other layout's case, because equals compares the full
        // string rather than a prefix.
        case  LAYOUT_FRAGMENTHOMEBACKUP: {
          if ("layout/fragment_home_backup_0".equals(tag)) {
            return new FragmentHomeBackupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINETASKDIALOG: {
          if ("layout/fragment_medicine_task_dialog_0".equals(tag)) {
            return new FragmentMedicineTaskDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_task_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGDETAILSDIALOG: {
          if ("layout/fragment_meeting_details_dialog_0".equals(tag)) {
            return new FragmentMeetingDetailsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPNOTIFICATIONDIALOG: {
          if ("layout/fragment_setup_notification_dialog_0".equals(tag)) {
            return new FragmentSetupNotificationDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_notification_dialog is invalid. Received: " + tag);
        }
        // The four slider layouts differ only in the digit inside their tag, so each of these
        // cases accepts exactly one of the four tags.
        case  LAYOUT_FRAGMENTSLIDER1: {
          if ("layout/fragment_slider1_0".equals(tag)) {
            return new FragmentSlider1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slider1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDER2: {
          if ("layout/fragment_slider2_0".equals(tag)) {
            return new FragmentSlider2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slider2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDER3: {
          if ("layout/fragment_slider3_0".equals(tag)) {
            return new FragmentSlider3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slider3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDER4: {
          if ("layout/fragment_slider4_0".equals(tag)) {
            return new FragmentSlider4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slider4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSEREMAILDIALOG: {
          if ("layout/fragment_user_email_dialog_0".equals(tag)) {
            return new FragmentUserEmailDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_email_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVIEW: {
          if ("layout/item_list_view_0".equals(tag)) {
            return new ItemListViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_view is invalid. Received: " + tag);
        }
        // This is the last case. Adding a layout takes a new constant, a new entry in both static
        // tables and a new case here with the matching tag literal; leaving out any one of them
        // breaks the lookup for that layout.
        case  LAYOUT_TASKITEMVIEW: {
          if ("layout/task_item_view_0".equals(tag)) {
            return new TaskItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, in which case the result is
    // null.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views. For a handled layout, a null tag on
   * the first view throws. Every other path returns null, since no case here builds a binding for
   * any of the 43 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and length check comes before views[0] is read. Without it, an empty array would
    // raise ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout id was found.
    return null;
  }

  /**
   * Resolves a tag string such as "layout/fragment_task_0" to R.layout.fragment_task. A null tag
   * returns 0 before InnerLayoutIdLookup is touched, so that nested class is not loaded on its
   * account.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The map
    // is therefore built on the first non-null lookup rather than when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer. Checking for null before unboxing avoids a
    // NullPointerException and turns the miss into 0, the same not-found value the sparse table
    // uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 is known, and it maps to "_all". Any
   * other id, for example 5, returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, InnerBrLookup is initialized the first time this line runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the mapper from the
   * androidx databinding baseAdapters library. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in its own nested class, so the table is
   * built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Created with capacity 2 but given only one entry, key 0 for "_all". SparseArray grows on
     * demand, so adding entries needs no change to the capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It is kept in its own class so that its static block runs
   * lazily, on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch in getDataBinder compares against. Values are
     * R.layout ids, the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a result from
     * getLayoutId can be passed straight to getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each line pairs a tag literal with the layout whose switch case checks that same literal.
      // If one side is edited without the other, getLayoutId returns an id whose getDataBinder
      // call then throws for that tag.
      sKeys.put("layout/activity_bday_details_0", com.lornetec.R.layout.activity_bday_details);
      sKeys.put("layout/activity_budget_list_0", com.lornetec.R.layout.activity_budget_list);
      sKeys.put("layout/activity_change_pass_0", com.lornetec.R.layout.activity_change_pass);
      sKeys.put("layout/activity_daily_and_shop_task_details_0", com.lornetec.R.layout.activity_daily_and_shop_task_details);
      sKeys.put("layout/activity_expense_details_0", com.lornetec.R.layout.activity_expense_details);
      sKeys.put("layout/activity_forgot_pass_0", com.lornetec.R.layout.activity_forgot_pass);
      sKeys.put("layout/activity_login_0", com.lornetec.R.layout.activity_login);
      sKeys.put("layout/activity_medicine_details_0", com.lornetec.R.layout.activity_medicine_details);
      sKeys.put("layout/activity_meeting_details_0", com.lornetec.R.layout.activity_meeting_details);
      sKeys.put("layout/activity_meeting_list_0", com.lornetec.R.layout.activity_meeting_list);
      sKeys.put("layout/activity_password_details_0", com.lornetec.R.layout.activity_password_details);
      sKeys.put("layout/activity_profile_0", com.lornetec.R.layout.activity_profile);
      sKeys.put("layout/activity_regirter_0", com.lornetec.R.layout.activity_regirter);
      sKeys.put("layout/activity_slider_0", com.lornetec.R.layout.activity_slider);
      sKeys.put("layout/activity_task_details_0", com.lornetec.R.layout.activity_task_details);
      sKeys.put("layout/activity_task_list_0", com.lornetec.R.layout.activity_task_list);
      sKeys.put("layout/activity_verify_otp_0", com.lornetec.R.layout.activity_verify_otp);
      sKeys.put("layout/add_item_dialog_view_0", com.lornetec.R.layout.add_item_dialog_view);
      sKeys.put("layout/add_new_budget_dialog_view_0", com.lornetec.R.layout.add_new_budget_dialog_view);
      sKeys.put("layout/drug_add_view_0", com.lornetec.R.layout.drug_add_view);
      sKeys.put("layout/drug_details_view_0", com.lornetec.R.layout.drug_details_view);
      sKeys.put("layout/email_adapter_view_0", com.lornetec.R.layout.email_adapter_view);
      sKeys.put("layout/expense_details_view_0", com.lornetec.R.layout.expense_details_view);
      sKeys.put("layout/fragment_add_bill_dialog_0", com.lornetec.R.layout.fragment_add_bill_dialog);
      sKeys.put("layout/fragment_add_drug_dialog_0", com.lornetec.R.layout.fragment_add_drug_dialog);
      sKeys.put("layout/fragment_add_task_dialog_0", com.lornetec.R.layout.fragment_add_task_dialog);
      sKeys.put("layout/fragment_edit_birthday_task_dialog_0", com.lornetec.R.layout.fragment_edit_birthday_task_dialog);
      sKeys.put("layout/fragment_edit_password_task_dialog_0", com.lornetec.R.layout.fragment_edit_password_task_dialog);
      sKeys.put("layout/fragment_edit_shop_daily_task_dialog_0", com.lornetec.R.layout.fragment_edit_shop_daily_task_dialog);
      sKeys.put("layout/fragment_gender_dialog_0", com.lornetec.R.layout.fragment_gender_dialog);
      sKeys.put("layout/fragment_home_0", com.lornetec.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_backup_0", com.lornetec.R.layout.fragment_home_backup);
      sKeys.put("layout/fragment_medicine_task_dialog_0", com.lornetec.R.layout.fragment_medicine_task_dialog);
      sKeys.put("layout/fragment_meeting_details_dialog_0", com.lornetec.R.layout.fragment_meeting_details_dialog);
      sKeys.put("layout/fragment_setup_notification_dialog_0", com.lornetec.R.layout.fragment_setup_notification_dialog);
      sKeys.put("layout/fragment_slider1_0", com.lornetec.R.layout.fragment_slider1);
      sKeys.put("layout/fragment_slider2_0", com.lornetec.R.layout.fragment_slider2);
      sKeys.put("layout/fragment_slider3_0", com.lornetec.R.layout.fragment_slider3);
      sKeys.put("layout/fragment_slider4_0", com.lornetec.R.layout.fragment_slider4);
      sKeys.put("layout/fragment_task_0", com.lornetec.R.layout.fragment_task);
      sKeys.put("layout/fragment_user_email_dialog_0", com.lornetec.R.layout.fragment_user_email_dialog);
      sKeys.put("layout/item_list_view_0", com.lornetec.R.layout.item_list_view);
      // This makes 43 entries in total, one per local constant. A duplicate key would replace the
      // earlier value without error, because HashMap.put overwrites.
      sKeys.put("layout/task_item_view_0", com.lornetec.R.layout.task_item_view);
    }
  }
}
