/*
 * Holds typed references to the views of the content_single_battalion layout, so callers reach
 * them without repeated id lookups. An instance comes from one of the inflate overloads, which
 * inflate the layout and hand the root to bind, or from calling bind on a view tree the caller
 * already holds. bind looks up all thirteen child views by id in a fixed order. It either returns
 * a binding with every field set or throws on the first id it cannot find, and the fields never
 * change after that.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentSingleBattalionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is exposed through getRoot, after bind has
   * already cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a descendant of rootView found by its id; none is null once bind
   * returns, because bind throws rather than build a partial binding.
   */
  @NonNull
  public final AppCompatCheckBox chkbxMyCommandos;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final RoundedImageView ivProfile1;

  @NonNull
  public final RoundedImageView ivProfile2;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RelativeLayout rlCommander1;

  @NonNull
  public final RelativeLayout rlCommander2;

  @NonNull
  public final RecyclerView rvCommandosList;

  @NonNull
  public final OpenSansSemiBoldTextView tvMemberCount;

  @NonNull
  public final OpenSansSemiBoldTextView tvName1;

  @NonNull
  public final OpenSansSemiBoldTextView tvName2;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  /**
   * Private, so bind is the only way to build an instance and every argument has been found before
   * this constructor runs.
   */
  private ContentSingleBattalionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox chkbxMyCommandos, @NonNull TextInputEditText edtSearch,
      @NonNull RoundedImageView ivProfile, @NonNull RoundedImageView ivProfile1,
      @NonNull RoundedImageView ivProfile2, @NonNull LinearLayout llProfile,
      @NonNull RelativeLayout rlCommander1, @NonNull RelativeLayout rlCommander2,
      @NonNull RecyclerView rvCommandosList, @NonNull OpenSansSemiBoldTextView tvMemberCount,
      @NonNull OpenSansSemiBoldTextView tvName1, @NonNull OpenSansSemiBoldTextView tvName2,
      @NonNull OpenSansRegularTextView tvNoDataFound) {
    this.rootView = rootView;
    this.chkbxMyCommandos = chkbxMyCommandos;
    this.edtSearch = edtSearch;
    this.ivProfile = ivProfile;
    this.ivProfile1 = ivProfile1;
    this.ivProfile2 = ivProfile2;
    this.llProfile = llProfile;
    this.rlCommander1 = rlCommander1;
    this.rlCommander2 = rlCommander2;
    this.rvCommandosList = rvCommandosList;
    this.tvMemberCount = tvMemberCount;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ContentSingleBattalionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced to add the root;
   * when given, it is also passed to the inflater so the root's layout parameters are made for
   * that parent.
   */
  @NonNull
  public static ContentSingleBattalionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than
    // parent; attaching is done on the next lines, and bind therefore receives the right tree.
    View root = inflater.inflate(R.layout.content_single_battalion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSingleBattalionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for use in the exception message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if edt_search were absent but
      // chkbx_my_commandos present, id would be R.id.edt_search when the block is left, and the
      // message would end with a name of the form package:id/edt_search.
      id = R.id.chkbx_my_commandos;
      AppCompatCheckBox chkbxMyCommandos = ViewBindings.findChildViewById(rootView, id);
      if (chkbxMyCommandos == null) {
        break missingId;
      }

      id = R.id.edt_search;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile1;
      RoundedImageView ivProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile1 == null) {
        break missingId;
      }

      id = R.id.iv_profile2;
      RoundedImageView ivProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile2 == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.rl_commander1;
      RelativeLayout rlCommander1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCommander1 == null) {
        break missingId;
      }

      id = R.id.rl_commander2;
      RelativeLayout rlCommander2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCommander2 == null) {
        break missingId;
      }

      id = R.id.rv_commandos_list;
      RecyclerView rvCommandosList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommandosList == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      OpenSansSemiBoldTextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      OpenSansSemiBoldTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      OpenSansSemiBoldTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new ContentSingleBattalionBinding((LinearLayout) rootView, chkbxMyCommandos, edtSearch,
          ivProfile, ivProfile1, ivProfile2, llProfile, rlCommander1, rlCommander2, rvCommandosList,
          tvMemberCount, tvName1, tvName2, tvNoDataFound);
    }
    // Turns the numeric id into a readable resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
