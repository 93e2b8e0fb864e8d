package com.welritia.bidwhistoffline;

/** What an ImageTask reports to when its file is ready (ActionCallback sets it). */
public interface ImageListener {
}
