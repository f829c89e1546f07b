/*
 * Lists the app's saved JPG and PNG images in a two-column grid and lets the user open one or pick
 * several to delete. On each onStart it rescans a folder on external storage in the background,
 * then rebuilds the adapter. The activity and the grid share two parallel lists, photoPaths and
 * checkedStates, whose indices must stay aligned. The select button turns on selectMode to show
 * checkboxes; the delete button removes the checked files and restarts the activity, so the next
 * onStart rescans. A banner ad sized to the screen width is loaded once in onCreate.
 */
package com.mitero.manmuscleeditorslimbody.pack2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitero.manmuscleeditorslimbody.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyPhotoActivity extends AppCompatActivity implements View.OnClickListener {

    private ArrayList<String> photoPaths;
    RecyclerView recyclerView;
    TextView emptyText;
    /**
     * One flag per entry of photoPaths, at the same index; it is rebuilt to photoPaths' size after
     * each load and when leaving select mode.
     */
    ArrayList<Boolean> checkedStates = new ArrayList<>();
    ImageView prevButton, deleteButton, selectButton;
    PhotoAdapter adapter;
    /**
     * True while checkboxes are shown, and it changes what a tap on a grid cell does;
     * onBackPressed checks the delete button's visibility instead of this flag.
     */
    boolean selectMode;
    private AdView adView;
    private FrameLayout adContainer;

    @SuppressLint("StaticFieldLeak")
    private void loadPhotos() {
        // Scans on a background thread and touches views only in onPostExecute on the main thread;
        // results stay in the task's own field until then, so the adapter never sees a half-filled
        // list.
        new AsyncTask<Void, Void, Boolean>() {
            ProgressDialog dialog = null;
            ArrayList<String> scanned;
            @Override
            protected Boolean doInBackground(Void... voids) {

                // The folder is the external storage root plus the app name string; if it does not
                // exist the scan yields an empty list and the empty text is shown.
                String photosPath = Environment.getExternalStorageDirectory().getPath() + "/" + getResources().getString(R.string.app_name);
                scanned = new ArrayList<>();
                File photosDir = new File(photosPath);
                if (photosDir.exists()){
                    for (String item : photosDir.list()){
                        File f = new File(photosDir.getPath() + "/" +item);
                        // Matches by name suffix only, so names ending in jpg or png are kept and
                        // others such as jpeg are skipped.
                        if (f.getName().endsWith("jpg") || f.getName().endsWith("png")){
                            scanned.add(f.getPath());
                        }
                    }
                }
                return true;
            }

            @Override
            protected void onPreExecute() {
                // No dialog is created if the activity is already finishing, so dialog stays null
                // and onPostExecute must null-check it.
                if (!MyPhotoActivity.this.isFinishing()){
                    dialog = new ProgressDialog(MyPhotoActivity.this);
                    dialog.setMessage("Please wait");
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                photoPaths = scanned;
                // Reverses the directory-listing order before display; checkedStates is built
                // afterwards, so its indices follow the reversed list.
                Collections.reverse(photoPaths);
                checkedStates.clear();

                for (int i = 0; i < photoPaths.size(); i++) {
                    checkedStates.add(false);
                }
                // A fresh layout manager and adapter are set on every load, so selection state
                // from an earlier scan is dropped rather than carried over.
                recyclerView.setLayoutManager(new GridLayoutManager(MyPhotoActivity.this, 2));
                adapter = new PhotoAdapter();
                recyclerView.setAdapter(adapter);
                if (photoPaths.size() > 0){
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        }.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_photo);

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainer.addView(adView);
        loadBannerAd();

        prevButton = findViewById(R.id.imgPrev);
        deleteButton = findViewById(R.id.imgDel);
        selectButton = findViewById(R.id.select_img);
        recyclerView = findViewById(R.id.rcMyPhoto);
        emptyText = findViewById(R.id.txtEmpty);

        prevButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels, truncating; e.g. 1080 px at density 2.75
        // gives 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.a(this, adWidth);
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here rather than in onCreate rescans the folder each time the activity becomes
        // visible, including after the restart that follows a delete.
        loadPhotos();
    }

    /**
     * Reads photoPaths, checkedStates and selectMode straight from the activity, so code that
     * changes them must call notifyDataSetChanged to redraw.
     */
    class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

        @Override
        public int getItemCount() {
            return photoPaths.size();
        }

        @Override
        public void onBindViewHolder(PhotoViewHolder holder, final int pos) {
            final int position = pos;
            Glide.with(MyPhotoActivity.this).load(Uri.parse("file://" + photoPaths.get(pos))).into(holder.imageView);
            if (selectMode){
                holder.checkBox.setVisibility(View.VISIBLE);
            }else {
                holder.checkBox.setVisibility(View.GONE);
            }
            // The checkbox id carries the position so its click listener can look up the flag; it
            // is overwritten on each bind as holders are recycled.
            holder.checkBox.setId(pos);
            holder.imageView.setId(pos);

            // A tap on the area around the checkbox is forwarded as a checkbox click, so both
            // paths go through the same toggle below.
            holder.checkboxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.checkBox.performClick();
                }
            });

            // Only flips the flag; no redraw is needed because the checkbox has already changed
            // its own checked look on click.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the checkbox id holds the adapter position
                    int pos = view.getId();
                    if (checkedStates.get(pos)){
                        checkedStates.set(pos, false);
                    }else {
                        checkedStates.set(pos, true);
                    }
                }
            });

            holder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside select mode a tap opens the photo in FinalViewActivity and finishes
                    // this screen, so coming back means a new instance.
                    if (!selectMode){
                        Intent intent = new Intent(MyPhotoActivity.this, FinalViewActivity.class);
                        intent.putExtra("path", photoPaths.get(position));
                        intent.putExtra("isFromEditor", false);
                        startActivity(intent);
                        finish();
                    }else {
                        if (checkedStates.get(position)){
                            checkedStates.set(position, false);
                        }else {
                            checkedStates.set(position, true);
                        }
                        // A cell tap changes only the list, not the checkbox, so the grid must be
                        // redrawn for setChecked below to show the new flag.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            // Setting the checked state on every bind makes a recycled holder show this position's
            // flag, not the one it had before.
            holder.checkBox.setChecked(checkedStates.get(pos));
            holder.position = pos;
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_photo, null));
        }

        class PhotoViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout topLayout;
            ImageView imageView;
            LinearLayout checkboxLayout;
            CheckBox checkBox;
            int position;

            PhotoViewHolder(View v) {
                super(v);
                topLayout = v.findViewById(R.id.rlTop);
                imageView = v.findViewById(R.id.imgItem);
                checkboxLayout = v.findViewById(R.id.lincheckbox);
                checkBox = v.findViewById(R.id.imgcheckbox);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height, width;
                // Each cell image is a square half the screen width, e.g. 540 by 540 px on a 1080
                // px screen, matching the two grid columns, with 3 px margins.
                height = width = displayMetrics.widthPixels / 2;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                layoutParams.setMargins(3,3,3,3);
                imageView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A visible delete button marks select mode: back then clears all checks and returns to
        // normal browsing instead of leaving.
        if (deleteButton.getVisibility() == View.VISIBLE){
            if (photoPaths.size() > 0){
                checkedStates.clear();
                checkedStates = new ArrayList<>();
                for (int i = 0; i < photoPaths.size(); i++) {
                    checkedStates.add(false);
                }
            }
            selectMode = false;
            adapter.notifyDataSetChanged();
            selectButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
        }else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgPrev){
            onBackPressed();
        }else if (v == deleteButton){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean count = false;
                    final ArrayList<String> selected = new ArrayList<>();
                    // Walks the flags in display order and gathers the matching paths; count only
                    // records whether at least one is checked.
                    for (int i = 0; i < checkedStates.size(); i++) {
                        if (checkedStates.get(i)){
                            selected.add(photoPaths.get(i));
                            count = true;
                        }
                    }
                    if (count){
                        final AlertDialog.Builder builder = new AlertDialog.Builder(MyPhotoActivity.this);
                        builder.setMessage("Are you sure want to remove selected photo?");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                boolean allDeleted = true;
                                for (int j = 0; j < selected.size(); j++) {
                                    File file = new File(selected.get(j));
                                    // Files already gone are skipped silently; a failed delete
                                    // sets allDeleted to false, but the loop goes on with the
                                    // rest.
                                    if (file.exists()){
                                        if (!file.delete()){
                                            allDeleted = false;
                                        }
                                        // The media scanner is told about the path after the
                                        // delete attempt so media listings can drop it; the
                                        // completion callback does nothing.
                                        MediaScannerConnection.scanFile(MyPhotoActivity.this, new String[]{file.getAbsolutePath()}, null,
                                                new MediaScannerConnection.OnScanCompletedListener() {
                                                    @Override
                                                    public void onScanCompleted(String path, Uri uri) {}
                                                });
                                    }
                                }
                                Toast.makeText(MyPhotoActivity.this, allDeleted ? "Delete" : "Some photos could not be deleted", Toast.LENGTH_SHORT).show();
                                // Finishing and restarting with the same intent, with transitions
                                // suppressed both times, gives a fresh instance whose onStart
                                // rescans the folder.
                                finish();
                                overridePendingTransition(0, 0);
                                startActivity(getIntent());
                                overridePendingTransition(0, 0);
                            }
                        });
                        builder.setNegativeButton("No", null);
                        builder.show();
                    }else {
                        Toast.makeText(MyPhotoActivity.this, "Image not selected", Toast.LENGTH_SHORT).show();
                    }
                }
            },100);
        }else if (v == selectButton){
            // After a 100 ms delay on the main thread, shows checkboxes on the grid and swaps the
            // select button for the delete button.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectMode = true;
                    adapter.notifyDataSetChanged();
                    selectButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);
                }
            },100);
        }
    }
}
