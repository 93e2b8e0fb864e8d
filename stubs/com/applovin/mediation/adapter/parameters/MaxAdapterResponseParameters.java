// Stand-in for AppLovin MAX's adapter response parameters (the SDK is not served here): MediationRunnable hands them
// on to the mediation adapter; no caller reads a member.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
