/*
 * Contract for an object that reports a placement reference id and its list of impression URLs.
 */
package com.welritia.bidwhistoffline;

import java.util.List;

public abstract interface ImpressionInfo {
    String getPlacementRefId();

    List<String> getImpressionUrls();


}
