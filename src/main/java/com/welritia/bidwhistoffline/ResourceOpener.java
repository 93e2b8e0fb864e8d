/*
 * Strategy for one kind of resource: the data class it yields, how a resource id is opened with a
 * theme, and how the result is closed.
 */
package com.welritia.bidwhistoffline;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceOpener {

    Class getDataClass();

    void close2(Object object) throws IOException;

    Object openResource(Resources resources, int i, Resources.Theme theme);
}
