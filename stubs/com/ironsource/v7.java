// Stand-in for the ironSource SDK's internal banner listener type (the SDK is not served and no ad
// network is reachable here): only handed along to the banner attach step, which calls nothing on it.
package com.ironsource;

public interface v7 {
}
