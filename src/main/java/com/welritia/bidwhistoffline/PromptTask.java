package com.welritia.bidwhistoffline;

/** Shows a ReviewPrompt on the UI thread (kind 0). */
public final class PromptTask implements Runnable {
    private final ReviewPrompt prompt;
    private final int kind;

    public PromptTask(ReviewPrompt prompt, int kind) {
        this.prompt = prompt;
        this.kind = kind;
    }

    @Override
    public void run() {
        prompt.show();
    }
}
