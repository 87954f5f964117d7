/*
 * Lists the .jpg and gif files in a fixed WhatsApp statuses folder as a two-column grid and
 * reloads it on pull-to-refresh. A stores the RecyclerView and SwipeRefreshLayout before calling
 * loadStatuses, which reads both. Each load scans into a fresh list on a background task, then
 * attaches a new PictureAdapter and grid layout manager on the main thread when the scan ends. A
 * missing folder gives a short message instead of a scan.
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

import app.adapters.PictureAdapter;
import app.model.MediaItem;

import com.google.android.material.snackbar.Snackbar;
import com.lorravio.statussaver.R;

import java.io.File;
import java.util.ArrayList;

public class WhatsAppStatusPicsFragment extends Fragment implements SwipeRefreshLayout.h{

    public ArrayList<MediaItem> statuses;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    public WhatsAppStatusPicsFragment() {
    }

    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_whats_app_status_pics, container, false);
        recyclerView = root.findViewById(R.id.rv_status);
        swipeRefresh = root.findViewById(R.id.contentView); // for refresh
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(r().getColor(R.color.colorPrimary));

        recyclerView.setHasFixedSize(true);
        loadStatuses();
        return root;
    }

    /**
     * Reruns loadStatuses, which replaces both the list and the adapter.
     */
    public void b() {
        loadStatuses();
    }

    public void loadStatuses() {
        // Replaced on every load so a refresh never repeats entries from the previous scan.
        // This call's task fills its own list, so a scan still running at a refresh adds nothing
        // to the next one.
        final ArrayList<MediaItem> statuses = this.statuses = new ArrayList<>();
        File whatsAppFolder = new File("/storage/emulated/0/WhatsApp/Media/.Statuses/");
        if (whatsAppFolder.exists()) {
            // A null listing, which listFiles returns on an I/O error, is caught by the loop guard
            // and gives an empty grid.
            final File[] files = whatsAppFolder.listFiles();
            final String[] fileName = {""};
            AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    for (int i = 0; files != null && i < files.length; i++) {
                        // The "gif" suffix has no leading dot, so a name that merely ends in those
                        // letters also matches; both tests are case-sensitive.
                        if (files[i].getName().endsWith(".jpg") || files[i].getName().endsWith("gif")) {
                            fileName[0] = "/storage/emulated/0/WhatsApp/Media/.Statuses/"+files[i].getName();
                            // Stripping four characters removes the extension: "status.jpg" yields
                            // the title "status".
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
                    PictureAdapter adapter = new PictureAdapter(g(), statuses);
                    // Set in onPostExecute, which AsyncTask runs on the main thread, so the view
                    // is touched only there.
                    recyclerView.setAdapter(adapter);
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(g(), 2);
                    recyclerView.setLayoutManager(layoutManager);
                }
            };
            asyncTask.execute();
        } else {
            Snackbar.h(g().findViewById(android.R.id.content),"WhatsApp Not Installed",Snackbar.LENGTH_SHORT).i();
        }
        // Reached right after the task is queued, so the refresh spinner stops before the scan
        // completes.
        swipeRefresh.setRefreshing(false);
    }
}
