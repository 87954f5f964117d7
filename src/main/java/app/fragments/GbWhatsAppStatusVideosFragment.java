/*
 * Lists the .mp4 files in a fixed GBWhatsApp statuses folder as a two-column grid and rescans it
 * on pull-to-refresh. A inflates the layout and stores the RecyclerView and SwipeRefreshLayout in
 * fields, which loadStatuses then reads, so they must be set before the first load. Each load
 * fills a new list on a background task and, once the task finishes, attaches a new
 * StatusVideoAdapter and grid layout manager on the main thread. When the folder is absent a short
 * message shows and no scan runs.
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

public class GbWhatsAppStatusVideosFragment extends Fragment implements SwipeRefreshLayout.h{
    public ArrayList<MediaItem> statuses;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    public GbWhatsAppStatusVideosFragment() {
    }

    /**
     * Both view lookups and the listener setup come before loadStatuses, because it dereferences
     * recyclerView and swipeRefresh.
     */
    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_whats_app_status_videos, container, false);
        this.recyclerView = root.findViewById(R.id.rv_status);
        this.swipeRefresh = root.findViewById(R.id.contentView);
        this.swipeRefresh.setOnRefreshListener(this);
        this.swipeRefresh.setColorSchemeColors(r().getColor(R.color.colorPrimary));
        this.recyclerView.setHasFixedSize(true);
        loadStatuses();
        return root;
    }

    /**
     * Reruns the whole scan and keeps no state of its own, so each call gives a new list and a new
     * adapter.
     */
    public void b() {
        loadStatuses();
    }

    public void loadStatuses() {
        // A new list on every load, so a refresh starts empty instead of appending to the previous
        // scan.
        // This call's task fills its own list, so a scan still running at a refresh adds nothing
        // to the next one.
        final ArrayList<MediaItem> statuses = this.statuses = new ArrayList<>();
        File directory = new File("/storage/emulated/0/GBWhatsApp/Media/.Statuses/");
        if (directory.exists()) {
            // The listing is taken on the calling thread before the task starts; listFiles returns
            // null on an I/O error, which the loop guard turns into an empty grid.
            final File[] files = directory.listFiles();
            final String[] fileName = {""};
            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                protected Void doInBackground(Void... voids) {
                    for (int i = 0; files != null && i < files.length; i++) {
                        if (files[i].getName().endsWith(".mp4")) {
                            fileName[0] = "/storage/emulated/0/GBWhatsApp/Media/.Statuses/" + files[i].getName();
                            // The title drops the last four characters, the ".mp4" suffix:
                            // "clip.mp4" gives "clip".
                            MediaItem item = new MediaItem(fileName[0],
                                    files[i].getName().substring(0, files[i].getName().length() - 4), 1);
                            statuses.add(item);
                        }
                    }
                    return null;
                }

                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    StatusVideoAdapter adapter = new StatusVideoAdapter(GbWhatsAppStatusVideosFragment.this.g(), statuses);
                    GbWhatsAppStatusVideosFragment.this.recyclerView.setAdapter(adapter);
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(GbWhatsAppStatusVideosFragment.this.g(), 2);
                    GbWhatsAppStatusVideosFragment.this.recyclerView.setLayoutManager(layoutManager);
                }
            };
            task.execute();
        } else {
            // The message shows only when the folder is missing; an empty folder gives an empty
            // grid instead.
            Snackbar snackbar = Snackbar.h(g().findViewById(android.R.id.content), "GBWhatsApp Not Installed", Snackbar.LENGTH_SHORT);
            snackbar.i();
        }
        // Runs right after the task is started, not when it ends, so the spinner stops on both
        // branches before the grid updates.
        this.swipeRefresh.setRefreshing(false);
    }
}
