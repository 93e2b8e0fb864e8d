/*
 * Abstract Service base whose only addition is the constant DEFAULT_FLAG, set to 0.
 */
package com.welritia.bidwhistoffline;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAG = 0;
}
