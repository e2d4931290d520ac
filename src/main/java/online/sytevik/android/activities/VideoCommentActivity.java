/*
 * Shows and manages the comment thread of one item. The intent's "from" extra picks among video,
 * battalion command and community endpoints, which all take the same id. Page 1 is fetched on
 * create, and further pages are fetched when the list is scrolled to its last row once 30 or more
 * rows are loaded. Rows go into the shared commentsArray, which the adapter reads and which is
 * stored in CommonUtility.commentMap after each local add, edit or delete. Adapter callbacks drive
 * voting, replying, editing through the shared send button, deleting after a confirm dialog, and a
 * report dialog filled from reasons kept in settings. Every network call shows a progress dialog
 * that its response handler dismisses.
 */
package online.sytevik.android.activities;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.hendraanggrian.appcompat.widget.SocialEditText;

import java.util.ArrayList;
import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.adapters.VideoCommentsAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.models.ReportModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for both the comments adapter (vote, edit, reply, delete, report) and the
 * report list adapter (reason picked), so every row action comes back here and updates
 * commentsArray or the dialog state.
 */
public class VideoCommentActivity extends AppCompatActivity implements VideoCommentsAdapter.VideoCommentsAdapterListener, ReportListAdapter.ReportsListener {
    FrameLayout mainMenuFrame;
    RecyclerView commentsRecycler;
    SocialEditText commentEditText;
    /**
     * Id of the item whose comments are shown. It is the path segment right after the source
     * prefix in every URL and the key into CommonUtility.commentMap.
     */
    private int video_id;
    private ImageView iv_close, iv_send, iv_sort;
    private CardView cv_sort_comments;
    private TextView tv_sort_latest_first, tv_sort_oldest_first, tv_sort_top_comment;
    private VideoCommentsAdapter videoCommentsAdapter;
    /**
     * Stays empty until a sort option is tapped. While it is empty, no sortby parameter is sent
     * and page 1 may be served from the cache.
     */
    private String sortby = "";
    /**
     * Holds the top-level comments, each with its replies under "children". The adapter is built
     * on this exact object, so whenever the field is replaced with a new array, a new adapter must
     * be set as well.
     */
    private JSONArray commentsArray = new JSONArray();
    /**
     * Guards the scroll listener. It is set true when a further page is requested and set false
     * again only when a reply brings a full page of 30 rows, so a short page ends paging.
     */
    private boolean isLoading = false;
    /**
     * Last page number requested. The sort handlers reset it to 1.
     */
    private int page = 1;
    private ReportModel reportModel;
    String reason;
    TextInputEditText otherReasonEditText;
    /**
     * Chooses the endpoint family. onCreate overwrites it from the "from" extra, which defaults to
     * "video".
     */
    String source = "video";
    int selectedPosition = 0;
    /**
     * Report reasons read from the stored settings in onCreate and reused by every report dialog.
     */
    private final ArrayList<ReportModel> question_report_list = new ArrayList<>();
    String editCommentId;
    String editParentId;
    /**
     * While true, the send button patches editCommentId/editParentId instead of posting a new
     * comment. It is cleared when the patch response arrives, whether or not that response is an
     * error.
     */
    boolean isEditing = false;
    BMPrefs prefs;
    /**
     * Passed unchanged as the sc_time query parameter of each page request.
     */
    long scTime;

