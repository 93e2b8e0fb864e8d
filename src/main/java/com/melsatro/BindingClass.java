/*
 * Shared data-binding model that exposes an edit-name flag and a formatted chip count. Static
 * fields hold display strings for all users of the class. getInstance builds the single instance
 * lazily and resets edit mode on every call, and getChips depends on the myData it sets. The
 * static loadImage helper does not use the instance; it runs a Glide request into an ImageView.
 */
package com.melsatro;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.welritia.bidwhistoffline.DataBindingListener;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.utils.PreferenceManager;

public class BindingClass extends DataBindingListener {

    public static String chips = "10,000";
    public static String name = "Robin";
    public static String changeName = "";
    /**
     * Evaluated once, when the class is first initialised, so a later profile picture change
     * reaches this field only if code reassigns it.
     */
    public static String userImage = String.valueOf(PreferenceManager.getProfilePic());
    private boolean editName;
    private boolean btnVisible;
    private GameState2 myData;
    private int visible;

    private static BindingClass instance;

    public static BindingClass getInstance(){
        if(instance == null){
            BindingClass b = new BindingClass();
            b.editName = false;
            b.btnVisible = false;
            b.visible = View.INVISIBLE;
            b.myData = GameState2.create();
            instance = b;
        }

        // Runs on every call, not only the first, so each fetch of the instance turns edit mode
        // off and fires notification 25 to bound observers.
        instance.setEditName(false);

        return instance;
    }

    public final boolean isEditName(){
        return editName;
    }

    public final void setEditName(boolean editName){
        this.editName = editName;
        notifyPropertyChanged(25);
    }

    public final String getChips(){
        // Reads the stored chip count on each call and formats it through myData, so it needs the
        // instance made by getInstance; the static chips field is not consulted.
        return myData.formatChips(PreferenceManager.getChips());
    }


    public static void loadImage(String image, ImageView img) {
        try {
            // DATA keeps the original fetched bytes on disk, and PREFER_RGB_565 uses two bytes per
            // pixel instead of four where it can; the placeholder shows until the load ends.
            RequestBuilder<Drawable> request = Glide.with(img)
                    .load(image)
                    .apply(new RequestOptions())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                    .format(DecodeFormat.PREFER_RGB_565).autoClone()
                    .placeholder(R.drawable.help_avatar8);

            // Both callbacks return false, which tells Glide the event was not consumed, so Glide
            // still applies the image or the failure handling to the target itself.
            request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Drawable drawable = resource;
                    return false;
                }
            }).into(img);

        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
    }
}
