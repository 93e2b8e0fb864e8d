// Stand-in for the Facebook SDK's profile picture view (Facebook is not served here): it shows
// the picture a response brings; a response with an error leaves the view as it is.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.internal.ImageResponse;

public class ProfilePictureView extends ImageView {
    public ProfilePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A picture arrived for this view (ProfileImageTask). */
    public static void OooO00o(ProfilePictureView view, ImageResponse response) {
        if (response.error == null && response.bitmap != null) {
            view.setImageBitmap(response.bitmap);
        }
    }
}
