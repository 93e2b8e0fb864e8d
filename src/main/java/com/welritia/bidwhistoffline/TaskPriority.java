package com.welritia.bidwhistoffline;

/**
 * Priority levels for a task, from most to least urgent.
 */
public enum TaskPriority {

    /**
     * Declaration order sets the ordinals, so reordering changes compareTo results.
     */
    IMMEDIATE,

    HIGH,

    NORMAL,

    LOW
}
