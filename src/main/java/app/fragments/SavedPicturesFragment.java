/*
 * Shows the images, GIFs and videos in a fixed saved-statuses folder as a two-column grid,
 * rescanning on pull-to-refresh. A stores the RecyclerView and SwipeRefreshLayout in fields before
 * the first load, since loadStatuses uses both. Each load fills a new list on a background task
 * and then, on the main thread, attaches a new SavedPictureAdapter and grid layout manager. A
 * missing folder shows no message.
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

import app.adapters.SavedPictureAdapter;
import app.model.MediaItem;

import com.lorravio.statussaver.R;

import java.io.File;
import java.util.ArrayList;

public class SavedPicturesFragment extends Fragment implements SwipeRefreshLayout.h{
    public ArrayList<MediaItem> statuses;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    public SavedPicturesFragment() {
    }

    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_whats_app_save_pictures, container, false);
        this.recyclerView = root.findViewById(R.id.rv_status);
        this.swipeRefresh = root.findViewById(R.id.contentView);
        this.swipeRefresh.setOnRefreshListener(this);
        this.swipeRefresh.setColorSchemeColors(r().getColor(R.color.colorPrimary));
        this.recyclerView.setHasFixedSize(true);
        loadStatuses();
        return root;
    }

    public void b() {
        loadStatuses();
    }

    public void loadStatuses() {
        // A fresh list per load, so repeated refreshes do not duplicate entries.
        // This call's task fills its own list, so a scan still running at a refresh adds nothing
        // to the next one.
        final ArrayList<MediaItem> statuses = this.statuses = new ArrayList<>();
        File statusFolder = new File("/storage/emulated/0/Status Saver/WhatsApp/");
        // Without the folder nothing is scanned and no adapter is set, so the grid keeps whatever
        // an earlier load attached.
        if (statusFolder.exists()) {
            final File[] files = statusFolder.listFiles();
            final String[] fileName = {""};
            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                protected Void doInBackground(Void... voids) {
                    for (int i = 0; files != null && i < files.length; i++) {
                        // Matching is by suffix and case-sensitive; the "gif" test has no dot, so
                        // any name ending in those three letters is taken.
                        if (files[i].getName().endsWith(".jpg") || files[i].getName().endsWith("gif") ||files[i].getName().endsWith(".mp4")) {
                            fileName[0] = "/storage/emulated/0/Status Saver/WhatsApp/" + files[i].getName();
                            // Each dotted suffix is four characters long, so cutting four gives
                            // the bare name: "pic.jpg" becomes "pic", "anim.gif" becomes "anim".
                            MediaItem item = new MediaItem(fileName[0],
                                    files[i].getName().substring(0, files[i].getName().length() - 4), 0);
                            statuses.add(item);
                        }
                    }
                    return null;
                }

                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // A new adapter over this load's list replaces the previous one, so the grid
                    // shows only the latest scan.
                    SavedPictureAdapter adapter = new SavedPictureAdapter(SavedPicturesFragment.this.g(), statuses);
                    SavedPicturesFragment.this.recyclerView.setAdapter(adapter);
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(SavedPicturesFragment.this.g(), 2);
                    SavedPicturesFragment.this.recyclerView.setLayoutManager(layoutManager);
                }
            };
            task.execute();
        }
        // Clears the spinner as soon as the task is queued, whether or not the folder existed.
        this.swipeRefresh.setRefreshing(false);
    }
}
