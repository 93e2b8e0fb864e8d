package com.welritia.bidwhistoffline;

/**
 * Callbacks for one resource request, reporting either its failure with a root cause or its
 * readiness.
 */
public interface ResourceRequestListener {
   boolean onLoadFailed(RootCauseException e, Object model, Target target, boolean isFirstResource);

   boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);
}
