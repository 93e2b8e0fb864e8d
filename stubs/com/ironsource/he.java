// Stand-in for the ironSource SDK's internal load listener (the SDK is not served here): only its
// type is named, by com.ironsource.OooO00o.
package com.ironsource;

public class he {
    public interface a {
    }
}
