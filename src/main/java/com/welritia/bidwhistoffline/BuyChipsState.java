/*
 * Backs five different RecyclerView lists with one adapter whose list kind is fixed by viewType at
 * construction: store chip packs, two private-table lists read from JSON arrays of stake limits,
 * US tour states drawn as maps with clickable city dots, and winner rows. Each of
 * onCreateViewHolder, onBindViewHolder and getItemCount switches on viewType, so the holder class,
 * the layout and the runtime type of items must all agree with it. City taps on the tour map end
 * in onCityClicked, which debounces, checks the network and passes the tap on to a data fetch with
 * a callback.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.RequestManager;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.database.City;
import com.database.State;
import com.melsatro.BuyChipsRecyclerModel;
import com.melsatro.WinnerInfo;
import com.utils.CircularImageView;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BuyChipsState extends RecyclerView.Adapter {
    // 0: store packs, 1: private tables, 2: private spade tables, 3: US tour states, other: solo winners
    public final int viewType;
    /**
     * Cast to PrivateTable, PrivateTableSpade, UsTourActivity or WinnerScreenSolo for types 1, 2,
     * 3 and the default, so pairing one of those types with another activity throws
     * ClassCastException on bind or click.
     */
    public final BaseActivity_New activity;
    /**
     * Read as an ArrayList for types 0 and 3, a JSONArray for types 1 and 2 and a List otherwise;
     * the cast happens at each use, so a wrong type shows up only when the list is counted or
     * bound.
     */
    public Object items;

    /**
     * Fixes the adapter to the tour-state layout, type 3, over a list of State objects.
     */
    public BuyChipsState(UsTourActivity activity, ArrayList items) {
        this.viewType = 3;
        this.activity = activity;
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * General constructor for the store and private-table lists; the caller must pass items whose
     * type matches viewType as listed on the items field.
     */
    public BuyChipsState(BaseActivity_New activity, Object items, int viewType) {
        this.viewType = viewType;
        this.activity = activity;
        this.items = items;
    }

    /**
     * Winner rows use type 4, which falls into every default branch; a null list becomes an empty
     * one so getItemCount returns 0 instead of throwing.
     */
    public BuyChipsState(WinnerScreenSolo activity, List winners) {
        this.viewType = 4;
        this.activity = activity;
        this.items = winners;
        if (winners == null) {
            this.items = new ArrayList();
        }
    }

    /**
     * Handles a tap on an unlocked tour city. A tap within 1000 ms of the previous one, timed with
     * the monotonic elapsedRealtime clock and the activity's shared lastClickTime, is dropped:
     * after a tap at 4800 ms, one at 5400 ms returns at once while one at 5800 ms goes through.
     * cityLevel is one-based, since it picks cityList.get(cityLevel - 1), so 0 or a value past the
     * list size throws IndexOutOfBoundsException.
     */
    public static void onCityClicked(int position, int cityLevel, BuyChipsState adapter, City city, State state) {
        adapter.getClass();
        long currentTime = SystemClock.elapsedRealtime();
        UsTourActivity activity = (UsTourActivity) adapter.activity;
        if (currentTime - activity.lastClickTime < 1000) {
            return;
        }
        activity.lastClickTime = SystemClock.elapsedRealtime();
        SoundPoolManager soundManager = activity.soundManager;
        if (soundManager != null) {
            soundManager.playButtonClick();
        }
        List cityList = state.getCityList();
        cityList.size();
        for (int i = 0; i < cityList.size(); i++) {
            City currentCity = (City) cityList.get(i);
            if (currentCity.isCityUnlock()) {
                currentCity.getStar();
            }
        }
        City parentCity = (City) cityList.get(cityLevel - 1);
        parentCity.getClass();
        activity.gameState.getClass();
        // Offline, only the network error is shown and nothing is fetched; online, the message
        // call runs first and CityLoadCallback carries the position, level, adapter, city and
        // state of this tap into the fetch.
        if (!GameState2.isOnline(activity)) {
            activity.gameState.showNetworkError(activity);
        } else {
            activity.gameState.showMessage("");
            AdTracker.getInstance().fetchOfflineData(activity, 15, new CityLoadCallback(position, cityLevel, adapter, city, state));
        }
    }

    /**
     * Only the store list (type 0) handles payloads. With no payload, super falls through to the
     * full two-argument bind; a first payload equal to the Integer 100 refreshes just the video
     * counter label from the CHIPS_STORE_VIDEO preference, default 1, without rebinding the rest
     * of the row; any other payload is ignored. Because equals is called on a boxed value, a Long
     * 100 payload would not match.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        switch (this.viewType) {
            case 0:
                BuyChipsHolder buyChipsHolder = (BuyChipsHolder) holder;
                if (payloads.isEmpty()) {
                    super.onBindViewHolder(buyChipsHolder, position, payloads);
                    return;
                } else if (payloads.get(0).equals(100)) {
                    buyChipsHolder.item.videoCounterLabel.setText(String.valueOf(PreferenceManager.preferences.getInt("CHIPS_STORE_VIDEO", 1)));
                    return;
                } else {
                    return;
                }
            default:
                super.onBindViewHolder(holder, position, payloads);
                return;
        }
    }

    /**
     * Full bind; each case casts holder to the class its onCreateViewHolder case creates and reads
     * items in the type fixed for that viewType.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                BuyChipsHolder buyChipsHolder = (BuyChipsHolder) holder;
                BuyChipsRecyclerModel buyChipsRecyclerModel = (BuyChipsRecyclerModel) ((ArrayList) this.items).get(position);
                BuyChipsBindingImpl buyChipsBindingImpl = (BuyChipsBindingImpl) buyChipsHolder.item;
                buyChipsBindingImpl.model = buyChipsRecyclerModel;
                // The order matters: model assigned, flag set under the binding's lock, property
                // notified, then requestRebind, so the rebind sees the new model.
                synchronized (buyChipsBindingImpl) {
                    buyChipsBindingImpl.dirtyFlags |= 4;
                }
                buyChipsBindingImpl.notifyPropertyChanged(26);
                buyChipsBindingImpl.requestRebind();
                buyChipsHolder.item.buyButton.setText(buyChipsRecyclerModel.getPrice());

                // A price of exactly "Claim" marks the video pack: it shows the video icon and
                // counter, always shows the offer ribbon and base chips, and hides the remove-ads
                // badges and the recommended label.
                if (buyChipsRecyclerModel.getPrice().equals("Claim")) {
                    // Left padding scales with screen width against a 1280 px reference, rounded
                    // down by integer division: 1280 px gives 30 px and 1920 px gives 45 px.
                    buyChipsHolder.item.buyButton.setPadding((((New_BuyChips) buyChipsHolder.binding.activity).uiHelper.screenWidth * 30) / 1280, 0, 0, 0);
                    buyChipsHolder.item.videoImage.setVisibility(View.VISIBLE);
                    buyChipsHolder.item.videoCounterLabel.setVisibility(View.VISIBLE);
                    buyChipsHolder.item.videoCounterLabel.setText(String.valueOf(PreferenceManager.preferences.getInt("CHIPS_STORE_VIDEO", 1)));
                    buyChipsHolder.item.plusText.setVisibility(View.VISIBLE);
                    buyChipsHolder.item.plusText.setText(buyChipsRecyclerModel.getOffer());
                    buyChipsHolder.item.ribbonBack.setVisibility(View.VISIBLE);
                    buyChipsHolder.item.baseChipsText.setVisibility(View.VISIBLE);
                    buyChipsHolder.item.baseChipsText.setText(buyChipsRecyclerModel.getBaseChips());
                    buyChipsHolder.item.strokeImage.setVisibility(View.VISIBLE);
                    buyChipsHolder.item.offerText.setVisibility(View.INVISIBLE);
                    buyChipsHolder.item.removeAdsIcon.setVisibility(View.INVISIBLE);
                    buyChipsHolder.item.videoCounterText.setVisibility(View.INVISIBLE);
                    buyChipsHolder.item.recommendedText.setVisibility(View.GONE);
                    buyChipsHolder.item.storeBackground.setBackgroundResource(R.drawable.store_bg_pack);
                    // getChips must hold a decimal long here, or Long.parseLong throws
                    // NumberFormatException.
                    buyChipsHolder.item.chipsGetText.setText(((New_BuyChips) buyChipsHolder.binding.activity).uiHelper.formatNumber(Long.parseLong(buyChipsRecyclerModel.getChips())));
                } else {
                    buyChipsHolder.item.videoImage.setVisibility(View.GONE);
                    buyChipsHolder.item.videoCounterLabel.setVisibility(View.GONE);
                    // An empty offer hides the ribbon with INVISIBLE, so its space in the layout
                    // is kept.
                    if (!buyChipsRecyclerModel.getOffer().isEmpty()) {
                        buyChipsHolder.item.plusText.setVisibility(View.VISIBLE);
                        buyChipsHolder.item.ribbonBack.setVisibility(View.VISIBLE);
                        buyChipsHolder.item.plusText.setText(buyChipsRecyclerModel.getOffer());
                    } else {
                        buyChipsHolder.item.ribbonBack.setVisibility(View.INVISIBLE);
                        buyChipsHolder.item.plusText.setVisibility(View.INVISIBLE);
                    }

                    // The last two entries of binding.items are treated differently: in a list of
                    // 8, positions 6 and 7 drop the base-chips text and stroke and, further down,
                    // show getChips as raw text instead of a parsed and formatted number.
                    if (position < ((ArrayList) buyChipsHolder.binding.items).size() - 2) {
                        buyChipsHolder.item.baseChipsText.setVisibility(View.VISIBLE);
                        buyChipsHolder.item.baseChipsText.setText(buyChipsRecyclerModel.getBaseChips());
                        buyChipsHolder.item.strokeImage.setVisibility(View.VISIBLE);
                    } else {
                        buyChipsHolder.item.baseChipsText.setVisibility(View.GONE);
                        buyChipsHolder.item.strokeImage.setVisibility(View.GONE);
                    }

                    // All three badges follow the same removeAds == 1 test, so they always appear
                    // or hide together.
                    buyChipsHolder.item.removeAdsIcon.setVisibility(buyChipsRecyclerModel.getRemoveAds() == 1 ? View.VISIBLE : View.INVISIBLE);
                    buyChipsHolder.item.videoCounterText.setVisibility(buyChipsRecyclerModel.getRemoveAds() == 1 ? View.VISIBLE : View.INVISIBLE);
                    buyChipsHolder.item.offerText.setVisibility(buyChipsRecyclerModel.getRemoveAds() == 1 ? View.VISIBLE : View.INVISIBLE);
                    // isRecommended == 1 switches to the pink background and shows the label; GONE
                    // rather than INVISIBLE lets the label's space collapse otherwise.
                    buyChipsHolder.item.storeBackground.setBackgroundResource(buyChipsRecyclerModel.getIsRecommended() == 1 ? R.drawable.store_bg_pack_pink : R.drawable.store_bg_pack);
                    buyChipsHolder.item.recommendedText.setVisibility(buyChipsRecyclerModel.getIsRecommended() == 1 ? View.VISIBLE : View.GONE);

                    if (position < ((ArrayList) buyChipsHolder.binding.items).size() - 2) {
                        buyChipsHolder.item.chipsGetText.setText(((New_BuyChips) buyChipsHolder.binding.activity).uiHelper.formatNumber(Long.parseLong(buyChipsRecyclerModel.getChips())));
                    } else {
                        buyChipsHolder.item.chipsGetText.setText(buyChipsRecyclerModel.getChips());
                    }
                }
                // The touch listener is replaced on every bind so a recycled holder acts on its
                // current position.
                buyChipsHolder.item.buyButton.setOnTouchListener(new LongPressTouchListener(position, 1, buyChipsHolder));
                return;

            // The icon comes from the activity's tableImages by position, so that array must be at
            // least as long as the JSON array.
            case 1:
                CardViewHolder3 view = ((PrivateTableViewHolder) holder).itemBinding;
                view.iconView.setBackgroundResource(((PrivateTable) this.activity).tableImages[position]);
                try {
                    // Missing limits default to min 100 and max 500, so an entry with only min
                    // 1000 shows 1000/500 before formatting. If the element is not a JSON object,
                    // getJSONObject throws and this row's subtitle and touch listener are not set
                    // on this bind.
                    JSONObject obj = ((JSONArray) this.items).getJSONObject(position);
                    long min = obj.optLong("min", 100L);
                    long max = obj.optLong("max", 500L);
                    view.subtitleView.setText(MessageFormat.format("{0}/{1}", GameState2.getInstance().formatNumber(min), GameState2.getInstance().formatNumber(max)));
                    // The last argument is 0 for this list and 1 for the spade tables, so
                    // TableTouchListener knows which list built it.
                    view.titleView.setOnTouchListener(new TableTouchListener(this, max, position, min, 0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;

            // Same layout and steps as case 1, but with PrivateTableSpade's images and the
            // ListItemViewHolder4 holder.
            case 2:
                CardViewHolder3 viewBinding = ((ListItemViewHolder4) holder).itemBinding;
                viewBinding.iconView.setBackgroundResource(((PrivateTableSpade) this.activity).tableImages[position]);
                try {
                    JSONObject obj = ((JSONArray) this.items).getJSONObject(position);
                    long min = obj.optLong("min", 100L);
                    long max = obj.optLong("max", 500L);
                    viewBinding.subtitleView.setText(MessageFormat.format("{0}/{1}", GameState2.getInstance().formatNumber(min), GameState2.getInstance().formatNumber(max)));
                    viewBinding.titleView.setOnTouchListener(new TableTouchListener(this, max, position, min, 1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;

            case 3:
                StateViewHolder stateViewHolder = (StateViewHolder) holder;
                State stateModel = (State) ((ArrayList) this.items).get(position);
                StateBinding binding = stateViewHolder.binding;

                // Rows are numbered from 1 using the holder's adapter position.
                binding.numberText.setText(String.valueOf(stateViewHolder.getAdapterPosition() + 1));
                BuyChipsState buyChipsStateAdapter = stateViewHolder.adapter;

                Resources resources = ((UsTourActivity) buyChipsStateAdapter.activity).getResources();
                // Drawable names come from the state name, so "New York" becomes map_new_york;
                // getIdentifier returns 0 for a missing name, and a 0 resource clears the
                // background.
                String mapImageName = "map_" + stateModel.getStateName().toLowerCase().replace(" ", "_");
                int mapResId = resources.getIdentifier(mapImageName, "drawable", ((UsTourActivity) buyChipsStateAdapter.activity).getPackageName());
                FrameLayout mapContainer = binding.mapContainer;
                mapContainer.setBackgroundResource(mapResId);

                int lastItemIndex = ((ArrayList) buyChipsStateAdapter.items).size() - 1;
                int currentPosition = stateViewHolder.getAdapterPosition();
                Group starsGroup = binding.starsGroup;
                Group lockGroup = binding.lockGroup;
                ImageView flagImage = binding.flagImage;
                TextView unlockText = binding.unlockText;

                // The last state has no successor, so it shows a placeholder text and hides the
                // lock and star groups; every other row names the next state and shows that
                // state's flag_ drawable.
                if (currentPosition == lastItemIndex) {
                    unlockText.setText("Coming Soon...");
                    flagImage.setImageResource(0);
                    lockGroup.setVisibility(View.GONE);
                    starsGroup.setVisibility(View.GONE);
                } else {
                    String nextStateName = ((State) ((ArrayList) buyChipsStateAdapter.items).get(stateViewHolder.getAdapterPosition() + 1)).getStateName();
                    flagImage.setImageResource(((UsTourActivity) buyChipsStateAdapter.activity).getResources().getIdentifier("flag_" + nextStateName.toLowerCase().replace(" ", "_"), "drawable", ((UsTourActivity) buyChipsStateAdapter.activity).getPackageName()));
                    unlockText.setText("To Unlock ".concat(nextStateName));
                    lockGroup.setVisibility(View.VISIBLE);
                    // starsGroup follows the referral requirement: a required referral count of 0
                    // hides it.
                    starsGroup.setVisibility(stateModel.getRequiredReferFriend() == 0 ? View.GONE : View.VISIBLE);
                }

                UsTourActivity mapActivity = (UsTourActivity) buyChipsStateAdapter.activity;
                int mapImageWidth = mapActivity.mapWidth;
                int mapImageHeight = mapActivity.mapHeight;
                // City positions are stored against a 503 by 403 reference map and scaled to the
                // map's real size; with mapWidth 1006 and mapHeight 806 the dot is 100 px square
                // and the star badge 124 by 74 px.
                int baseIconSize = (mapImageWidth * 50) / 503;
                int highlightWidth = (mapImageWidth * 62) / 503;
                int highlightHeight = (mapImageHeight * 37) / 403;

                // Clearing the container first keeps a recycled row from stacking the previous
                // state's dots under this state's.
                mapContainer.removeAllViews();
                // A null or empty city list gives 0 cities, so the loop adds nothing and
                // hasCurrentCity stays false.
                int cityCount = (stateModel.getCityList() != null && !stateModel.getCityList().isEmpty()) ? stateModel.getCityList().size() : 0;
                int i = 0;

                boolean hasCurrentCity = false;
                // The pulse icon is hidden and its listener cleared up front, so a recycled row
                // shows it only when this state has a city with star -1.
                binding.iconImage.setVisibility(View.GONE);
                binding.iconImage.setOnClickListener(null);
                while (i < cityCount) {
                    City cityModel = (City) stateModel.getCityList().get(i);
                    ImageView mapDot = new ImageView(mapActivity);
                    // Locked cities get the lock image, unlocked ones with star -1 the
                    // current-play image, and unlocked ones with any other star the played image.
                    int dotDrawable = cityModel.isCityUnlock() ? (cityModel.getStar() == -1 ? R.drawable.ustour_city_current_play : R.drawable.ustour_city_played) : R.drawable.ustour_city_lock;
                    mapDot.setImageResource(dotDrawable);

                    if (cityModel.isCityUnlock() && cityModel.getStar() == -1) {
                        mapDot.startAnimation(mapActivity.blinkAnimation);
                        // The blinking dot is kept in the row's tag so onViewAttachedToWindow can
                        // start the blink again when the row is reattached.
                        stateViewHolder.itemView.setTag(mapDot);
                    }

                    // The current city also drives the row's pulse icon. playSequentially runs the
                    // three animators one after another, and a repeat count of 3 runs each 4
                    // times: 4000 ms of scaling, then 2000 ms of rotation, then 2000 ms of
                    // fade-in.
                    if (cityModel.isCityUnlock() && cityModel.getStar() == -1) {
                        ImageView pulseImage = binding.iconImage;
                        pulseImage.setVisibility(View.VISIBLE);

                        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.8f, 1f, 1.2f, 1f);
                        scaleAnim.setDuration(1000);
                        scaleAnim.setRepeatMode(ValueAnimator.RESTART);
                        scaleAnim.setRepeatCount(3);
                        // A null interpolator makes ValueAnimator run linearly.
                        scaleAnim.setInterpolator(null);
                        scaleAnim.addUpdateListener(new ImageAnimatorUpdater(pulseImage, 0));

                        ValueAnimator rotateAnim = ValueAnimator.ofInt(0, 45, 0, -45, 0);
                        rotateAnim.setDuration(500);
                        rotateAnim.setRepeatMode(ValueAnimator.RESTART);
                        rotateAnim.setRepeatCount(3);
                        rotateAnim.setInterpolator(null);
                        rotateAnim.addUpdateListener(new ImageAnimatorUpdater(pulseImage, 1));

                        ValueAnimator alphaAnim = ValueAnimator.ofFloat(0f, 1f);
                        alphaAnim.setDuration(500);
                        alphaAnim.setRepeatCount(3);
                        alphaAnim.addUpdateListener(animation -> pulseImage.setAlpha((Float) animation.getAnimatedValue()));

                        AnimatorSet pulseAnimSet = new AnimatorSet();
                        pulseAnimSet.playSequentially(scaleAnim, rotateAnim, alphaAnim);
                        pulseAnimSet.addListener(new MultiAnimatorListener(pulseAnimSet, 3));
                        pulseAnimSet.start();

                        pulseImage.setOnClickListener(new StateCityClickListener(stateViewHolder, i, cityCount, stateModel, cityModel, 0));
                    }

                    // Locked cities get no click listener, so tapping them does nothing; dot taps
                    // pass 1 as the last argument where the pulse icon passes 0.
                    mapDot.setOnClickListener(!cityModel.isCityUnlock() ? null : new StateCityClickListener(stateViewHolder, i, cityCount, stateModel, cityModel, 1));

                    FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(baseIconSize, baseIconSize);
                    int cityIconSize = baseIconSize / 2;
                    // The dot is centred on the scaled point: with mapWidth 1006 and x 100 the
                    // point is at 200 px and leftMargin is 200 - 50 = 150.
                    dotParams.leftMargin = ((cityModel.getX() * mapImageWidth) / 503) - cityIconSize;
                    dotParams.topMargin = ((cityModel.getY() * mapImageHeight) / 403) - cityIconSize;
                    mapContainer.addView(mapDot, dotParams);

                    hasCurrentCity = cityModel.getStar() != -1;
                    if (cityModel.isCityUnlock() && cityModel.getStar() != -1) {
                        ImageView starIcon = new ImageView(mapActivity);
                        // getStar indexes cityIcons directly, so an unlocked city's star must lie
                        // between 0 and cityIcons.length - 1.
                        starIcon.setBackgroundResource(mapActivity.cityIcons[cityModel.getStar()]);

                        FrameLayout.LayoutParams starParams = new FrameLayout.LayoutParams(highlightWidth, highlightHeight);
                        // The badge is centred horizontally but sits wholly above the point: with
                        // mapHeight 806, y 100 and height 74, topMargin is 200 - 74 = 126.
                        starParams.leftMargin = ((cityModel.getX() * mapImageWidth) / 503) - (highlightWidth / 2);
                        starParams.topMargin = ((cityModel.getY() * mapImageHeight) / 403) - highlightHeight;
                        mapContainer.addView(starIcon, starParams);
                    }
                    i++;
                }

                ActionClickListener actionClickListener = new ActionClickListener(stateViewHolder, stateModel, cityCount, 1);
                View referButton = binding.referButton;
                referButton.setOnClickListener(actionClickListener);

                // Referral counts as complete once the referred count reaches the requirement, so
                // 3 of 3 is complete and a requirement of 0 is complete at once; complete turns
                // the refer button grey, otherwise it is green.
                boolean isReferredComplete = stateModel.getReferredFriend() >= stateModel.getRequiredReferFriend();
                CompoundButton claimCheck = binding.claimCheck;
                claimCheck.setChecked(isReferredComplete);
                referButton.setBackgroundResource(claimCheck.isChecked() ? R.drawable.btn_grey : R.drawable.btn_green);

                // The count is filled in by MessageFormat and an s is added above 1, so 3 gives
                // "Refer 3 Friends"; MessageFormat formats the number by locale.
                String referText = MessageFormat.format("Refer {0} Friend".concat(stateModel.getRequiredReferFriend() > 1 ? "s" : ""),
                        stateModel.getRequiredReferFriend());
                binding.referText.setText(referText);

                // With zero referrals the joined text is empty.
                String joinedText = stateModel.getReferredFriend() > 0 ? stateModel.getReferredFriend() + " Already Joined" : "";
                binding.joinedText.setText(joinedText);

                // The seek bar only displays progress: its max is the required stars, clicks are
                // turned off and touches go to TouchDispatcher.
                int requiredStars = stateModel.getRequiredStar();
                SeekBar progressBar = binding.progressBar;
                progressBar.setMax(requiredStars);
                progressBar.setProgress(stateModel.getStateStarEarned());
                progressBar.setClickable(false);
                progressBar.setOnTouchListener(new TouchDispatcher(2));

                // Shows earned over required, e.g. 5/12; the complete check is set once earned
                // reaches required.
                binding.countText.setText(String.format(Locale.getDefault(), "%d/%s", stateModel.getStateStarEarned(), stateModel.getRequiredStar()));
                binding.completeCheck.setChecked(stateModel.getStateStarEarned() >= stateModel.getRequiredStar());
                binding.currentCheck.setChecked(hasCurrentCity);
                return;

            // bindWinner fills the row from the WinnerInfo first, then the branches below set the
            // avatar and the chip text.
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                WinnerInfo winnerInfo = (WinnerInfo) ((List) this.items).get(position);
                itemViewHolder.data.bindWinner(winnerInfo);
                WinnerViewHolder winnerViewHolder = itemViewHolder.data;
                WinnerScreenSolo winnerActivity = (WinnerScreenSolo) this.activity;

                // In multiplayer, the row whose id matches PreferenceManager.getSelfId, compared
                // ignoring case, uses the gameSettings profile image; other rows load their
                // picture URL through Glide with user_default as placeholder.
                if (winnerActivity.isMultiplayer) {
                    if (PreferenceManager.getSelfId().equalsIgnoreCase(winnerInfo.getId())) {
                        winnerActivity.gameSettings.loadProfileImage(winnerViewHolder.avatar, winnerActivity);
                    } else {
                        RequestManager asImage = Glide.with(winnerActivity);
                        String pp = winnerInfo.getPp();
                        PreferenceManager.handleUrl(pp);
                        asImage.load(pp).apply(LoaderDialog.getDefault()).apply(new LoaderDialog().placeholder(R.drawable.user_default)).into(winnerViewHolder.avatar);
                    }
                    winnerViewHolder.nameText.setText(GameState2.getInstance().formatNumber(winnerInfo.getChips()));
                } else {
                    // Solo rows with index 1 drive the activity's state: rank 1 sets isMeWin,
                    // nonzero chips store winningBase from winerList at this position and set the
                    // winnings image and text on the extra button, and zero chips set the recover
                    // image and text; other rows load their own picture through
                    // GameState2.loadAvatar.
                    if (winnerInfo.getIndex() == 1) {
                        if (winnerInfo.getRank() == 1) {
                            winnerActivity.isMeWin = true;
                        }

                        if (winnerInfo.getChips() != 0) {
                            winnerActivity.gameSettings.winningBase = ((WinnerInfo) winnerActivity.winerList.get(position)).getChips();
                            winnerActivity.weHaveExtra = true;
                            winnerActivity.binding.recoverButton.setImageDrawable(winnerActivity.getResources().getDrawable(R.drawable.winnings));
                            winnerActivity.binding.btnExtra.setText("Increase Your Winnings");
                        } else {
                            winnerActivity.binding.recoverButton.setImageDrawable(winnerActivity.getResources().getDrawable(R.drawable.recover));
                            winnerActivity.binding.btnExtra.setText("Recover Your Loss");
                        }
                        winnerActivity.gameSettings.loadProfileImage(winnerViewHolder.avatar, winnerActivity);
                    } else {
                        CircularImageView avatarView = winnerViewHolder.avatar;
                        String winnerPp = winnerInfo.getPp();
                        winnerActivity.gameSettings.getClass();
                        GameState2.loadAvatar(winnerPp, avatarView);
                    }

                    if (winnerInfo.getRank() == 1 && winnerInfo.getPoint() >= 12 && winnerInfo.isRound()) {
                        if (winnerActivity.isBonus) {
                            winnerViewHolder.nameText.setText("" + GameState2.getInstance().formatNumber(winnerInfo.getChips()));
                        } else {
                            winnerViewHolder.nameText.setText("" + GameState2.getInstance().formatNumber(winnerInfo.getChips()));
                        }
                    } else {
                        winnerViewHolder.nameText.setText(GameState2.getInstance().formatNumber(winnerInfo.getChips()));
                    }
                }
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // The count reads items in the same type that onBindViewHolder casts it to, so both must
        // agree with the constructor's argument.
        switch (viewType) {
            case 0:
            case 3:
                return ((ArrayList) this.items).size();
            case 1:
            case 2:
                return ((JSONArray) this.items).length();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.viewType) {
            case 0:
                BuyChipsBinding buyChipsBinding = (BuyChipsBinding) BindingInflater.inflate(parent, R.layout.new_buy_chips_list_item, parent, false);
                return new BuyChipsHolder(this, buyChipsBinding);

            case 1:
                CardViewHolder3 privateTableBinding = (CardViewHolder3) BindingInflater.inflate(parent, R.layout.private_table_item, parent, false);
                PrivateTableViewHolder privateViewHolder = new PrivateTableViewHolder(privateTableBinding.root);
                privateViewHolder.itemBinding = privateTableBinding;
                return privateViewHolder;

            case 2:
                CardViewHolder3 listItemBinding = (CardViewHolder3) BindingInflater.inflate(parent, R.layout.private_table_item, parent, false);
                ListItemViewHolder4 listViewHolder = new ListItemViewHolder4(listItemBinding.root);
                listViewHolder.itemBinding = listItemBinding;
                return listViewHolder;

            case 3:
                StateBinding stateBinding = (StateBinding) BindingInflater.inflate(parent, R.layout.ustour_fragment, parent, false);
                return new StateViewHolder(this, stateBinding);

            default:
                WinnerViewHolder winnerBinding = (WinnerViewHolder) BindingInflater.inflate(parent, R.layout.winner_screen_solo_adapter, parent, false);
                ItemViewHolder winnerViewHolder = new ItemViewHolder(winnerBinding.root);
                winnerViewHolder.data = winnerBinding;
                return winnerViewHolder;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 3:
                RecyclerView.ViewHolder viewHolder = (StateViewHolder) holder;
                super.onViewAttachedToWindow(viewHolder);
                if (viewHolder.itemView.getTag() instanceof ImageView) {
                    ((ImageView) viewHolder.itemView.getTag()).startAnimation(((UsTourActivity) this.activity).blinkAnimation);
                    return;
                }
                return;

            default:
                super.onViewAttachedToWindow(holder);
                return;
        }
    }
}
