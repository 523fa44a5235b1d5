package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request, which is not served here. It carries nothing, since no
 * ad is fetched.
 */
public class AdRequest {

    public static class Builder {

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
