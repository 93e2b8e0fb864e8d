/*
 * Shows [img src=name/] tags as inline drawables sized to the line height. Each setText call wraps
 * the text in a Spannable, finds each tag with a regex, and looks the name up among the app's
 * drawable resources. It then attaches an ImageSpan over the whole tag and passes the result to
 * the parent as SPANNABLE. Any typeface passed in is replaced by one bundled font.
 */
package com.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.welritia.bidwhistoffline.R;
import androidx.core.content.res.ResourcesCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A {@link TextView} which replaces {@code [img src=name/]} tags with the named drawable.
 */
public class TextViewWithImages extends AppCompatTextView {

    public static final Spannable.Factory factory = Spannable.Factory.getInstance();

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public final void setText(CharSequence text, BufferType type) {
        Context context = getContext();

        float textSize = getLineHeight();

        Spannable spannableText = factory.newSpannable(text);
        // The lazy group accepts only letters, digits and underscores, so a tag such as [img
        // src=a-b/] never matches and stays as text.
        Pattern pattern = Pattern.compile(Pattern.quote("[img src=") + "([a-zA-Z0-9_]+?)" + Pattern
                .quote("/]"));


        Matcher matcher = pattern.matcher(spannableText);
        while(matcher.find()) {

            boolean itemFullyEnclosed = true;
            // ImageSpans lying wholly inside the tag are removed so the new span can replace them.
            // A span reaching outside the tag leaves the flag false, and that tag gets no new
            // span.
            for(ImageSpan span : spannableText.getSpans(matcher.start(), matcher.end(), ImageSpan.class)) {
                int start = spannableText.getSpanStart(span);
                int end = spannableText.getSpanEnd(span);

                if(start < matcher.start() || end > matcher.end()) {
                    itemFullyEnclosed = false;
                    break;
                } else {
                    spannableText.removeSpan(span);
                }
            }

            // matcher.group(1) is the drawable resource name

            String matchedKey = spannableText.subSequence(matcher.start(1), matcher.end(1)).toString().trim();
            String packageName = context.getPackageName();
            Resources resources = context.getResources();

            // An unknown name yields 0, and that tag is left as plain text.
            int id = resources.getIdentifier(matchedKey, "drawable", packageName);
            if(id == 0) {
                continue;
            }
            Drawable item = resources.getDrawable(id);

            int img_size = (int)textSize;
            // The bounds are a square one line high, shifted 10 pixels right: with a line height
            // of 40 they run from 10,0 to 50,40.
            item.setBounds(10, 0, img_size + 10, img_size);
            if(itemFullyEnclosed) {
                spannableText.setSpan(new ImageSpan(item), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        super.setText(spannableText, BufferType.SPANNABLE);
    }

    @Override
    public void setTypeface(@Nullable Typeface tf) {
        // The argument is ignored, so every call sets the bundled font.
        tf = ResourcesCompat.getFont(getContext(), R.font.poetsen_one_regular);
        super.setTypeface(tf);
    }
}
