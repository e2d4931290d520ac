/*
 * Holds typed references to the views of the activity_test_toppers_list layout so callers reach
 * them without repeated id lookups. Both inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind finds each required child by id and passes all of them to
 * the private constructor, and it can also be called on a tree inflated elsewhere. The views are
 * exposed as public final fields and the RelativeLayout root through getRoot. A missing child
 * aborts binding with a NullPointerException naming its id.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ActivityTestToppersListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to RelativeLayout, so a layout whose top element
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnDownload;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundedImageView ivTopperPic1;

  @NonNull
  public final RoundedImageView ivTopperPic2;

  @NonNull
  public final RoundedImageView ivTopperPic3;

  @NonNull
  public final LinearLayout llToppers;

  @NonNull
  public final RecyclerView rvToppersList;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument;
   * each field is set once and never reassigned.
   */
  private ActivityTestToppersListBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView btnDownload, @NonNull AppCompatImageView ivBack,
      @NonNull RoundedImageView ivTopperPic1, @NonNull RoundedImageView ivTopperPic2,
      @NonNull RoundedImageView ivTopperPic3, @NonNull LinearLayout llToppers,
      @NonNull RecyclerView rvToppersList, @NonNull OpenSansRegularTextView tvNoDataFound,
      @NonNull OpenSansSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivBack = ivBack;
    this.ivTopperPic1 = ivTopperPic1;
    this.ivTopperPic2 = ivTopperPic2;
    this.ivTopperPic3 = ivTopperPic3;
    this.llToppers = llToppers;
    this.rvToppersList = rvToppersList;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestToppersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestToppersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies fitting layout
    // parameters; attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_toppers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestToppersListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // at the first view not found and skips all later lookups. For example, if btn_download is
    // found but iv_back is not, the exception names iv_back.
    missingId: {
      id = R.id.btn_download;
      OpenSansRegularTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.llToppers;
      LinearLayout llToppers = ViewBindings.findChildViewById(rootView, id);
      if (llToppers == null) {
        break missingId;
      }

      id = R.id.rv_toppers_list;
      RecyclerView rvToppersList = ViewBindings.findChildViewById(rootView, id);
      if (rvToppersList == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OpenSansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTestToppersListBinding((RelativeLayout) rootView, btnDownload, ivBack,
          ivTopperPic1, ivTopperPic2, ivTopperPic3, llToppers, rvToppersList, tvNoDataFound,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
