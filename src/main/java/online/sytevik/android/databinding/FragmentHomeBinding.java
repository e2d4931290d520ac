/*
 * Gives typed, non-null references to every view the home screen layout needs, so callers reach
 * them as fields instead of repeated id lookups. Control enters through either inflate overload,
 * which builds R.layout.fragment_home and hands the root to bind, or through bind directly when
 * the view already exists. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. Otherwise it passes the
 * found views, plus two nested bindings for included layouts, to the private constructor. An
 * instance holds only these final references and keeps no other state.
 */
package online.sytevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

import online.sytevik.android.PriorityMCQLoopBanner;
import online.sytevik.android.R;
import online.sytevik.android.helper.LightTextView;
import online.sytevik.android.helper.OpenSansBoldTextView;
import online.sytevik.android.helper.OpenSansLightTextView;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.helper.OpenSansSemiBoldTextView;

/**
 * Implements ViewBinding so generic code can call getRoot on it. The class is final and its
 * constructor private, so the only ways to get an instance are the two inflate methods and bind,
 * and both inflate methods end in bind's checks.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it receives to LinearLayout
     * before storing it here, so the layout's top element has to be a LinearLayout or a subclass
     * of it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OpenSansRegularTextView btnGiveOnDemand;

    @NonNull
    public final OpenSansRegularTextView btnOfflineMockTest;

    @NonNull
    public final OpenSansRegularTextView btnVerify;

    @NonNull
    public final CardView cardAllTest;

    @NonNull
    public final CardView cardAudioBooks;

    @NonNull
    public final CardView cardBattalion;

    @NonNull
    public final CardView cardBooklets;

    @NonNull
    public final CardView cardCall;

    @NonNull
    public final CardView cardCooldown;

    @NonNull
    public final CardView cardDisc;

    @NonNull
    public final CardView cardDoubts;

    @NonNull
    public final CardView cardMobile;

    @NonNull
    public final CardView cardMyTest;

    @NonNull
    public final CardView cardNotice;

    @NonNull
    public final CardView cardOfflineMockTest;

    @NonNull
    public final CardView cardOnDemand;

    @NonNull
    public final CardView cardRecentDownload;

    @NonNull
    public final CardView cardTestSchedule;

    @NonNull
    public final CardView cardTrainingSchedule;

    @NonNull
    public final CardView cardTrainingSchedule2;

    @NonNull
    public final CardView cvTopperList;

    @NonNull
    public final EditText inputContact;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final ImageView ivArrowDps;

    @NonNull
    public final ImageView ivArrowProducts;

    @NonNull
    public final ImageView ivArrowTopper;

    @NonNull
    public final ImageView ivCommandIcon;

    /**
     * Three image fields are declared AppCompatImageView rather than ImageView. A field's type has
     * to be the layout element's class or a superclass of it; otherwise the lookup in bind fails
     * at the assignment with a ClassCastException rather than a missing-view error.
     */
    @NonNull
    public final AppCompatImageView ivContinueWatchingInfo;

    @NonNull
    public final AppCompatImageView ivLiveBubble;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final AppCompatImageView ivRecentDpsInfo;

    @NonNull
    public final ImageView ivThumb;

    /**
     * Holds a binding object for an included layout rather than a View. bind first finds the
     * include's root by id as a plain View and then wraps it, so the included layout's own views
     * are reached through this object's fields.
     */
    @NonNull
    public final LayoutAlertinstallmentBinding layoutAlertinstallment;

    @NonNull
    public final PriorityMCQLoopBanner lb;

    @NonNull
    public final LinearLayout linearContact;

    @NonNull
    public final LinearLayout llContinueWatching;

    @NonNull
    public final LinearLayout llCooldown;

    @NonNull
    public final LinearLayout llNormalBatch;

    @NonNull
    public final LinearLayout llProductStore;

    @NonNull
    public final LinearLayout llRecenltyUploadedVideo;

    @NonNull
    public final LinearLayout llRecentlyDPS;

    @NonNull
    public final LinearLayout llTestSeries;

    @NonNull
    public final LinearLayout llTitanBatch;

    @NonNull
    public final LinearLayout llUpcomingTest;

    @NonNull
    public final LottieAnimationView lottieLiveStudentsCount;

    /**
     * Only a reference to the player view is kept here; nothing in this class attaches a player to
     * it or releases one.
     */
    @NonNull
    public final PlayerView mPlayerView;

    /**
     * Like layoutAlertinstallment, this is a nested binding that bind builds from the view found
     * under R.id.rewardAchievers, not that view itself.
     */
    @NonNull
    public final ContentRewardAchiversBinding rewardAchievers;

    @NonNull
    public final RelativeLayout rlCommandIcon;

    @NonNull
    public final RelativeLayout rlLiveStudentView;

    @NonNull
    public final RelativeLayout rlPriorityMcq;

    @NonNull
    public final RecyclerView rvContinueWatching;

    @NonNull
    public final RecyclerView rvDownloads;

    @NonNull
    public final RecyclerView rvDps;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final RecyclerView rvTests;

    @NonNull
    public final RecyclerView rvTopics;

    @NonNull
    public final RecyclerView rvToppersList;

    @NonNull
    public final RecyclerView rvUpcomingTest;

    @NonNull
    public final RecyclerView rvVideos;

    @NonNull
    public final OpenSansSemiBoldTextView textContinueWatching;

    @NonNull
    public final OpenSansSemiBoldTextView textRecentDps;

    @NonNull
    public final OpenSansSemiBoldTextView textUpcomingTest;

    /**
     * Declared as a framework TextView while its neighbours use the app's font subclasses. A
     * subclass in the layout would still bind, but callers get only TextView methods through this
     * field.
     */
    @NonNull
    public final TextView tvCallNow;

    @NonNull
    public final OpenSansSemiBoldTextView tvCallText;

    @NonNull
    public final OpenSansSemiBoldTextView tvCooldown;

    @NonNull
    public final LightTextView tvLiveTitle;

    @NonNull
    public final OpenSansSemiBoldTextView tvMessage;

    @NonNull
    public final OpenSansLightTextView tvNoDPS;

    @NonNull
    public final OpenSansRegularTextView tvNoDataFoundDownloads;

    @NonNull
    public final OpenSansLightTextView tvNoVideos;

    @NonNull
    public final OpenSansSemiBoldTextView tvNotice;

    @NonNull
    public final OpenSansSemiBoldTextView tvPriorityMcq;

    @NonNull
    public final OpenSansBoldTextView tvStudentsLiveCount;

    @NonNull
    public final OpenSansSemiBoldTextView tvTitleProducts;

    @NonNull
    public final OpenSansSemiBoldTextView tvTitleTopper;

    @NonNull
    public final LightTextView txtDownLoadsViewAll;

    @NonNull
    public final OpenSansLightTextView txtErrorContact;

    @NonNull
    public final LightTextView txtViewAll;

    @NonNull
    public final LightTextView txtViewAllProducts;

    @NonNull
    public final LightTextView txtViewAllTopper;

    @NonNull
    public final LightTextView txtdpsviewAll;

    /**
     * Only stores its arguments and performs no checks of its own, so the non-null guarantee of
     * every field depends on the constructor being called from bind after all lookups succeed. The
     * parameter order must match the argument list at the end of bind exactly. Many neighbours
     * share a type, for example the run of CardView or RecyclerView parameters, so a swapped pair
     * would still compile and would silently wire the wrong view to a field.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView,
            @NonNull OpenSansRegularTextView btnGiveOnDemand,
            @NonNull OpenSansRegularTextView btnOfflineMockTest,
            @NonNull OpenSansRegularTextView btnVerify, @NonNull CardView cardAllTest,
            @NonNull CardView cardAudioBooks, @NonNull CardView cardBattalion,
            @NonNull CardView cardBooklets, @NonNull CardView cardCall,
            @NonNull CardView cardCooldown, @NonNull CardView cardDisc,
            @NonNull CardView cardDoubts, @NonNull CardView cardMobile,
            @NonNull CardView cardMyTest, @NonNull CardView cardNotice,
            @NonNull CardView cardOfflineMockTest, @NonNull CardView cardOnDemand,
            @NonNull CardView cardRecentDownload, @NonNull CardView cardTestSchedule,
            @NonNull CardView cardTrainingSchedule, @NonNull CardView cardTrainingSchedule2,
            @NonNull CardView cvTopperList, @NonNull EditText inputContact,
            @NonNull ImageView ivArrow, @NonNull ImageView ivArrow1,
            @NonNull ImageView ivArrowDps, @NonNull ImageView ivArrowProducts,
            @NonNull ImageView ivArrowTopper, @NonNull ImageView ivCommandIcon,
            @NonNull AppCompatImageView ivContinueWatchingInfo,
            @NonNull AppCompatImageView ivLiveBubble, @NonNull ImageView ivPlay,
            @NonNull AppCompatImageView ivRecentDpsInfo, @NonNull ImageView ivThumb,
            @NonNull LayoutAlertinstallmentBinding layoutAlertinstallment,
            @NonNull PriorityMCQLoopBanner lb, @NonNull LinearLayout linearContact,
            @NonNull LinearLayout llContinueWatching, @NonNull LinearLayout llCooldown,
            @NonNull LinearLayout llNormalBatch, @NonNull LinearLayout llProductStore,
            @NonNull LinearLayout llRecenltyUploadedVideo, @NonNull LinearLayout llRecentlyDPS,
            @NonNull LinearLayout llTestSeries, @NonNull LinearLayout llTitanBatch,
            @NonNull LinearLayout llUpcomingTest,
            @NonNull LottieAnimationView lottieLiveStudentsCount, @NonNull PlayerView mPlayerView,
            @NonNull ContentRewardAchiversBinding rewardAchievers,
            @NonNull RelativeLayout rlCommandIcon, @NonNull RelativeLayout rlLiveStudentView,
            @NonNull RelativeLayout rlPriorityMcq, @NonNull RecyclerView rvContinueWatching,
            @NonNull RecyclerView rvDownloads, @NonNull RecyclerView rvDps,
            @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvTests,
            @NonNull RecyclerView rvTopics, @NonNull RecyclerView rvToppersList,
            @NonNull RecyclerView rvUpcomingTest, @NonNull RecyclerView rvVideos,
            @NonNull OpenSansSemiBoldTextView textContinueWatching,
            @NonNull OpenSansSemiBoldTextView textRecentDps,
            @NonNull OpenSansSemiBoldTextView textUpcomingTest, @NonNull TextView tvCallNow,
            @NonNull OpenSansSemiBoldTextView tvCallText,
            @NonNull OpenSansSemiBoldTextView tvCooldown, @NonNull LightTextView tvLiveTitle,
            @NonNull OpenSansSemiBoldTextView tvMessage, @NonNull OpenSansLightTextView tvNoDPS,
            @NonNull OpenSansRegularTextView tvNoDataFoundDownloads,
            @NonNull OpenSansLightTextView tvNoVideos, @NonNull OpenSansSemiBoldTextView tvNotice,
            @NonNull OpenSansSemiBoldTextView tvPriorityMcq,
            @NonNull OpenSansBoldTextView tvStudentsLiveCount,
            @NonNull OpenSansSemiBoldTextView tvTitleProducts,
            @NonNull OpenSansSemiBoldTextView tvTitleTopper,
            @NonNull LightTextView txtDownLoadsViewAll,
            @NonNull OpenSansLightTextView txtErrorContact, @NonNull LightTextView txtViewAll,
            @NonNull LightTextView txtViewAllProducts, @NonNull LightTextView txtViewAllTopper,
            @NonNull LightTextView txtdpsviewAll) {
        this.rootView = rootView;
        this.btnGiveOnDemand = btnGiveOnDemand;
        this.btnOfflineMockTest = btnOfflineMockTest;
        this.btnVerify = btnVerify;
        this.cardAllTest = cardAllTest;
        this.cardAudioBooks = cardAudioBooks;
        this.cardBattalion = cardBattalion;
        this.cardBooklets = cardBooklets;
        this.cardCall = cardCall;
        this.cardCooldown = cardCooldown;
        this.cardDisc = cardDisc;
        this.cardDoubts = cardDoubts;
        this.cardMobile = cardMobile;
        this.cardMyTest = cardMyTest;
        this.cardNotice = cardNotice;
        this.cardOfflineMockTest = cardOfflineMockTest;
        this.cardOnDemand = cardOnDemand;
        this.cardRecentDownload = cardRecentDownload;
        this.cardTestSchedule = cardTestSchedule;
        this.cardTrainingSchedule = cardTrainingSchedule;
        this.cardTrainingSchedule2 = cardTrainingSchedule2;
        this.cvTopperList = cvTopperList;
        this.inputContact = inputContact;
        this.ivArrow = ivArrow;
        this.ivArrow1 = ivArrow1;
        this.ivArrowDps = ivArrowDps;
        this.ivArrowProducts = ivArrowProducts;
        this.ivArrowTopper = ivArrowTopper;
        this.ivCommandIcon = ivCommandIcon;
        this.ivContinueWatchingInfo = ivContinueWatchingInfo;
        this.ivLiveBubble = ivLiveBubble;
        this.ivPlay = ivPlay;
        this.ivRecentDpsInfo = ivRecentDpsInfo;
        this.ivThumb = ivThumb;
        // The two nested binding objects are stored as given; no view lookup or wrapping happens
        // in the constructor.
        this.layoutAlertinstallment = layoutAlertinstallment;
        this.lb = lb;
        this.linearContact = linearContact;
        this.llContinueWatching = llContinueWatching;
        this.llCooldown = llCooldown;
        this.llNormalBatch = llNormalBatch;
        this.llProductStore = llProductStore;
        this.llRecenltyUploadedVideo = llRecenltyUploadedVideo;
        this.llRecentlyDPS = llRecentlyDPS;
        this.llTestSeries = llTestSeries;
        this.llTitanBatch = llTitanBatch;
        this.llUpcomingTest = llUpcomingTest;
        this.lottieLiveStudentsCount = lottieLiveStudentsCount;
        this.mPlayerView = mPlayerView;
        this.rewardAchievers = rewardAchievers;
        this.rlCommandIcon = rlCommandIcon;
        this.rlLiveStudentView = rlLiveStudentView;
        this.rlPriorityMcq = rlPriorityMcq;
        this.rvContinueWatching = rvContinueWatching;
        this.rvDownloads = rvDownloads;
        this.rvDps = rvDps;
        this.rvProducts = rvProducts;
        this.rvTests = rvTests;
        this.rvTopics = rvTopics;
        this.rvToppersList = rvToppersList;
        this.rvUpcomingTest = rvUpcomingTest;
        this.rvVideos = rvVideos;
        this.textContinueWatching = textContinueWatching;
        this.textRecentDps = textRecentDps;
        this.textUpcomingTest = textUpcomingTest;
        this.tvCallNow = tvCallNow;
        this.tvCallText = tvCallText;
        this.tvCooldown = tvCooldown;
        this.tvLiveTitle = tvLiveTitle;
        this.tvMessage = tvMessage;
        this.tvNoDPS = tvNoDPS;
        this.tvNoDataFoundDownloads = tvNoDataFoundDownloads;
        this.tvNoVideos = tvNoVideos;
        this.tvNotice = tvNotice;
        this.tvPriorityMcq = tvPriorityMcq;
        this.tvStudentsLiveCount = tvStudentsLiveCount;
        this.tvTitleProducts = tvTitleProducts;
        this.tvTitleTopper = tvTitleTopper;
        this.txtDownLoadsViewAll = txtDownLoadsViewAll;
        this.txtErrorContact = txtErrorContact;
        this.txtViewAll = txtViewAll;
        this.txtViewAllProducts = txtViewAllProducts;
        this.txtViewAllTopper = txtViewAllTopper;
        this.txtdpsviewAll = txtdpsviewAll;
    }

    /**
     * Returns the same LinearLayout that was passed to bind. The return type is narrower than
     * View, so callers can use LinearLayout methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for when no parent is known. It passes a null parent and false, so the root
     * is built without a parent's layout parameters and is not added to any view group.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below fails with a NullPointerException before bind ever runs.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false here, even when a parent is given. The parent
        // only supplies layout parameters for the new root, and attaching is done separately
        // below. Passing true would make inflate return the parent instead of the layout's root,
        // which is not the view bind expects.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // The root is added before bind runs. If bind then throws for a missing view, the root
            // stays attached to parent even though no binding is returned.
            parent.addView(root);
        }
        // All view lookups and the final cast happen in bind, so both inflate overloads share its
        // checks and its exception.
        return bind(root);
    }

    /**
     * Works on a view from any source, such as one inflated elsewhere, as long as it contains
     * every id checked below and is itself a LinearLayout. Nothing is cached between calls, so
     * calling bind twice on the same root yields two instances holding the same view references.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out
        // of the block and is reported by its resource name.
        int id;
        // The label names a plain block, not a loop. break missingId jumps to the first statement
        // after the block while id still holds the constant that failed, which is how the code
        // after the block knows which view to report. The only normal exit from the block is the
        // return at its end.
        missingId: {
            // Reassigning id before every lookup keeps it pointing at the view currently being
            // checked. If a new lookup were added without this step, a failure would report the
            // previous view's name instead.
            id = R.id.btnGiveOnDemand;
            // findChildViewById searches the views under rootView for this id and returns null
            // when none matches. Its result takes the type of the variable it is assigned to, so a
            // matching view of an incompatible class fails right here with a ClassCastException
            // instead of taking the missing-view path.
            OpenSansRegularTextView btnGiveOnDemand = ViewBindings.findChildViewById(rootView, id);
            if (btnGiveOnDemand == null) {
                break missingId;
            }

            id = R.id.btnOfflineMockTest;
            OpenSansRegularTextView btnOfflineMockTest = ViewBindings.findChildViewById(rootView, id);
            if (btnOfflineMockTest == null) {
                break missingId;
            }

            id = R.id.btnVerify;
            OpenSansRegularTextView btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.cardAllTest;
            CardView cardAllTest = ViewBindings.findChildViewById(rootView, id);
            if (cardAllTest == null) {
                break missingId;
            }

            id = R.id.cardAudioBooks;
            CardView cardAudioBooks = ViewBindings.findChildViewById(rootView, id);
            if (cardAudioBooks == null) {
                break missingId;
            }

            id = R.id.cardBattalion;
            CardView cardBattalion = ViewBindings.findChildViewById(rootView, id);
            if (cardBattalion == null) {
                break missingId;
            }

            id = R.id.cardBooklets;
            CardView cardBooklets = ViewBindings.findChildViewById(rootView, id);
            if (cardBooklets == null) {
                break missingId;
            }

            // The XML id here is card_call while the field is cardCall. The exception message
            // reports the XML form, so search the layout for card_call when this view is reported
            // missing. Several ids below mix underscore and camel-case names in the same way.
            id = R.id.card_call;
            CardView cardCall = ViewBindings.findChildViewById(rootView, id);
            if (cardCall == null) {
                break missingId;
            }

            id = R.id.card_cooldown;
            CardView cardCooldown = ViewBindings.findChildViewById(rootView, id);
            if (cardCooldown == null) {
                break missingId;
            }

            id = R.id.cardDisc;
            CardView cardDisc = ViewBindings.findChildViewById(rootView, id);
            if (cardDisc == null) {
                break missingId;
            }

            id = R.id.cardDoubts;
            CardView cardDoubts = ViewBindings.findChildViewById(rootView, id);
            if (cardDoubts == null) {
                break missingId;
            }

            id = R.id.card_mobile;
            CardView cardMobile = ViewBindings.findChildViewById(rootView, id);
            if (cardMobile == null) {
                break missingId;
            }

            id = R.id.cardMyTest;
            CardView cardMyTest = ViewBindings.findChildViewById(rootView, id);
            if (cardMyTest == null) {
                break missingId;
            }

            id = R.id.card_notice;
            CardView cardNotice = ViewBindings.findChildViewById(rootView, id);
            if (cardNotice == null) {
                break missingId;
            }

            id = R.id.cardOfflineMockTest;
            CardView cardOfflineMockTest = ViewBindings.findChildViewById(rootView, id);
            if (cardOfflineMockTest == null) {
                break missingId;
            }

            id = R.id.cardOnDemand;
            CardView cardOnDemand = ViewBindings.findChildViewById(rootView, id);
            if (cardOnDemand == null) {
                break missingId;
            }

            id = R.id.cardRecentDownload;
            CardView cardRecentDownload = ViewBindings.findChildViewById(rootView, id);
            if (cardRecentDownload == null) {
                break missingId;
            }

            id = R.id.cardTestSchedule;
            CardView cardTestSchedule = ViewBindings.findChildViewById(rootView, id);
            if (cardTestSchedule == null) {
                break missingId;
            }

            id = R.id.cardTrainingSchedule;
            CardView cardTrainingSchedule = ViewBindings.findChildViewById(rootView, id);
            if (cardTrainingSchedule == null) {
                break missingId;
            }

            // cardTrainingSchedule2 is a separate id from cardTrainingSchedule, and both must
            // exist in the layout. Since they share a type, swapping them in the constructor call
            // would compile without complaint.
            id = R.id.cardTrainingSchedule2;
            CardView cardTrainingSchedule2 = ViewBindings.findChildViewById(rootView, id);
            if (cardTrainingSchedule2 == null) {
                break missingId;
            }

            id = R.id.cv_topper_list;
            CardView cvTopperList = ViewBindings.findChildViewById(rootView, id);
            if (cvTopperList == null) {
                break missingId;
            }

            id = R.id.input_contact;
            EditText inputContact = ViewBindings.findChildViewById(rootView, id);
            if (inputContact == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_arrow1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_arrow_dps;
            ImageView ivArrowDps = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDps == null) {
                break missingId;
            }

            id = R.id.ivArrowProducts;
            ImageView ivArrowProducts = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowProducts == null) {
                break missingId;
            }

            id = R.id.iv_arrow_topper;
            ImageView ivArrowTopper = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowTopper == null) {
                break missingId;
            }

            id = R.id.iv_command_icon;
            ImageView ivCommandIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCommandIcon == null) {
                break missingId;
            }

            id = R.id.iv_continue_watching_info;
            AppCompatImageView ivContinueWatchingInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivContinueWatchingInfo == null) {
                break missingId;
            }

            id = R.id.ivLiveBubble;
            AppCompatImageView ivLiveBubble = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveBubble == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_recent_dps_info;
            AppCompatImageView ivRecentDpsInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivRecentDpsInfo == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // The include is fetched as a plain View because only its root is needed at this
            // point; its binding is built right after the null check.
            id = R.id.layout_alertinstallment;
            View layoutAlertinstallment = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlertinstallment == null) {
                break missingId;
            }
            // Building the nested binding here, before the remaining lookups, leaves it ready for
            // the constructor call at the end of the block. The raw View is not kept; only this
            // binding reaches the field.
            LayoutAlertinstallmentBinding binding_layoutAlertinstallment = LayoutAlertinstallmentBinding.bind(layoutAlertinstallment);

            id = R.id.lb;
            PriorityMCQLoopBanner lb = ViewBindings.findChildViewById(rootView, id);
            if (lb == null) {
                break missingId;
            }

            id = R.id.linearContact;
            LinearLayout linearContact = ViewBindings.findChildViewById(rootView, id);
            if (linearContact == null) {
                break missingId;
            }

            id = R.id.llContinueWatching;
            LinearLayout llContinueWatching = ViewBindings.findChildViewById(rootView, id);
            if (llContinueWatching == null) {
                break missingId;
            }

            id = R.id.ll_cooldown;
            LinearLayout llCooldown = ViewBindings.findChildViewById(rootView, id);
            if (llCooldown == null) {
                break missingId;
            }

            id = R.id.ll_normal_batch;
            LinearLayout llNormalBatch = ViewBindings.findChildViewById(rootView, id);
            if (llNormalBatch == null) {
                break missingId;
            }

            id = R.id.llProductStore;
            LinearLayout llProductStore = ViewBindings.findChildViewById(rootView, id);
            if (llProductStore == null) {
                break missingId;
            }

            id = R.id.llRecenltyUploadedVideo;
            LinearLayout llRecenltyUploadedVideo = ViewBindings.findChildViewById(rootView, id);
            if (llRecenltyUploadedVideo == null) {
                break missingId;
            }

            id = R.id.llRecentlyDPS;
            LinearLayout llRecentlyDPS = ViewBindings.findChildViewById(rootView, id);
            if (llRecentlyDPS == null) {
                break missingId;
            }

            id = R.id.llTestSeries;
            LinearLayout llTestSeries = ViewBindings.findChildViewById(rootView, id);
            if (llTestSeries == null) {
                break missingId;
            }

            id = R.id.ll_titan_batch;
            LinearLayout llTitanBatch = ViewBindings.findChildViewById(rootView, id);
            if (llTitanBatch == null) {
                break missingId;
            }

            id = R.id.llUpcomingTest;
            LinearLayout llUpcomingTest = ViewBindings.findChildViewById(rootView, id);
            if (llUpcomingTest == null) {
                break missingId;
            }

            id = R.id.lottieLiveStudentsCount;
            LottieAnimationView lottieLiveStudentsCount = ViewBindings.findChildViewById(rootView, id);
            if (lottieLiveStudentsCount == null) {
                break missingId;
            }

            id = R.id.mPlayerView;
            PlayerView mPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (mPlayerView == null) {
                break missingId;
            }

            // Handled like layout_alertinstallment: the view is found by id, null-checked, and
            // then replaced by its nested binding, which is what the constructor receives.
            id = R.id.rewardAchievers;
            View rewardAchievers = ViewBindings.findChildViewById(rootView, id);
            if (rewardAchievers == null) {
                break missingId;
            }
            ContentRewardAchiversBinding binding_rewardAchievers = ContentRewardAchiversBinding.bind(rewardAchievers);

            id = R.id.rl_command_icon;
            RelativeLayout rlCommandIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlCommandIcon == null) {
                break missingId;
            }

            id = R.id.rlLiveStudentView;
            RelativeLayout rlLiveStudentView = ViewBindings.findChildViewById(rootView, id);
            if (rlLiveStudentView == null) {
                break missingId;
            }

            id = R.id.rl_priority_mcq;
            RelativeLayout rlPriorityMcq = ViewBindings.findChildViewById(rootView, id);
            if (rlPriorityMcq == null) {
                break missingId;
            }

            id = R.id.rvContinueWatching;
            RecyclerView rvContinueWatching = ViewBindings.findChildViewById(rootView, id);
            if (rvContinueWatching == null) {
                break missingId;
            }

            id = R.id.rv_downloads;
            RecyclerView rvDownloads = ViewBindings.findChildViewById(rootView, id);
            if (rvDownloads == null) {
                break missingId;
            }

            id = R.id.rv_dps;
            RecyclerView rvDps = ViewBindings.findChildViewById(rootView, id);
            if (rvDps == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.rv_tests;
            RecyclerView rvTests = ViewBindings.findChildViewById(rootView, id);
            if (rvTests == null) {
                break missingId;
            }

            id = R.id.rv_topics;
            RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
            if (rvTopics == null) {
                break missingId;
            }

            id = R.id.rv_toppers_list;
            RecyclerView rvToppersList = ViewBindings.findChildViewById(rootView, id);
            if (rvToppersList == null) {
                break missingId;
            }

            id = R.id.rvUpcomingTest;
            RecyclerView rvUpcomingTest = ViewBindings.findChildViewById(rootView, id);
            if (rvUpcomingTest == null) {
                break missingId;
            }

            id = R.id.rv_videos;
            RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
            if (rvVideos == null) {
                break missingId;
            }

            id = R.id.text_continue_watching;
            OpenSansSemiBoldTextView textContinueWatching = ViewBindings.findChildViewById(rootView, id);
            if (textContinueWatching == null) {
                break missingId;
            }

            id = R.id.text_recent_dps;
            OpenSansSemiBoldTextView textRecentDps = ViewBindings.findChildViewById(rootView, id);
            if (textRecentDps == null) {
                break missingId;
            }

            id = R.id.textUpcomingTest;
            OpenSansSemiBoldTextView textUpcomingTest = ViewBindings.findChildViewById(rootView, id);
            if (textUpcomingTest == null) {
                break missingId;
            }

            id = R.id.tv_call_now;
            TextView tvCallNow = ViewBindings.findChildViewById(rootView, id);
            if (tvCallNow == null) {
                break missingId;
            }

            id = R.id.tv_call_text;
            OpenSansSemiBoldTextView tvCallText = ViewBindings.findChildViewById(rootView, id);
            if (tvCallText == null) {
                break missingId;
            }

            id = R.id.tv_cooldown;
            OpenSansSemiBoldTextView tvCooldown = ViewBindings.findChildViewById(rootView, id);
            if (tvCooldown == null) {
                break missingId;
            }

            id = R.id.tvLiveTitle;
            LightTextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            id = R.id.tv_message;
            OpenSansSemiBoldTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvNoDPS;
            OpenSansLightTextView tvNoDPS = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDPS == null) {
                break missingId;
            }

            id = R.id.tv_no_data_found_downloads;
            OpenSansRegularTextView tvNoDataFoundDownloads = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFoundDownloads == null) {
                break missingId;
            }

            id = R.id.tvNoVideos;
            OpenSansLightTextView tvNoVideos = ViewBindings.findChildViewById(rootView, id);
            if (tvNoVideos == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            OpenSansSemiBoldTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_priority_mcq;
            OpenSansSemiBoldTextView tvPriorityMcq = ViewBindings.findChildViewById(rootView, id);
            if (tvPriorityMcq == null) {
                break missingId;
            }

            id = R.id.tv_students_live_count;
            OpenSansBoldTextView tvStudentsLiveCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentsLiveCount == null) {
                break missingId;
            }

            id = R.id.tvTitleProducts;
            OpenSansSemiBoldTextView tvTitleProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleProducts == null) {
                break missingId;
            }

            id = R.id.tv_title_topper;
            OpenSansSemiBoldTextView tvTitleTopper = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTopper == null) {
                break missingId;
            }

            id = R.id.txtDownLoadsViewAll;
            LightTextView txtDownLoadsViewAll = ViewBindings.findChildViewById(rootView, id);
            if (txtDownLoadsViewAll == null) {
                break missingId;
            }

            id = R.id.txtErrorContact;
            OpenSansLightTextView txtErrorContact = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorContact == null) {
                break missingId;
            }

            id = R.id.txtViewAll;
            LightTextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
            if (txtViewAll == null) {
                break missingId;
            }

            id = R.id.txtViewAllProducts;
            LightTextView txtViewAllProducts = ViewBindings.findChildViewById(rootView, id);
            if (txtViewAllProducts == null) {
                break missingId;
            }

            // The XML id txtViewAll_topper differs from the field name txtViewAllTopper by its
            // underscore, and a missing-view message would show the underscore form.
            id = R.id.txtViewAll_topper;
            LightTextView txtViewAllTopper = ViewBindings.findChildViewById(rootView, id);
            if (txtViewAllTopper == null) {
                break missingId;
            }

            // This is the last required view. Once it passes, every local declared in the block is
            // non-null and the block returns.
            id = R.id.txtdpsviewAll;
            LightTextView txtdpsviewAll = ViewBindings.findChildViewById(rootView, id);
            if (txtdpsviewAll == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every lookup has succeeded. A root of
            // another class therefore passes all the id checks and then fails here with a
            // ClassCastException. Arguments are passed in the constructor's parameter order, with
            // the two nested bindings standing in for their raw views.
            return new FragmentHomeBinding((LinearLayout) rootView, btnGiveOnDemand,
                    btnOfflineMockTest, btnVerify, cardAllTest, cardAudioBooks, cardBattalion,
                    cardBooklets, cardCall, cardCooldown, cardDisc, cardDoubts, cardMobile,
                    cardMyTest, cardNotice, cardOfflineMockTest, cardOnDemand, cardRecentDownload,
                    cardTestSchedule, cardTrainingSchedule, cardTrainingSchedule2, cvTopperList,
                    inputContact, ivArrow, ivArrow1, ivArrowDps, ivArrowProducts, ivArrowTopper,
                    ivCommandIcon, ivContinueWatchingInfo, ivLiveBubble, ivPlay, ivRecentDpsInfo,
                    ivThumb, binding_layoutAlertinstallment, lb, linearContact, llContinueWatching,
                    llCooldown, llNormalBatch, llProductStore, llRecenltyUploadedVideo,
                    llRecentlyDPS, llTestSeries, llTitanBatch, llUpcomingTest,
                    lottieLiveStudentsCount, mPlayerView, binding_rewardAchievers, rlCommandIcon,
                    rlLiveStudentView, rlPriorityMcq, rvContinueWatching, rvDownloads, rvDps,
                    rvProducts, rvTests, rvTopics, rvToppersList, rvUpcomingTest, rvVideos,
                    textContinueWatching, textRecentDps, textUpcomingTest, tvCallNow, tvCallText,
                    tvCooldown, tvLiveTitle, tvMessage, tvNoDPS, tvNoDataFoundDownloads, tvNoVideos,
                    tvNotice, tvPriorityMcq, tvStudentsLiveCount, tvTitleProducts, tvTitleTopper,
                    txtDownLoadsViewAll, txtErrorContact, txtViewAll, txtViewAllProducts,
                    txtViewAllTopper, txtdpsviewAll);
        }
        // Reached only through a break, so id is the first constant whose lookup returned null;
        // views after it in the order were never checked. getResourceName gives the full name in
        // package:type/entry form, for example online.sytevik.android:id/card_call when the call
        // card is absent. That names the layout id rather than the field.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so the method's @NonNull return always holds and no
        // partly filled binding escapes. For the call card case the message reads "Missing
        // required view with ID: online.sytevik.android:id/card_call".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
