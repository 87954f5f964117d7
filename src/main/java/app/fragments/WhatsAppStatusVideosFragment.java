/*
 * Lists the .mp4 files in a fixed WhatsApp statuses folder as a two-column grid that reloads on
 * pull-to-refresh. A stores the RecyclerView and SwipeRefreshLayout before the first loadStatuses
 * call, because the load reads both fields. Each load fills a new list on a background task, then
 * on the main thread attaches a new StatusVideoAdapter and grid layout manager. If the folder is
 * missing, a short message shows and nothing is scanned.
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

public class WhatsAppStatusVideosFragment extends Fragment implements SwipeRefreshLayout.h {

    public ArrayList<MediaItem> statuses;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    public WhatsAppStatusVideosFragment() {
    }

    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_whats_app_status_videos, container, false);
        recyclerView = root.findViewById(R.id.rv_status);
        swipeRefresh = root.findViewById(R.id.contentView); // for refresh
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(r().getColor(R.color.colorPrimary));

        recyclerView.setHasFixedSize(true);
        loadStatuses();
        return root;
    }

    /**
     * Reruns the full scan; nothing is cached between calls.
     */
    public void b() {
        loadStatuses();
    }

    public void loadStatuses() {
        // Replaced on each load so a refresh starts from an empty list.
        // This call's task fills its own list, so a scan still running at a refresh adds nothing
        // to the next one.
        final ArrayList<MediaItem> statuses = this.statuses = new ArrayList<>();
        File whatsAppFolder = new File("/storage/emulated/0/WhatsApp/Media/.Statuses/");
        if (whatsAppFolder.exists()) {
            // Listed before the task starts; a null result from listFiles is stopped by the loop
            // guard, leaving the grid empty.
            final File[] files = whatsAppFolder.listFiles();
            final String[] fileName = {""};
            AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    for (int i = 0; files != null && i < files.length; i++) {
                        // Only lower-case ".mp4" names match, since endsWith is case-sensitive.
                        if (files[i].getName().endsWith(".mp4")) {
                            fileName[0] = "/storage/emulated/0/WhatsApp/Media/.Statuses/"+files[i].getName();
                            // Cutting the last four characters removes ".mp4": "video.mp4" becomes
                            // "video".
                            MediaItem item = new MediaItem(fileName[0],files[i].getName().substring(0,
                                    files[i].getName().length()-4),0);
                            statuses.add(item);
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    StatusVideoAdapter adapter = new StatusVideoAdapter(g(), statuses);
                    recyclerView.setAdapter(adapter);
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(g(), 2);
                    // A layout manager with span count 2 is built on each load, along with the
                    // adapter.
                    recyclerView.setLayoutManager(layoutManager);
                }
            };
            asyncTask.execute();
        } else {
            Snackbar.h(g().findViewById(android.R.id.content),"WhatsApp Not Installed",Snackbar.LENGTH_SHORT).i();
        }
        // Runs as soon as the task is queued, so the spinner clears on both branches without
        // waiting for the scan.
        swipeRefresh.setRefreshing(false);
    }
}
