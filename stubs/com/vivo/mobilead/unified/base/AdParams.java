// Stand-in for the vivo ad SDK's ad parameters: it carries the app title to the ad.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Keeps only the app title; other builder settings, position id included, are dropped.
 */
public class AdParams {
    private String appTitle;

    public String getAppTitle() {
        return appTitle;
    }

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            params.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
