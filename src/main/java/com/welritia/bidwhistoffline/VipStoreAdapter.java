/*
 * Lists VIP store avatars in a RecyclerView, one row per entry of the avatars list.
 * onCreateViewHolder inflates vip_store_avatar_items into a PlayerSeatLayout binding kept on the
 * holder, and onBindViewHolder fills it. Each row's label and icon depend on whether its image
 * matches the saved VIP avatar and, if not, on the saved VipStoreGetItems mode. The row image
 * loads through Picasso, and one AvatarTouchListener handles touches on three of the row's views.
 */
package com.welritia.bidwhistoffline;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.VipStore;
import com.utils.PreferenceManager;

import java.util.List;

public final class VipStoreAdapter extends RecyclerView.Adapter<AvatarViewHolder> {

    /**
     * Read on every count and bind, so changes to the list show only after the adapter is
     * notified.
     */
    public final List<VipStore.Avatar> avatars;
    public final VipStoreActivity activity;

    public VipStoreAdapter(VipStoreActivity activity, List<VipStore.Avatar> avatars) {
        this.activity = activity;
        this.avatars = avatars;
    }

    @Override public int getItemCount() {
        return avatars.size();
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, int position) {
        VipStore.Avatar item = avatars.get(position);
        PlayerSeatLayout binding = holder.binding;
        // The row whose image equals the saved VIP avatar shows activity.avatarHoursLeft and the
        // purchased icon.
        if(item.getImg().equals(PreferenceManager.getVipStoreAvatar())){
            binding.chipsText.setVisibility(View.VISIBLE);
            binding.chipsText.setText(String.valueOf(activity.avatarHoursLeft));
            binding.userImage.setVisibility(View.VISIBLE);
            binding.userImage.setBackgroundResource(R.drawable.ic_purchased_vip_store);
            binding.nameText.setText("Purchased");
        }else {
            binding.chipsText.setVisibility(View.GONE);
            // Mode 0 shows the formatted price with a coin icon, mode 1 a watch-video prompt, and
            // any other value "Buy Now" with the icon hidden.
            if(PreferenceManager.getVipStoreGetItems() == 0){
                binding.userImage.setVisibility(View.VISIBLE);
                binding.userImage.setVisibility(View.VISIBLE);
                binding.userImage.setBackgroundResource(R.drawable.ic_coin_vip_store);
                binding.nameText.setText(GameState2.getInstance().formatAmount(item.getPrice()));
            } else if (PreferenceManager.getVipStoreGetItems() == 1) {
                binding.chipsText.setVisibility(View.GONE);
                binding.userImage.setVisibility(View.VISIBLE);
                binding.userImage.setBackgroundResource(R.drawable.ic_watchvideo);
                binding.nameText.setText("Watch Video");
            }else {
                binding.chipsText.setVisibility(View.GONE);
                binding.userImage.setVisibility(View.GONE);
                binding.nameText.setText("Buy Now");
            }
        }

        // The image name is appended to a fixed base URL; bg_avtar shows on load failure and the
        // loader animation while loading.
        String url = "https://images.example/" + item.getImg();
        RequestCreator request = Picasso.get().load(url);
        request.error(R.drawable.bg_avtar);
        request.placeholder(R.drawable.progress_loader_anim);
        request.into(binding.shieldImage, null);

        // Fresh one-element holders on each bind give the listener mutable outside-touch and
        // bounds state for this row only.
        final boolean[] isOutsideView = {false};
        final Rect[] rect = new Rect[1];
        // The position is captured at bind time, so the listener acts on the index the row had
        // when it was bound.
        AvatarTouchListener touchListener = new AvatarTouchListener(this, isOutsideView, rect, holder, position, 0);

        // All three views share one listener and so share its touch state.
        binding.nameText.setOnTouchListener(touchListener);
        binding.rankImage.setOnTouchListener(touchListener);
        binding.shieldImage.setOnTouchListener(touchListener);
    }

    @Override public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayerSeatLayout binding = (PlayerSeatLayout) BindingInflater.inflate(parent,R.layout.vip_store_avatar_items, parent, false);
        AvatarViewHolder viewHolder = new AvatarViewHolder(binding.getRoot());
        // Set before the holder is returned because onBindViewHolder reads holder.binding.
        viewHolder.binding = binding;
        return viewHolder;
    }
}
