/*
 * Glide DataFetcher that loads an Android resource by id through a ResourceOpener, which decides
 * the data class and how the resource is opened and closed. loadData opens the resource, keeps it
 * in data and reports it, and cleanup later hands that same object back to the opener to close.
 * Data is always reported as LOCAL.
 */
package com.welritia.bidwhistoffline;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public final class ResourceDataFetcher implements DataFetcher {
    public final Resources resources;
    public final int resourceId;
    public final Resources.Theme theme;
    public final Object resourceOpener;
    public Object data;

    public ResourceDataFetcher(Resources.Theme theme, Resources resources, ResourceOpener resourceOpener, int resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.resourceOpener = resourceOpener;
        this.resourceId = resourceId;
    }


    @Override
    public final Class getDataClass() {
        return ((ResourceOpener) resourceOpener).getDataClass();
    }

    @Override
    public final void cancel() {

    }

    @Override
    public final void cleanup() {
        // Does nothing if loadData never stored a value, and a close failure is swallowed, so
        // cleanup never throws IOException.
        Object object = data;
        if (object != null) {
            try {
                ((ResourceOpener) resourceOpener).close2(object);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority taskPriority, DataCallback dataCallback) {
        try {
            Object open = ((ResourceOpener) resourceOpener).openResource(this.resources, this.resourceId, this.theme);
            // Stored before the callback runs, so cleanup can close it whatever the callback does.
            data = open;
            dataCallback.onDataReady(open);
        } catch (Resources.NotFoundException e) {
            dataCallback.onLoadFailed(e);
        }
    }
}
