/*
 * One class serves several unrelated roles, chosen by mode and by the constructor used: an ad
 * callback for a QuestAdapter, a Glide resource interceptor that recompresses bitmaps, a growable
 * char buffer, a synchronized counter that fires a callback at zero, a list cursor, and an Rx
 * observer feeding a TournamentActivity. All roles share the untyped target and the int
 * startTimeOrSelectedTable, whose meaning changes with the role. Each method casts target, so it
 * is valid only on an instance built for that role.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import android.graphics.Bitmap;
import android.view.View;

import com.data.AdvertiseCallback;
import com.melsatro.Player;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class MultiTypeCallback implements RequestInterceptor, AdvertiseCallback, io.reactivex.Observer<Object> {

    public final int mode;
    public Object target;
    /**
     * Shared int: it is the written length for the char buffer, the count for increment and
     * decrement, the index for hasMore, the table number for onNext, the quality for intercept,
     * the response code for createRequest, and the row position for AfterAdShown.
     */
    public int startTimeOrSelectedTable;




    public MultiTypeCallback(int value, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.startTimeOrSelectedTable = value;
    }

    public MultiTypeCallback(int id, UriParams[] uriParams) {
        this.mode = 4;
        this.startTimeOrSelectedTable = id;
        this.target = uriParams;
    }

    public MultiTypeCallback(int type) {
        this.mode = type;
        switch (type) {
            // Mode 3 starts the counter at zero with no callback; any other mode here becomes the
            // bitmap compressor at JPEG quality 100.
            case 3:
                this.startTimeOrSelectedTable = 0;
                break;
            default:
                this.target = Bitmap.CompressFormat.JPEG;
                this.startTimeOrSelectedTable = 100;
                break;
        }

    }

    public MultiTypeCallback(int id, boolean b) {
        // Only mode is set; target stays null and the int stays 0.
        this.mode = id;
    }

    public MultiTypeCallback(ArrayList list) {
        this.mode = 7;
        this.target = list;
    }


    @Override
    public void AdShown() {

    }

    @Override
    public void AfterAdShown() {

        QuestAdapter questAdapter = (QuestAdapter) target;


        // Acts only when OnRewardGranted has set the adapter's flag; a closed ad without the
        // reward does nothing.
        if (questAdapter.rewardGranted) {

            int id = questAdapter.pendingId;
            int value = questAdapter.pendingValue;
            int pos = startTimeOrSelectedTable;
            boolean videoMode = questAdapter.videoMode;

            questAdapter.bindItem(id, value, videoMode);

            ActivityQuestAchivement activity = questAdapter.activity;


            if (questAdapter.videoMode) {
                activity.gameState.logEvent("Quest Watch Video Claimed");

                int pendingId = questAdapter.pendingId;
                int pendingTotal = questAdapter.pendingTotal;
                DispatchHolder.recordQuestWin(pendingId, pendingTotal);

                activity.gameState.saveSession();

                // The grant is twice the row's listed reward; for example, a 500-chip quest
                // animates 1000 chips.
                long x2 = 2 * questAdapter.chipsRewards[pos];
                activity.startChipsAnimation(activity.binding.usercoins, false, x2);

            } else {
                int[] taskIds = questAdapter.taskIds;
                int taskId1 = taskIds[pos];
                int[] totalCounts = questAdapter.totalCounts;
                int totalCount = totalCounts[pos];
                // Non-video claims read the task id and total from the arrays at pos rather than
                // from the pending fields, then redraw that row.
                CallbackDispatcher2.applyQuestWin(taskId1, totalCount);

                long x = 2 * questAdapter.chipsRewards[pos];
                activity.startChipsAnimation(activity.binding.usercoins, false, x);

                int id2 = questAdapter.taskIds[pos];
                questAdapter.bindItem(id2, pos, videoMode);
            }


        }


    }

    @Override
    public void OnAdShownFailed(String error) {

        QuestAdapter questAdapter = (QuestAdapter) target;

        GameState2 manager = questAdapter.activity.gameState;
        manager.handleFailure(questAdapter.activity);

    }

    @Override
    public void OnRewardGranted() {
        QuestAdapter adapter = (QuestAdapter) target;
        adapter.rewardGranted = true;
    }

    public BillingResult createRequest() {
        BillingResult billingResult = new BillingResult();
        billingResult.responseCode = this.startTimeOrSelectedTable;
        billingResult.debugMessage = (String) this.target;
        return billingResult;

    }


    /**
     * Compresses the bitmap of the given resource with the configured format and quality.
     */
    @Override
    public Resource intercept(Resource resource, DigestOptions options) {
        // Compression must happen before recycle, because once the resource is recycled its bitmap
        // may be reused and must not be read.
        Bitmap bitmap = (Bitmap) resource.get();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress((Bitmap.CompressFormat) this.target, this.startTimeOrSelectedTable, bos);
        resource.recycle();
        return new BytesResource(bos.toByteArray());
    }

    public void ensureCapacity(int offset, int extra) {
        int required = offset + extra;
        char[] buffer = (char[]) target;
        // Grows when the buffer length is at most the required size. The new size is the larger of
        // double the offset and the required size. For example, offset 10, extra 5 and length 12
        // give 20, while offset 0 gives exactly extra.
        if (buffer.length <= required) {

            int newSize = offset * 2;
            if (required >= newSize) {
                newSize = required;
            }
            buffer = Arrays.copyOf(buffer, newSize);
            target = buffer;
        }
    }


    public synchronized void increment() {
        this.startTimeOrSelectedTable++;
    }

    public synchronized void decrement() {
        this.startTimeOrSelectedTable--;
        // Each call that leaves the count at zero or below runs the target callback, if one is
        // set.
        if (this.startTimeOrSelectedTable <= 0) {
            TaskRunnable2 emptyCallback = (TaskRunnable2) this.target;
            if (emptyCallback != null) {
                emptyCallback.run();
            }
        }
    }

    public boolean hasMore() {
        // Cursor check: true while the int index is below the list size.
        return startTimeOrSelectedTable < ((ArrayList) this.target).size();
    }

    public void release() {
        CharArrayPool recycle = CharArrayPool.INSTANCE;
        char[] buffer = (char[]) this.target;

        // Locked on the pool instance because the running total and the deque are shared static
        // state.
        synchronized (recycle) {
            int total = CharArrayPool.totalChars;
            // A buffer that would bring the total to the limit or past it is not pooled.
            if (buffer.length + total < CharArrayPool.maxTotalChars) {
                CharArrayPool.totalChars = total + buffer.length;
                CharArrayPool.arrays.addLast(buffer);
            }
        }
    }

    public void append(String text) {
        int position = this.startTimeOrSelectedTable;
        int newLength = text.length();
        if (newLength == 0) {
            return;
        }
        // For example, length 4 and text abc copy into slots 4 to 6 and leave the length at 7.
        // Empty text returns before any growth.
        ensureCapacity(position, newLength);
        text.getChars(0, text.length(), (char[]) this.target, this.startTimeOrSelectedTable);
        this.startTimeOrSelectedTable += newLength;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        TournamentActivity tournamentActivity = (TournamentActivity) this.target;
        // The activity holds the subscription's Disposable.
        tournamentActivity.pendingSubscription = d;
    }

    @Override
    public void onNext(Object obj) {
        // Bots seated at the selected table number are added to players (the user first, seated above), and every bot's
        // avatar loads into its seat. A non-bot seat is scaled to 1.2x and tagged. The position
        // must be a valid index into the seat arrays.
        Player player = (Player) obj;
        TournamentActivity activity = (TournamentActivity) this.target;
        if (player.isBot()) {

            if (player.getTableNo() == this.startTimeOrSelectedTable) {
                activity.gameManager.players.add(player);
            }


            RequestBuilder requestBuilder = (RequestBuilder) Glide.with(activity).load(player.getImg()).apply(RequestOptions.circleCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).placeholder(R.drawable.user_default_load_round);
            int player1 = player.getPosition();
            requestBuilder.into(activity.userBackgrounds[player1]);
        } else {
            activity.userBackgrounds[player.getPosition()].setScaleX(1.2f);
            activity.userBackgrounds[player.getPosition()].setScaleY(1.2f);
            activity.userTags[player.getPosition()].setVisibility(View.VISIBLE);
            activity.gameManager.highlightUser(activity.userBackgrounds[player.getPosition()], activity);
        }

        activity.userNames[player.getPosition()].setText(player.getName());


    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * onError is empty, so the timer starts only after a normal completion.
     */
    @Override
    public void onComplete() {
        int i = TournamentActivity.START_INDEX;
        ((TournamentActivity) this.target).startTimer();
    }


    @Override
    public String toString() {
        switch (this.mode) {
            default:
                return super.toString();
            case 5:
                // Mode 5 renders the char buffer up to the written length; other modes use
                // Object's default.
                return new String((char[]) this.target, 0, this.startTimeOrSelectedTable);

        }
    }
}
