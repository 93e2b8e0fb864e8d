/*
 * Final subclass that adds nothing, so all its behaviour comes from BaseComponent.
 */
package com.welritia.bidwhistoffline;

public final class DefaultOfflineComponent extends BaseComponent {
}
