/*
 * Holds typed references to the RelativeLayout root of the activity_test_toppers_list_testseries
 * layout and its 24 required child views. Both inflate overloads inflate that layout and delegate
 * to bind. bind looks up every child by id in a fixed order and hands them to the private
 * constructor in field order. The resulting object exposes the children as public final fields and
 * the root through getRoot. Binding is all or nothing: the first id that cannot be found ends it
 * with a NullPointerException naming that resource, and no instance is created.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityTestToppersListTestseriesBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the passed root view to RelativeLayout after all
   * lookups succeed, so a root of any other type fails with a ClassCastException and no instance
   * is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnDownload;

  @NonNull
  public final CardView cardRewardAchievers;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivRupee1;

  @NonNull
  public final ImageView ivRupee2;

  @NonNull
  public final ImageView ivRupee3;

  @NonNull
  public final RoundedImageView ivTopperPic1;

  @NonNull
  public final RoundedImageView ivTopperPic2;

  @NonNull
  public final RoundedImageView ivTopperPic3;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  /**
   * Typed as RelativeLayout here, while ActivityTestToppersListBinding binds the same llToppers id
   * as a LinearLayout. bind assigns the lookup result to a RelativeLayout variable, so this
   * layout's view with that id must be a RelativeLayout or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llToppers;

  @NonNull
  public final RecyclerView rvToppersList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansBoldTextView tvTestName;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  @NonNull
  public final OpenSansRegularTextView tvTopperName1;

  @NonNull
  public final OpenSansRegularTextView tvTopperName2;

  @NonNull
  public final OpenSansRegularTextView tvTopperName3;

  @NonNull
  public final OpenSansSemiBoldTextView tvTopperRank1;

  @NonNull
  public final OpenSansSemiBoldTextView tvTopperRank2;

  @NonNull
  public final OpenSansSemiBoldTextView tvTopperRank3;

  /**
   * Private, so every instance comes from bind after each of the 25 arguments has passed its null
   * check. The parameter order must match the argument list bind passes, since many adjacent
   * parameters share a type and a swapped pair would still compile.
   */
  private ActivityTestToppersListTestseriesBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnDownload, @NonNull CardView cardRewardAchievers,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivRupee1, @NonNull ImageView ivRupee2,
      @NonNull ImageView ivRupee3, @NonNull RoundedImageView ivTopperPic1,
      @NonNull RoundedImageView ivTopperPic2, @NonNull RoundedImageView ivTopperPic3,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull RelativeLayout llToppers, @NonNull RecyclerView rvToppersList,
      @NonNull Toolbar toolbar, @NonNull OpenSansRegularTextView tvNoDataFound,
      @NonNull OpenSansBoldTextView tvTestName, @NonNull OpenSansSemiBoldTextView tvTitle,
      @NonNull OpenSansRegularTextView tvTopperName1,
      @NonNull OpenSansRegularTextView tvTopperName2,
      @NonNull OpenSansRegularTextView tvTopperName3,
      @NonNull OpenSansSemiBoldTextView tvTopperRank1,
      @NonNull OpenSansSemiBoldTextView tvTopperRank2,
      @NonNull OpenSansSemiBoldTextView tvTopperRank3) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cardRewardAchievers = cardRewardAchievers;
    this.ivBack = ivBack;
    this.ivRupee1 = ivRupee1;
    this.ivRupee2 = ivRupee2;
    this.ivRupee3 = ivRupee3;
    this.ivTopperPic1 = ivTopperPic1;
    this.ivTopperPic2 = ivTopperPic2;
    this.ivTopperPic3 = ivTopperPic3;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llToppers = llToppers;
    this.rvToppersList = rvToppersList;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTestName = tvTestName;
    this.tvTitle = tvTitle;
    this.tvTopperName1 = tvTopperName1;
    this.tvTopperName2 = tvTopperName2;
    this.tvTopperName3 = tvTopperName3;
    this.tvTopperRank1 = tvTopperRank1;
    this.tvTopperRank2 = tvTopperRank2;
    this.tvTopperRank3 = tvTopperRank3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestToppersListTestseriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root receives no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestToppersListTestseriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and parent is only used to build fitting layout
    // parameters; the addView that follows assumes a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_test_toppers_list_testseries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestToppersListTestseriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the view that was missing.
    // The labeled block lets every failure share the single throw below.
    missingId: {
      id = R.id.btn_download;
      // findChildViewById is generic, so the declared variable type is the cast target; a view of
      // an unrelated type under this id throws ClassCastException here rather than yielding null.
      OpenSansRegularTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cardRewardAchievers;
      CardView cardRewardAchievers = ViewBindings.findChildViewById(rootView, id);
      if (cardRewardAchievers == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRupee1;
      ImageView ivRupee1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRupee1 == null) {
        break missingId;
      }

      id = R.id.ivRupee2;
      ImageView ivRupee2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRupee2 == null) {
        break missingId;
      }

      id = R.id.ivRupee3;
      ImageView ivRupee3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRupee3 == null) {
        break missingId;
      }

      id = R.id.ivTopperPic1;
      RoundedImageView ivTopperPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopperPic1 == null) {
        break missingId;
      }

      id = R.id.ivTopperPic2;
      RoundedImageView ivTopperPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopperPic2 == null) {
        break missingId;
      }

      id = R.id.ivTopperPic3;
      RoundedImageView ivTopperPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopperPic3 == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.llToppers;
      RelativeLayout llToppers = ViewBindings.findChildViewById(rootView, id);
      if (llToppers == null) {
        break missingId;
      }

      id = R.id.rv_toppers_list;
      RecyclerView rvToppersList = ViewBindings.findChildViewById(rootView, id);
      if (rvToppersList == null) {
        break missingId;
      }

      // Checks run in this order and stop at the first failure. If both toolbar and tvTestName are
      // absent, the exception reports only toolbar, and tvTestName's absence shows up only once
      // toolbar is present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvTestName;
      OpenSansBoldTextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopperName1;
      OpenSansRegularTextView tvTopperName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperName1 == null) {
        break missingId;
      }

      id = R.id.tvTopperName2;
      OpenSansRegularTextView tvTopperName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperName2 == null) {
        break missingId;
      }

      id = R.id.tvTopperName3;
      OpenSansRegularTextView tvTopperName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperName3 == null) {
        break missingId;
      }

      id = R.id.tvTopperRank1;
      OpenSansSemiBoldTextView tvTopperRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperRank1 == null) {
        break missingId;
      }

      id = R.id.tvTopperRank2;
      OpenSansSemiBoldTextView tvTopperRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperRank2 == null) {
        break missingId;
      }

      id = R.id.tvTopperRank3;
      OpenSansSemiBoldTextView tvTopperRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopperRank3 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views. The root cast happens here, after the
      // lookups, so a layout with missing children reports the missing id before any cast problem.
      return new ActivityTestToppersListTestseriesBinding((RelativeLayout) rootView, btnDownload,
          cardRewardAchievers, ivBack, ivRupee1, ivRupee2, ivRupee3, ivTopperPic1, ivTopperPic2,
          ivTopperPic3, llFirst, llSecond, llThird, llToppers, rvToppersList, toolbar,
          tvNoDataFound, tvTestName, tvTitle, tvTopperName1, tvTopperName2, tvTopperName3,
          tvTopperRank1, tvTopperRank2, tvTopperRank3);
    }
    // getResourceName converts the numeric id left by the failing lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name, for example
    // "online.sytevik.android:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
