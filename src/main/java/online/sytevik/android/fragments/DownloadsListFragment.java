/*
 * Lists downloadable PDFs of a subject in pages and downloads one when its row is tapped. setList
 * installs or refreshes the adapter and hands over the LoadMoreDataListener that the scroll
 * listener from onViewCreated calls. A tap reaches onDownloadFileClick, which goes through
 * checkPermissions on API 23 and above and builds the folder and starts the download directly
 * below it. The fragment passes itself as the FileDownloadListener, and onFileDownloadSuccess
 * redraws the rows.
 */
package online.sytevik.android.fragments;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.adapters.RecentDownloadAdapter;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.EndlessScrollEventListener;
import online.sytevik.android.kotlin.interfaces.FileDownloadListener;

/**
 * Paged list of downloadable PDFs. Files are saved under
 * Downloads/Sytevik/<subject>/<title>.pdf.
 */
public class DownloadsListFragment extends Fragment implements RecentDownloadAdapter.OnDownloadClickListener, FileDownloadListener {

    public static final String ARG_TOPIC_NAME = "topicType";
    /**
     * Request code that checkPermissions sends and onRequestPermissionsResult matches.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    private RecyclerView recyclerView;
    private RecentDownloadAdapter recentDownloadAdapter;
    private TextView tv_no_data_found;
    private String mParamTopicName;
    private JsonArray jsonElements = new JsonArray();
    /**
     * Storage permissions requested below API 33.
     */
    String[] permissionDocuments = {
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE
    };

    /**
     * Media read permissions requested instead on API 33 (TIRAMISU) and above.
     */
    String[] permissionDocumentsForAndroid13 = {
            READ_MEDIA_IMAGES,
            READ_MEDIA_AUDIO,
            READ_MEDIA_VIDEO
    };
    private EndlessScrollEventListener endlessScrollEventListener;

    /**
     * Picks the permission set for the running SDK. If any of those permissions is not yet
     * granted, it requests them and returns false without starting a download. Once all are
     * granted, it creates Downloads/Sytevik/<subject> with mkdirs, which also makes any missing
     * parent folders, starts the download and returns true.
     */
    private boolean checkPermissions(JsonObject jsonObject) {
        try {
            int result;
            List<String> listPermissionsNeeded = new ArrayList<>();

            String[] permission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = permissionDocumentsForAndroid13;
            } else {
                permission = permissionDocuments;
            }

            for (String p : permission) {
                result = ContextCompat.checkSelfPermission(getActivity(), p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }
            }

            if (!listPermissionsNeeded.isEmpty()) {
                // Only the missing permissions are requested; for example, if READ_MEDIA_IMAGES is
                // already granted, just audio and video are asked for.
                ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
                return false;
            }
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + jsonObject.get("subject").getAsString());
            if (!folder.exists()) {
                folder.mkdirs();
            }
            final String downloadUrl = jsonObject.get("file").getAsString();
            // filename is the last path segment of the file URL: ".../pdfs/notes.pdf" gives
            // "notes.pdf"; a URL with no slash is used whole, because lastIndexOf returns -1 and
            // the substring starts at 0.
            String filename = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
            new CommonUtility().getDownloadPdfFileData(getContext(), jsonObject.get("title").getAsString() + ".pdf", filename, recyclerView, folder, this, false);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
    /**
     * Only grantResults[0] is examined, and neither branch starts a download; checkPermissions
     * starts one only when every permission in its set is already granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        //authorization is granted
                    } else {
                        String permission_items = "";
                        for (String per : permissions) {
                            permission_items += "\n" + per;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public DownloadsListFragment() {
        // Required empty public constructor
    }

    /**
     * The topic name is stored under ARG_TOPIC_NAME and read back into mParamTopicName in
     * onCreate.
     */
    public static DownloadsListFragment newInstance(String paramTopicName) {
        DownloadsListFragment fragment = new DownloadsListFragment();
        try {
            Bundle args = new Bundle();
            args.putString(ARG_TOPIC_NAME, paramTopicName);
            fragment.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                mParamTopicName = getArguments().getString(ARG_TOPIC_NAME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_topic_list_fragment_v2, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Below API 23 storage permissions are granted at install time, so the check is skipped and
     * the same folder and download steps as in checkPermissions run inline.
     */
    @Override
    public void onDownloadFileClick(JsonObject jsonObject) {
        try {
            File folder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(jsonObject);
            } else {
                folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + jsonObject.get("subject").getAsString());
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                final String downloadUrl = jsonObject.get("file").getAsString();
                String filename = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
                new CommonUtility().getDownloadPdfFileData(getContext(), jsonObject.get("title").getAsString() + ".pdf", filename, recyclerView, folder, this, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the download helper calls back through FileDownloadListener; if setList has not
     * yet installed an adapter, the call throws and is only logged.
     */
    @Override
    public void onFileDownloadSuccess() {
        try {
            recentDownloadAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            recyclerView = view.findViewById(R.id.rv_topic_list);
            tv_no_data_found = view.findViewById(R.id.tv_no_data_found);

            //Which Layout orientation  You need
            //We can make it horizontal or vertical
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(dividerItemDecoration);
            // setList must have stored loadMoreListener before scrolling reaches onLoadMore.
            endlessScrollEventListener = new EndlessScrollEventListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, RecyclerView view) {
                    loadMoreListener.loadMoreData(page);
                }
            };
            recyclerView.addOnScrollListener(endlessScrollEventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one page of downloads. Page 0 builds a new RecentDownloadAdapter and later pages only
     * redraw the current one. An empty result with message "sort" redraws the list and resets
     * paging; any other empty result hides the list and shows the message, or "No Downloads In
     * This Subject Yet." when the message is "".
     */
    public void setList(JsonArray jsonElements, String message, LoadMoreDataListener loadMoreListener, int currentPage) {
        try {
            this.jsonElements = new JsonArray();
            this.jsonElements = jsonElements;
            this.loadMoreListener =loadMoreListener;
            if (this.jsonElements.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tv_no_data_found.setVisibility(View.GONE);
                if(currentPage==0){
                    recentDownloadAdapter = new RecentDownloadAdapter(getActivity(), this.jsonElements, new JsonObject(), DownloadsListFragment.this, true);
                    recyclerView.setAdapter(recentDownloadAdapter);
                }else{
                    recentDownloadAdapter.notifyDataSetChanged();
                }

            } else {
                if(message.equalsIgnoreCase("sort")){
                    try {
                        if(recentDownloadAdapter!=null){
                            recentDownloadAdapter.notifyDataSetChanged();
                        }
                        endlessScrollEventListener.reset();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    recyclerView.setVisibility(View.GONE);
                    tv_no_data_found.setVisibility(View.VISIBLE);
                    tv_no_data_found.setText(message.equalsIgnoreCase("") ? "No Downloads In This Subject Yet." : message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaced by each setList call and read by onLoadMore.
     */
    LoadMoreDataListener loadMoreListener;
    /**
     * Implemented by the owner to load the requested page of downloads.
     */
    public interface LoadMoreDataListener {
        void loadMoreData(int currentPage);
    }
}
