/*
 * Exposes string getters for an alert's title, body, two button labels and a user id.
 */
package com.welritia.bidwhistoffline;

public interface UserAlertTexts {
    String getAlertBodyText();

    String getAlertCloseButtonText();

    String getAlertContinueButtonText();

    String getAlertTitleText();

    String getUserId();
}
