/*
 * Bundles two untyped slots, primary and secondary. Each constructor fills them for one role, and
 * each method casts them back to the types its role needs. The roles are a per-class cache built
 * through a CancellationHandler, a Room tag query on a WorkDatabase_Impl, an int-per-position
 * table with a list of SpanItem entries, a card chooser over a ScoreStore and a
 * TypedCallbackAdapter, a dialog and image pair, a progress-driven view mover, and a
 * ResponseListener with an AdTracker. Calling a method on an object built for another role fails
 * with ClassCastException or NullPointerException.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase_Impl;

import com.welritia.spades.OnlinePlayingSpades;
import com.utils.RoundedProgressView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PacketReconstructor
        implements BidListener, ResultResolver, ProgressCallback {
    /**
     * Role-dependent first slot: int[] for the position table, ScoreStore for chooseCard,
     * WorkDatabase_Impl for getWorkTags, or an ImageView, RoundedProgressView, ResponseListener or
     * CancellationHandler elsewhere.
     */
    public Object primary;
    public Object secondary;
    public static PacketReconstructor instance;

    /**
     * Stores the first argument in secondary and the second in primary, in that crossed order.
     * onBid, onMessage, dismissDialog and onProgress read the slots this way.
     */
    public PacketReconstructor(Object delegate, Object wrappedDelegate) {
        this.secondary = delegate;
        this.primary = wrappedDelegate;
    }

    /**
     * Kind 7 prepares an empty AtomicReference and ArrayMap. Any other kind wires up the
     * ScoreStore singleton and the shared TypedCallbackAdapter that chooseCard casts its slots to.
     */
    public PacketReconstructor(int kind) {
        switch (kind) {
            case 7:
                this.primary = new AtomicReference<>();
                this.secondary = new androidx.collection.ArrayMap();
                return;
            default:
                this.primary = ScoreStore.getInstance();
                // Creates the shared adapter on first use, so every later instance built this way
                // reuses the same TypedCallbackAdapter.
                if (TypedCallbackAdapter.instance == null) {
                    TypedCallbackAdapter.instance = new TypedCallbackAdapter(1);
                }
                this.secondary = TypedCallbackAdapter.instance;
                return;
        }
    }

    /**
     * Decodes the source through ImageDecoder, with HeaderDecodedListener given the requested
     * width, height and Glide options, and wraps the animated result in a DrawableResource.
     */
    public static DrawableResource decodeAnimatedImage(ImageDecoder.Source source, int width, int height, com.bumptech.glide.load.Options decodeOptions) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, decodeOptions));
        // Any other Drawable type, such as a still image, is reported as an IOException that names
        // the drawable instead of being returned.
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new DrawableResource((AnimatedImageDrawable) drawable, 0);
    }

    public PacketReconstructor(ArrayList list, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool gifParser) {
        this.primary = list;
        this.secondary = gifParser;
    }

    /**
     * Runs a one-parameter Room query for the distinct tags of one work spec and returns them in
     * cursor order. primary must be a WorkDatabase_Impl.
     */
    public ArrayList getWorkTags(String string) {
        RoomSqlQuery roomSQLiteQuery = RoomSqlQuery.obtain(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id is bound as SQL NULL. Because work_spec_id=NULL is never true in SQL, the
        // result is then an empty list.
        if (string == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, string);
        }
        RoomDatabaseRef database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = CloseHelper.query(database, roomSQLiteQuery, false);
        ArrayList arrayList;
        try {
            // Sizes the list from the row count up front. A NULL tag column is added as a null
            // entry rather than skipped.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string2 = cursor.isNull(0) ? null : cursor.getString(0);
                arrayList.add(string2);
            }
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
        return arrayList;
    }

    /**
     * Sets up resolve: primary is the factory called on cache misses, and secondary is an empty
     * thread-safe cache keyed by class.
     */
    public PacketReconstructor(CancellationHandler cancellationHandler) {
        this.primary = (SerializerLambdaBase) cancellationHandler;
        this.secondary = new ConcurrentHashMap();
    }

    /**
     * The Animation goes in primary and secondary stays null; the Animator constructor below does
     * the reverse.
     */
    public PacketReconstructor(Animation animation) {
        this.primary = animation;
        this.secondary = null;
    }

    public PacketReconstructor(Animator animator) {
        this.primary = null;
        this.secondary = animator;
    }

    /**
     * Resets every table slot to -1 without shrinking the table and drops the span list. A holder
     * with no table only loses its list.
     */
    public void reset() {
        int[] arrn = (int[]) this.primary;
        if (arrn != null) {
            Arrays.fill(arrn, -1);
        }
        this.secondary = null;
    }

    /**
     * Prints the exception's stack trace, then reports an error for the ResponseListener in
     * primary through AdTracker. The message that is read is discarded.
     */
    @Override
    public void onBid(SdkException errorType) {
        errorType.getMessage();
        errorType.printStackTrace();
        ResponseListener googlePlayStoreActivity = (ResponseListener) this.primary;
        AdTracker sdkActivity = (AdTracker) this.secondary;
        // getClass() here only forces a NullPointerException when secondary is null, before the
        // static report runs.
        sdkActivity.getClass();
        AdTracker.reportError(googlePlayStoreActivity);
    }

    /**
     * Returns one cached element per Java class of the input, built by the primary handler on the
     * first request for that class. For example, two inputs of the same class get the same
     * element, and the handler runs once unless two threads miss at the same moment.
     */
    @Override
    public SerialDescriptorElement resolve(ResultInput firstFrame) {
        ConcurrentHashMap<Class<?>, CacheEntry> concurrentHashMap = (ConcurrentHashMap<Class<?>, CacheEntry>) this.secondary;
        Class<?> key = Preconditions.javaClassOf(firstFrame);
        CacheEntry entry = concurrentHashMap.get(key);
        if (entry == null) {
            entry = new CacheEntry((SerialDescriptorElement) ((CancellationHandler) (SerializerLambdaBase) this.primary).invoke(firstFrame));
            // putIfAbsent settles races. If another thread stored an entry first, that entry is
            // kept and returned and the one built here is dropped, so all callers see one element
            // per class.
            CacheEntry previous = concurrentHashMap.putIfAbsent(key, entry);
            if (previous != null) {
                entry = previous;
            }
        }
        return entry.element;
    }

    /** Grows the backing array so that the given index fits, filling new slots with -1. */
    public void ensureCapacity(int index) {
        int[] iArray = (int[]) this.primary;
        if (iArray == null) {
            // A new table has at least 11 slots, all set to -1. For example, index 3 gives
            // max(3,10)+1 = 11 slots and index 40 gives 41.
            int[] created = new int[Math.max(index, 10) + 1];
            this.primary = created;
            Arrays.fill(created, -1);
        } else if (index >= iArray.length) {
            int capacity;
            // Doubles from the current length until the index fits. For example, length 11 and
            // index 30 go 11, 22, 44, so a 44-slot array is made, the old 11 values are copied and
            // slots 11 to 43 are set to -1.
            for (capacity = iArray.length; capacity <= index; capacity *= 2) {
            }
            int[] grown = new int[capacity];
            this.primary = grown;
            System.arraycopy(iArray, 0, grown, 0, iArray.length);
            Arrays.fill(grown, iArray.length, grown.length, -1);
        }
    }

    /**
     * Clears the ImageView's animation and closes the Dialog, but only while the dialog is
     * showing; a null or hidden dialog is left alone.
     */
    public void dismissDialog() {

        // Every exception, including a wrong type in either slot, is swallowed by the catch below,
        // so this method never throws.
        try {
            Dialog alertDialog = (Dialog) this.secondary;
            if (alertDialog != null && alertDialog.isShowing()) {
                if (((ImageView) this.primary).getAnimation() != null) {
                    ((ImageView) this.primary).clearAnimation();
                }
                ((Dialog) this.secondary).dismiss();
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Moves the activity's sound image to follow the progress view. Each axis uses the view's left
     * or top, minus the image width divided by 1.9, plus the animator value for that axis.
     */
    @Override
    public void onProgress(float[] progressAnimatorValues) {
        OnlinePlayingSpades activity = (OnlinePlayingSpades) this.secondary;
        RoundedProgressView roundProgressView3 = (RoundedProgressView) this.primary;
        // For example, left 100, image width 38 and value 5 give 100 - 38/1.9 + 5 = 85. The width
        // is used for the Y offset too, and the array needs at least two entries.
        activity.gameViews.soundImage.setTranslationX(roundProgressView3.getLeft() - activity.gameViews.soundImage.getWidth() / 1.9f + progressAnimatorValues[0]);
        activity.gameViews.soundImage.setTranslationY(roundProgressView3.getTop() - activity.gameViews.soundImage.getWidth() / 1.9f + progressAnimatorValues[1]);
    }

    /**
     * Picks one card text from the hand in arrayList according to how many cards are in the
     * ScoreStore's discards. Counts 0, 1, 2 and 3 each have their own branch, and 4 or more return
     * the hand's first card. Hand and discard strings are parsed into VersionTag values (prefix,
     * number, text). Cards are matched against primaryCode on the ScoreStore, which this method
     * may rewrite. The hand must not be empty, since its first element is read up front.
     */
    public String chooseCard(int userId, ArrayList<String> arrayList, boolean isTrumpJService) {
        String bestCard = arrayList.get(0);
        ScoreStore scoreCard = (ScoreStore) this.primary;
        String leadingCardService = scoreCard.primaryCode;
        arrayList.toString();
        ArrayList<VersionTag> versionTagsOfCard = new ArrayList<>();
        for (int k = 0; k < arrayList.size(); k++) {
            VersionTag versionTag = new VersionTag(arrayList.get(k));
            versionTagsOfCard.add(versionTag);
        }
        ArrayList<VersionTag> versionTagsOfDiscardPile = new ArrayList<>();
        for (int k = 0; k < scoreCard.discards.size(); k++) {
            VersionTag versionTag = new VersionTag((String) scoreCard.discards.get(k));
            versionTagsOfDiscardPile.add(versionTag);
        }
        // When the first discard has prefix "J" and a second discard exists, primaryCode is taken
        // from the second discard, so the branches below match against that code.
        if (versionTagsOfDiscardPile.size() > 1) {
            if (versionTagsOfDiscardPile.get(0).prefix.equals("J")) {
                scoreCard.primaryCode = versionTagsOfDiscardPile.get(1).prefix;
            }
        }
        // First play: prefers a card numbered 14. Otherwise it looks through cards 13 down to 11
        // for one backed by every higher number, and failing that lets pickByGroupSize with true
        // choose.
        if (versionTagsOfDiscardPile.isEmpty()) {
            ArrayList<VersionTag> card_group_top = ScoreStore.selectByGroup(14, versionTagsOfCard);
            card_group_top.toString();
            if (!card_group_top.isEmpty()) {
                return card_group_top.get(0).text;
            } else {
                // trying second round selection
                for (int k = 13; k >= 11; k--) {
                    ArrayList<VersionTag> card_group = ScoreStore.selectByGroup(k, versionTagsOfCard);
                    card_group.toString();
                    if (!card_group.isEmpty()) {
                        for (int l = 0; l < card_group.size(); l++) {
                            // Walks upward from the card's number and stops at the first number
                            // containsCard rejects, returning the card only if every number
                            // through 14 passes. For example, a 12 is returned when
                            // containsCard(13, prefix) and containsCard(14, prefix) are both true,
                            // while a 13 needs only 14.
                            for (int g = card_group.get(l).number + 1; g <= 14 && scoreCard.containsCard(g, card_group.get(l).prefix); g++) {
                                if (g == 14) {
                                    String word = card_group.get(l).text;
                                    return word;
                                }
                            }
                        }
                    }

                }
                VersionTag card_group_top2 = ((TypedCallbackAdapter) this.secondary).pickByGroupSize(versionTagsOfCard, true);
                return card_group_top2.text;
            }
        } else if (versionTagsOfDiscardPile.size() == 1) {
            ArrayList<VersionTag> suit = scoreCard.filterByCode(scoreCard.primaryCode, versionTagsOfCard);
            suit.toString();
            // A "J" discard repeats the first-play choice and also sets primaryCode to the prefix
            // of whichever card is returned.
            if (versionTagsOfDiscardPile.get(0).prefix.equals("J")) {
                ArrayList<VersionTag> card_group_top = ScoreStore.selectByGroup(14, versionTagsOfCard);
                card_group_top.toString();
                if (!card_group_top.isEmpty()) {
                    String word = card_group_top.get(0).text;
                    scoreCard.primaryCode = card_group_top.get(0).prefix;
                    return word;
                } else {
                    for (int k = 13; k >= 11; k--) {
                        ArrayList<VersionTag> card_group_top2 = ScoreStore.selectByGroup(k, versionTagsOfCard);
                        card_group_top2.toString();
                        if (!card_group_top2.isEmpty()) {
                            for (int l = 0; l < card_group_top2.size(); l++) {
                                for (int g = card_group_top2.get(l).number + 1; g <= 14 && scoreCard.containsCard(g, card_group_top2.get(l).prefix); g++) {
                                    if (g == 14) {
                                        String word = card_group_top2.get(l).text;
                                        scoreCard.primaryCode = card_group_top2.get(l).prefix;
                                        return word;
                                    }
                                }

                            }
                        }

                    }
                    VersionTag card_group_top2 = ((TypedCallbackAdapter) this.secondary).pickByGroupSize(versionTagsOfCard, true);
                    scoreCard.primaryCode = card_group_top2.prefix;
                    return card_group_top2.text;
                }
            }
            if (!suit.isEmpty()) {
                TypedCallbackAdapter cardSuitMaximum = ((TypedCallbackAdapter) this.secondary);
                // Plays the highest matching card only when it beats the discard's number, and
                // otherwise the lowest. For example, a suit of 5, 9 and 12 against a 10 returns
                // 12, and against a 13 returns 5.
                if (cardSuitMaximum.max(suit).number > versionTagsOfDiscardPile.get(0).number) {
                    // we have successfully beaten compo sent card.
                    return cardSuitMaximum.max(suit).text;
                } else {
                    // we are here because eleSuit.number <= compoCard.number
                    // we will use eleLow logic
                    return cardSuitMaximum.min(suit).text;
                }
            } else {
                // here we are certain company card.prefix is not jack
                if (ScoreStore.hasJoker(versionTagsOfCard)) {
                    // we have joker card
                    ArrayList<VersionTag> joker_element = scoreCard.filterByCode("J", versionTagsOfCard);
                    // With no card of primaryCode, the first "J"-coded card is played when
                    // hasJoker reports one; otherwise pickByGroupSize with false chooses.
                    return joker_element.get(0).text;
                } else {
                    TypedCallbackAdapter selectedCard = ((TypedCallbackAdapter) this.secondary);
                    VersionTag element = selectedCard.pickByGroupSize(versionTagsOfCard, false);
                    return element.text;
                }
            }
        } else if (versionTagsOfDiscardPile.size() == 2) {
            ArrayList<VersionTag> suit = scoreCard.filterByCode(scoreCard.primaryCode, versionTagsOfCard);
            // Sorting uses VersionTag's natural order, and the loops below that look for the first
            // card above a number return the first such card in that order.
            Collections.sort(suit);
            if (!suit.isEmpty()) {
                // Card in our hand which are trump ,Cards in discard which are trumps.
                ArrayList<VersionTag> cardSuit = scoreCard.loadCards(userId);
                ArrayList<VersionTag> trumpCardsInDiscard = scoreCard.filterByCode(scoreCard.primaryCode, cardSuit);
                trumpCardsInDiscard.toString();
                TypedCallbackAdapter owncardSuit = ((TypedCallbackAdapter) this.secondary);
                int eleSuitTopNumber = owncardSuit.max(suit).number;
                int compoThumbNumber = owncardSuit.selectTrump(versionTagsOfDiscardPile).number;
                // Applies only when the loaded cards include a primaryCode card. Otherwise the
                // else branch uses isTrumpJService and equalsTop(0) to decide whether to try
                // beating compoThumbNumber.
                if (!trumpCardsInDiscard.isEmpty()) {
                    int comTrImmDecisionNumber = owncardSuit.max(trumpCardsInDiscard).number;
                    // All four conditions hold only when the hand's top card beats the loaded high
                    // card, so the loop below always finds a card. For example, compoThumb 8,
                    // loaded high 10 and a hand of 6, 11, 13 returns 11.
                    if (!isTrumpJService && owncardSuit.equalsTop(0, versionTagsOfDiscardPile) && comTrImmDecisionNumber > compoThumbNumber && eleSuitTopNumber > comTrImmDecisionNumber) {
                        // selected strategy to go above company
                        for (VersionTag versionTag : suit) {
                            if (versionTag.number > comTrImmDecisionNumber) {
                                return versionTag.text;
                            }
                        }
                    }
                    // Finds the first card above compoThumbNumber. If the loaded high card still
                    // outranks that card, a card above the loaded one is tried first. For example,
                    // compoThumb 7, loaded 11 and a suit ordered 9, 12 make greater 9; since 11 >
                    // 9, the 12 is returned.
                    if (eleSuitTopNumber > compoThumbNumber) {
                        // if we are here that means comthumbnumber is less than our top number
                        VersionTag greater = suit.get(0);
                        for (VersionTag versionTag : suit) {
                            if (versionTag.number > (compoThumbNumber)) {
                                // sending first card which is greater than company thumb
                                greater = versionTag;
                                break;
                            }
                        }
                        if (comTrImmDecisionNumber > (greater.number)) {
                            // try to cut it
                            for (VersionTag versionTag : suit) {
                                if (versionTag.number > comTrImmDecisionNumber) {
                                    return versionTag.text;
                                }
                            }
                        }
                        // sending first card which is greater than company thumb
                        return greater.text;
                    }
                } else {
                    // When isTrumpJService is false and equalsTop(0) is true, nothing is tried
                    // here and the lowest card is played.
                    if (isTrumpJService || owncardSuit.equalsTop(0, versionTagsOfDiscardPile)) {
                        if (isTrumpJService && eleSuitTopNumber > compoThumbNumber) {
                            for (VersionTag versionTag : suit) {
                                if (versionTag.number > compoThumbNumber) {
                                    // sending first card which is greater than company thumb
                                    return versionTag.text;
                                }
                            }
                        }
                    } else {
                        if (eleSuitTopNumber > compoThumbNumber) {
                            for (VersionTag versionTag : suit) {
                                if (versionTag.number > compoThumbNumber) {
                                    // sending first card which is greater than company thumb
                                    return versionTag.text;
                                }
                            }
                        }
                    }
                }
                // if we are not getting anything we will throw our least
                return owncardSuit.min(suit).text;
            } else if (ScoreStore.hasJoker(versionTagsOfCard)) {
                // we have joker card
                ArrayList<VersionTag> joker_element = scoreCard.filterByCode("J", versionTagsOfCard);
                return joker_element.get(0).text;
            } else {
                VersionTag element = ((TypedCallbackAdapter) this.secondary).pickByGroupSize(versionTagsOfCard, false);
                return element.text;
            }
        } else if (versionTagsOfDiscardPile.size() == 3) {
            ArrayList<VersionTag> suit = scoreCard.filterByCode(scoreCard.primaryCode, versionTagsOfCard);
            suit.toString();
            if (!suit.isEmpty()) {
                // we have a suit cars to choose
                //  if our top suit is greater than thumb in discard then we have won
                if (!isTrumpJService && !((TypedCallbackAdapter) this.secondary).equalsTop(1, versionTagsOfDiscardPile)) {
                    if (((TypedCallbackAdapter) this.secondary).max(suit).number > ((TypedCallbackAdapter) this.secondary).selectTrump(versionTagsOfDiscardPile).number) {
                        // we found card  which is above company card
                        for (VersionTag versionTag : suit) {
                            // This list is unsorted, so the first card in hand order that beats
                            // the discard is returned, not necessarily the smallest one that does.
                            if (versionTag.number > ((TypedCallbackAdapter) this.secondary).selectTrump(versionTagsOfDiscardPile).number) {
                                return versionTag.text;
                            }
                        }
                    }
                }
                if (isTrumpJService) {
                    if (((TypedCallbackAdapter) this.secondary).max(suit).number > ((TypedCallbackAdapter) this.secondary).selectTrump(versionTagsOfDiscardPile).number) {
                        // we found card  which is above company card
                        for (VersionTag versionTag : suit) {
                            if (versionTag.number > ((TypedCallbackAdapter) this.secondary).selectTrump(versionTagsOfDiscardPile).number) {
                                return versionTag.text;
                            }
                        }
                    }
                }
                // sending our least one
                TypedCallbackAdapter owncardsuit = ((TypedCallbackAdapter) this.secondary);
                return owncardsuit.min(suit).text;
            } else {
                if (ScoreStore.hasJoker(versionTagsOfCard)) {
                    // we have joker card
                    ArrayList<VersionTag> joker_element = scoreCard.filterByCode("J", versionTagsOfCard);
                    return joker_element.get(0).text;
                } else {
                    VersionTag element = ((TypedCallbackAdapter) this.secondary).pickByGroupSize(versionTagsOfCard, false);
                    return element.text;
                }
            }
        }
        // Reached only with four or more discards; returns the hand's first card unchanged.
        String defaultCallBack = bestCard;
        return defaultCallBack;
    }

    /**
     * Opens itemCount empty (-1) slots at positionStart, shifting later values right and dropping
     * any that pass the table's end, then moves spans at or after positionStart up by itemCount.
     * Nothing changes, spans included, when there is no table or positionStart is past its end.
     * For example, length 11, start 2 and count 3 move slots 2..7 to 5..10, discard the old 8..10
     * and fill 2..4 with -1.
     */
    public void insertRange(int positionStart, int itemCount) {
        int[] nArray = (int[]) this.primary;
        if (nArray != null && positionStart < nArray.length) {
            int end = positionStart + itemCount;
            this.ensureCapacity(end);
            // Re-read after ensureCapacity, which may have replaced the array with a larger one.
            nArray = (int[]) this.primary;
            System.arraycopy(nArray, positionStart, nArray, end, nArray.length - positionStart - itemCount);
            Arrays.fill((int[]) this.primary, positionStart, end, -1);
            List<?> list = (ArrayList<?>) this.secondary;
            if (list != null) {
                // A span at exactly positionStart is shifted as well, since only positions below
                // it are skipped.
                for (int k = list.size() - 1; k >= 0; --k) {
                    SpanItem item = (SpanItem) ((ArrayList) this.secondary).get(k);
                    int itemPosition = item.position;
                    if (itemPosition < positionStart) continue;
                    item.position = itemPosition + itemCount;
                }
            }
        }
    }

    /**
     * Deletes itemCount slots at positionStart, pulling later values left and filling the freed
     * tail with -1. It then drops spans inside the removed range and moves later spans back. For
     * example, length 11, start 2 and count 3 move slots 5..10 to 2..7, set 8..10 to -1, remove
     * spans at 2..4 and shift a span at 6 to 3.
     */
    public void removeRange(int positionStart, int itemCount) {
        int[] nArray = (int[]) this.primary;
        if (nArray != null && positionStart < nArray.length) {
            int end = positionStart + itemCount;
            // Growing first keeps end within the array, so the copy length below is not negative.
            // For example, length 11, start 9 and count 5 first grow the table to 22 slots.
            this.ensureCapacity(end);
            nArray = (int[]) this.primary;
            System.arraycopy(nArray, end, nArray, positionStart, nArray.length - positionStart - itemCount);
            nArray = (int[]) this.primary;
            Arrays.fill(nArray, nArray.length - itemCount, nArray.length, -1);
            List<?> list = (ArrayList<?>) this.secondary;
            if (list != null) {
                // Walking backwards keeps list indexes valid while entries are removed.
                for (int k = list.size() - 1; k >= 0; --k) {
                    SpanItem item = (SpanItem) ((ArrayList) this.secondary).get(k);
                    int itemPosition = item.position;
                    if (itemPosition < positionStart) continue;
                    if (itemPosition < end) {
                        ((ArrayList) this.secondary).remove(k);
                        continue;
                    }
                    item.position = itemPosition - itemCount;
                }
            }
        }
    }

    /**
     * A non-null message goes to the ResponseListener. A null message is treated as a failure and
     * reported through AdTracker, as onBid does.
     */
    @Override
    public void onMessage(String jsonMessage) {
        ResponseListener googlePlayStoreActivity = (ResponseListener) this.primary;
        if (jsonMessage != null) {
            googlePlayStoreActivity.onResponse(jsonMessage);
        } else {
            AdTracker sdkActivity = (AdTracker) this.secondary;
            sdkActivity.getClass();
            AdTracker.reportError(googlePlayStoreActivity);
        }
    }

    /**
     * Leaves both slots null, so reset does nothing to a table and ensureCapacity starts a new
     * one.
     */
    public PacketReconstructor() {
    }
}
