package com.welritia.bidwhistoffline;

/* Empty marker interface. */
public interface EmptyMarker {
}
