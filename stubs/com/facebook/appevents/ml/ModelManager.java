// Stand-in for the Facebook SDK's on-device model manager (the SDK and its downloaded models are not
// to be had here): NetworkHelper.checkIntegrity asks it to classify a text.
package com.facebook.appevents.ml;

import java.util.HashMap;

public final class ModelManager {
    public static final ModelManager INSTANCE = new ModelManager();

    /** What a model is for. */
    public enum Task {
        MTML_INTEGRITY_DETECT
    }

    /** A model classifies feature rows and their texts into labels, one per row. */
    public interface Model {
        String[] predict(float[][] dense, String[] texts);
    }

    /** The models loaded so far, by task (none until the SDK downloads one). */
    public static final HashMap<Task, Model> models = new HashMap<>();

    /** The labels the task's model gives, or null when no model for it is loaded. */
    public static String[] predict(Task task, float[][] dense, String[] texts) {
        Model model = models.get(task);
        return model == null ? null : model.predict(dense, texts);
    }
}
