/*
 * Socket.IO listener whose kind picks the reaction. Kind 1 re-emits the first argument
 * synchronously as "requestHeaders" on the EventBus. Other kinds post a task carrying this
 * listener and its args to MainThreadPoster: a PollEventTask with code 27, 28 or 29, or a
 * TaskRunnable2 for 4 and unknown kinds.
 */
package com.welritia.bidwhistoffline;

public final class CallbackDispatcher4 implements io.socket.emitter.Emitter.Listener {
	public final int kind;
	public final EventBus target;

	public CallbackDispatcher4(EventBus target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void call(Object... args) {
		switch (kind) {
		case 0:
			MainThreadPoster.post(new PollEventTask(27, this, args));
			break;
		case 1:
			// Needs at least one argument; an empty args array throws
			// ArrayIndexOutOfBoundsException.
			target.emit("requestHeaders", new Object[] { args[0] });
			break;
		case 2:
			MainThreadPoster.post(new PollEventTask(28, this, args));
			break;
		case 3:
			MainThreadPoster.post(new PollEventTask(29, this, args));
			break;
		case 4:
		default:
			MainThreadPoster.post(new TaskRunnable2(0, this, args));
		}
	}
}
