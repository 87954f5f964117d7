/*
 * Shows the .jpg and gif files of the GBWhatsApp .Statuses folder in a two-column grid through
 * PictureAdapter. A binds the views before calling loadMedia, and b calls loadMedia again. The
 * scan reads the directory on the calling thread and filters the names on an AsyncTask worker. The
 * main thread then receives the list and attaches a fresh adapter. When the folder is missing, a
 * GBWhatsApp Not Installed message is used instead.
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

public class GBWhatsAppStatusFragment extends Fragment implements SwipeRefreshLayout.h {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    /**
     * Reassigned at the start of every loadMedia call.
     */
    public ArrayList<MediaItem> mediaItems;

    public void loadMedia() {

        // A new list on every call, so a refresh replaces the old items.
        // This call's task fills its own list, so a scan still running at a refresh adds nothing
        // to the next one.
        final ArrayList<MediaItem> mediaItems = this.mediaItems = new ArrayList<>();


        File statusdirpath = new File("/storage/emulated/0/GBWhatsApp/Media/.Statuses/");

        if (statusdirpath.exists()) {

            // The snapshot the worker iterates. It is taken before the task starts and is not
            // refreshed while the task runs.
            final File[] filesnow = statusdirpath.listFiles();
            // A one-element array lets the anonymous task write a value that Java requires to be
            // effectively final.
            final String[] filepath = {""};


            AsyncTask<Void, Integer, Void> task = new AsyncTask<Void, Integer, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    // When listFiles returns null, the condition fails at once, so nothing is
                    // added and the grid comes up empty.
                    for (int i = 0; filesnow != null && i < filesnow.length; i++) {
                        // Videos are not matched here. Only names ending .jpg or gif pass, and the
                        // comparison is case-sensitive.
                        if (filesnow[i].getName().endsWith(".jpg") || (filesnow[i].getName().endsWith("gif"))) {

                            filepath[0] = "/storage/emulated/0/GBWhatsApp/Media/.Statuses/" + filesnow[i].getName();
                            // Four characters are trimmed from the end, so a.jpg gives a. The
                            // items get mediaType 1, as in the other GBWhatsApp fragment.
                            MediaItem mediaItem = new MediaItem(filepath[0], filesnow[i].getName().substring(0, filesnow[i].getName().length() - 4), 1);
                            mediaItems.add(mediaItem);

                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);

                    // The main thread runs this after the worker returns, so a new adapter and a
                    // two-column layout replace the old ones here.
                    PictureAdapter pictureAdapter = new PictureAdapter(g(), mediaItems);
                    recyclerView.setAdapter(pictureAdapter);
                    GridLayoutManager lLayout = new GridLayoutManager(g(), 2);
                    recyclerView.setLayoutManager(lLayout);
                }
            };
            task.execute();

        }

        else {
            // Only reached when the folder does not exist. No task runs, so the RecyclerView keeps
            // its previous adapter.
            Snackbar snackbar = Snackbar.h(g().findViewById(android.R.id.content), "GBWhatsApp Not Installed", Snackbar.LENGTH_SHORT);
            snackbar.i();
        }



        // Executes after either branch, not after the background scan finishes.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_whats_app_status_pics, container, false);

        // Must be bound before loadMedia, which uses swipeRefresh immediately and recyclerView
        // from its task.
        recyclerView = view.findViewById(R.id.rv_status);
        swipeRefresh = view.findViewById(R.id.contentView);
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
