package com.welritia.bidwhistoffline;

/**
 * The result an operation hands back; CallbackDispatcher2's constant mapping returns its target as
 * one whatever the input. Callers read nothing of it.
 */
public class OperationResult {
}
