package app.editor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.keys.CacheKey;
import app.list.ListItemHolder;
import app.list.TextEffectController;
import app.loadoptions.LoadOptions;
import app.signature.ResourceSignature;
import app.signature.ValueKey;
import app.signature.VersionSignatures;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;
import com.mitero.manmuscleeditorslimbody.R;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binds saved photo paths to grid cells, loading the images with Glide.
 */
public final class PhotoAdapter extends TextEffectController {
    public final MyPhotoActivity activity;

    public PhotoAdapter(MyPhotoActivity myPhotoActivity) {
        this.activity = myPhotoActivity;
    }

    @Override
    public final int getItemCount() {
        return this.activity.photos.size();
    }

    @Override
    public final void bindViewHolder(ListItemHolder TextEffectHolder, int n) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) TextEffectHolder;
        MyPhotoActivity myPhotoActivity = this.activity;
        if (myPhotoActivity == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        RequestManager requestManager = Glide.a(myPhotoActivity).e.b(myPhotoActivity);
        StringBuilder stringBuilder = new StringBuilder("file://");
        stringBuilder.append((String) myPhotoActivity.photos.get(n));
        Uri parse = Uri.parse(stringBuilder.toString());
        Context requestContext = requestManager.b;
        Glide glide = requestManager.a;
        RequestBuilder builder = new RequestBuilder(glide, requestManager, Drawable.class, requestContext);
        RequestBuilder gVar = builder.E(parse);
        // Resource URIs get a signature built from the app version and the night mode
        if (parse != null && "android.resource".equals(parse.getScheme())) {
            Context context = builder.T;
            LoadOptions options = (RequestBuilder) gVar.theme(context.getTheme());
            // Keyed by package name, so one version key is shared by all loads in the process.
            ConcurrentHashMap map = VersionSignatures.cache;
            String packageName = context.getPackageName();
            map = VersionSignatures.cache;
            CacheKey key = (CacheKey) map.get(packageName);
            if (key == null) {
                String valueOf;
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    packageInfo = null;
                }
                if (packageInfo != null) {
                    valueOf = String.valueOf(packageInfo.versionCode);
                } else {
                    // With no package info, a random id makes the key unique to this process, so
                    // no cached entry from another process's key matches.
                    valueOf = UUID.randomUUID().toString();
                }
                ValueKey valueKey = new ValueKey(valueOf);
                // putIfAbsent keeps the first key stored, so concurrent binds end up with the same
                // key.
                key = (CacheKey) map.putIfAbsent(packageName, valueKey);
                if (key == null) {
                    key = valueKey;
                }
            }
            // 48 is 0x30, Configuration.UI_MODE_NIGHT_MASK.
            int uiMode = context.getResources().getConfiguration().uiMode & 48;
            gVar = (RequestBuilder) options.signature(new ResourceSignature(uiMode, key));
        }
        ImageView imageView = photoViewHolder.imageView;
        gVar.B(imageView);
        if (this.activity.selectAll) {
            photoViewHolder.checkBox.setVisibility(0);
        } else {
            photoViewHolder.checkBox.setVisibility(8);
        }
        // Both views carry the adapter position as their id.
        photoViewHolder.checkBox.setId(n);
        imageView.setId(n);
        photoViewHolder.checkboxContainer.setOnClickListener(new ActionClickListener(2, photoViewHolder));
        photoViewHolder.checkBox.setOnClickListener(new ActionClickListener(3, this));
        photoViewHolder.clickView.setOnClickListener(new ItemClickListener(this, n, 3));
        // Set after the listeners, but only a change listener would fire on setChecked; click
        // listeners do not.
        photoViewHolder.checkBox.setChecked(((Boolean) this.activity.selectedPaths.get(n)).booleanValue());
    }

    @Override
    public final ListItemHolder createViewHolder(RecyclerView recyclerView) {
        // Inflated with a null root, so the item layout's own layout_ parameters are not applied.
        return new PhotoViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_my_photo, null));
    }
}
