/*
 * Bundles one of twenty-one deferred actions into a Runnable. The kind selects the branch, target
 * and payload are cast to that branch's types, and index either picks an element from an array or
 * list or is passed along as a plain integer. The branches form groups: handling a tap on a quest
 * reward row, delivering activity results into a ComponentResultRegistry, sending or animating a
 * played card on the game screens, opening a purchase dialog from the store adapters, and
 * forwarding to ad library helpers. Each branch is the last thing run() does, so no branch
 * continues into another.
 */
package com.welritia.bidwhistoffline

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ComponentResultRegistry
import androidx.activity.result.ComponentResultRegistry.CallbackHolder
import androidx.activity.result.contract.ActivityResultContract
import android.content.Intent
import android.content.IntentSender
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.welritia.spades.OnlinePlayingSpades
import com.welritia.spades.views.NewPlayingSpades
import com.data.AppLovinAds
import com.melsatro.VipStore
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet

/** Runs one of several deferred actions, chosen by [kind]. */
class DelayedRoundTask(
    val target: Any?,
    val payload: Any?,
    val index: Int,
    val kind: Int
) : Runnable {

    /**
     * Takes index before payload and swaps them into the primary constructor's order, so both
     * argument orders build the same task.
     */
    constructor(target: Any?, index: Int, payload: Any?, kind: Int) : this(target, payload, index, kind)

    override fun run() {
        // Local copies of the properties; the branches mix these locals with the properties
        // themselves, which hold the same values.
        val i = index
        val data = payload
        val source = target
        when (kind) {
            0 -> {
                val questAdapter = target as QuestAdapter

                val selectedCoinBtn = payload

                Objects.toString(questAdapter.viewHolder.claimVideoButton)
                Objects.toString(selectedCoinBtn)
                // The tapped view is identified by comparing view ids with the holder's two claim
                // buttons, and a tap matching neither does nothing. Both buttons are dereferenced
                // with !!, so a holder lacking them throws NullPointerException.
                val isCollect = (selectedCoinBtn as View).id == questAdapter.viewHolder.claimButton!!.id
                val effects = questAdapter.buttonEffects
                val totals = questAdapter.totalCounts
                val ids = questAdapter.taskIds
                val chips = questAdapter.chipsRewards
                val ctx = questAdapter.activity
                val isDaily = questAdapter.videoMode

                // Collect path: it records the win, plays the collect effect, animates chips into
                // the user coin view, then rebinds row i so the row shows its new state. The two
                // inner branches differ only in which store records the win, chosen by videoMode.
                if (isCollect) {
                    if (isDaily) {
                        DispatchHolder.recordQuestWin(ids[i], totals[i])

                        effects.onRewardCollected()

                        ctx.startChipsAnimation(
                            ctx.binding.usercoins,
                            true,
                            chips[i]
                        )
                    } else {
                        CallbackDispatcher2.applyQuestWin(ids[i], totals[i])

                        effects.onRewardCollected()

                        ctx.startChipsAnimation(ctx.binding.usercoins, true, chips[i])
                    }

                    questAdapter.bindItem(
                        ids[i],
                        i,
                        isDaily
                    )
                } else if (selectedCoinBtn.id == questAdapter.viewHolder.claimVideoButton!!.id) {
                    // a rewarded video needs a connection
                    if (GameState2.isNetworkAvailable(ctx)) {
                        // The analytics event name depends on the mode: quests in video mode,
                        // achievements otherwise.
                        if (isDaily) questAdapter.videoEffects.logEvent("Quest Watch Video Open")
                        else questAdapter.videoEffects.logEvent("Achievement Watch Video Open")

                        // The row index, id and total are saved on the adapter before the ad is
                        // shown, so they are still available after the ad, for example to the
                        // callback built next.
                        questAdapter.pendingValue = i
                        questAdapter.pendingId = ids[i]
                        questAdapter.pendingTotal = totals[i]

                        // MultiTypeCallback receives the row index, type 0 and the adapter, so the
                        // callback is tied to this adapter and row.
                        val callback = MultiTypeCallback(
                            i,
                            0,
                            questAdapter
                        )

                        AppLovinAds.getInstance()
                            .showRewardedAd(questAdapter.context, callback)
                    } else {
                        // Without a network, a dialog built from three string resources is shown
                        // instead. It passes an empty fourth text, three false flags and no
                        // listener.
                        val message = ctx.applicationContext.resources
                            .getString(R.string.NoInternetAvailable)

                        val details = ctx.applicationContext.resources
                            .getString(R.string.NoInternetDetails)

                        val okBtn = ctx.applicationContext.resources
                            .getString(R.string.ok)

                        GameState2.showDialog(
                            ctx,
                            message,
                            details,
                            okBtn,
                            "",
                            false,
                            false,
                            false,
                            null
                        )
                    }
                }

                return
            }

            1 -> {
                val activityResultRegistry = source as ComponentResultRegistry
                val result = data as ActivityResultContract.SynchronousResult<*>

                val resultValue = result.value
                // The request code at index is looked up in requestKeys, and if no key is found
                // nothing happens. If the key has no registered callback, the value is stored in
                // parsedResults and any pendingResults entry for the key is dropped. Otherwise the
                // callback fires only if the key was still in launchedKeys. Removing it there
                // means a second delivery for the same launch finds nothing to remove and is
                // ignored.
                val key = activityResultRegistry.requestKeys[i] as String?
                if (key != null) {
                    val pendingResult = activityResultRegistry.keyCallbacks[key] as CallbackHolder?
                    if (pendingResult?.callback == null) {
                        activityResultRegistry.pendingResults.remove(key)
                        activityResultRegistry.parsedResults[key] = resultValue
                    } else {
                        val callback = pendingResult.callback as ActivityResultCallback<Any?>

                        if (activityResultRegistry.launchedKeys.remove(key)) {
                            callback.onActivityResult(resultValue)
                        }
                    }
                }

                return
            }

            2 -> {
                val registry = source as ComponentResultRegistry
                val exception = data as IntentSender.SendIntentException

                // Reports a failed IntentSender launch as a result for request code index, with
                // result code 0 (Activity.RESULT_CANCELED). The exception is attached under the
                // extra so it travels with the result to whoever reads it.
                registry.dispatchResult(
                    i,
                    0,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            exception
                        )
                )

                return
            }

            3 -> {
                // Forwards index and payload to the builder's listener. The payload must be
                // Serializable and the listener a ValueListener, or the casts throw.
                val holder = source as AlertDialogBuilder
                (holder.listener as ValueListener)
                    .onValueChanged(i, data as Serializable)

                return
            }

            4 -> {
                val maxAdPlacer = source as MaxAdPlacer
                val loadedAds = data as Collection<*>
                // Hands the placer, the position and the loaded ad collection to a static helper
                // of the placer class.
                MaxAdPlacer.OooO0O0(maxAdPlacer, i, loadedAds)

                return
            }

            5 -> {
                val moves = data as ArrayList<*>
                val playing = source as NewPlaying

                // Exceptions from sending the choice are printed and not rethrown, so they do not
                // escape run() into whatever thread or handler executes this task.
                try {
                    playing.sendCardChoice(i, moves)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                return
            }

            6 -> {
                val mover = source as ClickHandler
                val playing = mover.target as NewPlaying
                // Moves the card at slot i toward the played card's view. The turn timer is
                // cancelled before the animation starts, and the start and end points are stored
                // on the game from absolute coordinates. A 350 ms TranslateAnimation then runs on
                // the hand view. Its arguments are offsets, so values (100, 300, 800, 400) move
                // the view's drawing offset from (100, 800) to (300, 400).
                playing.turnTimer.cancel()
                playing.startX =
                    NewPlaying.getAbsoluteLeft(playing.cardSlotImages[i])
                playing.startY =
                    NewPlaying.getAbsoluteTop(playing.cardSlotImages[i])
                val cardTarget = data as PlayedCard
                playing.endX = NewPlaying.getAbsoluteLeft(cardTarget.getView())
                playing.endY = NewPlaying.getAbsoluteTop(cardTarget.getView())
                val animation: Animation = TranslateAnimation(
                    playing.startX.toFloat(),
                    playing.endX.toFloat(),
                    playing.startY.toFloat(),
                    playing.endY.toFloat()
                )
                animation.setDuration(350)
                // With fill-after off, the view is drawn at its laid-out position again once the
                // animation ends.
                animation.setFillAfter(false)
                // Sound plays only when the played card asks for it and the game's cardsLoaded
                // flag is set.
                if (cardTarget.withSound && playing.cardsLoaded) {
                    playing.bottomHandView.playSound()
                }
                playing.bottomHandView.getView()
                    .startAnimation(animation)
                // The source slot is hidden and its background cleared immediately, while the
                // animation is still running, so the card appears to leave the slot.
                playing.cardSlotImages[i].visibility = View.INVISIBLE
                playing.cardSlotImages[i]
                    .setBackgroundResource(0)
                // The listener is attached after startAnimation with mode 1. Branch 9 uses mode 3
                // and branch 10 uses mode 4 for their own screens.
                animation.setAnimationListener(CardAnimationListener4(mover, i, 1))
                return
            }

            7 -> {
                val dealStep = source as CardAnimationListener2

                // Each dealt card posts its own step, and only the step whose index equals the
                // image array size minus one ends the deal. For example, with four images only
                // index 3 calls onDealFinished.
                if (i == (data as Array<ImageView>).size - 1) {
                    val playing: NewPlaying = (dealStep.target as BezierAnimationStarter).playing
                    playing.onDealFinished()
                }

                return
            }

            8 -> {
                val moves = data as ArrayList<*>
                val spades = source as NewPlayingSpades

                try {
                    // The same guarded send as branch 5, for the spades screen.
                    spades.sendPlayedCard(i, moves)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                return
            }

            9 -> {
                val mover = source as PlayingClickListener
                val playing = mover.game
                // The same card move as branch 6 on the online screen. It uses handCardViews and
                // the selected card view, with sound gated by soundEnabled, and passes mode 3 to
                // the listener.
                playing.turnTimer.cancel()
                playing.startX = OnlinePlaying.getAbsoluteLeft(
                    playing.handCardViews[i]
                )
                playing.startY = OnlinePlaying.getAbsoluteTop(
                    playing.handCardViews[i]
                )
                val timerView = data as PlayedCard
                playing.endX = OnlinePlaying.getAbsoluteLeft(
                    timerView.getView()
                )
                playing.endY = OnlinePlaying.getAbsoluteTop(
                    timerView.getView()
                )

                val animation: Animation = TranslateAnimation(
                    playing.startX.toFloat(),
                    playing.endX.toFloat(),
                    playing.startY.toFloat(),
                    playing.endY.toFloat()
                )
                animation.setDuration(350)
                animation.setFillAfter(false)
                if (timerView.withSound && playing.soundEnabled) {
                    playing.selectedCard.playSound()
                }
                playing.selectedCard.getView().startAnimation(animation)
                playing.handCardViews[i].visibility = View.INVISIBLE
                playing.handCardViews[i]
                    .setBackgroundResource(0)
                animation.setAnimationListener(CardAnimationListener4(mover, i, 3))
                return
            }

            10 -> {
                val mover = source as SpadesClickListener
                val spades = mover.activity
                // The same card move for the online spades screen. It uses cardSlots2 and the
                // bottom seat view, and passes mode 4 to the listener.
                spades.turnTimer.cancel()
                spades.startX =
                    OnlinePlayingSpades.getAbsoluteLeft(
                        spades.cardSlots2[i]
                    )
                spades.startY =
                    OnlinePlayingSpades.getAbsoluteTop(spades.cardSlots2[i])
                val ovalTimerView = data as PlayedCard
                spades.endX = OnlinePlayingSpades.getAbsoluteLeft(
                    ovalTimerView.getView()
                )
                spades.endY =
                    OnlinePlayingSpades.getAbsoluteTop(ovalTimerView.getView())
                val animation: Animation = TranslateAnimation(
                    spades.startX.toFloat(),
                    spades.endX.toFloat(),
                    spades.startY.toFloat(),
                    spades.endY.toFloat()
                )
                animation.setDuration(350)
                animation.setFillAfter(false)
                if (ovalTimerView.withSound && spades.soundEnabled) {
                    spades.bottomSeatHolder.playSound()
                }
                spades.bottomSeatHolder.getView()
                    .startAnimation(animation)
                spades.cardSlots2[i].visibility = View.INVISIBLE
                spades.cardSlots2[i]
                    .setBackgroundResource(0)
                animation.setAnimationListener(CardAnimationListener4(mover, i, 4))
                return
            }

            11 -> {
                val avatarAdapter = source as VipStoreAdapter
                val holder = data as AvatarViewHolder
                val viewHolder = holder

                // The label text also serves as the purchase state: a row reading "Purchased"
                // ignores the tap. Otherwise the avatar at index opens a purchase dialog with its
                // price, its gender, the category label, the index and -1. The listener is bound
                // to this adapter and holder.
                if (viewHolder.binding.nameText.text != "Purchased") {
                    val avatar = avatarAdapter.avatars[index] as VipStore.Avatar
                    val price = avatar.price
                    val gender = avatar.gender
                    val listener =
                        AvatarPurchaseListener(avatarAdapter, holder)

                    VipStoreActivity.showPurchaseDialog(
                        avatarAdapter.activity,
                        "Avatar",
                        price,
                        gender,
                        index,
                        -1,
                        listener
                    )
                }
            }

            12 -> {
                val cardAdapter = source as VipCardAdapter
                val holder = data as CardViewHolder2
                val viewHolder = holder

                // The same check for cards, read from actionText. The card object is also handed
                // to the listener, and 0 is passed where the avatar branch passes -1.
                if (viewHolder.item.actionText.text != "Purchased") {
                    val card = cardAdapter.cards[index] as VipStore.Card
                    val price = card.price
                    val imgType = card.img
                    val listener =
                        CardPurchaseListener(cardAdapter, holder, card)

                    VipStoreActivity.showPurchaseDialog(
                        cardAdapter.activity,
                        "Card",
                        price,
                        imgType,
                        index,
                        0,
                        listener
                    )
                }

                return
            }

            13 -> {
                val badgeAdapter = source as VipBadgeAdapter
                val holder = data as BadgeViewHolder
                val viewHolder = holder

                // Badges check priceText instead of a name label and pass -1, like avatars.
                if (viewHolder.binding.priceText.text != "Purchased") {
                    val badge = badgeAdapter.badges[index] as VipStore.Badge
                    val price = badge.price
                    val img = badge.img
                    val listener =
                        BadgePurchaseCallback(badgeAdapter, holder, badge)

                    VipStoreActivity.showPurchaseDialog(
                        badgeAdapter.activity,
                        "Badge",
                        price,
                        img,
                        index,
                        -1,
                        listener
                    )
                }

                return
            }

            14 -> {
                val tableAdapter = source as TableAdapter
                val holder = data as ItemViewHolder2
                val viewHolder = holder

                // Tables check nameText and pass 1 in the same argument position.
                if (viewHolder.binding.nameText.text != "Purchased") {
                    val table = tableAdapter.tables[index] as VipStore.Table
                    val price = table.price
                    val img = table.img
                    val listener =
                        VipPurchaseCallback(tableAdapter, holder, table)

                    VipStoreActivity.showPurchaseDialog(
                        tableAdapter.activity,
                        "Table",
                        price,
                        img,
                        index,
                        1,
                        listener
                    )
                }

                return
            }

            15 -> {
                val themeAdapter = source as ThemeAdapter
                val holder = data as ItemViewHolder2
                val viewHolder = holder

                // Themes are offered under the label "Background" and pass 2 in that position.
                if (viewHolder.binding.nameText.text != "Purchased") {
                    val theme = themeAdapter.themes[index] as VipStore.Theme
                    val price = theme.price
                    val img = theme.img
                    val listener =
                        VipPurchaseListener(themeAdapter, holder, theme)

                    VipStoreActivity.showPurchaseDialog(
                        themeAdapter.activity,
                        "Background",
                        price,
                        img,
                        index,
                        2,
                        listener
                    )
                }

                return
            }

            16 -> {
                val appLovinPostbackListener = source as AppLovinPostbackListener
                val eventName = data as String
                // Forwards the listener, event name and index to a static helper of the ad
                // library.
                com.applovin.impl.fc.OooOooO(appLovinPostbackListener, eventName, i)
                return
            }

            17 -> {
                val appLovinAdRewardListener = source as AppLovinAdRewardListener
                val ad = data as AppLovinAd
                // Forwards the reward listener, ad and index to a static helper of the same class
                // as branch 16.
                com.applovin.impl.fc.OooO0OO(appLovinAdRewardListener, ad, i)
                return
            }

            18 -> {
                val copyOnWriteArraySet = source as CopyOnWriteArraySet<*>
                // Passes the listener set, index and item to a static helper. A
                // CopyOnWriteArraySet lets that helper iterate even if listeners are added or
                // removed meanwhile.
                com.applovin.impl.gc.OooO0O0(
                    copyOnWriteArraySet,
                    i,
                    data as com.applovin.impl.gc.a
                )
                return
            }

            19 -> {
                val ocInstance = source as com.ironsource.oc
                val ironSourceError = data as String
                // Forwards the instance, index and error text to a static helper of its own class.
                com.ironsource.oc.OooO0o(ocInstance, i, ironSourceError)
                return
            }

            else -> {
                // Any kind above 19 reaches this branch, so an unexpected kind is treated as this
                // call rather than rejected.
                val handler: com.applovin.impl.z6.a = source as com.applovin.impl.z6.a
                val item: com.applovin.impl.z6 = data as com.applovin.impl.z6
                com.applovin.impl.z6.a.OooO00o(handler, item, i)
                return
            }
        }
    }
}
