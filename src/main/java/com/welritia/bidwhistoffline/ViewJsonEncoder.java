package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view tree as JSON for UiTreeReporter's capture (CountdownTask2 kind 6): each view gives its
 * class name, id, bounds, its text when it shows one, and its children in order.
 */
public final class ViewJsonEncoder {

    public static JSONObject encode(View view) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("classname", view.getClass().getCanonicalName());
        json.put("id", view.getId());
        JSONObject frame = new JSONObject();
        frame.put("top", view.getTop());
        frame.put("left", view.getLeft());
        frame.put("width", view.getWidth());
        frame.put("height", view.getHeight());
        json.put("frame", frame);
        if (view instanceof TextView) {
            json.put("text", ((TextView) view).getText().toString());
        }
        JSONArray children = new JSONArray();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.put(encode(group.getChildAt(i)));
            }
        }
        json.put("childviews", children);
        return json;
    }

    /** The direct children of a view group, in order; none for a plain view. */
    public static java.util.List<View> getChildren(View view) {
        java.util.ArrayList<View> children = new java.util.ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
        }
        return children;
    }

    /** The text a view shows, or "" when it shows none. */
    public static String getText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }

    /** Password and other private input fields are never tracked. */
    public static boolean shouldSkip(View view) {
        if (!(view instanceof android.widget.EditText)) {
            return false;
        }
        int variation = ((TextView) view).getInputType() & android.text.InputType.TYPE_MASK_VARIATION;
        return variation == android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == android.text.InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }
}
