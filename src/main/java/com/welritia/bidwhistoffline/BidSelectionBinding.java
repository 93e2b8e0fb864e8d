/*
 * Binds one screen's layout to typed view references, and keeps a small flag that says whether a
 * rebind is still pending. The static table gives each view's resource id a fixed position in a
 * 252-entry array. The public constructor builds that array from the inflated tree, and the
 * private one casts each entry and passes it positionally to BidwhistGameBinding. The layout has a
 * few single views, then twenty repeated boxes of twelve views each inside a horizontal scroll
 * view, then three trailing views. After construction, invalidateAll sets the dirty flag and
 * executeBindings clears it; no variables or observable fields take part, so a binding pass only
 * resets that flag.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

/**
 * Binding with no variables of its own: the only per-instance state is mDirtyFlags, and every
 * looked-up view is handed to the superclass constructor rather than kept in fields declared here.
 */
public final class BidSelectionBinding extends BidwhistGameBinding {
  /**
   * Maps a view's resource id to the array index the constructor reads it from. Values run from 1
   * to 251 with no gaps or repeats, and 0 is left for the root, which the constructor reads as
   * bindings[0]. A new view needs the next free value and a larger size argument in the public
   * constructor, which must stay one more than the highest value here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Any nonzero value means a rebind is pending. It starts at -1 so a fresh instance already
   * reports pending; invalidateAll sets it to 1 and executeBindings resets it to 0, each inside
   * synchronized (this).
   */
  public long mDirtyFlags = -1L;
  
