/*
 * Holds 227 typed references to views that sit under one root view, each in a public final field
 * so that callers can reach a view directly instead of searching the view hierarchy. Control runs
 * one way: a concrete subclass calls the single constructor. That constructor first hands the root
 * view and the binding component to BaseViewHolder, together with a literal 0, and then stores
 * every remaining argument in the field of the same name. The fields are final and cannot be
 * reassigned, so each one keeps the view it was given for the life of the object. The only shared
 * state is the static DEFAULT_VALUE, which is set once when the class is initialized.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

/**
 * The class is abstract and has one constructor, so it cannot be created on its own; every
 * concrete subclass must call that constructor through super(...) and supply all 229 arguments. It
 * declares no abstract methods of its own, so the constructor call is the only thing it asks of a
 * subclass.
 */
public abstract class RewardPanel extends BaseViewHolder {
    /**
     * This is a blank final assigned in the static block rather than in its declaration, so it is
     * not a compile-time constant. It cannot appear in a switch case label or an annotation value.
     * Other classes read it when they run, so changing the assigned value takes effect for them
     * without recompiling them. Reading it from outside triggers initialization of this class if
     * that has not already happened.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The first group holds twenty ConstraintLayout containers, constraintLayout1 to
     * constraintLayout20, passed as constructor parameters 3 to 22: constraintLayout k is
     * parameter k + 2, so constraintLayout7 is the ninth argument. The androidx NonNull annotation
     * is only a hint for lint and the IDE and nothing checks it at run time, so a null argument is
     * stored as is and fails only when the field is first dereferenced.
     */
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final ConstraintLayout constraintLayout9;
    @NonNull
    public final ConstraintLayout constraintLayout10;
    @NonNull
    public final ConstraintLayout constraintLayout11;
    @NonNull
    public final ConstraintLayout constraintLayout12;
    @NonNull
    public final ConstraintLayout constraintLayout13;
    @NonNull
    public final ConstraintLayout constraintLayout14;
    @NonNull
    public final ConstraintLayout constraintLayout15;
    @NonNull
    public final ConstraintLayout constraintLayout16;
    @NonNull
    public final ConstraintLayout constraintLayout17;
    @NonNull
    public final ConstraintLayout constraintLayout18;
    @NonNull
    public final ConstraintLayout constraintLayout19;
    /**
     * constraintLayout20 closes the group. A twenty-first container would need three coordinated
     * edits: a field here, a parameter at the matching position and an assignment in the
     * constructor, because every final field must be assigned in the constructor.
     */
    @NonNull
    public final ConstraintLayout constraintLayout20;
    /**
     * linearLayout is the only LinearLayoutCompat and arrives as parameter 23, between the last
     * ConstraintLayout and imageView1. It is declared with the appcompat type, so callers get that
     * class's API directly rather than only the framework LinearLayout methods.
     */
    @NonNull
    public final LinearLayoutCompat linearLayout;
    /**
     * imageView1 (parameter 24) and imageView2 (parameter 26) begin the ImageView numbering but
     * are separated by magicText1. The ImageView indices therefore run through the field list in
     * stretches: 1, 2, then 3 to 22, then 23 to 142. An index says nothing about neighbours;
     * imageView3 follows appImage20, not imageView2.
     */
    @NonNull
    public final ImageView imageView1;
    /**
     * magicText1, parameter 25, stands apart from the other 42 MagicTextView fields. Those start
     * at magicText2 near the end of the list and continue this numbering, so each MagicTextView
     * index appears exactly once.
     */
    @NonNull
    public final MagicTextView magicText1;
    /**
     * imageView2 is parameter 26, the last single view before the AppCompatImageView run. Swapping
     * it with imageView1 at a call site compiles without complaint, because both parameters have
     * the same type.
     */
    @NonNull
    public final ImageView imageView2;
    /**
     * Twenty AppCompatImageView fields, appImage1 to appImage20, arrive as parameters 27 to 46:
     * appImage k is parameter k + 26, so appImage5 is argument 31. AppCompatImageView extends
     * ImageView, so these views could be handled as plain ImageViews, but the narrower declared
     * type gives callers the appcompat methods without a cast.
     */
    @NonNull
    public final AppCompatImageView appImage1;
    @NonNull
    public final AppCompatImageView appImage2;
    @NonNull
    public final AppCompatImageView appImage3;
    @NonNull
    public final AppCompatImageView appImage4;
    @NonNull
    public final AppCompatImageView appImage5;
    @NonNull
    public final AppCompatImageView appImage6;
    @NonNull
    public final AppCompatImageView appImage7;
    @NonNull
    public final AppCompatImageView appImage8;
    @NonNull
    public final AppCompatImageView appImage9;
    @NonNull
    public final AppCompatImageView appImage10;
    @NonNull
    public final AppCompatImageView appImage11;
    @NonNull
    public final AppCompatImageView appImage12;
    @NonNull
    public final AppCompatImageView appImage13;
    @NonNull
    public final AppCompatImageView appImage14;
    @NonNull
    public final AppCompatImageView appImage15;
    @NonNull
    public final AppCompatImageView appImage16;
    @NonNull
    public final AppCompatImageView appImage17;
    @NonNull
    public final AppCompatImageView appImage18;
    @NonNull
    public final AppCompatImageView appImage19;
    /**
     * appImage20 is parameter 46; parameter 47 switches back to the plain ImageView type.
     */
    @NonNull
    public final AppCompatImageView appImage20;
    /**
     * The second ImageView run, imageView3 to imageView22, holds twenty views as parameters 47 to
     * 66: imageView k in this run is parameter k + 44, so imageView10 is the fifty-fourth
     * argument. Neighbouring parameters share the ImageView type, so a misplaced argument here
     * still compiles and silently binds the wrong view; callers must keep strict positional order.
     */
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView19;
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ImageView imageView22;
    /**
     * scrollView, parameter 67, is the only HorizontalScrollView and the only field typed as a
     * scroll container. Android's HorizontalScrollView accepts a single direct child.
     */
    @NonNull
    public final HorizontalScrollView scrollView;
    /**
     * The largest run, imageView23 to imageView142, holds 120 ImageView fields as parameters 68 to
     * 187. imageView k in this run is parameter k + 45, so imageView100 is argument 145 and
     * imageView142 is argument 187. Counting within the run, the fifth view is imageView27 (23 +
     * 4).
     */
    @NonNull
    public final ImageView imageView23;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final ImageView imageView26;
    @NonNull
    public final ImageView imageView27;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final ImageView imageView30;
    @NonNull
    public final ImageView imageView31;
    @NonNull
    public final ImageView imageView32;
    @NonNull
    public final ImageView imageView33;
    @NonNull
    public final ImageView imageView34;
    @NonNull
    public final ImageView imageView35;
    @NonNull
    public final ImageView imageView36;
    @NonNull
    public final ImageView imageView37;
    @NonNull
    public final ImageView imageView38;
    @NonNull
    public final ImageView imageView39;
    @NonNull
    public final ImageView imageView40;
    @NonNull
    public final ImageView imageView41;
    @NonNull
    public final ImageView imageView42;
    @NonNull
    public final ImageView imageView43;
    @NonNull
    public final ImageView imageView44;
    @NonNull
    public final ImageView imageView45;
    @NonNull
    public final ImageView imageView46;
    @NonNull
    public final ImageView imageView47;
    @NonNull
    public final ImageView imageView48;
    @NonNull
    public final ImageView imageView49;
    @NonNull
    public final ImageView imageView50;
    @NonNull
    public final ImageView imageView51;
    @NonNull
    public final ImageView imageView52;
    @NonNull
    public final ImageView imageView53;
    @NonNull
    public final ImageView imageView54;
    @NonNull
    public final ImageView imageView55;
    @NonNull
    public final ImageView imageView56;
    @NonNull
    public final ImageView imageView57;
    @NonNull
    public final ImageView imageView58;
    @NonNull
    public final ImageView imageView59;
    @NonNull
    public final ImageView imageView60;
    @NonNull
    public final ImageView imageView61;
    @NonNull
    public final ImageView imageView62;
    @NonNull
    public final ImageView imageView63;
    @NonNull
    public final ImageView imageView64;
    @NonNull
    public final ImageView imageView65;
    @NonNull
    public final ImageView imageView66;
    @NonNull
    public final ImageView imageView67;
    @NonNull
    public final ImageView imageView68;
    @NonNull
    public final ImageView imageView69;
    @NonNull
    public final ImageView imageView70;
    @NonNull
    public final ImageView imageView71;
    @NonNull
    public final ImageView imageView72;
    @NonNull
    public final ImageView imageView73;
    @NonNull
    public final ImageView imageView74;
    @NonNull
    public final ImageView imageView75;
    @NonNull
    public final ImageView imageView76;
    @NonNull
    public final ImageView imageView77;
    @NonNull
    public final ImageView imageView78;
    @NonNull
    public final ImageView imageView79;
    @NonNull
    public final ImageView imageView80;
    @NonNull
    public final ImageView imageView81;
    @NonNull
    public final ImageView imageView82;
    @NonNull
    public final ImageView imageView83;
    @NonNull
    public final ImageView imageView84;
    @NonNull
    public final ImageView imageView85;
    @NonNull
    public final ImageView imageView86;
    @NonNull
    public final ImageView imageView87;
    @NonNull
    public final ImageView imageView88;
    @NonNull
    public final ImageView imageView89;
    @NonNull
    public final ImageView imageView90;
    @NonNull
    public final ImageView imageView91;
    @NonNull
    public final ImageView imageView92;
    @NonNull
    public final ImageView imageView93;
    @NonNull
    public final ImageView imageView94;
    @NonNull
    public final ImageView imageView95;
    @NonNull
    public final ImageView imageView96;
    @NonNull
    public final ImageView imageView97;
    @NonNull
    public final ImageView imageView98;
    @NonNull
    public final ImageView imageView99;
    @NonNull
    public final ImageView imageView100;
    @NonNull
    public final ImageView imageView101;
    @NonNull
    public final ImageView imageView102;
    @NonNull
    public final ImageView imageView103;
    @NonNull
    public final ImageView imageView104;
    @NonNull
    public final ImageView imageView105;
    @NonNull
    public final ImageView imageView106;
    @NonNull
    public final ImageView imageView107;
    @NonNull
    public final ImageView imageView108;
    @NonNull
    public final ImageView imageView109;
    @NonNull
    public final ImageView imageView110;
    @NonNull
    public final ImageView imageView111;
    @NonNull
    public final ImageView imageView112;
    @NonNull
    public final ImageView imageView113;
    @NonNull
    public final ImageView imageView114;
    @NonNull
    public final ImageView imageView115;
    @NonNull
    public final ImageView imageView116;
    @NonNull
    public final ImageView imageView117;
    @NonNull
    public final ImageView imageView118;
    @NonNull
    public final ImageView imageView119;
    @NonNull
    public final ImageView imageView120;
    @NonNull
    public final ImageView imageView121;
    @NonNull
    public final ImageView imageView122;
    @NonNull
    public final ImageView imageView123;
    @NonNull
    public final ImageView imageView124;
    @NonNull
    public final ImageView imageView125;
    @NonNull
    public final ImageView imageView126;
    @NonNull
    public final ImageView imageView127;
    @NonNull
    public final ImageView imageView128;
    @NonNull
    public final ImageView imageView129;
    @NonNull
    public final ImageView imageView130;
    @NonNull
    public final ImageView imageView131;
    @NonNull
    public final ImageView imageView132;
    @NonNull
    public final ImageView imageView133;
    @NonNull
    public final ImageView imageView134;
    @NonNull
    public final ImageView imageView135;
    @NonNull
    public final ImageView imageView136;
    @NonNull
    public final ImageView imageView137;
    @NonNull
    public final ImageView imageView138;
    @NonNull
    public final ImageView imageView139;
    @NonNull
    public final ImageView imageView140;
    @NonNull
    public final ImageView imageView141;
    /**
     * imageView142 is the highest ImageView index and parameter 187. In all the class holds 142
     * plain ImageView fields and 20 AppCompatImageView fields, 162 image views overall.
     */
    @NonNull
    public final ImageView imageView142;
    /**
     * magicText2 to magicText43 form the final run of 42 MagicTextView fields, parameters 188 to
     * 229: magicText k is parameter k + 186, so magicText10 is argument 196. With magicText1 the
     * class keeps 43 MagicTextView references, all declared with that exact type, so callers can
     * use that type's own methods without a cast.
     */
    @NonNull
    public final MagicTextView magicText2;
    @NonNull
    public final MagicTextView magicText3;
    @NonNull
    public final MagicTextView magicText4;
    @NonNull
    public final MagicTextView magicText5;
    @NonNull
    public final MagicTextView magicText6;
    @NonNull
    public final MagicTextView magicText7;
    @NonNull
    public final MagicTextView magicText8;
    @NonNull
    public final MagicTextView magicText9;
    @NonNull
    public final MagicTextView magicText10;
    @NonNull
    public final MagicTextView magicText11;
    @NonNull
    public final MagicTextView magicText12;
    @NonNull
    public final MagicTextView magicText13;
    @NonNull
    public final MagicTextView magicText14;
    @NonNull
    public final MagicTextView magicText15;
    @NonNull
    public final MagicTextView magicText16;
    @NonNull
    public final MagicTextView magicText17;
    @NonNull
    public final MagicTextView magicText18;
    @NonNull
    public final MagicTextView magicText19;
    @NonNull
    public final MagicTextView magicText20;
    @NonNull
    public final MagicTextView magicText21;
    @NonNull
    public final MagicTextView magicText22;
    @NonNull
    public final MagicTextView magicText23;
    @NonNull
    public final MagicTextView magicText24;
    @NonNull
    public final MagicTextView magicText25;
    @NonNull
    public final MagicTextView magicText26;
    @NonNull
    public final MagicTextView magicText27;
    @NonNull
    public final MagicTextView magicText28;
    @NonNull
    public final MagicTextView magicText29;
    @NonNull
    public final MagicTextView magicText30;
    @NonNull
    public final MagicTextView magicText31;
    @NonNull
    public final MagicTextView magicText32;
    @NonNull
    public final MagicTextView magicText33;
    @NonNull
    public final MagicTextView magicText34;
    @NonNull
    public final MagicTextView magicText35;
    @NonNull
    public final MagicTextView magicText36;
    @NonNull
    public final MagicTextView magicText37;
    @NonNull
    public final MagicTextView magicText38;
    @NonNull
    public final MagicTextView magicText39;
    @NonNull
    public final MagicTextView magicText40;
    @NonNull
    public final MagicTextView magicText41;
    @NonNull
    public final MagicTextView magicText42;
    /**
     * magicText43 is the last field and the last constructor parameter, number 229. Field order
     * and parameter order match throughout, which keeps the k-plus-offset mapping for each run
     * valid.
     */
    @NonNull
    public final MagicTextView magicText43;

