// Stand-in for HUAWEI Ads Kit (not served, not rebuilt).
package com.huawei.hms.ads;

public class AdParam {

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