    /**
     * Sends a vote for one comment, or for a reply when parentId is non-empty, as a GET on the
     * togglecommentvote path. Only the server's message is shown; commentsArray is left as it is.
     */
    private void togglePostVote(String id, String parentId, String vote) {
        try {
            ProgressDialog loading = new ProgressDialog(VideoCommentActivity.this);
            loading.setMessage("Please wait...");
            loading.show();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("vote", vote);

            String url = "";
            // If source matches none of the three values, url stays empty apart from the suffixes
            // added below.
            if (source.equalsIgnoreCase("video")) {
                url = "videos/comments/togglecommentvote/" + video_id + "/" + id;
            } else if (source.equalsIgnoreCase("commands")) {
                url = "battalion/commands/comments/togglecommentvote/" + video_id + "/" + id;
            } else if (source.equalsIgnoreCase("community")) {
                url = "community/comments/togglecommentvote/" + video_id + "/" + id;
            }
            // A non-empty parentId adds one more path segment; e.g. video_id 7, id 12 and parentId
            // 40 give videos/comments/togglecommentvote/7/12/40.
            if (!parentId.isEmpty()) {
                url = url + "/" + parentId;
            }
            // The vote value travels in the query string; the params map is not passed to get.
            url = url + "?vote=" + vote;
            NetworkClientVolley.get(VideoCommentActivity.this, url, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object result) {
                    try {
                        loading.dismiss();
                        if (!isError) {
                            // On success with a body, the JSON "message" is toasted; a body
                            // without a message throws and is only logged.
                            if (result != null) {
                                try {
                                    JSONObject object = new JSONObject(result.toString());
                                    Toast.makeText(VideoCommentActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a comment on the server and, on success, removes it from commentsArray. With an
     * empty parentId it removes the top-level row whose id equals id. Otherwise it removes the
     * reply whose id equals parentId from the children of the row whose id equals id.
     */
    private void deleteComment(String id, String parentId) {
        try {
            ProgressDialog loading = new ProgressDialog(VideoCommentActivity.this);
            loading.setMessage("Please wait...");
            loading.show();
            HashMap<String, String> params = new HashMap<String, String>();
            String url = "";
            if (source.equalsIgnoreCase("video")) {
                url = "videos/comments/" + video_id + "/" + id;
            } else if (source.equalsIgnoreCase("commands")) {
                url = "battalion/commands/comments/" + video_id + "/" + id;
            } else if (source.equalsIgnoreCase("community")) {
                url = "community/comments/" + video_id + "/" + id;
            }

            // A reply delete adds parentId as an extra path segment, in the same shape as the edit
            // and vote URLs.
            if (!parentId.isEmpty()) {
                url = url + "/" + parentId;
            }
            NetworkClientVolley.delete(VideoCommentActivity.this, url, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object result) {
                    try {
                        loading.dismiss();
                        if (!isError) {
                            // Ids arrive as strings and are parsed to compare with the numeric
                            // JSON ids; a non-numeric id throws NumberFormatException, which the
                            // surrounding catch only logs.
                            if (parentId.isEmpty()) {
                                for (int i = 0; i < commentsArray.length(); i++) {
                                    JSONObject obj = commentsArray.getJSONObject(i);
                                    if (obj.getLong("id") == Long.parseLong(id)) {
                                        commentsArray.remove(i);
                                    }
                                }
                            } else {
                                for (int i = 0; i < commentsArray.length(); i++) {
                                    JSONObject obj = commentsArray.getJSONObject(i);
                                    if (obj.getInt("id") == Integer.parseInt(id)) {
                                        JSONArray childrenArray = obj.getJSONArray("children");
                                        for (int j = 0; j < childrenArray.length(); j++) {
                                            JSONObject childObj = childrenArray.getJSONObject(j);
                                            if (childObj.getLong("id") == Long.parseLong(parentId)) {
                                                childrenArray.remove(j);
                                            }
                                        }
                                    }
                                }
                            }
                            // Storing the changed array lets a later reopening of this screen
                            // (page 1, no sort) show the deletion from the cache.
                            CommonUtility.commentMap.put(video_id, commentsArray);
                            // The adapter already holds commentsArray, so removing rows in place
                            // only needs a refresh.
                            videoCommentsAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the report reasons, reads the extras, wires the sort menu and the close and send
     * buttons, requests page 1 and attaches the paging scroll listener.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_video_comments);
            prefs = new BMPrefs(VideoCommentActivity.this);
            // This inner try means a missing or malformed settings string leaves the reason list
            // partly or wholly empty without stopping the rest of setup.
            try {
                if (prefs.getSettings() != null) {
                    JSONObject settingsObj = new JSONObject(prefs.getSettings());
                    if (!settingsObj.isNull("data")) {
                        JSONObject dataObj = settingsObj.getJSONObject("data");
                        if (!dataObj.isNull("question_report_issues")) {
                            // question_report_issues is held as a string that itself contains a
                            // JSON array; each element's string form becomes one unselected
                            // ReportModel.
                            JSONArray storeArray = new JSONArray(dataObj.getString("question_report_issues"));
                            for (int i = 0; i < storeArray.length(); i++) {
                                ReportModel model = new ReportModel(storeArray.get(i).toString(), false);
                                question_report_list.add(model);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // getExtras() must return non-null here; otherwise the NullPointerException is caught
            // by the outer handler and none of the views below are wired.
            video_id = getIntent().getExtras().getInt("video_id");
            scTime = getIntent().getExtras().getLong("sc_time");
            source = getIntent().getExtras().getString("from", "video");
            iv_sort = findViewById(R.id.iv_sort);
            cv_sort_comments = findViewById(R.id.cv_sort_comments);
            tv_sort_latest_first = findViewById(R.id.tv_sort_latest_first);
            tv_sort_oldest_first = findViewById(R.id.tv_sort_oldest_first);
            tv_sort_top_comment = findViewById(R.id.tv_sort_top_comment);
            iv_sort.setTag("0");
            tv_sort_latest_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        cv_sort_comments.setVisibility(View.GONE);
                        sortby = "latest";
                        // Once a sort is chosen, page 1 comes from the server rather than the
                        // cache, so the chosen order is used.
                        commentsArray = new JSONArray();
                        page = 1;
                        isLoading = false;
                        callGetVideoComments(page);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Same reset as latest-first, with "oldest" sent as sortby.
            tv_sort_oldest_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        cv_sort_comments.setVisibility(View.GONE);
                        sortby = "oldest";
                        isLoading = false;
                        page = 1;
                        commentsArray = new JSONArray();
                        callGetVideoComments(page);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Same reset again, with "likes" sent as sortby.
            tv_sort_top_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        cv_sort_comments.setVisibility(View.GONE);
                        sortby = "likes";
                        isLoading = false;
                        page = 1;
                        commentsArray = new JSONArray();
                        callGetVideoComments(page);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Toggles the sort menu card between shown and hidden.
            iv_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (cv_sort_comments.getVisibility() == View.GONE) {
                            cv_sort_comments.setVisibility(View.VISIBLE);
                        } else {
                            cv_sort_comments.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            iv_close = findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            iv_send = findViewById(R.id.iv_send);
            commentsRecycler = findViewById(R.id.rv_comments);
            commentsRecycler.setLayoutManager(new LinearLayoutManager(VideoCommentActivity.this, RecyclerView.VERTICAL, false));
            commentsRecycler.setHasFixedSize(false);
            commentEditText = findViewById(R.id.et_comments);
            commentEditText.requestFocus();
            commentEditText.setTypeface(SplashActivity.tf_openSans_regular);
            callGetVideoComments(page);
            iv_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Empty text is ignored. The same button either saves the pending edit or
                        // posts a new comment, and the empty parentId makes that comment
                        // top-level.
                        if (!commentEditText.getText().toString().isEmpty()) {
                            if (isEditing) {
                                callEditVideoCommentMethod(editCommentId, editParentId, commentEditText.getText().toString());
                            } else {
                                callAddVideoCommentMethod("", commentEditText.getText().toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mainMenuFrame = findViewById(R.id.MainMenuFragment);
            // Swallows clicks so they do not reach views underneath
            mainMenuFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            initScrollListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the new text with PATCH. On success it swaps the matching local row for the "data"
     * object the server returns. With an empty parentId that row is the top-level one whose id is
     * commentId; otherwise it is the reply whose id is parentId under the row whose id is
     * commentId.
     */
    private void callEditVideoCommentMethod(String commentId, String parentId, String comment) {
        try {
            ProgressDialog loading = new ProgressDialog(VideoCommentActivity.this);
            loading.setMessage("Loading...");
            loading.show();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("comment", comment);

            String url = "";
            if (source.equalsIgnoreCase("video")) {
                url = "videos/comments/" + video_id + "/" + commentId;
            } else if (source.equalsIgnoreCase("commands")) {
                url = "battalion/commands/comments/" + video_id + "/" + commentId;
            } else if (source.equalsIgnoreCase("community")) {
                url = "community/comments/" + video_id + "/" + commentId;
            }
            if (!parentId.isEmpty()) {
                url = url + "/" + parentId;
            }
            NetworkClientVolley.patch(VideoCommentActivity.this, url, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object result) {
                    try {
                        loading.dismiss();
                        // Cleared before the error check, so a failed edit also leaves edit mode;
                        // the text stays in the box and the next send posts it as a new comment.
                        isEditing = false;

                        if (isError) {

                            try {
                                // Error bodies are parsed for a "message" to show; a body that is
                                // not JSON is only logged.
                                JSONObject object = new JSONObject(result.toString());
                                if (!object.isNull("message")) {
                                    Toast.makeText(VideoCommentActivity.this, object.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(VideoCommentActivity.this, "Comment edited successfully", Toast.LENGTH_SHORT).show();
                            JSONObject response = new JSONObject(result.toString());
                            JSONObject pObj = response.getJSONObject("data");
                            if (parentId.isEmpty()) {
                                for (int i = 0; i < commentsArray.length(); i++) {
                                    JSONObject obj = commentsArray.getJSONObject(i);

                                    if (obj.getLong("id") == Long.parseLong(commentId)) {
                                        // put at index i replaces the element rather than
                                        // inserting, so the list keeps its length and order.
                                        commentsArray.put(i, pObj);
                                    }
                                }
                            } else {
                                for (int i = 0; i < commentsArray.length(); i++) {
                                    JSONObject obj = commentsArray.getJSONObject(i);
                                    if (obj.getInt("id") == Integer.parseInt(commentId)) {
                                        JSONArray childrenArray = obj.getJSONArray("children");
                                        for (int j = 0; j < childrenArray.length(); j++) {
                                            JSONObject childObj = childrenArray.getJSONObject(j);
                                            if (childObj.getLong("id") == Long.parseLong(parentId)) {
                                                childrenArray.put(j, pObj);
                                            }
                                        }
                                    }
                                }
                            }

                            // Same cache update as after a delete, so page 1 from the cache shows
                            // the edited text.
                            CommonUtility.commentMap.put(video_id, commentsArray);
                            videoCommentsAdapter.notifyDataSetChanged();
                            // Clearing the input ends the edit on screen as well.
                            commentEditText.setText("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page when the last loaded top-level row becomes fully visible and no page
     * request is pending.
     */
    private void initScrollListener() {
        commentsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    // The position is compared with the last index of commentsArray; e.g. with 30
                    // loaded rows, row 29 fully shown triggers a request for page 2.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == commentsArray.length() - 1) {
                        //bottom of list!
                        if (commentsArray.length() >= 30) {
                            // Set before the request so further scroll events while it is pending
                            // do not ask for the same page again.
                            isLoading = true;
                            page = page + 1;
                            callGetVideoComments(page);
                        }
                    }
                }
            }
        });
    }

    public void Get_More_Comments() {
    }


    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a new comment, or a reply when parentId is non-empty, and inserts the returned "data"
     * object locally. A top-level comment goes to the front of the list; a reply goes to the end
     * of its parent's children.
     */
    private void callAddVideoCommentMethod(String parentId, String comment) {
        try {
            ProgressDialog loading = new ProgressDialog(VideoCommentActivity.this);
            loading.setMessage("Loading...");
            loading.show();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("comment", comment);
            String url = "";
            if (source.equalsIgnoreCase("video")) {
                url = "videos/comments/" + video_id;
            } else if (source.equalsIgnoreCase("commands")) {
                url = "battalion/commands/comments/" + video_id;
            } else if (source.equalsIgnoreCase("community")) {
                url = "community/comments/" + video_id;
            }
            // A reply is posted to prefix/video_id/parentId instead of prefix/video_id.
            if (!parentId.isEmpty()) {
                url = url + "/" + parentId;
            }
            NetworkClientVolley.post(VideoCommentActivity.this, url, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object result) {
                    try {
                        loading.dismiss();

                        if (isError) {

                            try {
                                JSONObject object = new JSONObject(result.toString());
                                if (!object.isNull("message")) {
                                    Toast.makeText(VideoCommentActivity.this, object.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            JSONObject response = new JSONObject(result.toString());
                            JSONObject pObj = response.getJSONObject("data");
                            if (parentId.isEmpty()) {
                                // JSONArray has no insert-at-front, so the existing rows are
                                // copied out, the array is rebuilt with the new row first, and the
                                // copies are appended; e.g. [A, B] becomes [N, A, B].
                                JSONArray array = new JSONArray();
                                for (int i = 0; i < commentsArray.length(); i++) {
                                    array.put(commentsArray.getJSONObject(i));
                                }
                                commentsArray = new JSONArray();
                                commentsArray.put(pObj);
                                for (int i = 0; i < array.length(); i++) {
                                    commentsArray.put(array.getJSONObject(i));
                                }
                            } else {
                                for (int i = 0; i < commentsArray.length(); i++) {
                                    JSONObject obj = commentsArray.getJSONObject(i);
                                    // The reply is added to each top-level row whose id equals
                                    // parentId; a reply whose parent is not loaded is not added
                                    // locally.
                                    if (obj.getLong("id") == Long.parseLong(parentId)) {
                                        obj.getJSONArray("children").put(pObj);
                                    }
                                }
                            }
                            CommonUtility.commentMap.put(video_id, commentsArray);
                            // After a reply to a row that is not loaded, the list can still be
                            // empty, so visibility is set from the current length.
                            if (commentsArray.length() > 0) {
                                commentsRecycler.setVisibility(View.VISIBLE);

                            } else {
                                commentsRecycler.setVisibility(View.GONE);
                            }

                            // A new adapter is bound because the top-level branch replaced
                            // commentsArray with a new object that the old adapter does not hold.
                            videoCommentsAdapter = new VideoCommentsAdapter(VideoCommentActivity.this, commentsArray, VideoCommentActivity.this);
                            commentsRecycler.setAdapter(videoCommentsAdapter);
                            commentEditText.setText("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one page of comments, merges it into commentsArray and binds or refreshes the list.
     * The same method serves the first load, each sort change and scroll paging.
     */
    private void callGetVideoComments(int pagenumber) {
        try {
            ProgressDialog loading = new ProgressDialog(VideoCommentActivity.this);
            loading.setMessage("Loading...");
            loading.show();
            String url = "";
            if (source.equalsIgnoreCase("video")) {
                url = "videos/comments/" + video_id + "?sc_time=" + scTime + "&page=" + pagenumber;
            } else if (source.equalsIgnoreCase("commands")) {
                url = "battalion/commands/comments/" + video_id + "?sc_time=" + scTime + "&page=" + pagenumber;
            } else if (source.equalsIgnoreCase("community")) {
                url = "community/comments/" + video_id + "?sc_time=" + scTime + "&page=" + pagenumber;

            }
            // sortby is appended after the page parameter; e.g. video_id 7, scTime 0 and the likes
            // sort give videos/comments/7?sc_time=0&page=1&sortby=likes.
            if (!sortby.isEmpty()) {
                url = url + "&sortby=" + sortby;
            }
            NetworkClientVolley.get(VideoCommentActivity.this, url, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object result) {
                    try {
                        loading.dismiss();

                        if (isError) {
                            try {
                                JSONObject object = new JSONObject(result.toString());
                                if (!object.isNull("message")) {
                                    Toast.makeText(VideoCommentActivity.this, object.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            JSONObject responseobj = new JSONObject(result.toString());
                            if (!responseobj.isNull("data")) {
                                JSONArray tempArray = new JSONArray();
                                // A "data" value that is not an array leaves tempArray empty,
                                // which counts as a short page below.
                                if (responseobj.get("data") instanceof JSONArray) {
                                    tempArray = responseobj.getJSONArray("data");
                                }
                                // On page 1 with no sort chosen, a cached array for this id wins
                                // over the server reply, so local adds, edits and deletes stored in
                                // CommonUtility.commentMap survive reopening the screen; tempArray
                                // is then used only for the paging check below.
                                if (CommonUtility.commentMap.containsKey(video_id) && pagenumber == 1 && sortby.isEmpty()) {
                                    commentsArray = CommonUtility.commentMap.get(video_id);
                                } else {
                                    // Later pages, or the first page with no cache entry, are
                                    // appended to the current array; sort handlers reset it first,
                                    // so pages stay in request order. Rows already in the array
                                    // (for example from the cache) are skipped.
                                    for (int j = 0; j < tempArray.length(); j++) {
                                        JSONObject item = tempArray.getJSONObject(j);
                                        if (!containsCommentId(item.getLong("id"))) {
                                            commentsArray.put(item);
                                        }
                                    }
                                }
                                // A full page of 30 re-arms the scroll listener. E.g. page 2
                                // returning 12 rows leaves isLoading true, so page 3 is never
                                // requested; on page 1 isLoading is already false from its initial
                                // value or a sort reset.
                                if (tempArray.length() >= 30) {
                                    isLoading = false;
                                }
                                // Page 1 may have swapped in a different array (from the cache or
                                // a sort reset), so a fresh adapter is bound. Later pages only
                                // append to the array the adapter already holds.
                                if (pagenumber == 1) {
                                    videoCommentsAdapter = new VideoCommentsAdapter(VideoCommentActivity.this, commentsArray, VideoCommentActivity.this);
                                    commentsRecycler.setAdapter(videoCommentsAdapter);
                                } else {
                                    videoCommentsAdapter.notifyDataSetChanged();
                                }
                                if (commentsArray.length() > 0) {
                                    commentsRecycler.setVisibility(View.VISIBLE);
                                } else {
                                    commentsRecycler.setVisibility(View.GONE);
                                }
                            } else {
                                // A reply with no "data" hides the list and leaves commentsArray
                                // as it was.
                                commentsRecycler.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan over top-level rows only; it throws JSONException if a row has no numeric id.
     * Used to drop page rows that are already present, so a merge costs rows-loaded times
     * rows-received comparisons.
     */
    private boolean containsCommentId(long id) throws JSONException {
        for (int i = 0; i < commentsArray.length(); i++) {
            if (commentsArray.getJSONObject(i).getLong("id") == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the input method service to show the soft keyboard for view; a null context returns
     * without doing anything.
     */
    public void showKeyBoard(Context context, View view) {
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Opens a dialog listing the stored report reasons. It keeps the dialog's free-text field in
     * otherReasonEditText so that later reason clicks can show or hide it.
     */
    @Override
    public void onReportClicked(JSONObject object) {

        try {
            final Dialog dialog_report = new Dialog(VideoCommentActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog_report.setContentView(R.layout.dialog_report_list);
            dialog_report.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            // Touches outside do not close it; the close icon dismisses it.
            dialog_report.setCanceledOnTouchOutside(false);

            ImageView iv_close = dialog_report.findViewById(R.id.iv_close);
            RecyclerView recyclerview_student_list = dialog_report.findViewById(R.id.rv_students);
            TextView btn_submit = dialog_report.findViewById(R.id.btn_submit);
            otherReasonEditText = dialog_report.findViewById(R.id.et_other);
            recyclerview_student_list.setLayoutManager(new LinearLayoutManager(VideoCommentActivity.this, RecyclerView.VERTICAL, false));
            // Every reason is deselected first because each report dialog shares the same model
            // list.
            for (int i = 0; i < question_report_list.size(); i++) {
                question_report_list.get(i).setIs_Selected(false);
            }
            ReportListAdapter reportListAdapter = new ReportListAdapter(this, question_report_list, VideoCommentActivity.this);
            recyclerview_student_list.setHasFixedSize(false);
            recyclerview_student_list.setNestedScrollingEnabled(false);
            recyclerview_student_list.setAdapter(reportListAdapter);

            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog_report.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog_report.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRadiobuttonClickListener(ReportModel reportModel) {
        this.reportModel = reportModel;
        this.reason = reason;
        // The field is null until the first report dialog has been opened.
        if (otherReasonEditText != null) {
            if (reportModel.getReport_name().equalsIgnoreCase("Others")) {
                otherReasonEditText.setVisibility(View.VISIBLE);
            } else {
                otherReasonEditText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onUpvoteClicked(String id, String parentId, String earned_point) {
        try {
            togglePostVote(id, parentId, earned_point);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownvoteClicked(String id, String parentId, String earned_point) {
        try {
            togglePostVote(id, parentId, earned_point);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEditCommentClicked(String id, String parentId, String comment) {
        try{
            isEditing = true;
            editCommentId = id;
            editParentId = parentId;
            commentEditText.setText(comment);
            commentEditText.setSelection(commentEditText.getText().length());
            commentEditText.requestFocus();
            showKeyBoard(VideoCommentActivity.this, commentEditText);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onReplyCommentClicked(String id, String reply) {
        try{
            callAddVideoCommentMethod(id, reply);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteClicked(String id, String parentId) {
        try {
            final Dialog dialog = new Dialog(VideoCommentActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_delete_comment);
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            TextView tv_delete = dialog.findViewById(R.id.tv_delete);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog.dismiss();
                        deleteComment(id, parentId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            dialog.show();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
