/*
 * Declares an empty abstract subclass of BaseDialog that adds no members.
 */
package com.welritia.bidwhistoffline;

public abstract class BaseSpadesLayout extends BaseDialog {}
