/*
 * Binds the views of the content_single_day_training layout to eleven typed fields. inflate builds
 * the view tree, and bind resolves each child by id and passes them all to the private
 * constructor. A caller gets either an object with every field set or a NullPointerException
 * naming the first id that could not be found, so code using the fields needs no null checks. The
 * root must be a LinearLayout.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jean.jcplayer.view.JcPlayerView;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

public final class ContentSingleDayTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansRegularTextView btnStartTest;

  @NonNull
  public final CardView cardLecture;

  @NonNull
  public final CardView cardMaterials;

  @NonNull
  public final CardView cardMockTest;

  /**
   * Typed as the player view class from the imported player library, so the layout element with id
   * jcplayer must be of that class or a subclass; otherwise the typed assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final RecyclerView rvMaterials;

  @NonNull
  public final RecyclerView rvSingleDayTraining;

  @NonNull
  public final OpenSansSemiBoldTextView tvMockTest;

  @NonNull
  public final OpenSansRegularTextView tvNoDataFound;

  @NonNull
  public final OpenSansSemiBoldTextView tvTitleLectures;

  /**
   * Declared as plain View, so bind accepts any view type under view_lectures, but callers get
   * only base View methods unless they cast.
   */
  @NonNull
  public final View viewLectures;

  private ContentSingleDayTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansRegularTextView btnStartTest, @NonNull CardView cardLecture,
      @NonNull CardView cardMaterials, @NonNull CardView cardMockTest, @NonNull JcPlayerView jcplayer,
      @NonNull RecyclerView rvMaterials, @NonNull RecyclerView rvSingleDayTraining,
      @NonNull OpenSansSemiBoldTextView tvMockTest, @NonNull OpenSansRegularTextView tvNoDataFound,
      @NonNull OpenSansSemiBoldTextView tvTitleLectures, @NonNull View viewLectures) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.cardLecture = cardLecture;
    this.cardMaterials = cardMaterials;
    this.cardMockTest = cardMockTest;
    this.jcplayer = jcplayer;
    this.rvMaterials = rvMaterials;
    this.rvSingleDayTraining = rvSingleDayTraining;
    this.tvMockTest = tvMockTest;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTitleLectures = tvTitleLectures;
    this.viewLectures = viewLectures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSingleDayTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSingleDayTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it; attachment is left to
    // addView so that bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.content_single_day_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSingleDayTrainingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set
    // to the failing id; only a complete set of views reaches the return.
    missingId: {
      id = R.id.btn_start_test;
      // findChildViewById returns whatever type the receiving local declares, so a layout element
      // of the wrong class surfaces here as ClassCastException, not as a missing view.
      OpenSansRegularTextView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.card_lecture;
      CardView cardLecture = ViewBindings.findChildViewById(rootView, id);
      if (cardLecture == null) {
        break missingId;
      }

      id = R.id.card_materials;
      CardView cardMaterials = ViewBindings.findChildViewById(rootView, id);
      if (cardMaterials == null) {
        break missingId;
      }

      // The constant name must match the id exactly as written in the layout, here cardMockTest;
      // otherwise the lookup returns null and bind throws.
      id = R.id.cardMockTest;
      CardView cardMockTest = ViewBindings.findChildViewById(rootView, id);
      if (cardMockTest == null) {
        break missingId;
      }

      id = R.id.jcplayer;
      JcPlayerView jcplayer = ViewBindings.findChildViewById(rootView, id);
      if (jcplayer == null) {
        break missingId;
      }

      id = R.id.rv_materials;
      RecyclerView rvMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterials == null) {
        break missingId;
      }

      id = R.id.rv_single_day_training;
      RecyclerView rvSingleDayTraining = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleDayTraining == null) {
        break missingId;
      }

      id = R.id.tv_mock_test;
      OpenSansSemiBoldTextView tvMockTest = ViewBindings.findChildViewById(rootView, id);
      if (tvMockTest == null) {
        break missingId;
      }

      // The same R.id.tv_no_data_found constant appears in other layouts' bindings; the search is
      // confined to rootView's subtree, so only this layout's view with that id is picked up.
      id = R.id.tv_no_data_found;
      OpenSansRegularTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_title_lectures;
      OpenSansSemiBoldTextView tvTitleLectures = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLectures == null) {
        break missingId;
      }

      id = R.id.view_lectures;
      View viewLectures = ViewBindings.findChildViewById(rootView, id);
      if (viewLectures == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here is what allows getRoot to return that type.
      return new ContentSingleDayTrainingBinding((LinearLayout) rootView, btnStartTest, cardLecture,
          cardMaterials, cardMockTest, jcplayer, rvMaterials, rvSingleDayTraining, tvMockTest,
          tvNoDataFound, tvTitleLectures, viewLectures);
    }
    // Reached only after a break; naming the resource rather than printing the number makes the
    // missing view identifiable in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
