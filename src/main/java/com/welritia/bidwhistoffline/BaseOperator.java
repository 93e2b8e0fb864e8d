/*
 * Declares an empty abstract subclass of OperatorSupport that adds nothing of its own.
 */
package com.welritia.bidwhistoffline;

public abstract class BaseOperator extends OperatorSupport {

}
