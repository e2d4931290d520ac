/*
 * setList fills a RecyclerView page by page from JSON booklet items, and
 * EndlessScrollEventListener asks the LoadMoreDataListener for the next page. On API 23 and later
 * a click goes through checkPermissions. It either requests the missing permissions and stops, or
 * creates the subject folder and passes the file to CommonUtility.getDownloadPdfFileData with this
 * fragment as the FileDownloadListener. A finished download, or a call to the static updateFiles,
 * refreshes the single adapter kept in a static field.
 */
package online.sytevik.android.fragments;

import android.Manifest;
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
import online.sytevik.android.adapters.BookletsAdapter;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.EndlessScrollEventListener;
import online.sytevik.android.kotlin.interfaces.FileDownloadListener;

/**
 * Lists booklets and downloads a booklet's PDF on click into Downloads/Sytevik/<subject>, after
 * storage or media permissions are granted.
 */
public class BookletsListFragment extends Fragment implements BookletsAdapter.OnBookletsClickListener, FileDownloadListener {
    public static final String ARG_TOPIC_NAME = "topicType";
    private RecyclerView recyclerView;
    private TextView tv_no_data_found;
    /**
     * Static so that updateFiles can refresh the list without an instance; it holds the adapter
     * made by the latest page-0 setList of any instance.
     */
    private static BookletsAdapter bookletsAdapter;
    private EndlessScrollEventListener endlessScrollEventListener;
    private JsonArray jsonElements = new JsonArray();
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    LoadMoreDataListener loadMoreListener;
    /**
     * Checked below API 33; mediaPermissions replaces this set from API 33 on.
     */
    String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
              };
    String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
    };
    public BookletsListFragment() {
        // Required empty public constructor
    }
    /**
     * Sets an empty arguments Bundle; the content comes later through setList.
     */
    public static BookletsListFragment newInstance(String topicName) {
        BookletsListFragment fragment = new BookletsListFragment();
        try {
            Bundle args = new Bundle();
            fragment.setArguments(args);
        }catch (Exception e){
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topic_list_fragment_v2, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            recyclerView = view.findViewById(R.id.rv_topic_list);
            tv_no_data_found = view.findViewById(R.id.tv_no_data_found);

            DividerItemDecoration itemDecor = new DividerItemDecoration(getActivity(),
                    DividerItemDecoration.VERTICAL);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(itemDecor);
            // loadMoreListener comes from setList, so setList must run before scrolling reaches
            // onLoadMore.
            endlessScrollEventListener = new EndlessScrollEventListener(layoutManager) {
                @Override
                public void onLoadMore(int currentPage, RecyclerView view) {
                    loadMoreListener.loadMoreData(currentPage);
                }
            };
            recyclerView.addOnScrollListener(endlessScrollEventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Page 0 builds a new adapter over the list, with an empty JsonObject as its third argument;
     * later pages only notify that adapter, which must already exist. An empty list with noData
     * "sort" keeps the rows on screen and resets the endless scroll. Any other noData text, or the
     * default text when noData is empty, replaces the list.
     */
    public void setList(JsonArray list, String noData, LoadMoreDataListener listener, int currentPage) {
        try {
            jsonElements = new JsonArray();
            jsonElements = list;
            loadMoreListener = listener;
            if (jsonElements.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tv_no_data_found.setVisibility(View.GONE);
                if (currentPage == 0) {
                    bookletsAdapter = new BookletsAdapter(getActivity(), jsonElements, new JsonObject(), this);
                    recyclerView.setAdapter(bookletsAdapter);
                } else {
                    bookletsAdapter.notifyDataSetChanged();
                }
            } else {
                if (noData.equalsIgnoreCase("sort")) {
                    try {
                        if (bookletsAdapter != null) {
                            bookletsAdapter.notifyDataSetChanged();
                        }
                        endlessScrollEventListener.reset();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tv_no_data_found.setVisibility(View.VISIBLE);
                    tv_no_data_found.setText(noData.equalsIgnoreCase("") ? "No Booklets in this Subject Yet." : noData);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface LoadMoreDataListener {
        void loadMoreData(int currentPage);
    }




    @Override
    public void onBookletClick(final JsonObject object) {

        try{
            // Below API 23 permissions are granted at install, so the download starts at once;
            // from 23 on, the runtime check runs first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(object);

            } else {
                // The target folder is Downloads/Sytevik/<subject>, and mkdirs creates any missing
                // parent folders.
                File file = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + object.get("subject").getAsString());
                if (!file.exists()) {
                    file.mkdirs();
                }
                String downloadUrl = object.get("file").getAsString();
                // Takes the text after the last '/', so a link ending in files/a.pdf gives a.pdf;
                // with no '/', lastIndexOf returns -1 and the whole string is used.
                String imageName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
                new CommonUtility().getDownloadPdfFileData(getContext(), object.get("title").getAsString()+".pdf", imageName, recyclerView, file,this,false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks the permission set for the running API level and collects those not yet granted. If
     * any are missing, it asks for them and returns false without downloading, so the booklet
     * downloads only on a later click once all are granted. Otherwise it downloads as
     * onBookletClick does and returns true, which it also returns after a caught exception.
     */
    private boolean checkPermissions(JsonObject object) {

        try {
            int result;
            List<String> listPermissionsNeeded = new ArrayList<>();
            if(Build.VERSION.SDK_INT >= 33) {
                for (String p : mediaPermissions) {
                    result = ContextCompat.checkSelfPermission(getActivity(), p);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p);
                    }
                }
            }else{
                for (String p : storagePermissions) {
                    result = ContextCompat.checkSelfPermission(getActivity(), p);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p);
                    }
                }
            }

            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
                return false;
            }

            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + "/Sytevik/" + object.get("subject").getAsString() );
            if (!file.exists()) {
                file.mkdirs();
            }
            String downloadUrl = object.get("file").getAsString();
            String imageName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
            // Passing this fragment as the FileDownloadListener lets onFileDownloadSuccess refresh
            // the list.
            new CommonUtility().getDownloadPdfFileData(getContext(), object.get("title").getAsString()+".pdf", imageName, recyclerView, file,this,false);
        }catch (Exception e){
            e.printStackTrace();
        }

        return true;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                try {
                    // Only the first result is checked, so the branch depends on the first
                    // requested permission alone.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permissions granted.
                    } else {
                        String permissionsDenied = "";
                        for (String per : permissions) {
                            permissionsDenied += "\n" + per;
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public void onFileDownloadSuccess() {
        try{
            // Redraws the rows once a download finishes.
            bookletsAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Static way to refresh the shared adapter; it does nothing until some instance has created
     * one.
     */
    public static void updateFiles() {
        try{
            if(bookletsAdapter!=null){
                bookletsAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
