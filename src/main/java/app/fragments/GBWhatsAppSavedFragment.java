/*
 * Lists the .jpg, gif and .mp4 files of a fixed Status Saver/GBWhatsApp folder in a two-column
 * grid backed by SavedPictureAdapter. A inflates the layout, binds the views and runs loadMedia,
 * and b runs loadMedia again. Filtering happens on an AsyncTask worker thread, and the adapter is
 * attached on the main thread afterwards. A missing folder shows nothing and starts no scan.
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

public class GBWhatsAppSavedFragment extends Fragment implements SwipeRefreshLayout.h {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    /**
     * Points at the list built by the latest loadMedia call.
     */
    public ArrayList<MediaItem> mediaItems;

    public void loadMedia() {

        // Rebuilt on every call, so reloading does not duplicate items.
        // This call's task fills its own list, so a scan still running at a refresh adds nothing
        // to the next one.
        final ArrayList<MediaItem> mediaItems = this.mediaItems = new ArrayList<>();


        File statusdirpath = new File("/storage/emulated/0/Status Saver/GBWhatsApp/");

        if (statusdirpath.exists()) {

            // listFiles runs on the calling thread, so the worker sees only the names present at
            // this moment.
            final File[] filesnow = statusdirpath.listFiles();
            // Held in a one-element array so the anonymous AsyncTask can change it, since captured
            // locals must be effectively final.
            final String[] filepath = {""};


            AsyncTask<Void, Integer, Void> task = new AsyncTask<Void, Integer, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    // A null listing, returned when the path cannot be read as a directory, stops
                    // the loop immediately and leaves the list empty.
                    for (int i = 0; filesnow != null && i < filesnow.length; i++) {
                        // endsWith is case-sensitive, so a name like IMG.JPG does not match.
                        if (filesnow[i].getName().endsWith(".jpg") || (filesnow[i].getName().endsWith("gif"))
                                || (filesnow[i].getName().endsWith(".mp4"))) {

                            filepath[0] = "/storage/emulated/0/Status Saver/GBWhatsApp/" + filesnow[i].getName();
                            // The name loses its last four characters, so pic.jpg becomes pic.
                            // Items from this folder carry mediaType 1.
                            MediaItem mediaItem = new MediaItem(filepath[0], filesnow[i].getName().substring(0, filesnow[i].getName().length() - 4), 1);
                            mediaItems.add(mediaItem);

                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);


                    // onPostExecute is called on the main thread after the background loop ends,
                    // so the RecyclerView is updated only here.
                    SavedPictureAdapter pictureAdapter = new SavedPictureAdapter(g(), mediaItems);
                    recyclerView.setAdapter(pictureAdapter);
                    GridLayoutManager lLayout = new GridLayoutManager(g(), 2);
                    recyclerView.setLayoutManager(lLayout);
                }
            };
            task.execute();


        }

        // Runs on every call, directly after the task is started or after the folder check fails.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_whats_app_save_pictures, container, false);

        recyclerView = view.findViewById(R.id.rv_status);
        swipeRefresh = view.findViewById(R.id.contentView);
        swipeRefresh.setOnRefreshListener(this);

        swipeRefresh.setColorSchemeColors(r().getColor(R.color.colorPrimary));

        // setHasFixedSize tells RecyclerView that changes to the adapter's content do not change
        // the view's own size.
        recyclerView.setHasFixedSize(true);

        loadMedia();

        return view;
    }

    @Override
    public void b() {
        loadMedia();
    }
}