  static {
    // Indices 1 to 8 are the single views placed before the repeated boxes, ending with the scroll
    // view at 7 and the row inside it at 8.
    sViewsWithIds.put(R.id.bidSelectionLinear, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.frmTimer, 4);
    sViewsWithIds.put(R.id.textTimerIC, 5);
    sViewsWithIds.put(R.id.imgTimerIC, 6);
    // These two ids differ only in letter case: horizontalScrollView (7) is cast to
    // HorizontalScrollView, and HorizontalScroll (8) is cast to the LinearLayoutCompat that holds
    // the boxes, so mixing them up fails the cast.
    sViewsWithIds.put(R.id.horizontalScrollView, 7);
    sViewsWithIds.put(R.id.HorizontalScroll, 8);
    // Each of the twenty boxes takes twelve consecutive indices, and Box n starts at 12n - 3. For
    // Box20 that gives 12 * 20 - 3 = 237, and its last view, txtEfrNumber20, sits at 237 + 11 =
    // 248. Changing the number of views per box shifts every later index and every cast in the
    // constructor.
    sViewsWithIds.put(R.id.Box1, 9);
    sViewsWithIds.put(R.id.imgTimerCollectBg1, 10);
    sViewsWithIds.put(R.id.efr_glow_current_chips_1, 11);
    // Box 1 lists its chip text before the coin icon (txtChips1 = 12, icCoin1 = 13). Boxes 2 to 20
    // put the coin at offset 3 and the chip text at offset 5, so the indices of these two views in
    // box 1 must be read from here and not worked out from the later boxes' pattern.
    sViewsWithIds.put(R.id.txtChips1, 12);
    sViewsWithIds.put(R.id.icCoin1, 13);
    sViewsWithIds.put(R.id.icRemoveAds1, 14);
    sViewsWithIds.put(R.id.lock1, 15);
    sViewsWithIds.put(R.id.efrTransparent1, 16);
    sViewsWithIds.put(R.id.imgCollectArrow1, 17);
    sViewsWithIds.put(R.id.icLine1, 18);
    sViewsWithIds.put(R.id.imgGlow1, 19);
    sViewsWithIds.put(R.id.txtEfrNumber1, 20);
    // From Box2 (12 * 2 - 3 = 21) onward, each box uses the same inner order. For example,
    // icCoin10 is 117 + 3 = 120 and txtChips10 is 117 + 5 = 122, the same indices the constructor
    // casts.
    sViewsWithIds.put(R.id.Box2, 21);
    sViewsWithIds.put(R.id.imgTimerCollectBg2, 22);
    sViewsWithIds.put(R.id.efr_glow_current_chips_2, 23);
    sViewsWithIds.put(R.id.icCoin2, 24);
    sViewsWithIds.put(R.id.icRemoveAds2, 25);
    sViewsWithIds.put(R.id.txtChips2, 26);
    sViewsWithIds.put(R.id.lock2, 27);
    sViewsWithIds.put(R.id.efrTransparent2, 28);
    sViewsWithIds.put(R.id.imgCollectArrow2, 29);
    sViewsWithIds.put(R.id.icLine2, 30);
    sViewsWithIds.put(R.id.imgGlow2, 31);
    sViewsWithIds.put(R.id.txtEfrNumber2, 32);
    sViewsWithIds.put(R.id.Box3, 33);
    sViewsWithIds.put(R.id.imgTimerCollectBg3, 34);
    sViewsWithIds.put(R.id.efr_glow_current_chips_3, 35);
    sViewsWithIds.put(R.id.icCoin3, 36);
    sViewsWithIds.put(R.id.icRemoveAds3, 37);
    sViewsWithIds.put(R.id.txtChips3, 38);
    sViewsWithIds.put(R.id.lock3, 39);
    sViewsWithIds.put(R.id.efrTransparent3, 40);
    sViewsWithIds.put(R.id.imgCollectArrow3, 41);
    sViewsWithIds.put(R.id.icLine3, 42);
    sViewsWithIds.put(R.id.imgGlow3, 43);
    sViewsWithIds.put(R.id.txtEfrNumber3, 44);
    sViewsWithIds.put(R.id.Box4, 45);
    sViewsWithIds.put(R.id.imgTimerCollectBg4, 46);
    sViewsWithIds.put(R.id.efr_glow_current_chips_4, 47);
    sViewsWithIds.put(R.id.icCoin4, 48);
    sViewsWithIds.put(R.id.icRemoveAds4, 49);
    sViewsWithIds.put(R.id.txtChips4, 50);
    sViewsWithIds.put(R.id.lock4, 51);
    sViewsWithIds.put(R.id.efrTransparent4, 52);
    sViewsWithIds.put(R.id.imgCollectArrow4, 53);
    sViewsWithIds.put(R.id.icLine4, 54);
    sViewsWithIds.put(R.id.imgGlow4, 55);
    sViewsWithIds.put(R.id.txtEfrNumber4, 56);
    sViewsWithIds.put(R.id.Box5, 57);
    sViewsWithIds.put(R.id.imgTimerCollectBg5, 58);
    sViewsWithIds.put(R.id.efr_glow_current_chips_5, 59);
    sViewsWithIds.put(R.id.icCoin5, 60);
    sViewsWithIds.put(R.id.icRemoveAds5, 61);
    sViewsWithIds.put(R.id.txtChips5, 62);
    sViewsWithIds.put(R.id.lock5, 63);
    sViewsWithIds.put(R.id.efrTransparent5, 64);
    sViewsWithIds.put(R.id.imgCollectArrow5, 65);
    sViewsWithIds.put(R.id.icLine5, 66);
    sViewsWithIds.put(R.id.imgGlow5, 67);
    sViewsWithIds.put(R.id.txtEfrNumber5, 68);
    sViewsWithIds.put(R.id.Box6, 69);
    sViewsWithIds.put(R.id.imgTimerCollectBg6, 70);
    sViewsWithIds.put(R.id.efr_glow_current_chips_6, 71);
    sViewsWithIds.put(R.id.icCoin6, 72);
    sViewsWithIds.put(R.id.icRemoveAds6, 73);
    sViewsWithIds.put(R.id.txtChips6, 74);
    sViewsWithIds.put(R.id.lock6, 75);
    sViewsWithIds.put(R.id.efrTransparent6, 76);
    sViewsWithIds.put(R.id.imgCollectArrow6, 77);
    sViewsWithIds.put(R.id.icLine6, 78);
    sViewsWithIds.put(R.id.imgGlow6, 79);
    sViewsWithIds.put(R.id.txtEfrNumber6, 80);
    sViewsWithIds.put(R.id.Box7, 81);
    sViewsWithIds.put(R.id.imgTimerCollectBg7, 82);
    sViewsWithIds.put(R.id.efr_glow_current_chips_7, 83);
    sViewsWithIds.put(R.id.icCoin7, 84);
    sViewsWithIds.put(R.id.icRemoveAds7, 85);
    sViewsWithIds.put(R.id.txtChips7, 86);
    sViewsWithIds.put(R.id.lock7, 87);
    sViewsWithIds.put(R.id.efrTransparent7, 88);
    sViewsWithIds.put(R.id.imgCollectArrow7, 89);
    sViewsWithIds.put(R.id.icLine7, 90);
    sViewsWithIds.put(R.id.imgGlow7, 91);
    sViewsWithIds.put(R.id.txtEfrNumber7, 92);
    sViewsWithIds.put(R.id.Box8, 93);
    sViewsWithIds.put(R.id.imgTimerCollectBg8, 94);
    sViewsWithIds.put(R.id.efr_glow_current_chips_8, 95);
    sViewsWithIds.put(R.id.icCoin8, 96);
    sViewsWithIds.put(R.id.icRemoveAds8, 97);
    sViewsWithIds.put(R.id.txtChips8, 98);
    sViewsWithIds.put(R.id.lock8, 99);
    sViewsWithIds.put(R.id.efrTransparent8, 100);
    sViewsWithIds.put(R.id.imgCollectArrow8, 101);
    sViewsWithIds.put(R.id.icLine8, 102);
    sViewsWithIds.put(R.id.imgGlow8, 103);
    sViewsWithIds.put(R.id.txtEfrNumber8, 104);
    sViewsWithIds.put(R.id.Box9, 105);
    sViewsWithIds.put(R.id.imgTimerCollectBg9, 106);
    sViewsWithIds.put(R.id.efr_glow_current_chips_9, 107);
    sViewsWithIds.put(R.id.icCoin9, 108);
    sViewsWithIds.put(R.id.icRemoveAds9, 109);
    sViewsWithIds.put(R.id.txtChips9, 110);
    sViewsWithIds.put(R.id.lock9, 111);
    sViewsWithIds.put(R.id.efrTransparent9, 112);
    sViewsWithIds.put(R.id.imgCollectArrow9, 113);
    sViewsWithIds.put(R.id.icLine9, 114);
    sViewsWithIds.put(R.id.imgGlow9, 115);
    sViewsWithIds.put(R.id.txtEfrNumber9, 116);
    sViewsWithIds.put(R.id.Box10, 117);
    sViewsWithIds.put(R.id.imgTimerCollectBg10, 118);
    sViewsWithIds.put(R.id.efr_glow_current_chips_10, 119);
    sViewsWithIds.put(R.id.icCoin10, 120);
    sViewsWithIds.put(R.id.icRemoveAds10, 121);
    sViewsWithIds.put(R.id.txtChips10, 122);
    sViewsWithIds.put(R.id.lock10, 123);
    sViewsWithIds.put(R.id.efrTransparent10, 124);
    sViewsWithIds.put(R.id.imgCollectArrow10, 125);
    sViewsWithIds.put(R.id.icLine10, 126);
    sViewsWithIds.put(R.id.imgGlow10, 127);
    sViewsWithIds.put(R.id.txtEfrNumber10, 128);
    sViewsWithIds.put(R.id.Box11, 129);
    sViewsWithIds.put(R.id.imgTimerCollectBg11, 130);
    sViewsWithIds.put(R.id.efr_glow_current_chips_11, 131);
    sViewsWithIds.put(R.id.icCoin11, 132);
    sViewsWithIds.put(R.id.icRemoveAds11, 133);
    sViewsWithIds.put(R.id.txtChips11, 134);
    sViewsWithIds.put(R.id.lock11, 135);
    sViewsWithIds.put(R.id.efrTransparent11, 136);
    sViewsWithIds.put(R.id.imgCollectArrow11, 137);
    sViewsWithIds.put(R.id.icLine11, 138);
    sViewsWithIds.put(R.id.imgGlow11, 139);
    sViewsWithIds.put(R.id.txtEfrNumber11, 140);
    sViewsWithIds.put(R.id.Box12, 141);
    sViewsWithIds.put(R.id.imgTimerCollectBg12, 142);
    sViewsWithIds.put(R.id.efr_glow_current_chips_12, 143);
    sViewsWithIds.put(R.id.icCoin12, 144);
    sViewsWithIds.put(R.id.icRemoveAds12, 145);
    sViewsWithIds.put(R.id.txtChips12, 146);
    sViewsWithIds.put(R.id.lock12, 147);
    sViewsWithIds.put(R.id.efrTransparent12, 148);
    sViewsWithIds.put(R.id.imgCollectArrow12, 149);
    sViewsWithIds.put(R.id.icLine12, 150);
    sViewsWithIds.put(R.id.imgGlow12, 151);
    sViewsWithIds.put(R.id.txtEfrNumber12, 152);
    sViewsWithIds.put(R.id.Box13, 153);
    sViewsWithIds.put(R.id.imgTimerCollectBg13, 154);
    sViewsWithIds.put(R.id.efr_glow_current_chips_13, 155);
    sViewsWithIds.put(R.id.icCoin13, 156);
    sViewsWithIds.put(R.id.icRemoveAds13, 157);
    sViewsWithIds.put(R.id.txtChips13, 158);
    sViewsWithIds.put(R.id.lock13, 159);
    sViewsWithIds.put(R.id.efrTransparent13, 160);
    sViewsWithIds.put(R.id.imgCollectArrow13, 161);
    sViewsWithIds.put(R.id.icLine13, 162);
    sViewsWithIds.put(R.id.imgGlow13, 163);
    sViewsWithIds.put(R.id.txtEfrNumber13, 164);
    sViewsWithIds.put(R.id.Box14, 165);
    sViewsWithIds.put(R.id.imgTimerCollectBg14, 166);
    sViewsWithIds.put(R.id.efr_glow_current_chips_14, 167);
    sViewsWithIds.put(R.id.icCoin14, 168);
    sViewsWithIds.put(R.id.icRemoveAds14, 169);
    sViewsWithIds.put(R.id.txtChips14, 170);
    sViewsWithIds.put(R.id.lock14, 171);
    sViewsWithIds.put(R.id.efrTransparent14, 172);
    sViewsWithIds.put(R.id.imgCollectArrow14, 173);
    sViewsWithIds.put(R.id.icLine14, 174);
    sViewsWithIds.put(R.id.imgGlow14, 175);
    sViewsWithIds.put(R.id.txtEfrNumber14, 176);
    sViewsWithIds.put(R.id.Box15, 177);
    sViewsWithIds.put(R.id.imgTimerCollectBg15, 178);
    sViewsWithIds.put(R.id.efr_glow_current_chips_15, 179);
    sViewsWithIds.put(R.id.icCoin15, 180);
    sViewsWithIds.put(R.id.icRemoveAds15, 181);
    sViewsWithIds.put(R.id.txtChips15, 182);
    sViewsWithIds.put(R.id.lock15, 183);
    sViewsWithIds.put(R.id.efrTransparent15, 184);
    sViewsWithIds.put(R.id.imgCollectArrow15, 185);
    sViewsWithIds.put(R.id.icLine15, 186);
    sViewsWithIds.put(R.id.imgGlow15, 187);
    sViewsWithIds.put(R.id.txtEfrNumber15, 188);
    sViewsWithIds.put(R.id.Box16, 189);
    sViewsWithIds.put(R.id.imgTimerCollectBg16, 190);
    sViewsWithIds.put(R.id.efr_glow_current_chips_16, 191);
    sViewsWithIds.put(R.id.icCoin16, 192);
    sViewsWithIds.put(R.id.icRemoveAds16, 193);
    sViewsWithIds.put(R.id.txtChips16, 194);
    sViewsWithIds.put(R.id.lock16, 195);
    sViewsWithIds.put(R.id.efrTransparent16, 196);
    sViewsWithIds.put(R.id.imgCollectArrow16, 197);
    sViewsWithIds.put(R.id.icLine16, 198);
    sViewsWithIds.put(R.id.imgGlow16, 199);
    sViewsWithIds.put(R.id.txtEfrNumber16, 200);
    sViewsWithIds.put(R.id.Box17, 201);
    sViewsWithIds.put(R.id.imgTimerCollectBg17, 202);
    sViewsWithIds.put(R.id.efr_glow_current_chips_17, 203);
    sViewsWithIds.put(R.id.icCoin17, 204);
    sViewsWithIds.put(R.id.icRemoveAds17, 205);
    sViewsWithIds.put(R.id.txtChips17, 206);
    sViewsWithIds.put(R.id.lock17, 207);
    sViewsWithIds.put(R.id.efrTransparent17, 208);
    sViewsWithIds.put(R.id.imgCollectArrow17, 209);
    sViewsWithIds.put(R.id.icLine17, 210);
    sViewsWithIds.put(R.id.imgGlow17, 211);
    sViewsWithIds.put(R.id.txtEfrNumber17, 212);
    sViewsWithIds.put(R.id.Box18, 213);
    sViewsWithIds.put(R.id.imgTimerCollectBg18, 214);
    sViewsWithIds.put(R.id.efr_glow_current_chips_18, 215);
    sViewsWithIds.put(R.id.icCoin18, 216);
    sViewsWithIds.put(R.id.icRemoveAds18, 217);
    sViewsWithIds.put(R.id.txtChips18, 218);
    sViewsWithIds.put(R.id.lock18, 219);
    sViewsWithIds.put(R.id.efrTransparent18, 220);
    sViewsWithIds.put(R.id.imgCollectArrow18, 221);
    sViewsWithIds.put(R.id.icLine18, 222);
    sViewsWithIds.put(R.id.imgGlow18, 223);
    sViewsWithIds.put(R.id.txtEfrNumber18, 224);
    sViewsWithIds.put(R.id.Box19, 225);
    sViewsWithIds.put(R.id.imgTimerCollectBg19, 226);
    sViewsWithIds.put(R.id.efr_glow_current_chips_19, 227);
    sViewsWithIds.put(R.id.icCoin19, 228);
    sViewsWithIds.put(R.id.icRemoveAds19, 229);
    sViewsWithIds.put(R.id.txtChips19, 230);
    sViewsWithIds.put(R.id.lock19, 231);
    sViewsWithIds.put(R.id.efrTransparent19, 232);
    sViewsWithIds.put(R.id.imgCollectArrow19, 233);
    sViewsWithIds.put(R.id.icLine19, 234);
    sViewsWithIds.put(R.id.imgGlow19, 235);
    sViewsWithIds.put(R.id.txtEfrNumber19, 236);
    sViewsWithIds.put(R.id.Box20, 237);
    sViewsWithIds.put(R.id.imgTimerCollectBg20, 238);
    sViewsWithIds.put(R.id.efr_glow_current_chips_20, 239);
    sViewsWithIds.put(R.id.icCoin20, 240);
    sViewsWithIds.put(R.id.icRemoveAds20, 241);
    sViewsWithIds.put(R.id.txtChips20, 242);
    sViewsWithIds.put(R.id.lock20, 243);
    sViewsWithIds.put(R.id.efrTransparent20, 244);
    sViewsWithIds.put(R.id.imgCollectArrow20, 245);
    sViewsWithIds.put(R.id.icLine20, 246);
    sViewsWithIds.put(R.id.imgGlow20, 247);
    sViewsWithIds.put(R.id.txtEfrNumber20, 248);
    // The three views after the last box take 249 to 251, the highest values in the table; the
    // constructor casts 249 as a MagicTextView and 250 and 251 as the watch-video views.
    sViewsWithIds.put(R.id.txtDetails, 249);
    sViewsWithIds.put(R.id.btnWatchVideo, 250);
    sViewsWithIds.put(R.id.btIcnWatchVideo, 251);
  }
  
