package com.welritia.bidwhistoffline;

public final class MultiTaskHolder {
}
