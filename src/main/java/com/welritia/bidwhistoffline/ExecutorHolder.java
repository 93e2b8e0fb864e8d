/*
 * Builds three executors: a CPU pool sized from the core count, a network pool of size 2 sharing
 * the same PriorityHolder, and a SerialExecutor2.
 */
package com.welritia.bidwhistoffline;

public final class ExecutorHolder {
	public static final int POOL_SIZE;
	static {
		// For example, 4 available processors give 4 * 2 + 1 = 9.
		POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;
	}

	public final PriorityThreadPoolExecutor cpuExecutor;
	public final PriorityThreadPoolExecutor networkExecutor;
	public final SerialExecutor2 serialExecutor;

	public ExecutorHolder() {
		PriorityHolder priority = new PriorityHolder(3);
		this.cpuExecutor = new PriorityThreadPoolExecutor(POOL_SIZE, priority);
		this.networkExecutor = new PriorityThreadPoolExecutor(2, priority);
		this.serialExecutor = new SerialExecutor2(2);
	}
}
