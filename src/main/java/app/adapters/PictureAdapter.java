/*
 * Shows a grid of MediaItem entries, and each card offers copy, share and open actions on the
 * item's file path. Each holder sets its click handlers once, in its constructor. Each handler
 * looks up its item at click time through getAdapterPosition, so a recycled view acts on its
 * current row. Copy clicks choose a target folder from mediaType and go through copyPath, which
 * recurses into folders and ends in copyFile. Share clicks build an ACTION_SEND chooser, and both
 * copy and share clicks end in advanceCounter, which updates a count stored in shared preferences
 * and passes it to the StatusCallback listeners.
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

import app.model.MediaItem;
import app.ui.StatusCallback;

import com.lorravio.statussaver.Drawer;
import com.lorravio.statussaver.R;
import com.lorravio.statussaver.ViewerActivity.ImageViewerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions from RecyclerView index straight into this list, so it must not change without a
     * matching notify call.
     */
    public ArrayList<MediaItem> items;
    public Context context;
    /**
     * Count last passed to listeners, as decimal text; it stays empty until the first
     * advanceCounter call.
     */
    public String countText = "";
    /**
     * Extra listener that advanceCounter adds for one notification pass and then removes.
     */
    public Drawer drawer = new Drawer();
    /**
     * Callers may add StatusCallback listeners here; each advanceCounter call notifies all of
     * them.
     */
    public List<StatusCallback> listeners ;
    /**
     * Stored count above which advanceCounter writes 0 instead of incrementing.
     */
    public int maxCount = 6;

    public PictureAdapter(Context context, ArrayList<MediaItem> items) {
        this.items = items;
        this.context = context;
        listeners = new ArrayList<>();
    }

    /**
     * Finds one card's views and sets its five click handlers, once for each holder created.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView thumbnail;
        public LinearLayout shareButton;
        public LinearLayout downloadButton;
        public ImageButton imageDownloadButton;
        public ImageButton imageShareButton;


        public PictureViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_view_order_cancel);
            thumbnail = itemView.findViewById(R.id.imageView);
            shareButton = itemView.findViewById(R.id.btn_share);
            downloadButton = itemView.findViewById(R.id.btn_download);
            imageDownloadButton = itemView.findViewById(R.id.img_btn_download);
            imageShareButton = itemView.findViewById(R.id.img_btn_share);

            // Copies the item into a folder chosen by mediaType: 0, 1 and 2 each map to their own
            // folder, and any other value leaves outputdir empty, so copyPath builds the target
            // from an empty parent. The counter advances whether or not the copy worked, because
            // copyPath reports its own errors by toast.
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MediaItem m = items.get(getAdapterPosition());
                    int i = m.mediaType;
                    String outputdir = "";
                    if (i==0) {
                        outputdir = "/storage/emulated/0/Status Saver/WhatsApp/";
                    } else if (i==1)  {
                        outputdir = "/storage/emulated/0/Status Saver/GBWhatsApp/";
                    }
                    else if (i==2) {
                        outputdir = "/storage/emulated/0/Status Saver/WhatsAppBusiness/";
                    }
                    copyPath(m.path,outputdir);

                      advanceCounter();

                }
            });

            // Chooses the MIME type from the file extension; a path ending in neither .jpg nor
            // .mp4 shares nothing, yet the interstitial and the counter still run.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MediaItem m = items.get(getAdapterPosition());
                    if (m.path.endsWith(".jpg")){
                        shareFile("image/jpg",m.path);
                    }else  if (m.path.endsWith(".mp4")){
                        shareFile("video/mp4",m.path);
                    }

                    Drawer.showInterstitialAd();
                       advanceCounter();
                }
            });

            // Same flow as shareButton, for the image-button form of the share control.
            imageShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MediaItem m = items.get(getAdapterPosition());
                    if (m.path.endsWith(".jpg")){
                        shareFile("image/jpg",m.path);
                    }else  if (m.path.endsWith(".mp4")){
                        shareFile("video/mp4",m.path);
                    }

                    Drawer.showInterstitialAd();
                      advanceCounter();
                }
            });

            // Same flow as downloadButton, for the image-button form of the download control.
            imageDownloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MediaItem m = items.get(getAdapterPosition());
                    int i = m.mediaType;
                    String outputdir = "";
                    if (i==0) {
                        outputdir = "/storage/emulated/0/Status Saver/WhatsApp/";
                    } else if (i==1)  {
                        outputdir = "/storage/emulated/0/Status Saver/GBWhatsApp/";
                    }
                    else if (i==2) {
                        outputdir = "/storage/emulated/0/Status Saver/WhatsAppBusiness/";
                    }
                    copyPath(m.path,outputdir);

                     advanceCounter();

                }
            });

            // Opens the viewer with the path, mediaType as text and atype "1"; for example,
            // mediaType 2 is sent as "2".
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    MediaItem m = items.get(getAdapterPosition());

                    Intent intent = new Intent(context, ImageViewerActivity.class);
                    intent.putExtra("image",m.path);
                    intent.putExtra("type",""+m.mediaType);
                    intent.putExtra("atype","1");
                    context.startActivity(intent);

                }
            });
        }
    }

    /**
     * Every row uses one layout, so viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_item_whatsapp_pictures, parent, false);
        return new PictureViewHolder(view);

    }

    /**
     * Only the thumbnail is set for each position; the click handlers read the position when
     * clicked, so binding needs no listener changes.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PictureViewHolder myHolder = (PictureViewHolder) holder;
        MediaItem item = items.get(position);

        c.b.a.b_2.d(context).j(item.path).t(myHolder.thumbnail);



    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Writes count as text under key ALL in the PREFRENCE file; commit writes synchronously, so
     * the value is stored before advanceCounter notifies listeners.
     */
    public void saveCount(int count){
        SharedPreferences pref = context.getSharedPreferences("PREFRENCE", Context.MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("ALL", String.valueOf(count)); // Storing count as string
        editor.commit(); // commit changes
    }

    /**
     * Creates any missing parent folders and the destination file, then copies the source bytes
     * into it; FileOutputStream truncates an existing destination first. The toast shows only
     * after transferFrom returns, any IOException goes up to copyPath, and the finally block
     * closes both channels either way.
     */
    public void copyFile(File source, File destination) throws IOException {
        if (!destination.getParentFile().exists()){
            destination.getParentFile().mkdirs();
        }
        if (!destination.exists()){
            destination.createNewFile();
        }
        FileChannel channel = null;
        FileChannel channel2 = null;
        try {
            channel = new FileInputStream(source).getChannel();
            channel2 = new FileOutputStream(destination).getChannel();
            channel2.transferFrom(channel, 0, channel.size());
            Drawer.showInterstitialAd();
            Toast.makeText(context, "Status Downloaded", Toast.LENGTH_SHORT).show();
        } finally {
            if (channel != null) {
                channel.close();
            }
            if (channel2 != null) {
                channel2.close();
            }
        }
    }

    /**
     * Copies a file or a whole folder into dest_path and keeps the source name. Copying /a/b.jpg
     * into /out/ writes /out/b.jpg. A folder /a/d holding x gives /out/d/x. Errors are printed and
     * told to the user by a toast, and never reach the caller.
     */
    public void copyPath(String source_path, String dest_path) {
        try {
            File source = new File(source_path);
            File destination = new File(dest_path, source.getName());
            if (source.isDirectory()) {
                String[] source_list = source.list();
                for (String file : source_list) {
                    // Each child recurses with destination, not dest_path, as its parent, which
                    // keeps the folder level in the copy; if source.list() returns null, the loop
                    // throws and the catch below handles it.
                    String file2 = new File(source,file).getPath();
                    copyPath(file2,destination.getPath());


                }
            } else {
                copyFile(source, destination);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Status Not Saved", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends the file as a file URI from Uri.fromFile under EXTRA_STREAM and lets the user choose
     * the target app from a chooser titled "Share via".
     */
    public void shareFile(String type, String path){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(type);
        share.putExtra(Intent.EXTRA_STREAM,
                Uri.fromFile(new File(path)));
        context.startActivity(Intent.createChooser(share, "Share via"));
    }

    /**
     * Reads the stored count through ActionCounter.read, increments and saves it, then notifies
     * the listeners. Examples: empty text saves 1 and sends "1"; "3" saves 4 and sends "4"; "7"
     * saves 0 but sends "7". Text that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    public void advanceCounter(){
        int count = 0;
        if (ActionCounter.read(context).length() > 0){
            count = Integer.parseInt(ActionCounter.read(context));
            // Past maxCount the stored count starts over, while the listeners still get the read value
            if (count > maxCount){
                saveCount(0);
            }else{
                count = count+1;
                saveCount(count);

            }
        }else {
            count = count+1;
            saveCount(count);
        }
        countText = String.valueOf(count);

        // The drawer is added only when absent and is removed after the loop, so it hears this
        // call without staying registered; when appended here, it is notified after any listeners
        // already in the list.
        if (!listeners.contains(drawer)) {
            listeners.add(drawer);
        }

        for (StatusCallback listener : listeners) {
            listener.onStatusChanged(countText,context);
        }

        listeners.remove(drawer);
    }

}
