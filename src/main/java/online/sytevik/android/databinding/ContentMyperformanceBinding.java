/*
 * Turns the content_myperformance layout into an object holding typed references to its root
 * CoordinatorLayout and 34 child views. These include line and bar charts, circular progress
 * widgets, ripple backgrounds, a GIF view, a RecyclerView, a Typewriter and many semibold text
 * views. Both inflate methods build the view tree and pass it to bind. bind resolves each child by
 * id in alphabetical order of id names and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it failed to find. Fields are assigned once in the
 * private constructor, so an instance exists only with every reference filled.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.guilhe.views.CircularProgressView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.skyfishjy.library.RippleBackground;

import online.sytevik.android.R;
import online.sytevik.android.activities.Typewriter;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ContentMyperformanceBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Many widgets come in a plain form and an Ondemand form with its own id, such as chart and
   * chartOndemand or tvOne and tvOneOndemand. Each is a separate view and nothing here links a
   * pair, so changing one leaves its partner as it is.
   */
  @NonNull
  public final CardView cardOndemand;

  @NonNull
  public final CardView cardWeaktopics;

  /**
   * The type, not the name, tells the chart kind. chart and chartOndemand are LineChart, while
   * chart1 and chart1Ondemand are BarChart, so their data and axis calls differ.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final BarChart chart1Ondemand;

  @NonNull
  public final LineChart chartOndemand;

  /**
   * The three CircularProgressBar fields share one class but have separate ids. circularview below
   * is a different class, CircularProgressView, and is not interchangeable with them.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final CircularProgressBar circularProgressBar1;

  @NonNull
  public final CircularProgressBar circularProgressBar2;

  @NonNull
  public final CircularProgressView circularview;

  /**
   * content1 to content3 are all RippleBackground views, each bound to its own id.
   */
  @NonNull
  public final RippleBackground content1;

  @NonNull
  public final RippleBackground content2;

  @NonNull
  public final RippleBackground content3;

  @NonNull
  public final ImageView ivBiology;

  @NonNull
  public final ImageView ivChemistry;

  /**
   * ivGif is typed GifImageView, unlike the other iv fields, which are plain ImageView.
   */
  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final ImageView ivPhysics;

  @NonNull
  public final ImageView ivSwitchgraph;

  @NonNull
  public final ImageView ivSwitchgraphOndemand;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * From here to tvTwoOndemand, all 13 text fields share the class OpenSansSemiBoldTextView.
   */
  @NonNull
  public final OpenSansSemiBoldTextView suggestionForGraph;

  @NonNull
  public final OpenSansSemiBoldTextView suggestionForGraphOndemand;

  @NonNull
  public final OpenSansSemiBoldTextView tvBiologymarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvChemistrymarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvFour;

  @NonNull
  public final OpenSansSemiBoldTextView tvFourOndemand;

  @NonNull
  public final OpenSansSemiBoldTextView tvOne;

  @NonNull
  public final OpenSansSemiBoldTextView tvOneOndemand;

  @NonNull
  public final OpenSansSemiBoldTextView tvPhysicsmarks;

  @NonNull
  public final OpenSansSemiBoldTextView tvThree;

  @NonNull
  public final OpenSansSemiBoldTextView tvThreeOndemand;

  @NonNull
  public final OpenSansSemiBoldTextView tvTwo;

  @NonNull
  public final OpenSansSemiBoldTextView tvTwoOndemand;

  /**
   * Typewriter is declared in the app's activities package. bind requires only that a view of that
   * class exist under the typewriter id.
   */
  @NonNull
  public final Typewriter typewriter;

  /**
   * Arguments match the field declarations one to one and in the same order. Because many share a
   * class, for example 13 OpenSansSemiBoldTextView and five plain ImageView, swapping two
   * same-typed arguments still compiles but stores a view under the wrong field.
   */
  private ContentMyperformanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardOndemand, @NonNull CardView cardWeaktopics, @NonNull LineChart chart,
      @NonNull BarChart chart1, @NonNull BarChart chart1Ondemand,
      @NonNull LineChart chartOndemand, @NonNull CircularProgressBar circularProgressBar,
      @NonNull CircularProgressBar circularProgressBar1,
      @NonNull CircularProgressBar circularProgressBar2,
      @NonNull CircularProgressView circularview, @NonNull RippleBackground content1,
      @NonNull RippleBackground content2, @NonNull RippleBackground content3,
      @NonNull ImageView ivBiology, @NonNull ImageView ivChemistry, @NonNull GifImageView ivGif,
      @NonNull ImageView ivPhysics, @NonNull ImageView ivSwitchgraph,
      @NonNull ImageView ivSwitchgraphOndemand, @NonNull RecyclerView recyclerview,
      @NonNull OpenSansSemiBoldTextView suggestionForGraph,
      @NonNull OpenSansSemiBoldTextView suggestionForGraphOndemand,
      @NonNull OpenSansSemiBoldTextView tvBiologymarks,
      @NonNull OpenSansSemiBoldTextView tvChemistrymarks, @NonNull OpenSansSemiBoldTextView tvFour,
      @NonNull OpenSansSemiBoldTextView tvFourOndemand, @NonNull OpenSansSemiBoldTextView tvOne,
      @NonNull OpenSansSemiBoldTextView tvOneOndemand,
      @NonNull OpenSansSemiBoldTextView tvPhysicsmarks, @NonNull OpenSansSemiBoldTextView tvThree,
      @NonNull OpenSansSemiBoldTextView tvThreeOndemand, @NonNull OpenSansSemiBoldTextView tvTwo,
      @NonNull OpenSansSemiBoldTextView tvTwoOndemand, @NonNull Typewriter typewriter) {
    this.rootView = rootView;
    this.cardOndemand = cardOndemand;
    this.cardWeaktopics = cardWeaktopics;
    this.chart = chart;
    this.chart1 = chart1;
    this.chart1Ondemand = chart1Ondemand;
    this.chartOndemand = chartOndemand;
    this.circularProgressBar = circularProgressBar;
    this.circularProgressBar1 = circularProgressBar1;
    this.circularProgressBar2 = circularProgressBar2;
    this.circularview = circularview;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.ivBiology = ivBiology;
    this.ivChemistry = ivChemistry;
    this.ivGif = ivGif;
    this.ivPhysics = ivPhysics;
    this.ivSwitchgraph = ivSwitchgraph;
    this.ivSwitchgraphOndemand = ivSwitchgraphOndemand;
    this.recyclerview = recyclerview;
    this.suggestionForGraph = suggestionForGraph;
    this.suggestionForGraphOndemand = suggestionForGraphOndemand;
    this.tvBiologymarks = tvBiologymarks;
    this.tvChemistrymarks = tvChemistrymarks;
    this.tvFour = tvFour;
    this.tvFourOndemand = tvFourOndemand;
    this.tvOne = tvOne;
    this.tvOneOndemand = tvOneOndemand;
    this.tvPhysicsmarks = tvPhysicsmarks;
    this.tvThree = tvThree;
    this.tvThreeOndemand = tvThreeOndemand;
    this.tvTwo = tvTwo;
    this.tvTwoOndemand = tvTwoOndemand;
    this.typewriter = typewriter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root instance on every call and never creates a new view.
    return rootView;
  }

  @NonNull
  public static ContentMyperformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root element produce no LayoutParams,
    // and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyperformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from parent without adding
    // the view, so the optional add below happens only once. A true flag with a null parent throws
    // a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.content_myperformance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so any failure to find a child surfaces from bind and not from
    // the inflater.
    return bind(root);
  }

  @NonNull
  public static ContentMyperformanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups follow alphabetical order of id names, not layout order. For example, if
    // chart_ondemand and tv_one are both absent, chart_ondemand is reported, because
    // chart1_ondemand sorts before it and tv_one comes much later, and tv_one is never searched.
    missingId: {
      id = R.id.card_ondemand;
      CardView cardOndemand = ViewBindings.findChildViewById(rootView, id);
      if (cardOndemand == null) {
        break missingId;
      }

      id = R.id.card_weaktopics;
      CardView cardWeaktopics = ViewBindings.findChildViewById(rootView, id);
      if (cardWeaktopics == null) {
        break missingId;
      }

      id = R.id.chart;
      // findChildViewById returns a generic type. If a view exists under this id but is not a
      // LineChart, the implicit cast in this assignment throws ClassCastException instead of
      // taking the break path, and the same holds for every lookup.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart1_ondemand;
      BarChart chart1Ondemand = ViewBindings.findChildViewById(rootView, id);
      if (chart1Ondemand == null) {
        break missingId;
      }

      id = R.id.chart_ondemand;
      LineChart chartOndemand = ViewBindings.findChildViewById(rootView, id);
      if (chartOndemand == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike most others, so the R.id name here must match the
      // layout exactly as spelled.
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.circularProgressBar1;
      CircularProgressBar circularProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar1 == null) {
        break missingId;
      }

      id = R.id.circularProgressBar2;
      CircularProgressBar circularProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar2 == null) {
        break missingId;
      }

      id = R.id.circularview;
      CircularProgressView circularview = ViewBindings.findChildViewById(rootView, id);
      if (circularview == null) {
        break missingId;
      }

      id = R.id.content1;
      RippleBackground content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      RippleBackground content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      RippleBackground content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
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

      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_physics;
      ImageView ivPhysics = ViewBindings.findChildViewById(rootView, id);
      if (ivPhysics == null) {
        break missingId;
      }

      id = R.id.iv_switchgraph;
      ImageView ivSwitchgraph = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchgraph == null) {
        break missingId;
      }

      id = R.id.iv_switchgraph_ondemand;
      ImageView ivSwitchgraphOndemand = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchgraphOndemand == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The same class is expected under both suggestion ids, so both must be
      // OpenSansSemiBoldTextView or a subclass in the layout.
      id = R.id.suggestion_for_graph;
      OpenSansSemiBoldTextView suggestionForGraph = ViewBindings.findChildViewById(rootView, id);
      if (suggestionForGraph == null) {
        break missingId;
      }

      id = R.id.suggestion_for_graph_ondemand;
      OpenSansSemiBoldTextView suggestionForGraphOndemand = ViewBindings.findChildViewById(rootView, id);
      if (suggestionForGraphOndemand == null) {
        break missingId;
      }

      id = R.id.tv_biologymarks;
      OpenSansSemiBoldTextView tvBiologymarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBiologymarks == null) {
        break missingId;
      }

      id = R.id.tv_chemistrymarks;
      OpenSansSemiBoldTextView tvChemistrymarks = ViewBindings.findChildViewById(rootView, id);
      if (tvChemistrymarks == null) {
        break missingId;
      }

      id = R.id.tv_four;
      OpenSansSemiBoldTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_four_ondemand;
      OpenSansSemiBoldTextView tvFourOndemand = ViewBindings.findChildViewById(rootView, id);
      if (tvFourOndemand == null) {
        break missingId;
      }

      id = R.id.tv_one;
      OpenSansSemiBoldTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_ondemand;
      OpenSansSemiBoldTextView tvOneOndemand = ViewBindings.findChildViewById(rootView, id);
      if (tvOneOndemand == null) {
        break missingId;
      }

      id = R.id.tv_physicsmarks;
      OpenSansSemiBoldTextView tvPhysicsmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicsmarks == null) {
        break missingId;
      }

      id = R.id.tv_three;
      OpenSansSemiBoldTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_ondemand;
      OpenSansSemiBoldTextView tvThreeOndemand = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeOndemand == null) {
        break missingId;
      }

      id = R.id.tv_two;
      OpenSansSemiBoldTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_ondemand;
      OpenSansSemiBoldTextView tvTwoOndemand = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoOndemand == null) {
        break missingId;
      }

      // This is the last of the 34 lookups. Getting past it means every child was found.
      id = R.id.typewriter;
      Typewriter typewriter = ViewBindings.findChildViewById(rootView, id);
      if (typewriter == null) {
        break missingId;
      }

      // The root cast runs only after all 34 lookups succeed, so a missing child is reported
      // before a root that is not a CoordinatorLayout fails here with ClassCastException.
      return new ContentMyperformanceBinding((CoordinatorLayout) rootView, cardOndemand,
          cardWeaktopics, chart, chart1, chart1Ondemand, chartOndemand, circularProgressBar,
          circularProgressBar1, circularProgressBar2, circularview, content1, content2, content3,
          ivBiology, ivChemistry, ivGif, ivPhysics, ivSwitchgraph, ivSwitchgraphOndemand,
          recyclerview, suggestionForGraph, suggestionForGraphOndemand, tvBiologymarks,
          tvChemistrymarks, tvFour, tvFourOndemand, tvOne, tvOneOndemand, tvPhysicsmarks, tvThree,
          tvThreeOndemand, tvTwo, tvTwoOndemand, typewriter);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. The
    // message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
