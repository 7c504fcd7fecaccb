/*
 * A style object for native-ad templates, filled through its Builder and read by TemplateView; it
 * carries only the main background color.
 */
package com.bramedor.learntrading.adsutil;

import android.graphics.drawable.ColorDrawable;

/**
 * The look of a native-ad template.
 */
public class NativeTemplateStyle {

    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {

        /**
         * build returns this same instance, so later Builder calls change the style already
         * returned.
         */
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