  /**
   * Looks up the whole view tree once and forwards the resulting array. The 252 is the array
   * length: the root at 0 plus the 251 table entries.
   */
  public BidSelectionBinding(View view) {
    this(view, BaseViewHolder.mapBindings(view, 252, null, sViewsWithIds));
  }
  
  // Receives the mapped views so they can be handed to the superclass constructor.
  private BidSelectionBinding(View view, Object[] bindings) {
    // Arguments are grouped by view kind, with one group of twenty per repeated view and the
    // single views placed between groups. Inside each group the boxes follow the string order of
    // their number (1, 10 to 19, 2, 20, 3 to 9), so Box2 at bindings[21] comes after Box19 at
    // bindings[225] and before Box20 at bindings[237]. Java matches these by position, so an edit
    // must keep both orders, or a view of the right type reaches another box's parameter with no
    // error. A cast to the wrong class throws ClassCastException here, at construction.
    super(null, view,
        (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[117], (ConstraintLayout) bindings[129],
        (ConstraintLayout) bindings[141], (ConstraintLayout) bindings[153], (ConstraintLayout) bindings[165],
        (ConstraintLayout) bindings[177], (ConstraintLayout) bindings[189], (ConstraintLayout) bindings[201],
        (ConstraintLayout) bindings[213], (ConstraintLayout) bindings[225], (ConstraintLayout) bindings[21],
        (ConstraintLayout) bindings[237], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[45],
        (ConstraintLayout) bindings[57], (ConstraintLayout) bindings[69], (ConstraintLayout) bindings[81],
        (ConstraintLayout) bindings[93], (ConstraintLayout) bindings[105],
        (LinearLayoutCompat) bindings[8],
        (ImageView) bindings[251], (MagicTextView) bindings[250], (ImageView) bindings[2],
        (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[119], (AppCompatImageView) bindings[131],
        (AppCompatImageView) bindings[143], (AppCompatImageView) bindings[155], (AppCompatImageView) bindings[167],
        (AppCompatImageView) bindings[179], (AppCompatImageView) bindings[191], (AppCompatImageView) bindings[203],
        (AppCompatImageView) bindings[215], (AppCompatImageView) bindings[227], (AppCompatImageView) bindings[23],
        (AppCompatImageView) bindings[239], (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[47],
        (AppCompatImageView) bindings[59], (AppCompatImageView) bindings[71], (AppCompatImageView) bindings[83],
        (AppCompatImageView) bindings[95], (AppCompatImageView) bindings[107],
        (ImageView) bindings[16], (ImageView) bindings[124], (ImageView) bindings[136], (ImageView) bindings[148],
        (ImageView) bindings[160], (ImageView) bindings[172], (ImageView) bindings[184], (ImageView) bindings[196],
        (ImageView) bindings[208], (ImageView) bindings[220], (ImageView) bindings[232], (ImageView) bindings[28],
        (ImageView) bindings[244], (ImageView) bindings[40], (ImageView) bindings[52], (ImageView) bindings[64],
        (ImageView) bindings[76], (ImageView) bindings[88], (ImageView) bindings[100], (ImageView) bindings[112],
        (HorizontalScrollView) bindings[7],
        (ImageView) bindings[13], (ImageView) bindings[120], (ImageView) bindings[132], (ImageView) bindings[144],
        (ImageView) bindings[156], (ImageView) bindings[168], (ImageView) bindings[180], (ImageView) bindings[192],
        (ImageView) bindings[204], (ImageView) bindings[216], (ImageView) bindings[228], (ImageView) bindings[24],
        (ImageView) bindings[240], (ImageView) bindings[36], (ImageView) bindings[48], (ImageView) bindings[60],
        (ImageView) bindings[72], (ImageView) bindings[84], (ImageView) bindings[96], (ImageView) bindings[108],
        (ImageView) bindings[14], (ImageView) bindings[121], (ImageView) bindings[133], (ImageView) bindings[145],
        (ImageView) bindings[157], (ImageView) bindings[169], (ImageView) bindings[181], (ImageView) bindings[193],
        (ImageView) bindings[205], (ImageView) bindings[217], (ImageView) bindings[229], (ImageView) bindings[25],
        (ImageView) bindings[241], (ImageView) bindings[37], (ImageView) bindings[49], (ImageView) bindings[61],
        (ImageView) bindings[73], (ImageView) bindings[85], (ImageView) bindings[97], (ImageView) bindings[109],
        (ImageView) bindings[17], (ImageView) bindings[125], (ImageView) bindings[137], (ImageView) bindings[149],
        (ImageView) bindings[161], (ImageView) bindings[173], (ImageView) bindings[185], (ImageView) bindings[197],
        (ImageView) bindings[209], (ImageView) bindings[221], (ImageView) bindings[233], (ImageView) bindings[29],
        (ImageView) bindings[245], (ImageView) bindings[41], (ImageView) bindings[53], (ImageView) bindings[65],
        (ImageView) bindings[77], (ImageView) bindings[89], (ImageView) bindings[101], (ImageView) bindings[113],
        (ImageView) bindings[19], (ImageView) bindings[127], (ImageView) bindings[139], (ImageView) bindings[151],
        (ImageView) bindings[163], (ImageView) bindings[175], (ImageView) bindings[187], (ImageView) bindings[199],
        (ImageView) bindings[211], (ImageView) bindings[223], (ImageView) bindings[235], (ImageView) bindings[31],
        (ImageView) bindings[247], (ImageView) bindings[43], (ImageView) bindings[55], (ImageView) bindings[67],
        (ImageView) bindings[79], (ImageView) bindings[91], (ImageView) bindings[103], (ImageView) bindings[115],
        (ImageView) bindings[10], (ImageView) bindings[118], (ImageView) bindings[130], (ImageView) bindings[142],
        (ImageView) bindings[154], (ImageView) bindings[166], (ImageView) bindings[178], (ImageView) bindings[190],
        (ImageView) bindings[202], (ImageView) bindings[214], (ImageView) bindings[226], (ImageView) bindings[22],
        (ImageView) bindings[238], (ImageView) bindings[34], (ImageView) bindings[46], (ImageView) bindings[58],
        (ImageView) bindings[70], (ImageView) bindings[82], (ImageView) bindings[94], (ImageView) bindings[106],
        (ImageView) bindings[15], (ImageView) bindings[123], (ImageView) bindings[135], (ImageView) bindings[147],
        (ImageView) bindings[159], (ImageView) bindings[171], (ImageView) bindings[183], (ImageView) bindings[195],
        (ImageView) bindings[207], (ImageView) bindings[219], (ImageView) bindings[231], (ImageView) bindings[27],
        (ImageView) bindings[243], (ImageView) bindings[39], (ImageView) bindings[51], (ImageView) bindings[63],
        (ImageView) bindings[75], (ImageView) bindings[87], (ImageView) bindings[99], (ImageView) bindings[111],
        (MagicTextView) bindings[5],
        (MagicTextView) bindings[12], (MagicTextView) bindings[122], (MagicTextView) bindings[134],
        (MagicTextView) bindings[146], (MagicTextView) bindings[158], (MagicTextView) bindings[170],
        (MagicTextView) bindings[182], (MagicTextView) bindings[194], (MagicTextView) bindings[206],
        (MagicTextView) bindings[218], (MagicTextView) bindings[230], (MagicTextView) bindings[26],
        (MagicTextView) bindings[242], (MagicTextView) bindings[38], (MagicTextView) bindings[50],
        (MagicTextView) bindings[62], (MagicTextView) bindings[74], (MagicTextView) bindings[86],
        (MagicTextView) bindings[98], (MagicTextView) bindings[110],
        (MagicTextView) bindings[249],
        (MagicTextView) bindings[20], (MagicTextView) bindings[128], (MagicTextView) bindings[140],
        (MagicTextView) bindings[152], (MagicTextView) bindings[164], (MagicTextView) bindings[176],
        (MagicTextView) bindings[188], (MagicTextView) bindings[200], (MagicTextView) bindings[212],
        (MagicTextView) bindings[224], (MagicTextView) bindings[236], (MagicTextView) bindings[32],
        (MagicTextView) bindings[248], (MagicTextView) bindings[44], (MagicTextView) bindings[56],
        (MagicTextView) bindings[68], (MagicTextView) bindings[80], (MagicTextView) bindings[92],
        (MagicTextView) bindings[104], (MagicTextView) bindings[116]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root read at bindings[0] on the line above is cast to ConstraintLayout, so the layout's
    // top element has to be one; its tag is cleared before this call.
    setRootTag(view);
    // Runs last, after every view reference has been passed to the superclass, so any pass it
    // requests starts with the full set of views in place.
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Only zero counts as clean, so both the starting -1 and the 1 set by invalidateAll report
      // pending; executeBindings is the only method shown that sets it back to zero.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // There are no variable bits to combine here, so this single bit stands for the whole
      // binding, and overwriting the earlier -1 leaves it nonzero.
      this.mDirtyFlags = 1L;
    } 
    // Called after the lock is released, so the lock covers only the flag write and not the rebind
    // request.
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener source) {
    // No observable fields are registered, so returning false means a field change never sets
    // mDirtyFlags or asks for a rebind through this method.
    return false;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass: with no variables or expressions to apply, the views
      // stay exactly as they were, and hasPendingBindings reports false until invalidateAll runs
      // again.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
