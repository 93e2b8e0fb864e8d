/*
 * Declares a final subclass of RequestHandlerBase that adds no members and overrides nothing.
 */
package com.welritia.bidwhistoffline;

public final class DefaultRequestHandler extends RequestHandlerBase
{
}
