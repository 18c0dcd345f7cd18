// Stand-in for Google's User Messaging Platform SDK, which is not served here: only what All calls.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
