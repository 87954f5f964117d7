/*
 * Scans the WhatsApp Business .Statuses folder for video files and shows them in a two-column grid
 * through StatusVideoAdapter. A binds the views and calls loadMedia, and b calls it again. The
 * directory listing is taken on the calling thread, and the filtering runs on an AsyncTask worker.
 * When the worker finishes, the adapter is attached on the main thread. A missing folder leads to
 * a message and no scan.
 */
package app.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.StatusVideoAdapter;
import app.model.MediaItem;

import com.google.android.material.snackbar.Snackbar;
import com.lorravio.statussaver.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists only .mp4 files from the status folder as mediaType 2 items, using StatusVideoAdapter for
 * saving, sharing and viewing.
 */
public class BusinessVideosFragment extends Fragment implements SwipeRefreshLayout.h {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    /**
     * Replaced by each loadMedia call, so it always holds the latest list, which is empty until
     * that call's task has filled it.
     */
    public ArrayList<MediaItem> mediaItems;

    public void loadMedia() {

        // Rebuilt on every call, so a refresh replaces the old list.
        // This call's task fills its own list, so a scan still running at a refresh adds nothing
        // to the next one.
        final ArrayList<MediaItem> mediaItems = this.mediaItems = new ArrayList<>();


        File statusdirpath = new File("/storage/emulated/0/WhatsApp Business/Media/.Statuses/");

        if (statusdirpath.exists()) {

            // Taken before the task starts, so the worker only walks this snapshot and does not
            // read the directory again.
            final File[] filesnow = statusdirpath.listFiles();
            // Wrapped in an array so the anonymous task can assign to it, since captured locals
            // must be effectively final.
            final String[] filepath = {""};


            AsyncTask<Void, Integer, Void> task = new AsyncTask<Void, Integer, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    // If listFiles returned null because the path is not a readable directory, the
                    // loop body never runs and the grid shows no items.
                    for (int i = 0; filesnow != null && i < filesnow.length; i++) {
                        // The test is case-sensitive, so a name such as a.MP4 is skipped.
                        if (filesnow[i].getName().endsWith(".mp4")) {

                            filepath[0] = "/storage/emulated/0/WhatsApp Business/Media/.Statuses/" + filesnow[i].getName();
                            // substring drops the last four characters, so status1.mp4 yields
                            // status1. The item is tagged mediaType 2.
                            MediaItem mediaItem = new MediaItem(filepath[0], filesnow[i].getName().substring(0, filesnow[i].getName().length() - 4), 2);
                            mediaItems.add(mediaItem);

                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);

                    // Runs on the main thread once the worker is done, which is why the adapter
                    // and grid layout are set here.
                    StatusVideoAdapter statusAdapter = new StatusVideoAdapter(g(), mediaItems);
                    recyclerView.setAdapter(statusAdapter);
                    GridLayoutManager lLayout = new GridLayoutManager(g(), 2);
                    recyclerView.setLayoutManager(lLayout);

                }
            };
            task.execute();


        } else {
            // Reached only when the folder is absent. No task starts, so the RecyclerView keeps
            // whatever adapter an earlier load gave it.
            Snackbar snackbar = Snackbar.h(g().findViewById(android.R.id.content), "WhatsApp Business Not Installed", Snackbar.LENGTH_SHORT);
            snackbar.i();
        }

        // Reached on every call, right after the scan is started or the message is built.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_whats_app_status_videos, container, false);

        recyclerView = view.findViewById(R.id.rv_status);
        swipeRefresh = view.findViewById(R.id.contentView);
        // Both views must be set before loadMedia runs, because it calls swipeRefresh directly and
        // its task uses recyclerView later.
        swipeRefresh.setOnRefreshListener(this);

        swipeRefresh.setColorSchemeColors(r().getColor(R.color.colorPrimary));

        recyclerView.setHasFixedSize(true);

        loadMedia();

        return view;
    }

    @Override
    public void b() {
        loadMedia();
    }
}