    static {
        // The static block runs once, when the class is first initialized, for example on the
        // first outside read of DEFAULT_VALUE or the first construction of a subclass. The
        // assigned value equals the default value of an int, so a read that happens early during a
        // circular class initialization still sees 0.
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor takes 229 parameters: the binding component, the root view, and then 227
     * views in the same order as the fields. Counting the implicit this reference, that uses 230
     * of the 255 parameter slots the JVM allows, so at most 25 more single-slot parameters can be
     * added before the class stops compiling; a long or double would take two slots each. Only
     * subclass constructors can reach it, through super(...).
     */
    public RewardPanel(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root0,
                                @NonNull ConstraintLayout constraintLayout1,
                                @NonNull ConstraintLayout constraintLayout2,
                                @NonNull ConstraintLayout constraintLayout3,
                                @NonNull ConstraintLayout constraintLayout4,
                                @NonNull ConstraintLayout constraintLayout5,
                                @NonNull ConstraintLayout constraintLayout6,
                                @NonNull ConstraintLayout constraintLayout7,
                                @NonNull ConstraintLayout constraintLayout8,
                                @NonNull ConstraintLayout constraintLayout9,
                                @NonNull ConstraintLayout constraintLayout10,
                                @NonNull ConstraintLayout constraintLayout11,
                                @NonNull ConstraintLayout constraintLayout12,
                                @NonNull ConstraintLayout constraintLayout13,
                                @NonNull ConstraintLayout constraintLayout14,
                                @NonNull ConstraintLayout constraintLayout15,
                                @NonNull ConstraintLayout constraintLayout16,
                                @NonNull ConstraintLayout constraintLayout17,
                                @NonNull ConstraintLayout constraintLayout18,
                                @NonNull ConstraintLayout constraintLayout19,
                                @NonNull ConstraintLayout constraintLayout20,
                                @NonNull LinearLayoutCompat linearLayout,
                                @NonNull ImageView imageView1,
                                @NonNull MagicTextView magicText1,
                                @NonNull ImageView imageView2,
                                @NonNull AppCompatImageView appImage1,
                                @NonNull AppCompatImageView appImage2,
                                @NonNull AppCompatImageView appImage3,
                                @NonNull AppCompatImageView appImage4,
                                @NonNull AppCompatImageView appImage5,
                                @NonNull AppCompatImageView appImage6,
                                @NonNull AppCompatImageView appImage7,
                                @NonNull AppCompatImageView appImage8,
                                @NonNull AppCompatImageView appImage9,
                                @NonNull AppCompatImageView appImage10,
                                @NonNull AppCompatImageView appImage11,
                                @NonNull AppCompatImageView appImage12,
                                @NonNull AppCompatImageView appImage13,
                                @NonNull AppCompatImageView appImage14,
                                @NonNull AppCompatImageView appImage15,
                                @NonNull AppCompatImageView appImage16,
                                @NonNull AppCompatImageView appImage17,
                                @NonNull AppCompatImageView appImage18,
                                @NonNull AppCompatImageView appImage19,
                                @NonNull AppCompatImageView appImage20,
                                @NonNull ImageView imageView3,
                                @NonNull ImageView imageView4,
                                @NonNull ImageView imageView5,
                                @NonNull ImageView imageView6,
                                @NonNull ImageView imageView7,
                                @NonNull ImageView imageView8,
                                @NonNull ImageView imageView9,
                                @NonNull ImageView imageView10,
                                @NonNull ImageView imageView11,
                                @NonNull ImageView imageView12,
                                @NonNull ImageView imageView13,
                                @NonNull ImageView imageView14,
                                @NonNull ImageView imageView15,
                                @NonNull ImageView imageView16,
                                @NonNull ImageView imageView17,
                                @NonNull ImageView imageView18,
                                @NonNull ImageView imageView19,
                                @NonNull ImageView imageView20,
                                @NonNull ImageView imageView21,
                                @NonNull ImageView imageView22,
                                @NonNull HorizontalScrollView scrollView,
                                @NonNull ImageView imageView23,
                                @NonNull ImageView imageView24,
                                @NonNull ImageView imageView25,
                                @NonNull ImageView imageView26,
                                @NonNull ImageView imageView27,
                                @NonNull ImageView imageView28,
                                @NonNull ImageView imageView29,
                                @NonNull ImageView imageView30,
                                @NonNull ImageView imageView31,
                                @NonNull ImageView imageView32,
                                @NonNull ImageView imageView33,
                                @NonNull ImageView imageView34,
                                @NonNull ImageView imageView35,
                                @NonNull ImageView imageView36,
                                @NonNull ImageView imageView37,
                                @NonNull ImageView imageView38,
                                @NonNull ImageView imageView39,
                                @NonNull ImageView imageView40,
                                @NonNull ImageView imageView41,
                                @NonNull ImageView imageView42,
                                @NonNull ImageView imageView43,
                                @NonNull ImageView imageView44,
                                @NonNull ImageView imageView45,
                                @NonNull ImageView imageView46,
                                @NonNull ImageView imageView47,
                                @NonNull ImageView imageView48,
                                @NonNull ImageView imageView49,
                                @NonNull ImageView imageView50,
                                @NonNull ImageView imageView51,
                                @NonNull ImageView imageView52,
                                @NonNull ImageView imageView53,
                                @NonNull ImageView imageView54,
                                @NonNull ImageView imageView55,
                                @NonNull ImageView imageView56,
                                @NonNull ImageView imageView57,
                                @NonNull ImageView imageView58,
                                @NonNull ImageView imageView59,
                                @NonNull ImageView imageView60,
                                @NonNull ImageView imageView61,
                                @NonNull ImageView imageView62,
                                @NonNull ImageView imageView63,
                                @NonNull ImageView imageView64,
                                @NonNull ImageView imageView65,
                                @NonNull ImageView imageView66,
                                @NonNull ImageView imageView67,
                                @NonNull ImageView imageView68,
                                @NonNull ImageView imageView69,
                                @NonNull ImageView imageView70,
                                @NonNull ImageView imageView71,
                                @NonNull ImageView imageView72,
                                @NonNull ImageView imageView73,
                                @NonNull ImageView imageView74,
                                @NonNull ImageView imageView75,
                                @NonNull ImageView imageView76,
                                @NonNull ImageView imageView77,
                                @NonNull ImageView imageView78,
                                @NonNull ImageView imageView79,
                                @NonNull ImageView imageView80,
                                @NonNull ImageView imageView81,
                                @NonNull ImageView imageView82,
                                @NonNull ImageView imageView83,
                                @NonNull ImageView imageView84,
                                @NonNull ImageView imageView85,
                                @NonNull ImageView imageView86,
                                @NonNull ImageView imageView87,
                                @NonNull ImageView imageView88,
                                @NonNull ImageView imageView89,
                                @NonNull ImageView imageView90,
                                @NonNull ImageView imageView91,
                                @NonNull ImageView imageView92,
                                @NonNull ImageView imageView93,
                                @NonNull ImageView imageView94,
                                @NonNull ImageView imageView95,
                                @NonNull ImageView imageView96,
                                @NonNull ImageView imageView97,
                                @NonNull ImageView imageView98,
                                @NonNull ImageView imageView99,
                                @NonNull ImageView imageView100,
                                @NonNull ImageView imageView101,
                                @NonNull ImageView imageView102,
                                @NonNull ImageView imageView103,
                                @NonNull ImageView imageView104,
                                @NonNull ImageView imageView105,
                                @NonNull ImageView imageView106,
                                @NonNull ImageView imageView107,
                                @NonNull ImageView imageView108,
                                @NonNull ImageView imageView109,
                                @NonNull ImageView imageView110,
                                @NonNull ImageView imageView111,
                                @NonNull ImageView imageView112,
                                @NonNull ImageView imageView113,
                                @NonNull ImageView imageView114,
                                @NonNull ImageView imageView115,
                                @NonNull ImageView imageView116,
                                @NonNull ImageView imageView117,
                                @NonNull ImageView imageView118,
                                @NonNull ImageView imageView119,
                                @NonNull ImageView imageView120,
                                @NonNull ImageView imageView121,
                                @NonNull ImageView imageView122,
                                @NonNull ImageView imageView123,
                                @NonNull ImageView imageView124,
                                @NonNull ImageView imageView125,
                                @NonNull ImageView imageView126,
                                @NonNull ImageView imageView127,
                                @NonNull ImageView imageView128,
                                @NonNull ImageView imageView129,
                                @NonNull ImageView imageView130,
                                @NonNull ImageView imageView131,
                                @NonNull ImageView imageView132,
                                @NonNull ImageView imageView133,
                                @NonNull ImageView imageView134,
                                @NonNull ImageView imageView135,
                                @NonNull ImageView imageView136,
                                @NonNull ImageView imageView137,
                                @NonNull ImageView imageView138,
                                @NonNull ImageView imageView139,
                                @NonNull ImageView imageView140,
                                @NonNull ImageView imageView141,
                                @NonNull ImageView imageView142,
                                @NonNull MagicTextView magicText2,
                                @NonNull MagicTextView magicText3,
                                @NonNull MagicTextView magicText4,
                                @NonNull MagicTextView magicText5,
                                @NonNull MagicTextView magicText6,
                                @NonNull MagicTextView magicText7,
                                @NonNull MagicTextView magicText8,
                                @NonNull MagicTextView magicText9,
                                @NonNull MagicTextView magicText10,
                                @NonNull MagicTextView magicText11,
                                @NonNull MagicTextView magicText12,
                                @NonNull MagicTextView magicText13,
                                @NonNull MagicTextView magicText14,
                                @NonNull MagicTextView magicText15,
                                @NonNull MagicTextView magicText16,
                                @NonNull MagicTextView magicText17,
                                @NonNull MagicTextView magicText18,
                                @NonNull MagicTextView magicText19,
                                @NonNull MagicTextView magicText20,
                                @NonNull MagicTextView magicText21,
                                @NonNull MagicTextView magicText22,
                                @NonNull MagicTextView magicText23,
                                @NonNull MagicTextView magicText24,
                                @NonNull MagicTextView magicText25,
                                @NonNull MagicTextView magicText26,
                                @NonNull MagicTextView magicText27,
                                @NonNull MagicTextView magicText28,
                                @NonNull MagicTextView magicText29,
                                @NonNull MagicTextView magicText30,
                                @NonNull MagicTextView magicText31,
                                @NonNull MagicTextView magicText32,
                                @NonNull MagicTextView magicText33,
                                @NonNull MagicTextView magicText34,
                                @NonNull MagicTextView magicText35,
                                @NonNull MagicTextView magicText36,
                                @NonNull MagicTextView magicText37,
                                @NonNull MagicTextView magicText38,
                                @NonNull MagicTextView magicText39,
                                @NonNull MagicTextView magicText40,
                                @NonNull MagicTextView magicText41,
                                @NonNull MagicTextView magicText42,
                                @NonNull MagicTextView magicText43
                                ) {

        // The superclass call must come first, so BaseViewHolder receives root0, the literal 0 and
        // bindingComponent before any view field here is set. Any code reached from the base
        // constructor that reads these fields sees them still null.
        super(root0, 0, bindingComponent);
        // Each parameter shadows the field of the same name, so every assignment needs the this
        // prefix. Without it the line would assign the parameter to itself and leave the final
        // field unset, which the compiler rejects: every blank final field must be definitely
        // assigned exactly once by the end of the constructor.
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout15 = constraintLayout15;
        this.constraintLayout16 = constraintLayout16;
        this.constraintLayout17 = constraintLayout17;
        this.constraintLayout18 = constraintLayout18;
        this.constraintLayout19 = constraintLayout19;
        this.constraintLayout20 = constraintLayout20;
        // linearLayout is stored between the ConstraintLayout run and the single views, matching
        // its place in the parameter list. No assignment depends on another, so their order only
        // affects how easily the list is checked against the fields.
        this.linearLayout = linearLayout;
        this.imageView1 = imageView1;
        this.magicText1 = magicText1;
        this.imageView2 = imageView2;
        // The twenty appImage assignments take arguments 27 to 46. Only the references are stored,
        // with no copy or check, so each field points at the very view object the caller passed.
        this.appImage1 = appImage1;
        this.appImage2 = appImage2;
        this.appImage3 = appImage3;
        this.appImage4 = appImage4;
        this.appImage5 = appImage5;
        this.appImage6 = appImage6;
        this.appImage7 = appImage7;
        this.appImage8 = appImage8;
        this.appImage9 = appImage9;
        this.appImage10 = appImage10;
        this.appImage11 = appImage11;
        this.appImage12 = appImage12;
        this.appImage13 = appImage13;
        this.appImage14 = appImage14;
        this.appImage15 = appImage15;
        this.appImage16 = appImage16;
        this.appImage17 = appImage17;
        this.appImage18 = appImage18;
        this.appImage19 = appImage19;
        this.appImage20 = appImage20;
        // imageView3 takes argument 47 and imageView22 takes argument 66. Using identical names on
        // both sides of every assignment makes a skipped or doubled index easy to spot against the
        // field list.
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        // scrollView takes argument 67. A HorizontalScrollView is not an ImageView, so an argument
        // shifted by one across this boundary fails to compile, unlike a shift inside an ImageView
        // run.
        this.scrollView = scrollView;
        // The 120 assignments from imageView23 to imageView142 take arguments 68 to 187. This is
        // the longest stretch in which a shifted argument compiles unnoticed.
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.imageView27 = imageView27;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.imageView34 = imageView34;
        this.imageView35 = imageView35;
        this.imageView36 = imageView36;
        this.imageView37 = imageView37;
        this.imageView38 = imageView38;
        this.imageView39 = imageView39;
        this.imageView40 = imageView40;
        this.imageView41 = imageView41;
        this.imageView42 = imageView42;
        this.imageView43 = imageView43;
        this.imageView44 = imageView44;
        this.imageView45 = imageView45;
        this.imageView46 = imageView46;
        this.imageView47 = imageView47;
        this.imageView48 = imageView48;
        this.imageView49 = imageView49;
        this.imageView50 = imageView50;
        this.imageView51 = imageView51;
        this.imageView52 = imageView52;
        this.imageView53 = imageView53;
        this.imageView54 = imageView54;
        this.imageView55 = imageView55;
        this.imageView56 = imageView56;
        this.imageView57 = imageView57;
        this.imageView58 = imageView58;
        this.imageView59 = imageView59;
        this.imageView60 = imageView60;
        this.imageView61 = imageView61;
        this.imageView62 = imageView62;
        this.imageView63 = imageView63;
        this.imageView64 = imageView64;
        this.imageView65 = imageView65;
        this.imageView66 = imageView66;
        this.imageView67 = imageView67;
        this.imageView68 = imageView68;
        this.imageView69 = imageView69;
        this.imageView70 = imageView70;
        this.imageView71 = imageView71;
        this.imageView72 = imageView72;
        this.imageView73 = imageView73;
        this.imageView74 = imageView74;
        this.imageView75 = imageView75;
        this.imageView76 = imageView76;
        this.imageView77 = imageView77;
        this.imageView78 = imageView78;
        this.imageView79 = imageView79;
        this.imageView80 = imageView80;
        this.imageView81 = imageView81;
        this.imageView82 = imageView82;
        this.imageView83 = imageView83;
        this.imageView84 = imageView84;
        this.imageView85 = imageView85;
        this.imageView86 = imageView86;
        this.imageView87 = imageView87;
        this.imageView88 = imageView88;
        this.imageView89 = imageView89;
        this.imageView90 = imageView90;
        this.imageView91 = imageView91;
        this.imageView92 = imageView92;
        this.imageView93 = imageView93;
        this.imageView94 = imageView94;
        this.imageView95 = imageView95;
        this.imageView96 = imageView96;
        this.imageView97 = imageView97;
        this.imageView98 = imageView98;
        this.imageView99 = imageView99;
        this.imageView100 = imageView100;
        this.imageView101 = imageView101;
        this.imageView102 = imageView102;
        this.imageView103 = imageView103;
        this.imageView104 = imageView104;
        this.imageView105 = imageView105;
        this.imageView106 = imageView106;
        this.imageView107 = imageView107;
        this.imageView108 = imageView108;
        this.imageView109 = imageView109;
        this.imageView110 = imageView110;
        this.imageView111 = imageView111;
        this.imageView112 = imageView112;
        this.imageView113 = imageView113;
        this.imageView114 = imageView114;
        this.imageView115 = imageView115;
        this.imageView116 = imageView116;
        this.imageView117 = imageView117;
        this.imageView118 = imageView118;
        this.imageView119 = imageView119;
        this.imageView120 = imageView120;
        this.imageView121 = imageView121;
        this.imageView122 = imageView122;
        this.imageView123 = imageView123;
        this.imageView124 = imageView124;
        this.imageView125 = imageView125;
        this.imageView126 = imageView126;
        this.imageView127 = imageView127;
        this.imageView128 = imageView128;
        this.imageView129 = imageView129;
        this.imageView130 = imageView130;
        this.imageView131 = imageView131;
        this.imageView132 = imageView132;
        this.imageView133 = imageView133;
        this.imageView134 = imageView134;
        this.imageView135 = imageView135;
        this.imageView136 = imageView136;
        this.imageView137 = imageView137;
        this.imageView138 = imageView138;
        this.imageView139 = imageView139;
        this.imageView140 = imageView140;
        this.imageView141 = imageView141;
        this.imageView142 = imageView142;
        // magicText2 to magicText43 take the last 42 arguments, 188 to 229. After this block all
        // 227 view fields hold the caller's views.
        this.magicText2 = magicText2;
        this.magicText3 = magicText3;
        this.magicText4 = magicText4;
        this.magicText5 = magicText5;
        this.magicText6 = magicText6;
        this.magicText7 = magicText7;
        this.magicText8 = magicText8;
        this.magicText9 = magicText9;
        this.magicText10 = magicText10;
        this.magicText11 = magicText11;
        this.magicText12 = magicText12;
        this.magicText13 = magicText13;
        this.magicText14 = magicText14;
        this.magicText15 = magicText15;
        this.magicText16 = magicText16;
        this.magicText17 = magicText17;
        this.magicText18 = magicText18;
        this.magicText19 = magicText19;
        this.magicText20 = magicText20;
        this.magicText21 = magicText21;
        this.magicText22 = magicText22;
        this.magicText23 = magicText23;
        this.magicText24 = magicText24;
        this.magicText25 = magicText25;
        this.magicText26 = magicText26;
        this.magicText27 = magicText27;
        this.magicText28 = magicText28;
        this.magicText29 = magicText29;
        this.magicText30 = magicText30;
        this.magicText31 = magicText31;
        this.magicText32 = magicText32;
        this.magicText33 = magicText33;
        this.magicText34 = magicText34;
        this.magicText35 = magicText35;
        this.magicText36 = magicText36;
        this.magicText37 = magicText37;
        this.magicText38 = magicText38;
        this.magicText39 = magicText39;
        this.magicText40 = magicText40;
        this.magicText41 = magicText41;
        this.magicText42 = magicText42;
        // Once the constructor finishes, the Java memory model guarantees that any thread that
        // gets the object reference sees these final fields fully set, as long as the reference
        // did not escape during construction.
        this.magicText43 = magicText43;
    }

}
