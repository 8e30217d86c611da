/*
 * Wraps another X509TrustManager and records each server certificate chain it is asked to check,
 * leaving the trust decision to the wrapped manager. Client checks are unsupported.
 */
package com.midetec.installer.utils;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

class DelegatingTrustManager implements X509TrustManager {
    X509Certificate[] chain;

    private final X509TrustManager delegate;

    DelegatingTrustManager(X509TrustManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certs, String authType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        // Remember the presented chain, then let the wrapped manager decide.
        this.chain = certs;
        // The chain is already stored if this throws, so callers can still inspect a rejected
        // chain.
        this.delegate.checkServerTrusted(certs, authType);
    }
}
