/*
 * Wraps the content_create_titan_test layout in one object whose public final fields give typed
 * access to 33 of its views, alongside the LinearLayout root returned by getRoot. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated view to
 * bind. Both paths end in bind, which looks up every id in a fixed order and only then calls the
 * private constructor. A finished object therefore never holds a null field, and a layout lacking
 * any of the ids fails inside bind with an exception naming the first missing id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Holds nothing beyond the references captured at bind time and never searches the hierarchy
 * again, so a view removed or replaced later is still the one stored here.
 */
public final class ContentCreateTitanTestBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot; bind casts it to
   * LinearLayout, so the layout must have that type of root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnSkip;

  @NonNull
  public final OpenSansRegularTextView btnStartTest;

  @NonNull
  public final AutoCompleteTextView etSearchUser;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView ivBiology;

  @NonNull
  public final ImageView ivChemistry;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPhysics;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivSearchGif;

  @NonNull
  public final ImageView ivUsers;

  @NonNull
  public final OpenSansSemiBoldTextView lblMinutes;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llUserGif;

  @NonNull
  public final LinearLayout llUsers;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final RadioButton rdOpen;

  @NonNull
  public final RadioButton rdPrivate;

  @NonNull
  public final RecyclerView rvBiology;

  @NonNull
  public final RecyclerView rvChemistry;

  @NonNull
  public final RecyclerView rvPhysics;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final OpenSansRegularTextView text;

  @NonNull
  public final OpenSansSemiBoldTextView tvInvites;

  @NonNull
  public final OpenSansSemiBoldTextView tvQuestions;

  @NonNull
  public final OpenSansSemiBoldTextView tvTime;

  @NonNull
  public final OpenSansRegularTextView tvTitle;

  @NonNull
  public final OpenSansSemiBoldTextView tvValidity;

  @NonNull
  public final OpenSansLightTextView txtInstruction;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance; many parameters share a type, so a
   * swapped pair here would compile yet point fields at the wrong views.
   */
  private ContentCreateTitanTestBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnSkip, @NonNull OpenSansRegularTextView btnStartTest,
      @NonNull AutoCompleteTextView etSearchUser, @NonNull ImageView imgClock,
      @NonNull ImageView ivBiology, @NonNull ImageView ivChemistry, @NonNull ImageView ivDone,
      @NonNull ImageView ivNext, @NonNull ImageView ivPhysics, @NonNull ImageView ivPrev,
      @NonNull ImageView ivSearchGif, @NonNull ImageView ivUsers,
      @NonNull OpenSansSemiBoldTextView lblMinutes, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llUserGif, @NonNull LinearLayout llUsers,
      @NonNull NestedScrollView nestedScroll, @NonNull RadioGroup rdGroup,
      @NonNull RadioButton rdOpen, @NonNull RadioButton rdPrivate, @NonNull RecyclerView rvBiology,
      @NonNull RecyclerView rvChemistry, @NonNull RecyclerView rvPhysics,
      @NonNull RecyclerView rvReview, @NonNull RecyclerView rvUsers,
      @NonNull OpenSansRegularTextView text, @NonNull OpenSansSemiBoldTextView tvInvites,
      @NonNull OpenSansSemiBoldTextView tvQuestions, @NonNull OpenSansSemiBoldTextView tvTime,
      @NonNull OpenSansRegularTextView tvTitle, @NonNull OpenSansSemiBoldTextView tvValidity,
      @NonNull OpenSansLightTextView txtInstruction, @NonNull View view) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnStartTest = btnStartTest;
    this.etSearchUser = etSearchUser;
    this.imgClock = imgClock;
    this.ivBiology = ivBiology;
    this.ivChemistry = ivChemistry;
    this.ivDone = ivDone;
    this.ivNext = ivNext;
    this.ivPhysics = ivPhysics;
    this.ivPrev = ivPrev;
    this.ivSearchGif = ivSearchGif;
    this.ivUsers = ivUsers;
    this.lblMinutes = lblMinutes;
    this.llReview = llReview;
    this.llUserGif = llUserGif;
    this.llUsers = llUsers;
    this.nestedScroll = nestedScroll;
    this.rdGroup = rdGroup;
    this.rdOpen = rdOpen;
    this.rdPrivate = rdPrivate;
    this.rvBiology = rvBiology;
    this.rvChemistry = rvChemistry;
    this.rvPhysics = rvPhysics;
    this.rvReview = rvReview;
    this.rvUsers = rvUsers;
    this.text = text;
    this.tvInvites = tvInvites;
    this.tvQuestions = tvQuestions;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
    this.txtInstruction = txtInstruction;
    this.view = view;
  }

  /**
   * Returns the root stored by the constructor, narrowed from the View type declared by
   * ViewBinding to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For use when no container is known: a null parent and false mean the root comes back
   * unattached and without layout params from any container.
   */
  @NonNull
  public static ContentCreateTitanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and attaches by hand afterwards, while passing the parent still
   * lets LayoutInflater build layout params that suit it; parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ContentCreateTitanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed whatever attachToParent says, so root is the layout's own top view rather
    // than the parent, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.content_create_titan_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if an id is missing, bind throws while the view is already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ContentCreateTitanTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out past the return, leaving id set to the one not found. Example:
    // if rd_open and rv_users are both absent, the sequence stops at rd_open and only that id is
    // reported.
    missingId: {
      id = R.id.btn_skip;
      // The result is cast to the declared type of the local, so a view with a matching id but
      // another class is not reported as missing; this assignment throws ClassCastException
      // instead.
      OpenSansRegularTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      // Null means no view below rootView carries this id; since this is the first check, btn_skip
      // is the one reported whenever it is absent, whatever else is missing.
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_start_test;
      OpenSansRegularTextView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.et_search_user;
      AutoCompleteTextView etSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (etSearchUser == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.iv_biology;
      ImageView ivBiology = ViewBindings.findChildViewById(rootView, id);
      if (ivBiology == null) {
        break missingId;
      }

      id = R.id.iv_chemistry;
      ImageView ivChemistry = ViewBindings.findChildViewById(rootView, id);
      if (ivChemistry == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_physics;
      ImageView ivPhysics = ViewBindings.findChildViewById(rootView, id);
      if (ivPhysics == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_search_gif;
      ImageView ivSearchGif = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGif == null) {
        break missingId;
      }

      id = R.id.iv_users;
      ImageView ivUsers = ViewBindings.findChildViewById(rootView, id);
      if (ivUsers == null) {
        break missingId;
      }

      id = R.id.lbl_minutes;
      OpenSansSemiBoldTextView lblMinutes = ViewBindings.findChildViewById(rootView, id);
      if (lblMinutes == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_user_gif;
      LinearLayout llUserGif = ViewBindings.findChildViewById(rootView, id);
      if (llUserGif == null) {
        break missingId;
      }

      id = R.id.ll_users;
      LinearLayout llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rd_group;
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      id = R.id.rd_open;
      RadioButton rdOpen = ViewBindings.findChildViewById(rootView, id);
      if (rdOpen == null) {
        break missingId;
      }

      id = R.id.rd_private;
      RadioButton rdPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rdPrivate == null) {
        break missingId;
      }

      id = R.id.rv_biology;
      RecyclerView rvBiology = ViewBindings.findChildViewById(rootView, id);
      if (rvBiology == null) {
        break missingId;
      }

      id = R.id.rv_chemistry;
      RecyclerView rvChemistry = ViewBindings.findChildViewById(rootView, id);
      if (rvChemistry == null) {
        break missingId;
      }

      id = R.id.rv_physics;
      RecyclerView rvPhysics = ViewBindings.findChildViewById(rootView, id);
      if (rvPhysics == null) {
        break missingId;
      }

      id = R.id.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.text;
      OpenSansRegularTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_invites;
      OpenSansSemiBoldTextView tvInvites = ViewBindings.findChildViewById(rootView, id);
      if (tvInvites == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      OpenSansSemiBoldTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OpenSansSemiBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      OpenSansSemiBoldTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.txt_instruction;
      OpenSansLightTextView txtInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtInstruction == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other root type throws ClassCastException
      // here, after all the lookups have passed.
      return new ContentCreateTitanTestBinding((LinearLayout) rootView, btnSkip, btnStartTest,
          etSearchUser, imgClock, ivBiology, ivChemistry, ivDone, ivNext, ivPhysics, ivPrev,
          ivSearchGif, ivUsers, lblMinutes, llReview, llUserGif, llUsers, nestedScroll, rdGroup,
          rdOpen, rdPrivate, rvBiology, rvChemistry, rvPhysics, rvReview, rvUsers, text, tvInvites,
          tvQuestions, tvTime, tvTitle, tvValidity, txtInstruction, view);
    }
    // Reached only through a break. getResourceName turns the integer id into its full name of the
    // form package:type/entry, ending for example in id/btn_skip, which is easier to trace in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial object, so a caller that must tolerate a missing view has to
    // catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
