/*
 * Single-method contract that maps one X509 certificate to another certificate.
 */
package com.welritia.bidwhistoffline;

import java.security.cert.X509Certificate;

public interface CertificateProcessor {
    X509Certificate process(X509Certificate input);
}
