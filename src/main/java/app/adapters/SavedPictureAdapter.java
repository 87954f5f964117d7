/*
 * Lists saved files, and each card offers delete, share and open actions on the item's path. Each
 * holder sets its handlers once and finds its row through getAdapterPosition at click time. Delete
 * clicks go through deleteItem, which removes the file and then the row. Share clicks build an
 * ACTION_SEND chooser, and the card itself opens an image or video viewer chosen by file
 * extension. Delete and share clicks end in advanceCounter, which updates a count in shared
 * preferences and notifies the StatusCallback listeners, with the Drawer added for that one pass.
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
import com.lorravio.statussaver.ViewerActivity.VIdeoViewerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SavedPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions from RecyclerView index straight into this list, and deleteItem removes entries
     * from it in place.
     */
    public ArrayList<MediaItem> items;
    public Context context;
    public String countText = "";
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

    public SavedPictureAdapter(Context context, ArrayList<MediaItem> items) {
        this.items = items;
        this.context = context;
        listeners = new ArrayList<>();
    }

    public class SavedViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView thumbnail;
        public LinearLayout shareButton;
        public LinearLayout deleteButton;
        public ImageButton imageDeleteButton;
        public ImageButton imageShareButton;

        public SavedViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_view_order_cancel);
            thumbnail = itemView.findViewById(R.id.imageView);
            shareButton = itemView.findViewById(R.id.btn_share);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            imageDeleteButton = itemView.findViewById(R.id.img_btn_delete);
            imageShareButton = itemView.findViewById(R.id.img_btn_share);

            // An ArrayIndexOutOfBoundsException from the lookup or the delete is swallowed, and
            // the counter still advances, as it also does when the deletion fails.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        MediaItem m = items.get(getAdapterPosition());
                        deleteItem(m.path, getAdapterPosition());
                    }catch (ArrayIndexOutOfBoundsException exception){

                    }

                    advanceCounter();

                }
            });
            // Chooses the MIME type from the extension; any other extension shares nothing, yet
            // the interstitial and the counter still run.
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

            // Same flow as deleteButton, for the image-button form of the delete control.
            imageDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        MediaItem m = items.get(getAdapterPosition());
                        deleteItem(m.path, getAdapterPosition());
                    }catch (ArrayIndexOutOfBoundsException exception){

                    }
                    advanceCounter();
                }
            });


            // A .jpg path opens the image viewer under extra "image"; any other extension, .mp4 or
            // not, opens the video viewer under extra "video". Both pass atype "0".
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MediaItem m = items.get(getAdapterPosition());
                    Intent intent;

                    if (m.path.endsWith(".jpg")) {
                        intent = new Intent(context, ImageViewerActivity.class);
                        intent.putExtra("image", m.path);
                        intent.putExtra("type",""+m.mediaType);
                        intent.putExtra("atype","0");
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, VIdeoViewerActivity.class);
                        intent.putExtra("video", m.path);
                        intent.putExtra("type",""+m.mediaType);
                        intent.putExtra("atype","0");
                        context.startActivity(intent);
                    }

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
                .inflate(R.layout.card_item_whatsapp_saved_pictures, parent, false);
        return new SavedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedViewHolder myHolder = (SavedViewHolder) holder;
        MediaItem item = items.get(position);

        c.b.a.b_2.d(context).j(item.path).t(myHolder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Removes the row only when File.delete returns true, so the list keeps matching the disk;
     * position must be the current index of path in items. A missing file changes nothing and
     * shows no toast.
     */
    public void deleteItem(String path, int position) {

        File file = new File(path);

        if (file.exists()) {
            if (file.delete()) {
                items.remove(position);
                notifyItemRemoved(position);
                // Rebinds the rows from position onward, because each of them moved up by one
                // after the removal.
                notifyItemRangeChanged(position, items.size());
                Drawer.showInterstitialAd();
                Toast.makeText(context, "Status Deleted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Status Deletion Failed", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Stores count as text under key ALL; commit finishes the write before advanceCounter notifies
     * listeners.
     */
    public void saveCount(int count){
        SharedPreferences pref = context.getSharedPreferences("PREFRENCE", Context.MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("ALL", String.valueOf(count)); // Storing count as string
        editor.commit(); // commit changes
    }
    /**
     * Shares the file as a file URI through a chooser titled "Share via".
     */
    public void shareFile(String type, String path){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(type);
        share.putExtra(Intent.EXTRA_STREAM,
                Uri.fromFile(new File(path)));
        context.startActivity(Intent.createChooser(share, "Share via"));
    }

    /**
     * Examples: empty stored text saves 1 and sends "1"; "3" saves 4 and sends "4"; "7" saves 0
     * but sends "7". Text that is not an integer makes parseInt throw.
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

        // The drawer is added only when absent and is removed after the loop, so it hears just
        // this one notification.
        if (!listeners.contains(drawer)) {
            listeners.add(drawer);
        }

        for (StatusCallback listener : listeners) {
            listener.onStatusChanged(countText,context);
        }

        listeners.remove(drawer);
    }
}
