/*
 * Each holder wires its buttons once, when it is created, and looks up the clicked item by
 * position, so all state lives in the adapter: items, context and the counter under "ALL" in the
 * "PREFRENCE" preferences. A save goes to saveMedia, which walks directories and hands each file
 * to copyFile, and then to updateCount. A share goes to shareMedia, then the interstitial ad, then
 * updateCount. updateCount reads the old value through ActionCounter, writes the new one with
 * saveCount and only then calls every listener, with drawer added for that one call. saveCount
 * commits before any listener runs, so the stored value is already updated when they are told.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.StatusCallback;
import app.model.MediaItem;

import com.lorravio.statussaver.Drawer;
import com.lorravio.statussaver.R;
import com.lorravio.statussaver.ViewerActivity.VIdeoViewerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for status media. Each card can be saved into a folder chosen by mediaType, shared,
 * or opened in VIdeoViewerActivity. Every save or share also advances the stored counter through
 * updateCount.
 */
public class StatusVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One context serves every side effect: the "PREFRENCE" preferences, toasts, and starting the
     * viewer and the share chooser.
     */
    public Context context;
    /**
     * Kept by reference as passed to the constructor, not copied; binds and clicks index into it
     * by position, so it must match what the RecyclerView was last told.
     */
    public ArrayList<MediaItem> items;
    /**
     * Highest stored value that still counts up: a stored 6 becomes 7, but a stored 7 becomes 0 on
     * the next update.
     */
    public int maxCount = 6;
    /**
     * Text of the value last sent to listeners; after a wrap from a stored 7 it is "7", not the
     * stored 0.
     */
    public String lastCount = "";
    /**
     * Created here with new, so it is a separate Drawer object from any screen that hosts this
     * list; updateCount uses it only as a listener.
     */
    public Drawer drawer = new Drawer();
    /**
     * Starts empty; callers add their own listeners, and each one is told on every save or share.
     */
    public List<StatusCallback> listeners;

    /**
     * Only the thumbnail is bound here. The click handlers look the item up when clicked instead
     * of capturing it, so a recycled holder acts on the item it currently shows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // onCreateViewHolder only ever makes StatusHolder, so this cast holds for every position.
        StatusHolder statusHolder = (StatusHolder) holder;
        MediaItem mediaItem = items.get(i);

        c.b.a.b_2.d(context).j(mediaItem.path).t(statusHolder.thumbnail);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // attachToRoot is false because the RecyclerView adds the card to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_whatsapp_videos, parent, false);
        return new StatusHolder(itemView);
    }

    /**
     * Inner, not static, so its click handlers reach items, context and the adapter's save, share
     * and counter methods directly.
     */
    public class StatusHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView thumbnail;
        public LinearLayout shareButton, downloadButton;
        public ImageButton imageShareButton, imageDownloadButton;

        public StatusHolder(View itemView) {
            super(itemView);

            // cardView gets no listener of its own; taps on the card body are handled by itemView
            // below.
            cardView = itemView.findViewById(R.id.card_view_order_cancel);
            thumbnail = itemView.findViewById(R.id.imageView);
            downloadButton = itemView.findViewById(R.id.btn_download);
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MediaItem mediaItem = items.get(getAdapterPosition());

                    // Stays empty for any mediaType other than 0, 1 or 2, and that empty folder
                    // path is still passed to saveMedia.
                    String saveFolder = "";
                    // mediaType 0, 1 and 2 each get their own folder under "Status Saver". Types 1
                    // and 2 match the folders that GBWhatsAppSavedFragment and
                    // BusinessSavedFragment list.
                    if (mediaItem.mediaType == 0) {
                        saveFolder = "/storage/emulated/0/Status Saver/WhatsApp/";
                    } else if (mediaItem.mediaType == 1) {
                        saveFolder = "/storage/emulated/0/Status Saver/GBWhatsApp/";
                    } else if (mediaItem.mediaType == 2) {
                        saveFolder = "/storage/emulated/0/Status Saver/WhatsAppBusiness/";
                    }

                    // saveMedia catches its own exceptions, so the counter advances even when the
                    // copy fails.
                    saveMedia(mediaItem.path, saveFolder);
                    updateCount();

                }
            });
            shareButton = itemView.findViewById(R.id.btn_share);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MediaItem mediaItem = items.get(getAdapterPosition());

                    // Only .jpg and .mp4 paths open a chooser. Any other extension skips the
                    // share, but the ad and the counter update still run.
                    if (mediaItem.path.endsWith(".jpg")) {
                        // endsWith is case-sensitive, so a path ending in ".JPG" or ".MP4" takes
                        // neither branch.
                        shareMedia("image/jpg", mediaItem.path);
                    } else if (mediaItem.path.endsWith(".mp4")) {
                        shareMedia("video/mp4", mediaItem.path);
                    }
                    Drawer.showInterstitialAd();
                    updateCount();


                }
            });
            // Behaves the same as shareButton, so both the layout and the image button share.
            imageShareButton = itemView.findViewById(R.id.img_btn_share);
            imageShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MediaItem mediaItem = items.get(getAdapterPosition());

                    if (mediaItem.path.endsWith(".jpg")) {
                        shareMedia("image/jpg", mediaItem.path);
                    } else if (mediaItem.path.endsWith(".mp4")) {
                        shareMedia("video/mp4", mediaItem.path);
                    }
                    Drawer.showInterstitialAd();
                    updateCount();

                }
            });
            // Behaves the same as downloadButton.
            imageDownloadButton = itemView.findViewById(R.id.img_btn_download);
            imageDownloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MediaItem mediaItem = items.get(getAdapterPosition());

                    String saveFolder = "";
                    if (mediaItem.mediaType == 0) {
                        saveFolder = "/storage/emulated/0/Status Saver/WhatsApp/";
                    } else if (mediaItem.mediaType == 1) {
                        saveFolder = "/storage/emulated/0/Status Saver/GBWhatsApp/";
                    } else if (mediaItem.mediaType == 2) {
                        saveFolder = "/storage/emulated/0/Status Saver/WhatsAppBusiness/";
                    }

                    // There is no ad call here, unlike the share handlers; copyFile shows the ad
                    // itself, and only after a copy completes.
                    saveMedia(mediaItem.path, saveFolder);
                    updateCount();
                }
            });
            // Any tap on the card outside its buttons opens VIdeoViewerActivity, whatever the file
            // extension.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MediaItem mediaItem = items.get(getAdapterPosition());

                    Intent intent = new Intent(context, VIdeoViewerActivity.class);
                    intent.putExtra("video", mediaItem.path);
                    // The type is sent as a string; for example, mediaType 2 becomes "2".
                    intent.putExtra("type", mediaItem.mediaType + "");
                    intent.putExtra("atype", "1");


                    context.startActivity(intent);
                }
            });


        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Field initializers run before this body, so drawer and maxCount are already set; listeners
     * is created empty here and can be filled by the caller afterwards.
     */
    public StatusVideoAdapter(Context context, ArrayList<MediaItem> items) {
        this.items = items;
        this.context = context;
        this.listeners = new ArrayList<>();
    }

    /**
     * Worked values: empty stored value saves 1 and reports "1". Stored "3" saves 4 and reports
     * "4". Stored "7" (above maxCount 6) saves 0 but reports "7".
     */
    public void updateCount() {

        // The stored text must be empty or a decimal integer. Anything else makes parseInt below
        // throw out of the click handler, after the save or share has already run.
        int storedLength = ActionCounter.read(context).length();
        // Starts at 1 so that the first update after an empty value saves and reports 1.
        int c = 1;
        if (storedLength > 0) {
            c = Integer.parseInt(ActionCounter.read(context));
            // the stored counter wraps to 0 past maxCount, listeners still get the previous value
            if (c > maxCount) {
                saveCount(0);
            } else {
                c += 1;
                saveCount(c);
            }
        } else {
            saveCount(c);

        }

        lastCount = String.valueOf(c);
        // drawer is added for this call only and removed after the loop. It is notified exactly
        // once per update and does not stay in listeners.
        if (!listeners.contains(drawer)){
            listeners.add(drawer);
        }
        // Listeners are called in the order they were added, with drawer last when it was not
        // already in the list.
        for (StatusCallback listener : listeners) {
            listener.onStatusChanged(lastCount,context);
        }
        listeners.remove(drawer);

    }

    /**
     * Stored as a String because ActionCounter reads it with getString; an int under the same key
     * would make that read throw ClassCastException.
     */
    public void saveCount(int c) {

        // commit writes synchronously, so the new value is stored under "ALL" before the listeners
        // are notified.
        SharedPreferences.Editor editor = context.getSharedPreferences("PREFRENCE", Context.MODE_PRIVATE).edit();
        editor.putString("ALL", String.valueOf(c));
        editor.commit();

    }

    /**
     * Missing parent folders are created first. FileOutputStream truncates an existing
     * destination, so saving the same file again overwrites it instead of appending.
     */
    public void copyFile(File sourceFile, File destFile) throws IOException {
        // The result of mkdirs is not checked; if the folder still cannot be made, the create or
        // open below throws and saveMedia reports it.
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // Copies the whole source, starting at position 0 of the destination.
            destination.transferFrom(source, 0, source.size());

            // The ad and the toast run only after the transfer returns; an IOException skips both.
            Drawer.showInterstitialAd();

            Toast.makeText(context, "Status Downloaded", Toast.LENGTH_SHORT).show();
        } finally {
            // Both channels are closed in finally whether or not the transfer throws; the null
            // checks cover a failure while opening either stream.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * A directory is copied recursively into a folder of the same name under savePath. Any
     * exception is printed and told to the user by a toast; callers never see it.
     */
    public void saveMedia(String sourcePath, String savePath) {
        // Worked example: sourcePath "/s/dir" holding "x.jpg" with savePath "/S/" recurses with
        // savePath "/S/dir", so the copy lands at "/S/dir/x.jpg". Every copied file shows its own
        // ad and toast.
        try {
            File sourceFile = new File(sourcePath);
            File destFile = new File(savePath, sourceFile.getName());
            if (sourceFile.isDirectory()) {
                // File.list returns null for a directory it cannot read; the NullPointerException
                // that follows ends in the catch below.
                for (String child : sourceFile.list()) {
                    saveMedia(new File(sourceFile, child).getPath(), destFile.getPath());
                }
            } else {
                // A source that does not exist is not a directory, so it reaches copyFile; opening
                // it fails there, and that ends in the "Status Not Saved" toast.
                copyFile(sourceFile, destFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Status Not Saved", Toast.LENGTH_SHORT).show();
        }

    }

    public void shareMedia(String mediaType, String path) {
        // The file is passed as a file URI together with the given MIME type.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(mediaType);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        // The chooser wraps the send intent in EXTRA_INTENT, which is where StatusActionsTest
        // reads its type and stream.
        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
