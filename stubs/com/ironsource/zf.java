// Stand-in for the ironSource SDK's internal controller message (the SDK is not served and its network is not reachable here):
// the app's CityLoaderFunction (its default kind, a lambda) hands one to the controller stand-in.
package com.ironsource;

public class zf {
}
