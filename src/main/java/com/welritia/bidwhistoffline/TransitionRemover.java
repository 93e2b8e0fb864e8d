package com.welritia.bidwhistoffline;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Transition listener that cleans up tracking when a transition ends.
 *
 * When a transition ends, this listener:
 * <ol>
 *   <li>Retrieves the list of running transitions associated with the scene root
 *       of {@code scene} from {@code runningTransitions}.</li>
 *   <li>Removes the ended transition from that list.</li>
 *   <li>Unregisters itself as a listener on the transition.</li>
 * </ol>
 */
public final class TransitionRemover extends BaseTransition {

    public final Scene scene;
    public final ArrayBackedMap runningTransitions;

    /**
     * Creates a TransitionRemover.
     *
     * @param scene              the Scene whose transitions should be tracked/removed
     * @param runningTransitions the mapping of scene root → list of in-progress Transitions
     */
    public TransitionRemover(Scene scene,
                             ArrayBackedMap runningTransitions) {
        this.scene = scene;
        this.runningTransitions = runningTransitions;
    }

    /**
     * runningTransitions must already hold a list for scene.sceneRoot. A missing entry gives null,
     * and the remove call then throws NullPointerException. Only the ended transition is removed,
     * so other transitions on the same root stay tracked.
     */
    @Override
    public final void onTransitionEnd(Transition transition) {
        // Get the list of running transitions for this scene root, remove the ended one,
        // then unregister this listener from the transition.
        ViewGroup sceneRoot = scene.sceneRoot;
        ((ArrayList) runningTransitions.getOrDefault(sceneRoot, null)).remove(transition);

        // remove itself
        transition.removeListener(this);
    }

}
