/*
 * Holds direct references to the views of a game table screen, passed in once at construction and
 * exposed as public final fields so callers can reach each view without a lookup. The class is
 * abstract and extends BaseViewHolder, and a concrete subclass supplies the binding behaviour.
 * That subclass's constructor must forward every view reference in the same order as the parameter
 * list here, because the fields are matched to arguments purely by position. Every field is final,
 * so the set of views is fixed for the life of the object, and nothing here checks any argument
 * for null.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.MagicTextView;

public abstract class GameTableBinding4 extends BaseViewHolder {
   /**
    * The 61 view fields from here through bidText3 are each assigned exactly once in the
    * constructor, in declaration order. Many of them share a type, so code that picks a field by
    * its neighbours or position should be checked against the constructor's assignments rather
    * than the field names.
    */
   public final ImageView backgroundImage;
   public final FrameLayout backgroundFrame;
   public final MagicTextView titleText;
   public final FrameLayout titleFrame;
   public final ImageView tableImage;
   public final FrameLayout tableFrame;
   public final ImageView coinImage;
   public final MagicTextView betText;
   public final MagicTextView betGetText;
   public final MagicTextView pointText;
   public final ImageView chipImage;
   public final FrameLayout chipFrame;
   public final MagicTextView messageText;
   public final FrameLayout messageFrame;
   public final MagicTextView roundText;
   /**
    * divider, divider2 and separator are typed as plain View, so only View-level calls are
    * available on them without a cast.
    */
   public final View divider;
   public final View divider2;
   public final FrameLayout cardStackFrame;
   public final FrameLayout cardStackFrame2;
   public final ImageView cardBackImage;
   public final ImageView cardBackImage2;
   public final FrameLayout playerFrame;
   public final FrameLayout playerFrame2;
   public final FrameLayout playerFrame3;
   public final FrameLayout playerFrame4;
   public final FrameLayout playerFrame5;
   public final ImageView playerImage;
   public final FrameLayout playerFrame6;
   public final ImageView playerImage2;
   /**
    * chatLayout, bottomBar and bottomLinear are the LinearLayout references; every other container
    * field is a FrameLayout.
    */
   public final LinearLayout chatLayout;
   public final FrameLayout settingsFrame;
   public final FrameLayout settingsFrame2;
   public final FrameLayout settingsFrame3;
   public final FrameLayout settingsFrame4;
   public final FrameLayout diamondFrame;
   public final View separator;
   public final ImageView soundImage;
   public final MagicTextView soundText;
   public final MagicTextView musicText;
   public final FrameLayout musicFrame;
   public final ImageView vibrateImage;
   public final FrameLayout vibrateFrame;
   public final ImageView chatMuteImage;
   public final LinearLayout bottomBar;
   public final MagicTextView chatMuteText;
   public final MagicTextView progressText;
   public final MagicTextView vibrateText;
   public final MagicTextView diamondText;
   public final FrameLayout progressFrame;
   public final FrameLayout topMenuFrame;
   public final FrameLayout topMenuFrame2;
   public final FrameLayout bottomGiftFrame;
   public final FrameLayout leftGiftFrame;
   public final ImageView rightGiftImage;
   public final FrameLayout rightGiftFrame;
   public final ImageView giftImage;
   public final LinearLayout bottomLinear;
   public final MagicTextView bidText;
   /**
    * bidLabel is the only field typed as a plain TextView; the other text fields are
    * MagicTextView, so calls specific to MagicTextView cannot be made on it without a cast.
    */
   public final TextView bidLabel;
   public final MagicTextView bidText2;
   public final MagicTextView bidText3;

   /**
    * Parameters are positional: the component and root first, then 61 view references in field
    * declaration order. A call site that passes two views of the same type in the wrong order
    * still compiles. For example, exchanging settingsFrame and settingsFrame2, both FrameLayout,
    * silently swaps which view each field names.
    */
   public GameTableBinding4(DataBindingComponent _bindingComponent, View _root, ImageView backgroundImage, FrameLayout backgroundFrame, MagicTextView titleText, FrameLayout titleFrame, ImageView tableImage, FrameLayout tableFrame, ImageView coinImage, MagicTextView betText, MagicTextView betGetText, MagicTextView pointText, ImageView chipImage, FrameLayout chipFrame, MagicTextView messageText, FrameLayout messageFrame, MagicTextView roundText, View divider, View divider2, FrameLayout cardStackFrame, FrameLayout cardStackFrame2, ImageView cardBackImage, ImageView cardBackImage2, FrameLayout playerFrame, FrameLayout playerFrame2, FrameLayout playerFrame3, FrameLayout playerFrame4, FrameLayout playerFrame5, ImageView playerImage, FrameLayout playerFrame6, ImageView playerImage2, LinearLayout chatLayout, FrameLayout settingsFrame, FrameLayout settingsFrame2, FrameLayout settingsFrame3, FrameLayout settingsFrame4, FrameLayout diamondFrame, View separator, ImageView soundImage, MagicTextView soundText, MagicTextView musicText, FrameLayout musicFrame, ImageView vibrateImage, FrameLayout vibrateFrame, ImageView chatMuteImage, LinearLayout bottomBar, MagicTextView chatMuteText, MagicTextView progressText, MagicTextView vibrateText, MagicTextView diamondText, FrameLayout progressFrame, FrameLayout topMenuFrame, FrameLayout topMenuFrame2, FrameLayout bottomGiftFrame, FrameLayout leftGiftFrame, ImageView rightGiftImage, FrameLayout rightGiftFrame, ImageView giftImage, LinearLayout bottomLinear, MagicTextView bidText, TextView bidLabel, MagicTextView bidText2, MagicTextView bidText3) {
      // The base constructor runs first and receives the root, the literal 0 and the component, in
      // a different order from this constructor's own parameters. By Java's initialisation rules,
      // every view field below is still null while that call runs.
      super(_root, 0, _bindingComponent);
      // Each assignment stores the argument exactly as given, with no null check.
      this.backgroundImage = backgroundImage;
      this.backgroundFrame = backgroundFrame;
      this.titleText = titleText;
      this.titleFrame = titleFrame;
      this.tableImage = tableImage;
      this.tableFrame = tableFrame;
      this.coinImage = coinImage;
      this.betText = betText;
      this.betGetText = betGetText;
      this.pointText = pointText;
      this.chipImage = chipImage;
      this.chipFrame = chipFrame;
      this.messageText = messageText;
      this.messageFrame = messageFrame;
      this.roundText = roundText;
      this.divider = divider;
      this.divider2 = divider2;
      this.cardStackFrame = cardStackFrame;
      this.cardStackFrame2 = cardStackFrame2;
      this.cardBackImage = cardBackImage;
      this.cardBackImage2 = cardBackImage2;
      this.playerFrame = playerFrame;
      this.playerFrame2 = playerFrame2;
      this.playerFrame3 = playerFrame3;
      this.playerFrame4 = playerFrame4;
      this.playerFrame5 = playerFrame5;
      this.playerImage = playerImage;
      this.playerFrame6 = playerFrame6;
      this.playerImage2 = playerImage2;
      this.chatLayout = chatLayout;
      this.settingsFrame = settingsFrame;
      this.settingsFrame2 = settingsFrame2;
      this.settingsFrame3 = settingsFrame3;
      this.settingsFrame4 = settingsFrame4;
      this.diamondFrame = diamondFrame;
      this.separator = separator;
      this.soundImage = soundImage;
      this.soundText = soundText;
      this.musicText = musicText;
      this.musicFrame = musicFrame;
      this.vibrateImage = vibrateImage;
      this.vibrateFrame = vibrateFrame;
      this.chatMuteImage = chatMuteImage;
      this.bottomBar = bottomBar;
      this.chatMuteText = chatMuteText;
      this.progressText = progressText;
      this.vibrateText = vibrateText;
      this.diamondText = diamondText;
      this.progressFrame = progressFrame;
      this.topMenuFrame = topMenuFrame;
      this.topMenuFrame2 = topMenuFrame2;
      this.bottomGiftFrame = bottomGiftFrame;
      this.leftGiftFrame = leftGiftFrame;
      this.rightGiftImage = rightGiftImage;
      this.rightGiftFrame = rightGiftFrame;
      this.giftImage = giftImage;
      this.bottomLinear = bottomLinear;
      this.bidText = bidText;
      this.bidLabel = bidLabel;
      this.bidText2 = bidText2;
      this.bidText3 = bidText3;
   }
}
