/*
 * Sets up a confetti emitter. It validates and keeps the emission location, velocity, gravity and
 * the size, shape and colour choices. It records its start time and starts with an empty particle
 * list and its own Random source. On construction it gives the listener a function reference named
 * addConfetti on this system, so the listener decides when confetti is added.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.Random;

public final class ConfettiSystem {

    public final ConfettiLocation location;

    public final Velocity velocity;

    public final Offset gravity;

    public final int[] colors;

    public final Size[] sizes;

    public final Shape[] shapes;

    public final ConfettiConfig config;

    public final long startTime;

    public final Random random;

    public final ArrayList particles;

    public final scoreTextTop listener;

    public final boolean active;

    public ConfettiSystem(ConfettiLocation location, Velocity velocity, Offset gravity, Size[] sizes, Shape[] shapes, int[] colors, ConfettiConfig config, scoreTextTop listener) {
        // All arguments except listener are checked; a null listener fails with
        // NullPointerException at the final assignment instead.
        NullChecks.checkNotNull(location, "location");
        NullChecks.checkNotNull(velocity, "velocity");
        NullChecks.checkNotNull(gravity, "gravity");
        NullChecks.checkNotNull(sizes, "sizes");
        NullChecks.checkNotNull(shapes, "shapes");
        NullChecks.checkNotNull(colors, "colors");
        NullChecks.checkNotNull(config, "config");
        this.location = location;
        this.velocity = velocity;
        this.gravity = gravity;
        this.sizes = sizes;
        this.shapes = shapes;
        this.colors = colors;
        this.config = config;
        this.listener = listener;
        // Start time is wall-clock milliseconds taken at construction, not when the first particle
        // appears.
        this.startTime = System.currentTimeMillis();
        this.active = true;
        this.random = new Random();
        this.particles = new ArrayList<>();
        // Done last, so the reference handed out points at a system whose fields are all set.
        this.listener.callback = new FunctionReference(0, ConfettiSystem.this, ConfettiSystem.class, "addConfetti", "addConfetti()V", 0, 4);
    }

}
