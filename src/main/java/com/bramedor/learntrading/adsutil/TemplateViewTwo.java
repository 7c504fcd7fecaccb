/*
 * Behaves exactly as TemplateView; it only supplies a second class name that layouts can inflate.
 */
package com.bramedor.learntrading.adsutil;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The second native-ad template: hosts an AdMob native ad like TemplateView.
 */
public class TemplateViewTwo extends TemplateView {

    public TemplateViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
