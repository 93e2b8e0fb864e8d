/*
 * Starts a scene transition on a view group and keeps per-thread records of transitions already
 * running. beginTransition adds the group to pendingScenes and clones the given or default
 * transition. It then pauses any running transitions recorded for that group and captures the
 * group's current values. Finally it clears the current-scene tag and attaches a Scene as both an
 * attach-state and a pre-draw listener. getThreadInstance supplies the record map used for the
 * pause step.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitionHelper {
    public static final DefaultTransition DEFAULT_TRANSITION = new DefaultTransition();

    public static final ThreadLocal threadLocalManager = new ThreadLocal<>();
    public static final ArrayList pendingScenes = new ArrayList<>();

    public static void beginTransition(ViewGroup viewGroup, Transition transitionData) {
        Transition transition;
        boolean contains = pendingScenes.contains(viewGroup);
        // A group that is already pending, or not yet laid out, is left alone, so repeated calls
        // for one group start a single transition.
        if (contains || !viewGroup.isLaidOut()) {
            return;
        }
        pendingScenes.add(viewGroup);
        if (transitionData == null) {
            transition = DEFAULT_TRANSITION;
        } else {
            transition = transitionData;
        }
        // Cloning leaves both the shared default and the caller's transition unchanged.
        transition = transition.clone();
        TransitionRecord threadInstance = getThreadInstance();
        Object obj = threadInstance.getOrDefault((ViewGroup) viewGroup, null);
        if (obj != null) {
            ArrayList runningTransitions = (ArrayList) obj;
            int size = runningTransitions.size();
            for (int i = 0; i < size; i++) {
                ((Transition) runningTransitions.get(i)).pause(viewGroup);
            }
        }
        if (transition != null) {
            transition.captureValues(viewGroup, true);
        }
        Object oldScene = viewGroup.getTag(R.id.transition_current_scene);
        if (oldScene != null) {
            throw new ClassCastException();
        }
        viewGroup.setTag(R.id.transition_current_scene, null);
        if (transition != null) {
            Scene scene = new Scene();
            ((Scene) scene).transition = transition;
            ((Scene) scene).sceneRoot = viewGroup;
            viewGroup.addOnAttachStateChangeListener((Scene) scene);
            viewGroup.getViewTreeObserver().addOnPreDrawListener((Scene) scene);
        }
    }

    public static TransitionRecord getThreadInstance() {
        ThreadLocal local = threadLocalManager;
        // The record is held through a WeakReference, so once it has been collected, a fresh empty
        // one replaces it for this thread.
        WeakReference ref = (WeakReference) local.get();
        TransitionRecord mgr = null;
        if (ref != null) {
            mgr = (TransitionRecord) ref.get();
        }
        if (mgr == null) {
            mgr = new TransitionRecord();
            local.set(new WeakReference(mgr));
        }
        return mgr;
    }
}
